/*
 * Maps each app-link action to the fixed URL path prefix that identifies it, returned by getText.
 */
package pl.brisavik.dlaciebie2.app.data.registration

enum class AppLinksActionType {
    ACTIVATE_USER,
    DELETE_USER,
    CONFIRM_PHONE_NUMBER,
    REDIRECT;

    fun getText(): String = when (this) {
        ACTIVATE_USER -> "/registration/activate/email/"
        DELETE_USER -> "/user/delete/"
        CONFIRM_PHONE_NUMBER -> "/user/phonenumber/confirmation/"
        REDIRECT -> "/redirect/"
    }
}
