/*
 * Binds one SdxOperation to a no-argument action; invoking it asks the wallet fragment to execute
 * that operation.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperation

internal class WalletFragmentSdxOperationSelectedAction(private val fragment: WalletFragment, private val sdxOperation: SdxOperation) : Function0<Unit> {
    override fun invoke() {
        fragment.executeSdxOperation(sdxOperation)
    }
}
