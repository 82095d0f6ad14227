/*
 * Adapts a no-argument lambda to a data-binding property callback, ignoring which observable and
 * property changed.
 */
package pl.brisavik.dlaciebie2.app.ui

import androidx.databinding.Observable

open class OnPropertyChangedCallback(
        private val onPropertyChanged: () -> Unit = {}
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        onPropertyChanged.invoke()
    }
}
