/*
 * Renders a team's basic facts as a card titled with team_about and a shield icon. refresh stores
 * the founded date, English name, country and city, turns each into a table row through buildRow,
 * and inserts the resulting table into root. buildRow decides for each row whether to show the
 * value or a not-available fallback.
 */
package ui.views.team_views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow

import com.selvedor.R

class TeamAboutView : BaseTeamCardView {
    var foundedDate: String? = null
    var englishName: String? = null
    var country: String? = null
    var city: String? = null
    constructor(context: Context) : super(context, context.getString(R.string.team_about), R.drawable.ic_shield)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, context.getString(R.string.team_about), R.drawable.ic_shield)

    /**
     * When title is null or empty the row text becomes key, a space, then the not_available
     * string; e.g. a null city yields the city label built with an empty value, followed by that
     * string.
     */
    private fun buildRow(title: String?, key: String, icon: Int): TableRow {
        val cParams = TableRow.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0f)
        val tableRow = TableRow(context)
        tableRow.layoutParams = cParams
        tableRow.gravity = Gravity.RIGHT
        buildTableIconedTextView(tableRow, if (TextUtils.isEmpty(title)) key + " " + this.context.getString(R.string.not_available) else title, icon)
        return tableRow
    }

    fun refresh(foundedDate: String?, englishName: String?, country: String?, city: String?) {
        this.foundedDate = foundedDate
        this.englishName = englishName
        this.country = country
        this.city = city
        val cParams: TableLayout.LayoutParams = TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        cParams.gravity = Gravity.RIGHT
        val rParams: TableRow.LayoutParams = TableRow.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0f)
        val pParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val table: TableLayout = TableLayout(context)
        table.layoutParams = cParams
        // Only a non-empty value is formatted into its label; an empty or null one is passed
        // through as is, so buildRow falls back to the key. The country and city rows follow the
        // same rule.
        val foundedR = buildRow(if (TextUtils.isEmpty(foundedDate)) foundedDate else context.getString(R.string.team_founded, foundedDate),
                context.getString(R.string.team_founded, ""),
                R.drawable.ic_calendar_check)
        // The English name has an empty key, so its fallback text is just a space followed by
        // not_available.
        val wikiRow = buildRow(englishName, "", R.drawable.ic_window_minimize)
        val countryRow = buildRow(if (TextUtils.isEmpty(country)) country else context.getString(R.string.team_country, country),
                context.getString(R.string.team_country, ""),
                R.drawable.ic_map_maker)
        val cityRow = buildRow(if (TextUtils.isEmpty(city)) city else context.getString(R.string.team_city, city),
                context.getString(R.string.team_city, ""),
                R.drawable.ic_city)
        // Rows are added in this order, so the English name shows first even though it is built
        // after the founded row.
        table.addView(wikiRow, rParams)
        table.addView(foundedR, rParams)
        table.addView(countryRow, rParams)
        table.addView(cityRow, rParams)
        // Index 0 puts the table ahead of any children root already holds.
        root.addView(table, 0, pParams)
    }
}
