/*
 * Forwards the close tap to the attached Listener and does nothing when none is set.
 */
package com.brisavik.pex.payment.presentation.viewmodel

import com.brisavik.pex.payment.base.BaseViewModel

class IllegibleViewModel : BaseViewModel<IllegibleViewModel.Listener>() {

    interface Listener {
        fun onClose()
    }

    fun onClickClose() = mNavigator?.onClose()
}
