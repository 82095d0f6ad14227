/*
 * Holds the state of a card transaction history filter form: a date range, an amount range, and
 * whether the panel is shown and any filter is applied. Two callbacks registered in init keep the
 * dates ordered, and each correction is sent to the view as a refresh event. filter() checks the
 * amounts and then publishes a TransactionHistoryFilters; resetFilters() clears the form and
 * publishes empty filters. Dates are kept as yyyy-MM-dd strings, and the refresh events carry
 * dd.MM.yyyy text.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import pl.brisavik.dlaciebie2.app.domain.card.model.TransactionHistoryFilters
import pl.brisavik.dlaciebie2.app.ui.OnPropertyChangedCallback
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField
import pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField
import pl.brisavik.dlaciebie2.app.utils.identity
import pl.brisavik.dlaciebie2.app.utils.validation.validateAmount
import timber.log.Timber

class CardTransactionHistoryFiltersViewModel(
    resources: Resources,
) : ViewModel() {

    val dateFrom = NonNullObservableField("")
    val dateTo = NonNullObservableField("")
    val amountFrom = ValidationFormField("", ::validateAmount, resources)
    val amountTo = ValidationFormField("", ::validateAmount, resources)
    val filtersVisible = ObservableBoolean(false)
    val filtersActive = ObservableBoolean(false)

    val filtersVisibilityChangedEvent = SingleLiveEvent<Boolean>()
    val filtersActivityChangedEvent = SingleLiveEvent<TransactionHistoryFilters>()
    val showValidationMessageEvent = SingleLiveEvent<Unit>()
    val refreshDateFromEvent = SingleLiveEvent<String>()
    val refreshDateToEvent = SingleLiveEvent<String>()
    val hideKeyboardEvent = SingleLiveEvent<Unit>()

    init {
        // A start date without a valid end date moves the end date to today
        dateFrom.addOnPropertyChangedCallback(OnPropertyChangedCallback {
            if (dateFrom.get().isNotBlank() && (!isDateRangeValid() || dateTo.get().isBlank())) {
                val yyyyMMdd = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val today = yyyyMMdd.format(Date())
                // Setting the end date fires the dateTo callback. If the start date is after
                // today, that callback then moves the start date back to today, so the range never
                // ends up reversed.
                dateTo.set(today)
                refreshDateToEvent.value = formatViewDate(dateTo.get())
            }
        })
        // An end date before the start date pulls the start date along
        dateTo.addOnPropertyChangedCallback(OnPropertyChangedCallback {
            if (!isDateRangeValid()) {
                dateFrom.set(dateTo.get())
                refreshDateFromEvent.value = formatViewDate(dateFrom.get())
            }
        })
    }

    /**
     * Turns a stored yyyy-MM-dd string into dd.MM.yyyy text for the date refresh events by parsing
     * it and formatting it again.
     */
    private fun formatViewDate(date: String): String {
        val yyyyMMdd = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val ddMMyyyy = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        return ddMMyyyy.format(yyyyMMdd.parse(date) ?: date)
    }

    /**
     * Clears the form, hides the panel and marks filters inactive without emitting
     * filtersActivityChangedEvent, so nothing is filtered again.
     */
    fun prepareFilters() {
        clearData()
        closeFilters()
        filtersActive.set(false)
    }

    fun showFilters() = setFiltersVisibility(true)

    fun closeFilters() = setFiltersVisibility(false)

    private fun setFiltersVisibility(visible: Boolean) {
        hideKeyboardEvent.call()
        filtersVisibilityChangedEvent.value = visible
        filtersVisible.set(visible)
    }

    /**
     * Unlike setFiltersVisibility, this only updates the bound flag and emits no visibility event.
     */
    fun updateFiltersVisibility(visible: Boolean) {
        hideKeyboardEvent.call()
        filtersVisible.set(visible)
    }

    private fun isDateRangeValid(): Boolean {
        // A missing side leaves the range open, so it counts as valid. Equal dates are valid too.
        if (dateFrom.get().isBlank() || dateTo.get().isBlank()) {
            return true
        }
        val yyyyMMdd = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateFromTime = yyyyMMdd.parse(dateFrom.get())?.time ?: 0L
        val dateToTime = yyyyMMdd.parse(dateTo.get())?.time ?: 0L
        return dateFromTime <= dateToTime
    }

    /**
     * An empty amount means no bound, so it passes. Only a typed value must pass validateAmount.
     */
    fun isAmountFromValid() = amountFrom.value().isBlank() || amountFrom.isValid()

    fun isAmountToValid() = amountTo.value().isBlank() || amountTo.isValid()

    private fun isValid() = isAmountFromValid() && isAmountToValid()

    private fun isAmountRangeValid(): Boolean {
        // Amounts are compared only when both are filled in and valid. For example, from "50" and
        // to "20" returns false, which makes applyFilters swap them.
        if (amountFrom.value().isBlank() || !amountFrom.isValid() ||
            amountTo.value().isBlank() || !amountTo.isValid()
        ) {
            return true
        }
        return amountFrom.value().toDouble() <= amountTo.value().toDouble()
    }

    fun filter() {
        // This runs before validation, so a non-empty amount with no digits, such as ".", becomes
        // "0" instead of failing.
        replaceInvalidAmounts()
        if (isValid()) applyFilters() else showValidationMessageEvent.call()
    }

    private fun replaceInvalidAmounts() {
        if (!amountFrom.value().isBlank() && amountFrom.value().all { !it.isDigit() }) {
            amountFrom.value.set("0")
        }
        if (!amountTo.value().isBlank() && amountTo.value().all { !it.isDigit() }) {
            amountTo.value.set("0")
        }
    }

    fun resetFilters() {
        clearData()
        applyFilters()
    }

    private fun clearData() {
        dateFrom.reset()
        dateTo.reset()
        amountFrom.value.reset()
        amountTo.value.reset()
        // Empty refresh events make the view clear any dates it shows.
        refreshDateFromEvent.value = ""
        refreshDateToEvent.value = ""
    }

    private fun applyFilters() {
        val (pre, post) = if (isAmountRangeValid()) {
            Pair(
                amountFrom.value().ifBlank { null },
                amountTo.value().ifBlank { null },
            )
        } else {
            // This branch is reached only when both amounts are set, so the bounds are swapped:
            // from "50" and to "20" are sent as 20 to 50. The form fields keep their own order.
            Pair(
                amountTo.value(),
                amountFrom.value(),
            )
        }
        val filters = TransactionHistoryFilters(
            dateFrom = dateFrom.get().ifBlank { null },
            dateTo = dateTo.get().ifBlank { null },
            amountFrom = pre,
            amountTo = post,
        )
        filtersActivityChangedEvent.value = filters
        filtersActive.set(filters.isActive)
        // Runs after the filters are emitted, so it changes only the displayed text and not the
        // values sent.
        improveAmounts()
        closeFilters()
    }

    private fun improveAmounts() {
        amountFrom.value.set(improveAmount(amountFrom.value()))
        amountTo.value.set(improveAmount(amountTo.value()))
    }

    private fun improveAmount(amount: String): String {
        // Any value that parses to zero becomes "0", and other values lose their leading zeros:
        // "007" becomes "7" and "0.00" becomes "0". If the trim leaves a leading separator, the
        // next step adds "0" back, so "0.50" becomes ".50" and then "0.50". An empty string stays
        // empty.
        var improvedAmount = if (amount.isNotBlank() && amount.first().isDigit() && amount.toDouble() == 0.0) "0" else amount.trimStart('0')
        if (improvedAmount.isNotBlank() && !improvedAmount.first().isDigit()) {
            improvedAmount = "0$improvedAmount"
        }
        return improvedAmount
    }

    override fun onCleared() {
        super.onCleared()
        Timber.d("${this.identity()} onCleared")
    }
}
