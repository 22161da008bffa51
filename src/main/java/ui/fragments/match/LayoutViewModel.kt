/*
 * Declares one hook for inflating a layout chosen by match status, which may be null.
 */
package ui.fragments.match

import com.selvedor.common.Models.MatchModel

interface LayoutViewModel {
    fun inflateLayout(status: MatchModel.MatchStatus?)
}
