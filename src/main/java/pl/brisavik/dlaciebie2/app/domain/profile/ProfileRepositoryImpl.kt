/*
 * Implements ProfileRepository by sending each profile request to ProfileEndpoint inside
 * token.use, which passes the current token to the lambda so the request can carry its auth
 * header. Replies that have a body go through mapResponse with a transform and a failure handler.
 * Empty replies go through processEmptyResponse with a failure map. Both parse errors with the
 * injected Gson. Most chains then add retryWhen(token::retryHandler), but logout, silentLogout and
 * minimalAppVersion do not. The two device-data calls first get a public key from identity for the
 * keyring's user id.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import pl.brisavik.dlaciebie2.app.cryptography.IdentityGenerator
import pl.brisavik.dlaciebie2.app.data.login.dto.DeviceData
import pl.brisavik.dlaciebie2.app.data.login.dto.GrayLogsDto
import pl.brisavik.dlaciebie2.app.data.login.dto.MinimalAppVersion
import pl.brisavik.dlaciebie2.app.data.profile.ProfileEndpoint
import pl.brisavik.dlaciebie2.app.data.profile.dto.ConfirmPhoneNumberRequest
import pl.brisavik.dlaciebie2.app.data.profile.dto.RegisteredUser
import pl.brisavik.dlaciebie2.app.data.profile.dto.Terms
import pl.brisavik.dlaciebie2.app.data.profile.dto.TermsIdDto
import pl.brisavik.dlaciebie2.app.data.profile.dto.UpdatePhoneNumberRequest
import pl.brisavik.dlaciebie2.app.data.profile.dto.UpdateProfileDto
import pl.brisavik.dlaciebie2.app.domain.mapResponse
import pl.brisavik.dlaciebie2.app.domain.processEmptyResponse
import pl.brisavik.dlaciebie2.app.domain.profile.model.Profile
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.domain.token.Token
import pl.brisavik.dlaciebie2.app.domain.token.getAuthHeader
import pl.brisavik.dlaciebie2.app.domain.token.use
import pl.brisavik.dlaciebie2.app.utils.DeviceInfo

/**
 * Holds no mutable state of its own, and each method builds a new reactive chain from the injected
 * collaborators. Several members are internal rather than private, so code in the same module can
 * reach the endpoint, deviceInfo and keyring directly.
 */
