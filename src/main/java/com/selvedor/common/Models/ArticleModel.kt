/*
 * Holds one article as decoded from the server's JSON, where each @SerializedName maps a JSON key
 * onto a property, and lets it cross Android Parcel boundaries. writeToParcel flattens the fields
 * in a fixed sequence and Creator.createFromParcel reads them back in exactly that sequence, so
 * any field added, removed or reordered must change both methods the same way. Nested author,
 * image, country and tag objects are written by their own writeToParcel and rebuilt by their own
 * creators.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.parcelableCreator

open class ArticleModel(
        var id: String = "",
        @SerializedName("text_content")
        var content: String = "",
        @SerializedName("html_content")
        var htmlContent: String = "",
        var title: String = "",
        @SerializedName("pub_date")
        var publishedDate: Date? = null,
        @SerializedName("updated_at")
        var updatedAt: Int = 0,
        var slug: String? = "",
        @SerializedName("absolute_url")
        var url: String? = "",
        @SerializedName("custom_author")
        var customAuthor: String? = "",
        @SerializedName("author")
        var author: AuthorModel? = null,
        @SerializedName("is_important")
        var important: Boolean = false,
        var image: ImageModel? = null,
        @SerializedName("country")
        var country: CountryModel? = null,
        var safeCountryId: String? = "",
        @SerializedName("content_type")
        var type: String? = "",
        @SerializedName("related_newsfeed")
        var relatedArticlesUrl: String? = "",
        @SerializedName("html_url")
        var htmlUrl: String? = "",
        @SerializedName("tags")
        var tags: List<ArticleTagModel>? = null,
        var listingType: String? = "",
        @SerializedName("has_dfp_tag")
        var dfpTag: String? = ""
) : Parcelable {
    /**
     * True only when an image object exists and at least one of its thumbnail or large references
     * is set; a null image makes the let yield null, and null == true is false.
     */
    fun hasImage(): Boolean {
        return image?.let { it.thumbnail != null || it.large != null } == true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable nested object is preceded by an int flag, 0 for absent and 1 for present, and
     * the object's own data follows only after a 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(content)
        dest.writeString(htmlContent)
        dest.writeString(title)
        // Date is Serializable, so a null date can be written here as well.
        dest.writeSerializable(publishedDate)
        dest.writeInt(updatedAt)
        dest.writeString(slug)
        dest.writeString(url)
        dest.writeString(customAuthor)
        if (author == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            author!!.writeToParcel(dest, flags)
        }
        dest.writeInt((if (important) 1 else 0))
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image!!.writeToParcel(dest, flags)
        }
        if (country == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            country!!.writeToParcel(dest, flags)
        }
        dest.writeString(safeCountryId)
        dest.writeString(type)
        dest.writeString(relatedArticlesUrl)
        dest.writeString(htmlUrl)
        // Tags go out as the flag, then the count, then each tag; two tags give 1, 2, then the
        // three strings of each tag.
        if (tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tags!!.size)
            for (tag in tags!!) {
                tag.writeToParcel(dest, flags)
            }
        }
        dest.writeString(listingType)
        dest.writeString(dfpTag)
    }

    /**
     * Reads values in the same order writeToParcel wrote them; a mismatch shifts every later read
     * onto the wrong bytes.
     */
    class Creator : Parcelable.Creator<ArticleModel> {
        override fun createFromParcel(`in`: Parcel): ArticleModel {
            val id = `in`.readString()
            val content = `in`.readString()
            val htmlContent = `in`.readString()
            val title = `in`.readString()
            val publishedDate = `in`.readSerializable() as Date?
            val updatedAt = `in`.readInt()
            val slug = `in`.readString()
            val url = `in`.readString()
            val customAuthor = `in`.readString()
            var author: AuthorModel? = null
            if (`in`.readInt() != 0) {
                author = AuthorModel.CREATOR.createFromParcel(`in`)
            }
            val important = `in`.readInt() != 0
            var image: ImageModel? = null
            if (`in`.readInt() != 0) {
                // The image is rebuilt through the parcelableCreator lookup for ImageModel and
                // must read exactly what ImageModel.writeToParcel wrote.
                image = parcelableCreator<ImageModel>().createFromParcel(`in`)
            }
            var country: CountryModel? = null
            if (`in`.readInt() != 0) {
                country = CountryModel.CREATOR.createFromParcel(`in`)
            }
            val safeCountryId = `in`.readString()
            val type = `in`.readString()
            val relatedArticlesUrl = `in`.readString()
            val htmlUrl = `in`.readString()
            var tags: ArrayList<ArticleTagModel>? = null
            if (`in`.readInt() != 0) {
                // The size read here sizes the list and bounds the loop, so an empty tag list
                // comes back as an empty list, not null.
                val tagsSize = `in`.readInt()
                tags = ArrayList(tagsSize)
                for (i in 0 until tagsSize) {
                    tags.add(ArticleTagModel.CREATOR.createFromParcel(`in`))
                }
            }
            val listingType = `in`.readString()
            val dfpTag = `in`.readString()
            // readString can return null, so the four non-null string fields fall back to an empty
            // string while the nullable ones keep null.
            return ArticleModel(id ?: "", content ?: "", htmlContent ?: "", title ?: "", publishedDate, updatedAt, slug, url, customAuthor, author, important, image, country, safeCountryId, type, relatedArticlesUrl, htmlUrl, tags, listingType, dfpTag)
        }

        override fun newArray(size: Int): Array<ArticleModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleModel> = Creator()
    }
}
