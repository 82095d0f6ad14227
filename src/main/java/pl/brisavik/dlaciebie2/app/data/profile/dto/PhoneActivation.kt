/*
 * Reports the state of a phone number change. Only status is non-null, and each other field may be
 * absent.
 */
package pl.brisavik.dlaciebie2.app.data.profile.dto

data class PhoneActivation(
    val newPhoneNumber: String?,
    val expectedSmsNumber: Int?,
    val expectedSmsDate: String?,
    val status: NewPhoneStatus
)
