/*
 * An Observable that also exposes its list of property-change callbacks.
 */
package pl.brisavik.dlaciebie2.app.ui.vm

import androidx.databinding.Observable

interface CallbackObservable : Observable {
    fun getCallbacks(): List<Observable.OnPropertyChangedCallback>
}
