/*
 * Keeps a single process-wide CardEventsHolder, the dispatcher subclass whose private constructor
 * makes getInstance the only way to get one. getInstance and createInstance are synchronized on
 * the class, so concurrent first calls create one instance. Later calls return that object and
 * ignore the Context they pass. counter and lastIndex only record arithmetic on each call.
 */
package app.card.events;

import android.content.Context;

public final class CardEventsHolder extends CardEventDispatcher {
    private static CardEventsHolder instance;
    private static int counter;
    private static int lastIndex = 1;

    private CardEventsHolder(Context context) {
        super(context);
    }

    // Lazily creates the shared holder on first use.
    public static synchronized CardEventsHolder getInstance(Context context) {
        int index = lastIndex;
        // Equals index + 37, since 2(a|b) - (a^b) = a + b; for example, index 1 gives 2·37 - 36 =
        // 38.
        int i = ((index | 37) << 1) - (index ^ 37);
        int i1 = i % 128;
        counter = i1;
        int i2 = i % 2;
        // Only the first call, while instance is null, creates the holder, so the Context given
        // then is the one every notification uses.
        if ((instance == null ? 1 : 0) != 0) {
            i1 += 92;
            int i3 = i1 - 1;
            lastIndex = i3 % 128;
            int i4 = i3 % 2;
            createInstance(context);
        }
        CardEventsHolder holder = instance;
        int index1 = lastIndex;
        int i3 = ((index1 | 75) << 1) - (index1 ^ 75);
        counter = i3 % 128;
        int i4 = i3 % 2;
        return holder;
    }

    private static synchronized void createInstance(Context context) {
        boolean z;
        instance = new CardEventsHolder(context);
        int i = lastIndex;
        counter = (i + 25) % 128;
        if ((i + 25) % 2 != 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
