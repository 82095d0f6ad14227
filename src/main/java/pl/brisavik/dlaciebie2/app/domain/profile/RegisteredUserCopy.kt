/*
 * Creates a new RegisteredUser from the given one via its single-argument constructor, fit for a
 * mapper's transform.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import pl.brisavik.dlaciebie2.app.data.profile.dto.RegisteredUser

internal object RegisteredUserCopy : (RegisteredUser) -> RegisteredUser {
    override fun invoke(source: RegisteredUser): RegisteredUser = RegisteredUser(source)
}
