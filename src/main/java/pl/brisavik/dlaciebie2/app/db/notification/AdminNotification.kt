/*
 * Room entity storing one row per admin notification seen, with expiry and update times kept as
 * strings and a read flag; the generated id lets rows share a notification_id.
 */
package pl.brisavik.dlaciebie2.app.db.notification

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Indexed so the DAO's lookup by notification_id avoids a full scan.
 */
@Entity(indices = [Index(value = ["notification_id"])])
data class AdminNotification(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "notification_id")
    val notificationId: Int,
    @ColumnInfo(name = "expire_at")
    val expireAt: String,
    @ColumnInfo(name = "updated_at")
    val updatedAt: String,
    @ColumnInfo(name = "readed")
    val read: Boolean
)
