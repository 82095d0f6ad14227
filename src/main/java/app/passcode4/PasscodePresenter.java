/*
 * Runs a passcode-gated request for one card application and reports its outcome to a
 * PasscodeView. submit stores the card application and reuse flag on the presenter and calls
 * start. createTask, an override of TaskPresenter, returns a PasscodeScreen bound to this
 * presenter. The screen builds a PasscodeCheckFlow, fills the request JSON from the presenter's
 * fields, and writes the CardField from the session reply back into the presenter. onAttached acts
 * on that field, and the outcome goes to the view callback. JSON keys and labels are produced at
 * run time by decode, which resolves helper methods through reflection and caches them in
 * PayloadLoader.methodCache.
 */
package app.passcode4;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.codec2.CharState;
import app.crypto.strings.HeaderEncoder;
import app.crypto.strings.AbstractHttpTask;
import app.log.Logger2;
import app.wallet6.CardField;
import app.wallet6.CardApplication;
import app.passcode.TaskPresenter;
import app.reflect.PayloadLoader;
import app.passcode.PasscodeFlow;
import app.passcode.AsyncValueTask;
import app.crypto.strings.PasscodeCheckFlow;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;
import app.uri.ViewException;
import app.codec10.JSONObject;
import app.codec10.DataException;
import app.emv.format.WalletManager2;
import app.sync.SyncState;
import app.sync.EventDispatcher;
import app.sync.ViewState;

/**
 * Generic over PasscodeView, so getCallback() on the screen side reaches onCompleted and onFailed
 * directly.
 */
public final class PasscodePresenter extends TaskPresenter<PasscodePresenter.PasscodeView> {

    /**
     * Assigned only by initSeed, which runs once from the class's static block.
     */
    private static long seedValue;

    /**
     * Callback side of the flow: the screen calls onCompleted from onResult and onFailed from
     * onFailure, passing the failing response through unchanged.
     */
    public interface PasscodeView {
        void onCompleted();
        void onFailed(Response2 response);
    }
    /**
     * Set by submit; loadData and onAttached both call valueOf() on it, so submit must run before
     * the screen reaches either method.
     */
    private CardApplication cardApplication;
    /**
     * Set by submit and written into the request JSON by loadData under the second decoded key.
     */
    private boolean reuseSession;
    /**
     * Filled by onSessionData and switched on by onAttached; onSessionData must run first, because
     * switching on a null enum throws NullPointerException.
     */
    private CardField cardField;

    // Branch counters; some parities end in a deliberate exception.
    private static int branchCounter;
    /**
     * Updated with branchCounter by adding a step and reducing modulo 128, so both stay in 0..127.
     */
    private static int checkCounter;

    static {
        // Setting checkCounter before the arithmetic fixes the starting parity. With branchCounter
        // at its default 0, next is 47, so checkCounter becomes 47 and the odd value lets class
        // setup finish.
        checkCounter = 1;
        initSeed();
        ViewConfiguration.getTouchSlop();
        android.os.Process.myTid();
        int next = branchCounter + 47;
        checkCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Called from the static block, so seedValue holds this constant before any instance exists.
     */
    static void initSeed() {
        seedValue = 1883204844378951177L;
    }

    /**
     * AccessState.PASSCODE tells the TaskPresenter base which access level this presenter handles;
     * the view becomes the callback the screen reports to.
     */
    public PasscodePresenter(Context context, PasscodePresenter.PasscodeView view, WalletManager2 manager) {
        super(context, view, manager, AccessState.PASSCODE);
    }

    /**
     * Builds a new PasscodeScreen on each call through newScreen, so no screen is shared between
     * runs. With checkCounter at 47, next is 160, branchCounter becomes 32, and the even value
     * takes the first branch.
     */
    @Override
    public final AsyncValueTask createTask() {
        int next = checkCounter + 113;
        branchCounter = next % 128;
        PasscodeScreen screen;
        if (next % 2 == 0) {
            screen = newScreen();
        } else {
            screen = newScreen();
            int failure = 47 / 0;
        }
        int after = checkCounter + 81;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            return screen;
        }
        int failure = 89 / 0;
        return screen;
    }

