package fr.welvivik.sdk.card;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Shared view over card and ecom static token displays. Any getter may return null, and
 * EcomStaticTokenDisplay always returns null for foreground color and layout description.
 */
public interface ICardDisplay {

    /**
     * Gets the label of the display
     *
     * @return the label as String
     */
    String getLabel ();

    /**
     * Gets the foreground color for the display
     *
     * @return the foreground color
     */
    String getForegroundColor ();

    /**
     * Gets the graphic resource
     *
     * @param context of the application requesting the image
     *
     * @return the graphic resource
     */
    Drawable getGraphicResource (Context context);

    /**
     * Gets the layout description
     *
     * @return the layout description
     */
    String getLayoutDescription ();

    /**
     * Gets the description
     *
     * @return the description
     */
    String getDescription ();

}
