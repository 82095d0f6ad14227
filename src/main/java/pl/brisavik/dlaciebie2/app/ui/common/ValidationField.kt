/*
 * Wraps an observable value whose changes are passed to validateData with the validator and the
 * error field. The error stays hidden until focus is first lost or validate() is called.
 * shouldValidate is a dependency of value, so turning it on also fires value's callback and
 * re-runs the check.
 */
package pl.brisavik.dlaciebie2.app.ui.common

import android.content.res.Resources
import pl.brisavik.dlaciebie2.app.utils.forceNotifyChange
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import pl.brisavik.dlaciebie2.app.ui.OnPropertyChangedCallback
import pl.brisavik.dlaciebie2.app.utils.validation.validateData

class ValidationField<T>(validator: (T?) -> Int?, resources: Resources) {

    private val shouldValidate = ObservableBoolean(false)
    val value: ObservableField<T> = ObservableField<T>(shouldValidate).apply {
        addOnPropertyChangedCallback(OnPropertyChangedCallback {
            val d : T? = get()
            validateData(d, validator, error, resources)
        })
    }
    val error: ObservableField<String> = object : ObservableField<String>() {

        // While validation is off this returns null, so isValidated reports true before the user
        // has been shown any check.
        override fun get(): String? = when (shouldValidate.get()) {
            true -> super.get()
            false -> null
        }
    }

    fun onFocusChange(hasFocus: Boolean) {
        // Only the first loss of focus enables validation; later focus changes do nothing here.
        if (!hasFocus && !shouldValidate.get()) {
            shouldValidate.set(true)
        }
    }

    fun validate() {
        shouldValidate.forceNotifyChange(true)
    }

    fun isValidated() = error.get() == null

    fun value() = value.get()

    fun setDefault(data : T) {
        value.set(data)
    }
}
