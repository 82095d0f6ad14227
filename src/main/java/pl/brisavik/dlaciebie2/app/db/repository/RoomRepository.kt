/*
 * Storage contract for saving admin notifications and checking their read state by update time.
 */
package pl.brisavik.dlaciebie2.app.db.repository

import pl.brisavik.dlaciebie2.app.db.notification.AdminNotification

interface RoomRepository {
    fun addNotification(adminNotification: AdminNotification)
    fun hasNotificationBeenRead(notificationId: Int, updatedAt: String): Boolean
}
