/*
 * Adds no behaviour of its own: each of its three constructors forwards its arguments unchanged to
 * BaseMatchCardView, giving team cards a common parent type.
 */
package ui.views.team_views

import android.content.Context
import android.util.AttributeSet

import ui.views.BaseMatchCardView

open class BaseTeamCardView : BaseMatchCardView {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, title: String) : super(context, attrs, defStyleAttr, title)
    constructor(context: Context, title: String, icon: Int) : super(context, title, icon)
    constructor(context: Context, attrs: AttributeSet, title: String, icon: Int) : super(context, attrs, title, icon)
}
