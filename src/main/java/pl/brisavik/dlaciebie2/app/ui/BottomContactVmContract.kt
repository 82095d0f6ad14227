/*
 * Contact-button handlers plus the NavTarget values for an external call or email.
 */
package pl.brisavik.dlaciebie2.app.ui

import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget

interface BottomContactVmContract {
    fun phoneButtonClicked()

    fun emailButtonClicked()

    companion object {
        val CALL = NavTarget("external.call")
        val EMAIL = NavTarget("external.email")
    }
}
