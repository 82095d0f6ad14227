/*
 * Shows a static screen after registration, with no view model or data behind it. The only
 * interaction is a login button, which finishes this activity and opens the login screen. A
 * back-press callback is registered disabled and bound to the view's lifecycle.
 */
package pl.brisavik.dlaciebie2.app.ui.registration.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentRegistrationEmailConfirmationBinding
import pl.brisavik.dlaciebie2.app.ui.login.LoginActivity

class RegistrationConfirmationEmailFragment : Fragment() {
    companion object {
        fun newInstance() = RegistrationConfirmationEmailFragment()
    }

    private lateinit var binding: FragmentRegistrationEmailConfirmationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the root. Unlike the app
        // link screen, no variables are bound to the layout.
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_registration_email_confirmation,
                container,
                false
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackButtonCallback()
        setupLoginButton()
    }

    private fun setupBackButtonCallback() {
        // The callback is added disabled and removed with the view, so it is not invoked for back
        // presses.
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
            // The activity is finished before login starts, so back from login does not reopen
            // this screen.
            startActivity(LoginActivity.startActivityIntent(requireContext()))
        }
    }
}
