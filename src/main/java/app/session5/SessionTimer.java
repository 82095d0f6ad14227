/*
 * Keeps one Amount in a process-wide singleton for a limited time so a later check can compare
 * against it. schedule stores the amount and starts a Timer whose ClearTask drops it after the
 * delay. check passes when nothing is stored and otherwise delegates to Amount.matches, while
 * clear drops the amount at once and stops the timer. The amount and timer fields are the state
 * these methods share, and ClearTask writes the amount from the Timer's own background thread.
 */
package app.session5;

import android.util.TypedValue;

import java.util.Timer;
import java.util.TimerTask;

import app.log.Logger2;

public final class SessionTimer {
    private Timer timer;
    private static SessionTimer instance;
    private static int[] keys;
    private static int counterA;
    private static int counterB = 1;

    private Amount amount;

    public static SessionTimer getInstance() {
        int i = counterA + 65;
        counterB = i % 128;
        int i2 = i % 2;
        if (instance == null) {
            instance = new SessionTimer();
            int i3 = counterB + 11;
            counterA = i3 % 128;
            int i4 = i3 % 2;
        }
        return instance;
    }

    /** Drops the stored amount once the scheduled delay has passed. */
    final class ClearTask extends TimerTask {
        private SessionTimer owner;
        private static int counterA;
        private static int counterB = 1;

        private ClearTask() {
            // Captures the enclosing SessionTimer, so run clears the field of the instance that
            // scheduled it.
            this.owner = SessionTimer.this;
        }

        @Override
        public final void run() {
            int i = counterB + 11;
            counterA = i % 128;
            int i2 = i % 2;
            Logger2.trace();
            int i3 = SessionTimer.counterA + 101;
            SessionTimer.counterB = i3 % 128;
            // After this, check returns true for any amount until schedule stores a new one.
            owner.amount = null;
            if (i3 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            int i4 = counterA + 89;
            counterB = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 5 / 0;
            }
        }
    }

    static {
        initKeys();
        TypedValue.complexToFraction(0, 0f, 0f);
        // The singleton is created during class initialization, before any getInstance call can
        // run.
        instance = new SessionTimer();
        int i = counterA + 29;
        counterB = i % 128;
        if (i % 2 == 0) {
            int i2 = 70 / 0;
        }
    }

    private SessionTimer() {
    }

    /** Stores the amount and clears it again after the given number of seconds; -1 stores nothing. */
    public final void schedule(Amount amount, int seconds) {
        int i = counterA + 39;
        counterB = i % 128;
        if (i % 2 != 0) {
            Logger2.trace();
            if (seconds != -1) {
                // Cancelling first stops an earlier ClearTask from wiping the amount stored below
                // before its own delay ends.
                if (timer != null) {
                    timer.cancel();
                }
                this.amount = amount;
                // A fresh Timer is needed each time because a cancelled Timer rejects new tasks
                // with IllegalStateException.
                timer = new Timer();
                // The delay is in milliseconds, so 30 seconds gives 30000. A negative value other
                // than -1, such as -5 giving -5000, makes Timer.schedule throw
                // IllegalArgumentException after the amount has already been stored.
                timer.schedule(new ClearTask(), (long) (seconds * 1000));
                int i2 = counterA + 63;
                counterB = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
            int i2 = counterB + 15;
            counterA = i2 % 128;
            int i3 = i2 % 2;
            Logger2.trace();
            return;
        }
        Logger2.trace();
        Object obj = null;
        obj.hashCode();
    }

    /** Returns true when no amount is stored, otherwise whether the stored amount matches. */
    public final boolean check(Amount amount) {
        int i = counterB + 27;
        counterA = i % 128;
        int i2 = i % 2;
        Logger2.trace();
        // Read once into a local so the null test and matches use the same reference even if
        // ClearTask clears the field in between.
        Amount amount2 = this.amount;
        boolean z = true;
        if (amount2 == null) {
            int i3 = counterB + 113;
            counterA = i3 % 128;
            Logger2.trace();
        } else {
            // The comparison is numeric, so a stored 10.00 matches a given 10.0 when both carry
            // the same AmountValue.
            z = amount2.matches(amount);
        }
        Logger2.trace();
        return z;
    }

    private void cancelTimer() {
        int counter = counterB;
        int i = counter + 3;
        counterA = i % 128;
        if (i % 2 == 0) {
            if (this.timer != null) {
                counter += 101;
                counterA = counter % 128;
                Logger2.trace();
                this.timer.cancel();
                // Nulling the field makes a second call skip the cancel and lets schedule start a
                // fresh Timer.
                this.timer.purge();
                this.timer = null;
                if (counter % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
            }
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    public final void clear() {
        int i = counterA + 63;
        counterB = i % 128;
        Logger2.trace();
        amount = null;
        cancelTimer();
        if (i % 2 != 0) {
            int i3 = counterB + 87;
            counterA = i3 % 128;
            if (i3 % 2 == 0) {
                return;
            }
        }
        Object obj = null;
        obj.hashCode();
    }

    static void initKeys() {
        keys = new int[18];
    }
}
