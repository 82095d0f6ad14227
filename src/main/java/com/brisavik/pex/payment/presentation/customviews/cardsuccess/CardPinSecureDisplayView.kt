/*
 * Renders a branded card layout offscreen into a bitmap and passes it as the background of a
 * PinSecureDisplay, which is then launched with the caller's authentication callback. bind reads
 * stored preferences to choose between a custom background drawable (showCustomCard) and the
 * schema-and-logo layout (showCard). Both paths end in createBitmapFromView, then
 * createSecureDisplay, then launch. All steps share the inflated layout held in view, so it must
 * be fully styled before it is captured. A WalletValidationException from building or launching
 * the display goes to the caller's error lambda.
 */
package com.brisavik.pex.payment.presentation.customviews.cardsuccess

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.domain.Schema
import com.brisavik.pex.payment.core.extensions.getLogoProductUrlOrNull
import com.brisavik.pex.payment.presentation.customviews.extensions.tryLoadUrlImage

import fr.welvivik.sdk.authentication.DefaultCustomerAuthenticatedProcessCallback
import fr.welvivik.sdk.exception.WalletValidationException
import fr.welvivik.sdk.ui.securedisplay.PinSecureDisplay

/**
 * The context must be an Activity, because createBitmapFromView casts it to read display metrics;
 * any other context throws ClassCastException there.
 */
class CardPinSecureDisplayView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot false, so it is not added to this layout here and is only used as
     * a source for createBitmapFromView; every method below styles and captures this same
     * instance.
     */
    private val view =
        LayoutInflater.from(context).inflate(R.layout.card_pin_secure_display_view, this, false)

    fun bind(
        payload: String?,
        callback: DefaultCustomerAuthenticatedProcessCallback,
        onError: () -> Unit
    ) {
        val sharedPreferencesHelper = SharedPreferencesHelper(context)
        // A stored value of 0 selects the default card path; any other value is used as a drawable
        // resource id for the card background.
        val cardBackground = sharedPreferencesHelper.getInt("cardBackground")
        if (cardBackground == 0) {
            showCard(payload, callback, onError)
        } else {
            showCustomCard(cardBackground, payload, callback, onError)
        }
    }

    private fun showCustomCard(
        cardBackground: Int,
        payload: String?,
        callback: DefaultCustomerAuthenticatedProcessCallback,
        onErrorCallback: () -> Unit
    ) {
        val bgImage = view.findViewById<ConstraintLayout>(R.id.bgImage)
        // The background must be set before capture, since the bitmap is a one-time snapshot of
        // view.
        bgImage.background = ContextCompat.getDrawable(context, cardBackground)

        // Only WalletValidationException is caught; any other exception from building or launching
        // propagates to the caller of bind.
        createBitmapFromView(context, view)?.let { bitmap ->
            try {
                val secureDisplay = createSecureDisplay(payload, bitmap, view)
                secureDisplay.launch(context, callback)
            } catch (e: WalletValidationException) {
                onErrorCallback.invoke()
            }
        }
    }

    private fun showCard(
        payload: String?,
        callback: DefaultCustomerAuthenticatedProcessCallback,
        onErrorCallback: () -> Unit
    ) {
        val sharedPreferencesHelper = SharedPreferencesHelper(context)
        val schemaId = sharedPreferencesHelper.getInt("schema")
        setViewSchema(schemaId)
        // rightTop is made visible whatever the schema, even when setViewSchema matched no branch
        // and left its image as inflated.
        view.findViewById<ImageView>(R.id.rightTop).visibility = View.VISIBLE

        val brisavikLogoProduct = sharedPreferencesHelper.getInt("logoBrisavikProduct")

        // A logo resource id of 0 or below keeps the logo image defined in the layout.
        if (brisavikLogoProduct > 0) {
            val bitmap = BitmapFactory.decodeResource(resources, brisavikLogoProduct)
            view.findViewById<ImageView>(R.id.imvCardLogo).setImageBitmap(bitmap)
        }

        val brisavikLogoUrlProduct = context.getLogoProductUrlOrNull()
        // Both lambdas passed to tryLoadUrlImage capture and launch in the same way, so the
        // display launches whichever of them the loader invokes, and capture waits for the URL
        // image step so its result can appear in the bitmap.
        view.findViewById<ImageView>(R.id.imvCardLogo).tryLoadUrlImage(
            brisavikLogoUrlProduct,
            {
                createBitmapFromView(context, view)?.let { bitmap ->
                    try {
                        val secureDisplay = createSecureDisplay(payload, bitmap, view)
                        secureDisplay.launch(context, callback)
                    } catch (e: WalletValidationException) {
                        onErrorCallback.invoke()
                    }
                }
            },
            {
                createBitmapFromView(context, view)?.let { bitmap ->
                    try {
                        val secureDisplay = createSecureDisplay(payload, bitmap, view)
                        secureDisplay.launch(context, callback)
                    } catch (e: WalletValidationException) {
                        onErrorCallback.invoke()
                    }
                }
            })
    }

    private fun setViewSchema(schemaId: Int) {
        // An id matching no branch leaves both corner images and rightBottom's visibility as
        // inflated; every matched branch puts the same image in rightTop and differs only in the
        // bottom mark.
        when (schemaId) {
            Schema.mastercard.card -> {
                view.findViewById<ImageView>(R.id.rightTop)
                    .setImageResource(R.drawable.ic_brisavik_card)
                view.findViewById<ImageView>(R.id.rightBottom)
                    .setImageResource(R.drawable.ic_mastercard)
                view.findViewById<ImageView>(R.id.rightBottom).visibility = View.VISIBLE
            }
            Schema.visa.card -> {
                view.findViewById<ImageView>(R.id.rightTop)
                    .setImageResource(R.drawable.ic_brisavik_card)
                view.findViewById<ImageView>(R.id.rightBottom)
                    .setImageResource(R.drawable.logo_issuer)
                view.findViewById<ImageView>(R.id.rightBottom).visibility = View.VISIBLE
            }
            Schema.brisavik.card -> {
                view.findViewById<ImageView>(R.id.rightTop)
                    .setImageResource(R.drawable.ic_brisavik_card)
                // INVISIBLE rather than GONE keeps the bottom slot's space, so the card layout
                // keeps the same size.
                view.findViewById<ImageView>(R.id.rightBottom).visibility = View.INVISIBLE
            }
            Schema.none.card -> {
                view.findViewById<ImageView>(R.id.rightTop)
                    .setImageResource(R.drawable.ic_brisavik_card)
                view.findViewById<ImageView>(R.id.rightBottom).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The bitmap is already drawn when this runs, so hiding view later does not change the
     * background handed to the display.
     */
    private fun createSecureDisplay(payload: String?, bitmap: Bitmap, view: View): PinSecureDisplay {
        val background: Drawable = BitmapDrawable(resources, bitmap)
        val secureDisplay = PinSecureDisplay(payload)
        secureDisplay.setCardBackground(background)
        // Hide the card view again after 15 seconds
        Handler(Looper.getMainLooper()).postDelayed({ view.visibility = View.GONE }, 15000)
        return secureDisplay
    }

    /**
     * Measures against the full display size, lays the view out from the origin, and draws it into
     * an ARGB_8888 bitmap of the measured size; for example, a measured 1080 by 680 view gives
     * 1080 × 680 × 4 = 2,937,600 bytes.
     */
    private fun createBitmapFromView(context: Context, view: View): Bitmap {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        view.buildDrawingCache()
        val bitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Drawing is synchronous, so only content already set on view and its children appears in
        // the bitmap.
        view.draw(canvas)
        return bitmap
    }
}
