package com.selvedor.common.interfaces

/**
 * A generic callback for loaded data
 */
interface OnDataReady<T> {
    /**
     * Receives the loaded item; if loading fails, onFailure is called instead.
     */
    fun onReady(item: T)
    /**
     * Execute when fail to handle data
     *
     * @param e the exception
     */
    fun onFailure(e: Exception)
}
