/*
 * Holds one user id. The secondary constructor copies an existing instance field by field.
 */
package pl.brisavik.dlaciebie2.app.data.profile.dto

data class RegisteredUser(val userId: Int) {
    constructor(registeredUser: RegisteredUser) : this(registeredUser.userId)
}
