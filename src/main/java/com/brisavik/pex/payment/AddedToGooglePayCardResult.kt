/*
 * Takes one card's boolean result out of a card-to-boolean map and passes it to onProcess.
 */
package com.brisavik.pex.payment

import com.brisavik.pex.payment.core.domain.SDXGPayCard

class AddedToGooglePayCardResult(
    private val onProcess: (Boolean) -> Unit,
    private val card: SDXGPayCard
) : (Map<SDXGPayCard, Boolean>) -> Unit {
    override fun invoke(results: Map<SDXGPayCard, Boolean>) {
        // A card that is not in the map counts as false.
        val result = results.getOrDefault(card, false)
        onProcess(result)
    }
}
