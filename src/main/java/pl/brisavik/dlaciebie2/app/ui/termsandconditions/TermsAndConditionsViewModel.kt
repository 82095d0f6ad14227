/*
 * Holds the bindable state of the terms screen. The loading and accepted flags notify bindings
 * only when their value actually changes, and the title and read-only flag are read straight from
 * the terms.
 */
package pl.brisavik.dlaciebie2.app.ui.termsandconditions

import androidx.databinding.Bindable

import pl.brisavik.dlaciebie2.app.BR
import pl.brisavik.dlaciebie2.app.ui.termsandconditions.model.TermsAndConditions
import pl.brisavik.dlaciebie2.app.ui.vm.ObservableViewModel

class TermsAndConditionsViewModel(private val termsAndConditions: TermsAndConditions): ObservableViewModel() {

    @get:Bindable
    var loading = false
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.loading)
            }
        }

    @get:Bindable
    val title get() = termsAndConditions.title

    /**
     * Starts from the terms' accepted value. Later changes stay in the view model and are not
     * written back to the terms.
     */
    @get:Bindable
    var accepted = termsAndConditions.accepted
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.accepted)
            }
        }

    @get:Bindable
    val acceptedReadOnly get() = termsAndConditions.readOnly
}
