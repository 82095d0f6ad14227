/*
 * An ObservableField that starts with a non-null default and can be reset to it. get uses !!, so
 * it throws if a null value is ever stored.
 */
package pl.brisavik.dlaciebie2.app.ui.common.form

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class NonNullObservableField<DataType : Any>(private val defaultValue: DataType, vararg dependencies: Observable) :
    ObservableField<DataType>(*dependencies) {

    init {
        set(defaultValue)
    }

    override fun get(): DataType {
        return super.get()!!
    }

    override fun set(value: DataType) {
        super.set(value)
    }

    fun reset() {
        set(defaultValue)
    }
}
