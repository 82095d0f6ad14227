package com.brisavik.pex.payment.presentation.customviews.bottomsheet

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Base of the payment SDK's own bottom sheets (AbsBaseBottomSheetFragment, the eCard sheets): a
 * dialog fragment whose subclasses build the sheet dialog in onCreateDialog and choose how it is
 * dismissed.
 */
open class BottomSheetDialogFragment : AppCompatDialogFragment()
