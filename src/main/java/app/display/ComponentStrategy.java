/*
 * Pluggable check; ComponentSupport delegates isSupported and getResult to whichever
 * implementation setStrategy picked.
 */
package app.display;

import android.content.Context;

interface ComponentStrategy {
    boolean isAvailable(Context context);

    CheckResult check();
}
