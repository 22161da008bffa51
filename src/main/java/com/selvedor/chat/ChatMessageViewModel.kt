/*
 * Holds the LiveData for one user chat row. onCreate stores the model and derives the text, time,
 * author, image and button visibilities from it. The action and retry clicks republish the stored
 * model, so an observer learns which row's message was tapped.
 */
package com.selvedor.chat

import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selvedor.common.Models.ChatMessageModel
import java.text.SimpleDateFormat
import java.util.Locale

class ChatMessageViewModel : ViewModel() {
    val userName = MutableLiveData<String>()
    val userAvatar = MutableLiveData<String>()
    val message = MutableLiveData<SpannableStringBuilder>()
    val messageTime = MutableLiveData<String>()
    val messageImage = MutableLiveData<String>()
    val messageImageType = MutableLiveData<String>()
    val messageImageVisibility = MutableLiveData<Int>()
    val messageTeamVisibility = MutableLiveData<Int>()
    val messageTeam = MutableLiveData<String>()
    val messageActionsClicked = MutableLiveData<ChatMessageModel>()
    val messageActionsVisibility = MutableLiveData<Int>()
    val messageRetryClicked = MutableLiveData<ChatMessageModel>()
    val retryButtonVisibility = MutableLiveData<Int>()
    /**
     * This is null until onCreate runs, so a click before that publishes null.
     */
    var modelCopy: ChatMessageModel? = null

    fun onCreate(model: ChatMessageModel) {
        modelCopy = model
        setupActionButton(model)
        setupMessage(model)
        setupMessageTime(model)
        setupUser(model)
        // setupMessage and setupMessageImage both write messageImageVisibility, and this call runs
        // last. So the image visibility depends only on attachmentUrl: a text-only message ends up
        // GONE, and an image with empty text ends up VISIBLE.
        setupMessageImage(model)

    }

    private fun setupActionButton(model: ChatMessageModel) {
        // A failed message shows retry and hides the actions with INVISIBLE, which keeps their
        // space. Otherwise retry is GONE and takes no space.
        if (model.messageStatus == ChatMessageModel.MessageStatus.FAILURE) {
            retryButtonVisibility.value = View.VISIBLE
            messageActionsVisibility.value = View.INVISIBLE
        } else {
            retryButtonVisibility.value = View.GONE
            messageActionsVisibility.value = View.VISIBLE
        }
    }

    fun onActionsClicked() {
        // setValue notifies active observers even when the same model is set again, so repeated
        // taps each produce an event.
        messageActionsClicked.value = modelCopy
    }

    fun onRetryClicked() {
        messageRetryClicked.value = modelCopy
    }

    private fun setupUser(model: ChatMessageModel) {
        if (model.user == null) {
            userName.value = "unknown"
            userAvatar.value = ""
        } else {
            // The template does not guard a null userName, so a user without a name shows as
            // "@null".
            userName.value = "@${model.user?.userName}"
            // A null or empty thumbnail is normalised to "", matching the no-user case.
            userAvatar.value = if (model.user?.avatar?.thumbnail != null &&
                    model.user?.avatar?.thumbnail!!.isNotEmpty()) {
                model.user?.avatar?.thumbnail
            } else {
                ""
            }
        }
    }

    private fun setupMessageImage(model: ChatMessageModel) {
        if (!model.attachmentUrl.isNullOrEmpty()) {
            messageImageVisibility.value = View.VISIBLE
            messageImage.value = model.attachmentUrl
            messageImageType.value = model.attachmentType
        } else {
            messageImageVisibility.value = View.GONE
        }
    }

    private fun setupMessageTime(model: ChatMessageModel) {
        messageTime.value = if (model.time != null)
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(model.time) else
            "Now"
    }

    private fun setupMessage(model: ChatMessageModel) {
        // With an empty or null message, the message LiveData is never set and keeps no value.
        if (!model.message.isNullOrEmpty()) {
            messageImageVisibility.value = View.VISIBLE
            message.value = ChatUtils.autoColorUsernames(model.message)
        } else {
            messageImageVisibility.value = View.GONE
        }
    }

}
