/*
 * Wraps a given view as a list row with no data binding or click handling.
 */
package com.selvedor.components.match.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomMatchShadowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
