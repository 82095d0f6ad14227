/*
 * Disables fingerprint when the user confirms. It calls SDXPayMethods.disableFingerprint with the
 * activity, the PIN (which may be null) and both callbacks. It then closes the bottom sheet
 * without waiting for either callback.
 */
package com.brisavik.pex.payment

import androidx.fragment.app.FragmentActivity

import com.brisavik.pex.payment.functions.SDXStatus
import com.brisavik.pex.payment.presentation.customviews.bottomsheet.fingerprint.FingerprintTransparentBottomSheetDialog

class DeactivateFingerprintConfirmAction(
    private val methods: SDXPayMethods,
    private val activity: FragmentActivity,
    private val pin: String?,
    private val onSuccess: (SDXStatus) -> Unit,
    private val onError: (String) -> Unit,
    private val bottomSheet: FingerprintTransparentBottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        methods.disableFingerprint(activity, pin, onSuccess, onError)
        bottomSheet.dismiss()
    }
}
