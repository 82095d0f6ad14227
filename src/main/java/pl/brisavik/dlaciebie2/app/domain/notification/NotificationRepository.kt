/*
 * Declares how the app fetches the user's notifications as an RxJava Single.
 */
package pl.brisavik.dlaciebie2.app.domain.notification

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.notification.dto.Notification

interface NotificationRepository {
    fun notifications(): Single<List<Notification>>
}
