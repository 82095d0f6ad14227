/*
 * Drives the screen where the user confirms a new phone number by linking two shared view models
 * to a progress dialog and on-screen messages. On each start it sets up the toolbar, asks the
 * profile model to load and subscribes four observers. onDestroyView removes those observers and
 * drops any pending handler work. Resend and confirm results open and close the progress dialog
 * and show messages, and a successful confirm starts a delayed status check. Users flagged as
 * pre-2FA have back navigation disabled and the system back press swallowed.
 */
package pl.brisavik.dlaciebie2.app.ui.phone

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.profile.dto.NewPhoneStatus
import pl.brisavik.dlaciebie2.app.databinding.FragmentTelConfirmBinding
import pl.brisavik.dlaciebie2.app.domain.profile.model.Profile
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut

class ConfirmTelFragment : ToolbarFragment() {

    companion object {
        const val TAG = "ConfirmTelFragment"

        fun newInstance(): ConfirmTelFragment {
            return ConfirmTelFragment()
        }
    }

    /**
     * Assigned in onCreateView, and the profile observer writes into it, so observers must only be
     * attached after the view exists.
     */
    private lateinit var binding: FragmentTelConfirmBinding

    private val updateTelViewModel: UpdateTelViewModel by sharedViewModel()
    private val profileViewModel: ProfileViewModel by sharedViewModel()

    /**
     * Runs on the main looper, so the delayed check executes on the UI thread.
     */
    private val statusCheckHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tel_confirm, container, false)
        binding.viewModel = updateTelViewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setAppBar()
        // Runs on every onStart, so the profile is requested again each time the screen returns.
        // LiveData ignores a repeated observe of the same observer with the same owner, so no
        // duplicates are added.
        observeViewModel()
    }

    private fun setAppBar() {
        setScreenTitleRes(R.string.add_phone_confirm_title)
        // For pre-2FA users the toolbar back arrow is hidden and the system back press is
        // consumed, so the screen cannot be left by going back.
        if (updateTelViewModel.isPre2FAUser) {
            setBackEnabled(false)
            setupBackButtonCallback()
        } else {
            setBackEnabled(true)
        }

    }

    /**
     * Acts only while the status is still empty; once a status has arrived, neither the dialog nor
     * the message appears.
     */
    private fun checkPhoneChangeStatus() {
        if (profileViewModel.phoneChangeStatus == "") {
            showProgressDialogWithTimeOut()
            // Give the status a moment to arrive before telling the user it is still pending.
            statusCheckHandler.postDelayed({
                // Checked again after 3000 ms. If a status arrived within that window, only the
                // dialog is closed; otherwise the still-in-progress message is shown as well.
                if (profileViewModel.phoneChangeStatus == "") {
                    displayMessage(getString(R.string.common_change_phone_number_confirmation_in_progress))
                }
                hideProgressDialog()
            }, 3000)
        }
    }

    private fun observeViewModel() {
        profileViewModel.load()
        profileViewModel.userProfileLiveData.observe(viewLifecycleOwner, phoneActivationDataObserver)
        updateTelViewModel.resendPhoneNumberEvent.observe(viewLifecycleOwner, resendPhoneNumberObserver)
        updateTelViewModel.confirmPhoneNumberEvent.observe(viewLifecycleOwner, confirmPhoneNumberObserver)
        updateTelViewModel.phoneActivationStatusEvent.observe(viewLifecycleOwner, phoneActivationStatusObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending delayed check so it cannot show a message or hide the dialog after the
        // view is gone.
        statusCheckHandler.removeCallbacksAndMessages(null)
        profileViewModel.userProfileLiveData.removeObserver(phoneActivationDataObserver)
        updateTelViewModel.resendPhoneNumberEvent.removeObserver(resendPhoneNumberObserver)
        updateTelViewModel.confirmPhoneNumberEvent.removeObserver(confirmPhoneNumberObserver)
        updateTelViewModel.phoneActivationStatusEvent.removeObserver(phoneActivationStatusObserver)
    }


    /**
     * Fills the info text with the profile's email through a formatted string resource.
     */
    private val phoneActivationDataObserver = NonNullObserver<Profile> { userProfile ->
        binding.textConfirmPhoneNrInfo.text = this.resources.getString(R.string.add_phone_confirm_info, userProfile.email)
    }

    /**
     * Opens the dialog while the operation runs and closes it on either outcome, showing the error
     * text or the resend-success message.
     */
    private val resendPhoneNumberObserver = NonNullObserver<OperationState<Unit, String>> { state ->
        if (state is OperationInProgress) {
            showProgressDialogWithTimeOut()
        } else if (state is OperationError) {
            hideProgressDialog()
            displayMessage(state.error)
        } else if (state is OperationSuccess) {
            hideProgressDialog()
            displayMessage(getString(R.string.add_phone_resend_success))
        }
    }

    private val confirmPhoneNumberObserver = NonNullObserver<OperationState<Unit, String>> { state ->
        if (state is OperationInProgress) {
            showProgressDialogWithTimeOut()
        } else if (state is OperationError) {
            hideProgressDialog()
            displayMessage(state.error)
        } else if (state is OperationSuccess) {
            hideProgressDialog()
            // No message is shown here on success; the status check decides whether one appears.
            checkPhoneChangeStatus()

        }
    }

    private val phoneActivationStatusObserver = NonNullObserver<OperationState<NewPhoneStatus, String>> { state ->
        if (state !is OperationInProgress && state !is OperationError) {
            if (state is OperationSuccess) {
                hideProgressDialog()
                if (NewPhoneStatus.CODE_REJECTED == state.result) {
                    displayMessage(getString(R.string.add_phone_confirm_error_wrong_code))
                }
            }
        }
    }

    // Swallows back presses so the user cannot leave this screen.
    private fun setupBackButtonCallback() {
        // The empty callback is tied to viewLifecycleOwner, so it is removed together with the
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {}
    }

}
