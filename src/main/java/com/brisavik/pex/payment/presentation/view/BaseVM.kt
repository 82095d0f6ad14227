/*
 * Lets a ViewModel serve as its own LifecycleOwner. The public registry starts at INITIALIZED and
 * moves only when code sets its state.
 */
package com.brisavik.pex.payment.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel

open class BaseVM : ViewModel(), LifecycleOwner {
    val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
}
