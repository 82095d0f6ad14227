/*
 * Shows a DatePickerDialog limited to 36524 days before now through now, and writes the picked
 * date back into the form. Confirming a date runs onDateSet, which fills the field and the view.
 * The neutral Clear button resets the field, blanks the view and closes. The with methods only
 * store their targets, so any that were never set are skipped by the safe calls.
 */
package pl.brisavik.dlaciebie2.app.ui.registration.date

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField

/**
 * Set up with the builder methods before show(). The field gets the date as yyyy-MM-dd, and the
 * view gets it in viewDateFormat. The no-argument form is the system's, when it recreates the
 * picker; that one has lost what the builder set, so it closes.
 */
class BirthdatePicker(
    private val fragmentActivity: FragmentActivity? = null
) : DialogFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Holds the time of creation. Its fields seed the dialog's initial date and maxDate, and it is
     * then shifted back to give minDate.
     */
    private val calendar = Calendar.getInstance()
    private var field: NonNullObservableField<String>? = null
    private var view: TextView? = null
    private var viewDateFormat: String? = null

    private val fragmentContext: Context
        get() = requireContext()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment itself is the OnDateSetListener, so confirming ends in onDateSet.
        val dialog = DatePickerDialog(
            fragmentContext,
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            setOnShowListener {
                getButton(DialogInterface.BUTTON_POSITIVE).setText(R.string.common_ok)
                getButton(DialogInterface.BUTTON_NEGATIVE).setText(R.string.common_cancel)
                // maxDate must be read before the add below, because that call moves this same
                // calendar back.
                datePicker.maxDate = calendar.timeInMillis
                // 100 years ago
                calendar.add(Calendar.DAY_OF_MONTH, -1 * DAYS_IN_100_YEARS)
                datePicker.minDate = calendar.timeInMillis
            }
            // Clear: resets the field and empties the view, then cancel closes the dialog.
            setButton(
                DialogInterface.BUTTON_NEUTRAL,
                fragmentContext.getString(R.string.common_clear)
            ) { _, _ ->
                field?.reset()
                view?.text = ""
                this.cancel()
            }
        }
        return dialog
    }

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // month arrives zero-based, hence the +1; Locale.US keeps the digits ASCII. Example: 1990,
        // 0, 5 gives 1990-01-05.
        val date = String.format(Locale.US, DATE_FORMAT, year, month + 1, dayOfMonth)
        field?.set(date)
        view?.text = getViewDate(date)
    }

    /**
     * Parses the yyyy-MM-dd string and formats it again with viewDateFormat. A null or blank
     * format returns the input unchanged. Example: 1990-01-05 with dd.MM.yyyy shows 05.01.1990.
     */
    private fun getViewDate(date: String): String {
        viewDateFormat?.let {
            if (it.isNotBlank()) {
                return SimpleDateFormat(DEFAULT_VIEW_DATE_FORMAT, Locale.getDefault())
                    .parse(date)
                    ?.run {
                        SimpleDateFormat(viewDateFormat, Locale.getDefault()).format(this)
                    } ?: date
            }
        }
        return date
    }

    fun withField(field: NonNullObservableField<String>) = apply { this.field = field }

    fun withView(view: TextView) = apply { this.view = view }

    fun withViewDateFormat(viewDateFormat: String) = apply { this.viewDateFormat = viewDateFormat }

    fun show() {
        // Needs the activity passed to the constructor; with the default null, !! throws
        // NullPointerException.
        show(fragmentActivity!!.supportFragmentManager, TAG)
    }

    companion object {
        private const val DAYS_IN_100_YEARS = 36524
        private const val DATE_FORMAT = "%d-%02d-%02d"
        private const val TAG = "BirthdatePicker"
        private const val DEFAULT_VIEW_DATE_FORMAT = "yyyy-MM-dd"
    }
}
