/*
 * Shows a bottom sheet dialog stretched to the full display height, with a transparent sheet
 * background, fully expanded and not draggable. onCreateDialog configures the sheet once the
 * dialog is shown. onViewCreated saves the value from getActivitySystemUiVisibility and then
 * applies the status bar colour, and onDestroy passes that saved value back to the activity.
 * Subclasses inherit this setup and the AppTheme_BottomSheetDialog theme.
 */
package com.brisavik.pex.payment.presentation.customviews.bottomsheet

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.app.Dialog
import android.content.res.Resources
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.presentation.customviews.extensions.getActivitySystemUiVisibility
import com.brisavik.pex.payment.presentation.customviews.extensions.setActivitySystemUiVisibility
import com.brisavik.pex.payment.presentation.customviews.extensions.setStatusBarColor

open class TransparentBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val statusBarColorRes: Int = R.color.sdx_pay_primary_transparent
    /**
     * Stays null until onViewCreated runs, so onDestroy restores nothing if no view was ever
     * created.
     */
    private var previousSystemUiVisibility: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBarColor()
    }

    override fun onDestroy() {
        // Restores before super.onDestroy, while the fragment is still attached to its activity.
        previousSystemUiVisibility?.let { setActivitySystemUiVisibility(it) }
        super.onDestroy()
    }

    private fun setupStatusBarColor() {
        // Must be read before setStatusBarColor runs, so the saved value is the one from before
        // this dialog changed anything.
        previousSystemUiVisibility = getActivitySystemUiVisibility()
        setStatusBarColor(statusBarColorRes)
    }

    /**
     * full screen bottom sheet
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheet =
                (it as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheet.setBackgroundResource(android.R.color.transparent)
            showFullScreenBottomSheet(bottomSheet)
            expandBottomSheet(bottomSheetBehavior)
            // With dragging off and outside taps ignored, only code can close the sheet.
            bottomSheetBehavior.isDraggable = false
        }
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    private fun showFullScreenBottomSheet(bottomSheet: FrameLayout) {
        val layoutParams = bottomSheet.layoutParams
        // Uses the whole display height in pixels, for example 2340, rather than the height of the
        // parent view.
        layoutParams.height = Resources.getSystem().displayMetrics.heightPixels
        bottomSheet.layoutParams = layoutParams
    }

    private fun expandBottomSheet(bottomSheetBehavior: BottomSheetBehavior<FrameLayout>) {
        // With skipCollapsed set, the sheet goes straight between expanded and hidden and never
        // stops at the peek height.
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun getTheme(): Int = R.style.AppTheme_BottomSheetDialog
}
