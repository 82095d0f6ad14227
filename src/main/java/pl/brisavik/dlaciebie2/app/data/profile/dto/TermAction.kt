/*
 * Names the flow a term belongs to: registration or phone number update.
 */
package pl.brisavik.dlaciebie2.app.data.profile.dto

enum class TermAction {
    REGISTRATION,
    UPDATE_PHONE_NUMBER
}
