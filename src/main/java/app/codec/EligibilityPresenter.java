/*
 * Runs an eligibility check for a wallet feature and reports the verdict to an EligibilityView.
 * values() first does local checks and either answers at once or calls start(), after which
 * createTask supplies an EligibilityWorker. The worker releases the wallet, runs a request
 * carrying the enabled flag and the location, and turns the per-product codes of the reply into
 * either a list of unsupported product types or a best-ranked DecoderMode plus a status text. It
 * writes these findings into the presenter's fields through the static access$ methods, and
 * onResult or onFailure read them back to choose the view callback. String constants are decoded
 * at run time by helpers found by reflection and cached in PayloadLoader.methodCache, while many
 * members advance a shared counter pair modulo 128 and branch on its parity.
 */
package app.codec;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.EligibilityDenialReason;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.crypto3.ScmCipher;
import app.codec2.CharState;
import app.codec2.MixedPair;
import app.codec2.Offset;
import app.session3.ConfigException;
import app.session3.SessionTimer;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.ActionException;
import app.crypto.strings.SessionState;
import app.uri.ViewException;
import app.prefs.IdentityException;
import app.prefs.StrategyPicker;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec10.JsonData;
import app.reflect.PayloadLoader;
import app.log.Logger2;
import app.permissions.LookupException;
import app.lookup.StorageManager;
import app.passcode.AsyncValueTask;
import app.passcode.TaskPresenter;
import app.device2.PresenceChecker;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;
import app.wallet2.WalletLockManager;
import app.emv.format.ProductType;
import app.emv.format.WalletManager2;
import app.location.LocationFacade;

public final class EligibilityPresenter extends TaskPresenter<EligibilityPresenter.EligibilityView> {
    /**
     * Byte deltas that decodeName walks to rebuild the names of reflected helper methods; set by
     * initNameData in the static initializer.
     */
    public static byte[] nameData = null;
    /**
     * Set to 3 by initNameData; decodeCall subtracts 3 from it to form the arguments it passes to
     * decodeName, so the two values must change together.
     */
    public static int nameSeed;
    // Keys and tables of the string decoder
    private static int cipherBase;
    /**
     * Used raw as an argument to the reflected index helper and, after XOR with the 64-bit
     * constant, as an offset into the tables when reading entries.
     */
    private static int cipherIndex;
    /**
     * Passed together with the caller's seed to the reflected helper that starts the output string
     * in decodeCall.
     */
    private static int cipherSeed;
    /**
     * Fallback table that decodeCall reads when cipherBytes is null; each entry is XOR'ed with the
     * same 64-bit constant before use.
     */
    private static short[] cipherShorts;
    /**
     * Byte table that decodeCall prefers when non-null; every use remaps it into a new array, so
     * the stored array keeps its contents.
     */
    private static byte[] cipherBytes;
    // Counters driving the flow checks of the decoder and of the members
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Each update sets one counter to the other counter plus a constant, modulo 128; since both
     * start at 0 or 1 and only positive constants are added, values stay in 0..127.
     */
    private static int flowCounterA;
    private static int flowCounterB;

    /**
     * Best-ranked mode chosen by the worker when no product type is unsupported; stays null if no
     * mode ranks above zero, and onResult asks it for the denial reason.
     */
    private DecoderMode decoderMode;
    /**
     * Text read from the reply by the worker and passed as the message of the denial callback in
     * onResult.
     */
    private String statusText;
    /**
     * Product types whose reply code was zero; a non-empty list makes onResult report these types
     * instead of a denial reason.
     */
    private List<ProductType> statuses;
    /**
     * Flag given to values() and sent in the request payload by the worker.
     */
    private boolean enabled;
    /**
     * Flag read from the reply together with the unsupported list and handed to
     * getLastUserPresentEvent.
     */
    private boolean pending;
    /**
     * True from the start of values() until onResult, onFailure or resetPasscode clears it;
     * onDigitPressed reports it.
     */
    private boolean active;

