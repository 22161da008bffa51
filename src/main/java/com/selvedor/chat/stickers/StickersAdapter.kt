/*
 * Shows sticker attachments in a RecyclerView. Each holder inflates a TemplateStickerBinding and
 * loads its attachment's source into the StickerView. Taps go to the supplied
 * RecyclerViewClickListener with the source, the view and the holder's position, but only once the
 * image has loaded.
 */
package com.selvedor.chat.stickers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.chat.StickerView
import com.selvedor.common.Models.ChatAttachment
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.databinding.TemplateStickerBinding

class StickersAdapter(private val urls: List<ChatAttachment>, private val clickListener: RecyclerViewClickListener) : RecyclerView.Adapter<StickersAdapter.StickerViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): StickerViewHolder {
        val binding = TemplateStickerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return StickerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return urls.size
    }

    override fun onBindViewHolder(viewHolder: StickerViewHolder, position: Int) {
        viewHolder.bind(urls[position])
    }

    inner class StickerViewHolder(private val binding: TemplateStickerBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each rebind of a recycled holder replaces the click listener, so the closure always
         * refers to the attachment the holder currently shows.
         */
        fun bind(attachment: ChatAttachment) {
            binding.stickerView.setImage(attachment.source)
            binding.stickerView.setOnClickListener {
                // Only report clicks once the sticker image has finished loading
                if ((it as StickerView).loaded)
                   // layoutPosition is read when the click happens rather than at bind time, so it
                   // reflects the holder's current place in the layout.
                   clickListener.recyclerViewListClicked(attachment.source, it, layoutPosition)
            }
        }
    }
}
