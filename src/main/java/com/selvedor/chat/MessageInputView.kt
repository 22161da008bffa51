/*
 * A chat message input bar: an edit text with a send button, a sticker button and a horizontal
 * sticker list that is shown on demand. Text changes tint or clear the send button and set the
 * text alignment once, from the first character typed, with view tags acting as one-shot flags
 * that reset when the field empties. Touches on both buttons go through gesture detectors, so only
 * confirmed single taps act. A send tap hands the text to the listener. A sticker tap toggles the
 * list and asks the presenter to load stickers when it opens. The presenter answers through
 * displayStickers, and a picked sticker goes to the listener before the list hides; callbacks
 * reach nobody until setup supplies a listener.
 */
package com.selvedor.chat

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvedor.R
import com.selvedor.chat.stickers.StickersAdapter
import com.selvedor.chat.stickers.StickersDataRepository
import com.selvedor.chat.stickers.StickersInteractor
import com.selvedor.chat.stickers.StickersPresenter
import com.selvedor.common.Models.ChatAttachment
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.databinding.TemplateChatMessageInputBinding

class MessageInputView : FrameLayout, TextWatcher, View.OnTouchListener,StickersInteractor.View,
        RecyclerViewClickListener {

    /**
     * Built in setupView with this view as its display target, so its results come back through
     * displayStickers.
     */
    var stickersPresenter: StickersPresenter? = null

    interface MessageInputInteractor {
        fun onMessageSent(message: String)
        fun onStickerSelected(stickerUrl: String)
    }

    lateinit var binding: TemplateChatMessageInputBinding
    var listener: MessageInputInteractor? = null
    /**
     * Each detector only reports a tap after it has seen the button's whole touch stream, which
     * onTouch forwards event by event.
     */
    lateinit var gestureDetectorSend:GestureDetector
    lateinit var gestureDetectorSticker:GestureDetector

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupView()
    }

    /**
     * All three constructors run this, so binding exists before onFinishInflate uses it; the text
     * and touch listeners are attached only in onFinishInflate, which the framework calls after
     * inflating this view from XML.
     */
    private fun setupView() {
        stickersPresenter = StickersPresenter(this, StickersDataRepository())
        binding = TemplateChatMessageInputBinding.inflate(LayoutInflater.from(context), this, true)
        gestureDetectorSend = GestureDetector(context, SendButtonGestureTap())
        gestureDetectorSticker = GestureDetector(context, StickerButtonGestureTap())


    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.messageEditText.clearFocus()
        binding.messageEditText.addTextChangedListener(this)
        binding.sendButton.setOnTouchListener(this)
        binding.stickerButton.setOnTouchListener(this)
    }

    fun setup(listener:MessageInputInteractor) {
        this.listener = listener
    }

    /**
     * Setting empty text goes through the watcher, so the send button untints and the alignment
     * flag resets for the next message.
     */
    fun clearMessageInput() {
        binding.messageEditText.setText("")
    }

    /**
     * Clearing the tag lets the next first character pick the alignment again; an empty field
     * falls back to right alignment.
     */
    override fun afterTextChanged(p0: Editable?) {
        if (binding.messageEditText.text.isNullOrEmpty()) {
                binding.messageEditText.tag = null
                binding.messageEditText.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    /**
     * Alignment is chosen once per non-empty run, from the first character: typing "م" (0x0645,
     * inside the range) right-aligns, typing "h" left-aligns. Because the tag stays set until the
     * field empties, editing the first character later does not realign.
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if (binding.messageEditText.text.isNullOrEmpty()) {
            enableSendButton(false)
        } else {
            enableSendButton(true)
            if(binding.messageEditText.tag == null) {
                if(binding.messageEditText.text.toString()[0].isArabic()) {
                    binding.messageEditText.tag = "positionApplied"
                    binding.messageEditText.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                } else {
                    binding.messageEditText.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                    binding.messageEditText.tag = "positionApplied"
                }
            }
        }
    }

    // Hebrew through Arabic Unicode blocks, laid out right-aligned
    private fun Char.isArabic() = this.code in 0x0590..0x06FF

    /**
     * The tag under R.id.TAG_MESSAGE_INPUT records that the tint is on, so enabling on every
     * keystroke applies the colour filter only once; disabling removes the filter and clears both
     * that keyed tag and the plain tag.
     */
    private fun enableSendButton(state:Boolean) {
        if (state) {
            if(binding.sendButton.getTag(R.id.TAG_MESSAGE_INPUT) == null) {
                binding.sendButton.drawable.setColorFilter(-0xc77328, PorterDuff.Mode.SRC_ATOP)
                binding.sendButton.setTag(R.id.TAG_MESSAGE_INPUT, "colorFilterApplied")
            }
        }
        if(!state) {
            binding.sendButton.drawable.clearColorFilter()
            binding.sendButton.setTag(R.id.TAG_MESSAGE_INPUT, null)
            binding.sendButton.tag = null
        }
        binding.sendButton.invalidate()
    }

    /**
     * Only non-empty text is sent; the field is left as it is, and clearMessageInput empties it.
     */
    private inner class SendButtonGestureTap : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val view = binding.messageEditText
            if (view.text.toString().isNotEmpty()) {
                listener?.onMessageSent(view.text.toString())
            }
            return true
        }
    }

    /**
     * A visible list is hidden. A hidden list is first asked to reload through the presenter and
     * then shown, so stickers are requested each time the list opens.
     */
    private inner class StickerButtonGestureTap : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            binding.stickersRecyclerView.visibility = if(binding.stickersRecyclerView.visibility == VISIBLE) GONE else
            {
                stickersPresenter?.load()
                VISIBLE
            }
            return true
        }
    }

    private inner class KeyboardButtonGestureTap : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return true
        }
    }

    /**
     * Every touch is consumed, whichever view it comes from, so the buttons see no other touch
     * handling; only the two known ids feed a detector.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        when (view?.id) {

            R.id.sendButton -> {
                gestureDetectorSend.onTouchEvent(motionEvent)
            }

            R.id.stickerButton -> {
                gestureDetectorSticker.onTouchEvent(motionEvent)
            }
        }
        return  true
    }

    /**
     * Each call replaces both the layout manager and the adapter, discarding any earlier list.
     */
    override fun displayStickers(list: List<ChatAttachment>) {
        binding.stickersRecyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        binding.stickersRecyclerView.adapter = StickersAdapter(list,this)
    }

    /**
     * The clicked item's string form is passed on as the sticker URL, and picking a sticker closes
     * the list.
     */
    override fun recyclerViewListClicked(item: Any?, v: View?, position: Int) {
        listener?.onStickerSelected(item.toString())
        binding.stickersRecyclerView.visibility = GONE
    }

    fun isStickersViewShown() :Boolean {
        return binding.stickersRecyclerView.visibility == VISIBLE
    }

    fun hideStickersView() {
        binding.stickersRecyclerView.visibility = GONE
    }
}
