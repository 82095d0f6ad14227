/*
 * Reuses PinGlobalActivity unchanged, except that injectViews sets btnOne's background to
 * oval_not_selected.
 */
package com.brisavik.pex.payment.pin.presentation.view.countries

import com.brisavik.pex.payment.R

class PinCodenameActivity : PinGlobalActivity() {
    override fun injectViews() {
        binding.btnOne.setBackgroundResource(R.drawable.oval_not_selected)
    }
}
