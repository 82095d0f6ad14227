/*
 * Declares the profile and account operations: loading and updating the profile, changing and
 * confirming the phone number, registering the device token, switching agreements, deleting the
 * account and logging out. Every method except silentLogout returns an RxJava Completable or
 * Single, so its work waits until someone subscribes.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import io.reactivex.Completable
import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.login.dto.MinimalAppVersion
import pl.brisavik.dlaciebie2.app.data.profile.dto.RegisteredUser
import pl.brisavik.dlaciebie2.app.data.profile.dto.Terms
import pl.brisavik.dlaciebie2.app.data.profile.dto.UpdateProfileDto
import pl.brisavik.dlaciebie2.app.domain.profile.model.Profile

interface ProfileRepository {
    fun loadProfile(): Single<Profile>
    fun updateProfile(updateProfileDto: UpdateProfileDto): Completable
    fun updatePhoneNumber(phoneNumber: String, terms: List<Terms>): Completable
    fun confirmPhoneNumber(code: String): Completable
    fun resendPhoneNumber(): Completable
    fun grayLogs(shortMessage: String, message: String): Completable
    fun registerNewConnectUser(): Single<RegisteredUser>
    fun delete(): Completable
    fun logout(): Completable
    /**
     * This is the only method returning nothing, so callers get no completion or error signal from
     * it.
     */
    fun silentLogout()
    fun registerDeviceData(fcmToken: String): Completable
    fun updateDeviceData(fcmToken: String): Completable
    fun minimalAppVersion(): Single<MinimalAppVersion>
    fun saveAppReviewRating(positiveRating: Boolean): Completable
    fun switchAgreement(agreementId: Long, state: Boolean): Completable
}
