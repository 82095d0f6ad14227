/*
 * Runs the password reset screen. onCreate inflates the data-binding layout, attaches the view
 * model, subscribes to its reset status and alert event, and on a fresh start seeds the email from
 * the launch intent. Status changes drive a progress dialog and a result message. Launch intents
 * come either from the companion's start/startIntent or from Navigate's extras, and both write the
 * same two extra keys. onPause stops the lock unless the intent asked for the security lock, and
 * onDestroy detaches the alert observer.
 */
package pl.brisavik.dlaciebie2.app.ui.passwordreset

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.auth.Lock
import pl.brisavik.dlaciebie2.app.databinding.ActivityPasswordResetBinding
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.auth.SecuredBaseActivity
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.profile.contactform.ContactFormActivity
import pl.brisavik.dlaciebie2.app.ui.vm.Intentional
import pl.brisavik.dlaciebie2.app.ui.vm.NavValue
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut

class PasswordResetActivity : SecuredBaseActivity() {
    private lateinit var binding: ActivityPasswordResetBinding
    private val passwordResetViewModel by viewModel<PasswordResetViewModel>()
    private val lockDelegate: Lock by inject()

    /**
     * Read lazily from the intent on first use. A missing extra counts as false, so onPause stops
     * the lock.
     */
    private val useSecurityLock: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_USE_SECURITY_LOCK, false)
    }

    class Navigate(email: String, useSecurityLock: Boolean): NavValue<Navigate.PasswordResetIntentional>(
        "activity.passwordreset",
        PasswordResetIntentional(email, useSecurityLock)
    ) {
        data class PasswordResetIntentional(
            val email: String,
            val useSecurityLock: Boolean
        ): Intentional {
            /**
             * Writes the same keys that startIntent uses, so onCreate and useSecurityLock read
             * both launch paths the same way. Unlike startIntent, it always puts the email, even
             * an empty one.
             */
            override fun addExtras(intent: Intent): Intent {
                intent.putExtra(EXTRA_EMAIL, email)
                intent.putExtra(EXTRA_USE_SECURITY_LOCK, useSecurityLock)
                return intent
            }
        }
    }

    companion object {
        private const val EXTRA_EMAIL = "pl.brisavik.dlaciebie2.extra.email"
        private const val EXTRA_USE_SECURITY_LOCK = "EXTRA_USE_SECURITY_LOCK"

        fun start(context: Context, useSecurityLock: Boolean, email: String? = null) {
            context.startActivity(startIntent(context, useSecurityLock, email))
        }

        fun startIntent(context: Context, useSecurityLock: Boolean, email: String? = null): Intent {
            val intent = Intent(context, PasswordResetActivity::class.java)
            // A null email leaves the extra out, so onCreate never calls setInitialEmail and the
            // view model keeps its own value.
            if (email != null) intent.putExtra(EXTRA_EMAIL, email)
            intent.putExtra(EXTRA_USE_SECURITY_LOCK, useSecurityLock)
            return intent
        }

        val THIS_KEY = Navigate("", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before observeViewModel and the toolbar title assignment, because it sets the
        // lateinit binding; touching binding earlier throws.
        bindViewModel()
        observeViewModel()

        // Seeds the email only on a fresh creation. On recreation the view model may already hold
        // text the user edited, and seeding again would overwrite it.
        if (savedInstanceState == null) {
            intent.extras?.getString(EXTRA_EMAIL)?.let { email ->
                passwordResetViewModel.setInitialEmail(email)
            }
        }

        binding.layoutToolbar.cardDetailsTitle.text =
            getString(R.string.password_reset_title_short)
    }

    override fun onPause() {
        super.onPause()
        if (!useSecurityLock) {
            lockDelegate.stopLock()
        }
    }

    private fun bindViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_reset)
        binding.viewModel = passwordResetViewModel

        binding.layoutToolbar.contactFormIcon.setOnClickListener {
            startActivity(Intent(this, ContactFormActivity::class.java))
        }
        binding.layoutToolbar.backArrowImage.setOnClickListener { finish() }
    }

    private fun observeViewModel() {
        // In-progress shows a timed progress dialog. Error and success both hide the dialog and
        // then show a message. Any other status leaves the dialog as it is.
        passwordResetViewModel.emailResetStatus.observe(this, NonNullObserver {
            if (it is OperationInProgress) {
                this@PasswordResetActivity.showProgressDialogWithTimeOut()
            } else if (it is OperationError) {
                this@PasswordResetActivity.hideProgressDialog()
                this@PasswordResetActivity.displayMessage(it.error)
            } else if (it is OperationSuccess) {
                this@PasswordResetActivity.hideProgressDialog()
                this@PasswordResetActivity.displayMessage(getString(R.string.password_reset_success_message))
            }
        })

        passwordResetViewModel.showEagleAlertEvent.observe(this, showEagleAlertObserver)
    }

    /**
     * Kept in a field so that onDestroy can remove this exact instance. If alerter is null,
     * nothing is shown.
     */
    private val showEagleAlertObserver = Observer<Unit> {
        alerter?.showEagleAlert()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal matches by observer identity, which is why it uses the same field that was
        // passed to observe.
        passwordResetViewModel.showEagleAlertEvent.removeObserver(showEagleAlertObserver)
    }
}
