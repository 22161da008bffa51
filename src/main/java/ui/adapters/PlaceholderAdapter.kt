/*
 * Shows skeleton rows for a feed, where each PlaceholderModel picks a placeholder layout through
 * its type and no data is bound into the inflated views. getItemViewType turns the item's type
 * into its enum ordinal, and onCreateViewHolder maps that same ordinal back to a layout. Both
 * sides must therefore stay in step with the IPlaceholder.PlaceholderType order.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.R
import com.selvedor.common.Models.PlaceholderModel
import com.selvedor.common.Utils.IPlaceholder

/**
 * Holds the list by reference, and its size and order decide how many placeholders appear and
 * which layout each one gets.
 */
class PlaceholderAdapter
(private val feedItems: List<PlaceholderModel>) :
        RecyclerView.Adapter<PlaceholderAdapter.PlaceholderViewHolder>() {

    class PlaceholderViewHolder
    (itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any ordinal not matched here gets the normal article layout. For example, an item whose
        // type is MATCH yields MATCH.ordinal and inflates placeholder_template_match.
        return when (viewType) {
            IPlaceholder.PlaceholderType.BIG_ARTICLE.ordinal -> {
                val view = inflater.inflate(R.layout.placeholder_template_lead_article, parent, false)
                PlaceholderViewHolder(view)
            }
            IPlaceholder.PlaceholderType.MATCH.ordinal -> {
                val view = inflater.inflate(R.layout.placeholder_template_match, parent, false)
                PlaceholderViewHolder(view)
            }
            IPlaceholder.PlaceholderType.MATCH_SPACE.ordinal -> {
                val view = inflater.inflate(R.layout.placeholder_template_empty_match, parent, false)
                PlaceholderViewHolder(view)
            }
            IPlaceholder.PlaceholderType.COMPETITION.ordinal -> {
                val view = inflater.inflate(R.layout.placeholder_template_competition, parent, false)
                PlaceholderViewHolder(view)
            }
            IPlaceholder.PlaceholderType.CALENDAR_FILTERS.ordinal -> {
                val view = inflater.inflate(R.layout.placeholder_template_calendar_filters, parent, false)
                PlaceholderViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.placeholder_template_normal_article, parent, false)
                PlaceholderViewHolder(view)
            }
        }
    }

    override fun getItemCount() = feedItems.size

    override fun getItemViewType(position: Int): Int {
        val item = feedItems[position]
        return item.type.ordinal
    }

    override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int) {

    }
}
