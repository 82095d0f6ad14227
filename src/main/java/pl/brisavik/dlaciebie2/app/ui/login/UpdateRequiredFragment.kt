/*
 * Shows a screen whose button asks the shared LoginViewModel to go to the store. The view model
 * answers through goToGoogleStoreEvent with a URL string, and the observer opens that URL in an
 * ACTION_VIEW intent. The observer is registered when the view is created and removed when the
 * view is destroyed, so both calls must use the same field instance.
 */
package pl.brisavik.dlaciebie2.app.ui.login

import android.content.ActivityNotFoundException
import pl.brisavik.dlaciebie2.app.utils.parseAndValidateUrl
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentUpdateRequiredBinding
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment

class UpdateRequiredFragment : ToolbarFragment() {

    private lateinit var binding: FragmentUpdateRequiredBinding
    /**
     * Koin scopes this to the host activity, so other fragments there share this instance and its
     * events.
     */
    private val loginViewModel: LoginViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_update_required,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        binding.goToUpdate.setOnClickListener {
            loginViewModel.goToGooglePlayStore()
        }
    }

    private fun observeViewModel() {
        // The fragment itself is the lifecycle owner here, so onDestroyView removes the observer
        // explicitly.
        loginViewModel.goToGoogleStoreEvent.observe(this, goToGoogleStoreEventObserver)
    }

    // Opens the store page; shows an error when no app can handle the link
    private val goToGoogleStoreEventObserver = NonNullObserver<String> { url ->
        try {
            val intent = Intent(Intent.ACTION_VIEW, url.parseAndValidateUrl())
            startActivity(intent)
        } catch (activityNotFound: ActivityNotFoundException) {
            Toast.makeText(context, getText(R.string.error_card_browser), Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passes the same instance given to observe; a new lambda would leave the observer
        // attached.
        loginViewModel.goToGoogleStoreEvent.removeObserver(goToGoogleStoreEventObserver)
    }

    companion object {
        fun newInstance() = UpdateRequiredFragment()
    }
}
