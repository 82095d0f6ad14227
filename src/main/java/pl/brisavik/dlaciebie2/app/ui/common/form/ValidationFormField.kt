/*
 * A form field with a validator fixed at construction. Each value change, and each loss of focus,
 * passes the current value, the validator and the error field to validateData.
 */
package pl.brisavik.dlaciebie2.app.ui.common.form

import android.content.res.Resources
import pl.brisavik.dlaciebie2.app.utils.validation.validateData

class ValidationFormField<DataType : Any>(
    defaultValue: DataType,
    private val validator: (DataType) -> Int?,
    private val resources: Resources
) :
    FormField<DataType>(defaultValue) {

    override fun onPropertyChanged() {
        validateData(value(), validator, error, resources)
    }

    override fun onFocusChange(hasFocus: Boolean) {
        if (!hasFocus) {
            validateData(value(), validator, error, resources)
        }
    }
}
