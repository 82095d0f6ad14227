/*
 * Builds the profile screen: it shows the app and SDK versions, a support phone line, a language
 * picker and 3DS status, and turns view-model events into alerts, progress dialogs and activity
 * launches. A navigator is built in onAttach and handed to both the view model and the layout
 * binding, so view-model actions resolve to intents or fragments by key. Observers are held in
 * fields, registered against the view lifecycle in onViewCreated and removed by the same instances
 * in onDestroyView. Login, logout and account-management flows go through the connect helper, and
 * their results come back through onActivityResult.
 */
package pl.brisavik.dlaciebie2.app.ui.profile

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.Observer
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import net.swiftzer.semver.SemVer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentProfileBinding
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.ui.BottomContactVmContract
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeActivity
import pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeOperation
import pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters
import pl.brisavik.dlaciebie2.app.ui.login.LoginActivity
import pl.brisavik.dlaciebie2.app.ui.login.BrisavikConnectHelper
import pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelActivity
import pl.brisavik.dlaciebie2.app.ui.profile.agreements.AgreementsFragment
import pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsFragment
import pl.brisavik.dlaciebie2.app.ui.profile.delete.DeleteProfileFragment
import pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesFragment
import pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesViewModel
import pl.brisavik.dlaciebie2.app.ui.profile.devices.model.Status3ds
import pl.brisavik.dlaciebie2.app.ui.profile.mapper.SdxVersionMapper
import pl.brisavik.dlaciebie2.app.ui.termsandconditions.TermsAndConditionsActivity
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.NavigableViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.utils.DlaCiebieAnalyticsScreen
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.navigateToAppSettings
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut
import pl.brisavik.dlaciebie2.app.utils.unknownError
import pl.brisavik.dlaciebie2.app.utils.unknownErrorTitle
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionDenied
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionGranted
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionType

class ProfileFragment : ToolbarFragment(), AdapterView.OnItemSelectedListener {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Read lazily because resources are only reachable once the fragment is attached.
     */
    private val brisavikPhoneNumber by lazy { resources.getString(R.string.login_pluxee_phone_nr) }

    private val profileViewModel: ProfileViewModel by activityViewModel()
    private val devicesViewModel: DevicesViewModel by activityViewModel()
    private val mainScreenViewModel: MainScreenViewModel by activityViewModel()
    private val keyring: Keyring by inject()

    private var analyticsScreen = DlaCiebieAnalyticsScreen.PROFILE

    /**
     * If the helper cannot build a logout intent, a generic error alert is shown. If no activity
     * can handle the intent, the helper's no-custom-tabs dialog is shown. A successful return is
     * handled in onActivityResult.
     */
    private val logoutConfirmationObserver = Observer<Unit> {
        val intent = brisavikConnectHelper.logOutIntent()
        if (intent != null) {
            try {
                startActivityForResult(intent, 1001)
            } catch (exception: ActivityNotFoundException) {
                brisavikConnectHelper.showNoCustomTabsAlertDialog()
            }
        } else {
            alerter.showAlert(resources.unknownErrorTitle(), resources.unknownError())
        }
    }

    /**
     * Writes straight into the binding, which exists only while the view does; the observer is
     * registered with viewLifecycleOwner, so it is never called outside that window.
     */
    private val status3dsChangedObserver = Observer<Status3ds> {
        val device3dsStatus = binding.plxSettingsButtonsView.device3dsStatus
        BindingAdapters.device3dsStatus(device3dsStatus, it)
    }

    /**
     * Same pattern as the logout observer but without a null check, since the account-manager
     * intent is used as returned.
     */
    private val accountManagerObserver = Observer<Unit> {
        try {
            startActivityForResult(
                brisavikConnectHelper.accountManagerIntent(), 102
            )
        } catch (exception: ActivityNotFoundException) {
            brisavikConnectHelper.showNoCustomTabsAlertDialog()
        }
    }

    /**
     * The lambda defers requireContext until the helper needs it, so the helper can be created
     * early but will throw if it is used while the fragment is detached.
     */
    private val brisavikConnectHelper: BrisavikConnectHelper by lazy {
        BrisavikConnectHelper({ requireContext() })
    }

