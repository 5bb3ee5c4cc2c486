package com.zenvevel.common.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ThreadUtil {

    private var singlePool: ExecutorService? = null

    /**
     * Runs the task on one shared background thread, created on first use; tasks run in order.
     */
    @Synchronized
    fun createSingleThreadPool(task: Runnable) {
        (singlePool ?: Executors.newSingleThreadExecutor().also { singlePool = it }).execute(task)
    }

    /**
     * Interrupts the running task and drops queued ones; the next task creates a new thread.
     */
    @Synchronized
    fun shutDownSingleThreadPool() {
        singlePool?.shutdownNow()
        singlePool = null
    }
}
