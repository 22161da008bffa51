/*
 * Holds the LiveData for one bot chat row. onCreate stores the model, then fills in the message
 * text, with usernames coloured by ChatUtils, and its time of day.
 */
package com.selvedor.chat

import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selvedor.common.Models.ChatMessageModel
import java.text.SimpleDateFormat
import java.util.Locale

class ChatMessageBotViewModel : ViewModel() {
    val userName = MutableLiveData<String>()
    val message = MutableLiveData<SpannableStringBuilder>()
    val messageTime = MutableLiveData<String>()
    var modelCopy: ChatMessageModel? = null
    fun onCreate(model: ChatMessageModel) {
        modelCopy = model
        setupMessage(model)
        setupMessageTime(model)
    }

    private fun setupMessageTime(model: ChatMessageModel) {
        // A time of 14:05 becomes "14:05" in the device's default locale. A null time shows "Now".
        messageTime.value = if (model.time != null)
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(model.time) else
            "Now"
    }

    private fun setupMessage(model: ChatMessageModel) {
        message.value = ChatUtils.autoColorUsernames(model.message)
    }

}
