/*
 * Hosts the login screen: it checks maintenance status through the view model, then shows a
 * maintenance, update-required or agreements fragment through the navigator, or lets the user log
 * in or register through an external activity driven by BrisavikConnectHelper. onCreate registers
 * observers before asking the view model to show the login and run its onCreate, and
 * createViewEvent triggers app-link parsing and AppAuth setup. Results from the login or register
 * activity go through onActivityResult, which feeds the authorization response to the helper,
 * requests tokens, checks that the user exists and then starts security code creation.
 * maintenanceStatus is shared state that gates navigation and browser launches. The activity
 * receives EventBus events only between onStart and onStop, and a DVVNS event locks the app and
 * shows the update screen.
 */
package pl.brisavik.dlaciebie2.app.ui.login

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.app.NavUtils
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import kotlin.jvm.JvmStatic
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.auth.Lock
import pl.brisavik.dlaciebie2.app.data.registration.AppLinksActionType
import pl.brisavik.dlaciebie2.app.data.registration.RedirectType
import pl.brisavik.dlaciebie2.app.databinding.ActivityLoginBinding
import pl.brisavik.dlaciebie2.app.domain.maintenance.model.MaintenanceStatus
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeActivity
import pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeOperation
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.main.BusEvents
import pl.brisavik.dlaciebie2.app.ui.maintenance.MaintenanceFragment
import pl.brisavik.dlaciebie2.app.ui.profile.agreements.AgreementsFragment
import pl.brisavik.dlaciebie2.app.ui.vm.BasicErrorHandler
import pl.brisavik.dlaciebie2.app.ui.vm.NavContainerActivity
import pl.brisavik.dlaciebie2.app.ui.vm.NavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.parseAndValidateUrl
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut
import pl.brisavik.dlaciebie2.app.utils.unknownError
import pl.brisavik.dlaciebie2.app.utils.unknownErrorTitle
import timber.log.Timber

class LoginActivity : NavContainerActivity() {

    private val loginViewModel: LoginViewModel by viewModel()

    override val container: Int = R.id.container

    override val errorHandler = BasicErrorHandler(this)

    /**
     * Created once with the activity and reused both by the navigator and by direct setContent
     * calls; onDVVNSEvent builds a fresh UpdateRequiredFragment instead of reusing this one.
     */
    private val maintenanceFragment = MaintenanceFragment.newInstance()
    private val updateRequiredFragment = UpdateRequiredFragment.newInstance()
    private val agreementsFragment = AgreementsFragment.newInstance()

    /**
     * Maps each of the three NavTargets to its fragment; intentMap and fragmentMap are the
     * builder's maps as filled by these navTo calls.
     */
    override val navigator = NavigatorBuilder().run {
        navTo(MAINTENANCE, maintenanceFragment)
        navTo(UPDATE_REQUIRED, updateRequiredFragment)
        navTo(AGREEMENTS, agreementsFragment)
        NavContainerActivityNavigator(this@LoginActivity, intentMap, fragmentMap)
    }

    private val keyring: Keyring by inject()
    private val lockDelegate: Lock by inject()
    private lateinit var binding: ActivityLoginBinding

    /**
     * Stays UNKNOWN until a successful maintenance check; until it becomes OK, navigateEvent only
     * reveals the content and browserStartEvent does nothing.
     */
    private var maintenanceStatus = MaintenanceStatus.UNKNOWN

    /**
     * Lazy, so the helper is built on first use; the lambda hands it this activity.
     */
    private val brisavikConnectHelper by lazy {
        BrisavikConnectHelper { this }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, which the splash screen library
        // requires.
        installSplashScreen()

        super.onCreate(savedInstanceState)
        loginViewModel.waitForContent()
        observeViewModel()
        loginViewModel.showLogin()
        // binding is assigned only here, so the click listeners below, which read it, must be set
        // after this call.
        bindViewModel()
        loginViewModel.onCreate()

        binding.buttonLogin.setOnClickListener {
            // The request code comes back in onActivityResult, where the helper decides whether it
            // is an auth or registration code.
            startConnectionActivity(brisavikConnectHelper.loginIntent(), 100)
        }

        binding.buttonRegister.setOnClickListener {
            startConnectionActivity(brisavikConnectHelper.registerIntent(), 101)
        }
    }

    /**
     * Runs on createViewEvent: reads any app link in the launch intent, then starts AppAuth with
     * runOnUiThread so the helper can post its callbacks to the main thread.
     */
    private fun createView() {
        checkIfAppLinkIntent(intent)
        brisavikConnectHelper.initializeAppAuth(::runOnUiThread)
    }

