/*
 * Enables fingerprint when the user confirms. It passes the stored activity, PIN and callbacks to
 * SDXPayMethods.enableFingerprint, then closes the bottom sheet that holds the button.
 */
package com.brisavik.pex.payment

import androidx.fragment.app.FragmentActivity

import com.brisavik.pex.payment.functions.SDXStatus
import com.brisavik.pex.payment.presentation.customviews.bottomsheet.fingerprint.FingerprintTransparentBottomSheetDialog

class ActivateFingerprintConfirmAction(
    private val methods: SDXPayMethods,
    private val activity: FragmentActivity,
    private val pin: String,
    private val onSuccess: (SDXStatus) -> Unit,
    private val onError: (String) -> Unit,
    private val bottomSheet: FingerprintTransparentBottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        methods.enableFingerprint(activity, pin, onSuccess, onError)
        // The sheet closes as soon as the call returns. It does not wait for onSuccess or onError.
        bottomSheet.dismiss()
    }
}
