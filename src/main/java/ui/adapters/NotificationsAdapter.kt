/*
 * Lists notifications in a RecyclerView with title, description, a relative date and an icon
 * chosen by type. Dates are formatted by one shared PrettyTime set to the Arabic locale, and icons
 * come from a lookup map filled when the adapter is built. Each holder keeps its bound
 * notification and sends it, with the view and layout position, to the RecyclerViewClickListener
 * on click.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.R
import com.selvedor.common.Models.NotificationModel
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.databinding.TemplateNotificationBinding
import org.ocpsoft.prettytime.PrettyTime
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class NotificationsAdapter(private val mNotificationsList: List<NotificationModel>, private val clickListener: RecyclerViewClickListener) : androidx.recyclerview.widget.RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder>() {

    /**
     * Built lazily on the first bind and then shared by every holder, so the Arabic locale applies
     * to all relative dates.
     */
    private val prettyTime: PrettyTime by lazy { PrettyTime(Locale("ar")) }

    /**
     * Keys are lowercase type names; "global" also serves as the fallback icon for types not in
     * the map.
     */
    private val mTypes: MutableMap<String, Int> = HashMap()

    init {
        mTypes["video"] = R.drawable.ic_play
        mTypes["article"] = R.drawable.ic_news
        mTypes["match"] = R.drawable.ic_soccer
        mTypes["global"] = R.drawable.ic_earth
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {

        return NotificationViewHolder(TemplateNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bindModel(mNotificationsList[position])
    }

    override fun getItemCount(): Int {
        return mNotificationsList.size
    }

    /**
     * The ID is just the position, so it follows the row's place in the list rather than the
     * notification itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class NotificationViewHolder(private val binding: TemplateNotificationBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root), View.OnClickListener {


        var model: NotificationModel? = null

        init {
            binding.root.setOnClickListener(this)
        }

        fun bindModel(item: NotificationModel) {
            model = item
            binding.notificationTitle.text = item.title
            binding.notificationDescription.text = item.description
            // item.date is taken as epoch milliseconds and turned into a Date for PrettyTime,
            // which renders it relative to now.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = item.date

            binding.notificationDate.text = prettyTime.format(calendar.time)

            // For example, a type whose text is "VIDEO" lowercases to "video" and gets ic_play,
            // while "score" is not a key and falls back to ic_earth.
            if (mTypes.containsKey(item.type.toString().toLowerCase()))

                binding.notificationIcon.setImageResource(mTypes[item.type.toString().toLowerCase()] as Int)
            else
                binding.notificationIcon.setImageResource(mTypes["global"] as Int)


        }

        override fun onClick(view: View) {
            // model stays null until the first bindModel, so early clicks are ignored.
            if (model != null)
                clickListener.recyclerViewListClicked(model, view, layoutPosition)
        }

    }
}
