/*
 * Callback contract reporting a tapped list item, its view and its adapter position.
 */
package com.selvedor.common.Utils

import android.view.View

interface RecyclerViewClickListener {

    fun recyclerViewListClicked(item: Any?, v: View?, position: Int)
}
