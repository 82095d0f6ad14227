/*
 * Reads the contact address from the string resources and opens it through the activity's
 * startBrowser helper when invoked.
 */
package pl.brisavik.dlaciebie2.app.ui.main

import pl.brisavik.dlaciebie2.app.R

class OpenContactUrlAction(private val activity: MainScreenActivity) : () -> Unit {
    override fun invoke() {
        val browserUrl = activity.getString(R.string.card_details_contact_url)
        activity.startBrowser(browserUrl)
    }
}
