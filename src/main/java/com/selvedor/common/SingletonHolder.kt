package com.selvedor.common

/**
 * Base of the companions that keep one shared instance: the first getInstance builds it from its
 * argument, later calls return that same instance and ignore theirs.
 */
open class SingletonHolder<T, A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}
