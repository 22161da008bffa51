/*
 * Shows a coach's avatar and name in the card, and hides the card when no coach is given. refresh
 * sets visibility first and only then calls buildComponent. buildComponent reuses the first child
 * of root when one exists, and otherwise adds a newly inflated coach layout. Every change to
 * root's children is posted through uiHandler.
 */
package ui.views.match_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvedor.R
import com.selvedor.common.Models.CoachModel
import com.selvedor.databinding.TemplateCoachViewBinding
import ui.views.BaseMatchCardView

/**
 * BaseView that displays Coach details.
 *
 */
class MatchCoachView : BaseMatchCardView {
    constructor(context: Context) : super(context, context.getString(R.string.match_coach_title), R.drawable.ic_coach)
    constructor(context: Context, attrs: AttributeSet) : super(
            context,
            attrs,
            context.getString(R.string.match_coach_title),
            R.drawable.ic_coach
    )

    /**
     * Refresh coach view data.
     *
     * @param coach the coach model.
     */
    fun refresh(coach: CoachModel?) {
        if (coach == null) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            buildComponent(coach)
        }
    }

    /**
     * Refresh coach view.
     *
     * @param coach the coach object.
     */
    private fun buildComponent(coach: CoachModel) {
        val binding = TemplateCoachViewBinding.inflate(LayoutInflater.from(context), null, false)
        updateCoachView(binding, coach)
        val childLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A child already present is taken to be the coach layout from an earlier call. Rebinding
        // it keeps repeated refreshes from stacking duplicate coach rows.
        if (root.childCount > 0) {
            uiHandler.post {
                val container = TemplateCoachViewBinding.bind(this@MatchCoachView.root.getChildAt(0))
                updateCoachView(container, coach)
            }
        } else {
            uiHandler.post {
                root.addView(binding.root, childLayoutParams)
            }
        }
    }

    /**
     * Refresh coach view elements.
     *
     * @param coach the coach object.
     * @param binding the coach ViewBinder.
     */
    private fun updateCoachView(binding: TemplateCoachViewBinding, coach: CoachModel) {
        // The avatar is keyed by the coach's personId, using the base class's player avatar
        // loader.
        loadPlayerAvatar(coach.personId, binding.playerAvatar)
        binding.playerName.text = coach.name
    }
}
