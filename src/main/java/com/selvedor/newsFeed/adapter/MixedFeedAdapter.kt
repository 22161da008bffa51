/*
 * Shows a RecyclerView list whose rows can be of several kinds and picks a layout per row from the
 * item's runtime type. getItemViewType unwraps each item through valueAt and maps it to a TYPE_
 * constant. onCreateViewHolder inflates the matching binding and view holder, and onBindViewHolder
 * unwraps the same item again and hands it to that holder. items is the adapter's own list, grown
 * only by addNewItems, which reports the inserted range so existing rows stay in place.
 */
package com.selvedor.newsFeed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvedor.common.ActivityOpener
import com.selvedor.common.AdsBuilder
import com.selvedor.common.DispatchSender
import com.selvedor.common.Extras
import com.selvedor.common.Models.AdModel
import com.selvedor.common.Models.ArticleModel
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Models.MixedFeedItem
import com.selvedor.common.Models.MixedFeedTitle
import com.selvedor.common.Models.VideoModel
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.components.match.SmartMatchView
import com.selvedor.components.match.viewHolders.MatchViewHolder
import com.selvedor.databinding.NewsFeedRectangularAdsBinding
import com.selvedor.databinding.TemplateMatchesNewsFeedItemBinding
import com.selvedor.databinding.TemplateNewsfeedHorizontalListBinding
import com.selvedor.databinding.TemplateNewsfeedTitleBinding
import com.selvedor.databinding.ViewHolderArticleImportantBinding
import com.selvedor.databinding.ViewHolderArticleNormalBinding
import com.selvedor.databinding.ViewHolderVideoImportantBinding
import com.selvedor.databinding.ViewHolderVideoNormalBinding
import com.selvedor.match.MatchActivity

import java.util.Locale

import org.ocpsoft.prettytime.PrettyTime

import ui.adapters.viewHolders.ImportantArticleViewHolder
import ui.adapters.viewHolders.ImportantVideoViewHolder
import ui.adapters.viewHolders.NewsFeedHorizontalListViewHolder
import ui.adapters.viewHolders.NewsFeedTitleViewHolder
import ui.adapters.viewHolders.NormalArticleViewHolder
import ui.adapters.viewHolders.NormalVideoViewHolder

/**
 * View type codes; each value maps to one holder class in onCreateViewHolder, and 0 is kept for
 * items no branch recognises.
 */
private const val TYPE_UNKNOWN = 0
private const val TYPE_TITLE = 1
private const val TYPE_ARTICLE = 2
private const val TYPE_IMPORTANT_ARTICLE = 3
private const val TYPE_VIDEO = 4
private const val TYPE_IMPORTANT_VIDEO = 5
private const val TYPE_MATCH = 6
private const val TYPE_HORIZONTAL_LIST = 7
private const val TYPE_ADS = 8

/**
 * The news feed as one mixed list: MixedFeedTitle, articles, videos and matches (bare or wrapped in
 * a MixedFeedItem), AdModel rows and nested lists, which scroll sideways in their own adapter.
 * Articles and videos get the big card when marked important, inside a nested list or with
 * forceBigThumbnails. dispatchSender is sent each time a row opens its screen. clickListener hears
 * the title rows.
 */