@Suppress("TooManyFunctions")
class ProfileRepositoryImpl(
    internal val endpoint: ProfileEndpoint,
    internal val deviceInfo: DeviceInfo,
    private val identity: IdentityGenerator,
    private val gson: Gson,
    internal val keyring: Keyring,
    private val token: Token
) : ProfileRepository {

    /**
     * Some endpoints get DeviceInfo.getLocale() from the class itself, not from the injected
     * deviceInfo.
     */
    override fun loadProfile(): Single<Profile> {
        // On success LoadProfileMapper turns the reply into a Profile, and on failure
        // LoadProfileFailHandler handles it. When the flowable from token.retryHandler emits,
        // retryWhen resubscribes the chain above it.
        return token.use {
            endpoint.getProfile(
                DeviceInfo.getLocale(),
                it.getAuthHeader()
            )
        }
            .mapResponse(gson, transform = LoadProfileMapper, failureHandler = LoadProfileFailHandler)
            .retryWhen(token::retryHandler)
    }

    /**
     * The DTO is passed on unchanged, and the failure map applies only to error replies because a
     * success has no body.
     */
    override fun updateProfile(updateProfileDto: UpdateProfileDto): Completable {
        return token.use {
            endpoint.updateProfile(
                DeviceInfo.getLocale(),
                it.getAuthHeader(),
                updateProfileDto
            )
        }
            .processEmptyResponse(gson, ProfileRepositoryImplUpdateProfileFailMap)
            .retryWhen(token::retryHandler)
    }

    /**
     * Both branches send the same TermsIdDto and share one failure map. true calls addAgreement,
     * and false calls removeAgreement.
     */
    override fun switchAgreement(agreementId: Long, state: Boolean): Completable {
        return token.use {
            if (state) {
                endpoint.addAgreement(it.getAuthHeader(), TermsIdDto(agreementId))
            } else {
                endpoint.removeAgreement(it.getAuthHeader(), TermsIdDto(agreementId))
            }
        }
            .processEmptyResponse(gson, ProfileRepositoryImplSwitchAgreementFailMap)
            .retryWhen(token::retryHandler)
    }

    /**
     * The number and the accepted terms go to the server together in a single request body.
     */
    override fun updatePhoneNumber(phoneNumber: String, terms: List<Terms>): Completable {
        return token.use {
            endpoint.updatePhoneNumber(
                it.getAuthHeader(),
                UpdatePhoneNumberRequest(
                    phoneNumber,
                    terms
                )
            )
        }
            .processEmptyResponse(gson, ProfileRepositoryImplUpdatePhoneNumberFailMap)
            .retryWhen(token::retryHandler)
    }

    /**
     * Asks the server to send the phone-number code again, using only the auth header.
     */
    override fun resendPhoneNumber(): Completable {
        return token.use {
            endpoint.resendPhoneNumber(it.getAuthHeader())
        }
            .processEmptyResponse(gson, PhoneNumberResendFailure)
            .retryWhen(token::retryHandler)
    }

    /**
     * The code is wrapped unchanged in ConfirmPhoneNumberRequest, and error replies go to
     * ConfirmPhoneNumberFailMap.
     */
    override fun confirmPhoneNumber(code: String): Completable {
        return token.use {
            endpoint.confirmPhoneNumber(
                it.getAuthHeader(),
                ConfirmPhoneNumberRequest(code)
            )
        }
            .processEmptyResponse(gson, ConfirmPhoneNumberFailMap)
            .retryWhen(token::retryHandler)
    }

    override fun logout(): Completable {
        return token.use {
            endpoint.logout(it.getAuthHeader())
        }
            .flatMapCompletable {
                // A 401 counts as success here, like a 200, so token.logout() still runs when the
                // server rejects the header. Any other code, for example 500, fails with
                // IllegalStateException and leaves the token in place. There is no retry.
                if (it.code() != HttpURLConnection.HTTP_OK
                    && it.code() != HttpURLConnection.HTTP_UNAUTHORIZED
                ) {
                    Completable.error(IllegalStateException("Response code: ${it.code()}"))
                } else {
                    token.logout()
                }
            }
    }

    /**
     * Nothing is returned to the caller and token.logout() is not called. The endpoint chain only
     * gets an io subscribe scheduler and a main-thread observe scheduler.
     */
    override fun silentLogout() {
        token.use {
            endpoint.logout(it.getAuthHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Sends the class-level locale with the auth header, and failures go to DeleteFailMap.
     */
    override fun delete(): Completable {
        return token.use {
            endpoint.delete(
                DeviceInfo.getLocale(),
                it.getAuthHeader()
            )
        }
            .processEmptyResponse(gson, DeleteFailMap)
            .retryWhen(token::retryHandler)
    }

    /**
     * keyring.getUserId() is read twice, once as a string to look up the public key and once as
     * the request's user argument. subscribeOn(io) moves the key lookup and the request off the
     * calling thread.
     */
    override fun registerDeviceData(fcmToken: String): Completable {
        return token.use { authToken ->
            identity.getPublicKey(keyring.getUserId().toString())
                .flatMap { publicKey ->
                    endpoint.registerDeviceData(
                        authToken.getAuthHeader(),
                        keyring.getUserId(),
                        DeviceData(fcmToken, deviceInfo.getDeviceId(), publicKey)
                    )
                }
                .subscribeOn(Schedulers.io())
        }
            .processEmptyResponse(gson, DeviceDataFailure)
            .retryWhen(token::retryHandler)
    }

    /**
     * Same as registerDeviceData, except the device id is also passed as its own argument next to
     * the DeviceData body.
     */
    override fun updateDeviceData(fcmToken: String): Completable {
        return token.use { authToken ->
            identity.getPublicKey(keyring.getUserId().toString())
                .flatMap { publicKey ->
                    endpoint.updateDeviceData(
                        authToken.getAuthHeader(),
                        keyring.getUserId(),
                        deviceInfo.getDeviceId(),
                        DeviceData(fcmToken, deviceInfo.getDeviceId(), publicKey)
                    )
                }
                .subscribeOn(Schedulers.io())
        }
            .processEmptyResponse(gson, ProfileRepositoryImplUpdateDeviceDataFailMap)
            .retryWhen(token::retryHandler)
    }

    /**
     * On success RegisteredUserCopy builds the result, and NewConnectUserFailure maps errors.
     */
    override fun registerNewConnectUser(): Single<RegisteredUser> {
        return token.use {
            endpoint.registerNewConnectUser(
                DeviceInfo.getLocale(),
                it.getAuthHeader()
            )
        }
            .mapResponse(gson, transform = RegisteredUserCopy, failureHandler = NewConnectUserFailure)
            .retryWhen(token::retryHandler)
    }

    override fun grayLogs(shortMessage: String, message: String): Completable {
        return token.use {
            // The call runs inside token.use but sends no auth header.
            val deviceId = deviceInfo.getDeviceId()
            // Timestamp formatted in UTC
            val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).time)
            // GrayLogsDto is filled by position. The source name and the version are literals, and
            // two slots are always null. The timestamp is UTC because both the Calendar and the
            // formatter use UTC; for example, 15:00 local time in a UTC+1 zone is written as
            // 14:00:00.000.
            endpoint.postGrayLogs(
                GrayLogsDto(
                    shortMessage,
                    "mobile_app_android",
                    timestamp,
                    deviceId,
                    null,
                    message,
                    null,
                    "4.1.9"
                )
            )
        }
            .processEmptyResponse(gson, GrayLogsFailMap)
            .retryWhen(token::retryHandler)
    }

    /**
     * The platform is sent as the literal "ANDROID". With no retryWhen, any failure from
     * MinimalAppVersionFailHandler ends the Single at once.
     */
    override fun minimalAppVersion(): Single<MinimalAppVersion> {
        return token.use {
            endpoint.getMinimalAppVersion(
                DeviceInfo.getLocale(),
                it.getAuthHeader(),
                "ANDROID"
            )
        }
            .mapResponse(gson, transform = MinimalAppVersionCopy, failureHandler = MinimalAppVersionFailHandler)
    }

    /**
     * The boolean is sent as given, with the usual empty-reply failure map and token retry.
     */
    override fun saveAppReviewRating(positiveRating: Boolean): Completable {
        return token.use {
            endpoint.saveAppReviewRating(
                it.getAuthHeader(),
                positiveRating
            )
        }
            .processEmptyResponse(gson, ProfileRepositoryImplSaveAppReviewRatingFailMap)
            .retryWhen(token::retryHandler)
    }
}
