/*
 * Status commands that the match fragments map onto their status views.
 */
package ui.fragments.match

enum class ViewModelStat {
    STATE_LOADING, STATE_FAILURE, STATE_STOP_LOADING
}
