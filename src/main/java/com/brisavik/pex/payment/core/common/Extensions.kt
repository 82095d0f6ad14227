/*
 * Top-level extension helpers for the payment screens: analytics screen reporting, LiveData
 * observation, view fading and bitmap rendering, text fonts, activity navigation and shutdown, and
 * wallet queries. The wallet helpers scan the wallet's customer authentication methods for the
 * DeviceBiometric entry and report whether it is supported, activated or can be toggled. Other
 * wallet helpers look cards up by issuer id or by last digits. The close helpers save a finish
 * flag through SharedPreferencesHelper, set result code 100 and finish. quit connects that close
 * path to QuitAlert's observable, and none of the functions keep state of their own.
 */
package com.brisavik.pex.payment.core.common

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.walletmanager.extensions.verifyCardByIssuerIdOrLastDigits
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodStatus
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.card.Card
import java.io.FileOutputStream
import java.io.StringWriter
import java.lang.reflect.Field
import java.security.cert.X509Certificate
import kotlin.math.min
import org.bouncycastle.openssl.PEMWriter

/**
 * Reports the screen only when the analytics receiver is non-null; text becomes the screen name
 * and the fragment's simple class name the screen class override.
 */
inline fun FirebaseAnalytics?.screen(ctx: Activity, fragment: Fragment, text: String) {
  this?.apply {
    setCurrentScreen(ctx, text, fragment::class.java.simpleName)
  }
}

// Finishes every running activity whose class name contains "o.gp.A".
fun Activity.getActivityInstance(): Any? {
  // Any reflection failure, such as a missing method or field or a failed cast, is caught and
  // printed, so this never throws and always returns null.
  try {

    @SuppressLint("PrivateApi")
    val activityThreadClass = Class.forName("android.app.ActivityThread")
    // currentActivityThread is static, so invoke takes null as its receiver.
    val activityThread = activityThreadClass.getDeclaredMethod("currentActivityThread")
      .invoke(null)
    val activitiesField = activityThreadClass.getDeclaredField("mActivities")

    // mActivities is private; without isAccessible the get below throws IllegalAccessException.
    activitiesField.isAccessible = true

    val activities =  activitiesField.get(activityThread) as  Map<*, *>

    // Each value is a per-activity record whose private "activity" field holds the Activity object
    // itself.
    for (activityRecord in activities.values) {
      val activityRecordClass: Class<*> = activityRecord!!::class.java
      val activityField: Field = activityRecordClass.getDeclaredField("activity")
      activityField.isAccessible = true
      val activity = activityField[activityRecord]
      // canonicalName is null for anonymous or local classes, hence the null-safe contains check.
      val name: String? = activity!!::class.java.canonicalName
      if (name?.contains("o.gp.A") == true) {
         (activity as Activity).finish()

      }
    }
  } catch (e: java.lang.Exception) {
    e.printStackTrace()
  }
  return null
}
/**
 * Passes on only non-null values, and because it goes through observer it also drops the owner's
 * earlier observers first.
 */
fun <T> LiveData<T>.observerNotNull(owner: LifecycleOwner, observer: (T) -> Unit) {
  observer(owner) {
    if (it != null) {
      observer.invoke(it)
    }
  }
}

fun <T> LiveData<T>.observer(owner: LifecycleOwner, observer: (T) -> Unit) {
  // Removing the owner's observers first keeps one active callback when this is called repeatedly
  // with the same owner, instead of stacking duplicates.
  removeObservers(owner)
  observe(owner) {
    observer.invoke(it)
  }
}

/**
 * True only for a non-null string of at least one character; " " counts as non-empty.
 */
fun String?.isNotNullOrEmpty(): Boolean {
    return !(this == null || this.isEmpty())
}

fun View.changeAlpha(from: Float, to: Float) {
    // A view with zero width and zero height has not been laid out yet, so the fade is skipped and
    // alpha stays unchanged.
    if (this.width == 0 && this.height == 0) {
        return
    }
    // Runs with the ValueAnimator default duration and writes each interpolated value straight
    // into alpha, so from 0f to 1f fades the view in.
    val animator = ValueAnimator.ofFloat(from, to)
    animator.addUpdateListener { valueAnimator -> this.alpha = valueAnimator.animatedValue as Float }
    animator.start()
}

