/*
 * Receives agreement toggles, by term id and new state, and terms clicks.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.agreements

interface AgreementSwitchedCallback {

    fun onAgreementSwitched(id: Long, checked: Boolean)

    fun onTermsClicked()
}
