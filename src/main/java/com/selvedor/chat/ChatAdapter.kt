/*
 * Shows chat items in a RecyclerView and picks a user or bot layout from each item's type.
 * Messages are inserted at index 0 and found later by model id for removal or status updates. A
 * status update replaces the item with a new view model and sends a payload so only that row
 * rebinds. Click events on user messages arrive as LiveData and are forwarded to the two listener
 * lambdas.
 */
package com.selvedor.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.common.Models.ChatMessageModel
import com.selvedor.databinding.TemplateChatBotMessageItemBinding
import com.selvedor.databinding.TemplateChatMessageItemBinding

/**
 * View types that getItemViewType returns and onCreateViewHolder switches on.
 */
const val TYPE_USER_MESSAGE = 0
const val TYPE_BOT_MESSAGE = 1

/**
 * Payload telling the partial bind that only a message's status changed.
 */
const val CHANGE_MESSAGE_STATUS = "CHANGE_MESSAGE_STATUS"

class ChatAdapter(
	val items: MutableList<Any>,
	val lifecycleOwner: LifecycleOwner,
	val leftClickListener: (messageModel: ChatMessageModel, view: ImageView) -> Unit,
	val rightClickListener: (messageModel: ChatMessageModel, view: ImageView) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		return when (viewType) {
			TYPE_USER_MESSAGE -> {
				val binding =
					TemplateChatMessageItemBinding.inflate(inflater, parent, false)
				UserMessageViewHolder(binding)
			}
			else -> {
				val binding =
					TemplateChatBotMessageItemBinding.inflate(inflater, parent, false)
				BotMessageViewHolder(binding)
			}
		}
	}
	
	fun appendMessage(viewModel: ViewModel) {
		// Newest items go to position 0, so the list runs newest first.
		items.add(0, viewModel)
		notifyItemInserted(0)
	}
	
	fun removeMessage(model: ChatMessageModel) {
		// Only ChatMessageViewModel items are matched; bot items and unknown ids leave the list
		// unchanged.
		val index = items.indexOfFirst {
			it is ChatMessageViewModel && it.modelCopy?.id == model.id
		}
		if (index != -1) {
			items.removeAt(index)
			notifyItemRemoved(index)
		}
	}
	
	fun updateChatMessage(model: ChatMessageModel) {
		val index = items.indexOfFirst {
			it is ChatMessageViewModel && it.modelCopy?.id == model.id
		}
		if (index != -1) {
			val messageCopy = items[index] as ChatMessageViewModel
			// Copies only messageStatus from the incoming model and keeps the stored copy's other
			// fields. For example, a stored sending message and an incoming sent status become a
			// new sent view model at the same index.
			val updatedModel = messageCopy.modelCopy!!.copy(messageStatus = model.messageStatus)
			items[index] = updatedModel.toViewModel()
			notifyItemChanged(index, CHANGE_MESSAGE_STATUS)
		}
	}
	
	override fun getItemCount(): Int = items.size
	
	override fun getItemViewType(position: Int): Int {
		// Every item that is not a ChatMessageViewModel is treated as a bot message.
		return if (items[position] !is ChatMessageViewModel) TYPE_BOT_MESSAGE
		else TYPE_USER_MESSAGE
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is UserMessageViewHolder) holder.bind(items[position] as ChatMessageViewModel)
		else if (holder is BotMessageViewHolder) holder.bind(items[position] as ChatMessageBotViewModel)
	}
	
	override fun onBindViewHolder(
		holder: RecyclerView.ViewHolder,
		position: Int,
		payloads: List<Any>
	) {
		if (payloads.isEmpty()) {
			// An empty payload list means a full rebind, which the base class hands to the
			// two-argument onBindViewHolder.
			super.onBindViewHolder(holder, position, payloads)
		}
		else {
			// Only the first payload is checked, and the holder is assumed to be a user message,
			// which matches updateChatMessage only changing ChatMessageViewModel items.
			if (payloads[0] == CHANGE_MESSAGE_STATUS) {
				val viewHolder = holder as UserMessageViewHolder
				viewHolder.bind(items[position] as ChatMessageViewModel)
			}
		}
	}
	
	inner class UserMessageViewHolder(private val bindingView: TemplateChatMessageItemBinding) :
		RecyclerView.ViewHolder(bindingView.root) {
		
		fun bind(viewModel: ChatMessageViewModel) {
			
			// Recycled holders rebind the same view model again, so old observers are removed
			// first. Without this, one click would fire the listener once for each earlier bind.
			viewModel.messageActionsClicked.removeObservers(lifecycleOwner)
			viewModel.messageActionsClicked.observe(
				lifecycleOwner,
				androidx.lifecycle.Observer {
					// Both observers pass the messageActions view as the anchor, and null values
					// are ignored.
					if (it != null) leftClickListener.invoke(it, bindingView.messageActions)
				})
			
			viewModel.messageRetryClicked.removeObservers(lifecycleOwner)
			viewModel.messageRetryClicked.observe(
				lifecycleOwner,
				androidx.lifecycle.Observer {
					if (it != null) rightClickListener.invoke(it, bindingView.messageActions)
				})
			
			bindingView.model = viewModel
			// Applies the binding right away so the row is correct before it is measured and
			// drawn.
			bindingView.executePendingBindings()
		}
	}
	
	class BotMessageViewHolder(private val bindingView: TemplateChatBotMessageItemBinding) :
		RecyclerView.ViewHolder(bindingView.root) {
		
		fun bind(viewModel: ChatMessageBotViewModel) {
			bindingView.model = viewModel
			bindingView.executePendingBindings()
		}
	}
}
