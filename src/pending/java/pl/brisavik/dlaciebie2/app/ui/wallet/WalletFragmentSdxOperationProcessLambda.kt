/*
 * Adapts a (Boolean, Long) callback into a view model call, attaching the SdxOperation captured at
 * construction so each result reports which operation it belongs to.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperation

internal class WalletFragmentSdxOperationProcessLambda(
    private val fragment: WalletFragment,
    private val sdxOperation: SdxOperation
) : Function2<Boolean, Long, Unit> {
    override fun invoke(result: Boolean, value: Long) {
        fragment.walletViewModel.onOperationProcessResult(sdxOperation, result, value)
    }
}
