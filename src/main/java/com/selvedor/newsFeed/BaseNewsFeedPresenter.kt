package com.selvedor.newsFeed

import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.Models.MixedFeedItem
import com.selvedor.common.Models.NewsFeedPaginationType
import com.selvedor.common.Models.VideoModel
import com.selvedor.common.Models.snippets.SnippetArticleModel
import com.selvedor.common.Models.snippets.SnippetMatchModel
import com.selvedor.common.Utils.MainUiThread
import com.selvedor.common.Utils.ThreadExecutor
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.newsFeed.utils.NewsFeedUtils
import kotlin.random.Random

open class BaseNewsFeedPresenter(private var mView: NewsFeedInteractor.View?,
                                 private var mData: NewsFeedInteractor.BaseData?,
                                 private val paginationType: NewsFeedPaginationType) : NewsFeedInteractor.Presenter, OnDataReady<List<MixedFeed>>, NewsFeedInteractor.OnLoadMoreReady<List<MixedFeed>> {

    private val ioThread by lazy { ThreadExecutor.getInstance() }
    internal val uiThread by lazy { MainUiThread.getInstance() }
    private var page: Int = 0
    private var id: Int = Random.nextInt()
    internal var nextPaginationUrl: String? = null
    private var firstFetchedId: String? = null


    /**
     * when load more items are loaded.
     *
     * @param data        : list holding all loaded more news feed items.
     * @param nextPageUrl : next loadMore's url, kept when not null.
     */
    override fun onLoadMoreReady(data: List<MixedFeed>, nextPageUrl: String?) {
        mView?.hideProgress()
        if (nextPageUrl != null) nextPaginationUrl = nextPageUrl

        filterAndOrderNewsFeedItems(data, true) {
            mView?.displayLoadMoreItems(it)
        }

    }

    /**
     * when loading more items failed.
     *
     * @param e : the received exception
     */
    override fun onLoadMoreFailure(e: Exception) {
        mView?.hideProgress()
        mView?.displayFailure(e)
    }


    /**
     * when the initial items are loaded.
     *
     * @param items : list holding all initially loaded news feed items.
     */
    override fun onReady(items: List<MixedFeed>) {
        mView?.hideProgress()

        // Remembered so checkForNewContent can tell which items came after this load. It stays
        // null when the feed has no article or video.
        firstFetchedId = findFirstFetchedId(items)
        // Only the last section's pagination link is read, and a null link keeps the previous one.
        // An empty list keeps the previous one as well.
        if (items.lastOrNull()?.nextPaginationUrl != null)
            nextPaginationUrl = items.last().nextPaginationUrl!!

        filterAndOrderNewsFeedItems(items, false) {
            mView?.displayItems(it)
        }

    }

    private fun filterAndOrderNewsFeedItems(items: List<MixedFeed>,isFromLoadMoreSource: Boolean,  listener: (items: List<Any>) -> Unit) {
        // The transformation runs off the main thread, and the listener is always invoked on the
        // UI thread.
        ioThread.execute {
            val filtered = NewsFeedUtils.transformA(items, isFromLoadMoreSource)
            uiThread.post {
                listener(filtered)
            }
        }
    }

    /**
     * when loading the initial items failed.
     *
     * @param e : the received exception; a 404 is not shown to the view
     */
    override fun onFailure(e: Exception) {
        mView?.hideProgress()
        // A 404 only clears the progress indicator, and no failure is shown.
        if (e is Exception404) return
        mView?.displayFailure(e)

    }


    /**
     * when view is created.
     *
     *
     * reset pagination and load the news feed with this presenter as listener.
     */
    override fun onCreate() {
        page = 0
        nextPaginationUrl = null
        mView?.displayProgress()
        mData?.loadNewsFeed(this)
    }

    /**
     * retry last failed request
     */
    override fun retry() {
        // With no page loaded or no next link, a full reload is the only request to repeat.
        if (page == 0 || nextPaginationUrl == null) onCreate()
        else loadMore(page)
    }

    /**
     * when view is destroyed.
     *
     *
     * reset pagination and set presenter's view and data source to null.
     */
    override fun onDestroy() {
        page = 0
        nextPaginationUrl = null
        mView = null
        mData = null
    }

    override fun loadMore(page: Int) {
        mView?.displayProgress()
        if (paginationType == NewsFeedPaginationType.BY_PAGE_ID) {
                // This needs a data source, so after onDestroy it throws.
                mData!!.loadMoreItems(page = page, paginationUrl = null, onLoadMoreReady = this)
        } else if( paginationType == NewsFeedPaginationType.BY_PAGE_URL){
            // A missing or empty next link means no further pages, so only the progress indicator
            // is cleared.
            if (!nextPaginationUrl.isNullOrEmpty()) mData!!.loadMoreItems(page = null, paginationUrl = nextPaginationUrl, onLoadMoreReady = this)

            else mView?.hideProgress()
        } else mView?.hideProgress()
    }

    private fun findFirstFetchedId(data: List<MixedFeed>): String?{
        val newsFeed = data.find { it.type == MixedFeed.MixedFeedType.NEWSFEED }
        val firstNewsItem = newsFeed?.data?.find {
            it?.type == MixedFeedItem.MixedFeedItemType.ARTICLE || it?.type == MixedFeedItem.MixedFeedItemType.VIDEO
        }
        return when (val value = firstNewsItem?.value) {
            is SnippetArticleModel -> {
                value.id
            }
            is VideoModel -> {
                value.id
            }
            else -> {
                null
            }
        }
    }

    override fun checkForNewContent(result: (items: List<MixedFeedItem<*>>) -> Unit) {
        mData?.loadNewsFeed(onReady = object: OnDataReady<List<MixedFeed>>{
            override fun onReady(item: List<MixedFeed>) {
                // Without a remembered first item there is nothing to compare against, so the
                // check stops.
                val firstId = firstFetchedId ?: return
                val newsFeed = item.find { it.type == MixedFeed.MixedFeedType.NEWSFEED }
                // position of the previously first fetched item; everything before it is new
                val position = newsFeed?.data?.indexOfFirst {
                    when(val value = it?.value){
                        is SnippetArticleModel ->
                            value.id == firstId
                        is SnippetMatchModel ->
                            value.id == firstId
                        is VideoModel ->
                            value.id == firstId
                        else -> false
                    }
                }
                // indexOfFirst gives -1 when the remembered item is gone, and then nothing is
                // reported. If the remembered item is at index 3, items 0 to 2 are new. At index
                // 0, an empty list is posted.
                if(position != null && position > -1){
                    uiThread.post {
                        result(newsFeed!!.data!!.subList(0, position))
                    }
                }
            }

            // Failures of this background check are dropped without touching the view.
            override fun onFailure(e: Exception) { }

        })
    }

}
