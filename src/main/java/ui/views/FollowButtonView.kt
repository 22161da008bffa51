/*
 * Provides a follow toggle button for one followable item. setPayload builds a
 * FollowItemGlobalPresenter with two callbacks that restyle the button, and each click is
 * forwarded to that presenter. The button's tag holds the state as a Boolean: false after
 * changeStateToFollowed and true after changeStateToUnFollowed.
 */
package ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selvedor.R
import com.selvedor.common.FollowItemGlobalPresenter
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.FollowableItem
import com.selvedor.databinding.TemplateFollowButtonBinding

class FollowButtonView : ConstraintLayout, View.OnClickListener {
    var presenter: FollowItemGlobalPresenter? = null
    private lateinit var binding: TemplateFollowButtonBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    fun initView() {
        binding = TemplateFollowButtonBinding.inflate(LayoutInflater.from(context), this, true)
        if (isInEditMode) return

    }

    /**
     * The click listener is attached here rather than in initView. Android calls onFinishInflate
     * after this view is inflated from XML.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.followableButton.setOnClickListener(this)
    }

    fun setPayload(followModule: FollowModule, followableItem: FollowableItem) {
        // Each call replaces any earlier presenter, and onLoad runs at once.
        presenter = FollowItemGlobalPresenter(followModule, followableItem, { changeStateToFollowed() }, { changeStateToUnFollowed() })
        presenter!!.onLoad()
    }

    private fun changeStateToFollowed(){
        with(binding.followableButton) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorStateUnFollowed))
            setIconResource(R.drawable.ic_follow_small)
            text = context.getString(R.string.stateFollow)
            binding.followableButton.tag=false
        }
    }

    private fun changeStateToUnFollowed(){
        with(binding.followableButton) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorStateFollowed))
            setIconResource(R.drawable.ic_unfollow_small)
            text = context.getString(R.string.stateFollowed)
            binding.followableButton.tag=true
        }
    }
    /**
     * Posting defers the presenter call to a later pass of the view's message queue. A click
     * before setPayload finds a null presenter and does nothing.
     */
    override fun onClick(view: View?) {
        view?.post { presenter?.onClick() }
    }


}
