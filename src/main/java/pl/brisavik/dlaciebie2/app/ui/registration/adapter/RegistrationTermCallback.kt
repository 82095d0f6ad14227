/*
 * Listener for a term's switch toggles and for taps on terms and conditions.
 */
package pl.brisavik.dlaciebie2.app.ui.registration.adapter

import pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationTerm

interface RegistrationTermCallback {
    fun onTermSwitched(term: RegistrationTerm, checked: Boolean)
    fun onTermsAndConditionsClicked()
}
