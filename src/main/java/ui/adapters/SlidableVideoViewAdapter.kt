/*
 * Shows each video as a title and an image in a recycled list, and forwards taps to a
 * RecyclerViewClickListener with the tapped VideoModel and its position. onBindViewHolder hands
 * the model at each position to the holder's bindModel. The holder registers itself as the row's
 * click listener when it is created.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.R
import com.selvedor.common.Models.VideoModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.RecyclerViewClickListener

class SlidableVideoViewAdapter(private val mVideosList: List<VideoModel>,
                               private val mClickListener: RecyclerViewClickListener) :
        RecyclerView.Adapter<SlidableVideoViewAdapter.VideoItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.template_slidable_mini_video, parent, false)
        return VideoItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoItemViewHolder, position: Int) {
        holder.bindModel(mVideosList[position])
    }

    override fun getItemCount(): Int {
        return mVideosList.size
    }

    /**
     * A view holder to hold the view of the individual video item of the video list
     */

    inner class VideoItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var mVideoTitle: TextView = itemView.findViewById<View>(R.id.title) as TextView
        var mVideoImage: ImageView = itemView.findViewById<View>(R.id.image) as ImageView


        init {
            itemView.setOnClickListener(this)
        }

        /**
         * @param model To bind the individual video object
         * data to the holder views
         */
        fun bindModel(model: VideoModel) {
            mVideoTitle.text = model.title
            // The !! relies on hasImage() being true only when image is non-null. Otherwise the
            // image is cleared so a recycled row does not show the previous video's picture.
            if (model.hasImage()) {
                ImageLoader.load(model.image!!.large, mVideoImage, null, -1, null, null, null, null, null)
            } else {
                mVideoImage.setImageDrawable(null)
            }
        }

        override fun onClick(view: View) {
            // The model is fetched at click time by layoutPosition, so it matches the row as it is
            // currently laid out.
            val model = mVideosList[layoutPosition]
            mClickListener.recyclerViewListClicked(model, view, layoutPosition)
        }
    }
}
