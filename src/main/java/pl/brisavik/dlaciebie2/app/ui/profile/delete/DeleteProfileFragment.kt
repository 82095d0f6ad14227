/*
 * Screen for confirming profile deletion. onCreateView binds the shared DeleteProfileViewModel to
 * the layout. It also builds a navigator that delegates to the activity's navigator and gives it
 * to both the view model and the binding. onViewCreated watches showDialog and opens
 * DeleteProfileDialog for each event. The dialog uses the same view model, so its OK sets
 * navigation for the navigator set here.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.delete

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentProfileDeleteBinding
import pl.brisavik.dlaciebie2.app.ui.profile.contactform.ContactFormActivity
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment

class DeleteProfileFragment : ToolbarFragment() {

    private val vm by sharedViewModel<DeleteProfileViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentProfileDeleteBinding>(
            layoutInflater,
            R.layout.fragment_profile_delete,
            container,
            false
        )
        binding.vm = vm
        val nc = appActivity.navigator
        val nb = NavigatorBuilder()

        // Built on every view creation, so the view model is given a navigator wrapping the
        // current activity's navigator.
        val navigator = DelegatingNavContainerActivityNavigator(nc, nb.intentMap, nb.fragmentMap)
        vm.setNavigator(navigator)
        binding.nav = navigator

        // The contact form opens as its own activity, not through the navigator.
        binding.contactFormIcon.setOnClickListener{
            this.startActivity(Intent(requireContext(), ContactFormActivity::class.java))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer goes away with the view and a recreated
        // view doesn't add a second one.
        vm.showDialog.observe(
            viewLifecycleOwner,
            Observer {
                // Shown on the activity's fragment manager under TAG.
                DeleteProfileDialog.newInstance()
                    .show(requireActivity().supportFragmentManager, DeleteProfileDialog.TAG)
            }
        )
        setScreenTitleRes(R.string.profile_delete_title)
        setBackEnabled(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        vm.removeMessageReceiver(errorHandler)
    }

    companion object {
        @JvmStatic
        val DELETE_PROFILE = NavTarget("profile.delete")

        fun newInstance(): DeleteProfileFragment {
            return DeleteProfileFragment()
        }
    }
}
