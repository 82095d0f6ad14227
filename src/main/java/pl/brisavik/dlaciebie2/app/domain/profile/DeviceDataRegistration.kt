/*
 * Registers the device with the backend: packs the FCM token, the device id from deviceInfo and
 * the given public key into DeviceData, then posts it under the keyring's user id with an auth
 * header built from token.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.login.dto.DeviceData
import pl.brisavik.dlaciebie2.app.domain.token.getAuthHeader
import retrofit2.Response

internal class DeviceDataRegistration(
        private val repository: pl.brisavik.dlaciebie2.app.domain.profile.ProfileRepositoryImpl,
        private val token: String,
        private val fcmToken: String
) : (String) -> Single<Response<Void>> {

    override fun invoke(publicKey: String): Single<Response<Void>> {
        val data = DeviceData(fcmToken, repository.deviceInfo.getDeviceId(), publicKey)
        return repository.endpoint.registerDeviceData(getAuthHeader(token), repository.keyring.getUserId(), data)
    }
}
