/*
 * Fills in a fingerprint bottom sheet for turning fingerprint off. It sets the title, message, an
 * extra info line and the button text. The positive button is linked to a
 * DeactivateFingerprintConfirmAction with the same methods, activity, PIN (which may be null) and
 * callbacks.
 */
package com.brisavik.pex.payment

import androidx.fragment.app.FragmentActivity

import com.brisavik.pex.payment.functions.SDXStatus
import com.brisavik.pex.payment.presentation.customviews.bottomsheet.fingerprint.FingerprintTransparentBottomSheetDialog

class DeactivateFingerprintSetup(
    private val title: String,
    private val message: String,
    private val info: String,
    private val button: String,
    private val methods: SDXPayMethods,
    private val activity: FragmentActivity,
    private val pin: String?,
    private val onSuccess: (SDXStatus) -> Unit,
    private val onError: (String) -> Unit
) : (FingerprintTransparentBottomSheetDialog) -> Unit {

    override fun invoke(bottomSheet: FingerprintTransparentBottomSheetDialog) {
        bottomSheet.apply {
            setTitle(title)
            setMessage(message)
            setInfo(info)
            // The action gets this sheet so it can close it after disabling starts. The qualified
            // activity reference keeps the name from resolving to a member of the sheet inside
            // apply.
            setPositiveButton(
                button,
                DeactivateFingerprintConfirmAction(
                    methods = methods,
                    activity = this@DeactivateFingerprintSetup.activity,
                    pin = pin,
                    onSuccess = onSuccess,
                    onError = onError,
                    bottomSheet = bottomSheet
                )
            )
        }
    }
}
