/*
 * Provides a ViewModel that is its own LifecycleOwner and holds a navigator of type N, a loading
 * flag for data binding, and keyboard, text and connectivity helpers.
 */
package com.brisavik.pex.payment.base

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import com.brisavik.pex.payment.core.common.AndroidUtils
import com.brisavik.pex.payment.core.common.AppNetWorkStatus

open class BaseViewModel<N>: ViewModel(), LifecycleOwner {

    var mNavigator: N? = null
    var showLoading: ObservableBoolean = ObservableBoolean()
    /**
     * The registry starts at INITIALIZED, and this class never advances it.
     */
    val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)


    fun setNavigator(mNavigator: N) {
        this.mNavigator = mNavigator
    }

    fun closeKeyboard(view: View?) {
        AndroidUtils.closeKeyboard(view)
    }

    protected fun getText(field: ObservableField<String>): String {
        // A null field reads as an empty string.
        return field.get() ?: ""
    }


    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    protected fun isOnline(ctx: Context?): Boolean {
        return AppNetWorkStatus.getInstance(ctx).isOnline
    }

    protected fun isDestroyed(): Boolean {
        return lifecycle.currentState == Lifecycle.State.DESTROYED
    }

}
