/*
 * Maps the single redirect target to its lowercase path text.
 */
package pl.brisavik.dlaciebie2.app.data.registration

enum class RedirectType {
    TERMS;

    fun getText(): String = when (this) {
        TERMS -> "terms"
    }
}
