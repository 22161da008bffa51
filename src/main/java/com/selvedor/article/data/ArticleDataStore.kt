/*
 * Declares the contract for looking up an article by id and delivering it asynchronously, plus a
 * release hook for ending pending work.
 */
package com.selvedor.article.data

import com.selvedor.common.Models.ArticleModel
import com.selvedor.common.interfaces.OnDataReady

interface ArticleDataStore {
    fun findArticle(articleId: String, listener: OnDataReady<ArticleModel>)
    fun onRelease()
}
