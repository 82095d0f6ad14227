package pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation

import android.content.Context
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.domain.profile.model.Profile
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperation

/**
 * The payment SDK (SDXPay) operations a screen runs for a card: SDK start-up for the signed-in
 * profile, the card's security operations, the 3-D Secure wallet state, and log-out.
 */
interface ExecuteSdxOperationDelegate {

    fun initializeSdx(context: Context, profile: Profile)

    fun executeSdxOperation(context: Context, sdxOperation: SdxOperation, cardDto: CardDto)

    fun checkSdxOperationProcess(
        context: Context,
        sdxOperation: SdxOperation,
        cardDto: CardDto,
        onProcess: (isProcessed: Boolean, cardId: Long) -> Unit
    )

    fun isSdx3dsActive(context: Context, onResult: (isActive: Boolean) -> Unit)

    fun startSdxWallet(context: Context, onSuccess: () -> Unit, onError: (message: String) -> Unit)

    fun logOutSdx()
}
