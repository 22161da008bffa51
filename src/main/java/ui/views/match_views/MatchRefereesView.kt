/*
 * Shows a card that names the match officials in a data-bound referee template. Each constructor
 * runs init, which inflates the template once and adds it to the card's root with margins. refresh
 * then writes names into that template by role and shows the card, or hides it when there are no
 * referees.
 */
package ui.views.match_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selvedor.R
import com.selvedor.common.Models.MatchRefereeModel
import com.selvedor.databinding.TemplateCardRefereesBinding
import ui.views.BaseMatchCardView

class MatchRefereesView : BaseMatchCardView {

    /**
     * Assigned by init during construction, before refresh can reach it.
     */
    lateinit var childBinding: TemplateCardRefereesBinding

    constructor(context: Context) : super(
        context, context.resources.getString(
            R.string.match_referees_title
        ), R.drawable.ic_lineup
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs,
        context.resources.getString(R.string.match_referees_title),
        R.drawable.ic_lineup
    ) {
        init()
    }

    fun init() {
        // Init binding object
        childBinding = TemplateCardRefereesBinding.inflate(
            LayoutInflater.from(context)
            , null
            , false
        )

        val layout = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val margin: Int = resources.getDimensionPixelSize(R.dimen.match_base_view_title_margin)
        layout.setMargins(margin, margin, margin, (margin * 2))
        this.root.addView(childBinding.root, layout)
    }

    fun refresh(refereesList: List<MatchRefereeModel>?) {
        if (refereesList.isNullOrEmpty()) {
            hide()
            return
        }

        refereesList.forEach {
            // Roles are matched after lowercasing type, so "Main" and "MAIN" both fill the main
            // name. A type outside the four listed changes no field, and when a role repeats, the
            // last name in list order wins.
            when (it.type.lowercase()) {
                "main" -> childBinding.refereeMainhName.text = it.name
                "lineman 1" -> childBinding.refereeAssistant1Name.text = it.name
                "lineman 2" -> childBinding.refereeAssistant2Name.text = it.name
                "fourth official" -> childBinding.refereeFourthName.text = it.name
            }
        }
        show()
    }
}
