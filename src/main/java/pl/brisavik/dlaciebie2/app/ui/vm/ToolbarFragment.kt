package pl.brisavik.dlaciebie2.app.ui.vm

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.ui.auth.pin.ResourceUtils
import pl.brisavik.dlaciebie2.app.utils.alert.AlerterService
import pl.brisavik.dlaciebie2.app.utils.permission.FragmentPermissionManager
import pl.brisavik.dlaciebie2.app.utils.permission.PermissionManager

/**
 * Subclasses must assign toolbar before using the title, back or icon helpers, because those act
 * on the support action bar that the setter installs.
 */
open class ToolbarFragment : Fragment(), BackPressedListener {

    protected lateinit var permissionManager: PermissionManager
    internal lateinit var alerter: AlerterService
    protected var toolbar: Toolbar? = null
        set(value) {
            field = value
            // Every assignment re-registers the toolbar with the activity, so assigning null also
            // clears the support action bar.
            appActivity.setSupportActionBar(field)
        }

    /**
     * Throws if the fragment is detached or its host is not a NavContainerActivity.
     */
    protected val appActivity: NavContainerActivity
        get() = this.requireActivity() as NavContainerActivity

    protected val errorHandler: MessageHandler<out Activity>
        get() = appActivity.errorHandler

    /**
     * Reads as "" when there is no action bar or no title; setting it does nothing without an
     * action bar.
     */
    protected var screenTitle: String
        get() = appActivity.supportActionBar?.title?.toString() ?: ""
        set(value) {
            appActivity.supportActionBar?.title = value
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both are lateinit, so calling showAlert before onViewCreated throws.
        permissionManager = FragmentPermissionManager(this)
        alerter = AlerterService(appActivity)
    }

    protected fun setScreenTitleRes(res: Int) {
        appActivity.supportActionBar?.setTitle(res)
    }

    protected fun setNavigationIcon(res: Int) {
        // Does nothing until toolbar has been assigned.
        toolbar?.navigationIcon = ResourceUtils.getDrawable(requireContext(), res)
    }

    protected fun setBackEnabled(value: Boolean) {
        appActivity.supportActionBar?.setDisplayHomeAsUpEnabled(value)
    }

    /**
     * Inside the closure, +textView applies the font, which is loaded once per call.
     */
    protected fun customTypeface(font: Int = R.font.sansa_pro, closure: FontActivator.() -> Unit) {
        closure(FontActivator(appActivity, font))
    }

    /**
     * Shows an alert with the provided message and optional title.
     *
     * @param message The message to display in the alert.
     * @param titleResId The string resource ID of the title for the alert.
     *                   Defaults to [R.string.add_card_result_label_failure]
     */
    fun showAlert(message: String, @StringRes titleResId: Int = R.string.add_card_result_label_failure) {
        // Show the alert using the AlerterService
        alerter.showAlert(
            title = getString(titleResId), // Get the title from string resources
            message = message,             // Set the alert message
        )
    }

    /**
     * Shows an alert with the provided title, message, and optional button action.
     *
     * @param titleResId The string resource ID of the title for the alert.
     * @param messageResId The string resource ID of the message to display in the alert.
     * @param positiveButtonTextResId The string resource ID for the positive button text.
     * @param negativeButtonTextResId The string resource ID for the negative button text.
     * @param buttonAction An optional lambda for the alert's button action.
     */
    fun showAlert(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        @StringRes positiveButtonTextResId: Int,
        @StringRes negativeButtonTextResId: Int,
        buttonAction: (() -> Unit)? = null
    ) {
        // Call the showAlert method in AlerterService with the provided parameters
        alerter.showAlert(
            title = getString(titleResId),                        // The title of the alert
            message = getString(messageResId),                    // The message of the alert
            positiveButtonText = getString(positiveButtonTextResId), // Text for the positive button
            negativeButtonText = getString(negativeButtonTextResId), // Text for the negative button
            positiveButtonAction = buttonAction,                  // Optional lambda for button action
        )
    }

    /**
     * Returns false, so the back press is not consumed unless a subclass overrides this.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    companion object {

        fun ActionBar.setViewModel(model: ActionBarViewModel) {
            // Each call adds another observer, so calling it twice on one model updates the bar
            // twice.
            model.addOnPropertyChangedCallback(ActionBarObserver(this))
        }

    }

    class FontActivator(owner: Activity, font: Int) {
        private val font: Typeface? = ResourcesCompat.getFont(owner, font)

        operator fun TextView.unaryPlus() {
            typeface = font
        }
    }
}
