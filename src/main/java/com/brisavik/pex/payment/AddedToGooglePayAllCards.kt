/*
 * Passes the whole card-to-boolean result map, unchanged, to onProcess.
 */
package com.brisavik.pex.payment

import com.brisavik.pex.payment.core.domain.SDXGPayCard

class AddedToGooglePayAllCards(
    private val onProcess: (Map<SDXGPayCard, Boolean>) -> Unit
) : (Map<SDXGPayCard, Boolean>) -> Unit {
    override fun invoke(results: Map<SDXGPayCard, Boolean>) {
        onProcess(results)
    }
}