    /**
     * Skipped silently when the fragment has no context. CREATE here and UPDATE in the observer
     * below select which security-code flow SecurityCodeActivity runs; neither blocks back or
     * restarts the main activity.
     */
    private val newSecurityCodeRequestedObserver = Observer<Unit> {
        context?.let {
            startActivity(
                SecurityCodeActivity.getStartIntent(
                    it,
                    SecurityCodeOperation.CREATE,
                    blockBackButton = false,
                    startMainActivity = false
                )
            )
        }
    }

    private val pinAlertEventObserver = Observer<Unit> {
        val title = getString(R.string.alert_security_code_title)
        val message = getString(R.string.alert_security_code_message)
        // Tapping the button also hides any progress dialog still open from the operation that
        // raised the alert.
        alerter.showAlert(title = title, message = message, buttonAction = {
            hideProgressDialog()
        })
    }

    private val phoneNumberChangeSuccessObserver = Observer<String> {
        hideProgressDialog()
        val message = getString(R.string.common_change_phone_number_success)
        displayMessage(message)
    }

    private val phoneNumberChangeErrorObserver = Observer<String> {
        hideProgressDialog()
        val message = getString(R.string.common_change_phone_number_failure)
        displayMessage(message)
    }

    /**
     * Maps the operation state onto the progress dialog; only the error state adds a no-internet
     * alert.
     */
    private val connectionErrorObserver = Observer<OperationState<Unit, Unit>> {
        when (it) {
            is OperationInProgress -> showProgressDialogWithTimeOut()
            is OperationSuccess -> hideProgressDialog()
            is OperationError -> {
                hideProgressDialog()

                val title = getString(R.string.alert_no_internet_connection_title)
                val message = getString(R.string.alert_no_internet_connection_alert_message)
                alerter.showAlert(title, message)
            }
        }
    }

    /**
     * Unlike the connection observer, an error here only closes the dialog and shows nothing to
     * the user.
     */
    private val deviceRemovalResultObserver = Observer<OperationState<Unit, Unit>> {
        when (it) {
            is OperationInProgress -> showProgressDialogWithTimeOut()
            is OperationSuccess,
            is OperationError -> hideProgressDialog()
        }
    }

    private val updateSecurityCodeRequestedObserver = Observer<Unit> {
        context?.let {
            startActivity(
                SecurityCodeActivity.getStartIntent(
                    it,
                    SecurityCodeOperation.UPDATE,
                    blockBackButton = false,
                    startMainActivity = false
                )
            )
        }
    }

    private val phoneNumberChangeObserver = Observer<Unit> {
        // Changing the phone number needs notification permission; when it is denied, the alert's
        // button opens the app settings instead of continuing.
        when (permissionManager.checkFor(PermissionType.NOTIFICATION)) {
            is PermissionDenied -> {
                alerter.showPushPermissionAlert(
                    alertTitle = getString(R.string.alert_push_permission_title),
                    mainContent = getString(R.string.alert_push_permission_operation_error),
                    buttonAction = {
                        navigateToAppSettings()
                    }
                )
            }
            is PermissionGranted -> {
                profileViewModel.goToSetTel()
            }
        }
    }

    override fun onStart() {
        val activity = requireActivity()
        // Passes the activity's runOnUiThread so the helper can post its work back to the UI
        // thread.
        brisavikConnectHelper.initializeAppAuth(activity::runOnUiThread)
        super.onStart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Runs for every returned result, before either request code is checked.
        brisavikConnectHelper.disableTokenRefresh()

        // After the account manager returns, the helper runs the first callback (reload the
        // profile) or the second (log out), based on its own token handling. This check and the
        // one below are independent, not else-if.
        if (brisavikConnectHelper.isAccountManagerCode(requestCode)) {
            brisavikConnectHelper.performActionWithFreshTokens({
                profileViewModel.load()
            }, {
                profileViewModel.logout()
            })
        }

        // Local logout steps run only when the end-session flow reports success; a cancelled or
        // failed result leaves the user signed in.
        if (brisavikConnectHelper.isRcEndSessionRequestCode(requestCode) && brisavikConnectHelper.isRcLogoutSuccess(
                resultCode
            )
        ) {
            // Clears the stored security-code flag before the helper signs out and the view model
            // removes this device.
            keyring.setSecurityCode(false)
            brisavikConnectHelper.signOut()
            profileViewModel.removeDeviceAndLogout()
        }
    }

