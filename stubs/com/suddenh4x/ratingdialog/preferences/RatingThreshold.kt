// Stand-in for awesome-app-rating (com.suddenh4x.ratingdialog, not served): the lowest rating that counts as good.
package com.suddenh4x.ratingdialog.preferences

enum class RatingThreshold(val stars: Float) {
    FOUR(4f)
}
