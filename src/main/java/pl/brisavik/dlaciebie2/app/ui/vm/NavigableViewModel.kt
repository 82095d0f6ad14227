/*
 * View model whose navigation property, when assigned, notifies a registered Navigator callback
 * that performs the navigation.
 */
package pl.brisavik.dlaciebie2.app.ui.vm

import androidx.databinding.Bindable
import java.util.concurrent.atomic.AtomicBoolean

open class NavigableViewModel : ObservableViewModel() {

    /**
     * Set once a navigator is added, so a later setNavigator knows to drop the old one.
     */
    private val hasNavigator: AtomicBoolean = AtomicBoolean(false)

    @get:Bindable
    var navigation: NavValue<*> = Nowhere
        set(value) {
            // Notifies on every assignment, even of the same value, so reassigning repeats the
            // navigation.
            field = value
            // data binding id of the navigation property
            notifyChange(72)
        }

    fun setNavigator(nav: Navigator<*>) {
        if (hasNavigator.getAndSet(true)) {
            removeNav()
        }
        addOnPropertyChangedCallback(nav)
    }

    private fun removeNav() {
        getCallbacks().filterIsInstance(Navigator::class.java)
            .forEach { removeOnPropertyChangedCallback(it) }
    }

    fun removeNavigator(nav: Navigator<*>) {
        if (hasNavigator.compareAndSet(true, false)) {
            removeOnPropertyChangedCallback(nav)
        }
    }
}
