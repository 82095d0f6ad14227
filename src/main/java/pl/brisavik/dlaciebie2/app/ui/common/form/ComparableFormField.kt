/*
 * A form field that checks its current value against another field's value using comparator,
 * handing both values, the comparator and the error field to compareData. It re-checks on each
 * change to its own value and on losing focus, but not when compareField alone changes.
 */
package pl.brisavik.dlaciebie2.app.ui.common.form

import android.content.res.Resources
import pl.brisavik.dlaciebie2.app.utils.validation.compareData

class ComparableFormField<DataType : Any>(
    defaultValue: DataType,
    private val compareField: FormField<DataType>,
    private val comparator: (DataType, DataType) -> Int?,
    private val resources: Resources
) : FormField<DataType>(defaultValue) {

    override fun onPropertyChanged() {
        compareData(value(), compareField.value(), comparator, error, resources)
    }

    override fun onFocusChange(hasFocus: Boolean) {
        if (!hasFocus) {
            compareData(value(), compareField.value(), comparator, error, resources)
        }
    }
}
