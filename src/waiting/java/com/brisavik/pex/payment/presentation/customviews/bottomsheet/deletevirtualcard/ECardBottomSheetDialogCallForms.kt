package com.brisavik.pex.payment.presentation.customviews.bottomsheet.deletevirtualcard

import androidx.fragment.app.FragmentActivity

/** The call form bottomSheetECardPluxee(activity) { ... } used next to the FragmentActivity extension. */
internal fun bottomSheetECardPluxee(
    activity: FragmentActivity,
    dialogBuilder: ECardBottomSheetDialogPluxee.() -> Unit
) = activity.bottomSheetECardPluxee(dialogBuilder)
