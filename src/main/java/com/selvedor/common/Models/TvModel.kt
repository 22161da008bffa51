/*
 * Represents a TV channel broadcasting a match, with its language and an optional list of
 * frequencies, and makes it Parcelable. The parcel layout is three strings, then a presence flag,
 * and when the flag is set, a count followed by each TvFrequencyModel's own fields. The
 * constructor reads these back in the same order. getLogo derives the logo from the channel name
 * through tvImageUrl, and toString includes that result.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable

import com.selvedor.tvImageUrl

class TvModel(
        var matchId: String = "",
        var name: String = "",
        var language: String = "",
        var frequencies: List<TvFrequencyModel>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.run { if (readInt() != 0) ArrayList<TvFrequencyModel>(1).apply { for (i in 0 until readInt()) add(TvFrequencyModel.CREATOR.createFromParcel(parcel)) } else null }
    )

    fun getLogo(): String {
        return tvImageUrl(name)
    }


    override fun toString(): String {
        return "TvModel{" +
                "matchId=" + matchId +
                ", name='" + name + '\'' +
                ", language='" + language + '\'' +
                ", logo='" + getLogo() + '\'' +
                ", frequencies=" + frequencies +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(matchId)
        parcel.writeString(name)
        parcel.writeString(language)
        if (frequencies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // frequencies is a mutable property, so Kotlin cannot smart-cast it after the null
            // check, and !! is used to reach the list.
            parcel.writeInt(frequencies!!.size)
            frequencies!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<TvModel> {
        override fun createFromParcel(parcel: Parcel): TvModel {
            return TvModel(parcel)
        }

        override fun newArray(size: Int): Array<TvModel?> {
            return arrayOfNulls(size)
        }
    }
}
