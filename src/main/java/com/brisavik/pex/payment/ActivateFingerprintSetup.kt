/*
 * Fills in a fingerprint bottom sheet for turning fingerprint on. It sets the title, message and
 * button text, and links the positive button to an ActivateFingerprintConfirmAction. That action
 * is built from the same payment methods, activity, PIN and callbacks.
 */
package com.brisavik.pex.payment

import androidx.fragment.app.FragmentActivity

import com.brisavik.pex.payment.functions.SDXStatus
import com.brisavik.pex.payment.presentation.customviews.bottomsheet.fingerprint.FingerprintTransparentBottomSheetDialog

class ActivateFingerprintSetup(
    private val title: String,
    private val message: String,
    private val button: String,
    private val methods: SDXPayMethods,
    private val activity: FragmentActivity,
    private val pin: String,
    private val onSuccess: (SDXStatus) -> Unit,
    private val onError: (String) -> Unit
) : (FingerprintTransparentBottomSheetDialog) -> Unit {

    override fun invoke(bottomSheet: FingerprintTransparentBottomSheetDialog) {
        bottomSheet.apply {
            setTitle(title)
            setMessage(message)
            // The action gets this same sheet so it can close it after enabling starts. The
            // qualified activity reference makes sure this class's field is used, not an activity
            // member the sheet might expose inside apply.
            setPositiveButton(button, ActivateFingerprintConfirmAction(
                methods = methods,
                activity = this@ActivateFingerprintSetup.activity,
                pin = pin,
                onSuccess = onSuccess,
                onError = onError,
                bottomSheet = bottomSheet
            ))
        }
    }
}
