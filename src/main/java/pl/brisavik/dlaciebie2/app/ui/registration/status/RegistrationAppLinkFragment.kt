/*
 * Runs the action named by an incoming app link and shows its outcome. On first creation it reads
 * the launching activity's intent URI, splits it into an action path and a token, and passes the
 * token to the matching RegistrationViewModel call. Three observers, one per action, are attached
 * in onViewCreated. They turn in-progress, error and success states into a progress dialog, a
 * message, status text and login button visibility. The request is sent in onCreate, before the
 * observers exist, so the outcome reaches the screen only through the view model's event streams.
 * The login button finishes this activity and opens the login screen.
 */
package pl.brisavik.dlaciebie2.app.ui.registration.status

import android.os.Bundle
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.registration.AppLinksActionType
import pl.brisavik.dlaciebie2.app.databinding.FragmentRegistrationConfirmBinding
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.login.LoginActivity
import pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel

class RegistrationAppLinkFragment : Fragment() {
    companion object {
        fun newInstance() = RegistrationAppLinkFragment()
    }

    /**
     * Koin's sharedViewModel resolves the instance held by the host activity, so these events and
     * calls share state with other fragments of the same activity.
     */
    private val registrationViewModel: RegistrationViewModel by sharedViewModel()

    /**
     * Assigned in onCreateView; the observers touch it, and they are attached only after the view
     * exists.
     */
    lateinit var binding: FragmentRegistrationConfirmBinding

    /**
     * Email confirmation is the only action whose observer hides the login button while in
     * progress and shows it again after an error.
     */
    private val confirmEmailAppLinkObserver: NonNullObserver<OperationState<Unit, String>> =
        NonNullObserver { state ->
            when (state) {
                is OperationInProgress -> {
                    this@RegistrationAppLinkFragment.showProgressDialogWithTimeOut()
                    // Besides the status text, this hides the login button, so the user cannot
                    // leave while the request runs.
                    setupProgressViews()
                }
                is OperationError -> {
                    this@RegistrationAppLinkFragment.hideProgressDialog()
                    this@RegistrationAppLinkFragment.displayMessage(state.error)
                    showLoginButton()
                }
                is OperationSuccess -> {
                    this@RegistrationAppLinkFragment.hideProgressDialog()
                    setupSuccessViews()
                }
            }

        }

    /**
     * On error only the message is shown and the login button keeps its current visibility; on
     * success the status text is replaced and the button appears.
     */
    private val deleteUserAppLinkObserver: NonNullObserver<OperationState<Unit, String>> =
        NonNullObserver { state ->
            when (state) {
                is OperationInProgress -> {
                    this@RegistrationAppLinkFragment.showProgressDialogWithTimeOut()
                }
                is OperationError -> {
                    this@RegistrationAppLinkFragment.hideProgressDialog()
                    this@RegistrationAppLinkFragment.displayMessage(state.error)
                }
                is OperationSuccess -> {
                    this@RegistrationAppLinkFragment.hideProgressDialog()
                    binding.registrationSuccessfulStatus.setText(R.string.app_links_toast_delete_user_sucess)
                    showLoginButton()
                }
            }

        }

    /**
     * Same handling as the delete observer, with the phone number success text.
     */
    private val confirmPhoneNumberAppLinkObserver: NonNullObserver<OperationState<Unit, String>> =
        NonNullObserver { state ->
            when (state) {
                is OperationInProgress -> {
                    this@RegistrationAppLinkFragment.showProgressDialogWithTimeOut()
                }
                is OperationError -> {
                    this@RegistrationAppLinkFragment.hideProgressDialog()
                    this@RegistrationAppLinkFragment.displayMessage(state.error)
                }
                is OperationSuccess -> {
                    this@RegistrationAppLinkFragment.hideProgressDialog()
                    binding.registrationSuccessfulStatus.setText(R.string.app_links_toast_change_phone_number_success)
                    showLoginButton()
                }
            }
        }

    private fun setupProgressViews() {
        binding.registrationSuccessfulStatus.setText(R.string.app_links_toast_activate_user_in_progress)
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        binding.loginButton.visibility = View.INVISIBLE
    }

    private fun setupSuccessViews() {
        binding.registrationSuccessfulStatus.setText(R.string.app_links_toast_activate_user_success)
        showLoginButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The link is handled once per fragment; a restored fragment does not send the request again.
        if (savedInstanceState == null) {
            handleIntent()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_registration_confirm,
                container,
                false
            )
        // Exposes the view model to the layout's binding expressions.
        binding.registrationViewModel = registrationViewModel
        return binding.root
    }

    private fun showLoginButton() {
        binding.loginButton.visibility = View.VISIBLE
    }


    // the last path segment is the token, the path before it selects the action
    private fun handleIntent() {
        // Null when the activity has no intent data; the request is then skipped entirely.
        val uriLastPathSegment = requireActivity().intent?.data?.lastPathSegment
        // For a path "/x/y/abc123" the token is "abc123" and this leaves "/x/y/", which is
        // compared with each action's text. removeSuffix returns the path unchanged when it does
        // not end with the token.
        val uriEncodedPathSegment = requireActivity().intent?.data?.encodedPath?.removeSuffix("${uriLastPathSegment}")
        if (uriLastPathSegment != null) {
            // With no else branch, an unrecognised action path sends no request, and the screen
            // keeps its initial layout.
            when (uriEncodedPathSegment) {
                AppLinksActionType.ACTIVATE_USER.getText() -> registrationViewModel.confirmEmailFromAppLink(uriLastPathSegment)
                AppLinksActionType.DELETE_USER.getText() -> registrationViewModel.deleteUserFromAppLink(uriLastPathSegment)
                AppLinksActionType.CONFIRM_PHONE_NUMBER.getText() -> registrationViewModel.confirmPhoneNumberFromAppLink(uriLastPathSegment)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackButtonCallback()
        setupLoginButton()
        // Runs after the button listener is set, so a success shown straight away reveals a button
        // that already works.
        observeEvents()
    }

    private fun setupBackButtonCallback() {
        // Bound to viewLifecycleOwner, so it is removed with the view. Because it is added
        // disabled, it is not invoked, and back presses go to the dispatcher's other handlers.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            false
        ) {
            // empty callback, registered disabled
        }
    }

    private fun setupLoginButton() {
        binding.loginButton.setOnClickListener { _ ->
            requireActivity().finish()
            // The current activity is finished first, so pressing back from the login screen does
            // not return here.
            startActivity(LoginActivity.startActivityIntent(requireContext()))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The same observer instances passed to observe are removed, so each call detaches exactly
        // the one added in observeEvents.
        registrationViewModel.confirmEmailAppLinkEvent.removeObserver(confirmEmailAppLinkObserver)
        registrationViewModel.deleteUserAppLinkEvent.removeObserver(deleteUserAppLinkObserver)
        registrationViewModel.confirmPhoneNumberAppLinkEvent.removeObserver(confirmPhoneNumberAppLinkObserver)
    }

    private fun observeEvents() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and resume for a
        // recreated view.
        registrationViewModel.confirmEmailAppLinkEvent.observe(
            viewLifecycleOwner,
            confirmEmailAppLinkObserver
        )
        registrationViewModel.deleteUserAppLinkEvent.observe(
            viewLifecycleOwner,
            deleteUserAppLinkObserver
        )
        registrationViewModel.confirmPhoneNumberAppLinkEvent.observe(
            viewLifecycleOwner,
            confirmPhoneNumberAppLinkObserver
        )
    }
}
