/*
 * Declares the device operations as RxJava types: queries that return data emit one result through
 * Single, while commands such as removal or 3DS code requests only signal completion or failure
 * through Completable.
 */
package pl.brisavik.dlaciebie2.app.domain.device

import io.reactivex.Completable
import io.reactivex.Single

import pl.brisavik.dlaciebie2.app.data.device.dto.DeviceResponse
import pl.brisavik.dlaciebie2.app.data.device.dto.Pending3ds

interface DeviceRepository {
    fun fetchDevices(): Single<DeviceResponse>

    fun removeDevice(deviceId: String): Completable

    /**
     * Same removal as the overload above, but with an authToken supplied by the caller.
     */
    fun removeDevice(deviceId: String, authToken: String): Completable

    fun checkPending3dsActivation(): Single<Pending3ds>

    fun confirm3dsActivationCode(deviceId: String, code: String): Completable

    fun request3dsActivationCode(deviceId: String): Completable

    fun request3dsDeactivation(deviceId: String): Completable
}
