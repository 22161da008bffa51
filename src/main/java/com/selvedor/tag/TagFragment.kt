package com.selvedor.tag

import android.os.Bundle
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Models.NewsFeedPaginationType
import com.selvedor.newsFeed.BaseNewsFeedPresenter
import com.selvedor.newsFeed.NewsFeedFragment
import com.selvedor.newsFeed.NewsFeedInteractor
import com.selvedor.newsFeed.data.tag.TagDataRepository

/**
 * tagId, kept in the arguments so that a rebuilt fragment has it too, feeds both the analytics
 * object id and the repository. Pages are fetched by page id.
 */
class TagFragment : NewsFeedFragment() {

    val tagId: String get() = arguments?.getString(ARG_TAG_ID)!!

    override val analyticsObjectId: String get() = tagId

    override val isLazy = false

    override val analyticsPage = AnalyticsTracker.VIEWS.TAG

    override val presenter: NewsFeedInteractor.Presenter by lazy {
            BaseNewsFeedPresenter(this, TagDataRepository(tagId),
                    NewsFeedPaginationType.BY_PAGE_ID) }

    /**
     * Tag feeds send no targeting parameters.
     */
    override val targetingParameters: HashMap<String, String>? get() {
        return null
    }

    companion object {
        private const val ARG_TAG_ID = "ARG_TAG_ID"

        fun newInstance(tagId: String) = TagFragment().apply {
            arguments = Bundle().apply { putString(ARG_TAG_ID, tagId) }
        }
    }
}
