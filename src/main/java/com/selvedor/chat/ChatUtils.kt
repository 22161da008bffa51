/*
 * Helpers for the chat screen: temporary message ids, popup menus and JSON parsing of messages.
 * Most other helpers build a Message with a numeric code and a CHANNEL_ID or MESSAGE_MODEL bundle
 * and send it to a Messenger. Room connect and disconnect skip messaging and call
 * SelvedorChatWebSocket directly. It also colors @-mentions in message text.
 */
package com.selvedor.chat

import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.appcompat.widget.PopupMenu

import com.selvedor.R
import com.selvedor.api.RestClient
import com.selvedor.common.Models.ChatMessageModel
import com.neovisionaries.ws.client.WebSocketException

import java.util.UUID

object ChatUtils {
    /**
     * Returns a new random UUID string on each call.
     */
    fun generateUniqueTempChatMessageId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Adds each label as a menu item and reports the clicked item by its title, so callers match
     * on the same strings they passed. Duplicate labels can't be told apart, and returning true
     * marks the click as handled.
     */
    fun createContextMenu(view: View, onMenuItemClicked: (item: String) -> Unit, vararg menuItems: String) {
        val popup = PopupMenu(ContextThemeWrapper(view.context, R.style.SelvedorDefaultPopup), view)

        for (item in menuItems)
            popup.menu.add(item)

        popup.setOnMenuItemClickListener {
            onMenuItemClicked(it.title.toString())
            true
        }
        popup.show()
    }

    fun convertStringToChatMessageModel(data: String): ChatMessageModel? {
        // Returns null when RestClient.gson is null.
        return RestClient.gson?.fromJson(data, ChatMessageModel::class.java)
    }

    fun convertMessageModelToMessage(sendKey: Int, model: ChatMessageModel): Message {
        val data = Bundle().apply {
            putParcelable("MESSAGE_MODEL",model)
        }
        // Uses sendKey as the what code; arg1 and arg2 are 0, and the model travels in the bundle
        // under MESSAGE_MODEL.
        val message = Message.obtain(null, sendKey, 0, 0)
        message.data = data
        return message
    }

    // 11: disconnect request
    @Throws(RemoteException::class)
    fun disconnect(messenger: Messenger) {
        val message = Message.obtain(null, 11, 0, 0)
        Log.e("SelvedorChat", "Messenger disconnect" )
        messenger.send(message)
    }

    // 13: connected notice for the given channel
    @Throws(RemoteException::class)
    fun connected(messenger: Messenger, objectId:String) {
        val message = Message.obtain(null, 13, 0, 0)
        val data = Bundle().apply {
            putString("CHANNEL_ID", objectId)
        }
        message.data = data
        Log.e("SelvedorChat", "Messenger disconnect" )
        messenger.send(message)
    }


    // 12: connection error for the given channel
    @Throws(RemoteException::class)
    fun onConnectError(messenger: Messenger, objectId:String,exception: WebSocketException?) {
        val message = Message.obtain(null, 12, 0, 0)
        Log.e("SelvedorChat", "Messenger onConnectError" )
        val data = Bundle().apply {
            putString("CHANNEL_ID", objectId)
        }
        message.data = data
        messenger.send(message)
    }

    // 7: subscribe request
    fun subscribe(messenger: Messenger, messengerToReply: Messenger, roomId: String) {
        val message = Message.obtain(null, 7, 0, 0)
        val data = Bundle().apply {
            putString("CHANNEL_ID", roomId)
        }
        message.data = data
        // replyTo lets the receiver answer on messengerToReply.
        message.replyTo = messengerToReply
        messenger.send(message)
    }

    fun connectToRoom(messenger: Messenger, roomId: String) {
        // No Message is sent here. The call goes straight to SelvedorChatWebSocket with the
        // messenger.
        SelvedorChatWebSocket.connectToRoom(messenger, roomId)
    }

    fun disconnectFromRoom(messenger: Messenger, roomId:String) {
          SelvedorChatWebSocket.disconnectRoom( messenger,roomId)
    }

    // 8: unsubscribe request
    fun unsubscribe(messenger: Messenger, messengerToReply: Messenger, roomId: String) {
        val message = Message.obtain(null, 8, 0, 0)
        val data = Bundle().apply {
            putString("CHANNEL_ID", roomId)
        }
        message.data = data
        message.replyTo = messengerToReply
        messenger.send(message)
    }

   private val usernameRegex =  Regex("@(\\w+)|(\\w+)@")
    fun autoColorUsernames(text: String?): SpannableStringBuilder {
        // Null or empty input yields an empty builder.
        if (text.isNullOrEmpty()) return SpannableStringBuilder("")
        val matches = usernameRegex.findAll(text)
        val spannable = SpannableStringBuilder(text)
        matches.forEach {
            // range.last is inclusive while setSpan's end is exclusive, hence the +1. For example,
            // "@bo" at 0 has range 0..2 and gets a span from 0 to 3.
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#3F9FE0")), it.range.first, it.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

}
