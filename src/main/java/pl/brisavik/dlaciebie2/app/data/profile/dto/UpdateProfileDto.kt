/*
 * Holds five profile fields for an update, and any of them may be null.
 */
package pl.brisavik.dlaciebie2.app.data.profile.dto

data class UpdateProfileDto(
    val name: String?,
    val lastName: String?,
    val birthdate: String?,
    val city: String?,
    val province: String?
    )
