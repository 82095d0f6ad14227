/*
 * Runs the action only for non-null observed values and ignores nulls.
 */
package pl.brisavik.dlaciebie2.app.ui.common

import androidx.lifecycle.Observer

class NonNullObserver<T>(private val action: (T) -> Unit) : Observer<T?> {

    override fun onChanged(item: T?) {
        item?.let(action)
    }
}
