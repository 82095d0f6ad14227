/*
 * Runs a contact form screen backed by ProfileViewModel. onCreate starts the profile and subject
 * loads, registers two observers, and wires up the buttons and text watchers. Each observer maps
 * OperationState to UI: in progress shows a timed progress dialog, an error shows the message, and
 * success either fills the subject spinner or swaps the form for the confirmation layout. The
 * chosen subject position lives in the view model, while the card formatting flags live here and
 * change as the card field changes.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.contactform

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.ActivityContactFormBinding
import pl.brisavik.dlaciebie2.app.domain.contactform.model.ContactFormSubject
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut
import pl.brisavik.dlaciebie2.app.utils.showToast
import timber.log.Timber

class ContactFormActivity : AppCompatActivity() {

    private val profileViewModel: ProfileViewModel by viewModel()

    /**
     * While nonzero, the next spinner selection event is consumed and this is reset to 0, instead
     * of storing the position in the view model.
     */
    private var refreshSubjectPosition = 0

    private lateinit var binding: ActivityContactFormBinding

    /**
     * Set on the first edit of the card field so the placeholder rewrite runs once; it is never
     * reset in this class.
     */
    var firstNumberEntered = false
    /**
     * Guards the space appended at length 14 so that deleting back to 14 characters does not
     * append it again; reset below 14.
     */
    var firstFourNumbersAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        profileViewModel.load()

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_contact_form
        )

        // Gives the layout's binding expressions the same view model instance the observers and
        // send logic use.
        binding.profileViewModel = profileViewModel

        // The observer fields are already initialised here, because property initialisers run at
        // construction, before onCreate.
        observeViewModel()

        profileViewModel.getContactFormSubject()

        binding.sendFormButton.setOnClickListener {
            onSendContactFormButtonClicked()
            closeKeyBoard()
        }

        binding.contactFormGoBackButton.setOnClickListener {
            finish()
        }

        // Makes links inside the FAQ text respond to taps.
        binding.contactFormFaq.movementMethod = LinkMovementMethod.getInstance()

        // Starts the counter at "0" of 3000 before any text is typed.
        binding.issueLengthInfo.text = resources.getString(R.string.contact_form_issue_max_length_counter, "0", ISSUE_MAX_LENGTH)

        bindIssueContent()
        bindCardNumber()
    }

    private fun bindIssueContent() {
        binding.issueContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The count comes from the view model, not from the Editable, so it reflects
                // whatever the layout binds into the view model.
                binding.issueLengthInfo.text = resources.getString(R.string.contact_form_issue_max_length_counter, profileViewModel.getIssueLength().toString(), ISSUE_MAX_LENGTH)
                // An empty issue (0) or one longer than 3000 turns the counter red.
                if (profileViewModel.getIssueLength() < 1 || profileViewModel.getIssueLength() > ISSUE_MAX_LENGTH) {
                    setErrorCounterColor()
                } else {
                    setNormalCounterColor()
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun bindCardNumber() {
        // Masks the card prefix and inserts spaces between digit groups while typing
        binding.cardNumberField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The flag is set before the rewrite because setText re-enters this watcher, and a
                // false flag there would rewrite again.
                if (!firstNumberEntered) {
                    firstNumberEntered = true;
                    setAsteriskForCardNumber()
                }
                // Each setText re-enters afterTextChanged with the new length. For example, at 14
                // characters the text becomes 15 long, the nested call matches no branch, and then
                // the flag is set.
                if (binding.cardNumberField.length() == 14 && !firstFourNumbersAdded) {
                    binding.cardNumberField.setText(Editable.Factory.getInstance().newEditable("${binding.cardNumberField.text} "))
                    binding.cardNumberField.setSelection(binding.cardNumberField.length())
                    firstFourNumbersAdded = true;
                }
                // At 9 characters a space is appended, making 10. The nested call sees 10 < 14 and
                // clears the flag, which is then set true again here.
                if (binding.cardNumberField.length() == 9) {
                    binding.cardNumberField.setText(Editable.Factory.getInstance().newEditable("${binding.cardNumberField.text} "))
                    binding.cardNumberField.setSelection(binding.cardNumberField.length())
                    firstFourNumbersAdded = true;
                }
                // Clears the guard so the length-14 space is added again when typing forward after
                // deleting below 14.
                if (binding.cardNumberField.length() < 14) {
                    firstFourNumbersAdded = false
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun observeViewModel() {
        profileViewModel.getContactFormSubjectEvent.observe(this, subjectListObserver)
        profileViewModel.sendContactFormEvent.observe(this, contactFormSentObserver)
    }

    /**
     * Fills the subject spinner once subjects load, or shows the error text.
     */
    private val subjectListObserver = NonNullObserver<OperationState<List<ContactFormSubject>, String>> { state ->
        if (state is OperationInProgress) {
            this@ContactFormActivity.showProgressDialogWithTimeOut()

        } else if (state is OperationError) {
            this@ContactFormActivity.hideProgressDialog()
            this@ContactFormActivity.displayMessage(state.error)

        } else if (state is OperationSuccess) {
            this@ContactFormActivity.hideProgressDialog()
            this@ContactFormActivity.setFilteringSubjectSpinner(state.result)
        }
    }

    /**
     * On success, replaces the form with the confirmation layout; on error, leaves the form as it
     * is so it can be resent.
     */
    private val contactFormSentObserver = NonNullObserver<OperationState<Unit, String>> { state ->
        if (state is OperationInProgress) {
            this@ContactFormActivity.showProgressDialogWithTimeOut()

        } else if (state is OperationError) {
            this@ContactFormActivity.hideProgressDialog()
            this@ContactFormActivity.displayMessage(state.error)

        } else if (state is OperationSuccess) {
            this@ContactFormActivity.hideProgressDialog()
            this@ContactFormActivity.openConfirmationScreen()

        }
    }

    private fun setAsteriskForCardNumber() {
        // Replaces the field's text with a formatted resource string that embeds the current text,
        // then moves the cursor to the end.
        binding.cardNumberField.setText(Editable.Factory.getInstance().newEditable(resources.getString(R.string.contact_form_card_number_star_placeholder, binding.cardNumberField.text)))
        binding.cardNumberField.setSelection(binding.cardNumberField.length())
    }

    private fun setNormalCounterColor() {
        binding.issueLengthInfo.setTextColor(ContextCompat.getColor(this, R.color.colorRegistrationInputEmptyErrorText))
    }

    private fun setErrorCounterColor() {
        binding.issueLengthInfo.setTextColor(ContextCompat.getColor(this, R.color.design_default_color_error))
    }

    private fun setFilteringSubjectSpinner(subjectList: List<ContactFormSubject>) {
        // Position 0 is the prompt entry, so spinner position p maps to subject p - 1 and position
        // 0 means no subject chosen.
        val contactFormSubjectList = mutableListOf(getString(R.string.contact_form_choose_subject))

        subjectList.forEach {
            // Values are placed by id rather than list order, so ids must run from 1 to the list
            // size. For example, an id of 3 in a two-item list throws IndexOutOfBoundsException.
            contactFormSubjectList.add(subjectList[it.id - 1].value)
        }

        val spinnerArrayAdapter = ArrayAdapter(this, R.layout.item_spinner_dropdown, contactFormSubjectList)

        spinnerArrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)

        binding.spinnerSubjectList.adapter = spinnerArrayAdapter

        // Android also fires this when the adapter is first set, which normally stores position 0,
        // the prompt.
        binding.spinnerSubjectList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (refreshSubjectPosition != 0) {
                    refreshSubjectPosition = 0

                } else {
                    // The raw spinner position, including the prompt offset, is what
                    // sendContactForm later receives.
                    profileViewModel.subjectPosition = position
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    private fun openConfirmationScreen() {
        // The views are only hidden, not cleared, and nothing in this class shows them again.
        binding.layoutContactFormEmail.visibility = View.GONE
        binding.spinnerSubjectList.visibility = View.GONE
        binding.layoutContactFormIssue.visibility = View.GONE
        binding.sendFormButton.visibility = View.GONE
        binding.textOpeningTime.visibility = View.GONE
        binding.contactFormFaq.visibility = View.GONE
        binding.issueLengthInfo.visibility = View.GONE
        binding.layoutContactFormCardNumber.visibility = View.GONE
        binding.layoutContactFormCompany.visibility = View.GONE

        binding.contactFormSendLayout.visibility = View.VISIBLE
    }

    private fun onSendContactFormButtonClicked() {
        val email = binding.emailField.text.toString()
        Timber.i("Email is $email")
        // Read from the view model, so it is whatever the spinner listener last stored.
        val subjectPosition = profileViewModel.subjectPosition
        Timber.i("Subject is $subjectPosition")
        val message = binding.issueContent.text.toString()
        Timber.i("Message is $message")
        val cardNumber = binding.cardNumberField.text.toString()
        // Indices 10–13 and 15–18 are the two four-digit groups after the spaces the card watcher
        // appends at indices 9 and 14. Shorter text yields shorter or empty groups, and this runs
        // before the subject check below.
        val cardNumberLastEightDigitsFirst = cardNumber.drop(10).take(4)
        val cardNumberLastEightDigitsSecond = cardNumber.drop(15).take(4)
        val cardNumberLastEightDigits = cardNumberLastEightDigitsFirst + cardNumberLastEightDigitsSecond
        Timber.i("Card Number entered")
        val company = binding.companyField.text.toString()
        Timber.i("Company is $company")
        // Position 0 is the prompt entry, so the form is not sent and the prompt text is shown as
        // a toast.
        if (subjectPosition != 0) {
            profileViewModel.sendContactForm(email, subjectPosition, message, cardNumberLastEightDigits, company)

        } else {
            showToast(getString(R.string.contact_form_choose_subject))
        }
    }

    private fun closeKeyBoard() {
        // The keyboard is hidden only when some view has focus, since its window token is needed.
        val view = this.currentFocus
        if (view != null) {
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    companion object {
        /**
         * Used both as the counter's displayed limit and as the upper bound for the red counter
         * colour.
         */
        private const val ISSUE_MAX_LENGTH = 3000
    }
}
