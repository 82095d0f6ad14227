package pl.brisavik.dlaciebie2.app.db

import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.brisavik.dlaciebie2.app.cache.LocationCache
import pl.brisavik.dlaciebie2.app.db.notification.AdminNotification
import pl.brisavik.dlaciebie2.app.db.repository.RoomRepositoryImpl

/** The store of read admin notifications, through Room as the app builds it. */
@RunWith(RobolectricTestRunner::class)
class RoomRepositoryTest {

    private val database = Room.databaseBuilder(
        RuntimeEnvironment.getApplication(), AppDatabase::class.java, "brisavik_test.db"
    ).build()
    private val repository = RoomRepositoryImpl(database)

    @After
    fun close() = database.close()

    @Test
    fun aNotificationCountsAsReadUntilItIsUpdatedAgain() {
        repository.addNotification(AdminNotification(notificationId = 7, expireAt = "2027-01-01", updatedAt = "2026-12-01T10:00", read = true))

        assertTrue(repository.hasNotificationBeenRead(7, "2026-12-01T10:00"))
        assertTrue(repository.hasNotificationBeenRead(7, "2026-11-30T08:00"))
        assertFalse(repository.hasNotificationBeenRead(7, "2026-12-02T09:00"))
        assertFalse(repository.hasNotificationBeenRead(8, "2026-11-30T08:00"))
    }

    @Test
    fun aLocationNotInTheCacheIsAMiss() {
        assertNull(LocationCache().getLocation("pomorskie"))
    }
}
