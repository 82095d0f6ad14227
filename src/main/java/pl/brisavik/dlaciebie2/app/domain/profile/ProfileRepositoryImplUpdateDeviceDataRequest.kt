/*
 * Builds the device data update call. The auth token and push token are fixed at construction,
 * while the user public key arrives as the argument to invoke.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.login.dto.DeviceData
import pl.brisavik.dlaciebie2.app.domain.token.getAuthHeader
import retrofit2.Response

private class ProfileRepositoryImplUpdateDeviceDataRequest(
    private val repository: ProfileRepositoryImpl,
    private val token: String,
    private val fcmToken: String,
) : (String) -> Single<Response<Void>> {
    override fun invoke(publicKey: String): Single<Response<Void>> {
        // The device id is read once and used both as the call argument and inside DeviceData, so
        // the two values always match.
        val deviceId = repository.deviceInfo.getDeviceId()
        return repository.endpoint.updateDeviceData(token.getAuthHeader(),
            repository.keyring.getUserId(),
            deviceId,
            DeviceData(
                pushToken = fcmToken,
                deviceId = deviceId,
                userPublicKey = publicKey
            )
        )
    }
}
