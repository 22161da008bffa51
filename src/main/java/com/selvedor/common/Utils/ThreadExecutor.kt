/*
 * A shared background thread pool handed out as a lazily created singleton; callers submit lambdas
 * through execute, keep the returned Future, and pass it to cancel to stop the task.
 */
package com.selvedor.common.Utils

import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ThreadExecutor {

    private val threadPoolExecutor: ThreadPoolExecutor = ThreadPoolExecutor(
        CORE_POOL_SIZE,
        MAX_POOL_SIZE,
        KEEP_ALIVE_TIME.toLong(),
        TIME_UNIT,
        WORK_QUEUE
    )

    fun execute(runnable: () -> Unit): Future<*> = threadPoolExecutor.submit(runnable)

    fun cancel(future: Future<*>?) {
        // Interrupts the task if it is running; purge then drops cancelled tasks still waiting in
        // the queue.
        future?.cancel(true)
        threadPoolExecutor.purge()
    }

    companion object {

        @Volatile
        private var threadExecutor: ThreadExecutor? = null

        private const val CORE_POOL_SIZE = 3
        private const val MAX_POOL_SIZE = 5
        private const val KEEP_ALIVE_TIME = 120
        private val TIME_UNIT = TimeUnit.SECONDS
        /**
         * The queue is unbounded, so the pool stays at three threads and extra tasks wait here
         * rather than growing the pool toward five.
         */
        private val WORK_QUEUE = LinkedBlockingQueue<Runnable>()

        @Synchronized
        fun getInstance(): ThreadExecutor {
            if (threadExecutor == null) {
                threadExecutor = ThreadExecutor()
            }
            return threadExecutor!!
        }
    }
}
