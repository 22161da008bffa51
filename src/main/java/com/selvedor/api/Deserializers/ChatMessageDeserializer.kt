/*
 * Turns one chat message JSON object into a ChatMessageModel in two passes: a private Gson first
 * maps the whole object by reflection, then values under short keys fill or overwrite parts of it.
 * The key u gives the user, t the message type, a the attachment and image the picture. When t is
 * 5, the m value is a JSON string that is parsed again to read the action. isNull treats an absent
 * key and a JSON null alike, so t is the one key that must always be present.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.ChatMessageModel
import com.selvedor.common.Models.ImageModel
import com.selvedor.common.Models.UserModel
import com.selvedor.common.Utils.UrlUtils
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type
import java.util.Date

class ChatMessageDeserializer: JsonDeserializer<ChatMessageModel> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): ChatMessageModel {
        // This Gson has no ChatMessageModel adapter, so the fromJson below does not re-enter this
        // deserializer. The Image and Date adapters apply only inside this Gson.
        val g = GsonBuilder()
                .registerTypeAdapter(ImageModel::class.java, ImageDeserializer())
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create()

        val root = json.asJsonObject

        val item = g.fromJson(json, ChatMessageModel::class.java)

        if (!isNull(root.get("u"))) {
            val user: UserModel = g.fromJson(root.get("u"), UserModel::class.java)
            if (user.avatar != null) {
                user.avatar!!.thumbnail = UrlUtils.autoSchemaUrl(user.avatar!!.thumbnail)
                user.avatar!!.large = UrlUtils.autoSchemaUrl(user.avatar!!.large)
            }
            item.user = user
        }

        //t = Message type
        // 1 normal message consisiting of text
        // 4 bot
        // 5 remote action
        if (root.get("t").asInt.equals(1)) {
            item.messageType = ChatMessageModel.MessageType.USER_MESSAGE
        } else if (root.get("t").asInt.equals(4)) {
            item.messageType = ChatMessageModel.MessageType.BOT_MESSAGE
        } else if (root.get("t").asInt.equals(5)) {
            item.messageType = ChatMessageModel.MessageType.REMOTE_ACTION
            // m holds JSON as a string rather than a nested object, so it is parsed a second time.
            // A non-string m throws.
            val remoteAction = g.fromJson<JsonObject>(root.get("m").asString, JsonObject::class.java)
            if (!isNull(remoteAction.get("type"))) {
                try {
                    // valueOf needs an exact constant name, so the type is upper-cased first.
                    item.actionType = ChatMessageModel.ActionType.valueOf(remoteAction.get("type").asString.toUpperCase())
                } catch (e: IllegalArgumentException) {
                    // An unlisted action type keeps the actionType from the default mapping.
                }
                val payload = remoteAction.get("payload")
                if (!isNull(payload)) {
                    val id = payload.asJsonObject.get("id")
                    if (!isNull(id)) {
                        item.actionId = id.asString
                        // One payload id fills actionId, id and remoteId, replacing any id set by
                        // the reflective pass.
                        item.id = id.asString
                        item.remoteId = id.asString
                    }
                }

            }
        } else {
            // Any other t, such as 2 or 3, ends here.
            item.messageType = ChatMessageModel.MessageType.UNKNOWN
        }

        if (!isNull(root.get("a"))) {
            val attachments = root.get("a").asJsonObject
            // Inside a, s gives the attachment URL and t gives its type. This t is unrelated to
            // the message-type t.
            if (!isNull(attachments.get("s"))) {
                item.attachmentUrl = attachments.get("s").asString
            }
            if (!isNull(attachments.get("t"))) {
                item.attachmentType = attachments.get("t").asString
            }
        }
        if (!isNull(root.get("image"))) {
            item.messageImage = g.fromJson<ImageModel>(root.get("image"), ImageModel::class.java)
        }

        return item
    }

    fun isNull(element: JsonElement?): Boolean {
        return element == null || element.isJsonNull()
    }
}
