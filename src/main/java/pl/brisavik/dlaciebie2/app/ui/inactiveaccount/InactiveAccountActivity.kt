/*
 * Screen for an account that is not yet active: it takes an email address from its start intent,
 * shows it, and binds InactiveAccountViewModel to the layout. The view model's resend status
 * drives a progress dialog, an error message or a confirmation dialog. A separate view model event
 * shows an alert through AlerterService. onCreate must set up alerter and binding before observers
 * are registered and before the email text is set.
 */
package pl.brisavik.dlaciebie2.app.ui.inactiveaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.ActivityInactiveAccountBinding
import pl.brisavik.dlaciebie2.app.ui.InfoDialog
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.utils.alert.AlerterService
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut

class InactiveAccountActivity : AppCompatActivity() {

    companion object {
        /**
         * Key written by start and read back by the lazy email property.
         */
        private const val EXTRA_EMAIL_ADDRESS = "EXTRA_EMAIL_ADDRESS"

        fun start(context: Context, emailAddress: String) {
            val intent = Intent(context, InactiveAccountActivity::class.java)
            intent.putExtra(EXTRA_EMAIL_ADDRESS, emailAddress)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModel<InactiveAccountViewModel>()

    private lateinit var binding: ActivityInactiveAccountBinding
    private lateinit var alerter: AlerterService

    /**
     * Read from the launching intent on first use; it is null if the activity was started without
     * this extra.
     */
    private val email by lazy {
        intent.getStringExtra(EXTRA_EMAIL_ADDRESS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before observeViewModel, because showEagleAlertObserver uses this lateinit
        // field.
        alerter = AlerterService(this)
        bindViewModel()
        observeViewModel()
        // Needs binding, so it runs after bindViewModel. It fills the text field directly as well
        // as through the userEmail binding variable.
        binding.textEmail.setText(email)
    }

    private fun bindViewModel() {
        // Inflates the layout and returns the binding. Any access to binding before this line
        // throws, because binding is lateinit.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inactive_account)
        binding.viewModel = viewModel
        binding.userEmail = email
    }

    private fun observeViewModel() {
        with(viewModel) {
            // The activity is the lifecycle owner, so updates are delivered only while it is
            // active.
            resendActivationLinkStatus.observe(this@InactiveAccountActivity) { state ->
                when (state) {
                    is OperationInProgress -> this@InactiveAccountActivity.showProgressDialogWithTimeOut()

                    is OperationError -> {
                        this@InactiveAccountActivity.hideProgressDialog()
                        this@InactiveAccountActivity.displayMessage(state.error)
                    }

                    is OperationSuccess -> {
                        this@InactiveAccountActivity.hideProgressDialog()
                        // The message is a format string filled with the email address. The dialog
                        // is shown under the tag "InfoDialog".
                        InfoDialog.newInstance(
                            getString(R.string.login_activation_link_resent_title),
                            String.format(getString(R.string.login_activation_link_resent_message), email),
                            true
                        ).show(supportFragmentManager, "InfoDialog")
                    }
                }
            }

            // The observer is a field created during construction, so it already exists here, and
            // onDestroy can remove this same instance.
            showEagleAlertEvent.observe(this@InactiveAccountActivity, showEagleAlertObserver)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same observer instance that observeViewModel registered.
        viewModel.showEagleAlertEvent.removeObserver(showEagleAlertObserver)
    }

    /**
     * Calls alerter, which onCreate initializes before this observer is registered.
     */
    private val showEagleAlertObserver = Observer<Unit> { alerter.showEagleAlert() }
}
