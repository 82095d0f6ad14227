/*
 * Turns a card layout into a bitmap and gives it to the SDK's CardSecureDisplay as the card
 * background, then launches that display with the caller's authentication callback. bind reads a
 * stored "cardBackground" value and picks one of two paths: a custom background drawable, or the
 * default layout with a schema badge and a product logo. Both paths end the same way:
 * createBitmapFromView, then createSecureDisplay, then launch. A WalletValidationException from
 * that chain becomes onDisplayError. The inflated layout held in view is shared state that each
 * path changes, so every change must happen before the bitmap is taken.
 */
package com.brisavik.pex.payment.presentation.customviews.cardsuccess

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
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
import fr.welvivik.sdk.ui.securedisplay.CardSecureDisplay

class PlxCardPanSecureDisplayView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot false, so the inflate call does not add it to this layout; it
     * serves as an off-screen template that is drawn into a bitmap.
     */
    private val view: View = LayoutInflater.from(context).inflate(
        R.layout.plx_card_secure_display_view,
        this,
        false
    )

    /**
     * The token may be null and is passed to the SDK unchanged; onDisplayError fires only for
     * WalletValidationException, and any other exception propagates to the caller.
     */
    fun bind(
        secureDisplayToken: String?,
        callback: DefaultCustomerAuthenticatedProcessCallback,
        onDisplayError: () -> Unit
    ) {
        val sharedPreferences = SharedPreferencesHelper(context)
        // Any nonzero value is taken to be a drawable resource id and sends bind down the
        // custom-background path.
        val backgroundSettings =
            sharedPreferences.getInt("cardBackground")
        // 0 means no custom card background drawable has been configured
        if (backgroundSettings == 0) {
            showCard(secureDisplayToken, callback, onDisplayError)
        } else {
            showCustomCard(
                backgroundSettings,
                secureDisplayToken,
                callback,
                onDisplayError
            )
        }
    }

    private fun showCustomCard(
        backgroundSettings: Int,
        secureDisplayToken: String?,
        callback: DefaultCustomerAuthenticatedProcessCallback,
        onDisplayError: () -> Unit
    ) {
        // The stored value is used directly as a drawable resource id, so it must name an existing
        // drawable; it is applied before rendering so that it appears in the bitmap.
        view.findViewById<ConstraintLayout>(R.id.cl)
            .background = ContextCompat.getDrawable(context, backgroundSettings)

        val bitmapView = createBitmapFromView(context, view)

        // The let block runs only for a non-null bitmap; otherwise nothing is launched and no
        // error callback fires.
        bitmapView?.let {
            try {
                createSecureDisplay(
                    secureDisplayToken,
                    it
                ).launch(context, callback)
            } catch (exception: WalletValidationException) {
                onDisplayError()
            }
        }
    }

    private fun showCard(
        token: String?,
        callback: DefaultCustomerAuthenticatedProcessCallback,
        onDisplayError: () -> Unit
    ) {
        val context = context
        val sharedPreferences = SharedPreferencesHelper(context)
        val schema = sharedPreferences.getInt("schema")

        // The stored schema id picks the bottom-right badge; an id that matches no Schema entry
        // leaves the badge as the layout defines it.
        setViewSchema(schema)

        val defaultSchemaId =
            sharedPreferences.getInt("logoBrisavikProduct")
        // Only positive values are decoded as a local logo resource, so 0 or a negative value
        // keeps the layout's own logo; this runs before the URL load below.
        if (defaultSchemaId > 0) {
            val bitmap = BitmapFactory.decodeResource(resources, defaultSchemaId)
            view.findViewById<ImageView>(R.id.imvCardLogo).setImageBitmap(bitmap)
        }
        val logoUrl = context.getLogoProductUrlOrNull()
        val imageView = view.findViewById<ImageView>(R.id.imvCardLogo)

        // Both lambdas given to tryLoadUrlImage do the same render-and-launch steps, so the secure
        // display is launched whichever one the loader calls, and the bitmap captures the logo as
        // it is at that moment.
        imageView.tryLoadUrlImage(logoUrl, {

            val bitmapView = createBitmapFromView(context, view)

            bitmapView?.let {
                try {
                    createSecureDisplay(
                        token,
                        it
                    ).launch(context, callback)
                } catch (exception: WalletValidationException) {
                    onDisplayError()
                }
            }
        }, {

            val bitmapView = createBitmapFromView(context, view)

            bitmapView?.let {
                try {
                    createSecureDisplay(
                        token,
                        it
                    ).launch(context, callback)
                } catch (exception: WalletValidationException) {
                    onDisplayError()
                }
            }
        })
    }

    /**
     * Only three schema values change the badge: mastercard and visa set their icon and show it,
     * while none hides it with INVISIBLE, which keeps its space in the layout.
     */
    private fun setViewSchema(schemaId: Int) {
        if (schemaId == Schema.mastercard.card) {
            view.findViewById<ImageView>(R.id.rightBottom).setImageResource(R.drawable.plx_ic_master_card)
            view.findViewById<ImageView>(R.id.rightBottom).visibility = View.VISIBLE
        } else if (schemaId == Schema.visa.card) {
            view.findViewById<ImageView>(R.id.rightBottom).setImageResource(R.drawable.plx_ic_visa)
            view.findViewById<ImageView>(R.id.rightBottom).visibility = View.VISIBLE
        } else if (schemaId == Schema.none.card) {
            view.findViewById<ImageView>(R.id.rightBottom).visibility = View.INVISIBLE
        }
    }

    /**
     * Wraps the rendered bitmap in a BitmapDrawable using this view's resources, then sets it as
     * the card background with a black foreground colour on the new SDK object.
     */
    private fun createSecureDisplay(
        secureDisplayToken: String?,
        panBitmap: Bitmap
    ): CardSecureDisplay {
        val drawable = BitmapDrawable(resources, panBitmap)
        return CardSecureDisplay(secureDisplayToken).apply {
            setCardBackground(drawable)
            setCardForegroundColor(ContextCompat.getColor(context, R.color.black))
        }
    }

    // Renders the off-screen card layout into a bitmap sized to the display
    private fun createBitmapFromView(context: Context, view: View) : Bitmap? {
        // Requires context to be an Activity; any other Context makes the cast throw
        // ClassCastException.
        val metrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        view.layoutParams = ViewGroup.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // The template has no parent to measure or lay it out, so both steps are done here against
        // the full display size.
        view.measure(metrics.widthPixels, metrics.heightPixels)
        view.layout(
            0,
            0,
            metrics.widthPixels,
            metrics.heightPixels
        )
        view.buildDrawingCache()
        // The bitmap uses the measured size in ARGB_8888, which takes 4 bytes per pixel; a 1080 by
        // 2340 result needs 1080*2340*4 = 10,108,800 bytes, about 10 MB for each render.
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val img = Canvas(bitmap)
        // Paints the view tree onto the canvas, so the bitmap holds the current background, badge
        // and logo.
        view.draw(img)
        return bitmap
    }
}
