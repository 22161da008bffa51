/*
 * Linear layout manager that opts in to predictive item animations, so the recycler can animate
 * rows moving in from off-screen positions.
 */
package com.selvedor.components.ranking.RankingListView

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

internal class PredictiveLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun supportsPredictiveItemAnimations(): Boolean {
        return true
    }
}
