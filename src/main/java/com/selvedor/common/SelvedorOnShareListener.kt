/*
 * Tells the listener which app the user picked in a share menu, as the lower-cased app name of the
 * chosen package.
 */
package com.selvedor.common

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.ShareActionProvider

import java.util.Locale

class SelvedorOnShareListener(val context: Context, val listener: OnShareSocialContent?) : ShareActionProvider.OnShareTargetSelectedListener {

    override fun onShareTargetSelected(shareProvider: ShareActionProvider, intent: Intent): Boolean {
        val packageName = intent.component?.packageName
        // A target intent without a component gets no callback.
        if (packageName != null) {
            val appName = AppUtils.getAppNameOfPackage(context, packageName).toLowerCase(Locale.getDefault())
            listener?.onShared(appName)
        }
        // True is returned in every case, including a missing component.
        return true
    }
}
