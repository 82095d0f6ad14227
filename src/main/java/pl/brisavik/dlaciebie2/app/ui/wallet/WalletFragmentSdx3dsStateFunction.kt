/*
 * Passes each Boolean it receives unchanged to the view model's onSdx3dsState.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

internal class WalletFragmentSdx3dsStateFunction(private val viewModel: WalletViewModel) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        viewModel.onSdx3dsState(p1)
    }
}
