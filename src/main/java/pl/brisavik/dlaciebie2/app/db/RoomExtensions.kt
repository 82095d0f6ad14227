/*
 * Blocking helpers that run code on AppDatabase through Room's coroutine executor, inside a
 * transaction by default; execute drops the result and get returns it.
 */
package pl.brisavik.dlaciebie2.app.db

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import kotlinx.coroutines.runBlocking

fun AppDatabase.execute(
  inTransaction: Boolean = true,
  operation: AppDatabase.() -> Unit
): Unit = runBlocking {
  val roomDatabase = this@execute
  // runBlocking holds the calling thread until this suspend call finishes.
  CoroutinesRoom.execute(roomDatabase, inTransaction, Callable {
    roomDatabase.operation()
  })
}

inline fun <reified R> AppDatabase.get(
  inTransaction: Boolean = true,
  crossinline operation: AppDatabase.() -> R
): R = runBlocking {
  val roomDatabase = this@get
  CoroutinesRoom.execute(roomDatabase, inTransaction, Callable {
    roomDatabase.operation()
  })
}
