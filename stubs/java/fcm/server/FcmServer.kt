// Stand-in for Firebase Cloud Messaging's send API: the backend's call that hands FCM a device's
// registration token and a data message, and FCM's delivery of it to the device that holds the token.
// A device (the test sources' Google Play services stand-in) registers each token it gives an app;
// send() hands the data to that device a moment later on a thread of its own, as FCM delivers after
// the backend's call has returned. A token no device holds is dropped (FCM answers UNREGISTERED).
package fcm.server

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object FcmServer {
    /** A device's Google Play services: they hand the message to the app that holds the token. */
    fun interface Device {
        fun receive(data: Map<String, String>)
    }

    private val devices = ConcurrentHashMap<String, Device>()
    private val delivery = Executors.newSingleThreadScheduledExecutor { Thread(it, "fcm-delivery").apply { isDaemon = true } }

    fun register(token: String, device: Device) {
        devices[token] = device
    }

    /** Forgets every device (a new start); messages still on their way to them are dropped. */
    fun reset() = devices.clear()

    fun send(token: String, data: Map<String, String>) {
        delivery.schedule({ devices[token]?.receive(data) }, 100, TimeUnit.MILLISECONDS)
    }
}