    /**
     * Assigned in onAttach, which the lifecycle runs before onCreateView reads it for the binding.
     */
    private lateinit var navigator: Navigator<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads once per fragment instance; later reloads come from the swipe-to-refresh handler
        // and the account-manager result.
        profileViewModel.load()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // navTo keys map to intents that start activities, and navForward keys map to fragments.
        // The fragment instances are created here, on each attach.
        val builder = NavigatorBuilder()
        builder.navTo(UpdateTelActivity.THIS_KEY, UpdateTelActivity.startIntent(appActivity))
        builder.navTo(
            TermsAndConditionsActivity.THIS_KEY,
            TermsAndConditionsActivity.startIntent(appActivity, true)
        )
        // Reading brisavikPhoneNumber here is the first access of the lazy value, and it needs the
        // fragment's resources, which exist only after super.onAttach.
        builder.navTo(
            BottomContactVmContract.CALL,
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$brisavikPhoneNumber"))
        )
        // Used by the view model as the destination after logout.
        builder.navTo(LoginActivity.THIS, LoginActivity.startActivityIntent(appActivity))
        builder.navForward(
            DeleteProfileFragment.DELETE_PROFILE,
            DeleteProfileFragment.newInstance()
        )
        builder.navForward(DevicesFragment.USER_DEVICES, DevicesFragment.newInstance())
        builder.navForward(
            MobileAuthorizationsFragment.MOBILE_AUTHORIZATIONS,
            MobileAuthorizationsFragment.newInstance()
        )
        builder.navForward(AgreementsFragment.USER_AGREEMENTS, AgreementsFragment.newInstance())
        // Wraps the host activity's navigator with this screen's maps. The same instance goes to
        // the view model and, in onCreateView, to the binding, so both sides resolve the same
        // keys.
        DelegatingNavContainerActivityNavigator(
            appActivity.navigator,
            builder.intentMap,
            builder.fragmentMap
        ).also {
            navigator = it
            (profileViewModel as NavigableViewModel).setNavigator(it)
        }
    }

    private lateinit var binding: FragmentProfileBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container; the fragment framework attaches the returned root
        // view.
        binding = FragmentProfileBinding.inflate(inflater)
        binding.profileViewModel = profileViewModel
        binding.nav = navigator
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes sure the bottom bar is visible whenever this screen's view is created.
        mainScreenViewModel.setBottomNavigationVisible(true)
        binding.toolbarTitle.text = getText(R.string.menu_profile)
        // The phone number is placed on its own line inside the formatted customer-service text.
        binding.supportCall.text =
            getString(
                R.string.footer_menu_information_customer_service_info,
                "\n" + getString(R.string.login_pluxee_phone_nr)
            )

        // Refreshing reloads both the profile and the device list.
        binding.swipeRefreshLayout.setOnRefreshListener {
            profileViewModel.load()
            devicesViewModel.fetchDevices()
        }
        // Devices are fetched every time the view is created, while the profile load in onCreate
        // runs once per instance.
        devicesViewModel.fetchDevices()
        setVersionDetails()
        observeViewModel()
        // Must run before onResume, whose screen-view logging uses the lateinit analytics instance
        // set here.
        setAnalytics()
        setLanguageSpinner()
    }

    private fun setLanguageSpinner() {
        // Item 0 of the list from getLanguageSpinnerItems is ignored in onItemSelected, so it acts
        // as a placeholder.
        binding.plxSettingsButtonsView.languageSpinner.also { spinner ->
            spinner.adapter = LangAdapter(
                requireContext(),
                R.layout.fragment_profile_language_spinner_layout,
                profileViewModel.getLanguageSpinnerItems()
            )
            spinner.onItemSelectedListener = this
        }
    }

    private fun setLanguage(clickedItem: LanguageItem) {
        val activity = requireActivity()
        // The language change is delegated to the helper, using the item's countyCode.
        brisavikConnectHelper.changeLanguage(activity, clickedItem.countyCode)
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so a return from another screen counts as a new screen view.
        logScreenViewForAnalytics()
    }

    private fun setAnalytics() {
        firebaseAnalytics = Firebase.analytics
    }

    private fun logScreenViewForAnalytics() {
        val bundle = Bundle()
        // analyticsScreen is never reassigned in this class, so every event reports PROFILE.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, analyticsScreen.text)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers are fields so these calls receive the same instances passed to observe.
        // Registration with viewLifecycleOwner would detach them anyway, so this is an extra
        // explicit cleanup.
        profileViewModel.logoutConfirmationEvent.removeObserver(logoutConfirmationObserver)
        profileViewModel.accountManagerEvent.removeObserver(accountManagerObserver)
        profileViewModel.newSecurityCodeRequested.removeObserver(newSecurityCodeRequestedObserver)
        profileViewModel.pinAlertEvent.removeObserver(pinAlertEventObserver)
        profileViewModel.updateSecurityCodeRequested.removeObserver(
            updateSecurityCodeRequestedObserver
        )
        profileViewModel.phoneNumberChangeRequested.removeObserver(phoneNumberChangeObserver)
        profileViewModel.phoneChangeSuccessEvent.removeObserver(phoneNumberChangeSuccessObserver)
        profileViewModel.phoneChangeErrorEvent.removeObserver(phoneNumberChangeErrorObserver)
        profileViewModel.connectionErrorEvent.removeObserver(connectionErrorObserver)
        profileViewModel.deviceRemovalResultEvent.removeObserver(deviceRemovalResultObserver)
        devicesViewModel.status3dsChangedEvent.removeObserver(status3dsChangedObserver)
        // Disconnects the navigator built in onAttach; a later attach builds a new one.
        navigator.disconnect()
        binding.unbind()
    }

    private fun setVersionDetails() {
        // Parses a fixed version literal and prints it as major.minor.patch after the localized
        // label.
        val ver = SemVer.parse("4.1.9")
        binding.applicationVersion.text = String.format(
            "%s %s.%s.%s",
            getString(R.string.profile_application_version),
            ver.major,
            ver.minor,
            ver.patch
        )
        // SDK version text comes from the mapper, based on the current context.
        binding.sdxVersion.text = SdxVersionMapper.map(requireContext())
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so events arriving while no view exists are
     * not delivered to these handlers.
     */
    private fun observeViewModel() {
        profileViewModel.logoutConfirmationEvent.observe(
            viewLifecycleOwner,
            logoutConfirmationObserver
        )
        profileViewModel.accountManagerEvent.observe(viewLifecycleOwner, accountManagerObserver)
        profileViewModel.newSecurityCodeRequested.observe(
            viewLifecycleOwner,
            newSecurityCodeRequestedObserver
        )
        profileViewModel.pinAlertEvent.observe(viewLifecycleOwner, pinAlertEventObserver)
        profileViewModel.updateSecurityCodeRequested.observe(
            viewLifecycleOwner,
            updateSecurityCodeRequestedObserver
        )
        profileViewModel.phoneNumberChangeRequested.observe(
            viewLifecycleOwner, phoneNumberChangeObserver
        )
        profileViewModel.phoneChangeSuccessEvent.observe(
            viewLifecycleOwner,
            phoneNumberChangeSuccessObserver
        )
        profileViewModel.phoneChangeErrorEvent.observe(
            viewLifecycleOwner,
            phoneNumberChangeErrorObserver
        )
        profileViewModel.connectionErrorEvent.observe(viewLifecycleOwner, connectionErrorObserver)
        profileViewModel.deviceRemovalResultEvent.observe(
            viewLifecycleOwner,
            deviceRemovalResultObserver
        )
        devicesViewModel.status3dsChangedEvent.observe(viewLifecycleOwner, status3dsChangedObserver)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A Spinner reports its initial selection when it is laid out, so skipping index 0 also
        // keeps the first display from triggering a language change.
        if (position >= 1 /* position 0 is not applied as a language change */) {
            setLanguage(parent?.getItemAtPosition(position) as LanguageItem)
        }
    }

    override fun onBackPressed(): Boolean {
        // Back is always consumed here: it switches to the wallet tab instead of leaving the
        // screen.
        mainScreenViewModel.navigateToScreen(R.id.nav_wallet)
        return true
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // no-op
    }

    companion object {
        /**
         * Takes no arguments; the fragment gets all its state from activity-scoped view models and
         * injection.
         */
        fun newInstance() =
            ProfileFragment()
    }
}