/**
 * Scans every card without stopping at a match, so when several cards match idCard the last one
 * iterated wins; a null wallet or null idCard yields null.
 */
fun Wallet?.getCardByIdCard(idCard: String?): Card? {

  if (idCard == null)
    return null

  var result: Card? = null
  this?.cards(false)?.forEach {
    if (it.value.verifyCardByIssuerIdOrLastDigits(idCard, null)) {
      result = it.value
    }
  }
  return result
}

/**
 * Same scan as getCardByIdCard but matching on last digits only; the last matching card is
 * returned.
 */
fun Wallet?.getCardByLastDigits(lastDigits: String?): Card? {

  if (lastDigits == null)
    return null

  var result: Card? = null
  this?.cards(false)?.forEach {
    if (it.value.verifyCardByIssuerIdOrLastDigits(null, lastDigits)) {
      result = it.value
    }
  }
  return result
}

/**
 * The id lookup has priority, and last digits are tried only when it finds nothing; for example, a
 * null idCard with lastDigits "1234" falls through to the digits search.
 */
fun Wallet?.getCardByIdCardOrByLastDigits(idCard: String?, lastDigits: String?): Card? {
  val cardByIdCard = getCardByIdCard(idCard)
  return if (cardByIdCard == null) {
    getCardByLastDigits(lastDigits)
  } else {
    cardByIdCard
  }
}

/**
 * False when either side is null; otherwise a case-sensitive suffix test, so "card1234" ends with
 * "34".
 */
fun String?.endsWith(text: String?): Boolean {
    return if (this != null && text != null) {
      endsWith(text, false)
    } else false
}

/**
 * Saves the finish flag before setting result code 100 and finishing.
 */
fun Activity.close() {
    SharedPreferencesHelper(this).save("finish", true)
    setResult(100)
    finish()
}

/**
 * Like close, but also stores isProvisioning as false; each save goes through its own helper
 * instance.
 */
fun Activity.closeAndNotProvisioning() {
  SharedPreferencesHelper(this).save("finish", true)
  SharedPreferencesHelper(this).save("isProvisioning", false)
  setResult(100)
  finish()
}

/**
 * Request code 100 is the same value close sets as its result code.
 */
fun Activity.startAct(intent: Intent) {
    startActivityForResult(intent, 100)
}

/**
 * Starts without a result callback; bundle is passed as launch options, not as intent extras.
 */
fun Activity.startAct(intent: Intent, bundle: Bundle) {
  startActivity(intent,bundle)
}

fun Activity.startAct(intent: Intent, reqCode: Int) {
  startActivityForResult(intent, reqCode)
}

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}


/**
 * Starts from true and returns false only when a DeviceBiometric method is NotSupported or
 * NotConfigured, so a wallet with no biometric method counts as supported.
 */
fun Wallet.isFingerprintSupported(): Boolean {
  for (customerAuthenticationMethod in this.settings().security().customerAuthenticationMethods.value.values) {
    if (customerAuthenticationMethod.type == CustomerAuthenticationMethodType.DeviceBiometric) {
      if (customerAuthenticationMethod.status == CustomerAuthenticationMethodStatus.NotSupported ||
        customerAuthenticationMethod.status == CustomerAuthenticationMethodStatus.NotConfigured
      ) {
        return false
      }
    }
  }
  return true
}

  /**
   * PEMWriter writes a Base64 block framed by BEGIN and END CERTIFICATE lines; use closes and
   * flushes it into sWriter before the text is read.
   */
  fun X509Certificate.convertToBase64PEMString(): String {
    val sWriter = StringWriter()
    val writer = PEMWriter(sWriter)
    writer.use { pem ->
      pem.writeObject(this)
    }
    return sWriter.toString()
  }

/**
 * True as soon as any DeviceBiometric entry is Activated; gives the same answer as
 * fingerprintActivated.
 */
fun Wallet.isFingerprintCurrentActivated(): Boolean {
  for (fingerprintStatus in this.settings().security().customerAuthenticationMethods.value.values) {
    if (fingerprintStatus.type == CustomerAuthenticationMethodType.DeviceBiometric) {
      if (fingerprintStatus.status == CustomerAuthenticationMethodStatus.Activated) {
        return true
      }
    }
  }
  return false
}
/**
 * Returns Activated when a DeviceBiometric method is activated, and otherwise reports
 * NotConfigured even if the real status is NotSupported or Configured.
 */
