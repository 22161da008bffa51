/*
 * Represents an article as named in its JSON source, with Gson @SerializedName mapping snake_case
 * keys onto the fields, and converts it into ArticleModel.
 */
package com.selvedor.common.Models.snippets

import com.selvedor.common.Models.ArticleModel
import com.selvedor.common.Models.ArticleTagModel
import com.selvedor.common.Models.ImageModel
import com.google.gson.annotations.SerializedName
import java.util.Date

data class SnippetArticleModel(
    var id: String="",
    var title: String="",
    var image: ImageModel? = null,

    @SerializedName("pub_date")
    var publishedDate : Date? = null,

    @SerializedName("tags")
    var tags : List<ArticleTagModel>? =null,

    @SerializedName("absolute_url")
    var url :String?=null,

    @SerializedName("is_important")
    var important : Boolean = false

) {

    /**
     * Passes each field across by name; a field added to this class is lost in conversion unless
     * it is also passed here.
     */
    fun toArticleModel(): ArticleModel {
        return ArticleModel(
            id = this.id,
            title = this.title,
            image = this.image,
            publishedDate = this.publishedDate,
            tags = this.tags,
            important = this.important,
            url = this.url
        )
    }
}
