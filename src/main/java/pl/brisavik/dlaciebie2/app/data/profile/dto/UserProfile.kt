/*
 * Describes a user's profile, including contact details, pending phone activation, accepted and
 * available terms, and optional demographic data.
 */
package pl.brisavik.dlaciebie2.app.data.profile.dto

/**
 * Only id, name, lastName, email and both terms lists are non-nullable.
 */
data class UserProfile(
    val brisavikConnectId: String?,
    val id: Int,
    val name: String,
    val lastName: String,
    val email: String,
    val secondFactorRegistration: Boolean?,
    val phoneNumber: String?,
    val phoneNumberToBeActivated: PhoneActivation?,
    val userTerms: List<UserTerms>,
    val availableTerms: List<AvailableTerms>,
    val birthdate: String?,
    val province: String?,
    val city: String?,
    val positiveRating: Boolean?
)
