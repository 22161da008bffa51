/*
 * Drives the article screen: onCreate asks the data-store factory for the article and passes
 * itself as the callback, then onReady or onFailure update the view and record analytics.
 * onDestroy releases the factory and drops both references, after which the view and data-store
 * calls here do nothing.
 */
package com.selvedor.article

import com.selvedor.article.data.ArticleDataStoreFactory
import com.selvedor.common.Models.ArticleModel
import com.selvedor.common.interfaces.OnDataReady

class ArticlePresenter(

        var view: ArticleInteractor.View?,
        var find: ArticleDataStoreFactory?,
        val analytics: ArticleAnalytics) : ArticleInteractor.Presenter, OnDataReady<ArticleModel> {

    private var article: ArticleModel? = null

    fun getArticle() = article

    /**
     * Call this only after onReady has stored an article; before that the non-null assertion
     * throws.
     */
    fun getTargetingParameters(): HashMap<String, String> = analytics.getTargetingParameters(article!!)

    val articleId: String
        get() = if (find?.artileId != null) find!!.artileId else ""

    override fun onCreate() {
        view?.showProgressWebView()
        find?.findArticle(this)


    }

    override fun onDestroy() {
        find?.onRelease()
        view = null
        find = null
    }

    override fun retry() {
        find?.findArticle(this)
    }

    override fun openNestedArticleLink(url: String): Boolean {
        return view != null && view!!.onNestedUrlClicked(url) ==true

    }

    override fun startLoadingWebView() {
      // Shows the web-view spinner only while the view reports that the page is not yet loaded.
      if (view!=null && !view!!.isWebViewLoaded){
          view!!.showProgressWebView()
      }
    }

    override fun stopLoadingWebView() {
        if (view!=null){
        view!!.setViewViewLoaded()
        view!!.hideProgressWebView()
            }
           }


    override fun onReady(article: ArticleModel) {
        this.article = article
        view?.displayArticle(article)
        analytics.articleView(article)
        view?.isCachedVersionLoaded = false
        // With htmlUrl /x, updatedAt 7 and themeMode dark, this loads /x?updated_at=7&theme=dark.
        view?.loadArticleContentFromUrl("${article.htmlUrl}?updated_at=${article.updatedAt}&theme=${view?.themeMode}")
        view?.hideProgress()

    }

    override fun onFailure(e: Exception) {
        view?.showFailure(e)
    }

}
