package com.brisavik.pex.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static pl.brisavik.dlaciebie2.app.ui.MainLooper.stoppedAtWalletSdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Opens the payment SDK's screens from the intents their starters send and taps them as a user. */
final class PayScreens {
    private PayScreens() {
    }

    /** A screen of the app's to start the SDK's screens from (the launching side of startAct). */
    static Activity host() {
        // The app's start posts the payment SDK's wallet connection: it stops at the hidden table.
        Throwable atStart = thrown(PayScreens::idle);
        if (atStart != null && !stoppedAtWalletSdk(atStart)) throw new AssertionError(atStart);
        idle();
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The next screen the activity started (startAct asks for result 100); null when none. */
    static Intent next(Activity from) {
        idle();
        ShadowActivity.IntentForResult started = Shadows.shadowOf(from).getNextStartedActivityForResult();
        return started == null ? null : started.intent;
    }

    /** Opens the screen the intent names, as Android would, and lets its posted work run. */
    static <T extends Activity> T open(Intent intent) {
        assertNotNull("a screen was started", intent);
        // The manifest names the screen, as Android needs to start it.
        assertNotNull(intent.getComponent() + " in the manifest",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T screen = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T openNext(Activity from, Class<T> expected) {
        Intent intent = next(from);
        assertNotNull("a screen was started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("view on screen", view);
        view.performClick();
        idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        idle();
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen finished and handed back result 100, which its starter's onActivityResult reads. */
    static void assertClosed(Activity screen) {
        assertEquals(true, screen.isFinishing());
        assertEquals(100, Shadows.shadowOf(screen).getResultCode());
    }

    static Throwable thrown(Runnable step) {
        try {
            step.run();
            return null;
        } catch (Throwable e) {
            return e;
        }
    }
}
