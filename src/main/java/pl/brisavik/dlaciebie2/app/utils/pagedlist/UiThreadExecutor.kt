/*
 * Runs each submitted task later on the main thread by posting it to the main looper's queue, in
 * submission order.
 */
package pl.brisavik.dlaciebie2.app.utils.pagedlist

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor

class UiThreadExecutor : Executor {

    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
