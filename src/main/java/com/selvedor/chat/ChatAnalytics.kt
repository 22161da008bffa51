/*
 * Sends chat events to the tracker from BaseAnalytics, passing on the room id and message ids. A
 * ban is recorded only when the message has a user, whose id is sent.
 */
package com.selvedor.chat

import android.content.Context
import com.selvedor.common.Models.ChatMessageModel
import com.selvedor.common.analytics.BaseAnalytics

class ChatAnalytics(context: Context):
		BaseAnalytics(context),
		ChatInteractor.Analytics {
	override fun removeMessage(model: ChatMessageModel, isAdmin: Boolean) {
		tracker.chatMessageRemove(model.roomId, model.remoteId, isAdmin)
	}
	
	override fun banUser(model: ChatMessageModel) {
		model.user?.let {
			tracker.chatUserBan(model.roomId, model.remoteId, it.id)
		}
	}
	
	/**
	 * Uses the local id, not remoteId, together with any attachment URL.
	 */
	override fun sendMessage(model: ChatMessageModel) {
		tracker.chatMessageSend(
			model.roomId,
			model.id,
			model.attachmentUrl,
		)
	}
	
	
	override fun reportMessage(messageId: String, roomId: String, isAdmin: Boolean) {
		tracker.chatMessageReport(roomId, messageId, isAdmin)
	}
	
	override fun retryMessage(model: ChatMessageModel) {
		tracker.chatMessageRetry(model.roomId, model.id)
	}
}
