/*
 * Configures the shared news feed fragment for editorial promotions. Items come from an
 * AdPromotionDataRepository keyed by a fixed tag name, and pages are requested by page id. The
 * feed loads eagerly and sends no targeting map.
 */
package com.selvedor.adPromotion

import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Models.NewsFeedPaginationType
import com.selvedor.newsFeed.BaseNewsFeedPresenter
import com.selvedor.newsFeed.NewsFeedFragment
import com.selvedor.newsFeed.NewsFeedInteractor
import com.selvedor.newsFeed.data.adPromotion.AdPromotionDataRepository

class AdPromotionFragment : NewsFeedFragment() {


    override val analyticsPage: AnalyticsTracker.VIEWS = AnalyticsTracker.VIEWS.EDITORIALS

    // Getter-only so it is available while the other properties are initialized
    private val tagName: String
        get() = "مقالات و تحليلات"

    /**
     * Starts as the same tag used to query the repository; being a var, it can be reassigned
     * later.
     */
    override var analyticsObjectId: String = tagName
    override val isLazy = false

    /**
     * Built during construction with this fragment as its view, so it exists before any lifecycle
     * callback runs.
     */
    override var presenter: NewsFeedInteractor.Presenter = BaseNewsFeedPresenter(
        this,
        AdPromotionDataRepository(tagName)
        ,
        NewsFeedPaginationType.BY_PAGE_ID
    )


    /**
     * Returns null on each call, so this feed never supplies targeting parameters.
     */
    override val targetingParameters: HashMap<String, String>? get() {
        return null
    }


}
