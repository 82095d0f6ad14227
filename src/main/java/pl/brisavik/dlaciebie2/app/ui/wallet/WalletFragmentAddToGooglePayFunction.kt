/*
 * Forwards each invocation straight to the view model's addToGooglePay call.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

internal class WalletFragmentAddToGooglePayFunction(private val viewModel: WalletViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.addToGooglePay()
    }
}
