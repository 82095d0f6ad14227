package pl.brisavik.dlaciebie2.app.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.BooleanSupplier;

/**
 * Runs the app's main-thread work as a device would between a user's steps. Work that stops where
 * the wallet SDK's hidden string table is needed (app.batch.WalletController, which the payment
 * SDK's start reaches) is printed as "stopped: ..." and the rest of the queue still runs, as the
 * start test does.
 */
public final class MainLooper {
    private MainLooper() {
    }

    public static void idle() {
        run(() -> shadowOf(Looper.getMainLooper()).idle());
    }

    /** Runs a step that idles the main looper (an activity's setup, a click); see the class comment. */
    public static void run(Runnable step) {
        for (int tries = 0; tries < 10; tries++) {
            try {
                step.run();
                return;
            } catch (RuntimeException | Error e) {
                if (!stoppedOnHiddenStrings(e)) throw e;
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                System.out.println("stopped: " + cause);
                step = () -> shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** Idles, letting background HTTP and Rx work finish, until done holds or 10 s have passed. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static boolean stoppedOnHiddenStrings(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t.toString().contains("app.batch.WalletController")) return true;
            for (StackTraceElement at : t.getStackTrace()) {
                if (at.getClassName().equals("app.batch.WalletController")) return true;
            }
        }
        return false;
    }
}
