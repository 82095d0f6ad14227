/*
 * Runs the phone-confirmation step of registration and turns the shared RegistrationViewModel's
 * operation events into progress dialogs, messages, a phone number dialog and navigation. onAttach
 * builds a navigator that maps REGISTRATION_SUCCESSFUL to RegistrationSuccessfulFragment and hands
 * it to the view model. onViewCreated creates the alerter and subscribes five observers against
 * the view lifecycle, and onDestroyView detaches them again. Both view models are scoped to the
 * hosting activity, so their state outlives this fragment and is seen by the other registration
 * screens.
 */
package pl.brisavik.dlaciebie2.app.ui.registration.status

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.profile.dto.NewPhoneStatus
import pl.brisavik.dlaciebie2.app.databinding.FragmentRegistrationPhoneConfirmationBinding
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.NavContainerActivity
import pl.brisavik.dlaciebie2.app.ui.vm.NavValue
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut
import pl.brisavik.dlaciebie2.app.utils.alert.AlerterService

class RegistrationConfirmationPhoneFragment : Fragment() {

    /**
     * Obtained from the activity scope, so the same instance backs the layout binding, the
     * observers and the navigator set in onAttach.
     */
    private val registrationViewModel: RegistrationViewModel by sharedViewModel()
    private val mainScreenViewModel: MainScreenViewModel by sharedViewModel()
    /**
     * Assigned in onViewCreated before observeEvents runs, so showEagleAlertObserver can never
     * fire while it is still uninitialised.
     */
    private lateinit var alerter: AlerterService
    /**
     * Set in onAttach and read only by checkPhoneStatusObserver when the status is NO_NUMBER.
     */
    private lateinit var navigator: Navigator<*>

    private val sendCodeObserver = NonNullObserver<OperationState<Unit, String>> {
        when (it) {
            is OperationInProgress -> this.showProgressDialogWithTimeOut()
            is OperationError -> {
                this.hideProgressDialog()
                this.displayMessage(it.error)
            }
            is OperationSuccess -> {
                this.hideProgressDialog()
                // After the code is sent, the view model is asked to check the profile update, and
                // its result arrives through the other events observed here.
                registrationViewModel.checkUpdateProfilePush()
            }
        }
    }

    /**
     * Unlike the other operations, progress here shows no dialog, and an error only shows a
     * message because no dialog was opened.
     */
    private val checkPhoneStatusObserver = NonNullObserver<OperationState<NewPhoneStatus, String>> {
        when (it) {
            is OperationInProgress -> {
                // Nothing
            }
            is OperationError -> {
                this.displayMessage(it.error)
            }
            is OperationSuccess -> {
                // Only NO_NUMBER navigates, for example to RegistrationSuccessfulFragment through
                // the map built in onAttach. CODE_REJECTED shows a fixed error, and every other
                // status is ignored.
                when (it.result) {
                    NewPhoneStatus.NO_NUMBER -> {
                        navigator.navigateTo(RegistrationStatusActivity.REGISTRATION_SUCCESSFUL)
                    }
                    NewPhoneStatus.CODE_REJECTED -> {
                        this.displayMessage(getString(R.string.add_phone_confirm_error_rejected))
                    }
                    else -> {
                        // Nothing
                    }
                }
            }
        }
    }

    private val checkPhoneNumberObserver =
        NonNullObserver<OperationState<String, String>> {
            when (it) {
                is OperationInProgress -> this.showProgressDialogWithTimeOut()
                is OperationError -> {
                    this.hideProgressDialog()
                    this.displayMessage(it.error)
                }
                is OperationSuccess -> {
                    this.hideProgressDialog()
                    // The String result is not used. Success only opens the dialog on the
                    // activity's fragment manager, so the dialog is not owned by this fragment.
                    PhoneNumberDialog.newInstance().show(
                        requireActivity().supportFragmentManager,
                        "PhoneNumberDialog"
                    )
                }
            }
        }

    private val generateNewCodeObserver = NonNullObserver<OperationState<Unit, String>> {
        when (it) {
            is OperationInProgress -> this.showProgressDialogWithTimeOut()
            is OperationError -> {
                this.hideProgressDialog()
                this.displayMessage(it.error)
            }
            is OperationSuccess -> {
                this.hideProgressDialog()
                // Success only tells the user a new code is being generated and does not navigate.
                this.displayMessage(resources.getString(
                        R.string.registration_status_confirmation_generating_code_information
                    ))
            }
        }
    }

    private val showEagleAlertObserver = Observer<Unit> {
        alerter.showEagleAlert()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The navigator gets one route of its own, REGISTRATION_SUCCESSFUL, which maps to a new
        // RegistrationSuccessfulFragment.
        val builder = NavigatorBuilder().apply {
            navTo(
                RegistrationStatusActivity.REGISTRATION_SUCCESSFUL,
                RegistrationSuccessfulFragment.newInstance()
            )
        }
        // The host activity must implement NavContainerActivity, or this cast throws. Its
        // navigator is combined with this fragment's intent and fragment maps and also given to
        // the view model.
        navigator = DelegatingNavContainerActivityNavigator(
            (requireActivity() as NavContainerActivity).navigator,
            builder.intentMap,
            builder.fragmentMap
        ).also {
            registrationViewModel.setNavigator(it)
        }
        // Hides the bottom navigation for as long as this step is shown.
        mainScreenViewModel.setBottomNavigationVisible(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binds the shared view model into the layout, so layout expressions can start its
        // operations directly.
        val binding = DataBindingUtil.inflate<FragmentRegistrationPhoneConfirmationBinding>(
            layoutInflater, R.layout.fragment_registration_phone_confirmation,
            container, false
        ).apply {
            registrationViewModel = this@RegistrationConfirmationPhoneFragment.registrationViewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        alerter = AlerterService(requireActivity())
        observeEvents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers are fields that outlive the view, so each is detached here before a
        // recreated view registers it again in observeEvents.
        registrationViewModel.sendCodeEvent.removeObserver(sendCodeObserver)
        registrationViewModel.checkPhoneNumberEvent.removeObserver(checkPhoneNumberObserver)
        registrationViewModel.checkPhoneStatusEvent.removeObserver(checkPhoneStatusObserver)
        registrationViewModel.generateNewCodeEvent.removeObserver(generateNewCodeObserver)
        registrationViewModel.showEagleAlertEvent.removeObserver(showEagleAlertObserver)
    }

    /**
     * Must run after the view exists, because viewLifecycleOwner is unavailable before
     * onCreateView returns. Tying observers to it stops callbacks once the view is destroyed.
     */
    private fun observeEvents() {
        registrationViewModel.sendCodeEvent.observe(viewLifecycleOwner, sendCodeObserver)
        registrationViewModel.checkPhoneNumberEvent.observe(
            viewLifecycleOwner,
            checkPhoneNumberObserver
        )
        registrationViewModel.checkPhoneStatusEvent.observe(
            viewLifecycleOwner,
            checkPhoneStatusObserver
        )
        registrationViewModel.generateNewCodeEvent.observe(
            viewLifecycleOwner,
            generateNewCodeObserver
        )
        registrationViewModel.showEagleAlertEvent.observe(viewLifecycleOwner, showEagleAlertObserver)
    }

    companion object {
        /**
         * Takes no arguments, because all state comes from the activity-scoped view models.
         */
        fun newInstance() = RegistrationConfirmationPhoneFragment()
    }
}
