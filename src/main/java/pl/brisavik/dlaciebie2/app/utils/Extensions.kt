/*
 * Kotlin extension helpers for the app's Android code, grouped as one Java facade class named
 * Extensions by the two file annotations. The Rx helpers run work on the io pool and deliver
 * results on the main thread, and perform builds on them to hand a Single's outcome to two
 * callbacks. The Fragment helpers forward to LoadingScreenManager, to a listener context or to the
 * host activity. The rest format strings and numbers, edit preferences, toggle view visibility,
 * build a custom dialog and stop animators, each without keeping state of its own.
 */
@file:JvmName("Extensions")
@file:JvmMultifileClass

package pl.brisavik.dlaciebie2.app.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormatSymbols
import okhttp3.ResponseBody
import pl.brisavik.dlaciebie2.app.LoadingScreenManager
import pl.brisavik.dlaciebie2.app.ProgressDialogInteractionListener
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.profile.model.Profile
import pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelActivity
import pl.brisavik.dlaciebie2.app.ui.phone.model.TelTerms
import pl.brisavik.dlaciebie2.app.ui.vm.NavigableViewModel

/**
 * Joins the simple class name and the identity hash in hex, e.g. "Profile@1b6d3586", so it ignores
 * any overridden hashCode or toString.
 */
fun Any.identity(): String = "${javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(this))}"

/**
 * Upstream work is subscribed on the io pool and every downstream callback runs on the main
 * thread; the Observable and Completable overloads below do the same.
 */
fun <T> Single<T>.applyIoScheduler() =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.applyIoScheduler() =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

fun Completable.applyIoScheduler() =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

/**
 * Returns the observer itself as the Disposable, so the caller can dispose it; inside the object
 * the calls resolve to the caller's lambdas, and both run on the main thread.
 */
fun <T : Any> Single<T>.perform(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
    applyIoScheduler().subscribe(object : DisposableSingleObserver<T>() {
        override fun onSuccess(data: T) {
            onSuccess(data)
        }

        override fun onError(error: Throwable) {
            onError(error)
        }
    })

/**
 * string() reads the whole body, and a ResponseBody can be read only once, so the body can't be
 * read again afterwards.
 */
fun ResponseBody.toErrorResponse(gson: Gson): ErrorResponseDto {
    return gson.fromJson(string(), ErrorResponseDto::class.java)
}

fun Fragment.hideProgressDialog() {
    LoadingScreenManager.hide()
}

/**
 * Shows nothing when the fragment is detached or its activity is not an AppCompatActivity.
 */
fun Fragment.showProgressDialogWithTimeOut() {
    (activity as? AppCompatActivity)?.supportFragmentManager?.let { fragmentManager ->
        LoadingScreenManager.show(fragmentManager)
    }

}

/**
 * Does nothing unless the fragment's context implements ProgressDialogInteractionListener.
 */
fun Fragment.setProgressDialogActive(active: Boolean) {
    (context as? ProgressDialogInteractionListener)?.run {
        if (active) startProgressDialogWithTimeout() else stopProgressDialogWithTimeout()
    }
}

/**
 * The cast throws if the fragment is detached or its host is not an AppCompatActivity; the same
 * holds for navigateToAppSettings.
 */
fun Fragment.displayMessage(message: String) = (activity as AppCompatActivity).displayMessage(message)

fun Fragment.navigateToAppSettings() = (activity as AppCompatActivity).navigateToAppSettings()

fun Resources.unknownErrorTitle() = getString(R.string.add_card_result_label_failure)

fun Resources.unknownError() = getString(R.string.common_error_unknown)

fun Resources.badRequestError() = getString(R.string.common_error_bad_request)

/**
 * commit writes synchronously and its boolean result is dropped; the default apply writes
 * asynchronously, e.g. prefs.edit { removeAll("a", "b") }.
 */
fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    edit().apply {
        action()
        if (commit) {
            commit()
        } else {
            apply()
        }
    }
}

