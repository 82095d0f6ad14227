/*
 * Extension helpers for AutoCompleteTextView dropdowns. They install ArrayAdapters over string
 * arrays with one of two item layouts, or dedicated adapters for products, ranges and currencies,
 * and they set or clear the shown text.
 */
package pl.brisavik.dlaciebie2.app.ui.common.adapter

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.AvailableCurrencyDto
import pl.brisavik.dlaciebie2.app.data.point.dto.ProductDto
import pl.brisavik.dlaciebie2.app.domain.point.ProductAdapter
import pl.brisavik.dlaciebie2.app.domain.point.RangeAdapter
import pl.brisavik.dlaciebie2.app.domain.point.model.Range
import pl.brisavik.dlaciebie2.app.ui.wallet.currencyconverter.adapter.AvailableCurrencyAdapter

fun AutoCompleteTextView.addItems(items: Array<String>) =
    setAdapter(ArrayAdapter(context, R.layout.item_dropdown, R.id.item, items))

fun AutoCompleteTextView.addRegistrationItems(items: Array<String>) =
    setAdapter(ArrayAdapter(context, R.layout.item_registration_dropdown, R.id.item, items))

fun AutoCompleteTextView.addProductItems(items: List<ProductDto>) =
    setAdapter(ProductAdapter(context, items))

fun AutoCompleteTextView.addRangeItems(items: Array<Range>) =
    setAdapter(RangeAdapter(context, items))

fun AutoCompleteTextView.addAvailableCurrencyItems(items: List<AvailableCurrencyDto>) =
    setAdapter(AvailableCurrencyAdapter(context, items))

/**
 * Passing false to setText skips filtering, so setting a default does not open the suggestion
 * list.
 */
fun AutoCompleteTextView.setDefault(value: String) = setText(value, false)

fun AutoCompleteTextView.clearSelection() = text.clear()

fun AutoCompleteTextView.clearItems() {
    clearSelection()
    // Clears the text first and then detaches the adapter, leaving no items to suggest.
    setAdapter(null)
}
