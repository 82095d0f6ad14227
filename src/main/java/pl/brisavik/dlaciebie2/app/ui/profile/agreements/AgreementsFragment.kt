/*
 * Shows the signed-in user's agreements in the profile section, with a toolbar that opens the
 * contact form or goes back, and a button for cookie preferences. The profile view model loads the
 * profile, and its LiveData feeds the agreement list into a RecyclerView adapter through
 * AgreementFilter. Row events go from the adapter callback to agreementsViewModel, whose navigator
 * is set up in onCreateView. Because onViewCreated uses the adapter in the observer, it must
 * create the adapter before it starts observing.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.agreements

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentProfileAgreementsBinding
import pl.brisavik.dlaciebie2.app.ui.onetrust.OneTrustBanner
import pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel
import pl.brisavik.dlaciebie2.app.ui.profile.contactform.ContactFormActivity
import pl.brisavik.dlaciebie2.app.ui.termsandconditions.TermsAndConditionsActivity
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.utils.unaryPlus

class AgreementsFragment : ToolbarFragment() {

    /**
     * Scoped to the host activity, so this fragment shares the profile state with other fragments
     * of the same activity.
     */
    private val profileViewModel: ProfileViewModel by sharedViewModel()
    /**
     * Scoped to this fragment alone, unlike profileViewModel.
     */
    private val agreementsViewModel: AgreementsViewModel by viewModel()

    private lateinit var binding: FragmentProfileAgreementsBinding
    /**
     * Assigned in setUserAgreementsAdapter; reading it before then, e.g. from the profile
     * observer, would throw UninitializedPropertyAccessException.
     */
    private lateinit var agreementsAdapter: UserAgreementsAdapter
    private val oneTrustBanner by inject<OneTrustBanner>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_profile_agreements, container, false)

        binding.layoutToolbar.contactFormIcon.setOnClickListener {
            startActivity(Intent(requireContext(), ContactFormActivity::class.java))
        }

        // Pops the host activity's fragment back stack; if the fragment is detached, nothing
        // happens.
        binding.layoutToolbar.backArrowImage.setOnClickListener { activity?.supportFragmentManager?.popBackStack() }

        // The terms a row opens (agreementsViewModel's navigation) start TermsAndConditionsActivity.
        NavigatorBuilder().apply {
            navTo(TermsAndConditionsActivity.THIS_KEY, TermsAndConditionsActivity.startIntent(appActivity, true))
        }.let { DelegatingNavContainerActivityNavigator(appActivity.navigator, it.intentMap, it.fragmentMap) }
            .also { agreementsViewModel.setNavigator(it) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFragment.FontActivator(appActivity, R.font.sansa_pro)
        +binding.recyclerAgreements

        setToolbar()
        // Must stay before fetchUserAgreements, since the observer submits lists to
        // agreementsAdapter.
        setUserAgreementsAdapter()
        fetchUserAgreements()
        loadData()
        setupCookiePref()
    }

    private fun setToolbar() {
        binding.layoutToolbar.cardDetailsTitle.text = getString(R.string.profile_agreements)
    }

    private fun setUserAgreementsAdapter() {
        // Forwards each row event to agreementsViewModel: a toggle passes the agreement id and its
        // new checked state.
        agreementsAdapter = UserAgreementsAdapter(object : AgreementSwitchedCallback {
            override fun onAgreementSwitched(id: Long, checked: Boolean) {
                agreementsViewModel.switchAgreement(id, checked)
            }

            override fun onTermsClicked() {
                agreementsViewModel.showTermsAndConditions()
            }
        })
        binding.recyclerAgreements.setAdapter(agreementsAdapter)
    }

    private fun setupCookiePref() {
        binding.buttonCookieChoice.setOnClickListener {
            // Opens the OneTrust preference center over the host activity.
            oneTrustBanner.bannerOneTrust.showPreferenceCenterUI(appActivity)
        }
    }


    private fun fetchUserAgreements() {
        // Tied to the view lifecycle, so recreating the view does not stack observers; each
        // emitted profile replaces the whole list.
        profileViewModel.userProfileLiveData.observe(viewLifecycleOwner) { profile ->
            agreementsAdapter.submitList(AgreementFilter.from(profile))
        }
    }

    private fun loadData() {
        // Starts the load; results reach the adapter only through the observer above.
        profileViewModel.load()
    }

    companion object {
        @JvmStatic
        val USER_AGREEMENTS = NavTarget("profile.user.agreements")

        fun newInstance() = AgreementsFragment()
    }
}
