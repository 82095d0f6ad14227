/*
 * Declares a single RxJava stream of D events for subscribers.
 */
package pl.brisavik.dlaciebie2.app.messaging

import io.reactivex.Observable

interface NotificationQueue<D> {

    val events: Observable<D>
}
