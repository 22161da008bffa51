/*
 * A bound service that holds one WebSocket for a chat room and relays its events to a client
 * through Messengers. Callers use connectToRoom and disconnectRoom in the companion, which store
 * the caller's reply Messenger in outgoingMessenger and send subscribe or unsubscribe requests to
 * serviceMessenger. onCreate builds that Messenger around a handler given two callbacks: one opens
 * a socket for a room and the other closes the current one. Socket events (connected,
 * disconnected, connect error and parsed text messages) go back to outgoingMessenger through
 * ChatUtils. Both messengers are static and serviceMessenger is null until onCreate runs, so room
 * requests made earlier are not sent.
 */
package com.selvedor.chat

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Messenger
import android.util.Log
import com.selvedor.common.Models.ChatMessageModel
import com.selvedor.webSocketUrl
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketExtension
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame

class SelvedorChatWebSocket : Service() {

    /**
     * Set in onCreate and reused to create the socket for each subscription.
     */
    lateinit var factory: WebSocketFactory

    override fun onBind(p0: Intent?): IBinder? {
        return serviceMessenger?.binder
    }

    override fun onCreate() {
        super.onCreate()
        // The unsubscribe callback ignores its room id and closes whichever socket is currently
        // held.
        serviceMessenger = Messenger(ChatMessageHandler(null,
            { roomId ->
                Log.e(TAG,"Room subscribed $roomId")
                subscribeToSocket(roomId)
            },
            { roomId ->
                Log.e(TAG,"Room unsubscribed $roomId")
                disconnectSocket()
            }
        ))
        factory = WebSocketFactory()
        Log.e(TAG,"onCreate")
    }

    /**
     * The only live connection: it is replaced on each subscribe and set to null by
     * disconnectSocket.
     */
    var webSocket: WebSocket? = null

    override fun onDestroy() {
        disconnectSocket()
        super.onDestroy()
    }

    /**
     * The URL is webSocketUrl followed by the room id. The previous socket is closed before the
     * new one is created, so at most one is held. Pings go out every 5000 ms, and the connection
     * opens asynchronously, so the listener callbacks run on the library's threads rather than the
     * caller's.
     */
    private fun subscribeToSocket(roomId:String) {
        val url= webSocketUrl+roomId
        disconnectSocket()
        webSocket = factory.createSocket(String.format(url))
        webSocket?.pingInterval = 5000L
        webSocket?.addExtension(WebSocketExtension.PERMESSAGE_DEFLATE)
        webSocket?.addListener(object : WebSocketAdapter() {
            @Throws(Exception::class)
            override fun onConnected(websocket: WebSocket?, headers: Map<String, List<String>>?) {
                super.onConnected(websocket, headers)
                outgoingMessenger?.let{
                    ChatUtils.connected(it,roomId)
                }
                Log.e(TAG,"Connected")
            }

            override fun onDisconnected(
                websocket: WebSocket?,
                serverCloseFrame: WebSocketFrame?,
                clientCloseFrame: WebSocketFrame?,
                closedByServer: Boolean
            ) {
                super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer)
                Log.e(TAG,"Disconnected")
                // A socket that a newer subscribe has replaced closes late; its close is not the
                // current connection's.
                if (webSocket != null && webSocket !== websocket) return
                outgoingMessenger?.let {
                    ChatUtils.disconnect(it)
                }
            }

            // The room id captured when this listener was made is passed along, not one read from
            // the message.
            override fun onTextMessage(websocket: WebSocket?, text: String?) {
                onMessageReceived(roomId,text)
                super.onTextMessage(websocket, text)
            }

            override fun onFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
                super.onFrame(websocket, frame)
                Log.e(TAG,"Ping Received "+frame)
            }

            override fun onConnectError(websocket: WebSocket?, exception: WebSocketException?) {
                super.onConnectError(websocket, exception)
                Log.e(TAG,"onConnectError "+exception)
                outgoingMessenger?.let {
                    ChatUtils.onConnectError(it,roomId,exception)
                }
            }
        })
        webSocket?.connectAsynchronously()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.e(TAG,"Unbound")
        return super.onUnbind(intent)
    }

    /**
     * Null or empty text is dropped, as is text that ChatUtils cannot turn into a model and
     * anything that arrives while no reply Messenger is set. The model is stamped with the room
     * id; user and bot messages are sent as RECEIVE_MESSAGE, remote actions as REMOTE_ACTION, and
     * every other type is dropped.
     */
    fun onMessageReceived(roomId:String,messageString: String?) {
        if(messageString.isNullOrEmpty()) return
        val messageModel = ChatUtils.convertStringToChatMessageModel(messageString)
        outgoingMessenger?.let { messenger ->
            messageModel?.let {message ->
                message.roomId = roomId
                if(message.messageType == ChatMessageModel.MessageType.USER_MESSAGE
                    || message.messageType == ChatMessageModel.MessageType.BOT_MESSAGE
                    ) {
                    messenger.send(ChatUtils.convertMessageModelToMessage(RECEIVE_MESSAGE,message))
                } else if (message.messageType == ChatMessageModel.MessageType.REMOTE_ACTION) {
                    messenger.send(ChatUtils.convertMessageModelToMessage(REMOTE_ACTION,message))
                }
            }
        }
    }

    /**
     * RECEIVE_MESSAGE and REMOTE_ACTION are the codes passed when turning models into Messages for
     * the client.
     */
    companion object {
        const val CHANNEL_ID= "CHANNEL_ID"
        const val SUBSCRIBE= 7
        const val UNSUBSCRIBE= 8
        const val DISCONNECT= 11
        const val CONNECT_ERROR= 12
        const val CONNECTED= 13
        const val RECEIVE_MESSAGE= 10
        const val REMOTE_ACTION= 14


        const val MESSAGE_MODEL= "MESSAGE_MODEL"
        const val TAG= "SelvedorChat"
        /**
         * Static, so they are shared by the service instance and every caller of the companion
         * functions.
         */
        var serviceMessenger: Messenger? = null
        var outgoingMessenger: Messenger? = null


        /**
         * The reply Messenger is stored before the request is sent, so events for this room reach
         * it. A later call from any client replaces it for all traffic.
         */
        fun connectToRoom(messenger: Messenger,roomId:String) {
            Log.e(TAG, "Connecting to the room $roomId")
            outgoingMessenger = messenger
            serviceMessenger?.let {
                ChatUtils.subscribe(it,messenger,roomId)
            }
        }

        fun disconnectRoom(messenger: Messenger,roomId: String) {
            Log.e(TAG, "Disconnecting from the room $roomId")
            outgoingMessenger = messenger
            serviceMessenger?.let {
                ChatUtils.unsubscribe(it,messenger,roomId)
            }
        }
    }

    private fun disconnectSocket() {
        webSocket?.let{
            it.disconnect()

        }
        // With the field cleared, a close that arrives while no socket is held is still reported
        // to the client; only a close that arrives after a newer socket has been assigned is
        // ignored by onDisconnected.
        webSocket = null
    }

    /**
     * When the service is started rather than only bound, the system recreates it after being
     * killed, without redelivering the intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }
}
