/*
 * Builds the card that shows shots on and off target for both teams. The init block inflates the
 * shots template once and adds it under the base card's root, so `childBinding` is ready before
 * any `refresh`. Each `refresh` fills the four counters and then calls `show()`, or calls `hide()`
 * when either statistic object is missing.
 */
package ui.views.match_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvedor.R
import com.selvedor.common.Models.MatchModel
import com.selvedor.databinding.TemplateCardShotsInOutBinding
import ui.views.BaseMatchCardView

class MatchTargetShots : BaseMatchCardView {
    constructor(context: Context)
        : super(context, context.getString(R.string.match_shots), R.drawable.ic_soccer_field)
    constructor(context: Context, attributeSet: AttributeSet)
        : super(context, attributeSet, context.getString(R.string.match_shots), R.drawable.ic_soccer_field)
    lateinit var childBinding: TemplateCardShotsInOutBinding

    init {
        // Kotlin runs this init block inside every secondary constructor, after its super call, so
        // `root` from the base card already exists here.
        init()
    }

    private fun init() {
        val inflater = LayoutInflater.from(context)
        childBinding = TemplateCardShotsInOutBinding.inflate(inflater, null, false)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        root.addView(childBinding.root, params)
    }

    fun refresh(data: MatchModel) {
        // Both objects must be present: with on-target data but null off-target data, the whole
        // card is hidden.
        if(data.shotsOnTarget != null && data.shotsOffTarget != null){
            // Team B fills the away column and team A the home column; a null or empty value is
            // shown as "0".
            childBinding.awayShotsInTxt.text = (if (data.shotsOnTarget?.valueTeamB.isNullOrEmpty()) "0" else data.shotsOnTarget?.valueTeamB)
            childBinding.awayShotsOutTxt.text = (if (data.shotsOffTarget?.valueTeamB.isNullOrEmpty()) "0" else data.shotsOffTarget?.valueTeamB)
            childBinding.homeShotsInTxt.text = (if (data.shotsOnTarget?.valueTeamA.isNullOrEmpty()) "0" else data.shotsOnTarget?.valueTeamA)
            childBinding.homeShotsOutTxt.text = (if (data.shotsOffTarget?.valueTeamA.isNullOrEmpty()) "0" else data.shotsOffTarget?.valueTeamA)
            show()
        }else{
            hide()
        }
    }
}