/**
 * Only stages removals on this editor; nothing is persisted until commit or apply.
 */
fun SharedPreferences.Editor.removeAll(vararg keys: String) {
    keys.forEach { remove(it) }
}

/**
 * set notifies only when the value differs, so an unchanged value still reaches observers, and a
 * changed one notifies them twice.
 */
fun ObservableBoolean.forceNotifyChange(value: Boolean) {
    set(value)
    notifyChange()
}

/**
 * Null-safe: +view shows the view and -view sets GONE, so it takes no layout space; both return
 * the receiver for chaining.
 */
operator fun <T : View> T?.unaryPlus() = this?.apply { visibility = View.VISIBLE }
operator fun <T : View> T?.unaryMinus() = this?.apply { visibility = View.GONE }

/**
 * A null profile leaves navigation unchanged; the agreement's id, label and optional flag must be
 * non-null or this throws, and the confirmation fields stay null when no number awaits activation.
 */
fun NavigableViewModel.navigateToRegisterTelActivity(nullableProfile: Profile?) {
    nullableProfile?.let { profile ->
        val phoneNumberToBeActivated = profile.phoneNumberToBeActivated
        val terms = TelTerms(
            agreementId = profile.phoneAgreement.id!!,
            agreementText = profile.phoneAgreement.label!!,
            agreementState = profile.phoneAgreement.accepted,
            optional = profile.phoneAgreement.optional!!,
            actualPhoneNumber = profile.phoneNumber,
            confirmationStatus = phoneNumberToBeActivated?.status,
            confirmedNumber = phoneNumberToBeActivated?.newPhoneNumber,
            confirmationDate = phoneNumberToBeActivated?.expectedSmsDate,
            confirmationId = phoneNumberToBeActivated?.expectedSmsNumber
        )
        navigation = UpdateTelActivity.Navigate(terms)
    }
}

fun String.parseAndValidateUrl(): Uri =
// If the url does not start with a protocol, http:// is prepended.
    Uri.parse(if (this.startsWith("http://") || this.startsWith("https://")) this else "http://$this")

/**
 * Plain case-sensitive substring test, e.g. "<a href=\"x\">" gives true and "<A HREF" gives false.
 */
fun String.isLinkNotification(): Boolean = this.contains("a href")

/**
 * Takes the first sign-digits-colon-digits match, e.g. "10:00:00+02:00" gives "(UTC+2:00)" because
 * parsing drops the leading zero; no match gives null, and hour digits beyond Int range throw
 * NumberFormatException.
 */
fun String.getUtcOffset(): String? =
    Regex("""(\+|-)(\d+)(:\d+)""").find(this)?.groupValues?.takeIf { it.isNotEmpty() }
        ?.let { (_, shift, hours, minutes) ->
            val hoursValue = Integer.parseInt(hours)
            String.format("(UTC%s%s%s)", shift, hoursValue, minutes)
        }

fun Double.toDecimalNotationString(): String {
    // %.99f avoids scientific notation; trimming stops at the separator, so 100.0 gives "100." and
    // keeps its integer zeros.
    val originalString = String.format("%.99f", this).trimEnd('0')
    // Both this and String.format use the default locale, so the separator found matches the one
    // formatted.
    val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator
    val lastCharIndex = originalString.lastIndex
    val separatorIndex = originalString.indexOf(decimalSeparator)
    val separatorPlaceholder =
        when (lastCharIndex) {
            separatorIndex + 1 -> "0" // one decimal digit: eg. 80.5 -> 80.50
            separatorIndex -> "00" // separator only: eg. 80. -> 80.00
            else -> "" // two or more decimal digits: eg. 100.55 -> 100.55
        }
    return originalString + separatorPlaceholder
}

/**
 * Dependently on the connection status this function shows alert dialog or not.
 * Requires the InternetStatusManager utility.
 */
