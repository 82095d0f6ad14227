package app.state;

import android.content.Context;

import app.batch.ActionBatch;
import app.lockout.Holder;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;

/**
 * Serialises the SDK's sessions: a contactless payment acquires it (only one at a time), tasks
 * check it before they run, and the outcome of each task (its batch of card events) is dispatched
 * through it to the application.
 */
public final class Dispatcher {
    /** How an acquired session ends when another one asks: STICKY_CANCEL keeps it until released. */
    public enum Mode { STICKY_CANCEL, CANCELLABLE }

    private static final Dispatcher INSTANCE = new Dispatcher();

    private boolean active;
    private Mode mode;
    private boolean busy;

    public static Dispatcher getInstance() {
        return INSTANCE;
    }

    /** Errors after which the wallet can no longer be used as it is: the caller releases its lock. */
    public static boolean requiresRelease(Response2 response) {
        if (response == null) {
            return false;
        }
        switch (response.getEventType()) {
            case SESSION_ENDED:
            case NOT_PROVISIONED:
            case WALLET_NOT_AVAILABLE:
            case PASSCODE_LOCKED:
            case DEVICE_NOT_ALLOWED:
                return true;
            default:
                return false;
        }
    }

    public synchronized void acquire(Mode mode) throws StateException {
        if (active) {
            throw new StateException(StateException.Reason.SESSION_IN_PROGRESS);
        }
        this.active = true;
        this.mode = mode;
    }

    public synchronized boolean isActive() {
        return active;
    }

    public synchronized void release(Context context, Response2 response) {
        active = false;
        mode = null;
    }

    public synchronized void setBusy(Context context, boolean busy) {
        this.busy = busy;
    }

    /** Fails while a payment session holds the dispatcher, or while another task is busy. */
    public synchronized void checkState() throws StateException {
        if (active || busy) {
            throw new StateException(StateException.Reason.SESSION_IN_PROGRESS);
        }
    }

    /** A response without events to deliver: a payment session that starts cancels what was busy. */
    public synchronized void dispatch(Context context, Response2 response) {
        if (response != null && response.valueOf() == AccessState.BUSY) {
            busy = false;
        }
    }

    public void dispatch(Context context, Response2 response, ActionBatch batch) {
        dispatch(context, response);
        if (batch != null) {
            batch.dispatch(context);
        }
    }

    /** Delivers one lock or transaction event, now (immediate) or with the next batch. */
    public void post(Context context, Holder holder, boolean immediate) {
        ActionBatch batch = new ActionBatch();
        batch.addHolder(holder);
        batch.dispatch(context);
    }
}
