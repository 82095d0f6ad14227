/*
 * Hosts the registration-status screens and picks the first one from the launching intent. The
 * three fragments are created once and registered with a NavigatorBuilder under their NavTargets,
 * and the resulting NavContainerActivityNavigator is bound to this activity. onCreate inflates the
 * layout, then checkIfAppLinkIntent decides what to show. A non-VIEW intent opens the
 * confirmation-email fragment, while a VIEW intent whose path matches a known app-link action
 * opens the app-link fragment.
 */
package pl.brisavik.dlaciebie2.app.ui.registration.status

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.registration.AppLinksActionType
import pl.brisavik.dlaciebie2.app.ui.vm.BasicErrorHandler
import pl.brisavik.dlaciebie2.app.ui.vm.NavContainerActivity
import pl.brisavik.dlaciebie2.app.ui.vm.NavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder

class RegistrationStatusActivity : NavContainerActivity() {

    override val container = R.id.registration_status_container

    override val errorHandler = BasicErrorHandler(this)

    /**
     * These instances are created with the activity. The same objects are registered in the
     * navigator below and passed to setContent, so both routes show one fragment instance.
     */
    private val registrationConfirmationFragment = RegistrationConfirmationEmailFragment.newInstance()
    private val registrationSuccessfulFragment = RegistrationSuccessfulFragment.newInstance()
    private val registrationAppLinkFragment = RegistrationAppLinkFragment.newInstance()

    /**
     * Kotlin initializes properties in declaration order, so the fragment fields above must stay
     * before this block or it would register null fragments.
     */
    override val navigator: NavContainerActivityNavigator = NavigatorBuilder().
    apply {
        navTo(REGISTRATION_CONFIRMATION, registrationConfirmationFragment)
        navTo(REGISTRATION_SUCCESSFUL, registrationSuccessfulFragment)
        navTo(CONFIRM_REGISTRATION, registrationAppLinkFragment)
    }.run {
        NavContainerActivityNavigator(this@RegistrationStatusActivity, intentMap, fragmentMap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_status)

        // A null saved state marks the first creation rather than a restore after recreation.
        checkIfAppLinkIntent(intent, savedInstanceState == null)
    }

    private fun checkIfAppLinkIntent(intent: Intent?, firstStart: Boolean) {
        val action = intent?.action
        val data: Uri? = intent?.data

        // A null intent or action falls into the else branch. A VIEW intent whose path matches no
        // known action shows nothing from this method.
        if (Intent.ACTION_VIEW == action) {
            val handle = data?.lastPathSegment
            // The last segment is stripped from the encoded path to leave the action prefix. For
            // example, "/a/b/xyz" with handle "xyz" gives "/a/b/".
            val appLinkAction = handle?.let { data.encodedPath?.removeSuffix(it) }

            // A null handle means the URI had no path segments, so no app-link screen is chosen.
            // A recreated activity keeps the restored app-link screen, which does not send the
            // one-time link again.
            if (firstStart && handle != null && (appLinkAction == AppLinksActionType.CONFIRM_PHONE_NUMBER.getText()
                            || appLinkAction == AppLinksActionType.DELETE_USER.getText()
                            || appLinkAction == AppLinksActionType.ACTIVATE_USER.getText())
            ) {
                setContent(registrationAppLinkFragment, Unit)
            }
        } else {
            // Plain launches land here, such as the one from start().
            setContent(registrationConfirmationFragment, Unit)
        }
    }

    companion object {
        @JvmStatic
        val REGISTRATION_CONFIRMATION = NavTarget("registration.confirmation")
        @JvmStatic
        val REGISTRATION_SUCCESSFUL = NavTarget("registration.successful")
        @JvmStatic
        val CONFIRM_REGISTRATION = NavTarget("confirm.registration")

        /**
         * Builds an explicit intent with no action, so the activity opens on the
         * confirmation-email screen.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, RegistrationStatusActivity::class.java))
        }
    }
}
