/*
 * A date picker dialog that writes the chosen date as year-month-day text into both an
 * ObservableField and a text input, or clears both through a neutral button. When it opens, the
 * allowed range runs from the given calendar's moment back 36524 days. Picking a date runs the
 * listener below; the neutral button goes through onClick.
 */
package pl.brisavik.dlaciebie2.app.ui.view

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import androidx.databinding.ObservableField
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar
import java.util.Locale
import pl.brisavik.dlaciebie2.app.R

class CustomDatePickerDialog(context: Context, calendar: Calendar, private val observableField: ObservableField<String>,
                             private val uiField: TextInputEditText)
    : DatePickerDialog(context, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        val date = String.format(Locale.US, "%d-%02d-%02d", year, month + 1, dayOfMonth)
        observableField.set(date)
        uiField.setText(date)
        uiField.clearFocus()
    }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]) {

    init {
        // Passing this dialog as the listener sends neutral clicks to onClick below.
        setButton(BUTTON_NEUTRAL, context.getText(R.string.common_clear), this)
        setOnShowListener {
            getButton(BUTTON_POSITIVE).setText(R.string.common_ok)
            getButton(BUTTON_NEGATIVE).setText(R.string.common_cancel)
            // The passed-in calendar is changed by the next step, so the max date must be read
            // before it.
            datePicker.maxDate = calendar.timeInMillis
            // about 100 years back
            calendar.add(Calendar.DAY_OF_MONTH, -36524)
            datePicker.minDate = calendar.timeInMillis
        }
    }

    // Neutral nulls both targets and cancels without firing the date listener; other buttons keep
    // DatePickerDialog's own handling.
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == BUTTON_NEUTRAL) {
            uiField?.let {
                observableField.set(null)
                uiField.setText(null)
            }
            cancel()
        } else super.onClick(dialog, which)
    }
}