    override fun onStart() {
        super.onStart()
        loginViewModel.setNavigator(navigator)
        EventBus.getDefault().register(this)

        // checks if Brisavik Connect need to refresh tokens only for users already logged in
        if (brisavikConnectHelper.isLoggedIn()) {
            // Both callbacks only log, so a failed refresh leaves the screen unchanged.
            brisavikConnectHelper.performActionWithFreshTokens({
                Timber.i(
                    "#### LoginActivity checkBrisavikConnectTokenRequest onSuccess"
                )
            }, {
                Timber.i(
                    "#### LoginActivity checkBrisavikConnectTokenRequest onFailure"
                )
            })
        }
    }

    /**
     * A null intent shows the generic error alert. An activity that cannot be found shows the
     * helper's dialog. If alerter is null, neither alert appears.
     */
    private fun startConnectionActivity(intent: Intent?, connectionOperation: Int){
        if(intent == null){
            alerter?.showAlert(resources.unknownErrorTitle(), resources.unknownError())
        } else{
            try {
                startActivityForResult(
                    intent,
                    connectionOperation
                )
            } catch (e: ActivityNotFoundException) {
                brisavikConnectHelper.showNoCustomTabsAlertDialog()
            }
        }
    }

    /**
     * Repeats the createView steps for an intent delivered to the running activity; the new intent
     * is passed in directly, not read from the activity's intent property.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        checkIfAppLinkIntent(intent)
        brisavikConnectHelper.initializeAppAuth(::runOnUiThread)
    }

    override fun onDestroy() {
        super.onDestroy()
        brisavikConnectHelper.onDestroy()
    }

    /**
     * An unknown-host failure shows the no-internet alert; every other failure shows the
     * maintenance fragment.
     */
    private fun handleOperationError() {
        hideProgressDialog()
        if (loginViewModel.unknownHostConnection)
            alerter?.showAlert(
                getString(R.string.alert_no_internet_connection_title),
                getString(R.string.alert_no_internet_connection_alert_message)
            )
        else
            setContent(maintenanceFragment, Unit)
    }

    /**
     * The status is stored before branching so the navigate and browser observers see it; UNKNOWN
     * and any other value only hide the progress dialog.
     */
    private fun handleOperationSuccess(state: OperationSuccess<MaintenanceStatus, String>) {
        hideProgressDialog()
        maintenanceStatus = state.result
        when (maintenanceStatus) {
            MaintenanceStatus.MAINTENANCE -> setContent(maintenanceFragment, Unit)
            MaintenanceStatus.OK -> handleOkStatus()
            else -> Unit
        }
    }

    private fun handleOkStatus() {
        // A locked app shows the update screen only through the minimal-version callback;
        // otherwise the security code check runs.
        if (keyring.isAppLockedValue) {
            loginViewModel.getMinimalAppVersion { setContent(updateRequiredFragment, Unit) }
        } else
            handleAppNotLocked()
    }

    /**
     * Users without a security code get no lock. Forcing the lock first makes validate ask for the
     * code even if the lock has not expired.
     */
    private fun handleAppNotLocked() {
        if (!keyring.hasSecurityCode())
            return
        // Force the lock so the user has to enter the security code
        lockDelegate.forceLock()
        lockDelegate.validate(this)
    }

