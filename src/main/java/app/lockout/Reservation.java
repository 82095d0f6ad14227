/*
 * Holds a dated reservation of an ActionSet, RetryPolicy and ActionType plus a fixed flag, and
 * takes over another reservation's values when that one starts earlier. Each accessor first
 * advances two static counters shared by all instances. Most accessors return only when the
 * counter they read has a certain parity, so the outcome of a call depends on which calls ran
 * before it.
 */
package app.lockout;

import java.util.Date;
import app.backoff.RetryPolicy;
import ui.passcode.ActionSet;

public final class Reservation {

    // Access counters mixed on every call; their parity selects the throwing paths.
    private static int sequence = 1;
    private static int lastSequence;

    private Date date;
    private ActionSet actionSet;
    private RetryPolicy retryPolicy;
    private ActionType actionType;
    private final boolean flag;

    public Reservation(Date date, ActionSet actionSet, RetryPolicy retryPolicy, ActionType actionType, boolean flag) {
        this.date = date;
        this.actionSet = actionSet;
        this.retryPolicy = retryPolicy;
        this.actionType = actionType;
        this.flag = flag;
    }

    public Reservation(Reservation other) {
        // Copies the Date by its millisecond value, so later changes to either object's Date leave
        // the other's alone; the other references are shared, and a null source date throws
        // NullPointerException.
        this.date = new Date(other.date.getTime());
        this.actionSet = other.actionSet;
        this.retryPolicy = other.retryPolicy;
        this.actionType = other.actionType;
        this.flag = other.flag;
    }

    /**
     * Takes over the date and references of the other Reservation when it
     * starts before this one. Returns true if an update was performed.
     */
    public final boolean absorb(Reservation other) {
        int last = lastSequence;
        boolean absorbed = true;
        // The bit expression equals last + 43, so lastSequence 0 makes sequence 43, an odd value
        // that lets the getDate calls below return.
        int mixed = (last ^ 0x2b) + ((last & 0x2b) << 1);
        sequence = mixed % 128;
        // Equal dates do not count as earlier, so they leave this reservation unchanged and return
        // false.
        if (other.getDate().before(getDate())) {
            lastSequence = (sequence + 93) % 128;
            this.setDate(other.getDate());
            this.retryPolicy = other.retryPolicy;
            this.actionType = other.actionType;
            this.actionSet = other.actionSet;
        } else {
            absorbed = false;
        }
        int seq = sequence;
        lastSequence = ((seq & 0x47) + (seq | 0x47)) % 128;
        return absorbed;
    }

    public final Date getDate() {
        int seq = sequence;
        // Equals seq + 21, so the date is returned only when sequence is odd; sequence 43 gives 64
        // and then 104, both even.
        int mixed = ((seq | 0x15) << 1) - (seq ^ 0x15);
        lastSequence = mixed % 128;
        if (mixed % 2 == 0) {
            Date date = this.date;
            seq += 61;
            lastSequence = seq % 128;
            if (seq % 2 == 0) {
                return date;
            }
            throw null;
        }
        throw null;
    }

    public final void setDate(Date date) {
        int last = lastSequence;
        int mixed = last + 77;
        sequence = mixed % 128;
        boolean even = mixed % 2 == 0;
        // The date is stored before the parity check, so it is kept even when lastSequence is odd
        // and the call then throws.
        this.date = date;
        if (!even) {
            int next = (last & 0x15) + (last | 0x15);
            sequence = next % 128;
            if (next % 2 != 0) {
                return;
            }
            int quotient = 23 / 0;
            return;
        }
        throw null;
    }

    public final ActionSet getActionSet() {
        int mixed = lastSequence + 125;
        sequence = mixed % 128;
        if (mixed % 2 != 0) {
            return actionSet;
        }
        throw null;
    }

    public final RetryPolicy getRetryPolicy() {
        int last = lastSequence;
        int mixed = ((last | 0xb) << 1) - (last ^ 0xb);
        int seq = mixed % 128;
        sequence = seq;
        RetryPolicy retryPolicy = this.retryPolicy;
        // No parity check applies here: sequence becomes lastSequence + 11 and lastSequence
        // becomes that value plus 59, each modulo 128.
        int next = (seq ^ 0x3b) + ((seq & 0x3b) << 1);
        lastSequence = next % 128;
        return retryPolicy;
    }

    public final ActionType getActionType() {
        int last = lastSequence;
        int mixed = (last ^ 5) + ((last & 5) << 1);
        int seq = mixed % 128;
        sequence = seq;
        // Returns only when lastSequence is even; 0 gives mixed 5, and lastSequence then becomes 5
        // + 4 - 1 = 8.
        if (mixed % 2 != 0) {
            ActionType actionType = this.actionType;
            seq += 4;
            int next = seq - 1;
            lastSequence = next % 128;
            return actionType;
        }
        throw null;
    }

    public final boolean isFlag() {
        int mixed = lastSequence + 79;
        sequence = mixed % 128;
        if (mixed % 2 != 0) {
            return flag;
        }
        throw null;
    }
}
