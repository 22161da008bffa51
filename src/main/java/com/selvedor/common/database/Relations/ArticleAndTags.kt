/*
 * Links an article to a tag; the pair is the primary key and tagId is indexed.
 */
package com.selvedor.common.database.Relations

import androidx.room.Entity
import androidx.room.Index

@Entity(primaryKeys = arrayOf("articleId", "tagId"),indices = [Index(value = ["tagId"])])
class ArticleAndTags {
    var articleId: String = ""
    var tagId: String = ""
}
