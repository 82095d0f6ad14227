/*
 * Backs a queue with a PublishSubject: subclasses push through notify, and subscribers read events
 * but miss anything sent before they subscribed.
 */
package pl.brisavik.dlaciebie2.app.messaging

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class SubjectNotificationQueue<I, O> : NotificationQueue<O> {

    protected val internal: PublishSubject<O> = PublishSubject.create<O>()

    override val events: Observable<O> get() = internal

    abstract fun notify(event: I)
}
