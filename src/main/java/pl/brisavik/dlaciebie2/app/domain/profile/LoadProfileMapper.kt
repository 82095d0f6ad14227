/*
 * Transform function that builds the domain Profile by passing the network UserProfile DTO to
 * Profile's constructor.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import pl.brisavik.dlaciebie2.app.data.profile.dto.UserProfile
import pl.brisavik.dlaciebie2.app.domain.profile.model.Profile

internal object LoadProfileMapper: (UserProfile) -> Profile {

    override fun invoke(up: UserProfile): Profile = Profile(up)
}
