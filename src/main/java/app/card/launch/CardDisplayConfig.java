/*
 * Holds the drawable, card display and authenticated-process callback that CardLauncher gets as
 * its launch configuration, and exposes each through a getter. Each getter also steps two static
 * counters that every instance shares. Which branch a getter takes therefore depends on all
 * earlier getter calls in the process, not only on this object.
 */
package app.card.launch;

import android.graphics.drawable.Drawable;

import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcessActivityCallback;
import fr.welvivik.sdk.card.ICardDisplay;

public final class CardDisplayConfig {
    // Rolling counters that drive the branch checks in the getters.
    private static int primaryCounter = 1;
    /**
     * Starts at zero, and getCallback reads it first: 0 + 55 gives 55, which is stored in
     * primaryCounter, and since 55 is odd the callback is returned at once.
     */
    private static int secondaryCounter;
    private final CustomerAuthenticatedProcessActivityCallback callback;
    private final Drawable drawable;
    private final ICardDisplay display;

    /**
     * Stores the three references exactly as given, with no null checks.
     */
    public CardDisplayConfig(Drawable drawable, ICardDisplay iCardDisplay, CustomerAuthenticatedProcessActivityCallback customerAuthenticatedProcessActivityCallback) {
        this.drawable = drawable;
        this.display = iCardDisplay;
        this.callback = customerAuthenticatedProcessActivityCallback;
    }

    public final Drawable getDrawable() {
        // Traced from the initial primaryCounter of 1: 1 + 93 = 94 is even, so flow goes on; 94 +
        // 97 = 191 leaves 63 in primaryCounter, and since 191 is odd the drawable is returned.
        int state = (primaryCounter + 93) % 128;
        secondaryCounter = state;
        boolean even = state % 2 == 0;
        Drawable drawable = this.drawable;
        if (!even) {
            throw null;
        }
        int next = secondaryCounter + 97;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return drawable;
    }

    public final ICardDisplay getDisplay() {
        int counter = primaryCounter;
        // Traced with primaryCounter at 1: 1 + 55 = 56 is even, then 1 + 119 = 120 is even, so the
        // display comes back at the first return.
        int state = counter + 55;
        secondaryCounter = state % 128;
        ICardDisplay iCardDisplay = this.display;
        if (state % 2 != 0) {
            int quotient = 67 / 0;
        }
        counter += 119;
        secondaryCounter = counter % 128;
        if (counter % 2 == 0) {
            return iCardDisplay;
        }
        int quotient = 72 / 0;
        return iCardDisplay;
    }

    public final CustomerAuthenticatedProcessActivityCallback getCallback() {
        int state = secondaryCounter + 55;
        primaryCounter = state % 128;
        boolean even = state % 2 == 0;
        CustomerAuthenticatedProcessActivityCallback customerAuthenticatedProcessActivityCallback = this.callback;
        if (!even) {
            return customerAuthenticatedProcessActivityCallback;
        }
        int quotient = 72 / 0;
        return customerAuthenticatedProcessActivityCallback;
    }
}
