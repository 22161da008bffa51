/*
 * Defers a subclass's content loading until the fragment is resumed and reloads it only when
 * marked dirty. onAttach requires the subclass to implement onLazyFragment and stores it as
 * callback. onResume sets isContentVisible and calls refreshOrDelayNewChanges, and onPause clears
 * that flag.
 */
package ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.viewbinding.ViewBinding

abstract class SelvedorLazyFragment<VB : ViewBinding> : SelvedorFragment<VB>() {
    val TAG = this.javaClass.simpleName
    var isContentLoaded = false
    var isContentVisible = false
    /**
     * Renames the property setter on the JVM so it does not clash with the setContentDirty
     * function below.
     */
    @set:JvmName("markContentDirty")
    var isContentDirty = false

    fun setContentDirty(dirty: Boolean) {
        isContentDirty = dirty
    }
    var callback: onLazyFragment? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (this !is onLazyFragment) {
            throw IllegalArgumentException("onLazyFragment isn't implemented")
        }
        callback = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.e(TAG, "onCreate")

        isContentLoaded = false
        isContentVisible = false
    }

    override fun onResume() {
        super.onResume()

        Log.e(TAG, "onResume")

        isContentVisible = true

        refreshOrDelayNewChanges(false)
    }

    // Loads the content when visible and not yet loaded or dirty; otherwise remembers the pending change
    fun refreshOrDelayNewChanges(setAsDirtyIfNotVisible: Boolean) {
        Log.e(
            TAG,
            "setAsDirtyIfNotVisible $setAsDirtyIfNotVisible isContentVisible $isContentVisible isContentLoaded $isContentLoaded isContentDirty $isContentDirty"
        )
        // Example: while hidden, a call with true sets dirty, and the next onResume sees visible
        // plus dirty and loads. A call with false while hidden clears a pending dirty flag.
        if (!isContentVisible || (isContentLoaded && !isContentDirty)) {
            isContentDirty = setAsDirtyIfNotVisible
        } else {
            isContentLoaded = true
            isContentDirty = false
            Log.e(TAG, "Content first loaded")
            if (callback != null) {
                callback!!.loadLazyFragmentContent()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        Log.e(TAG, "onPause")

        isContentVisible = false
    }

}
