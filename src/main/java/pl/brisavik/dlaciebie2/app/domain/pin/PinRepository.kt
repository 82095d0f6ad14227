/*
 * Declares PIN operations as Completables that report only completion or an error.
 */
package pl.brisavik.dlaciebie2.app.domain.pin

import io.reactivex.Completable

interface PinRepository {
    fun verifyPin(pin: String): Completable
    fun updatePin(actualPin: String, newPin: String): Completable
    fun removePin(): Completable
    fun migratePin(): Completable
}
