/*
 * Shows a follow toggle as a menu action view driven by a FollowItemGlobalPresenter. setPayload
 * creates the presenter and calls onLoad, whose answer arrives in changeStateToFollowed or
 * changeStateToUnFollowed. These swap the button icon and, only for user clicks, send a message
 * and colour to the snackbar listener. Button taps go back to presenter.onClick.
 */
package com.selvedor.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ActionProvider
import com.selvedor.R
import com.selvedor.common.Models.FollowableItem
import com.selvedor.databinding.MenuItemFollowBinding

class FollowItemActionProvider(context: Context) : ActionProvider(context), View.OnClickListener {
    var presenter: FollowItemGlobalPresenter? = null

    override fun onCreateActionView(): View? {
        val inflater = LayoutInflater.from(context)
        // binding is assigned only here, so onCreateActionView must run before any presenter
        // callback reaches the changeState methods, or the lateinit access throws.
        binding = MenuItemFollowBinding.inflate(inflater, null, false)
        binding.followButton.setOnClickListener(this)
        return binding.root
    }

    lateinit var binding: MenuItemFollowBinding

    fun setPayload(followModule: FollowModule?, followableItem: FollowableItem?, snackbarListener: (String, Int) -> Unit) {
        presenter = FollowItemGlobalPresenter(followModule, followableItem, {
            if (followableItem != null)
                changeStateToFollowed(it, followableItem?.name, snackbarListener)
        }, {
            if (followableItem != null)
                changeStateToUnFollowed(it, followableItem?.name, snackbarListener)
        })
        presenter?.onLoad()
    }

    /**
     * Shows the ic_follow icon. The presenter calls this when the item is not followed, and on a
     * user click it posts the un-followed message with the failure colour.
     */
    fun changeStateToFollowed(userClick: Boolean = false, followableName: String?, snackbarListener: (String, Int) -> Unit) {
        binding.followButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_follow))
        if (userClick) {
            val msg = String.format(context.getString(R.string.profile_team_un_followed_success), followableName)
            snackbarListener(msg, R.color.status_failure_background_color)

        }
    }

    fun changeStateToUnFollowed(userClick: Boolean = false, followableName: String?, snackbarListener: (String, Int) -> Unit) {
        binding.followButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unfollow))
        if (userClick) {
            val msg = String.format(context.getString(R.string.profile_team_followed_success), followableName)
            snackbarListener(msg, R.color.status_success_background_color)
        }
    }

    override fun onClick(p0: View?) {
        presenter?.onClick()
    }
}