class MixedFeedAdapter(
    data: List<Any>,
    private val targetingParameters: HashMap<String, String>?,
    private val isNested: Boolean,
    private val dispatchSender: DispatchSender?,
    private val clickListener: RecyclerViewClickListener? = null,
    private val forceBigThumbnails: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * toMutableList makes a new list, so addNewItems changes this adapter's rows and not the
     * caller's data.
     */
    private val items: MutableList<Any> = data.toMutableList()
    /**
     * Built on first use and then shared by every article and video row this adapter binds,
     * formatting times in the Arabic locale.
     */
    private val prettyTime: PrettyTime by lazy { PrettyTime(Locale("ar")) }

    /**
     * Opens a tapped match, as the matches lists do.
     */
    private val matchClickListener = object : RecyclerViewClickListener {
        override fun recyclerViewListClicked(item: Any?, v: View?, position: Int) {
            // Taps on anything other than a MatchModel, or with no view to take a context from, do
            // nothing.
            val match = item as? MatchModel ?: return
            ActivityOpener(v?.context ?: return)
                .setStringExtra(Extras.EXTRA_ID, match.id)
                .setParcelableExtra(Extras.EXTRA_MATCH_OBJECT, match.toMiniMatch())
                .open(MatchActivity::class.java)
        }
    }

    /**
     * Appends a loaded page after the current rows.
     */
    fun addNewItems(newItems: List<Any>) {
        // start is read before addAll: with 10 rows and 4 new items, rows 10 to 13 are reported as
        // inserted. An empty page notifies a range of size 0.
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    /**
     * Unwraps a MixedFeedItem to its value so typing and binding both see the inner object; a
     * wrapped list therefore becomes a horizontal list row.
     */
    private fun valueAt(position: Int): Any? = items[position].let { if (it is MixedFeedItem<*>) it.value else it }

    /**
     * Example: an unimportant article in a nested adapter still gets TYPE_IMPORTANT_ARTICLE,
     * because isNested alone is enough.
     */
    private fun isBig(important: Boolean) = important || isNested || forceBigThumbnails

    // Any other item gets TYPE_UNKNOWN, which onCreateViewHolder rejects.
    override fun getItemViewType(position: Int): Int =
        when (val item = valueAt(position)) {
            is MixedFeedTitle -> TYPE_TITLE
            is ArticleModel -> if (isBig(item.important)) TYPE_IMPORTANT_ARTICLE else TYPE_ARTICLE
            is VideoModel -> if (isBig(item.isImportant)) TYPE_IMPORTANT_VIDEO else TYPE_VIDEO
            is MatchModel -> TYPE_MATCH
            is List<*> -> TYPE_HORIZONTAL_LIST
            is AdModel -> TYPE_ADS
            else -> TYPE_UNKNOWN
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // An unmatched viewType ends in IllegalArgumentException with the code in its message.
        return when (viewType) {
            // Title rows are the only ones given clickListener, which may be null.
            TYPE_TITLE -> NewsFeedTitleViewHolder(TemplateNewsfeedTitleBinding.inflate(inflater, parent, false), clickListener)
            TYPE_ARTICLE -> NormalArticleViewHolder(ViewHolderArticleNormalBinding.inflate(inflater, parent, false), dispatchSender)
            // The important holders also receive isNested, since big cards are used both for
            // important items and for every item in a nested list.
            TYPE_IMPORTANT_ARTICLE -> ImportantArticleViewHolder(
                ViewHolderArticleImportantBinding.inflate(inflater, parent, false), isNested, dispatchSender
            )
            TYPE_VIDEO -> NormalVideoViewHolder(ViewHolderVideoNormalBinding.inflate(inflater, parent, false), dispatchSender)
            TYPE_IMPORTANT_VIDEO -> ImportantVideoViewHolder(
                ViewHolderVideoImportantBinding.inflate(inflater, parent, false), isNested, dispatchSender
            )
            // Matches use matchClickListener, which opens MatchActivity, not the clickListener
            // passed to the adapter.
            TYPE_MATCH -> MatchViewHolder(
                TemplateMatchesNewsFeedItemBinding.inflate(inflater, parent, false), matchClickListener, dispatchSender
            )
            TYPE_HORIZONTAL_LIST -> NewsFeedHorizontalListViewHolder(
                TemplateNewsfeedHorizontalListBinding.inflate(inflater, parent, false)
            )
            TYPE_ADS -> NewsFeedAdsGlobalViewHolder(NewsFeedRectangularAdsBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("News feed view type [$viewType] is not supported !")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder was picked by getItemViewType from the same item, so the casts hold.
        val item = valueAt(position)
        when (holder) {
            is NewsFeedTitleViewHolder -> holder.bind(item as MixedFeedTitle)
            is NormalArticleViewHolder -> holder.bind(item as ArticleModel, prettyTime)
            is ImportantArticleViewHolder -> holder.bind(item as ArticleModel, prettyTime)
            is NormalVideoViewHolder -> holder.bind(item as VideoModel, prettyTime)
            is ImportantVideoViewHolder -> holder.bind(item as VideoModel, prettyTime)
            is MatchViewHolder -> (item as MatchModel).let { holder.bindMatch(SmartMatchView.getViewModel(it), it) }
            is NewsFeedHorizontalListViewHolder -> holder.bind((item as List<*>).filterNotNull())
            is NewsFeedAdsGlobalViewHolder -> holder.bind(targetingParameters)
        }
    }

    /**
     * Counts rows, with a nested list counting as one row.
     */
    override fun getItemCount(): Int = items.size

    /**
     * A rectangle ad row, also used by the matches lists. It stays collapsed until an ad loads.
     */
    class NewsFeedAdsGlobalViewHolder(private val binding: NewsFeedRectangularAdsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(targetingParameters: HashMap<String, String>?) {
            // Hidden first so a recycled holder does not keep showing the previous row's ad while
            // a new one loads.
            binding.adWrapper.visibility = View.GONE
            // The callback sets the wrapper to whatever visibility value AdsBuilder passes back;
            // the third argument is null.
            AdsBuilder.load(binding.adView, targetingParameters, null) { binding.adWrapper.visibility = it }
        }
    }
}
