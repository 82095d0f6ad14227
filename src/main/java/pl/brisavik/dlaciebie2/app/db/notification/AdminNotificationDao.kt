/*
 * Room DAO that records admin notification rows and answers whether a notification was already
 * stored at or after a given update time.
 */
package pl.brisavik.dlaciebie2.app.db.notification

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AdminNotificationDao {
    /**
     * With IGNORE, an insert that breaks a constraint is dropped silently instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun add(adminNotification: AdminNotification)

    /**
     * updated_at is TEXT, so >= compares strings; the order only matches time when both sides use
     * the same sortable format.
     */
    @Query("SELECT EXISTS(SELECT * from adminnotification WHERE notification_id = :notificationId AND updated_at >= :updatedAt)")
    fun hasBeenRead(notificationId: Int, updatedAt: String): Boolean
}
