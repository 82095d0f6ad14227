/*
 * Polls network reachability by opening a TCP socket to a fixed address and port with a one-second
 * connect timeout. The check runs on the IO scheduler and repeats five seconds after each
 * completion. Results are handed to the main thread, where repeated consecutive values are
 * dropped.
 */
package pl.brisavik.dlaciebie2.app.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.TimeUnit

internal class InternetStatusManager {
    // Re-checks connectivity every 5 seconds and emits only when the status changes.
    fun isInternetAvailableObservable(): Observable<Boolean>{
        return Observable.fromCallable(this::checkInternetConnectionStatus)
                .subscribeOn(Schedulers.io())
                .repeatWhen { completed -> completed.delay(5, TimeUnit.SECONDS) }
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
    }

    private fun checkInternetConnectionStatus(): Boolean {
        return isInternetAvailable("8.8.8.8", 53, 1000)
    }

    /**
     * Any IOException, including a connect timeout, yields false rather than an error in the
     * stream.
     */
    private fun isInternetAvailable(address: String, port: Int, timeoutMs: Int): Boolean {
        return try {
            val socket = Socket()
            socket.connect(InetSocketAddress(address, port), timeoutMs)
            socket.close()
            true
        } catch (e: IOException) {
            false
        }
    }
}
