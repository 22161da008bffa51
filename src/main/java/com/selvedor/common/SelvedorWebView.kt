/*
 * Builds a WebView on a context made by createConfigurationContext from a new default
 * Configuration, not on the caller's context. Each constructor sends its context through
 * getFixedContext before calling the matching WebView constructor.
 */
package com.selvedor.common

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView
import androidx.annotation.RequiresApi

/**
 * WebView created on a context that uses a default Configuration.
 */
class SelvedorWebView : WebView {
    constructor(context: Context) : super(getFixedContext(context))

    constructor(context: Context, attrs: AttributeSet) : super(getFixedContext(
        context), attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        getFixedContext(
            context), attrs, defStyleAttr)

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int,
                defStyleRes: Int) : super(getFixedContext(context), attrs, defStyleAttr, defStyleRes)

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int,
                privateBrowsing: Boolean) : super(getFixedContext(context), attrs, defStyleAttr,
        privateBrowsing)

    companion object {
        // Returns a new context object on each call. The view is built on that context rather than
        // the one passed in, so the view's getContext() is not the caller's context.
        fun getFixedContext(context: Context): Context {
            return context.createConfigurationContext(Configuration())
        }
    }
}
