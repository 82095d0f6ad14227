/*
 * ViewModel that implements the data binding observable contract by keeping its own callback
 * registry and notifying it on request.
 */
package pl.brisavik.dlaciebie2.app.ui.vm

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

open class ObservableViewModel : ViewModel(), CallbackObservable {

    private val callbacks = PropertyChangeRegistry()

    override fun removeOnPropertyChangedCallback(
        callback: Observable.OnPropertyChangedCallback
    ) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    protected fun notifyChange(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }

    protected fun notifyChange() {
        // Id 0 is the data binding id for all properties. Navigator reacts only to its own id, so
        // this never triggers navigation.
        callbacks.notifyCallbacks(this, 0, null)
    }

    override fun getCallbacks(): List<Observable.OnPropertyChangedCallback> = callbacks.copyCallbacks()
}