    private fun observeViewModel() {
        loginViewModel.navigateEvent.observe(this, NonNullObserver {
            binding.content.visibility = View.VISIBLE
            // Starts a new LoginActivity only once maintenance is OK and the event is
            // "screen.login"; any other event just makes the content visible.
            if (maintenanceStatus == MaintenanceStatus.OK && it == "screen.login") {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
            }
        })
        // The emitted value is ignored; any emission runs createView.
        loginViewModel.createViewEvent.observe(this, {
            createView()
        })
        loginViewModel.maintenanceStatusChangedEvent.observe(this, NonNullObserver {
            when (it) {
                is OperationInProgress -> showProgressDialogWithTimeOut()
                is OperationError -> handleOperationError()
                is OperationSuccess -> handleOperationSuccess(it)
            }
        })

        // Opens the URL in a browser only when maintenance is OK; if no activity can handle it, a
        // toast is shown instead.
        loginViewModel.browserStartEvent.observe(this, NonNullObserver {
            if (maintenanceStatus == MaintenanceStatus.OK) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, it.parseAndValidateUrl()))
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(this, getText(R.string.error_card_browser), Toast.LENGTH_LONG)
                        .show()
                }
            }
        })
    }

    private fun bindViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.loginViewModel = loginViewModel
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getAssets(): AssetManager {
        return resources.assets
    }

    /**
     * Opens security code creation; extras from the login result intent are copied over, and a
     * null intent or no extras adds nothing.
     */
    fun startPinActivity(data: Intent?) {
        val intent = SecurityCodeActivity.getStartIntent(this, SecurityCodeOperation.CREATE)
        data?.extras?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    /**
     * Any result except cancel shows a progress dialog that times out after 20000 ms, that is 20
     * seconds. Registration data and failed auth results are logged before handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_CANCELED) {
            showProgressDialogWithTimeOut(20000L)
        }
        if(brisavikConnectHelper.isRcRegistrationRequestCode(requestCode) && data != null){
            data.dataString?.let { loginViewModel.grayLogs("RegistrationResponse", it) }
        }
        if(brisavikConnectHelper.isRcAuthRequestCode(requestCode) && resultCode != Activity.RESULT_OK  && data != null) {
            data.dataString?.let { loginViewModel.grayLogs("AppAuthLoginError", it) }
        }

        // Results for other request codes only hide the dialog; auth and registration results,
        // cancelled ones included, go on to the token request.
        if (!brisavikConnectHelper.isRcAuthRequestCode(requestCode) && !brisavikConnectHelper.isRcRegistrationRequestCode(requestCode)) {
            hideProgressDialog()
        } else {
            // resp is null when no data came back; the auth state is then left as it was, and
            // performTokenRequest does nothing.
            val resp = if (data != null) AuthorizationResponse.fromIntent(data) else null
            val ex = if (data != null) AuthorizationException.fromIntent(data) else null

            // The helper's authorization state is updated only when data came back.
            if (data != null) brisavikConnectHelper.updateAfterAuthorization(resp, ex)
            // Shared by the token request and the user check, so either failure hides the dialog
            // and shows the same generic alert.
            val showError: () -> Unit = {
                hideProgressDialog()
                alerter?.showAlert(resources.unknownErrorTitle(), resources.unknownError())
            }
            // Chain: token request succeeds, then checkIfUserCreated succeeds, then
            // startPinActivity gets the original result intent.
            brisavikConnectHelper.performTokenRequest(resp, {
                loginViewModel.checkIfUserCreated({
                    startPinActivity(data)
                }, showError)
            }, showError)
        }
    }


    /**
     * For a VIEW intent with path "/a/b", lastSegment is "b" and previousSegment is "/a/",
     * trailing slash included; that remainder must equal the REDIRECT text. Only the TERMS segment
     * is acted on, by setting shouldShowTerms on the view model, and other segments are ignored.
     */
    private fun checkIfAppLinkIntent(intent: Intent?) {
        val action = intent?.action
        val data = intent?.data

        if (Intent.ACTION_VIEW == action) {
            val lastSegment = data?.lastPathSegment
            val previousSegment = data?.encodedPath?.removeSuffix(lastSegment.toString())

            if (lastSegment != null && previousSegment == AppLinksActionType.REDIRECT.getText()) {
                when (lastSegment) {
                    RedirectType.TERMS.getText() -> {
                        loginViewModel.shouldShowTerms = true
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Names the navigator uses to find each destination.
         */
        val THIS = NavTarget("activity.login")
        @JvmStatic
        val MAINTENANCE = NavTarget("maintenance.fragment")
        @JvmStatic
        val UPDATE_REQUIRED = NavTarget("update.fragment")
        @JvmStatic
        val AGREEMENTS = NavTarget("agreements.fragment")

        fun startActivityIntent(context: Context): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            // NEW_TASK with CLEAR_TASK discards the existing task, so the login screen starts as
            // the root of a fresh one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }

    }

    /**
     * ASYNC mode runs this off the main thread, so any UI work must be posted to the main thread,
     * as onDVVNSEvent does. Every event is logged, including types that are not handled.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onMessageEvent(event: BusEvents) {
        loginViewModel.grayLogs("avns_event_bus", event.toString())
        when (event) {
            is BusEvents.AVNSEvent -> onAVNSEvent()
            is BusEvents.DVVNSEvent -> onDVVNSEvent()
            else -> Unit
        }
    }

    private fun onAVNSEvent() {
        loginViewModel.updateDeviceAfterAVNS()
    }

    private fun onDVVNSEvent() {
        // Storing the lock makes later OK maintenance results take the update-required path in
        // handleOkStatus.
        keyring.setAppLocked(true)
        runOnUiThread { setContent(UpdateRequiredFragment.newInstance(), Unit) }
    }

    override fun onStop() {
        super.onStop()
        // Matches the register call in onStart, so events stop reaching a stopped activity.
        EventBus.getDefault().unregister(this)
    }
}
