/*
 * Base for form fields: holds an observable value, an observable error message and a derived valid
 * flag, and sends every value change to the subclass's onPropertyChanged.
 */
package pl.brisavik.dlaciebie2.app.ui.common.form

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import pl.brisavik.dlaciebie2.app.ui.OnPropertyChangedCallback

abstract class FormField<DataType : Any>(private val defaultValue: DataType) {

    val value: NonNullObservableField<DataType> = NonNullObservableField(defaultValue)
    /**
     * Lists value as a dependency, so observers of error are also notified whenever value changes.
     */
    val error = ObservableField<String>(value)

    val valid = object : ObservableBoolean(value, error) {
        // True only when the value differs from the default and no error text is set, so an
        // untouched default counts as invalid even with no error.
        override fun get(): Boolean = value() != defaultValue && error.get() == null
    }

    init {
        value.addOnPropertyChangedCallback(OnPropertyChangedCallback { onPropertyChanged() })
    }

    fun value(): DataType = value.get()

    fun isValid(): Boolean {
        return valid.get()
    }

    abstract fun onPropertyChanged()

    abstract fun onFocusChange(hasFocus: Boolean)
}
