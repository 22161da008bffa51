/*
 * Receives Android Messages and dispatches each one, by its what code, to one of the optional
 * callbacks given at construction. Room id events read the "CHANNEL_ID" string from the message
 * bundle, and the message events read a ChatMessageModel parcelable under "MESSAGE_MODEL". Each
 * event is dropped when its payload is null or empty, or when its callback was not supplied.
 */
package com.selvedor.chat

import android.os.Handler
import android.os.Message
import android.util.Log
import com.selvedor.common.Models.ChatMessageModel

class ChatMessageHandler(
        val onMessageReceived: ((ChatMessageModel) -> Unit)? = null,
        val onRoomSubscribe: ((String) -> Unit)? = null,
        val onRoomUnSubscribe: ((String) -> Unit)? = null,
        val onSocketClosed: (() -> Unit)? = null,
        val onSocketOpen: ((String) -> Unit)? = null,
        val onServiceUnsafe: ((String) -> Unit)? = null,
        val onRemoveMessage: ((ChatMessageModel) -> Unit)? = null) :
        Handler() {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // The senders must use the same codes: 7, 8, 10, 11, 12, 13 and 14. Any other what value
        // is ignored without logging.
        when (msg.what) {
            // room subscribe
            7 -> {
                val roomId = msg.data.getString("CHANNEL_ID")
                // A null or empty channel id drops the event, so the callback always receives a
                // non-empty room id.
                if (!roomId.isNullOrEmpty()) {
                    Log.e("SelvedorChat", "ChatMessageHandler Subscribe")
                    Log.e("SelvedorChat", "call $onRoomSubscribe")
                    onRoomSubscribe?.invoke(roomId)
                }
            }

            // room unsubscribe
            8 -> {
                val roomId = msg.data.getString("CHANNEL_ID")

                if (!roomId.isNullOrEmpty()) {
                    Log.e("SelvedorChat", "ChatMessageHandler Unsubscribe")
                    onRoomUnSubscribe?.invoke(roomId)
                }
            }

            // disconnect
            11 -> {
                Log.e("SelvedorChat", "ChatMessageHandler disconnect")
                // The disconnect code carries no payload and is always forwarded.
                onSocketClosed?.invoke()
            }

            // incoming message
            10 -> {
                // The cast is to a nullable type, so a missing key gives null and is skipped. A
                // parcelable of a different type would throw ClassCastException here.
                val messageModel = msg.data.getParcelable("MESSAGE_MODEL") as ChatMessageModel?
                if (messageModel != null) {
                    Log.e("SelvedorChat", "ChatMessageHandler Message Received")
                    onMessageReceived?.invoke(messageModel)
                }
            }

            // connected
            13 -> {
                val roomId = msg.data.getString("CHANNEL_ID")
                if (!roomId.isNullOrEmpty()) {
                    onSocketOpen?.invoke(roomId)
                }
            }

            // connection error
            12 -> {
                val roomId = msg.data.getString("CHANNEL_ID")
                if (!roomId.isNullOrEmpty()) {
                    onServiceUnsafe?.invoke(roomId)
                }
            }

            // remote action
            14 -> {
                // Reads the same key as an incoming message but routes to onRemoveMessage. The log
                // runs before the null check, so it appears even when the payload is missing.
                val actionMessage = msg.data.getParcelable("MESSAGE_MODEL") as ChatMessageModel?
                Log.e("SelvedorChat", "ChatMessageHandler action")
                if (actionMessage != null) {
                    onRemoveMessage?.invoke(actionMessage)
                }
            }


        }
    }
}