fun Wallet.isFingerprintActivated(): CustomerAuthenticationMethodStatus {
  for (customerAuthenticationMethod in this.settings().security().customerAuthenticationMethods.value.values) {
    if (customerAuthenticationMethod.type == CustomerAuthenticationMethodType.DeviceBiometric) {
      if (customerAuthenticationMethod.status == CustomerAuthenticationMethodStatus.Activated) {
        return customerAuthenticationMethod.status
      }
    }
  }
  return CustomerAuthenticationMethodStatus.NotConfigured
}

fun Wallet.fingerprintActivated():Boolean{
  for (customerAuthenticationMethod in this.settings().security().customerAuthenticationMethods.value.values) {
    if (customerAuthenticationMethod.type == CustomerAuthenticationMethodType.DeviceBiometric) {
      if (customerAuthenticationMethod.status == CustomerAuthenticationMethodStatus.Activated) {
        return true
      }
    }
  }
  return false
}

/**
 * Logs every method's type and status while scanning; true only when a DeviceBiometric method is
 * Configured rather than Activated.
 */
fun Wallet.canActivate():Boolean{
  for (customerAuthenticationMethod in this.settings().security().customerAuthenticationMethods.value.values) {
    logInfoWithTag("WALLET | CUSTOMER AUTHENTICATION METHOD | ACTIVATE","${customerAuthenticationMethod.type} - ${customerAuthenticationMethod.status}")
    if (customerAuthenticationMethod.type == CustomerAuthenticationMethodType.DeviceBiometric) {
      if (customerAuthenticationMethod.status == CustomerAuthenticationMethodStatus.Configured) {

        return true
      }
    }
  }
  return false
}


/**
 * Same scan as canActivate but requires Activated, so with one biometric method canActivate and
 * canDeactivate are never both true.
 */
fun Wallet.canDeactivate():Boolean{
  for (customerAuthenticationMethod in this.settings().security().customerAuthenticationMethods.value.values) {
    logInfoWithTag("WALLET | CUSTOMER AUTHENTICATION METHOD | DEACTIVATE","${customerAuthenticationMethod.type} - ${customerAuthenticationMethod.status}")
    if (customerAuthenticationMethod.type == CustomerAuthenticationMethodType.DeviceBiometric) {
      if (customerAuthenticationMethod.status == CustomerAuthenticationMethodStatus.Activated) {
        return true
      }
    }
  }
  return false
}


/**
 * When nothing has focus, a new unattached View is created, and its window token is null.
 */
