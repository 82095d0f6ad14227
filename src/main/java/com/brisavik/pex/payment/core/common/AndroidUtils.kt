/*
 * Gathers stateless UI, location, device and formatting helpers in one singleton object, and none
 * of them needs another to have been called first. The distance helpers route through
 * calculateVisibleRadius, and the StringUtils formatters turn its metres into display text.
 * formatAmount relies on getCurrency to turn a numeric ISO 4217 code into a Currency. Both scroll
 * helpers share hasMoveScroll to decide whether to move at all.
 */
package com.brisavik.pex.payment.core.common

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.material.appbar.AppBarLayout
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.Normalizer
import java.text.NumberFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

object AndroidUtils {
    /**
     * Replaces the app bar's behaviour with a new one whose drag callback always returns the
     * canDrag value given here. The layout params must be CoordinatorLayout params, or the cast
     * throws.
     */
    fun setupAppBarLayout(appBarLayout: AppBarLayout, canDrag: Boolean) {
        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val appBarLayoutBehaviour = AppBarLayout.Behavior()
        appBarLayoutBehaviour.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return canDrag
            }
        })
        params.behavior = appBarLayoutBehaviour
    }

    /**
     * True if either fine or coarse location is granted, so coarse permission alone is enough to
     * pass.
     */
    fun checkPermissionGPS(ctx: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            ctx,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    ctx,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Checks only the GPS provider, so network-based location being on does not count.
     */
    fun gpsEnabled(ctx: Context): Boolean {
        val manager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * True when the last item is completely visible and the adapter holds more than one item, so a
     * one-item list never counts as at its end. It needs a LinearLayoutManager and an adapter, or
     * it throws. Example: with 10 items and position 9 fully shown, it returns true.
     */
    fun isLastItem(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager!!
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition =
            (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        return lastVisibleItemPosition == totalItemCount - 1 && recyclerView.adapter!!
            .itemCount > 1
    }

    /**
     * Finds the straight-line distance in metres between the two points and passes it to
     * StringUtils.formatDistance for display.
     */
    fun distanceBetween(
        userLatitude: Double,
        userLongitude: Double,
        targetLatitude: Double,
        targetLongitude: Double
    ): String {
        return StringUtils.formatDistance(
            calculateVisibleRadius(
                userLatitude,
                userLongitude,
                targetLatitude,
                targetLongitude
            )
        )
    }

    /**
     * Uses the same metre distance as distanceBetween but formats it through
     * StringUtils.specialFormatDistance with a one-decimal kilometre pattern.
     */
    fun specialDistanceBetween(
        userLatitude: Double,
        userLongitude: Double,
        targetLatitude: Double,
        targetLongitude: Double
    ): String {
        return StringUtils.specialFormatDistance(
            calculateVisibleRadius(
                userLatitude,
                userLongitude,
                targetLatitude,
                targetLongitude
            ), "%.1fkm"
        )
    }

    /**
     * The array has room for three values because the platform call also writes the initial and
     * final bearings. Only result[0], the distance in metres, is returned.
     */
    fun calculateVisibleRadius(
        userLatitude: Double,
        userLongitude: Double,
        targetLatitude: Double,
        targetLongitude: Double
    ): Float {
        val result = FloatArray(3)
        Location.distanceBetween(userLatitude, userLongitude, targetLatitude, targetLongitude, result)
        return result[0]
    }

    /**
     * Returns half of the shorter of the map's on-screen width and height, in metres. That is the
     * radius of the largest circle that fits the visible region. Example: a view 4000 m wide and
     * 6000 m tall gives 2000.0.
     */
    fun calculateVisibleRadius(visibleRegion: VisibleRegion): Double {
        val width = FloatArray(1)
        val height = FloatArray(1)
        val farRight = visibleRegion.farRight
        val farLeft = visibleRegion.farLeft
        val nearRight = visibleRegion.nearRight
        val nearLeft = visibleRegion.nearLeft

        // calculate the distance between left <-> right of map on screen
        Location.distanceBetween(
            (farLeft.latitude + nearLeft.latitude) / 2,
            farLeft.longitude,
            (farRight.latitude + nearRight.latitude) / 2,
            farRight.longitude,
            width
        )
        // calculate the distance between top <-> bottom of map on screen
        Location.distanceBetween(
            farRight.latitude,
            (farRight.longitude + farLeft.longitude) / 2,
            nearRight.latitude,
            (nearRight.longitude + nearLeft.longitude) / 2,
            height
        )
        return (if (width[0] < height[0]) width[0] / 2 else height[0] / 2).toDouble()
    }

    fun getItemDivider(
        orientation: Int,
        drawableResId: Int,
        ctx: Context
    ): RecyclerView.ItemDecoration {
        val decoration = DividerItemDecoration(ctx, orientation)
        val drawable: Drawable? = ContextCompat.getDrawable(ctx, drawableResId)
        // A missing drawable keeps the decoration's default divider instead of failing.
        if (drawable != null) {
            decoration.setDrawable(drawable)
        }
        return decoration
    }

    /**
     * A null view is ignored. Otherwise the keyboard is hidden using the view's window token.
     */
    fun closeKeyboard(view: View?) {
        if (view != null) {
            val imm = view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Animates the height from the current measured height to newSize over duration milliseconds.
     * A view that has not been measured yet starts from 0.
     */
    fun animHeight(view: View, newSize: Int, duration: Int) {
        val slideAnimator = ValueAnimator.ofInt(view.measuredHeight, newSize)
        slideAnimator.addUpdateListener { valueAnimator: ValueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = value
            // Assigning layoutParams back requests a new layout. Changing the height field alone
            // would not resize the view on screen.
            view.layoutParams = layoutParams
        }
        slideAnimator.duration = duration.toLong()
        slideAnimator.start()
    }

    /**
     * Strips parentheses, hyphens and spaces, and a null phone gives an empty string. Example:
     * "(11) 9876-5432" becomes "1198765432". Any other character, such as a leading plus, is kept.
     */
    fun getPhoneWithoutMask(phone: String?): String {
        var result = ""
        if (phone != null) {
            result = phone.replace("(", "")
            result = result.replace(")", "")
            result = result.replace("-", "")
            result = result.replace(" ", "")
        }
        return result
    }

    fun validateFirstCharacterPhone(phone: String?): Boolean {
        // A null or empty phone compares "null" and returns false.
        return phone?.firstOrNull().toString() == "+"
    }

    /**
     * True only when a currentCountry string is stored and currentEnv is not 0, so 0 counts as
     * unset. Each value is read through its own SharedPreferencesHelper.
     */
    fun setupIsCalled(context: Context): Boolean {
        val currectChannel = SharedPreferencesHelper(context)
            .getString("currentCountry")
        val currentEvn = SharedPreferencesHelper(context)
            .getInt("currentEnv")
        return currectChannel != null && currentEvn != 0
    }

    /**
     * True only for a date strictly before now. Any exception thrown while parsing or comparing
     * gives false.
     */
    fun isValidBirthDate(birthdate: String?): Boolean {
        try {
            val birthdateDt = DateHelper.getParsedDate(birthdate, "dd/MM/yyyy")
            val today = Date()
            return today.after(birthdateDt)
        } catch (t: Exception) {
        }
        return false
    }

    /**
     * NFD splits each accented letter into its base letter and a combining mark, and every
     * non-ASCII character is then deleted. Example: "José" becomes "Jose". A letter with no ASCII
     * base is removed entirely.
     */
    fun removeAccents(name: String?): String {
        val nfdNormalizedString = Normalizer.normalize(name, Normalizer.Form.NFD)
        val pattern = "[^\\p{ASCII}]".toRegex()
        return pattern.replace(nfdNormalizedString, "")
    }

    /**
     * Clears focus, then defers the work to a posted runnable. fling(0) halts any running fling
     * before the smooth scroll to the view's bottom edge. Focus is requested again whether or not
     * it scrolled.
     */
    fun moveScroll(scrollView: NestedScrollView, view: View) {
        view.clearFocus()
        scrollView.post {
            if (hasMoveScroll(view)) {
                scrollView.fling(0)
                scrollView.smoothScrollTo(0, view.bottom)
            }
            view.requestFocus()
        }
    }

    /**
     * Defers the check through two nested posted runnables, on the scroll view and then on the
     * view, and then scrolls to the view's top edge. Focus is requested either way.
     */
    fun moveScroll(scrollView: ScrollView, view: View) {
        scrollView.post {
            view.post {
                if (hasMoveScroll(view)) {
                    scrollView.smoothScrollTo(0, view.top)
                }
                view.requestFocus()
            }
        }
    }

    /**
     * Scrolling is needed when no part of the view is on screen, or when only part of it shows,
     * judged by the full height exceeding the visible rect's height. Example: a 200 px view with
     * 120 px showing returns true.
     */
    private fun hasMoveScroll(view: View): Boolean {
        val rect = Rect()
        val hasVisibleItem = view.getGlobalVisibleRect(rect)
        return if (!hasVisibleItem) {
            true
        } else view.height > rect.height()
    }

    /**
     * Drops hyphens and dots only if what remains is all digits; otherwise the text comes back
     * unchanged. Example: "123.456-78" gives "12345678", while "ab-1" stays "ab-1". Text made only
     * of dots and hyphens gives an empty string.
     */
    fun removeSpecialCharacters(text: String): String {
        val newText = text.replace("[-.]".toRegex(), "")
        return if (TextUtils.isDigitsOnly(newText)) {
            newText
        } else text
    }

    /**
     * Adds a divider that follows the layout manager's orientation. Nothing is added if the
     * drawable or the layout manager is missing. A layout manager that is not a
     * LinearLayoutManager makes the cast throw.
     */
    fun setDividerDecoration(recyclerView: RecyclerView, drawableResId: Int) {
        val drawable = ContextCompat.getDrawable(recyclerView.context, drawableResId)
        if (drawable != null) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            if (layoutManager != null) {
                val decoration =
                    DividerItemDecoration(recyclerView.context, layoutManager.orientation)
                decoration.setDrawable(drawable)
                recyclerView.addItemDecoration(decoration)
            }
        }
    }

    /**
     * showPassword is the current state. False reveals the text and shows the dark eye icon, and
     * true masks the text again. Both paths then put the cursor after the last character.
     */
    fun onShowPassword(
        context: Context,
        imageButton: ImageButton, editText: EditText,
        showPassword: Boolean
    ) {
        if (!showPassword) {
            imageButton.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.selector_btn_eye_dark
                )
            )
            editText.transformationMethod = null
        } else {
            imageButton.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.selector_btn_eye
                )
            )
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        editText.setSelection(editText.text.length)
    }

    fun canWriteSettings(ctx: Context?): Boolean {
        return Settings.System.canWrite(ctx)
    }

    /**
     * True when any one fingerprint, model, manufacturer or product marker matches. The brand and
     * device markers count only together, because && binds tighter than ||.
     */
    val isEmulator: Boolean
        get() = Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") ||
                "google_sdk" == Build.PRODUCT

    fun isPermissionRuntime(): Boolean {
        return true
    }

    /**
     * From API 26, this uses a one-shot VibrationEffect at default amplitude. Older versions use
     * the call that takes only a duration.
     */
    fun startVibration(ctx: Context, milliseconds: Int) {
        val v = ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(
                VibrationEffect.createOneShot(
                    milliseconds.toLong(),
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            v.vibrate(milliseconds.toLong())
        }
    }

    /**
     * True whenever the device has a default NFC adapter. Whether NFC is switched on is not
     * checked.
     */
    fun hasNFC(ctx: Context): Boolean {
        val manager = ctx.getSystemService(Context.NFC_SERVICE) as NfcManager
        val adapter: NfcAdapter? = manager.defaultAdapter

        //Validate NFC is available on device
        return if (adapter != null) {
            true
        } else false
    }

    /**
     * Returns the SHA-512 digest of the UTF-8 input as 128 lowercase hex characters. BigInteger
     * with signum 1 reads the digest as positive but drops leading zeros, so the loop pads back to
     * full length. Example: a digest starting with byte 0x0a prints as "a…" until one "0" is
     * prepended.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun getSHA512(input: String): String {
        var toReturn: String
        val digest: MessageDigest = MessageDigest.getInstance("SHA-512")
        digest.reset()
        digest.update(input.toByteArray(Charsets.UTF_8))
        toReturn = BigInteger(1, digest.digest()).toString(16)
        // left-pad the hex string with zeros
        while (toReturn.length < 128) {
            toReturn = "0$toReturn"
        }
        return toReturn
    }

    /**
     * Takes a numeric ISO 4217 code as text. The fixed map is tried first, then all available
     * currencies are searched by numeric code. An unknown code, or text that is not a number,
     * throws IllegalArgumentException, which is logged and turned into null. Example: "978" gives
     * EUR and "abc" gives null.
     */
    fun getCurrency(isoCode: String): Currency? {
        return try {
            val numericCode = Integer.parseInt(isoCode)
            Currency.getInstance(
                mapOf(
                    840 to "USD",
                    978 to "EUR",
                    826 to "GBP",
                    124 to "CAD",
                    392 to "JPY",
                    156 to "CNY", // Chinese Yuan
                    360 to "IDR", // Indonesian Rupiah
                    356 to "INR", // Indian Rupee
                    410 to "KRW", // South Korean Won
                    986 to "BRL" // Brazilian real
                )[numericCode]
                    ?: Currency.getAvailableCurrencies().firstOrNull { it.numericCode == numericCode }?.currencyCode
                    ?: throw IllegalArgumentException(isoCode)
            )
        } catch (exception: IllegalArgumentException) {
            logErrorWithTag("3DS", "Missing Currency")
            null
        }
    }

    /**
     * amount is in the currency's minor units and isoCode is as getCurrency takes it. For example,
     * "1250" with "978" in an en-US locale formats as "€12.50": the locale sets the layout and the
     * currency sets the symbol and the minor digits. An unknown code keeps the locale's currency.
     */
    fun formatAmount(amount: String, isoCode: String): String {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        getCurrency(isoCode)?.let { format.currency = it }
        // coerceAtLeast(0) covers pseudo-currencies, which report -1 fraction digits. JPY reports
        // 0, so "1250" with "392" is divided by 1.
        val minorDigits = format.currency.defaultFractionDigits.coerceAtLeast(0)
        // A non-numeric amount throws NumberFormatException here, and this function does not catch
        // it.
        return format.format(amount.toDouble() / Math.pow(10.0, minorDigits.toDouble()))
    }
}
