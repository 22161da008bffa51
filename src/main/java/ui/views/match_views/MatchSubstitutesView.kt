/*
 * Shows a match's substitutions as rows of a TableLayout that is created on the first refresh and
 * reused afterwards. refresh stores the list and calls buildComponent, which walks the larger of
 * the existing row count and the list size. Existing rows are rebound, surplus rows are hidden,
 * and missing rows are inflated and appended through uiHandler. updateSubstitution sets each
 * cell's texts and avatars in a task posted to uiHandler.
 */
package ui.views.match_views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import com.selvedor.R
import com.selvedor.common.Models.SubstitutionModel
import com.selvedor.databinding.TemplateMatchSubstituteBinding
import ui.views.BaseMatchCardView

class MatchSubstitutesView : BaseMatchCardView {
    constructor(context: Context) : super(context, context.resources.getString(R.string.match_substitutes_title), R.drawable.ic_soccer)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, context.resources.getString(R.string.match_substitutes_title), R.drawable.ic_soccer)

    /**
     * Created once and then kept, so later refreshes reuse its rows.
     */
    private var substitutionsTableLayout: TableLayout? = null
    /**
     * Assigned by refresh before buildComponent reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var substitutions: List<SubstitutionModel>
    private fun buildComponent() {
        if (substitutionsTableLayout == null) {
            val tableLayoutParams = TableLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            tableLayoutParams.gravity = Gravity.RIGHT
            substitutionsTableLayout = TableLayout(context).apply {
                layoutParams = tableLayoutParams
                isStretchAllColumns = true
            }
            root.addView(substitutionsTableLayout, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val rowLayoutParams = TableRow.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        rowLayoutParams.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.match_substitutes_view_margin_bottom))
        // Walking the larger count lets stale rows be hidden. With 5 rows and 3 substitutions,
        // rows 0-2 are rebound and rows 3-4 hidden. With 2 rows and 4 substitutions, rows 0-1 are
        // rebound and rows 2-3 created.
        val substitutionsCount = substitutionsTableLayout!!.childCount.coerceAtLeast(substitutions.size)
        for (substitutionIndex in 0 until substitutionsCount) {
            val substitution = substitutions.getOrNull(substitutionIndex)
            val row = substitutionsTableLayout?.getChildAt(substitutionIndex)
            if (substitution == null) {
                row?.visibility = View.GONE
            } else if (row != null) {
                (row as TableRow).visibility = View.VISIBLE
                // Each row holds a single cell at index 0, which is the view added when the row is
                // created below.
                val cell = TemplateMatchSubstituteBinding.bind(row.getChildAt(0))
                updateSubstitution(cell, substitution)
            } else {
                val newRow = TableRow(context).apply {
                    layoutParams = rowLayoutParams
                    gravity = Gravity.RIGHT
                }
                val substitutionBinding = loadSubstitution(substitution)
                // The row is attached in a posted task, so getChildAt does not see it during this
                // pass.
                uiHandler.post {
                    newRow.addView(substitutionBinding.root, rowLayoutParams)
                    substitutionsTableLayout?.addView(newRow, rowLayoutParams)
                }
            }
        }

        visibility = View.VISIBLE
    }

    fun refresh(substitutions: List<SubstitutionModel>?) {
        // Null or empty input only hides the card; rows from an earlier refresh stay in the table.
        if (substitutions.isNullOrEmpty()) visibility = View.GONE
        else {
            this.substitutions = substitutions
            buildComponent()
        }
    }

    private fun loadSubstitution(substitutionModel: SubstitutionModel): TemplateMatchSubstituteBinding {
        val cell = TemplateMatchSubstituteBinding.inflate(LayoutInflater.from(context), this, false)
        updateSubstitution(cell, substitutionModel)
        return cell
    }

    private fun updateSubstitution(rootView: TemplateMatchSubstituteBinding, substitutionModel: SubstitutionModel) {
        uiHandler.post {
            // When a player is missing, the name text is set to null and a null id is passed to
            // loadPlayerAvatar.
            rootView.matchPlayerIn.text = substitutionModel.getIn()?.name
            rootView.matchPlayerOut.text = substitutionModel.getOut()?.name
            rootView.minute.text = context.getString(R.string.match_minute, substitutionModel.minute.toString())
            loadPlayerAvatar(substitutionModel.getIn()?.id, rootView.playerInImage)
            loadPlayerAvatar(substitutionModel.getOut()?.id, rootView.playerOutImage)
        }
    }
}
