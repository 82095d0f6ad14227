/*
 * Immutable holder for what a card display needs: an optional drawable, a theme resource id, the
 * card display source, bounds and an activity lifecycle callback. The constructor stores each
 * argument as given, and each getter returns the stored reference, so null arguments come back as
 * null.
 */
package app.card.launch;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcessActivityCallback;
import fr.welvivik.sdk.card.ICardDisplay;

public final class CardDisplayData {
  private final Drawable drawable;
  /**
   * This is a boxed Integer, so it can hold null, and callers must check before unboxing it.
   */
  private final Integer themeResource;
  private final ICardDisplay cardDisplay;
  private final Rect bounds;
  private final CustomerAuthenticatedProcessActivityCallback activityCallback;

  public CardDisplayData(
      final Drawable drawable,
      final Integer themeResource,
      final ICardDisplay cardDisplay,
      final Rect bounds,
      final CustomerAuthenticatedProcessActivityCallback callback) {
    this.drawable = drawable;
    this.themeResource = themeResource;
    this.cardDisplay = cardDisplay;
    this.bounds = bounds;
    this.activityCallback = callback;
  }

  public final Drawable getDrawable() {
    return drawable;
  }

  public final Integer getThemeResource() {
    return themeResource;
  }

  public final ICardDisplay getCardDisplay() {
    return cardDisplay;
  }

  public final Rect getBounds() {
    return bounds;
  }

  public final CustomerAuthenticatedProcessActivityCallback getActivityCallback() {
    return activityCallback;
  }
}
