/*
 * Shows a fixed information screen about mobile authorizations. The layout is inflated through
 * data binding in onCreateView, the toolbar is set up in onViewCreated once that binding exists,
 * and the binding is unbound in onDestroyView. The companion gives a factory and the NavTarget key
 * for this screen.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.authorizations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentMobileAuthorizationInformationBinding
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment

class MobileAuthorizationInformationFragment : ToolbarFragment() {

    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMobileAuthorizationInformationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mobile_authorization_information,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
    }

    private fun setToolbar() {
        // The cast throws ClassCastException if the layout's fragmentToolbar is not a Toolbar.
        toolbar = binding.fragmentToolbar as Toolbar
        setScreenTitleRes(R.string.profile_mobile_authorizations)
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding removes the binding's listeners from the views; the field still points to the
        // old binding until the next onCreateView.
        binding.unbind()
    }

    companion object {

        fun newInstance(): MobileAuthorizationInformationFragment {
            return MobileAuthorizationInformationFragment()
        }

        /**
         * JvmStatic exposes a static getter so Java callers can read the key without the Companion
         * reference.
         */
        @JvmStatic
        val MOBILE_AUTHORIZATION_INFORMATION = NavTarget("mobile.authorization.information")
    }
}
