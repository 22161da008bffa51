package ui.adapters.viewHolders

import com.selvedor.common.DispatchSender
import com.selvedor.common.Models.VideoModel
import com.selvedor.databinding.ViewHolderVideoImportantBinding
import com.selvedor.video.VideoActivity
import org.ocpsoft.prettytime.PrettyTime

class ImportantVideoViewHolder(
    val binding: ViewHolderVideoImportantBinding,
    val isNested: Boolean,
    val dispatchSender: DispatchSender?
) : BaseViewHolder<ViewHolderVideoImportantBinding>(binding) {
    fun bind(videoModel: VideoModel, prettyTime: PrettyTime){

        binding.newsFeedItem.apply {
            // isNested is positional after a named argument, so Kotlin requires handleOverlay to
            // stay in its declared parameter slot.
            bind(videoModel.title,videoModel.image,
                videoModel.publicationDate,videoModel.tags,prettyTime,handleOverlay = true,isNested)
            bindClick(videoModel.url, VideoActivity::class.java,dispatchSender)
        }
    }
}
