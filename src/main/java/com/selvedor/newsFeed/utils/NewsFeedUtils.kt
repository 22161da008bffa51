/*
 * Turns feed responses into the flat list a news feed screen shows, and hands request results to
 * listeners. filterAndCleanNewsFeedList keeps the usable MixedFeed blocks. It emits a
 * MixedFeedTitle for each block followed by that block's converted items, and gathers trending-tag
 * items into one nested list; transformA then passes that result through the two ad inserters. The
 * execute methods subscribe to RxJava observables on the io scheduler and deliver results to the
 * listener on the Android main thread. Errors go through RequestFailure, which turns them into
 * Exception404, ExceptionNetwork, ExceptionIdentified or a plain Exception. All members sit in a
 * companion object that holds no fields, so no state is kept between calls.
 */
package com.selvedor.newsFeed.utils

import com.selvedor.api.RequestFailure
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.AdModel
import com.selvedor.common.Models.ArticleModel
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.Models.MixedFeedItem
import com.selvedor.common.Models.MixedFeedTitle
import com.selvedor.common.Models.VideoModel
import com.selvedor.common.Models.snippets.SnippetArticleModel
import com.selvedor.common.Models.snippets.SnippetMatchModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.newsFeed.NewsFeedInteractor
import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NewsFeedUtils {

    companion object {

        /**
         * This method will insert a single [AdModel] at the end of each block, i.e. before every [MixedFeedTitle] except the first one
         *
         * @param list: The feed [List]
         *
         * @return a copy of the [List] with the ads inserted
         */
        fun insertAdsAfterEachBlock(list: List<Any>): List<Any> {
            // An empty input returns a fresh mutable copy, so the caller always gets a new list it
            // may change.
            if (!list.isNullOrEmpty()){
                val tempList = list.toMutableList()
                // Holds the last title seen, not the last item, and stays null until the first
                // title, which is why the first block gets no ad in front of it.
                var previousItem: Any? = null
                tempList.listIterator().apply {
                    while (hasNext()){
                        val currentItem = next()
                        // After an ad is inserted the cursor sits before the current title again,
                        // so the next next() returns that same title. The inequality with
                        // previousItem skips it on that second pass and keeps the loop from
                        // inserting without end; a title equal to the previous title is skipped
                        // the same way. Example: [T1, a, T2, b] becomes [T1, a, Ad, T2, b], and
                        // the last block gets no ad after it.
                        if (currentItem is MixedFeedTitle && currentItem != previousItem) {
                            previousItem?.run {
                                // previous() steps back over the title just returned, so add()
                                // places the ad in front of the title and leaves the cursor
                                // between the ad and the title.
                                previous()
                                add(AdModel(AdModel.AdType.RECTANGLE))
                            }
                            // Assigned only after the insertion, so the comparison on the re-read
                            // title matches and skips it.
                            previousItem = currentItem
                        }
                    }
                }
                return tempList
            }
            else return list.toMutableList()
        }

        /**
         * This method will insert an [AdModel] every [position] items, starting after the [MixedFeed.MixedFeedType.NEWSFEED] title if there is one.
         *
         * @param list: The input list in order to insert ads for NEWSFEED type of [MixedFeed]
         * @param position: The intervals at which you wish to insert ads.
         * @param countOfAds: Only checked together with an empty list for the early return.
         *
         * @return a copy of the input [List] with the ads inserted
         */
        fun insertNewsFeedAdsAtPosition(
            list: List<Any>,
            position: Int,
            countOfAds: Int = Int.MAX_VALUE
        ): List<Any> {

            // A negative countOfAds with an empty list falls through, but the loop below then has
            // nothing to visit, so the result is the same empty copy.
            if (list.isNullOrEmpty() && countOfAds >= 0) return list.toMutableList()

            val tempList = list.toMutableList()

            // Ads start after the first NEWSFEED title; with no such title, the iteration starts
            // at index 0 and spaces the whole list.
            val startingIndex: Int = tempList.indexOfFirst { mixedFeed -> mixedFeed is MixedFeedTitle && mixedFeed.type == MixedFeed.MixedFeedType.NEWSFEED }

            tempList.listIterator(if (startingIndex > -1) startingIndex + 1 else 0).apply {
                while (hasNext()) {
                    next()
                    // nextIndex() is the absolute index just past the element returned, counted
                    // from the start of the list and including ads already added, so ads land at
                    // indices position, 2*position and so on. With position 6 and the title at
                    // index 0, an ad goes to index 6 after item 5, then to 12, leaving five items
                    // between ads. With the title at index 3, only items 4 and 5 come before the
                    // first ad. A position of zero makes the modulo throw ArithmeticException.
                    if (nextIndex() > 0 && nextIndex() % position == 0)
                        add(AdModel(AdModel.AdType.RECTANGLE))
                }
            }

            return tempList

        }

        /**
         * isFromLoadMoreSource only decides whether the first item of each block is marked
         * important. The result holds MixedFeedTitle rows, MixedFeedItem rows and at most one
         * nested MutableList of trending-tag items.
         */
        fun filterAndCleanNewsFeedList(list: List<Any>, isFromLoadMoreSource: Boolean): List<Any> {

            val processedList = mutableListOf<Any>()

            // Index in processedList of the shared trending-tag list, -1 until the first trending
            // item arrives. It is shared across every TRENDING_TAG block, so the items of a later
            // trending block join that same earlier list while its title is appended further down.
            var trendingTagIndex: Int = -1

            list.filter {
                // Blocks of UNKNOWN type, or with null or empty data, are dropped whole, title
                // included.
                it is MixedFeed && it.type != MixedFeed.MixedFeedType.UNKNOWN && !it.data.isNullOrEmpty()
            }.onEach { feed ->
                feed as MixedFeed

                feed.meta?.let {
                    // The title is added before the items are checked, so a block whose items are
                    // all removed below still leaves its title in the list.
                    processedList.add(MixedFeedTitle(it.title, feed.type, it))
                }

                // Snippet values become full ArticleModel or MatchModel objects in a new
                // MixedFeedItem, and VIDEO items are rewrapped with the same VideoModel. Any other
                // item, including one whose value does not match its type, passes through
                // unchanged, and null items stay null until filterNotNull.
                feed.data.map {

                    // Check for model type
                    when (it?.type) {
                        MixedFeedItem.MixedFeedItemType.ARTICLE -> {
                            if (it.value is SnippetArticleModel) MixedFeedItem(
                                it.value.toArticleModel(),
                                MixedFeedItem.MixedFeedItemType.ARTICLE
                            )
                            else it
                        }
                        MixedFeedItem.MixedFeedItemType.VIDEO -> {
                            if (it.value is VideoModel) MixedFeedItem(
                                it.value,
                                MixedFeedItem.MixedFeedItemType.VIDEO
                            )
                            else it
                        }
                        MixedFeedItem.MixedFeedItemType.MATCH -> {
                            if (it.value is SnippetMatchModel) MixedFeedItem(
                                it.value.toMatchModel(),
                                MixedFeedItem.MixedFeedItemType.MATCH
                            )
                            else it
                        }
                        else -> {
                            it
                        }
                    }

                }.filterNotNull().filter {

                    // VIDEO items survive only when their value is a VideoModel whose hasCopyright
                    // is exactly true, so a null flag or a non-video value drops them. Items with
                    // a null value are dropped for every type.
                    !(it.type == MixedFeedItem.MixedFeedItemType.VIDEO
                            && (it.value as? VideoModel)?.hasCopyright != true)
                    && it.value != null


                }.forEachIndexed { index, item ->

                    item.value?.let {

                        // TRENDING_TAG items are grouped together into a single nested list
                        if (feed.type == MixedFeed.MixedFeedType.TRENDING_TAG) {
                            if (trendingTagIndex == -1) {
                                // The nested list takes the next free slot, right after the title
                                // of the first trending block when that block has one.
                                trendingTagIndex = processedList.size
                                processedList.add(mutableListOf<Any>())
                            }
                            (processedList[trendingTagIndex] as MutableList<Any>).add(item)
                        } else {
                            // index counts items after filtering, so the first surviving item is
                            // marked even when earlier ones were removed. The flag is set on the
                            // model object itself, not on a copy made here. NEWSFEED blocks and
                            // load-more pages never get an important item.
                            if (index == 0 //handle marking Item as important
                                && feed.type != MixedFeed.MixedFeedType.NEWSFEED
                                && isFromLoadMoreSource.not()
                            ) {
                                when (it) {
                                    is ArticleModel -> it.important = true
                                    is VideoModel -> it.isImportant = true
                                    else -> {
                                    }
                                }
                            }
                            // Rows are the MixedFeedItem wrappers, not the bare models.
                            processedList.add(item)
                        }
                    }
                }
            }

            return processedList

        }

        // Cleans the feed list, then inserts the ads (block ads only on a first load)
        fun transformA(list: List<Any>, isFromLoadMoreSource: Boolean): List<Any> {

            val listAfterCleaning = filterAndCleanNewsFeedList(list, isFromLoadMoreSource)

            // Block ads are inserted before the every-six spacing runs, so each block ad fills a
            // slot counted by that spacing.
            return if (isFromLoadMoreSource) insertNewsFeedAdsAtPosition(listAfterCleaning, 6)
            else insertNewsFeedAdsAtPosition(insertAdsAfterEachBlock(listAfterCleaning), 6)

        }

        /**
         * Collects everything the source emits into one MixedFeed and emits it as a one-element
         * list. toList waits for the source to complete, so nothing comes out before then.
         */
        private fun <T>transformToMixedFeed(source: Observable<List<T>>): Observable<List<MixedFeed>>{
            return source.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .flatMapIterable {
                    // Each emitted list is flattened into single elements, so several emitted
                    // lists merge into one feed.
                    it
                }
                .map {
                    // Elements of any other type become null entries, left out of the feed's data.
                    when (it) {
                        is ArticleModel -> {
                            MixedFeedItem(it, MixedFeedItem.MixedFeedItemType.ARTICLE)
                        }
                        is VideoModel -> {
                            MixedFeedItem(it, MixedFeedItem.MixedFeedItemType.VIDEO)
                        }
                        is MatchModel -> {
                            MixedFeedItem(it, MixedFeedItem.MixedFeedItemType.MATCH)
                        }

                        else -> null
                    }
                }
                .toList()
                .map {
                    // The feed type comes from the first element alone: a first VideoModel gives
                    // FEATURED_VIDEOS and a first ArticleModel gives FEATURED_ARTICLES, and in
                    // both cases the non-null items of every type are kept. A first MatchModel, an
                    // unsupported first element or an empty source gives an UNKNOWN feed with
                    // empty data, which filterAndCleanNewsFeedList later drops.
                    when {
                        it.firstOrNull()?.value is VideoModel -> {
                            MixedFeed(
                                MixedFeed.MixedFeedType.FEATURED_VIDEOS,
                                null,
                                it.filterNotNull(),
                                null
                            )
                        }
                        it.firstOrNull()?.value is ArticleModel -> {
                            MixedFeed(
                                MixedFeed.MixedFeedType.FEATURED_ARTICLES,
                                null,
                                it.filterNotNull(),
                                null
                            )
                        }
                        else -> MixedFeed(
                            MixedFeed.MixedFeedType.UNKNOWN,
                            null,
                            ArrayList(),
                            null
                        )
                    }
                }
                .toList()
        }

        /**
         * Because the transformed stream emits a single list, onReady is called at most once, on
         * the main thread, after the source completes.
         */
        fun <T : Any> executeNewsFeedRequest(
            observable: Observable<List<T>>,
            listener: OnDataReady<List<MixedFeed>>
        ) {

            transformToMixedFeed(observable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<List<MixedFeed>> {
                    override fun onNext(data: List<MixedFeed>) {
                        listener.onReady(data)
                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                        // RequestFailure decides which callback fits the throwable. Each callback
                        // passes a matching exception to onFailure, and an unrecognised error
                        // passes a plain Exception.
                        RequestFailure(e, object : RequestFailure.ErrorCallback {

                            override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                listener.onFailure(ExceptionIdentified(ArrayList(errorsList)))
                            }

                            override fun on404() {
                                listener.onFailure(Exception404())
                            }

                            override fun onNetworkIssue() {
                                listener.onFailure(ExceptionNetwork())
                            }

                            override fun onUnknownError() {
                                listener.onFailure(Exception())
                            }
                        })
                    }
                })
        }

        /**
         * Same pipeline and error mapping as the overload above, but results go to onLoadMoreReady
         * with null as its second argument, and errors go to onLoadMoreFailure.
         */
        fun <T : Any> executeNewsFeedRequest(observable: Observable<List<T>>, listener: NewsFeedInteractor.OnLoadMoreReady<List<MixedFeed>>) {
            transformToMixedFeed(observable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<List<MixedFeed>> {
                    override fun onNext(data: List<MixedFeed>) {
                        listener.onLoadMoreReady(data, null)
                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                        RequestFailure(e, object : RequestFailure.ErrorCallback {

                            override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                listener.onLoadMoreFailure(ExceptionIdentified(ArrayList(errorsList)))
                            }

                            override fun on404() {
                                listener.onLoadMoreFailure(Exception404())
                            }

                            override fun onNetworkIssue() {
                                listener.onLoadMoreFailure(ExceptionNetwork())
                            }

                            override fun onUnknownError() {
                                listener.onLoadMoreFailure(Exception())
                            }
                        })
                    }
                })
        }

        /**
         * Unlike executeNewsFeedRequest, the stream is not reshaped: each emission is checked on
         * its own, so a source that emits several times calls the listener several times.
         */
        fun <T : Any> executeMixedFeedRequest(
            observable: Observable<T>,
            listener: OnDataReady<List<MixedFeed>>
        ) {

            observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<T?> {

                    override fun onNext(data: T?) {

                        // A non-MixedFeed emission and a MixedFeed with null or empty data both
                        // fail with a plain Exception, the same type the unknown-error path uses,
                        // so the listener cannot tell these cases apart by type.
                        if (data is MixedFeed) {

                            if (data.data.isNullOrEmpty()) {
                                listener.onFailure(Exception())
                            } else {
                                listener.onReady(listOf(data))
                            }

                        } else {
                            listener.onFailure(Exception())
                        }
                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                        RequestFailure(e, object : RequestFailure.ErrorCallback {

                            override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                listener.onFailure(ExceptionIdentified(ArrayList(errorsList)))
                            }

                            override fun on404() {
                                listener.onFailure(Exception404())
                            }

                            override fun onNetworkIssue() {
                                listener.onFailure(ExceptionNetwork())
                            }

                            override fun onUnknownError() {
                                listener.onFailure(Exception())
                            }
                        })
                    }
                })
        }

        /**
         * Load-more counterpart of executeMixedFeedRequest, with the same checks per emission,
         * passing null as the second argument of onLoadMoreReady.
         */
        fun <T : Any> executeMixedFeedRequestMore(
            observable: Observable<T>,
            listener: NewsFeedInteractor.OnLoadMoreReady<List<MixedFeed>>
        ) {

            observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<T?> {

                    override fun onNext(data: T?) {

                        if (data is MixedFeed) {

                            if (!data.data.isNullOrEmpty()) {
                                listener.onLoadMoreReady(listOf(data), null)
                            } else {
                                listener.onLoadMoreFailure(Exception())
                            }

                        } else {
                            listener.onLoadMoreFailure(Exception())
                        }
                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                        RequestFailure(e, object : RequestFailure.ErrorCallback {

                            override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                listener.onLoadMoreFailure(ExceptionIdentified(ArrayList(errorsList)))
                            }

                            override fun on404() {
                                listener.onLoadMoreFailure(Exception404())
                            }

                            override fun onNetworkIssue() {
                                listener.onLoadMoreFailure(ExceptionNetwork())
                            }

                            override fun onUnknownError() {
                                listener.onLoadMoreFailure(Exception())
                            }
                        })
                    }
                })
        }

    }

}