    /**
     * Both fields are stored before start(), so a task launched by start sees this card
     * application and flag when loadData and onAttached read them. A later call overwrites the
     * values for the next run.
     */
    public final void submit(CardApplication cardApplication, boolean reuseSession) {
        int next = checkCounter + 115;
        branchCounter = next % 128;
        this.cardApplication = cardApplication;
        this.reuseSession = reuseSession;
        start();
        int after = checkCounter + 101;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            int failure = 54 / 0;
        }
    }

    /**
     * Binds the new screen to this presenter, which is how the screen reaches cardApplication,
     * reuseSession and cardField. Example: with branchCounter at 32, next is 61, checkCounter
     * becomes 61, and the odd value returns the screen.
     */
    private PasscodeScreen newScreen() {
        PasscodeScreen screen = new PasscodeScreen(this);
        int next = branchCounter + 29;
        checkCounter = next % 128;
        if (next % 2 != 0) {
            return screen;
        }
        throw null;
    }

    /**
     * Every field here is static, so all screens share one set of decode tables and counters; only
     * the presenter link, held by PasscodeFlow, is per instance.
     */
    public static final class PasscodeScreen extends PasscodeFlow<PasscodePresenter> {
        /**
         * Read by decodeName to step from one character to the next; initKeys sets it to an empty
         * array.
         */
        public static byte[] assignmentsFixedValues = null;
        /**
         * Only its low two bits are used: decode builds decodeName's first argument from
         * assignmentsSize & 3. With the value 181 set by initKeys, that gives 1 and a negated
         * partner of -1.
         */
        public static int assignmentsSize;

        /**
         * Read by decode only on the paths where byteTable is null, in place of the byte table.
         */
        private static short[] shortTable;
        /**
         * Step counters for decode's loops, each advanced modulo 128 like the presenter's
         * counters.
         */
        private static int loopCounter;
        private static int loopState;
        private static int agentNamespaceValue;
        private static int testState;
        /**
         * Passed as the second argument to the reflective length lookup and mixed into the
         * table-derived length.
         */
        private static int keyOffset;
        private static int indexKey;
        /**
         * Empty here; when present, decode first converts it byte by byte and then indexes it
         * while producing characters.
         */
        private static byte[] byteTable;
        /**
         * Handed to the character generator in decode together with the caller's seed.
         */
        private static int decodeKey;

        static {
            // initKeys runs after this assignment, so assignmentsSize ends at 181, not 0.
            assignmentsSize = 0;
            initKeys();
            loopCounter = 0;
            loopState = 1;
            agentNamespaceValue = 0;
            testState = 1;
            keyOffset = -123829328;
            indexKey = -1472484398;
            byteTable = new byte[]{};
            decodeKey = 668963955;
        }

        /**
         * A ViewException raised while building the flow propagates unchanged to the caller; the
         * counter steps do not affect which task is returned.
         */
        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            int next = testState + 107;
            agentNamespaceValue = next % 128;
            PasscodeCheckFlow task = createCheckFlow(context);
            int after = agentNamespaceValue + 37;
            testState = after % 128;
            if (after % 2 != 0) {
                return task;
            }
            throw null;
        }

        public PasscodeScreen(PasscodePresenter presenter) {
            super(presenter, true);
        }

        /**
         * Interning makes every call return the same canonical String instance for the decoded
         * label.
         */
        @Override
        public final String currentKey() {
            int next = testState + 17;
            agentNamespaceValue = next % 128;
            Object[] result = new Object[1];
            decode(-55 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (byte) (70 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                -1353000999 - KeyEvent.normalizeMetaState(0),
                (short) KeyEvent.keyCodeFromString(""),
                549382381 + KeyEvent.keyCodeFromString(""), result);
            String label = ((String) result[0]).intern();
            int after = testState + 125;
            agentNamespaceValue = after % 128;
            if (after % 2 == 0) {
                return label;
            }
            throw null;
        }

        /**
         * The flow gets the context, the number 30 and an interned decoded string. An exception
         * from the PasscodeCheckFlow constructor propagates as ViewException.
         */
        private static PasscodeCheckFlow createCheckFlow(Context context) throws ViewException {
            Object[] result = new Object[1];
            decode(Long.signum(SystemClock.uptimeMillis()) - 51,
                (byte) (-13 - TextUtils.indexOf("", '0')),
                (ViewConfiguration.getEdgeSlop() >> 16) - 1353000986,
                (short) TextUtils.indexOf("", ""),
                549382316 - (android.os.Process.getThreadPriority(0) + 20 >> 6), result);
            PasscodeCheckFlow object = new PasscodeCheckFlow(context, 30, ((String) result[0]).intern());
            int next = testState + 123;
            agentNamespaceValue = next % 128;
            if (next % 2 == 0) {
                return object;
            }
            throw null;
        }

        @Override
        public final JSONObject loadData() throws DataException {
            JSONObject txnObject = new JSONObject();
            // Only its sign, -1, 0 or 1, is used, folded into decode's third argument.
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] firstKey = new Object[1];
            decode(Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) - 62,
                (byte) ((android.os.Process.myPid() >> 22) + 11),
                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 1353000968,
                (short) (TextUtils.lastIndexOf("", '0') + 1),
                549382365 + (ViewConfiguration.getScrollDefaultDelay() >> 16), firstKey);
            txnObject.put(((String) firstKey[0]).intern(), getPresenter().cardApplication.valueOf());
            // These three values are computed up front only to become decode's first three
            // arguments for the second key.
            int keyCodeShift = (KeyEvent.getMaxKeyCode() >> 16) - 61;
            byte timeoutByte = (byte) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 57);
            int timeoutIndex = -1353000962 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout());
            Object[] secondKey = new Object[1];
            decode(keyCodeShift, timeoutByte, timeoutIndex,
                (short) (android.os.Process.myPid() >> 22),
                549382363 - Color.green(0), secondKey);
            txnObject.put(((String) secondKey[0]).intern(), getPresenter().reuseSession);
            int next = testState + 115;
            agentNamespaceValue = next % 128;
            return txnObject;
        }

        /**
         * On the even branch no HeaderEncoder is supplied and null is returned, after the counter
         * step.
         */
        @Override
        public final HeaderEncoder createEncoder() {
            int counter = testState;
            int next = counter + 73;
            agentNamespaceValue = next % 128;
            if (next % 2 == 0) {
                counter += 117;
                agentNamespaceValue = counter % 128;
                return null;
            }
            throw null;
        }

        /**
         * Reports no key chunks to the base flow by returning null.
         */
        @Override
        public final byte[][] getKeyChunks() {
            int next = agentNamespaceValue + 19;
            int value = next % 128;
            testState = value;
            if (next % 2 == 0) {
                int failure = 27 / 0;
            }
            value += 37;
            agentNamespaceValue = value % 128;
            return null;
        }

        /**
         * Three server codes map to dedicated events, and anything else falls back to
         * PasscodeFlow's mapping. Example: 3002 gives STATUS_3002, while 4000 goes to
         * super.getErrorEvent(4000).
         */
        @Override
        public final EventType getErrorEvent(int event) {
            int next = agentNamespaceValue + 45;
            testState = next % 128;
            if (event == 3001) {
                return EventType.STATUS_3001;
            }
            if (event == 3002) {
                return EventType.STATUS_3002;
            }
            if (event != 5002) {
                return super.getErrorEvent(event);
            }
            EventType type = EventType.STATUS_5002;
            int after = testState + 117;
            agentNamespaceValue = after % 128;
            return type;
        }

        /**
         * The CardField read here decides what onAttached does next, so this reply must be handled
         * before attachment.
         */
        @Override
        public final void onSessionData(JSONObject json) throws DataException {
            int next = testState + 47;
            agentNamespaceValue = next % 128;
            PasscodePresenter presenter = getPresenter();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] result = new Object[1];
            decode(-60 - KeyEvent.keyCodeFromString(""),
                (byte) (-32 - ExpandableListView.getPackedPositionGroup(0L)),
                -1353001004 + AndroidCharacter.getMirror('0'),
                (short) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 549382382, result);
            presenter.cardField = json.getEnum(CardField.class, ((String) result[0]).intern());
            Logger2.trace();
            int after = agentNamespaceValue + 53;
            testState = after % 128;
        }

        /**
         * SYNC builds a ViewState holding a new SyncState, then a dispatcher created for this card
         * application's value. It applies the state through the batch and saves the wallet
         * manager, then returns before the final counter step. DIRECT refreshes the product for
         * the same value. Any other CardField changes nothing.
         */
        @Override
        public final void onAttached() {
            int next = agentNamespaceValue + 51;
            testState = next % 128;
            Logger2.trace();
            switch (getPresenter().cardField) {
                case SYNC: {
                    Logger2.trace();
                    ViewState viewState = new ViewState();
                    EventDispatcher object2 = getWalletManager().getEventFactory()
                        .createDispatcher(getContext(), getPresenter().cardApplication.valueOf());
                    viewState.add(new SyncState());
                    viewState.add(object2);
                    getBatch().applyState(viewState);
                    getWalletManager().save(getContext());
                    return;
                }
                case DIRECT:
                    getWalletManager().refreshProduct(getContext(), getPresenter().cardApplication.valueOf());
                    break;
                default:
                    break;
            }
            int after = agentNamespaceValue + 67;
            testState = after % 128;
        }

        /**
         * Completion is signalled with no arguments; the response details do not reach the view.
         */
        @Override
        public final void onResult(Response2 response) {
            int next = testState + 73;
            agentNamespaceValue = next % 128;
            getPresenter().getCallback().onCompleted();
            int after = testState + 85;
            agentNamespaceValue = after % 128;
            if (after % 2 == 0) {
                return;
            }
            throw null;
        }

        /**
         * Passes the failing response straight to the view so it can inspect the server result.
         */
        @Override
        public final void onFailure(Response2 response) {
            int next = agentNamespaceValue + 39;
            testState = next % 128;
            getPresenter().getCallback().onFailed(response);
            int after = agentNamespaceValue + 19;
            testState = after % 128;
        }

        // Decodes a string from the key tables and stores it in result[0].
        private static void decode(int lengthKey, byte xorKey, int offset, short addKey, int seed, Object[] result) {
            // The outer try lets checked exceptions from reflection leave this method through
            // sneakyThrow, which needs no throws clause.
            try {
                CharState state = new CharState();
                StringBuilder builder = new StringBuilder();
                int lengthMask = PasscodeScreen.keyOffset;
                int length;
                int missing;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthMask;
                    args[0] = lengthKey;
                    // The Method is resolved once and cached under a fixed integer key. Later
                    // calls skip class loading and name building, and all three length lookups in
                    // decode share this entry.
                    Object method = PayloadLoader.methodCache.get(-279486775);
                    if (method == null) {
                        int classIndex = 451 - (KeyEvent.getMaxKeyCode() >> 16);
                        int classLength = 11 - Color.argb(0, 0, 0, 0);
                        Class<?> loaded = (Class<?>) PayloadLoader.loadClass(classIndex, classLength,
                                (char) (Long.signum(SystemClock.uptimeMillis()) + 33975));
                        byte first = (byte) (assignmentsSize & 3);
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 1), name);
                        method = loaded.getMethod((String) name[0], int.class, int.class);
                        PayloadLoader.methodCache.put(-279486775, method);
                    }
                    // Asks the helper for the string length from lengthKey and keyOffset. A result
                    // of -1 marks that the length must be derived from the tables instead.
                    length = (Integer) ((Method) method).invoke(null, args);
                    missing = length == -1 ? 1 : 0;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int useTable;
                if (missing != 0) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                // Only when the helper returned -1 are the tables consulted for the length;
                // otherwise length keeps the returned value.
                if (useTable != 0) {
                    byte[] table = PasscodeScreen.byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int position = 0;
                        // Each byte is converted through a second cached one-argument helper, and
                        // the converted copy replaces table for the null check that follows.
                        while (position < tableLength) {
                            byte raw = table[position];
                            byte converted;
                            try {
                                Object[] args = {(int) raw};
                                Object method = PayloadLoader.methodCache.get(-557063686);
                                if (method == null) {
                                    Class<?> loaded = (Class<?>) PayloadLoader.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8)
                                            + 280, 11 - View.resolveSizeAndState(0, 0, 0),
                                            (char) (33452 - TextUtils.lastIndexOf("", '0', 0, 0)));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 1), name);
                                    method = loaded.getMethod((String) name[0], int.class);
                                    PayloadLoader.methodCache.put(-557063686, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[position] = converted;
                            position++;
                            int step = loopCounter + 111;
                            loopState = step % 128;
                        }
                        table = decoded;
                    }
                    // Both branches read one entry of byteTable, at an index computed by the same
                    // length helper from offset and indexKey, and combine it with keyOffset; only
                    // the combining step differs.
                    if (table != null) {
                        int step = loopCounter + 71;
                        loopState = step % 128;
                        int value;
                        if (step % 2 == 0) {
                            byte[] source = PasscodeScreen.byteTable;
                            int key = PasscodeScreen.indexKey;
                            int sourceIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = offset;
                                Object method = PayloadLoader.methodCache.get(-279486775);
                                if (method == null) {
                                    Class<?> loaded = (Class<?>) PayloadLoader.loadClass(452
                                            - Long.signum(SystemClock.uptimeMillis()),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 12,
                                            (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 33976));
                                    byte first = (byte) (assignmentsSize & 3);
                                    byte second = (byte) -first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 1), name);
                                    method = loaded.getMethod((String) name[0], int.class, int.class);
                                    PayloadLoader.methodCache.put(-279486775, method);
                                }
                                sourceIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            value = (byte) (int) (source[sourceIndex] ^ 0xa2424b30f89e83f5L)
                                    / (int) (PasscodeScreen.keyOffset + -6754753817400671243L);
                        } else {
                            byte[] source = PasscodeScreen.byteTable;
                            int key = PasscodeScreen.indexKey;
                            int sourceIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = offset;
                                Object method = PayloadLoader.methodCache.get(-279486775);
                                if (method == null) {
                                    Class<?> loaded = (Class<?>) PayloadLoader.loadClass(450 - TextUtils.indexOf("", '0', 0, 0),
                                            -16777205 - Color.rgb(0, 0, 0), (char) (-16743240 - Color.rgb(0, 0, 0)));
                                    byte first = (byte) (assignmentsSize & 3);
                                    byte second = (byte) -first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 1), name);
                                    method = loaded.getMethod((String) name[0], int.class, int.class);
                                    PayloadLoader.methodCache.put(-279486775, method);
                                }
                                sourceIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            value = (byte) (int) (source[sourceIndex] ^ 0xa2424b30f89e83f5L)
                                    + (int) (PasscodeScreen.keyOffset ^ 0xa2424b30f89e83f5L);
                        }
                        // Narrowing to byte limits the derived length to -128..127, so at most 127
                        // characters can be produced.
                        length = (byte) value;
                    } else {
                        // Fallback when no byte table exists: the length comes from shortTable at
                        // offset shifted by the indexKey term, adjusted by the keyOffset term.
                        length = (short) ((short) (int) (PasscodeScreen.shortTable[offset + (int) (PasscodeScreen.indexKey ^ 0xa2424b30f89e83f5L)]
                                ^ 0xa2424b30f89e83f5L) + (int) (PasscodeScreen.keyOffset ^ 0xa2424b30f89e83f5L));
                    }
                }
                // A length of zero or less skips all generation, leaving builder empty, so
                // result[0] receives the empty string.
                if (length > 0) {
                    int step = loopCounter + 75;
                    int stepValue = step % 128;
                    loopState = stepValue;
                    int base;
                    int extra;
                    computed: {
                        // The parity of the stepped loopCounter picks how the starting index is
                        // derived from offset and length. extra adds 1 when the length came from
                        // the tables.
                        if (step % 2 == 0) {
                            base = (offset >> length << 4) % (int) (PasscodeScreen.indexKey % -6754753817400671243L);
                            if (useTable != 0) {
                                extra = 1;
                                break computed;
                            }
                        } else {
                            base = offset + length - 2 + (int) (PasscodeScreen.indexKey ^ 0xa2424b30f89e83f5L);
                            if (useTable != 0) {
                                extra = 1;
                                break computed;
                            }
                        }
                        stepValue += 91;
                        loopCounter = stepValue % 128;
                        extra = 0;
                    }
                    // The start index must be stored before the generator runs, because the
                    // generator reads it from state.
                    state.index = base + extra;
                    int key = PasscodeScreen.decodeKey;
                    Object appended;
                    // The four-argument generator receives the state, the caller's seed, decodeKey
                    // and the builder. The object it returns is treated as the builder that gets
                    // the first character in state.current.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = seed;
                        args[0] = state;
                        Object method = PayloadLoader.methodCache.get(-385017202);
                        if (method == null) {
                            method = ((Class<?>) PayloadLoader.loadClass(View.MeasureSpec.getSize(0) + 542,
                                    11 - KeyEvent.normalizeMetaState(0), (char) (View.resolveSize(0, 0) + 34934)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            PayloadLoader.methodCache.put(-385017202, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each following character is built relative to the previous one, so previous
                    // must hold the first character before the loop.
                    state.previous = state.current;
                    // A XOR-converted copy of byteTable is made only to decide, through hasTable,
                    // whether the byte or the short branch is used below; the loop itself reads
                    // the static tables.
                    byte[] table = PasscodeScreen.byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int position = 0; position < tableLength; position++) {
                            decoded[position] = (byte) (int) (table[position] ^ 0xa2424b30f89e83f5L);
                        }
                        table = decoded;
                    }
                    int hasTable = table != null ? 1 : 0;
                    state.count = 1;
                    // Starting count at 1 accounts for the first character already appended, so
                    // the loop adds length - 1 more. Example: length 3 runs with count 1 and 2,
                    // giving three characters in all.
                    while (state.count < length) {
                        int loopStep = loopCounter + 55;
                        int loopValue = loopStep % 128;
                        loopState = loopValue;
                        if (hasTable != 0) {
                            loopValue += 59;
                            loopCounter = loopValue % 128;
                            int nextChar;
                            // Odd steps subtract a shifted and masked table value from the
                            // previous character; even steps add a table value shifted by addKey
                            // and XORed with xorKey. The even path walks state.index downward.
                            if (loopValue % 2 != 0) {
                                byte[] source = PasscodeScreen.byteTable;
                                int position = state.index;
                                state.index = position % 1;
                                byte raw = (byte) (int) (source[position] * -6754753817400671243L);
                                nextChar = state.previous - ((byte) (raw >>> addKey) & xorKey);
                            } else {
                                byte raw = (byte) (int) (PasscodeScreen.byteTable[state.index--] ^ 0xa2424b30f89e83f5L);
                                nextChar = state.previous + ((byte) (raw + addKey) ^ xorKey);
                            }
                            state.current = (char) nextChar;
                        } else {
                            // Without a byte table, characters come from shortTable with the same
                            // add-then-XOR step on the previous character.
                            short raw = (short) (int) (PasscodeScreen.shortTable[state.index--] ^ 0xa2424b30f89e83f5L);
                            state.current = (char) (state.previous + ((short) (raw + addKey) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Assigned even when no characters were produced, so callers can always cast
                // result[0] to String.
                result[0] = builder.toString();
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        // Builds a method name from assignmentsFixedValues and stores it in result[0].
        private static void decodeName(int start, short offset, byte size, Object[] result) {
            // The first character is start plus 65, shifted by position only when data is null.
            // Each later character adds the next entry of data to the running value.
            int current = start + 65;
            byte[] data = assignmentsFixedValues;
            // The name length is 1 - 2 * size. Example: size -1 gives 3 bytes, reading data at
            // positions offset + 5 and offset + 6 after the first byte. size 0 gives a single
            // byte, so data is never read.
            int length = 1 - size * 2;
            int position = offset + 4;
            byte[] chars = new byte[length];
            int last = length - 1;
            int index;
            if (data == null) {
                current += position;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                chars[index] = (byte) current;
                if (index == last) {
                    // The hibyte-0 String constructor turns each byte into a char with a zero high
                    // byte, so the name covers chars 0..255 only.
                    result[0] = new String(chars, 0);
                    return;
                }
                position++;
                index++;
                current += data[position];
            }
        }

        /**
         * Called from the static block before the other decode fields are set, so decodeName and
         * the assignmentsSize mask see these values from the first decode.
         */
        static void initKeys() {
            assignmentsFixedValues = new byte[]{};
            assignmentsSize = 181;
        }

        /**
         * Erasure turns the cast to T into a no-op, so any Throwable, checked ones included,
         * leaves without a throws clause. The RuntimeException return type exists only so callers
         * can write throw sneakyThrow(e) and satisfy the compiler.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
