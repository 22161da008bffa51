/*
 * Builds the statistic rows of a match card and appends them to root. Bar rows show raw values
 * taken either from a match stat or from two lineup players' stats, and percentage rows drive a
 * progress indicator. Each row's root view is tagged with an identifier and a type, "bar" or
 * "pie". The shouldBeShown overloads scan those identifier tags through findViewByTagId, so a
 * subclass that checks shouldBeShown before each inflate call does not add the same row twice.
 */
package ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selvedor.R
import com.selvedor.common.Models.LineupPlayerModel
import com.selvedor.common.Models.MatchStatModel
import com.selvedor.databinding.TemplateMatchStatsItemBinding
import com.selvedor.databinding.TemplateStatPercentageBinding

abstract class BaseStatsCardView : BaseMatchCardView {

    constructor(context: Context, title: String?, icon: Int?) : super(context, title, icon) {}
    constructor(context: Context, attrs: AttributeSet, title: String?, icon: Int?) : super(
        context,
        attrs,
        title,
        icon
    ) {
    }

    /**
     * Team B's value goes to the left label and team A's to the right, and the raw values are also
     * stored as tags on the two progress views. The row is tagged with the title, so the
     * resource-id overload of shouldBeShown only finds it when that resource's string equals the
     * title.
     */
    protected fun inflateBarItem(title: String, matchStat: MatchStatModel?) {

        val awayValue = matchStat?.valueTeamB
        val homeValue = matchStat?.valueTeamA

        val barItemLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        barItemLayoutParams.setMargins(
            0, 0, 0,
            context.resources.getDimensionPixelSize(R.dimen.match_card_vertical_margin)
        )

        // Inflated with no parent and left unattached, so the layout params passed to addView
        // below are the ones that take effect.
        val binding = TemplateMatchStatsItemBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        binding.statsTitle.text = title
        binding.progressValueLeft.text = awayValue.toString()
        binding.progressValueRight.text = homeValue.toString()
        binding.progressAwayValue.tag = awayValue
        binding.progressHomeValue.tag = homeValue
        binding.root.setTag(R.id.TAG_STATS_VIEW_ID, title)
        binding.root.setTag(R.id.TAG_STATS_VIEW_TYPE, "bar")
        root.addView(binding.root, barItemLayoutParams)
    }

    /**
     * Requires a non-null matchStat whose valueTeamA parses as a number, because the !! and
     * toFloat below throw otherwise. The indicator shows team A's value truncated, so "57.8" gives
     * progress 57 while the right label reads "57.8%".
     */
    protected fun inflatePieItem(title: String, matchStat: MatchStatModel?) {
        val awayValue = "${matchStat?.valueTeamB}%"
        val homeValue = "${matchStat?.valueTeamA}%"
        val binding = TemplateStatPercentageBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

        binding.statsTitle.text = title

        val progressIndicator = binding.progressIndicator
        progressIndicator.setProgressCompat(matchStat!!.valueTeamA.toFloat().toInt(), true)
        binding.progressValueLeft.text = awayValue
        binding.progressValueRight.text = homeValue

        val pieItemLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        pieItemLayoutParams.setMargins(
            0, 0, 0,
            context.resources.getDimensionPixelSize(R.dimen.match_card_vertical_margin)
        )
        binding.root.setTag(R.id.TAG_STATS_VIEW_ID, title)
        binding.root.setTag(R.id.TAG_STATS_VIEW_TYPE, "pie")
        root.addView(binding.root, pieItemLayoutParams)
    }

    /**
     * Returns true only when the stat exists, both team values are non-blank, and no row in root
     * is tagged with the string of resource id.
     */
    protected fun shouldBeShown(id: Int, statModel: MatchStatModel?): Boolean {
        return statModel != null && !statModel.valueTeamA.isNullOrBlank() &&
                !statModel.valueTeamB.isNullOrBlank() && !findViewByTagId(
            context.getString(
                id
            )
        )
    }

    /**
     * Checks only for an existing row with this tag and does no value checks. It matches the
     * statType tag set by the player overload of inflateBarItem.
     */
    protected fun shouldBeShown(id: String): Boolean {
        return !findViewByTagId(id)
    }

    /**
     * Scans root's direct children in order, comparing each child's TAG_STATS_VIEW_ID tag with
     * equals and skipping children that have no such tag.
     */
    private fun findViewByTagId(tagId: String): Boolean {
        val childCount = root.childCount
        for (i in 0..childCount) {
            val child = root.getChildAt(i)
            if (child?.getTag(R.id.TAG_STATS_VIEW_ID) != null && child.getTag(R.id.TAG_STATS_VIEW_ID)
                    ?.equals(tagId) ?: false
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Each side takes the value of the first stat whose type equals statType. It falls back to "0"
     * when the player, its stats list or a matching entry is missing. Unlike the match-stat
     * overload, this row is tagged with statType rather than the title.
     */
    protected fun inflateBarItem(
        title: String,
        statType: String,
        playerHome: LineupPlayerModel?,
        playerAway: LineupPlayerModel?
    ) {

        val awayValue = playerAway?.stats?.find {
            it.type == statType
        }?.value ?: "0"
        val homeValue = playerHome?.stats?.find {
            it.type == statType
        }?.value ?: "0"


        val barItemLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        barItemLayoutParams.setMargins(
            0, 0, 0,
            context.resources.getDimensionPixelSize(R.dimen.match_card_vertical_margin)
        )

        val binding = TemplateMatchStatsItemBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        binding.statsTitle.text = title
        binding.statsTitle.tag = title
        binding.progressValueLeft.text = awayValue
        binding.progressValueRight.text = homeValue
        binding.progressAwayValue.tag = awayValue
        binding.progressHomeValue.tag = homeValue
        binding.root.setTag(R.id.TAG_STATS_VIEW_ID, statType)
        binding.root.setTag(R.id.TAG_STATS_VIEW_TYPE, "bar")
        root.addView(binding.root, barItemLayoutParams)
    }

}
