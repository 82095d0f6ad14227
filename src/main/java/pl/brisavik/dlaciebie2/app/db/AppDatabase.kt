/*
 * Room database with a single entity, AdminNotification, at schema version 1 without schema
 * export; its DAO is reached through adminNotification().
 */
package pl.brisavik.dlaciebie2.app.db

import androidx.room.Database
import androidx.room.RoomDatabase
import pl.brisavik.dlaciebie2.app.db.notification.AdminNotification
import pl.brisavik.dlaciebie2.app.db.notification.AdminNotificationDao

@Database(entities = [AdminNotification::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

  abstract fun adminNotification(): AdminNotificationDao
}
