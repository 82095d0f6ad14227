/*
 * Builds the domain profile from a user-profile DTO, copying its fields and deriving one
 * phone-number agreement. The secondary constructor asks the companion for the available terms
 * entry of type AGREEMENT with action UPDATE_PHONE_NUMBER, and for the user's terms record with
 * the same id. It then combines both into an Agreement.
 */
package pl.brisavik.dlaciebie2.app.domain.profile.model

import pl.brisavik.dlaciebie2.app.data.profile.dto.AvailableTerms
import pl.brisavik.dlaciebie2.app.data.profile.dto.PhoneActivation
import pl.brisavik.dlaciebie2.app.data.profile.dto.TermAction
import pl.brisavik.dlaciebie2.app.data.profile.dto.TermType
import pl.brisavik.dlaciebie2.app.data.profile.dto.UserProfile
import pl.brisavik.dlaciebie2.app.data.profile.dto.UserTerms

data class Profile(
    val brisavikConnectId: String?,
    val id: Int,
    val name: String,
    val lastName: String,
    val email: String,
    val secondFactorRegistration: Boolean?,
    val phoneNumber: String?,
    val phoneNumberToBeActivated: PhoneActivation?,
    val phoneAgreement: Agreement,
    val birthdate: String?,
    val province: String?,
    val city: String?,
    val userTerms: List<UserTerms>,
    val availableTerms: List<AvailableTerms>,
    val positiveRating: Boolean?
) {

    /**
     * Overload resolution sends availableTerms to the list helper and the whole profile to the
     * acceptance lookup, while the raw term lists are kept alongside.
     */
    constructor(userProfile: UserProfile) : this(
        userProfile.brisavikConnectId,
        userProfile.id,
        userProfile.name,
        userProfile.lastName,
        userProfile.email,
        userProfile.secondFactorRegistration,
        userProfile.phoneNumber,
        userProfile.phoneNumberToBeActivated,
        Agreement(
            getPhoneAgreement(userProfile.availableTerms),
            getPhoneAgreement(userProfile)
        ),
        userProfile.birthdate,
        userProfile.province,
        userProfile.city,
        userProfile.userTerms,
        userProfile.availableTerms,
        userProfile.positiveRating
    )

    companion object {

        // The user's accepted terms entry matching the available phone-number agreement, if any
        private fun getPhoneAgreement(userProfile: UserProfile): UserTerms? {
            var phoneAgreement: UserTerms? = null
            for (terms in userProfile.userTerms) {
                // Searches the available list again on each iteration; if there is no phone
                // agreement, nothing can match and null is returned.
                val availableTerms = getPhoneAgreement(userProfile.availableTerms)
                // Compares the nested terms id; the first matching user record wins.
                if (availableTerms != null && terms.terms.id == availableTerms.id) {
                    phoneAgreement = terms
                    break
                }
            }
            return phoneAgreement
        }

        // Returns the first available entry that is both an AGREEMENT and for UPDATE_PHONE_NUMBER;
        // a null or empty list, or no such entry, gives null.
        private fun getPhoneAgreement(availableTerms: List<AvailableTerms>?): AvailableTerms? {
            var agreement: AvailableTerms? = null
            if (availableTerms != null) {
                for (terms in availableTerms) {
                    if (terms.type == TermType.AGREEMENT && terms.action == TermAction.UPDATE_PHONE_NUMBER) {
                        agreement = terms
                        break
                    }
                }
            }
            return agreement
        }

    }
}
