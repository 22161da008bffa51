/*
 * Declares the contracts between the article screen, its presenter and analytics: the presenter
 * calls View methods, the web client and screen call Presenter hooks, and Analytics turns a loaded
 * article into tracking data.
 */
package com.selvedor.article

import com.selvedor.common.Models.ArticleModel

interface ArticleInteractor {
    interface View {
        fun showProgress()
        fun hideProgress()
        fun showFailure(e: Exception)
        fun displayArticle(article: ArticleModel)
        fun loadArticleContentFromHtml(url: String, htmlData: String)
        fun onNestedUrlClicked(url: String): Boolean
        val themeMode: String
        /**
         * The presenter writes this, setting it false just before it loads the live article URL.
         */
        var isCachedVersionLoaded: Boolean
        val isWebViewLoaded: Boolean
        fun loadArticleContentFromUrl(url: String)
        fun showProgressWebView()
        fun setViewViewLoaded()
        fun hideProgressWebView()
    }

    interface Presenter {
        fun onCreate()
        fun onDestroy()

        fun openNestedArticleLink(url: String): Boolean

        fun retry()
        fun startLoadingWebView()
        fun stopLoadingWebView()
    }

    interface Analytics {
        fun articleView(articleModel: ArticleModel)
        fun getTargetingParameters(article: ArticleModel): HashMap<String, String>
    }

}
