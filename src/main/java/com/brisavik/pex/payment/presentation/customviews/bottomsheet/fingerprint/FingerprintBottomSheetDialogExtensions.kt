/*
 * Helpers that show the fingerprint bottom sheet from a configuration lambda and give it a default
 * positive button.
 */
package com.brisavik.pex.payment.presentation.customviews.bottomsheet.fingerprint

import androidx.fragment.app.FragmentActivity

fun FragmentActivity.bottomSheetFingerprint(dialogBuilder: (FingerprintTransparentBottomSheetDialog) -> Unit) {
    // The builder becomes onDialogCreated, so it runs in onViewCreated after inflation; TAG labels
    // the fragment.
    FingerprintTransparentBottomSheetDialog(dialogBuilder).show(
        supportFragmentManager,
        FingerprintTransparentBottomSheetDialog.TAG
    )
}
inline fun FingerprintTransparentBottomSheetDialog.positiveButton(
    text: String = "Enable",
    noinline handleClick: () -> Unit = { dismiss() }
) {
    this.setPositiveButton(text = text, action = handleClick)
}
