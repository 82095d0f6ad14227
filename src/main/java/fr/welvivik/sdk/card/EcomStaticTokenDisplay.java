package fr.welvivik.sdk.card;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.wallet6.CardInfo2;

/**
 * Represents the display information associated with a card ecom static token to personalize its presentation.
 */
public final class EcomStaticTokenDisplay implements ICardDisplay {

    /**
     * Label and description both come from values(), so they always match.
     */
    private final CardInfo2 innerEcomStaticToken;

    public EcomStaticTokenDisplay (final CardInfo2 ecomStaticToken) {
        this.innerEcomStaticToken = ecomStaticToken;
    }

    /**
     * Gets the label of the e-commerce static token
     *
     * @return the label
     */
    @Override
    public final String getLabel () {
        return this.innerEcomStaticToken.getHolder();
    }

    /**
     * Foreground color is not available for the e-commerce static token
     *
     * @return null
     */
    @Override
    public final String getForegroundColor () {
        // Always null. Callers of ICardDisplay must handle null here and in getLayoutDescription.
        return null;
    }

    /**
     * Gets the e-commerce static token graphic resource
     *
     * @param context of the application requesting the image
     *
     * @return the graphic resource
     */
    @Override
    public final Drawable getGraphicResource (final Context context) {
        // Returns null when onReceive() is null. Otherwise the result of valueOf(context) is cast
        // to Drawable.
        return this.innerEcomStaticToken.getDecoder() != null? (Drawable)this.innerEcomStaticToken.getDecoder().fetch(context) : null;
    }

    /**
     * Layout description is not available for the e-commerce static token
     *
     * @return null
     */
    @Override
    public final String getLayoutDescription () {
        return null;
    }

    /**
     * Gets the description of the e-commerce static token
     *
     * @return the description of the e-commerce static token
     */
    @Override
    public final String getDescription () {
        return this.innerEcomStaticToken.getHolder();
    }
}
