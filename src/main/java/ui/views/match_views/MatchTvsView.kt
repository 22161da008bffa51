/*
 * Builds the card that lists a match's TV channels in a horizontal RecyclerView. `setTvs` hides
 * the card for a null or empty list and otherwise calls `display`. On the first display, `display`
 * adds the RecyclerView and creates the adapter. On later calls it replaces the adapter's list in
 * place. Tapping a channel opens a `TvChannelBottomSheet` for that item.
 */
package ui.views.match_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.R
import com.selvedor.common.Models.TvModel
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.tv.MatchTvAdapter
import com.selvedor.tv.TvChannelBottomSheet
import ui.views.BaseMatchCardView

class MatchTvsView : BaseMatchCardView {

    constructor(context: Context) : super(context, context.getString(R.string.tvs), R.drawable.ic_tv)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet, context.getString(R.string.tvs), R.drawable.ic_tv)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr, context.getString(R.string.tvs))

    private lateinit var mSheet: TvChannelBottomSheet
    lateinit var adapter: MatchTvAdapter

    fun setTvs(tvs: List<TvModel>?) {
        if (!tvs.isNullOrEmpty()) {
            display(tvs)
        } else {
            hide()
        }
    }

    private fun display(tvs: List<TvModel>) {
        val recyclerView = RecyclerView(context)
        // The third argument sets reverseLayout to true, so items are laid out from the end of the
        // horizontal axis.
        val horizontalLayoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, true
        )
        horizontalLayoutManager.stackFromEnd = false
        recyclerView.layoutManager = horizontalLayoutManager
        // Whether `adapter` has been initialized tells the first display apart from later ones.
        if (!this@MatchTvsView::adapter.isInitialized) {
            root.addView(recyclerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            adapter = MatchTvAdapter(tvs.toMutableList(), object : RecyclerViewClickListener {
                override fun recyclerViewListClicked(item: Any?, v: View?, itemPosition: Int) {
                    // The clicked item is cast to TvModel, and the context must be an
                    // AppCompatActivity to reach its fragment manager; otherwise these casts
                    // throw.
                    mSheet = TvChannelBottomSheet.newInstance(item as TvModel)
                    mSheet.show((context as AppCompatActivity).supportFragmentManager, mSheet.tag)
                }
            })
            recyclerView.adapter = adapter
            // Scrolls to position 0, the first channel in the list.
            recyclerView.scrollToPosition(0)
        } else {
            // Later updates reuse the existing adapter by clearing and refilling its `tvs` list,
            // then redrawing every item.
            adapter.tvs.clear()
            adapter.tvs.addAll(tvs)
            adapter.notifyDataSetChanged()
        }
    }
}
