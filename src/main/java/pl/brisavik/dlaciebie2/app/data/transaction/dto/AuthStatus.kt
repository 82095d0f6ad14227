/*
 * Lists the two authorization outcomes, CONFIRMED or REJECTED, that a ConfirmationRequest carries
 * in its authStatus field.
 */
package pl.brisavik.dlaciebie2.app.data.transaction.dto

////////////////////////////////////////////////////////////////////////////////////
///                                   ENUMS                                      ///
////////////////////////////////////////////////////////////////////////////////////

enum class AuthStatus {
    CONFIRMED, REJECTED
}
