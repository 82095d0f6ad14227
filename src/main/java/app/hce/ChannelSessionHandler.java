/*
 * Passes card-emulation frames between a FrameSender and a per-session CardSession, and hands
 * payment decisions to an AbstractHceHandler. dispatch takes each incoming command: it starts a
 * CardSession on the first one and forwards later ones to it, while transmit sends that session's
 * reply back through the sender. The sending, connected and resetPending flags and the static
 * stopped flag are changed only while holding one static lock that every instance shares, so
 * dispatch, transmit and release run one at a time. A release that comes while a reply is still
 * owed is deferred through resetPending and finished by the next transmit. onEvent ends a session
 * by passing an AccessEvent to the CardSession and dropping it.
 */
package app.hce;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.transaction.TransactionDecision;

import java.util.Date;

import app.log.Logger2;
import app.device.codec.AccessEvent;
import app.device.codec.FrameSender;
import app.device.codec.CardSession;
import app.codec9.TransactionRecord;
import app.payment.PaymentService;

public final class ChannelSessionHandler implements PaymentService {
    /**
     * Static, so one monitor serializes transmit, dispatch, release and stop across every
     * instance; lockObject returns it.
     */
    private static final Object lock = new Object();
    /**
     * Static, so stop() affects every handler at once. While it is set, transmit replaces each
     * reply with an empty frame and getTransactionDecision declines; dispatch clears it when it
     * starts a new CardSession.
     */
    private static boolean stopped = false;
    private final Context context;
    private final FrameSender sender;
    private final AbstractHceHandler handler;
    /**
     * True from the moment dispatch accepts a command until transmit sends a reply; while it is
     * true, dispatch drops further commands, so at most one command is in flight.
     */
    private boolean sending;
    /**
     * While true, dispatch forwards nothing and answers with an empty frame instead; onEvent
     * clears it.
     */
    private boolean connected;
    /**
     * Set by release when it cannot end the session because a reply is still owed; the next
     * transmit consumes it and ends the session instead of sending.
     */
    private boolean resetPending;
    /**
     * Current card session: null before the first command and after onEvent, and replaced in
     * dispatch once it has finished.
     */
    private CardSession controller;

    /**
     * sequenceA and sequenceB are static counters that methods advance modulo 128; in several
     * methods the parity of the new sum picks the branch that follows.
     */
    private static int sequenceB = 1;
    private static int[] sharedInts;
    private static int sequenceA;

    static {
        initSharedInts();
        TextUtils.lastIndexOf("", '0', 0, 0);
        int i = sequenceA + 29;
        sequenceB = i % 128;
        int i1 = i % 2;
    }

    static void initSharedInts() {
        sharedInts = new int[] {};
    }

    /**
     * Uses the process-wide HceTransactionManager instance as the decision handler.
     */
    ChannelSessionHandler(final Context context, final FrameSender sender) {
        this(context, sender, HceTransactionManager.getInstance(context));
    }

    private ChannelSessionHandler(final Context context, final FrameSender sender, final AbstractHceHandler handler) {
        Logger2.peekService();
        this.context = context;
        this.sender = sender;
        this.handler = handler;
        // Registers this object with the handler before any frame is exchanged.
        handler.setChannel(this);
    }

    /**
     * Sends one reply frame and reports whether the session goes on. Null data returns true and
     * sends nothing. A pending reset ends the session with AccessEvent.values and returns false
     * without sending. When stopped, an empty frame goes out, the session ends with
     * getLastUserPresentEvent and the method returns false. Otherwise the data is sent and it
     * returns true.
     */
    public final boolean transmit(final byte[] data, final boolean userPresent) {
        ViewConfiguration.getJumpTapTimeout();
        synchronized (lock) {
            Logger2.peekService();
            // Clearing sending first, even when data is null, lets dispatch accept the next
            // command.
            sending = false;
            // When the user is present, the running CardSession is reset before the reply is
            // handled.
            if (userPresent && controller != null) {
                controller.reset();
            }
            if (data == null) {
                Logger2.peekService();
                return true;
            }
            if (!resetPending) {
                if (!stopped) {
                    Logger2.peekService();
                    sender.send(data);
                    return true;
                } else {
                    Logger2.peekService();
                    sender.send(new byte[] {});
                    onEvent(AccessEvent.getLastUserPresentEvent);
                    return false;
                }
            } else {
                Logger2.peekService();
                resetPending = false;
                onEvent(AccessEvent.values);
                return false;
            }
        }
    }

    /**
     * Stays in effect for every instance until dispatch starts a fresh CardSession.
     */
    public static void stop() {
        synchronized (lock) {
            Logger2.peekService();
            stopped = true;
        }
    }

