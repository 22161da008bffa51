/*
 * Builds an Intent step by step through chained setters, each returning this. send then either
 * broadcasts it inside the app through LocalBroadcastManager or, when login is required, sends the
 * user to the login screen instead. The target class name is kept as the intent's action, and
 * className reads it back from there.
 */
package com.selvedor.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.selvedor.R
import com.selvedor.components.user.LoginActivity

import java.io.Serializable

class DispatchSender(private val mContext: Context) {
    /**
     * One intent gathers every setter's value; a repeated key overwrites the earlier value, and
     * calling send again broadcasts the same intent again.
     */
    private val mDispatcherIntent = Intent()
    private var mLoginRequired = false

    val className: String?
        get() = mDispatcherIntent.action

    /**
     * Stored as the action rather than a component, so delivery depends on receivers whose
     * IntentFilter matches this string.
     */
    fun setClassName(className: String): DispatchSender {
        mDispatcherIntent.action = className
        return this
    }

    fun setId(id: String): DispatchSender {
        mDispatcherIntent.putExtra(Extras.EXTRA_ID, id)
        return this
    }

    fun setData(content: String): DispatchSender {
        mDispatcherIntent.data = Uri.parse(content)
        return this
    }

    fun setStringExtra(key: String, value: String): DispatchSender {
        mDispatcherIntent.putExtra(key, value)
        return this
    }

    fun setBooleanExtra(key: String, value: Boolean?): DispatchSender {
        // The cast to Serializable? selects that putExtra overload, which accepts a null value
        // that the primitive boolean overload could not.
        mDispatcherIntent.putExtra(key, value as Serializable?)
        return this
    }

    fun setParcelableExtra(key: String, parcelableObject: Parcelable): DispatchSender {
        mDispatcherIntent.putExtra(key, parcelableObject)
        return this
    }

    fun <T : Parcelable> setParcelableListExtra(key: String, parcelableObject: ArrayList<T>): DispatchSender {
        mDispatcherIntent.putParcelableArrayListExtra(key, parcelableObject)
        return this
    }

    fun setViews(bundle: Bundle) : DispatchSender {
        mDispatcherIntent.putExtra("bundle", bundle)
        return this
    }

    fun setOrigin(origin: String): DispatchSender {
        mDispatcherIntent.putExtra("origin", origin)
        return this
    }
    fun needLogin(value: Boolean): DispatchSender {
        mLoginRequired = value
        return this
    }


    fun send() {
        // When login is required nothing is broadcast: a short toast is shown, LoginActivity
        // opens, and the built intent is dropped.
        if (mLoginRequired) {
            val text: CharSequence = mContext.resources.getString(R.string.user_should_be_logged)
            val duration = Toast.LENGTH_SHORT
            Toast.makeText(mContext, text, duration).show();
            ActivityOpener(mContext).open(LoginActivity::class.java)
        } else {
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(mDispatcherIntent)
        }
    }
}
