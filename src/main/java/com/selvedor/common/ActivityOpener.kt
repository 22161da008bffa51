/*
 * Builds one Intent through chained setters, each adding an extra and returning the same opener.
 * open then sets the target class and the new-task flag and starts it. With needLogin(true), it
 * instead shows a toast and opens LoginActivity through a fresh opener, which drops this opener's
 * extras.
 */
package com.selvedor.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import com.selvedor.R
import com.selvedor.components.user.LoginActivity

class ActivityOpener(internal var mContext: Context) {
    /**
     * This Intent lives as long as the opener, so reusing one opener carries earlier extras into
     * later opens.
     */
    private var intent: Intent = Intent()
    private var mLoginRequired: Boolean = false

    fun open(className: Class<*>) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when mContext is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setClass(mContext, className)
        if (mLoginRequired) {
            Toast.makeText(mContext, mContext.resources.getString(R.string.user_should_be_logged), Toast.LENGTH_SHORT).show()
            // needLogin(false) keeps the login redirect from repeating itself.
            ActivityOpener(mContext).needLogin(false).open(LoginActivity::class.java)
        } else
            mContext.startActivity(intent)
    }

    fun setParcelableExtra(key: String, value: Parcelable): ActivityOpener {
        intent.putExtra(key, value)
        return this
    }

    fun setBundleExtra(key: String, value: Bundle): ActivityOpener {
        intent.putExtra(key, value)
        return this
    }

    fun fromDrawerMenu(): ActivityOpener {
        intent.putExtra(Extras.EXTRA_IS_DRAWER_MENU, true)
        return this
    }

    fun setId(id: String): ActivityOpener {
        intent.putExtra(Extras.EXTRA_ID, id)
        return this
    }

    fun setStringExtra(key: String, value: String): ActivityOpener {
        intent.putExtra(key, value)
        return this
    }

    fun needLogin(value: Boolean): ActivityOpener {
        mLoginRequired = value
        return this
    }
}
