/*
 * Lists the states a phone number change can be in, which PhoneActivation reports through its
 * status field.
 */
package pl.brisavik.dlaciebie2.app.data.profile.dto

enum class NewPhoneStatus {
    NO_NUMBER,
    NEW_NUMBER,
    WAITING_FOR_CODE,
    WAITING_FOR_TOKEN,
    TOKEN_SENT,
    CODE_SENT,
    CODE_REJECTED,
    SMS_LIMIT_EXCEEDED,
    INVALID_PHONE_NUMBER
}
