/*
 * A form field whose validator can be replaced after construction. Each value change, and each
 * loss of focus, passes the current value, the validator and the error field to validateData.
 */
package pl.brisavik.dlaciebie2.app.ui.common.form

import android.content.res.Resources
import pl.brisavik.dlaciebie2.app.utils.validation.validateData

class CustomizableValidationFormField<DataType : Any>(defaultValue: DataType, private val resources: Resources) :
    FormField<DataType>(defaultValue) {

    /**
     * Returns null for every value until setValidator replaces it.
     */
    private var validator: (DataType) -> Int? = { null }

    override fun onPropertyChanged() {
        validateData(value(), validator, error, resources)
    }

    override fun onFocusChange(hasFocus: Boolean) {
        if (!hasFocus) {
            validateData(value(), validator, error, resources)
        }
    }

    fun setValidator(validator: (DataType) -> Int?) {
        this.validator = validator
    }
}
