/*
 * Shows alerts on the Context given at construction, mostly through the shared
 * createPlxAlertDialog builder and, for registration info and app review, through custom dialog
 * classes. Each method builds a dialog and shows it at once without returning it, so results reach
 * the caller only through the button actions passed in.
 */
package pl.brisavik.dlaciebie2.app.utils.alert

import android.content.Context
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.utils.alert.dialogs.AppReviewAlertDialog
import pl.brisavik.dlaciebie2.app.utils.alert.dialogs.RegistrationInfoDialog
import pl.brisavik.dlaciebie2.app.utils.createPlxAlertDialog

internal class AlerterService(private val context: Context) {
    fun showAlert(
            title: String,
            message: String,
            buttonAction: (() -> Unit)? = null
    ) {
        context.createPlxAlertDialog(
                title = title,
                message1 = message,
                positiveButtonText = context.getString(android.R.string.ok),
                positiveAction = buttonAction
        ).show()
    }

    /**
     * Only a negative button is set, and touching outside cancels, so no caller action is passed
     * for any outcome.
     */
    fun showAlertWithNegativeButton(
            title: String,
            message: String,
            buttonText: String,
    ) {
        context.createPlxAlertDialog(
                title = title,
                message1 = message,
                negativeButtonText = buttonText,
                canceledOnTouchOutside = true
        ).show()
    }

    /**
     * Title is nullable here, unlike the other overloads, and both button labels are required
     * while their actions default to null.
     */
    fun showAlert(
        title: String?,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String,
        positiveButtonAction: (() -> Unit)? = null,
        negativeButtonAction: (() -> Unit)? = null,
    ) {
        context.createPlxAlertDialog(
                title = title,
                message1 = message,
                positiveButtonText = positiveButtonText,
                negativeButtonText = negativeButtonText,
                positiveAction = positiveButtonAction,
                negativeAction = negativeButtonAction
        ).show()
    }

    /**
     * The message comes from the error_eagle string resource, and no title is passed.
     */
    fun showEagleAlert(buttonAction: (() -> Unit)? = null) {
        context.createPlxAlertDialog(
                message1 = context.getString(R.string.error_eagle),
                positiveButtonText = context.getString(android.R.string.ok),
                positiveAction = buttonAction
        ).show()
    }

    /**
     * secondaryContent defaults to an empty string and goes to message2. The button label comes
     * from a fixed resource.
     */
    fun showPushPermissionAlert(
        alertTitle: String,
        mainContent: String,
        secondaryContent: String ="",
        buttonAction: (() -> Unit)? = null,
    ) {
        context.createPlxAlertDialog(
                title = alertTitle,
                message1 = mainContent,
                message2 = secondaryContent,
                positiveButtonText = context.getString(R.string.alert_push_permission_button_label),
                positiveAction = buttonAction
        ).show()
    }

    /**
     * Builds the same OK-only dialog as the first showAlert overload.
     */
    fun showVirtualCardAlert(
        title: String,
        message: String,
        buttonAction: (() -> Unit)? = null
    ) {
        context.createPlxAlertDialog(
                title = title,
                message1 = message,
                positiveButtonText = context.getString(android.R.string.ok),
                positiveAction = buttonAction
        ).show()
    }


    /**
     * Adds a cancel button with no action, so only OK runs buttonAction.
     */
    fun showMobileAuthorizationAlert(
            title: String,
            message: String,
            buttonAction: (() -> Unit)? = null
    ) {
        context.createPlxAlertDialog(
                title = title,
                message1 = message,
                positiveButtonText = context.getString(android.R.string.ok),
                negativeButtonText = context.getString(android.R.string.cancel),
                positiveAction = buttonAction
        ).show()
    }

    /**
     * Builds the same dialog as showMobileAuthorizationAlert.
     */
    fun showPending3dsAuthorizationAlert(
        title: String,
        message: String,
        buttonAction: (() -> Unit)? = null
    ) {
        context.createPlxAlertDialog(
                title = title,
                message1 = message,
                positiveButtonText = context.getString(android.R.string.ok),
                negativeButtonText = context.getString(android.R.string.cancel),
                positiveAction = buttonAction
        ).show()
    }

    /**
     * No title and no action: the positive button is passed only a label.
     */
    fun showMobileAuthorizationNoCardsAlert(
        message: String,
        positiveButtonText : String,
    ) {
        context.createPlxAlertDialog(
                message1 = message,
                positiveButtonText = positiveButtonText
        ).show()
    }

    fun showRegistrationInfoAlert(
            title: String,
            content: String,
    ){
        // create() must run before the setters because it triggers onCreate, which assigns the
        // root view that setAlertTitle and setAlertContent search in.
        RegistrationInfoDialog(context).apply {
            create()
            setAlertTitle(title)
            setAlertContent(content)
            setCancelable(true)
        }.also { it.show() }
    }

    fun showAppReviewDialog(
        positiveFeedbackButtonAction: () -> Unit,
        negativeFeedbackButtonAction: () -> Unit,
        negativeFeedbackContinueButtonAction: () -> Unit
    ) {
        AppReviewAlertDialog(
                context = context,
                positiveFeedbackButtonAction = positiveFeedbackButtonAction,
                negativeFeedbackButtonAction = negativeFeedbackButtonAction,
                negativeFeedbackContinueButtonAction = negativeFeedbackContinueButtonAction,
        ).apply {
            // Back press cancels but touching outside does not, so leaving takes a button, back or
            // the exit icon.
            create()
            setCancelable(true)
            setCanceledOnTouchOutside(false)
        }.also { it.show() }
    }
}
