/*
 * Emits each notified event unchanged, because input and output types are the same.
 */
package pl.brisavik.dlaciebie2.app.messaging

class SimpleNotificationQueue<E : Any> : SubjectNotificationQueue<E, E>() {

    override fun notify(event: E) {
        internal.onNext(event)
    }
}
