/*
 * Small builder helpers for the e-card bottom sheets. Each show function passes its builder lambda
 * as the dialog's creation callback, so the lambda configures the sheet once its view exists, and
 * then shows it under a fixed tag. The positiveButton helpers default the label to "Enable" and
 * the click to dismiss().
 */
package com.brisavik.pex.payment.presentation.customviews.bottomsheet.deletevirtualcard

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.brisavik.pex.payment.presentation.customviews.bottomsheet.BottomSheetDialogFragment

internal fun FragmentActivity.bottomSheetECard(dialogBuilder: ECardBottomSheetDialog.() -> Unit ) =
    ECardBottomSheetDialog { dialog -> dialogBuilder.invoke(dialog) }
        .show(supportFragmentManager, ECardBottomSheetDialog.TAG)

/**
 * The Pluxee variant also shows under ECardBottomSheetDialog.TAG, so both sheets share one
 * fragment tag.
 */
internal fun FragmentActivity.bottomSheetECardPluxee(dialogBuilder: ECardBottomSheetDialogPluxee.() -> Unit ) =
    ECardBottomSheetDialogPluxee { dialog -> dialogBuilder.invoke(dialog) }
        .show(supportFragmentManager, ECardBottomSheetDialog.TAG)

internal inline fun ECardBottomSheetDialog.positiveButton(
    text: String = "Enable",
    noinline handleClick: () -> Unit = { dismiss() }
) {
    setPositiveButton(text, handleClick)
}

internal inline fun ECardBottomSheetDialogPluxee.positiveButton(
    text: String = "Enable",
    noinline handleClick: () -> Unit = { dismiss() }
) {
    setPositiveButton(text, handleClick)
}

/**
 * When the dialog shows, the material sheet container's background is made transparent. If dialog
 * is still null at call time, nothing is registered.
 */
private fun BottomSheetDialogFragment.setTransparentBackground() {
    dialog?.apply {
        setOnShowListener {
            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
        }
    }
}
