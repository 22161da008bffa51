/*
 * Describes a user profile, populated by Gson from the SerializedName keys and moved between
 * Android components as a Parcelable. writeToParcel and CREATOR must agree field for field. Each
 * nullable nested value is prefixed by a 0/1 flag, the followed-items list also carries a count,
 * and the boolean admin flag travels as an int. CREATOR starts from a default instance and
 * overwrites every field in write order.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

class UserModel(
        var id: String = "",
        @SerializedName("first_name") var firstName: String? = null,
        @SerializedName("last_name") var lastName: String? = null,
        @SerializedName("username") var userName: String? = null,
        var userLang: String = "ar",
        @SerializedName("phone_number") var phoneNumber: String? = null,
        var email: String? = null,
        @SerializedName("image") var avatar: ImageModel? = null,
        @SerializedName("following") var followedItems: List<FollowableItem>? = null,
        var password: String? = null,
        @SerializedName("sum_points") var points: Int = 0,
        @SerializedName("is_staff") var admin: Boolean = false,
        @SerializedName("user_permissions") var permissions: Array<String>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * String templates render a null first or last name as the text null, so fullName itself is
     * never null.
     */
    val fullName: String
        get() = "$firstName $lastName"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(userName)
        parcel.writeString(userLang)
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
        if (avatar == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            avatar!!.writeToParcel(parcel, flags)
        }
        // The layout is flag, count, then each item, so two items are written as 1, 2, item, item.
        // An empty list is written as 1, 0 and reads back as an empty list, which stays distinct
        // from null.
        if (followedItems == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            val followables = followedItems!!
            parcel.writeInt(followables.size)
            for (item in followables)
                item.writeToParcel(parcel, flags)
        }
        parcel.writeString(password)
        parcel.writeInt(points)
        parcel.writeInt(if (admin) 1 else 0)
        // writeStringArray accepts a null array, and createStringArray on the read side returns
        // null for it.
        parcel.writeStringArray(permissions)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserModel> = object : Parcelable.Creator<UserModel> {
            override fun createFromParcel(`in`: Parcel): UserModel {
                val user = UserModel()
                user.id = `in`.readString()!!
                user.firstName = `in`.readString()
                user.lastName = `in`.readString()
                user.userName = `in`.readString()
                // userLang is a non-null String, so the value written for it is never null and the
                // !! holds.
                user.userLang = `in`.readString()!!
                user.phoneNumber = `in`.readString()
                user.email = `in`.readString()
                if (`in`.readInt() == 0)
                    user.avatar = null
                else
                    user.avatar = parcelableCreator<ImageModel>().createFromParcel(`in`)
                if (`in`.readInt() == 0)
                    user.followedItems = null
                else {
                    var size = `in`.readInt()
                    val followables = ArrayList<FollowableItem>(size)
                    for (i in 0 until size) {
                        followables.add(FollowableItem.CREATOR.createFromParcel(`in`))
                    }
                    user.followedItems = followables
                }
                user.password = `in`.readString()
                user.points = `in`.readInt()
                // Any nonzero int decodes as true, which matches the 1 written for admin.
                `in`.readInt().let { user.admin = it != 0 }
                user.permissions = `in`.createStringArray()
                return user
            }

            override fun newArray(size: Int): Array<UserModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
