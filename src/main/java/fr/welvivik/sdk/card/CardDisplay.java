package fr.welvivik.sdk.card;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.wallet6.CardApplication;

/**
 * Represents the display information associated with a card to personalize its presentation.
 */
public final class CardDisplay implements ICardDisplay {

    /**
     * Every getter reads through to the wrapped CardApplication on each call, and no value is
     * stored here.
     */
    private final CardApplication innerCard;

    public CardDisplay (final CardApplication innerCard) {
        this.innerCard = innerCard;
    }

    /**
     * Gets the label display
     *
     * @return the label as String
     */
    @Override
    public final String getLabel () {
        return this.innerCard.initializeView();
    }

    /**
     * Gets the foreground color for the card
     *
     * @return the foreground color
     */
    @Override
    public final String getForegroundColor () {
        return this.innerCard.onDigitPressed();
    }

    /**
     * Gets the card graphic resource
     *
     * @param context of the application requesting the image
     *
     * @return the graphic resource
     */
    @Override
    public final Drawable getGraphicResource (final Context context) {
        return this.innerCard.valueOf(context);
    }

    /**
     * Gets the card layout description
     *
     * @return the card layout description
     */
    @Override
    public final String getLayoutDescription () {
        return this.innerCard.resetPasscode();
    }

    /**
     * Gets the description of the card
     *
     * @return the description of the card
     */
    @Override
    public final String getDescription () {
        return this.innerCard.customizeView();
    }

    @Override
    public final String toString () {
        // getGraphicResource is left out because it needs a Context. Null values print as empty
        // strings, and each getter is called up to twice.
        return "CardDisplay{" +
                "label=" + (this.getLabel() == null ? "" : this.getLabel()) +
                ", foregroundColor=" + (this.getForegroundColor() == null ? "" : this.getForegroundColor()) +
                ", layoutDescription=" + (this.getLayoutDescription() == null ? "" : this.getLayoutDescription()) +
                ", description=" + (this.getDescription() == null ? "" : this.getDescription()) +
                '}';
    }
}
