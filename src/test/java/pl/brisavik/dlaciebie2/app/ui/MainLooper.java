package pl.brisavik.dlaciebie2.app.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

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

    /** Lets the clock move on by the given time, running the work (frames, delays) due in it. */
    public static void idleFor(Duration time) {
        run(() -> shadowOf(Looper.getMainLooper()).idleFor(time));
    }

    /** Runs a step that idles the main looper (an activity's setup, a click); see the class comment. */
    public static void run(Runnable step) {
        for (int tries = 0; tries < 10; tries++) {
            try {
                step.run();
                return;
            } catch (RuntimeException | Error e) {
                if (!stoppedAtWalletSdk(e)) throw e;
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                StackTraceElement at = cause.getStackTrace().length > 0 ? cause.getStackTrace()[0] : null;
                System.out.println("stopped: " + cause + (at == null ? "" : " at " + at));
                step = () -> shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** Idles, letting background HTTP and Rx work finish, until done holds or 10 s have passed. */
    public static void waitFor(BooleanSupplier done) {
        assertTrue("timed out", await(() -> done.getAsBoolean() ? Boolean.TRUE : null) != null);
    }

    /** Idles as waitFor does until the supplier gives a value; null when 10 s have passed without one. */
    public static <T> T await(Supplier<T> value) {
        return await(MainLooper::idle, value);
    }

    /** As await(value), with the given step in place of idle() (e.g. idleFor a frame). */
    public static <T> T await(Runnable step, Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            step.run();
            T found = value.get();
            if (found != null || System.currentTimeMillis() > end) return found;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The work stopped where app.batch.WalletController reads its hidden string table (or could not initialise for it). */
    public static boolean stoppedAtWalletSdk(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof NoClassDefFoundError && String.valueOf(t.getMessage()).contains("WalletController")) return true;
            for (StackTraceElement at : t.getStackTrace()) {
                if (at.getClassName().equals("app.batch.WalletController")) return true;
            }
        }
        return false;
    }
}