    static {
        // Name data and cipher keys are set before anything else here, so they are ready before
        // any decoder can run.
        nameSeed = 0;
        initNameData();
        decodeCounterA = 0;
        decodeCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        initCipher();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getMinimumFlingVelocity();
        SystemClock.elapsedRealtime();
        SystemClock.uptimeMillis();
        TextUtils.getOffsetBefore("", 0);
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.indexOf("", "", 0);
        KeyEvent.getMaxKeyCode();
        // With flowCounterB at 1 the step is 52, so flowCounterA becomes 52 and the even step lets
        // class initialization complete.
        int step = flowCounterB + 51;
        flowCounterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Receives the outcome of a check through one of three callbacks, depending on which path the
     * check took.
     */
    public interface EligibilityView {

        /**
         * Called from onResult when the reply listed unsupported product types, together with the
         * pending flag read from the same reply.
         */
        void getLastUserPresentEvent(boolean pending, List<ProductType> statuses);

        /**
         * Called with a failure Response2, either by values() when StorageManager lists entries or
         * by onFailure for any event other than onCreate.
         */
        void onReceive(Response2 response);

        /**
         * Called with a denial reason and an optional message: from values() with
         * CpuArchitectureNotSupported, from onFailure with OsNotSupported, and from onResult with
         * the chosen mode's reason and the status text.
         */
        void peekService(EligibilityDenialReason reason, String message);
    }

    /**
     * A new presenter starts inactive with the pending flag cleared; the context, view, wallet
     * manager and a fixed AccessState value go to TaskPresenter.
     */
    public EligibilityPresenter(Context context, WalletManager2 walletManager, EligibilityView view) {
        super(context, view, walletManager, AccessState.peekService);
        this.pending = false;
        this.active = false;
    }

    /**
     * Reads pending for onResult. With flowCounterB at 1 the step is 4, so flowCounterA becomes 4,
     * next rises to 85, flowCounterB becomes 85, and the odd value takes the first return.
     */
    static boolean access$3700(EligibilityPresenter presenter) {
        int step = flowCounterB + 3;
        int next = flowCounterA = step % 128;
        boolean pending = presenter.pending;
        next += 81;
        flowCounterB = next % 128;
        if (next % 2 != 0) {
            return pending;
        }
        int unused = 92 / 0;
        return pending;
    }

    /**
     * Reads statusText for onResult; the value is returned only when flowCounterA + 83 is odd, for
     * example 0 + 83.
     */
    static String access$3800(EligibilityPresenter presenter) {
        int step = flowCounterA + 83;
        flowCounterB = step % 128;
        String statusText = presenter.statusText;
        if (step % 2 != 0) {
            return statusText;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Stores the unsupported product list for onResult and returns the same list; the field is
     * written before any parity check.
     */
    static List access$4000(EligibilityPresenter presenter, List statuses) {
        int step = flowCounterB + 41;
        int next = step % 128;
        flowCounterA = next;
        presenter.statuses = statuses;
        if (step % 2 != 0) {
            int unused = 57 / 0;
        }
        next += 113;
        flowCounterB = next % 128;
        if (next % 2 != 0) {
            return statuses;
        }
        throw null;
    }

    /**
     * Stores the chosen DecoderMode, which may be null, before any parity check, and returns it.
     */
    static DecoderMode access$4300(EligibilityPresenter presenter, DecoderMode decoderMode) {
        int step = flowCounterB + 95;
        int next = step % 128;
        flowCounterA = next;
        presenter.decoderMode = decoderMode;
        if (step % 2 != 0) {
            int unused = 24 / 0;
        }
        next += 91;
        flowCounterB = next % 128;
        if (next % 2 != 0) {
            return decoderMode;
        }
        throw null;
    }

    /**
     * Stores the status text; the returning branch, taken on an even step, then overwrites
     * flowCounterA with flowCounterB + 49 modulo 128.
     */
    static String access$4400(EligibilityPresenter presenter, String statusText) {
        int counter = flowCounterB;
        int step = counter + 45;
        flowCounterA = step % 128;
        presenter.statusText = statusText;
        if (step % 2 == 0) {
            counter += 49;
            flowCounterA = counter % 128;
            return statusText;
        }
        throw null;
    }

    /**
     * Reads the enabled flag that doWork puts into the request payload.
     */
    static boolean access$4600(EligibilityPresenter presenter) {
        int step = flowCounterB + 45;
        flowCounterA = step % 128;
        boolean enabled = presenter.enabled;
        if (step % 2 == 0) {
            return enabled;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Reads the unsupported list; onResult calls it several times, and each call moves
     * flowCounterB again.
     */
    static List access$4800(EligibilityPresenter presenter) {
        int step = flowCounterA + 125;
        flowCounterB = step % 128;
        List<ProductType> statuses = presenter.statuses;
        if (step % 2 != 0) {
            return statuses;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Stores the pending flag read from the reply and returns it.
     */
    static boolean access$4900(EligibilityPresenter presenter, boolean pending) {
        int step = flowCounterB + 43;
        int next = step % 128;
        flowCounterA = next;
        presenter.pending = pending;
        if (step % 2 == 0) {
            next += 57;
            flowCounterB = next % 128;
            if (next % 2 != 0) {
                return pending;
            }
            int unused = 51 / 0;
            return pending;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Clears active and always returns false; called first in both onResult and onFailure. The
     * counters advance by 13 into flowCounterB and then by 91 into flowCounterA.
     */
    static boolean access$5100(EligibilityPresenter presenter) {
        int step = flowCounterA + 13;
        int next = step % 128;
        flowCounterB = next;
        presenter.active = false;
        next += 91;
        flowCounterA = next % 128;
        return false;
    }

    /**
     * Returns the stored DecoderMode for onResult, which then asks it for its denial reason.
     */
    static DecoderMode access$5200(EligibilityPresenter presenter) {
        int step = flowCounterA + 87;
        int next = step % 128;
        flowCounterB = next;
        DecoderMode decoderMode = presenter.decoderMode;
        if (step % 2 == 0) {
            int unused = 94 / 0;
        }
        next += 45;
        flowCounterA = next % 128;
        return decoderMode;
    }

    /**
     * Each call builds a new EligibilityWorker bound to this presenter through setNotSelected, so
     * no worker is shared between runs.
     */
    @Override
    public final AsyncValueTask createTask() {
        int step = flowCounterA + 101;
        flowCounterB = step % 128;
        EligibilityWorker worker = setNotSelected();
        int next = flowCounterA + 57;
        flowCounterB = next % 128;
        return worker;
    }

    /**
     * Entry point of a check. Marks the presenter active, resolves the strategy and then takes the
     * first of three exits: a failure response if StorageManager lists anything, the background
     * task if PresenceChecker allows it, or otherwise an immediate denial.
     */
    public final void values(boolean enabled) {
        int step = flowCounterB + 119;
        flowCounterA = step % 128;
        this.enabled = enabled;
        Logger2.peekService();
        this.active = true;
        StrategyPicker.instance().resolve(getContext(), false, false);
        // A non-empty list from StorageManager ends the check here with an initializeView failure
        // carrying a decoded message, and the task is not started.
        if (!StorageManager.values(getContext()).isEmpty()) {
            Logger2.peekService();
            StorageManager.values();
            new ScmCipher(getContext()).peekService();
            Response2 response = getResponse();
            EventType eventType = EventType.initializeView;
            // The five decodeCall arguments are built from platform calls plus fixed offsets;
            // decodeCall uses index and start to find the entry and uses seed, shift and mask to
            // turn it into text.
            int seed = (ViewConfiguration.getFadingEdgeLength() >> 16) - 1039749165;
            int index = TextUtils.indexOf("", "", 0, 0) + 1127521426;
            short shift = (short) (-1 - MotionEvent.axisFromString(""));
            int start = TextUtils.getOffsetBefore("", 0) - 76;
            byte mask = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] decoded = new Object[1];
            decodeCall(seed, index, shift, start, mask, decoded);
            // The decoded text is interned and stored with the event on the presenter's response,
            // and the same response object then goes to onReceive.
            response.valueOf(eventType, ((String) decoded[0]).intern());
            getCallback().onReceive(getResponse());
            return;
        }
        // When PresenceChecker returns true, the check continues in the background through
        // start(), and active stays true until the worker reports back.
        if (PresenceChecker.getLastUserPresentEvent(getContext())) {
            start();
            return;
        }
        int next = flowCounterB + 3;
        flowCounterA = next % 128;
        Logger2.peekService();
        // Reached when StorageManager lists nothing and PresenceChecker returns false; the reason
        // is sent without a message, and active stays true.
        getCallback().peekService(EligibilityDenialReason.CpuArchitectureNotSupported, null);
        if (next % 2 != 0) {
            int unused = 43 / 0;
        }
    }

    /**
     * The worker is built before the counter check; the returning branch is taken when
     * flowCounterB + 17 is even, for example 19 + 17 = 36.
     */
    private EligibilityWorker setNotSelected() {
        EligibilityWorker worker = new EligibilityWorker(this);
        int step = flowCounterB + 17;
        flowCounterA = step % 128;
        if (step % 2 == 0) {
            return worker;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Reports whether a check is running, which lasts from values() until the worker's result or
     * failure, or until resetPasscode.
     */
    public final boolean onDigitPressed() {
        int step = flowCounterA + 63;
        flowCounterB = step % 128;
        boolean active;
        if (step % 2 == 0) {
            active = this.active;
            int unused = 71 / 0;
        } else {
            active = this.active;
        }
        return active;
    }

    /**
     * Clears active only when a task exists; without one, active keeps its current value.
     */
    public final void resetPasscode() {
        int step = flowCounterA + 111;
        flowCounterB = step % 128;
        if (step % 2 != 0) {
            if (getTask() != null) {
                Logger2.peekService();
                this.active = false;
                int next = flowCounterA + 47;
                flowCounterB = next % 128;
            }
            return;
        }
        getTask();
        throw null;
    }

    // Decodes an obfuscated string into result[0]
    private static void decodeCall(int seed, int index, short shift, int start, byte mask, Object[] result) {
        // Works in three stages: a reflected helper turns start and cipherBase into the output
        // length, with -1 meaning the length must come from the tables instead; a second helper
        // seeds the builder from seed and cipherSeed; then each further character is the previous
        // one plus a shifted, masked table entry, read downward from a computed offset.
        try {
            CharState state = new CharState();
            StringBuilder builder = new StringBuilder();
            int base = cipherBase;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = base;
                args[0] = start;
                // Each helper is found once by reflection and cached in PayloadLoader.methodCache
                // under a fixed int key; later calls reuse the cached Method.
                Object method = PayloadLoader.methodCache.get(-279486775);
                if (method == null) {
                    Class type = (Class) PayloadLoader.peekService(ExpandableListView.getPackedPositionType(0L) + 451,
                            11 - TextUtils.getTrimmedLength(""),
                            (char) (33976 - (ViewConfiguration.getEdgeSlop() >> 16)));
                    byte nameShift = (byte) (nameSeed - 3);
                    Object[] name = new Object[1];
                    decodeName(nameShift, nameShift, (byte) (nameShift + 1), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    PayloadLoader.methodCache.put(-279486775, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the helper in
                // InvocationTargetException, so the cause is rethrown when present and the caller
                // sees the helper's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean dataMissing;
            // A result of -1 from the length helper selects the table path; any other value is
            // used directly as the length.
            if (length == -1) {
                int step = decodeCounterA + 105;
                decodeCounterB = step % 128;
                dataMissing = true;
            } else {
                dataMissing = false;
            }
            if (dataMissing) {
                int step = decodeCounterB + 43;
                decodeCounterA = step % 128;
                byte[] bytes = cipherBytes;
                // Each byte of cipherBytes goes through a reflected one-argument helper into a new
                // array, leaving the static table unchanged.
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] mapped = new byte[count];
                    int pos = 0;
                    while (pos < count) {
                        int loopStep = decodeCounterB + 89;
                        decodeCounterA = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            byte original = bytes[pos];
                            byte value;
                            try {
                                Object[] args = {(int) original};
                                Object method = PayloadLoader.methodCache.get(-557063686);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class type = (Class) PayloadLoader.peekService((threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1) + 279, Color.red(0) + 11,
                                            (char) (Color.rgb(0, 0, 0) + 16810669));
                                    byte nameShift = (byte) (nameSeed - 3);
                                    Object[] name = new Object[1];
                                    decodeName(nameShift, nameShift, nameShift, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    PayloadLoader.methodCache.put(-557063686, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mapped[pos] = value;
                            pos <<= 0;
                            continue;
                        }
                        byte original = bytes[pos];
                        byte value;
                        try {
                            Object[] args = {(int) original};
                            Object method = PayloadLoader.methodCache.get(-557063686);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.peekService(279 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        TextUtils.getCapsMode("", 0, 0) + 11,
                                        (char) (33453 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                                byte nameShift = (byte) (nameSeed - 3);
                                Object[] name = new Object[1];
                                decodeName(nameShift, nameShift, nameShift, name);
                                method = type.getMethod((String) name[0], int.class);
                                PayloadLoader.methodCache.put(-557063686, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[pos] = value;
                        pos++;
                    }
                    bytes = mapped;
                }
                // With a byte table, the length is the byte at the reflected index plus the XOR'ed
                // cipherBase; without one, it comes from cipherShorts at index plus the XOR'ed
                // cipherIndex.
                if (bytes != null) {
                    byte[] table = cipherBytes;
                    int indexBase = cipherIndex;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexBase;
                        args[0] = index;
                        Object method = PayloadLoader.methodCache.get(-279486775);
                        if (method == null) {
                            Class type = (Class) PayloadLoader.peekService(TextUtils.indexOf("", '0') + 452,
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11,
                                    (char) (-16743240 - Color.rgb(0, 0, 0)));
                            byte nameShift = (byte) (nameSeed - 3);
                            Object[] name = new Object[1];
                            decodeName(nameShift, nameShift, (byte) (nameShift + 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            PayloadLoader.methodCache.put(-279486775, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0xa2424b30f89e83f5L)
                            + (int) (cipherBase ^ 0xa2424b30f89e83f5L));
                } else {
                    length = (short) ((short) (int) (cipherShorts[index + (int) (cipherIndex ^ 0xa2424b30f89e83f5L)]
                            ^ 0xa2424b30f89e83f5L) + (int) (cipherBase ^ 0xa2424b30f89e83f5L));
                }
            }
            // A length of zero or below skips decoding, so the result is an empty string.
            if (length > 0) {
                // Reading starts at index + length - 2 plus the XOR'ed offset, one entry higher
                // when the table path set the length, and then moves down one entry per character.
                int offset = index + length - 2 + (int) (cipherIndex ^ 0xa2424b30f89e83f5L);
                int extra;
                if (dataMissing) {
                    int step = decodeCounterA + 37;
                    decodeCounterB = step % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                state.values = offset + extra;
                int seedValue = cipherSeed;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seedValue;
                    args[1] = seed;
                    args[0] = state;
                    Object method = PayloadLoader.methodCache.get(-385017202);
                    if (method == null) {
                        method = ((Class) PayloadLoader.peekService(TextUtils.indexOf("", '0') + 543,
                                11 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (KeyEvent.normalizeMetaState(0) + 34934)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        PayloadLoader.methodCache.put(-385017202, method);
                    }
                    // The helper receives the state, both seeds and the builder and returns the
                    // builder; state.onReceive is appended to it and becomes the base for the next
                    // character.
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.onReceive);
                state.valueOf = state.onReceive;
                byte[] bytes = cipherBytes;
                // The byte table is XOR'ed with the 64-bit constant into a new array, and hasBytes
                // records which table the loop below reads.
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] mapped = new byte[count];
                    for (int pos = 0; pos < count; pos++) {
                        int step = decodeCounterA + 13;
                        decodeCounterB = step % 128;
                        mapped[pos] = (byte) (int) (bytes[pos] ^ 0xa2424b30f89e83f5L);
                    }
                    bytes = mapped;
                }
                boolean hasBytes = bytes != null;
                // Counting starts at 1 because one character was appended before the loop, so the
                // loop adds length - 1 more.
                state.getLastUserPresentEvent = 1;
                while (state.getLastUserPresentEvent < length) {
                    int counter = decodeCounterB;
                    int step = counter + 11;
                    decodeCounterA = step % 128;
                    nextChar: {
                        if (step % 2 != 0) {
                            int unused = 54 / 0;
                            if (!hasBytes) {
                                short value = (short) (int) (cipherShorts[state.values--] ^ 0xa2424b30f89e83f5L);
                                state.onReceive = (char) (state.valueOf + ((short) (value + shift) ^ mask));
                                break nextChar;
                            }
                        } else if (!hasBytes) {
                            // Each character is the previous one plus the entry with shift added
                            // and mask applied by XOR; for example previous 'a' (97), entry 3,
                            // shift 0 and mask 0 give 'd' (100).
                            short value = (short) (int) (cipherShorts[state.values--] ^ 0xa2424b30f89e83f5L);
                            state.onReceive = (char) (state.valueOf + ((short) (value + shift) ^ mask));
                            break nextChar;
                        }
                        counter += 65;
                        decodeCounterA = counter % 128;
                        char decodedChar;
                        if (counter % 2 != 0) {
                            byte[] table = cipherBytes;
                            int pos = state.values;
                            state.values = pos % 1;
                            byte value = (byte) (int) (table[pos] ^ 0xa2424b30f89e83f5L);
                            decodedChar = (char) (state.valueOf >>> ((byte) (value * shift) & mask));
                        } else {
                            // The byte-table path applies the same previous-plus-masked-entry rule
                            // to cipherBytes, also reading downward.
                            byte value = (byte) (int) (cipherBytes[state.values--] ^ 0xa2424b30f89e83f5L);
                            decodedChar = (char) (state.valueOf + ((byte) (value + shift) ^ mask));
                        }
                        state.onReceive = decodedChar;
                    }
                    // Every path appends the new character and makes it the base for the next one.
                    builder.append(state.onReceive);
                    state.valueOf = state.onReceive;
                    state.getLastUserPresentEvent++;
                }
            }
            // The method returns void, so the built string goes back through result[0].
            result[0] = builder.toString();
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the fixed keys and the byte table that decodeCall reads; called once from the static
     * initializer, after initNameData.
     */
    static void initCipher() {
        cipherBase = -123829314;
        cipherIndex = 1146478652;
        cipherBytes = new byte[]{};
        cipherSeed = -983051377;
    }

    // Decodes the name of a reflected decoder method into result[0]
    private static void decodeName(int shift, int count, byte start, Object[] result) {
        // Builds 1 - count*4 bytes, reading deltas from nameData starting at index 4 - shift*3:
        // the first byte is start + 65 and each later byte is the previous one minus the next
        // delta. For example, count -1 gives five bytes and shift 0 reads the first delta at index
        // 4.
        byte[] data = nameData;
        int pos = 4 - shift * 3;
        int length = 1 - count * 4;
        int value = start + 65;
        byte[] out = new byte[length];
        done: {
            int delta;
            int written;
            if (data == null) {
                delta = pos;
                written = 0;
                value = length;
            } else {
                written = 1;
                out[0] = (byte) value;
                if (written == length) {
                    break done;
                }
                delta = data[pos];
            }
            while (true) {
                pos++;
                value += -delta;
                out[written++] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = data[pos];
            }
        }
        // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into one char
        // in the range 0..255.
        result[0] = new String(out, 0);
    }

    /**
     * Called first in the static initializer, so decodeName has its data before decodeCall can use
     * it.
     */
    static void initNameData() {
        nameData = new byte[]{};
        nameSeed = 3;
    }

    /**
     * Because T is erased, the cast does nothing at run time and the Throwable is thrown as it is;
     * the RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Background part of the check: prepare releases the wallet, doWork runs the request and
     * stores its findings on the presenter, and onResult or onFailure turn those findings into a
     * view callback.
     */
    static final class EligibilityWorker extends AsyncValueTask<EligibilityPresenter> {
        /**
         * Deltas read by decodeMemberName; set by initMemberNameData in the static initializer.
         */
        public static byte[] memberNameData = null;
        public static int cipherOffset = 0;
        // Counters driving the flow checks of the decoders and of the members
        private static int textCounterA;
        private static int textCounterB;
        private static int stepCounterA;
        private static int stepCounterB;
        // Keys and table of the string decoders
        private static char charKey;
        /**
         * Keys that decodeSecret XORs with a 64-bit constant and then mixes into every output
         * character.
         */
        private static long longKey;
        private static int intKey;
        /**
         * Table that decodeIndexed remaps character by character before taking its slice.
         */
        private static char[] charTable;

        static {
            // Member name data is set first, then the counters, keys and char table that
            // decodeSecret and decodeIndexed read.
            initMemberNameData();
            textCounterA = 0;
            textCounterB = 1;
            stepCounterA = 0;
            stepCounterB = 1;
            charKey = '\u6aee';
            longKey = -2228031016533923090L;
            intKey = -441088635;
            charTable = new char[]{};
        }

        /**
         * Binds the worker to its presenter; the false flag goes to AsyncValueTask.
         */
        EligibilityWorker(EligibilityPresenter presenter) {
            super(presenter, false);
        }

        /**
         * Releases the wallet through WalletLockManager; both branches make the same call before
         * their counter checks.
         */
        @Override
        public final void prepare() {
            int step = stepCounterA + 95;
            stepCounterB = step % 128;
            if (step % 2 != 0) {
                WalletLockManager.releaseWallet(getWalletManager(), getContext());
                int next = stepCounterA + 71;
                stepCounterB = next % 128;
                if (next % 2 != 0) {
                    return;
                }
                int unused = 14 / 0;
                return;
            }
            WalletLockManager.releaseWallet(getWalletManager(), getContext());
            ((Object) null).hashCode();
            throw null;
        }

        /**
         * Builds the request and maps each construction, transport or session error to an event on
         * the response, returning early. Otherwise it reads the per-product codes and stores
         * either the unsupported list with the pending flag or the best mode with the status text
         * on the presenter, then dispatches the batch.
         */
        @Override
        public final void doWork() {
            AbstractHttpTask request;
            try {
                // If the request cannot be built, its ViewException event is recorded and nothing
                // else runs, including the batch dispatch.
                request = new StringDecryptor(getContext());
            } catch (ViewException e) {
                Logger2.peekService();
                getResponse().valueOf(e.values());
                return;
            }
            // The payload carries the presenter's enabled flag under a decoded key; it is attached
            // to the request under a second decoded key, and the current location is added.
            JSONObject payload = new JSONObject();
            try {
                float minVolume = AudioTrack.getMinVolume();
                char key = (char) (49726 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                int shift = TextUtils.indexOf("", "", 0, 0);
                Object[] decoded = new Object[1];
                decodeSecret("", "", key, "", shift, decoded);
                payload.put(((String) decoded[0]).intern(),
                        EligibilityPresenter.access$4600((EligibilityPresenter) getPresenter()));
                char bodyKey = (char) (42926 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int bodyShift = ExpandableListView.getPackedPositionGroup(0L);
                Object[] bodyName = new Object[1];
                decodeSecret("", "", bodyKey, "", bodyShift, bodyName);
                request.setData(((String) bodyName[0]).intern(), payload);
                request.setLocation(LocationFacade.getLocation(getContext(), getWalletManager()));
            } catch (DataException e) {
                Logger2.peekService();
                getResponse().valueOf(EventType.getLastUserPresentEvent);
            }
            // Each failure type maps to an event: ViewException and IdentityException supply their
            // own, LookupException gives initializeView, ConfigException gives onCreate, which
            // onFailure maps to OsNotSupported, and ActionException gives its key's event.
            AbstractHttpTask.TaskResult result;
            try {
                result = request.execute();
            } catch (ViewException e) {
                Logger2.peekService();
                getResponse().valueOf(e.values());
                return;
            } catch (LookupException e) {
                Logger2.peekService();
                getResponse().valueOf(EventType.initializeView);
                return;
            } catch (ConfigException e) {
                Logger2.peekService();
                getResponse().valueOf(EventType.onCreate);
                return;
            } catch (IdentityException e) {
                Logger2.peekService();
                getResponse().valueOf(e.onReceive().valueOf());
                return;
            } catch (ActionException e) {
                Logger2.peekService();
                getResponse().valueOf(e.getKey().getEvent());
                return;
            }
            JsonData response = result.getResponse();
            Context context = getContext();
            char sessionKey = (char) (42926 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            int sessionShift = -1 - MotionEvent.axisFromString("");
            Object[] sessionName = new Object[1];
            decodeSecret("", "", sessionKey, "", sessionShift, sessionName);
            // The reply is loaded into a SessionState with the constant 17 and a decoded name; a
            // non-null session id is handed to SessionTimer.
            SessionState session = SessionState.load(context, response, 17, ((String) sessionName[0]).intern());
            if (session.id() != null) {
                int step = stepCounterB + 111;
                stepCounterA = step % 128;
                SessionTimer.valueOf().values(session.id());
                if (step % 2 != 0) {
                    throw null;
                }
            }
            // A session entry that is not ready ends the run with that entry key's event recorded,
            // and the batch is not dispatched.
            if (!session.entry().isReady()) {
                int step = stepCounterA + 77;
                stepCounterB = step % 128;
                getResponse().valueOf(session.entry().getKey().getEvent());
                if (step % 2 != 0) {
                    return;
                }
                throw null;
            }
            Logger2.peekService();
            Logger2.peekService();
            try {
                JsonData body = session.jsonA();
                long uptime = SystemClock.uptimeMillis();
                char dataKey = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 42925);
                int dataShift = Color.alpha(0);
                Object[] dataName = new Object[1];
                decodeSecret("", "", dataKey, "", dataShift, dataName);
                // Reads the object stored under a decoded key; each ProductType is looked up in it
                // by its own key.
                JsonData data = body.getObject(((String) dataName[0]).intern());
                List<DecoderMode> modes = new ArrayList<>();
                List<ProductType> unsupported = new ArrayList<>();
                // For each product type, a missing code is skipped, code 0 adds the type to
                // unsupported, and any other code adds a DecoderMode.
                for (ProductType status : ProductType.values()) {
                    Number code = data.optInteger(status.peekService(), null);
                    Logger2.peekService();
                    if (code == null) {
                        Logger2.peekService();
                    } else {
                        DecoderMode mode = valueOf(code.intValue());
                        if (mode == null) {
                            unsupported.add(status);
                        } else {
                            modes.add(mode);
                        }
                    }
                }
                // Unsupported types take priority: when any exist, only the pending flag and the
                // list are stored, and the mode and text keep their earlier values.
                if (!unsupported.isEmpty()) {
                    EligibilityPresenter presenter = (EligibilityPresenter) getPresenter();
                    int[] layout = {};
                    Object[] flagName = new Object[1];
                    decodeIndexed(layout, "", false, flagName);
                    EligibilityPresenter.access$4900(presenter, data.getBoolean(((String) flagName[0]).intern()));
                    EligibilityPresenter.access$4000((EligibilityPresenter) getPresenter(), unsupported);
                } else {
                    // Picks the mode with the highest rank
                    Iterator<DecoderMode> iterator = modes.iterator();
                    // Starting highest at 0 means only modes ranked above zero can win, and ties
                    // keep the first one seen; ranks 2, 5, 5 pick the first rank-5 mode, while
                    // ranks 0 and -1 leave best null.
                    int highest = 0;
                    DecoderMode best = null;
                    while (iterator.hasNext()) {
                        DecoderMode mode = iterator.next();
                        if (mode.onReceive() <= highest) {
                            continue;
                        }
                        int step = stepCounterA + 11;
                        stepCounterB = step % 128;
                        highest = mode.onReceive();
                        best = mode;
                    }
                    EligibilityPresenter presenter = (EligibilityPresenter) getPresenter();
                    int[] layout = {};
                    Object[] textName = new Object[1];
                    decodeIndexed(layout, "", false, textName);
                    // The status text and the chosen mode are stored for onResult, even when best
                    // is null.
                    EligibilityPresenter.access$4400(presenter, data.setNotSelected(((String) textName[0]).intern()));
                    EligibilityPresenter.access$4300((EligibilityPresenter) getPresenter(), best);
                }
            } catch (DataException e) {
                Logger2.peekService();
                getResponse().valueOf(EventType.onReceive);
            }
            // Reached by every path that did not return early above.
            getBatch().dispatch(getContext());
        }

        /**
         * Maps a reply code: 0 gives null, which doWork counts as unsupported; a known code gives
         * its DecoderMode; any other non-zero code falls back to DecoderMode.equals.
         */
        private static DecoderMode valueOf(int code) {
            int step = stepCounterA + 99;
            stepCounterB = step % 128;
            if (code != 0) {
                DecoderMode mode = DecoderMode.valueOf(code);
                if (mode != null) {
                    Logger2.peekService();
                    return mode;
                }
                int next = stepCounterB + 45;
                stepCounterA = next % 128;
                Logger2.peekService();
                return DecoderMode.equals;
            }
            Logger2.peekService();
            int next = stepCounterA + 7;
            stepCounterB = next % 128;
            return null;
        }

        /**
         * Clears active, then reports the unsupported list with the pending flag if that list is
         * non-empty; otherwise it sends the stored mode's denial reason together with the status
         * text.
         */
        @Override
        public final void onResult(Response2 response) {
            int step = stepCounterA + 101;
            stepCounterB = step % 128;
            EligibilityPresenter.access$5100((EligibilityPresenter) getPresenter());
            // A null or empty list falls through to the denial callback below.
            if (EligibilityPresenter.access$4800((EligibilityPresenter) getPresenter()) != null) {
                int next = stepCounterB + 67;
                stepCounterA = next % 128;
                if (next % 2 != 0) {
                    EligibilityPresenter.access$4800((EligibilityPresenter) getPresenter()).isEmpty();
                    ((Object) null).hashCode();
                    throw null;
                }
                if (!EligibilityPresenter.access$4800((EligibilityPresenter) getPresenter()).isEmpty()) {
                    Logger2.peekService();
                    ((EligibilityView) ((EligibilityPresenter) getPresenter()).getCallback())
                            .getLastUserPresentEvent(EligibilityPresenter.access$3700((EligibilityPresenter) getPresenter()),
                                    EligibilityPresenter.access$4800((EligibilityPresenter) getPresenter()));
                    int last = stepCounterB + 75;
                    stepCounterA = last % 128;
                    if (last % 2 == 0) {
                        return;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
            }
            Logger2.peekService();
            ((EligibilityPresenter) getPresenter()).getCallback()
                    .peekService(EligibilityPresenter.access$5200((EligibilityPresenter) getPresenter()).peekService(),
                            EligibilityPresenter.access$3800((EligibilityPresenter) getPresenter()));
        }

        /**
         * Clears active. An onCreate event, which doWork records for a ConfigException, becomes an
         * OsNotSupported denial; every other failure response goes to onReceive unchanged.
         */
        @Override
        public final void onFailure(Response2 response) {
            EligibilityPresenter.access$5100((EligibilityPresenter) getPresenter());
            if (response.peekService() == EventType.onCreate) {
                int step = stepCounterA + 67;
                stepCounterB = step % 128;
                ((EligibilityPresenter) getPresenter()).getCallback().peekService(EligibilityDenialReason.OsNotSupported, null);
                if (step % 2 != 0) {
                    return;
                }
                ((Object) null).hashCode();
                throw null;
            }
            ((EligibilityPresenter) getPresenter()).getCallback().onReceive(response);
            int step = stepCounterB + 9;
            stepCounterA = step % 128;
        }

        // Decodes an obfuscated string into result[0]
        private static void decodeSecret(String table, String input, char seed, String ring, int shift, Object[] result) {
            // Copies ring and table, XORs the first ring char with seed and adds shift to the
            // third table char. Then, for each input char, reflected helpers derive two positions
            // from the MixedPair, write a swapped char back into both copies and XOR the updated
            // ring entry with the input char and the three keys. Only the even-step branch
            // decodes; ring, input and table must be non-null, and the table needs at least three
            // chars.
            try {
                int counter = textCounterB;
                int step = counter + 1;
                textCounterA = step % 128;
                if (step % 2 == 0) {
                    char[] ringChars;
                    if (ring != null) {
                        counter += 87;
                        textCounterA = counter % 128;
                        ringChars = ring.toCharArray();
                        if (counter % 2 != 0) {
                            int unused = 36 / 0;
                        }
                    } else {
                        ringChars = null;
                    }
                    char[] inputChars = input != null ? input.toCharArray() : null;
                    char[] tableChars;
                    if (table != null) {
                        int next = textCounterB + 1;
                        textCounterA = next % 128;
                        tableChars = table.toCharArray();
                        if (next % 2 != 0) {
                            int unused = 56 / 0;
                        }
                    } else {
                        tableChars = null;
                    }
                    MixedPair pair = new MixedPair();
                    // Ring and table are copied so the per-character writes below change only
                    // these local arrays.
                    int ringLength = ringChars.length;
                    char[] ringCopy = new char[ringLength];
                    int tableLength = tableChars.length;
                    char[] tableCopy = new char[tableLength];
                    System.arraycopy(ringChars, 0, ringCopy, 0, ringLength);
                    System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
                    ringCopy[0] ^= seed;
                    tableCopy[2] += (char) shift;
                    int outLength = inputChars.length;
                    char[] out = new char[outLength];
                    pair.getLastUserPresentEvent = 0;
                    while (pair.getLastUserPresentEvent < outLength) {
                        int first;
                        try {
                            Object[] args = {pair};
                            Object method = PayloadLoader.methodCache.get(-1197088433);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.peekService(497 - KeyEvent.getDeadChar(0, 0),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 11,
                                        (char) (android.os.Process.myTid() >> 22));
                                Object[] name = new Object[1];
                                decodeMemberName((byte) 0, (byte) 0, (byte) (0 | 6), name);
                                method = type.getMethod((String) name[0], Object.class);
                                PayloadLoader.methodCache.put(-1197088433, method);
                            }
                            first = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int second;
                        try {
                            Object[] args = {pair};
                            Object method = PayloadLoader.methodCache.get(-351684781);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.peekService(View.MeasureSpec.makeMeasureSpec(0, 0) + 497,
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11,
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                Object[] name = new Object[1];
                                decodeMemberName((byte) 0, (byte) 0, (byte) (0 + 2), name);
                                method = type.getMethod((String) name[0], Object.class);
                                PayloadLoader.methodCache.put(-351684781, method);
                            }
                            second = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The ring index cycles through the first four entries by position; for
                        // example, position 6 reads entry 2.
                        int mixed = ringCopy[pair.getLastUserPresentEvent % 4] * 32718;
                        char tableChar = tableCopy[first];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = mixed;
                            args[0] = pair;
                            Object method = PayloadLoader.methodCache.get(1690835780);
                            if (method == null) {
                                int classIndex = 508 - KeyEvent.keyCodeFromString("");
                                int classLength = 12 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) PayloadLoader.peekService(classIndex, classLength,
                                        (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)));
                                Object[] name = new Object[1];
                                decodeMemberName((byte) 0, (byte) 0, (byte) (0 + 3), name);
                                method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                                PayloadLoader.methodCache.put(1690835780, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int mixedSecond = ringCopy[second] * 32718;
                        char tableCharSecond = tableCopy[first];
                        char swapped;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) tableCharSecond;
                            args[0] = mixedSecond;
                            Object method = PayloadLoader.methodCache.get(-1714017058);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.peekService(280
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        View.combineMeasuredStates(0, 0) + 11, (char) (33453 - Color.red(0)));
                                Object[] name = new Object[1];
                                decodeMemberName((byte) 0, (byte) 0, (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                PayloadLoader.methodCache.put(-1714017058, method);
                            }
                            swapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The swapped char replaces the table entry at second and the pair's value
                        // replaces the ring entry there, so each character changes the state the
                        // next one sees.
                        tableCopy[second] = swapped;
                        ringCopy[second] = pair.values;
                        int pos = pair.getLastUserPresentEvent;
                        char inputChar = inputChars[pair.getLastUserPresentEvent];
                        // The output char is the ring entry XOR the input char XOR the three
                        // de-keyed values, cut to 16 bits.
                        long mixedValue = ringCopy[second] ^ inputChar ^ (longKey ^ 0xe114719856f16aeeL);
                        out[pos] = (char) (int) ((int) (intKey ^ 0xe114719856f16aeeL) ^ mixedValue
                                ^ (char) (int) (charKey ^ 0xe114719856f16aeeL));
                        pair.getLastUserPresentEvent++;
                    }
                    result[0] = new String(out);
                    return;
                }
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        // Decodes a string from the char table into result[0]
        private static void decodeIndexed(int[] layout, String flags, boolean reverse, Object[] result) {
            // Slots 0 to 3 of layout hold start, length, subtract amount and rotation, so it needs
            // at least four entries.
            try {
                int step = textCounterB + 73;
                textCounterA = step % 128;
                if (step % 2 == 0) {
                    byte[] flagBytes = flags != null ? flags.getBytes("") : null;
                    Offset cursor = new Offset();
                    int start = layout[0];
                    int length = layout[1];
                    int subtract = layout[2];
                    int rotate = layout[3];
                    char[] chars = charTable;
                    // Each table char is remapped into a new array by a reflected helper, so
                    // charTable itself is unchanged.
                    if (chars != null) {
                        int count = chars.length;
                        char[] mapped = new char[count];
                        for (int pos = 0; pos < count; pos++) {
                            int loopStep = textCounterA + 35;
                            textCounterB = loopStep % 128;
                            char original = chars[pos];
                            char value;
                            try {
                                Object[] args = {(int) original};
                                Object method = PayloadLoader.methodCache.get(391017094);
                                if (method == null) {
                                    Class type = (Class) PayloadLoader.peekService(130 - AndroidCharacter.getMirror('0'),
                                            TextUtils.indexOf("", "", 0, 0) + 19,
                                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 38529));
                                    Object[] name = new Object[1];
                                    decodeMemberName((byte) 0, (byte) 0, (byte) (0 | 0x10), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    PayloadLoader.methodCache.put(391017094, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mapped[pos] = value;
                        }
                        chars = mapped;
                    }
                    char[] selected = new char[length];
                    // Copies length chars from position start, so start + length must fit within
                    // the table.
                    System.arraycopy(chars, start, selected, 0, length);
                    // With flags, each flag byte chooses which reflected helper combines that char
                    // with the previous decoded char: 1 picks one helper and any other value picks
                    // the other. The first char is combined with '\0'.
                    if (flagBytes != null) {
                        int flagStep = textCounterA + 95;
                        textCounterB = flagStep % 128;
                        char[] decoded = new char[length];
                        cursor.peekService = 0;
                        char previous = '\0';
                        while (cursor.peekService < length) {
                            int loopStep = textCounterB + 29;
                            textCounterA = loopStep % 128;
                            if (flagBytes[cursor.peekService] == 1) {
                                int pos = cursor.peekService;
                                char current = selected[cursor.peekService];
                                char value;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = PayloadLoader.methodCache.get(86460742);
                                    if (method == null) {
                                        method = ((Class) PayloadLoader.peekService(TextUtils.lastIndexOf("", '0', 0) + 20,
                                                11 - (ViewConfiguration.getTapTimeout() >> 16),
                                                (char) (56014 - Color.alpha(0)))).getMethod("", int.class, int.class);
                                        PayloadLoader.methodCache.put(86460742, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decoded[pos] = value;
                            } else {
                                int pos = cursor.peekService;
                                char current = selected[cursor.peekService];
                                char value;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = PayloadLoader.methodCache.get(695435583);
                                    if (method == null) {
                                        int classIndex = TextUtils.indexOf("", "", 0, 0) + 196;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class type = (Class) PayloadLoader.peekService(classIndex,
                                                12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11263));
                                        Object[] name = new Object[1];
                                        decodeMemberName((byte) 0, (byte) 0, (byte) (0 | 0x11), name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        PayloadLoader.methodCache.put(695435583, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decoded[pos] = value;
                            }
                            // The decoded char, not the source char, becomes the previous char for
                            // the next position.
                            previous = decoded[cursor.peekService];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = PayloadLoader.methodCache.get(861138337);
                                if (method == null) {
                                    Class type = (Class) PayloadLoader.peekService(353 - TextUtils.getCapsMode("", 0, 0),
                                            10 - Color.red(0), (char) Color.green(0));
                                    Object[] name = new Object[1];
                                    decodeMemberName((byte) 0, (byte) 0, (byte) (0 | 0x12), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    PayloadLoader.methodCache.put(861138337, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        selected = decoded;
                    }
                    // Rotates left by rotate: with length 5 and rotate 2, "abcde" becomes "cdeab".
                    if (rotate > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(selected, 0, copy, 0, length);
                        int split = length - rotate;
                        System.arraycopy(copy, 0, selected, split, rotate);
                        System.arraycopy(copy, rotate, selected, 0, split);
                    }
                    // Reverses the chars, so "abc" becomes "cba".
                    if (reverse) {
                        int reverseStep = textCounterB + 109;
                        textCounterA = reverseStep % 128;
                        char[] reversed = new char[length];
                        int pos = 0;
                        while (true) {
                            cursor.peekService = pos;
                            if (cursor.peekService >= length) {
                                break;
                            }
                            int loopStep = textCounterB + 65;
                            textCounterA = loopStep % 128;
                            reversed[cursor.peekService] = selected[length - cursor.peekService - 1];
                            pos = cursor.peekService + 1;
                        }
                        selected = reversed;
                    }
                    // Subtracts layout[2] from every char; for example, a value of 1 turns "bcd"
                    // into "abc".
                    if (subtract > 0) {
                        int pos = 0;
                        while (true) {
                            cursor.peekService = pos;
                            if (cursor.peekService >= length) {
                                break;
                            }
                            selected[cursor.peekService] = (char) (selected[cursor.peekService] - layout[2]);
                            pos = cursor.peekService + 1;
                        }
                    }
                    result[0] = new String(selected);
                    return;
                }
                throw null;
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        // Decodes the name of a reflected decoder method into result[0]
        private static void decodeMemberName(byte shift, short count, int start, Object[] result) {
            // Writes 1 - count*3 bytes: the first is 116 - start and each later byte adds the next
            // delta from memberNameData, read from index 4 - shift*2. When the data is null, that
            // index is added to the first byte. For example, count -1 gives four bytes.
            int value = 116 - start;
            int length = 1 - count * 3;
            byte[] data = memberNameData;
            int pos = 4 - shift * 2;
            byte[] out = new byte[length];
            int last = length - 1;
            int written = 0;
            if (data == null) {
                value += pos;
                pos++;
            }
            while (true) {
                out[written] = (byte) value;
                int nextWritten = written + 1;
                if (written == last) {
                    // As in the presenter, hibyte 0 turns each byte into one char in the range
                    // 0..255.
                    result[0] = new String(out, 0);
                    return;
                }
                byte delta = data[pos];
                pos++;
                value += delta;
                written = nextWritten;
            }
        }

        /**
         * Called from the worker's static initializer before any decodeMemberName call.
         */
        static void initMemberNameData() {
            memberNameData = new byte[]{};
            cipherOffset = 171;
        }

        /**
         * Same erased-cast rethrow as in the presenter: the Throwable is thrown as it is, without
         * being wrapped.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