    /**
     * Ends the session unless it is already connected or no unfinished CardSession exists. If a
     * command is still unanswered and the session is not available, ending is deferred; for
     * example, sending true with isAvailable false sets resetPending and returns, while sending
     * false goes straight to onEvent.
     */
    final void release() {
        synchronized (lock) {
            Logger2.peekService();
            boolean predicate;
            if (connected) {
                Logger2.peekService();
            } else {
                if (controller == null || controller.isFinished()) {
                    Logger2.peekService();
                    return;
                }
                predicate = sending;
                // controller is non-null here because of the return above, so predicate becomes
                // sending && !controller.isAvailable().
                if (controller != null) {
                    if (predicate && !controller.isAvailable()) {
                        predicate = true;
                    } else {
                        predicate = false;
                    }
                }
                if (predicate) {
                    Logger2.peekService();
                    resetPending = true;
                    return;
                }
                sending = false;
                connected = true;
                onEvent(AccessEvent.values);
            }
        }
    }

    /**
     * Entry point for incoming command frames. A second command that arrives before transmit has
     * cleared sending is dropped with no reply.
     */
    final void dispatch(final byte[] data) {
        ExpandableListView.getPackedPositionForGroup(0);
        Logger2.peekService();
        synchronized (lock) {
            if (connected) {
                Logger2.peekService();
            } else {
                if (sending) {
                    Logger2.peekService();
                    return;
                }
                sending = true;
                if (controller != null && !controller.isFinished()) {
                    Logger2.peekService();
                    controller.onCommand(data);
                } else {
                    Logger2.peekService();
                    Logger2.peekService();
                    stopped = false;
                    // The new session starts from this first command; stopped is cleared first so
                    // that its replies are not replaced by empty frames.
                    controller = new CardSession(context, this, handler, data);
                }
                return;
            }
            // Already connected: answer with an empty frame off the caller's thread
            final Thread t = new Thread(() -> {
                int i = sequenceA + 27;
                sequenceB = i % 128;
                int i1 = i % 2;
                sender.send(new byte[] {});
                int i2 = sequenceB + 63;
                sequenceA = i2 % 128;
                int i3 = i2 % 2;
            });
            t.start();
        }
    }

    /**
     * On the branch taken when the counter sum is odd, a stopped handler returns a Decline
     * decision carrying null, and a running one passes the same arguments on to
     * handler.requestFinalization.
     */
    @Override
    public final TransactionDecision getTransactionDecision(Context context, CustomerAuthenticationMethod method, Date date,
            TransactionRecord transaction) {
        int i = sequenceA + 29;
        sequenceB = i % 128;
        if ((i % 2 == 0 ? 28 : 1) != 28) {
            Logger2.peekService();
            boolean isStopped = stopped;
            int i1 = 0;
            if ((!isStopped ? 1 : 0) != 1) {
                TransactionDecision decision = new TransactionDecision(TransactionDecision.TransactionOutcome.Decline,
                        null);
                int i2 = sequenceA + 109;
                sequenceB = i2 % 128;
                if ((i2 % 2 != 0 ? 1 : i1) == 1) {
                    return decision;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return handler.requestFinalization(context, method, date, transaction);
        }
        Logger2.peekService();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Closes the current session: it passes the event to the CardSession's worker, then drops the
     * controller and clears connected, so the next dispatch starts a new CardSession. It is called
     * from transmit and release while they hold lock.
     */
    private void onEvent(final AccessEvent event) {
        int i = sequenceA + 17;
        sequenceB = i % 128;
        if (i % 2 != 0) {
            Logger2.peekService();
            if (controller != null) {
                controller.runOnWorker(event);
            }
            controller = null;
            connected = false;
            int i1 = sequenceA + 95;
            sequenceB = i1 % 128;
            if ((i1 % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int i2 = 69 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        Logger2.peekService();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the context given at construction, advancing the counters on the way.
     */
    public final Context getContext() {
        int i = sequenceB + 1;
        int i1 = i % 128;
        sequenceA = i1;
        if ((i % 2 != 0 ? 91 : 59) == 59) {
            Context context = this.context;
            i1 += 55;
            sequenceB = i1 % 128;
            int i2 = i1 % 2;
            return context;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Gives other code the same static monitor that transmit, dispatch, release and stop use.
     */
    public static Object lockObject() {
        int current = sequenceB;
        int i = current + 47;
        sequenceA = i % 128;
        int i1 = i % 2;
        Object lockRef = lock;
        int i2 = current + 87;
        sequenceA = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 86) == 86) {
            return lockRef;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the static stop flag shared by all instances.
     */
    static boolean isStopped() {
        int i = sequenceB + 35;
        sequenceA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return stopped;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
