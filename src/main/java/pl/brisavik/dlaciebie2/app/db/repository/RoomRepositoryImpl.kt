/*
 * Backs the repository with the app's Room database: saving delegates to the imported execute
 * helper on the database, while the read check runs the DAO query synchronously for callers
 * outside coroutines.
 */
package pl.brisavik.dlaciebie2.app.db.repository

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import kotlinx.coroutines.runBlocking
import pl.brisavik.dlaciebie2.app.db.AppDatabase
import pl.brisavik.dlaciebie2.app.db.execute
import pl.brisavik.dlaciebie2.app.db.notification.AdminNotification

class RoomRepositoryImpl(private val roomDatabase : AppDatabase) : RoomRepository {

    override fun addNotification(adminNotification: AdminNotification) {
        // The DAO is fetched inside the block each time rather than held as a field.
        roomDatabase.execute { adminNotification().add(adminNotification) }
    }

    // Blocks the caller until the query has run inside a Room transaction
    override fun hasNotificationBeenRead(notificationId: Int, updatedAt: String) =
        runBlocking {
            CoroutinesRoom.execute(roomDatabase, true, Callable {
                // The Boolean from the DAO becomes the value of runBlocking and so the method's
                // return value.
                roomDatabase.adminNotification().hasBeenRead(notificationId, updatedAt)
            })
        }

}
