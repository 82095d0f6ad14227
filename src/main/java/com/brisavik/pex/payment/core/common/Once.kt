/*
 * Runs a task at most once per instance: compareAndSet lets exactly one racing caller through, and
 * a task that throws is not retried.
 */
package com.brisavik.pex.payment.core.common

import java.util.concurrent.atomic.AtomicBoolean

class Once {
    private val done = AtomicBoolean(false)

    fun run(task: () -> Unit) {
        if (done.get()) return
        if (done.compareAndSet(false, true)) {
            task.invoke()
        }
    }
}
