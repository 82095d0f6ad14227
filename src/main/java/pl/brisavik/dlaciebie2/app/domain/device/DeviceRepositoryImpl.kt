/*
 * Implements the device repository by calling DeviceEndpoint to list and remove devices and to
 * request, confirm and deactivate 3DS on a device. Each call runs the same pipeline: the endpoint
 * request goes through processResponse or processEmptyResponse with the injected Gson, then
 * retryWhen hands errors to token.retryHandler, which decides whether the request is resubscribed.
 * All operations but the two-argument removeDevice build their auth header inside token.use from
 * the token it supplies. Calls that return a body yield a Single, and calls with no body yield a
 * Completable.
 */
package pl.brisavik.dlaciebie2.app.domain.device

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.device.DeviceEndpoint
import pl.brisavik.dlaciebie2.app.data.device.dto.Auth3dsRequest
import pl.brisavik.dlaciebie2.app.data.device.dto.Device3dsConfirmation
import pl.brisavik.dlaciebie2.app.data.device.dto.DeviceResponse
import pl.brisavik.dlaciebie2.app.data.device.dto.Pending3ds
import pl.brisavik.dlaciebie2.app.data.device.dto.RemoveDeviceRequest
import pl.brisavik.dlaciebie2.app.domain.processEmptyResponse
import pl.brisavik.dlaciebie2.app.domain.processResponse
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.domain.token.Token
import pl.brisavik.dlaciebie2.app.domain.token.getAuthHeader
import pl.brisavik.dlaciebie2.app.domain.token.use

class DeviceRepositoryImpl(
    private val deviceEndpoint: DeviceEndpoint,
    private val keyring: Keyring,
    private val token: Token,
    private val gson: Gson
) : DeviceRepository {

    override fun fetchDevices(): Single<DeviceResponse> {
        // The keyring's stored device id is sent next to the auth header as a second argument.
        return token.use { userToken ->
            deviceEndpoint.fetchDevices(userToken.getAuthHeader(), keyring.getDeviceIdValue())
        }
            .processResponse(gson)
            .retryWhen(token::retryHandler)
    }


    /**
     * The device id is passed both as a separate argument and inside RemoveDeviceRequest.
     */
    override fun removeDevice(deviceId: String): Completable {
        return token.use { userToken ->
            deviceEndpoint.removeDevice(userToken.getAuthHeader(), deviceId, RemoveDeviceRequest(deviceId))
        }
            .processEmptyResponse(gson)
            .retryWhen(token::retryHandler)
    }

    /**
     * Uses the caller's raw authToken instead of token.use, so the header is built once here and
     * any retry granted by token.retryHandler resends that same header.
     */
    override fun removeDevice(deviceId: String, authToken: String): Completable {
        return deviceEndpoint.removeDevice(authToken.getAuthHeader(), deviceId, RemoveDeviceRequest(deviceId))
            .processEmptyResponse(gson)
            .retryWhen(token::retryHandler)
    }


    override fun request3dsActivationCode(deviceId: String): Completable {
        // Picks the endpoint by local PIN state: with a device PIN in the keyring the plain
        // activation-code request is sent, otherwise the WithPin variant; both use the same
        // Auth3dsRequest body and pipeline.
        return when {
            keyring.devicePinExists() -> token.use { userToken ->
                deviceEndpoint.request3dcActivationCode(userToken.getAuthHeader(), deviceId, Auth3dsRequest(deviceId))
            }
                .processEmptyResponse(gson)
                .retryWhen(token::retryHandler)
            else -> token.use { userToken ->
                deviceEndpoint.request3dcActivationCodeWithPin(userToken.getAuthHeader(), deviceId, Auth3dsRequest(deviceId))
            }
                .processEmptyResponse(gson)
                .retryWhen(token::retryHandler)
        }
    }

    override fun confirm3dsActivationCode(deviceId: String, code: String): Completable {
        return token.use { userToken ->
            deviceEndpoint.confirm3dcActivationCode(userToken.getAuthHeader(), deviceId, Device3dsConfirmation(deviceId, code))
        }
            .processEmptyResponse(gson)
            .retryWhen(token::retryHandler)
    }

    override fun request3dsDeactivation(deviceId: String): Completable {
        return token.use { userToken ->
            deviceEndpoint.request3dcDeactivation(userToken.getAuthHeader(), deviceId, Auth3dsRequest(deviceId))
        }
            .processEmptyResponse(gson)
            .retryWhen(token::retryHandler)
    }

    /**
     * Sends only the auth header with no device id and parses the body into Pending3ds.
     */
    override fun checkPending3dsActivation(): Single<Pending3ds> {
        return token.use { userToken ->
            deviceEndpoint.checkPending3dsActivation(userToken.getAuthHeader())
        }
            .processResponse(gson)
            .retryWhen(token::retryHandler)
    }



}
