/*
 * A contract for handling a back press, returning a Boolean result.
 */
package pl.brisavik.dlaciebie2.app.ui.vm

interface BackPressedListener {
    fun onBackPressed(): Boolean
}
