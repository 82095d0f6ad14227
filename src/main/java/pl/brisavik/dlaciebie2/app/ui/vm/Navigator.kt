/*
 * Listens to a NavigableViewModel and forwards each navigation change to navigateTo, which
 * subclasses implement. connect and disconnect bind it to at most one view model at a time.
 */
package pl.brisavik.dlaciebie2.app.ui.vm

import android.app.Activity
import androidx.databinding.Observable
import java.util.concurrent.atomic.AtomicReference

abstract class Navigator<T : Activity>(val activity: T) : Observable.OnPropertyChangedCallback() {

    private val model: AtomicReference<NavigableViewModel?> = AtomicReference(null)

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // data binding id of the navigation property
        if (propertyId == 72) {
            (sender as? NavigableViewModel)?.let {
                // NavValue does not override equals, so only the Nowhere object itself is skipped.
                if (it.navigation != Nowhere) {
                    it.navigation.let { (value, data) -> navigateTo(value, data) }
                }
            }
        }
    }

    abstract fun navigateTo(navigation: String, data: Any): Boolean

    fun navigateTo(value: NavValue<*>) {
        navigateTo(value.navigationKey, value.data)
    }

    fun connect(vm: NavigableViewModel) {
        // A second connect without a disconnect in between is ignored.
        if (model.compareAndSet(null, vm)) {
            vm.setNavigator(this)
        }
    }

    fun disconnect() {
        model.getAndSet(null)?.removeNavigator(this)
    }
}
