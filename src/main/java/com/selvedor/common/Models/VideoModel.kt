/*
 * Describes a video item parsed from JSON through the Gson field names and makes it Parcelable so
 * it can move between Android components. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor reads them back in that same order. Nullable nested models and the tag
 * list each carry a presence flag, and the list also carries its size.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.parcelableCreator

open class VideoModel constructor(
    var id: String = "",
    var title: String = "",
    var description: String = "",
    @SerializedName("url")
    var embedUrl: String = "",
    @SerializedName("absolute_url")
    var url: String = "",
    @SerializedName("related_newsfeed")
    var relatedVideosUrl: String? = null,
    var image: ImageModel? = null,
    @SerializedName("pub_date")
    var publicationDate: Date? = null,
    @SerializedName("author")
    var author: AuthorModel? = null,
    @SerializedName("country")
    var country: CountryModel? = null,

    var embed: String? = null,

    @SerializedName("is_important")
    var isImportant: Boolean = false,

    @SerializedName("has_copyright")
    var hasCopyright: Boolean = true,

    @SerializedName("tags")
    var tags: List<ArticleTagModel>? = null,

    ) : Parcelable {

    /**
     * Returns true when an image exists and at least one of its thumbnail or large values is
     * non-null, so an image with both of them null counts as no image.
     */
    fun hasImage(): Boolean {
        if (image == null) {
            return false
        }
        return image?.thumbnail != null
                || image?.large != null
                || false
    }

    /**
     * Lists only id, title and hasCopyright, which keeps the remaining fields out of logs.
     */
    override fun toString(): String {
        return "VideoModel(id='$id', title='$title', hasCopyright=$hasCopyright)"
    }

    /**
     * Starts from the primary constructor's defaults and then overwrites them from the parcel, so
     * tags keeps its null default when its flag reads 0.
     */
    constructor(source: Parcel) : this(

    ) {
        id = source.readString()!!
        title = source.readString()!!
        description = source.readString()!!
        embedUrl = source.readString()!!
        url = source.readString()!!
        relatedVideosUrl = source.readString()

        // Reads the flag that writeToParcel put before image, and the nested ImageModel follows in
        // the parcel only when that flag is nonzero.
        image = if (source.readInt() == 0) {
            null
        } else {
            parcelableCreator<ImageModel>().createFromParcel(source)
        }

        // Must stay paired with writeSerializable at the same position; a null date comes back as
        // null through the nullable cast.
        publicationDate = source.readSerializable() as Date?
        author = if (source.readInt() == 0) {
            null
        } else {
            AuthorModel.CREATOR.createFromParcel(source)
        }

        country = if (source.readInt() == 0) {
            null
        } else {
            CountryModel.CREATOR.createFromParcel(source)
        }

        embed = source.readString()
        isImportant = source.readInt() != 0
        hasCopyright = source.readInt() != 0

        // Mirrors the tag layout written below: a flag, then a count, then that many entries. For
        // example, flag 1 and size 2 lead to two ArticleTagModel reads.
        if (source.readInt() != 0) {
            val size = source.readInt()
            val list = ArrayList<ArticleTagModel>(size)
            for (i in 0 until size) {
                list.add(ArticleTagModel.CREATOR.createFromParcel(source))
            }
            tags = list
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(embedUrl)
        dest.writeString(url)
        dest.writeString(relatedVideosUrl)
        // nullable members are preceded by a presence flag (0 = null, 1 = present)
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image?.writeToParcel(dest, flags)
        }

        dest.writeSerializable(publicationDate)

        if (author == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            author?.writeToParcel(dest, flags)
        }
        if (country == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            country?.writeToParcel(dest, flags)
        }

        dest.writeString(embed)
        dest.writeInt((if (isImportant) 1 else 0))
        dest.writeInt((if (hasCopyright) 1 else 0))

        if (tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the entries so that the reader knows how many to read back.
            dest.writeInt(tags!!.size)
            tags?.forEach { model -> model.writeToParcel(dest, flags) }
        }

    }

    /**
     * An instance read through this CREATOR is always a plain VideoModel, never a subclass.
     */
    companion object CREATOR : Parcelable.Creator<VideoModel> {
        override fun createFromParcel(source: Parcel): VideoModel {
            return VideoModel(source)
        }

        override fun newArray(size: Int): Array<VideoModel?> {
            return arrayOfNulls(size)
        }
    }


}