fun Activity.hideKeyboard() {
    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    var view = currentFocus
    if (view == null) view = View(this)
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Replaces the layout params, then measures the view exactly at full display size, so a 1080x2340
 * display gives a 1080x2340 ARGB_8888 bitmap whatever the content size.
 */
fun View.convertToBitmap(): Bitmap {
  this.layoutParams = ConstraintLayout.LayoutParams(
    ConstraintLayout.LayoutParams.MATCH_PARENT,
    ConstraintLayout.LayoutParams.MATCH_PARENT
  )

  val displayMetrics: DisplayMetrics = context.resources.displayMetrics
  val displayWidth = displayMetrics.widthPixels
  val displayHeight = displayMetrics.heightPixels
  val measuredWidth = View.MeasureSpec.makeMeasureSpec(displayWidth, View.MeasureSpec.EXACTLY)
  val measuredHeight = View.MeasureSpec.makeMeasureSpec(displayHeight, View.MeasureSpec.EXACTLY)
  this.measure(measuredWidth, measuredHeight)
  this.layout(0, 0, this.measuredWidth, this.measuredHeight)
  val bitmap = Bitmap.createBitmap(
    this.measuredWidth, this.measuredHeight,
    Bitmap.Config.ARGB_8888
  )

  val canvas = Canvas(bitmap)
  // Lays the view out again with its current bounds, which the earlier layout set to 0,0 through
  // the measured size.
  layout(left, top, right, bottom)
  this.draw(canvas)

  return bitmap
}

/**
 * Writes a full-quality PNG to a fixed file under external storage, replacing any earlier one;
 * failures are only logged, and only when the exception has a message.
 */
fun Bitmap.save() {
  try {
    val out = FileOutputStream(
      Environment.getExternalStorageDirectory().absolutePath + "/cardantelop.png"
    )
    out.use { this.compress(Bitmap.CompressFormat.PNG, 100, it) }
  } catch (ex: Exception) {
    ex.message?.let { logErrorWithTag("BITMAP SAVE ERROR", it) }

  }
}

/**
 * Scales so the shorter side becomes the smaller requested dimension while keeping aspect ratio.
 * For 2000x1000 with 800x600, min is 600 and height 1000 exceeds it, so the result is 1200x600.
 */
fun Bitmap.resizeBitmap(desirableWidth: Int, desirableHeight: Int): Bitmap {

  if (height == desirableHeight && width == desirableWidth) {
    return this
  }

  val min = min(desirableWidth, desirableHeight)

  var bitmap = try {
    // Works on a mutable copy; if copying fails or config is null, the original is returned
    // unchanged.
    copy(config!!, true)
  } catch (ex: Exception) {
    return this
  }

  return try {

    if (bitmap.height <= bitmap.width) {
      if (bitmap.height > min) {
        Bitmap.createScaledBitmap(
          bitmap,
          (min * (bitmap.width.toDouble() / bitmap.height.toDouble())).toInt(),
          min, false
        )
      } else {
        // A short side already at or below min is not enlarged; the copy is returned as is.
        bitmap
      }
    } else {
      if (bitmap.width > min) {
        Bitmap.createScaledBitmap(
          bitmap, min,
          (min * (bitmap.height.toDouble() / bitmap.width.toDouble())).toInt(), false
        )
      } else {
        bitmap
      }
    }

  } catch (ex: Exception) {

    // A scaling failure falls back to the unscaled copy.
    bitmap

  }

}

/**
 * Loads the asset named by a string resource on every call and returns the view for chaining;
 * fontBold and globalFontBold load the same bold asset.
 */
fun TextView.font(): TextView {
  typeface = Typeface.createFromAsset(context.assets, context.getString(R.string.sdx_payment_sdxpayfont))
  return this
}

fun TextView.fontBold(): TextView {
  typeface = Typeface.createFromAsset(context.assets, context.getString(R.string.sdx_payment_sdxpayfontbold))
  return this
}

fun TextView.globalFontBold(): TextView {
  typeface = Typeface.createFromAsset(context.assets, context.getString(R.string.sdx_payment_sdxpayfontbold))
  return this
}

/**
 * Requires both successful biometric availability and at least one enrolled fingerprint.
 */
fun Context.hasFingerprintSensorAvailable(): Boolean {
  return BiometricManager.from(this).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
    FingerprintManagerCompat.from(this).hasEnrolledFingerprints()
}

/**
 * Returns a StringBuilder rather than a String, and insert throws outside 0..length; "1234" with
 * '-' at 2 gives "12-34".
 */
fun String.addCharAtIndex(char: Char, index: Int) = StringBuilder(this).apply { insert(index, char) }

/**
 * Loads the same regular asset as font, while brazilFontSemiBold and brazilFontBold both load the
 * bold asset.
 */
fun TextView.brazilFont(): TextView {
  typeface =
    Typeface.createFromAsset(context.assets, context.getString(R.string.sdx_payment_sdxpayfont))
  return this
}

fun TextView.brazilFontSemiBold(): TextView {
  typeface =
    Typeface.createFromAsset(context.assets, context.getString(R.string.sdx_payment_sdxpayfontbold))
  return this
}

fun TextView.brazilFontBold(): TextView {
  typeface =
    Typeface.createFromAsset(context.assets, context.getString(R.string.sdx_payment_sdxpayfontbold))
  return this
}

fun Activity.quit(lifecycleOwner: LifecycleOwner)
{
  // Each emitted true logs and closes; if that throws, the message is toasted when present, the
  // error is logged and close is called again.
  return QuitAlert.isQuit(this).observe(lifecycleOwner) {
    try {
      if(it){
        logInfoWithTag("ENROLL INTRO","Quit")
        close()
      }
    } catch (ex: Exception) {
      ex.message?.let { Toaster.show(this, it) }
      logErrorWithTag("ENROLL INTRO","Quit error | $ex")
      close()
    }
  }
}
