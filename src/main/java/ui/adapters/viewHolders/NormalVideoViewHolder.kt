/*
 * Fills the shared feed item view from a video with the overlay on and makes a tap open the video
 * screen.
 */
package ui.adapters.viewHolders

import com.selvedor.common.DispatchSender
import com.selvedor.common.Models.VideoModel
import com.selvedor.databinding.ViewHolderVideoNormalBinding
import com.selvedor.video.VideoActivity
import org.ocpsoft.prettytime.PrettyTime

class NormalVideoViewHolder(
    val binding: ViewHolderVideoNormalBinding,
    val dispatchSender: DispatchSender?
) : BaseViewHolder<ViewHolderVideoNormalBinding>(binding) {
fun bind(videoModel: VideoModel, prettyTime: PrettyTime){
    binding.newsFeedItem.apply {
        // Only handleOverlay is set, so the nested argument keeps its default.
        bind(videoModel.title,videoModel.image,
            videoModel.publicationDate,videoModel.tags,prettyTime,handleOverlay = true)
        // Unlike the article holders, this passes the url without a non-null assertion.
        bindClick(videoModel.url, VideoActivity::class.java,dispatchSender)
    }
}
}
