/*
 * Runs a two-step phone number change inside one container, swapping a number entry fragment and a
 * code confirmation fragment. Terms arrive as a parcelable extra, go to the view model as its
 * parameter, and decide the starting step on a fresh start. The navigator maps the two targets to
 * those fragments and is handed to the view model at the end of every onCreate. The view model's
 * alert event is observed from onCreate until onDestroy.
 */
package pl.brisavik.dlaciebie2.app.ui.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.profile.dto.NewPhoneStatus
import pl.brisavik.dlaciebie2.app.ui.phone.model.TelTerms
import pl.brisavik.dlaciebie2.app.ui.vm.BasicErrorHandler
import pl.brisavik.dlaciebie2.app.ui.vm.NavContainerActivity
import pl.brisavik.dlaciebie2.app.ui.vm.NavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.NavValue

class UpdateTelActivity : NavContainerActivity() {

    companion object {
        val THIS_KEY = Navigate(TelTerms.empty())
        @JvmStatic
        val ENTER_PHONE = NavTarget("phone.change.register")
        @JvmStatic
        val ENTER_VERIFICATION_CODE = NavTarget("phone.change.confirm")
        @JvmStatic
        val FINISH_VERIFICATION = NavTarget("ui.vm.navigation.stop")

        fun startIntent(context: Context) = Intent(context, UpdateTelActivity::class.java)

        /**
         * Only these four statuses count as a change in progress. Any other status, a null status
         * or missing terms make the check in onCreate false, so the number form is shown.
         */
        fun NewPhoneStatus.isConfirming() =
                        this == NewPhoneStatus.NEW_NUMBER
                        || this == NewPhoneStatus.CODE_SENT
                        || this == NewPhoneStatus.WAITING_FOR_CODE
                        || this == NewPhoneStatus.CODE_REJECTED
    }

    class Navigate(terms: TelTerms) : NavValue<TelTerms> ("activity.phone.change", terms)

    /**
     * Each fragment is created once per activity instance and shared by the navigator and by
     * up-navigation, so switching steps always shows the same two instances.
     */
    private val registerForm = UpdateTelFragment.newInstance()
    private val confirmForm = ConfirmTelFragment.newInstance()

    override val errorHandler = BasicErrorHandler(this)

    override val container = R.id.container

    override val navigator = NavigatorBuilder().apply {
        navTo(ENTER_PHONE,              registerForm)
        navTo(ENTER_VERIFICATION_CODE,  confirmForm)
    }.run { NavContainerActivityNavigator(this@UpdateTelActivity, intentMap, fragmentMap) }

    /**
     * Read lazily on first use and null when the extra is absent. That null is still passed as the
     * view model parameter.
     */
    private val phoneNrTerms by lazy<TelTerms?> { intent.getParcelableExtra("pl.brisavik.dlaciebie2.parcelable_key") }

    private val updateTelViewModel by viewModel<UpdateTelViewModel> { parametersOf(phoneNrTerms) }

    /**
     * The alert is skipped while alerter is null.
     */
    private val showEagleAlertObserver = Observer<Unit> { alerter?.let { it.showEagleAlert() } }

    private fun observeViewModel() {
        updateTelViewModel.showEagleAlertEvent.observe(this@UpdateTelActivity, showEagleAlertObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_telephone)

        observeViewModel()

        // Only a fresh start picks the step. On recreation the content is left as it was restored.
        if (savedInstanceState == null) {
            // A number change already in progress resumes at the code confirmation step
            if (phoneNrTerms?.confirmationStatus?.isConfirming() == true)
                setContent(confirmForm, Unit)
            else
                setContent(registerForm, Unit)
        }

        // Runs on every creation, including after recreation, so the view model always holds the
        // current activity's navigator.
        updateTelViewModel.setNavigator(navigator)
    }

    // Up from the confirmation step returns to the phone number form
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        confirmForm.isVisible && item.itemId == android.R.id.home -> {
            setContent(registerForm, Unit)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the same observer instance that observeViewModel registered.
        updateTelViewModel.showEagleAlertEvent.removeObserver(showEagleAlertObserver)
    }
}
