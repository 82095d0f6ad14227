/*
 * Shows a maintenance screen. onCreateView inflates the data-bound layout and binds the
 * activity-shared LoginViewModel, then onViewCreated configures the embedded WebView and loads a
 * fixed page. The binding assigned in onCreateView is read in onViewCreated, so that call order is
 * required. Link clicks are loaded inside the same WebView.
 */
package pl.brisavik.dlaciebie2.app.ui.maintenance

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentMaintenanceBinding
import pl.brisavik.dlaciebie2.app.ui.login.LoginViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment

class MaintenanceFragment : ToolbarFragment() {

    // region Constants

    companion object {
        const val TAG = "MaintenanceFragment"
        fun newInstance() = MaintenanceFragment()
    }

    // endregion

    // region Variables

    private lateinit var binding: FragmentMaintenanceBinding
    /**
     * Scoped to the host activity, so fragments of that activity share one instance.
     */
    private val loginViewModel: LoginViewModel by sharedViewModel<LoginViewModel>()

    // endregion

    // region Fragment life cycle

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each non-null link is loaded in this same view, and true is returned so the WebView does
        // not also handle it.
        binding.maintenanceContent.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && view != null) {
                    view.loadUrl(url)
                }
                return true
            }
        }
        binding.maintenanceContent.settings.javaScriptEnabled = true
        binding.maintenanceContent.settings.domStorageEnabled = true
        binding.maintenanceContent.loadUrl("https://portal.example")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance, container, false)

        binding.loginViewModel = loginViewModel

        return binding.root

    }

    // endregion
}