fun Activity.showAlertWhenNoInternet(): Disposable {
    // A new manager is made on each call; the subscription holds this Activity in its lambda until
    // the caller disposes the returned Disposable.
    val internetStatusManager = InternetStatusManager()
    // Each false emission opens a new dialog, so repeated false values stack dialogs; errors are
    // only printed.
    return internetStatusManager.isInternetAvailableObservable().subscribe(Consumer { isInternetAvailable ->
        if (isInternetAvailable == false) {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.alert_no_internet_connection_title))
                .setMessage(getString(R.string.alert_no_internet_connection_alert_message))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }, Consumer { it.printStackTrace() })
}

/**
 * No-op when the fragment has no view; the cast throws if the fragment has a view but no context.
 */
fun Fragment.hideKeyboard() {
    view?.let { activity ->
        val imm: InputMethodManager =
            context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity.windowToken, 0)
    }
}

/**
 * Returns the dialog unshown, so the caller must call show(); a null title or message shows an
 * empty text.
 */
fun Context.createPlxAlertDialog(
    title: String? = null,
    message1: String? = null,
    message2: String? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    hidePositiveButton: Boolean = false,
    positiveAction: (() -> Unit)? = null,
    negativeAction: (() -> Unit)? = null,
    iconRes: Int? = null,
    canceledOnTouchOutside: Boolean? = false
): AlertDialog {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.plx_alert_dialog_layout, null)
    val dialogBuilder = AlertDialog.Builder(this).apply {
        setView(dialogView)
    }

    val dialogTitle: TextView = dialogView.findViewById(R.id.title)
    val customIcon: ImageView = dialogView.findViewById(R.id.customIcon)
    val dialogMessage1: TextView = dialogView.findViewById(R.id.message1)
    val dialogMessage2: TextView = dialogView.findViewById(R.id.message2)
    val positiveButton: Button = dialogView.findViewById(R.id.customPositiveButton)
    val negativeButton: Button = dialogView.findViewById(R.id.customNegativeButton)

    dialogTitle.text = title ?: ""
    dialogMessage1.text = message1 ?: ""
    dialogMessage2.text = message2 ?: ""
    // getText keeps any styling held in the string resources.
    positiveButton.text = positiveButtonText ?: resources.getText(R.string.common_confirm)
    negativeButton.text = negativeButtonText ?: resources.getText(R.string.common_cancel)

    if (iconRes != null) {
        customIcon.setImageResource(iconRes)
    }

    // Runs after the texts are set, because Linkify turns URLs in the current text into clickable
    // spans.
    Linkify.addLinks(dialogMessage1, Linkify.WEB_URLS)
    Linkify.addLinks(dialogMessage2, Linkify.WEB_URLS)

    // Created before the listeners, which capture it so each click runs the optional action and
    // then dismisses.
    val dialog = dialogBuilder.create()

    positiveButton.setOnClickListener {
        positiveAction?.invoke()
        dialog.dismiss()
    }

    negativeButton.setOnClickListener {
        negativeAction?.invoke()
        dialog.dismiss()
    }

    // With hidePositiveButton only the negative button shows; otherwise, with no actions at all,
    // only a confirm button that just dismisses remains.
    if (hidePositiveButton) {
        positiveButton.visibility = View.GONE
    } else if (positiveAction == null && negativeAction == null) {
        negativeButton.visibility = View.GONE
    }

    // A null argument is treated as false.
    dialog.setCanceledOnTouchOutside(canceledOnTouchOutside ?: false)

    return dialog
}

/**
 * Does nothing to an animator that is not running; removing listeners before cancel keeps them
 * from receiving cancel and end callbacks.
 */
fun Animator.stop() {
    if (isRunning) {
        if (this is AnimatorSet)
            // The smart cast picks the AnimatorSet overload, so children are stopped too.
            this.stop()
        else {
            this.removeAllListeners()
            this.cancel()
        }
    }
}

fun AnimatorSet.stop() {
    if (isRunning) {
        // Each running child is stopped recursively before the set itself is cancelled.
        childAnimations.forEach {
            it.stop()
        }
        removeAllListeners()
        cancel()
    }
}
