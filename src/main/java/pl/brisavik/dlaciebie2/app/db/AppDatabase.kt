package pl.brisavik.dlaciebie2.app.db

import androidx.room.RoomDatabase
import pl.brisavik.dlaciebie2.app.db.notification.AdminNotificationDao

abstract class AppDatabase : RoomDatabase() {

  /**
   * Room generates this DAO's implementation, which is why the class is abstract.
   */
  abstract fun adminNotification(): AdminNotificationDao
}
