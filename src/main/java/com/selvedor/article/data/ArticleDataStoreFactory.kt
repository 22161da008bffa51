/*
 * Binds one article id to a data store so callers only pass a listener; the store is always a
 * RemoteArticleDataStore, and release is forwarded to it.
 */
package com.selvedor.article.data

import android.util.Log
import com.selvedor.common.Models.ArticleModel
import com.selvedor.common.interfaces.OnDataReady

class ArticleDataStoreFactory(val artileId: String) {
    private var mDataStore: ArticleDataStore
    init {
        mDataStore = RemoteArticleDataStore()
    }
    fun findArticle(listener: OnDataReady<ArticleModel>) {
        Log.e("Article", "findArticle")
        mDataStore.findArticle(artileId, listener)
    }

    fun onRelease() {
        mDataStore.onRelease()
    }
}
