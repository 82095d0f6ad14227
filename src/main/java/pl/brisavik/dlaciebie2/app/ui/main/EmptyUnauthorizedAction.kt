/*
 * A no-argument action whose invocation has no effect, for places that require some action to be
 * supplied.
 */
package pl.brisavik.dlaciebie2.app.ui.main

object EmptyUnauthorizedAction : () -> Unit {
    override fun invoke() { /* do nothing */ }
}
