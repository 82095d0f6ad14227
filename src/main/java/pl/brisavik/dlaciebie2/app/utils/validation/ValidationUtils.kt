/*
 * Runs a validator or comparator and writes the resolved error text, or null on success, into an
 * observable field bound to the UI.
 */
package pl.brisavik.dlaciebie2.app.utils.validation

import android.content.res.Resources

import androidx.databinding.ObservableField

fun <DataType> validateData(
    data: DataType,
    validator: (DataType) -> Int?,
    error: ObservableField<String>,
    resources: Resources
) {
    val errorResource = validator(data)
    error.set(errorResource?.let { resources.getString(it) })
    // set notifies only when the value changes, so this refreshes the UI even when the same error
    // repeats.
    error.notifyChange()
}

fun <DataType> compareData(
    data: DataType,
    compareData: DataType,
    comparator: (DataType, DataType) -> Int?,
    error: ObservableField<String>,
    resources: Resources
) {
    val errorResource = comparator(data, compareData)
    error.set(errorResource?.let { resources.getString(it) })
    error.notifyChange()
}
