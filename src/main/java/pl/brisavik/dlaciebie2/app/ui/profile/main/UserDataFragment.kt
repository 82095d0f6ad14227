/*
 * Profile user-data screen that shares ProfileViewModel with its host activity, via Koin's
 * activity-scoped sharedViewModel, and binds it to the layout. During view creation it builds a
 * navigator backed by the activity's navigator and registers UpdateTelActivity's start intent
 * under its key. The same navigator is given to both the view model and the layout. The toolbar is
 * set up only once the view exists.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentProfileUserdataBinding
import pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelActivity
import pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment

class UserDataFragment : ToolbarFragment() {

    private lateinit var binding: FragmentProfileUserdataBinding

    private val vm: ProfileViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_profile_userdata, container, false)
        binding.vm = vm
        // Registering the intent under THIS_KEY lets the view model or layout open
        // UpdateTelActivity by key alone.
        NavigatorBuilder().apply {
            navTo(UpdateTelActivity.THIS_KEY, UpdateTelActivity.startIntent(appActivity))
        }.let { DelegatingNavContainerActivityNavigator(appActivity.navigator, it.intentMap, it.fragmentMap) }.also {
            vm.setNavigator(it)
            binding.nav = it
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreateView having set binding first, since reading an unset lateinit throws.
        toolbar = binding.fragmentToolbar
        setScreenTitleRes(R.string.profile_user_data)
        setBackEnabled(true)
    }

    companion object {
        fun newInstance() = UserDataFragment()
    }
}
