/*
 * Shows the registration-success screen and sends the user on to the wallet. onAttach builds a
 * navigator that maps WALLET to a new WalletFragment and delegates to the host activity's
 * navigator. It stores that navigator and also hands it to the activity-shared
 * RegistrationViewModel. After the view is created, back presses are blocked and the wallet button
 * navigates and turns the bottom navigation on through the shared MainScreenViewModel.
 */
package pl.brisavik.dlaciebie2.app.ui.registration.status

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentRegistrationSuccessfullBinding
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity
import pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.NavContainerActivity
import pl.brisavik.dlaciebie2.app.ui.vm.NavigableViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletFragment

class RegistrationSuccessfulFragment : Fragment() {

    /**
     * Both view models are activity-scoped, so this fragment sees the same instances as its
     * sibling fragments.
     */
    private val registrationViewModel: RegistrationViewModel by sharedViewModel()
    private val mainScreenViewModel: MainScreenViewModel by sharedViewModel()
    private lateinit var navigator: Navigator<*>
    private lateinit var binding: FragmentRegistrationSuccessfullBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a NavContainerActivity, or the cast below throws ClassCastException. A
        // fresh WalletFragment is created on every attach.
        val navigator = NavigatorBuilder().apply {
            navTo(MainScreenActivity.WALLET, WalletFragment.newInstance())
        }.run {
            DelegatingNavContainerActivityNavigator(
                (requireActivity() as NavContainerActivity).navigator,
                intentMap,
                fragmentMap
            )
        }
        (registrationViewModel as NavigableViewModel?)?.setNavigator(navigator)
        // This lateinit field is set in onAttach, which runs before onViewCreated, so it is ready
        // when the click listener fires.
        this.navigator = navigator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to the container here, because the fragment manager adds the
        // returned view itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_registration_successfull,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackButtonCallback()
        setupGoToWalletButton()
    }

    // Swallows back presses while this screen is shown
    private fun setupBackButtonCallback() {
        requireActivity().apply {
            // The empty callback is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed and back handling returns to normal.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner) {}
        }
    }

    private fun setupGoToWalletButton() {
        binding.goToWalletButton.setOnClickListener {
            // Navigation runs first, and the bottom navigation is shown afterwards through the
            // shared view model.
            navigator.navigateTo(MainScreenActivity.WALLET)
            mainScreenViewModel.setBottomNavigationVisible(true)
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no state in its arguments bundle.
         */
        fun newInstance(): RegistrationSuccessfulFragment {
            return RegistrationSuccessfulFragment()
        }
    }
}
