/*
 * Runs a passcode-checked request for a card application and reports the outcome to a Listener.
 * The start method with arguments stores two byte arrays, a provider registry, a name and a card
 * application, then calls the no-argument start(). createTask hands out a WallpaperController
 * bound to this screen, whose overrides supply the request pieces (key string, HTTP task, JSON
 * payload, header encoder, key chunks, error events) and react to session data, detachment, result
 * and failure. The controller reads the screen's private fields only through static accessors that
 * also advance the shared counters accessState and accessStep, so the outcome of each accessor
 * depends on the order of earlier calls. JSON keys and a reflective method name are built at run
 * time by decode and decodeName.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.base.ProviderRegistry;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec2.TripleInt;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.HeaderEncoder;
import app.crypto.strings.PasscodeCheckFlow;
import app.emv.format.WalletManager2;
import app.passcode.AsyncValueTask;
import app.passcode.PasscodeFlow;
import app.passcode.TaskPresenter;
import app.reflect.PayloadLoader;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;
import app.uri.ViewException;
import app.wallet6.CardApplication;

/**
 * Presenter whose type parameter ties its callback to Listener; the constructor enters the base
 * class with AccessState.onCreate.
 */
public final class WallpaperScreen extends TaskPresenter<WallpaperScreen.Listener> {

    /**
     * Assigned once by initKeys during class initialization.
     */
    private static long cipherSeed;
    private static char[] cipherChars;
    // Rolling counters; some parities make the accessors below throw.
    private static int accessState;
    private static int accessStep;

    static {
        // accessStep starts at 1 and accessState keeps its default 0 while the static block runs.
        accessStep = 1;
        initKeys();
        // The return values of these framework calls are discarded.
        ViewConfiguration.getEdgeSlop();
        PointF.length(0.0f, 0.0f);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        TypedValue.complexToFloat(0);
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getPressedStateDuration();
        // With accessState still 0, next is 107, so accessStep leaves class initialization at 107.
        int next = accessState + 107;
        accessStep = next % 128;
    }

    /**
     * Both methods are driven by WallpaperController: valueOf from onResult, values from onFailure
     * with the failing response and the index last stored by setSelectedIndex.
     */
    public interface Listener {
        void values(Response2 response, int selectedIndex);

        void valueOf();
    }

    /**
     * These fields are written by start(byte[], ...) and read by WallpaperController through the
     * static accessors below; selectedIndex is also written from onSessionData and stays at the
     * int default 0 until then.
     */
    private String name;
    private int selectedIndex;
    private CardApplication cardApplication;
    private ProviderRegistry registry;
    private byte[] primary;
    private byte[] secondary;

    /**
     * Returns the field only when next is even and after is odd. For example, with accessStep at
     * 107, next is 162 (accessState becomes 34, no throw), after is 139 (accessStep becomes 11),
     * and the index is returned.
     */
    static int selectedIndexOf(final WallpaperScreen screen) {
        int next = accessStep + 55;
        accessState = next % 128;
        int selectedIndex = screen.selectedIndex;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        int after = accessState + 105;
        accessStep = after % 128;
        if (after % 2 != 0) {
            return selectedIndex;
        }
        throw new NullPointerException();
    }

    /**
     * Unlike the other accessors, no parity test follows, so this one returns the field on every
     * call while still advancing both counters.
     */
    static CardApplication cardApplicationOf(final WallpaperScreen screen) {
        int next = accessState + 91;
        accessStep = next % 128;
        CardApplication cardApplication = screen.cardApplication;
        int after = accessStep + 105;
        accessState = after % 128;
        return cardApplication;
    }

    /**
     * Both counter updates start from the same snapshot of accessState, so the first write to
     * accessStep is overwritten and it ends at (state + 35) % 128; the stored index is returned.
     */
    static int setSelectedIndex(final WallpaperScreen screen, final int selectedIndex) {
        int state = accessState;
        int next = state + 13;
        accessStep = next % 128;
        screen.selectedIndex = selectedIndex;
        int after = state + 35;
        accessStep = after % 128;
        return selectedIndex;
    }

    /**
     * Returns only when accessStep is odd, because 25 plus an odd value is even. On success
     * accessState is even and adding 17 keeps accessStep odd; with accessStep 107, accessState
     * becomes 4 and accessStep 21.
     */
    static byte[] secondaryOf(final WallpaperScreen screen) {
        int next = accessStep + 25;
        accessState = next % 128;
        byte[] secondary = screen.secondary;
        if (next % 2 == 0) {
            accessStep = (accessState + 17) % 128;
            return secondary;
        }
        throw new NullPointerException();
    }

    /**
     * Same rule as secondaryOf with 65 and 77: it returns only for an odd accessStep and leaves it
     * odd, so repeated calls to secondaryOf, primaryOf and registryOf keep returning until another
     * method writes accessStep.
     */
    static byte[] primaryOf(final WallpaperScreen screen) {
        int next = accessStep + 65;
        accessState = next % 128;
        byte[] primary = screen.primary;
        if (next % 2 == 0) {
            accessStep = (accessState + 77) % 128;
            return primary;
        }
        throw new NullPointerException();
    }

    /**
     * Same odd-accessStep rule as primaryOf, here with 125 and 27.
     */
    static ProviderRegistry registryOf(final WallpaperScreen screen) {
        int next = accessStep + 125;
        accessState = next % 128;
        ProviderRegistry registry = screen.registry;
        if (next % 2 == 0) {
            accessStep = (accessState + 27) % 128;
            return registry;
        }
        throw new NullPointerException();
    }

    /**
     * The parity of after equals the parity of accessState on entry (27 + 23 = 50 is even), so the
     * name is returned only when accessState was even. For example, accessState 0 gives accessStep
     * 27, after 50 and a return.
     */
    static String nameOf(final WallpaperScreen screen) {
        int next = accessState + 27;
        accessStep = next % 128;
        String name = screen.name;
        int after = accessStep + 23;
        accessState = after % 128;
        if (after % 2 == 0) {
            return name;
        }
        throw new ArithmeticException("/ by zero");
    }

    /**
     * Hands the context, listener and wallet manager to TaskPresenter along with the onCreate
     * access state.
     */
    public WallpaperScreen(
                    final android.content.Context context,
                    final Listener listener,
                    final WalletManager2 data) {
        super(context, listener, data, AccessState.onCreate);
    }

    /**
     * All five inputs are stored before start() on both branches, so the controller's accessors
     * see them once the flow begins. The first branch is taken when accessState is even and
     * returns normally when accessState + 67 is odd.
     */
    public final void start(
                    final byte[] primary,
                    final byte[] secondary,
                    final ProviderRegistry registry,
                    final String name,
                    final CardApplication cardApplication) {
        int next = accessState + 25;
        accessStep = next % 128;
        if (next % 2 != 0) {
            this.primary = primary;
            this.secondary = secondary;
            this.registry = registry;
            this.name = name;
            this.cardApplication = cardApplication;
            start();
            int after = accessState + 67;
            accessStep = after % 128;
            if (after % 2 != 0) {
                return;
            }
            throw new ArithmeticException("/ by zero");
        } else {
            this.primary = primary;
            this.secondary = secondary;
            this.registry = registry;
            this.name = name;
            this.cardApplication = cardApplication;
            start();
            throw new NullPointerException();
        }
    }

    /**
     * Builds a new controller bound to this screen on each call; the counter update does not
     * affect the returned object.
     */
    @Override
    public final AsyncValueTask<?> createTask() {
        WallpaperController wallpaperController = new WallpaperController(this);
        int next = accessStep + 55;
        accessState = next % 128;
        return wallpaperController;
    }

    /**
     * Called from the static initializer before the counters are adjusted.
     */
    static void initKeys() {
        cipherChars = new char[]{};
        cipherSeed = 3922989454642336655L;
    }

    /**
     * Passcode flow for a WallpaperScreen; the true flag goes to PasscodeFlow's constructor. Every
     * override reaches screen state through the presenter cast and the static accessors of the
     * outer class.
     */
    static final class WallpaperController
                    extends PasscodeFlow<WallpaperScreen> {

        /**
         * Filled by initData and read by decodeName; nameSeed is set but not read in the code
         * here.
         */
        public static byte[] nameData = null;
        public static int nameSeed = 0;
        // Counters used by the string decoder.
        private static int decodeState;
        private static int decodeStep;
        // Counters used by the flow callbacks.
        private static int flowState;
        private static int flowStep;
        /**
         * Passed as the second int argument of the reflective per-character transform in decode.
         */
        private static int charKey;

        static {
            // initData runs first so nameData is set before any decode call can reach decodeName.
            initData();
            decodeState = 0;
            decodeStep = 1;
            flowState = 0;
            flowStep = 1;
            charKey = -1524952760;
        }

        public WallpaperController(final WallpaperScreen wallpaperScreen) {
            super(wallpaperScreen, true);
        }

        /**
         * Builds the request key by decoding with arguments computed from framework calls; which
         * argument set is used follows the parity of flowState + 35, and the result is interned
         * before the flowStep + 5 parity test.
         */
        @Override
        public final String currentKey() {
            int next = flowState + 35;
            flowStep = next % 128;
            Object decoded;
            if (next % 2 != 0) {
                int offset = 240 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int shift = Gravity.getAbsoluteGravity(0, 0) + 4;
                int length = 9 - TextUtils.indexOf("", "");
                Object[] result = new Object[1];
                decode(offset, shift, "", length, false, result);
                decoded = result[0];
            } else {
                int offset = 26536 >>> (ViewConfiguration.getMaximumFlingVelocity() >> 24);
                int shift = Gravity.getAbsoluteGravity(1, 0) * 2;
                int length = 101 / TextUtils.indexOf("", "");
                Object[] result = new Object[1];
                decode(offset, shift, "", length, false, result);
                decoded = result[0];
            }
            String intern = ((String) decoded).intern();
            int after = flowStep + 5;
            flowState = after % 128;
            if (after % 2 == 0) {
                return intern;
            }
            throw new NullPointerException();
        }

        /**
         * Wraps the context in a PasscodeCheckFlow together with the constant 43 and a run-time
         * decoded string, returning it when flowState + 5 is odd.
         */
        @Override
        public final AbstractHttpTask createTask(
                        final android.content.Context context)
                        throws ViewException {
            int offset = Gravity.getAbsoluteGravity(0, 0) + 190;
            int shift = 12 - MotionEvent.axisFromString("");
            int length = 19 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] result = new Object[1];
            decode(offset, shift, "", length, false, result);
            String presenceByValue = ((String) result[0]).intern();
            PasscodeCheckFlow passcodeCheckFlow = new PasscodeCheckFlow(
                    context,
                    43,
                    presenceByValue);
            int after = flowState + 5;
            flowStep = after % 128;
            if (after % 2 != 0) {
                return passcodeCheckFlow;
            }
            throw new ArithmeticException("/ by zero");
        }

        /**
         * Builds the request body. When the screen has a card application its valueOf() is stored
         * under one decoded key; two more decoded keys always receive 0 and 1, so without a card
         * application the object holds just those two entries.
         */
        @Override
        public final JSONObject loadData()
                        throws DataException {
            JSONObject jsonPayload = new JSONObject();
            // The accessor is called again inside the branch; because cardApplicationOf never
            // throws, both calls return the same field.
            if (WallpaperScreen.cardApplicationOf((WallpaperScreen) getPresenter()) != null) {
                int next = flowState + 79;
                flowStep = next % 128;
                int offset = View.combineMeasuredStates(0, 0) + 235;
                int shift = AndroidCharacter.getMirror('0') - 43;
                int length = 6 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] result = new Object[1];
                decode(offset, shift, "", length, true, result);
                jsonPayload.put(((String) result[0]).intern(),
                        WallpaperScreen.cardApplicationOf((WallpaperScreen) getPresenter()).valueOf());
                int after = flowState + 61;
                flowStep = after % 128;
            }
            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 237;
            int shift = TextUtils.indexOf("", "", 0, 0) + 6;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // The nested ternary is a sign function, so the length is 9 minus -1, 0 or 1 depending
            // on the sign of the packed position.
            int length = 9 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decode(offset, shift, "", length, false, result);
            String codeByOperationName = (String) result[0];
            jsonPayload.put(
                    codeByOperationName.intern(), 0);
            long packedPosition2 = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset2 = 237 - (packedPosition2 < 0L ? -1 : packedPosition2 == 0L ? 0 : 1);
            int shift2 = 2 - TextUtils.getCapsMode("", 0, 0);
            int length2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 10;
            Object[] result2 = new Object[1];
            decode(offset2, shift2, "", length2, true, result2);
            String codeByOpCode = (String) result2[0];
            jsonPayload.put(
                    codeByOpCode.intern(), 1);
            return jsonPayload;
        }

        /**
         * Returns an encoder built from the screen's name and registry only when both are
         * non-null, otherwise null, so the caller must handle a missing encoder. The name and
         * registry accessors are each called twice and every call advances the shared counters.
         */
        @Override
        public final HeaderEncoder createEncoder() {
            int next = flowStep + 53;
            flowState = next % 128;
            if (WallpaperScreen.nameOf((WallpaperScreen) getPresenter()) != null
                    && WallpaperScreen.registryOf((WallpaperScreen) getPresenter()) != null) {
                HeaderEncoder headerEncoder2 = new HeaderEncoder(
                        WallpaperScreen.nameOf((WallpaperScreen) getPresenter()), false,
                        WallpaperScreen.registryOf((WallpaperScreen) getPresenter()));
                int after = flowStep + 33;
                flowState = after % 128;
                if (after % 2 != 0) {
                    throw new ArithmeticException("/ by zero");
                }
                return headerEncoder2;
            }
            return null;
        }

        /**
         * Collects the key material. When flowState + 125 is odd the array has two slots, primary
         * at index 0 and secondary at index 1; a null field is replaced by an empty array so no
         * slot in that layout is null.
         */
        @Override
        public final byte[][] getKeyChunks() {
            int next = flowState + 125;
            flowStep = next % 128;
            byte[][] blocks;
            int index;
            if (next % 2 == 0) {
                blocks = new byte[4][];
                index = 1;
            } else {
                blocks = new byte[2][];
                index = 0;
            }

            byte[] bytes2;

            // primaryOf is called twice; the first success leaves accessStep odd, so the second
            // call passes the same parity test.
            if (WallpaperScreen.primaryOf((WallpaperScreen) getPresenter()) != null) {
                bytes2 = WallpaperScreen.primaryOf((WallpaperScreen) getPresenter());
            } else {
                int after = flowStep + 93;
                flowState = after % 128;
                bytes2 = new byte[0];
            }
            blocks[index] = bytes2;

            byte[] bytes3;
            if (WallpaperScreen.secondaryOf((WallpaperScreen) getPresenter()) != null) {
                bytes3 = WallpaperScreen.secondaryOf((WallpaperScreen) getPresenter());
            } else {
                bytes3 = new byte[0];
            }
            blocks[1] = bytes3;

            return blocks;
        }

        /**
         * Maps operation code 5001 to openOrCreateDatabase and 5002 to getDatabasePath and defers
         * every other code to PasscodeFlow; these are the two events onDetached later switches on.
         * The mapping runs when flowState + 113 is odd.
         */
        @Override
        public final EventType getErrorEvent(
                        final int operationCode) {
            int next = flowState + 113;
            flowStep = next % 128;
            if (next % 2 != 0) {
                if (operationCode != 5001) {
                    if (operationCode != 5002) {
                        return super.getErrorEvent(operationCode);
                    }
                    EventType databasePath = EventType.getDatabasePath;
                    int after = flowStep + 23;
                    flowState = after % 128;
                    return databasePath;
                }
                EventType openOrCreate = EventType.openOrCreateDatabase;
                int after = flowState + 65;
                flowStep = after % 128;
                return openOrCreate;
            }
            throw new NullPointerException();
        }

        /**
         * Reads a boolean flag (default false) and an integer (default -1) from the session
         * response under two decoded keys, stores the integer as the screen's selected index, and
         * when the flag is false signals getWallpaper on the response. A response lacking the
         * integer key leaves the index at -1.
         */
        @Override
        public final void onSessionData(
                        final JSONObject response)
                        throws DataException {
            int next = flowStep + 111;
            flowState = next % 128;
            float complexToFloat = TypedValue.complexToFloat(0);
            // Sign of complexToFloat(0), mapped to 1, 0 or -1 and added to the base offset.
            int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 239;
            int shift = 12 - Gravity.getAbsoluteGravity(0, 0);
            int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14;
            Object[] result = new Object[1];
            decode(offset, shift, "", length, true, result);
            boolean getByZoneId = response.optBoolean(
                    ((String) result[0]).intern(), Boolean.FALSE);
            WallpaperScreen wallpaperScreen = (WallpaperScreen) getPresenter();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The same sign-function pattern is applied to the zoom timeout, minimum volume and
            // fraction values to derive the second decode's arguments.
            int offset2 = 245 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            float minVolume = AudioTrack.getMinVolume();
            int shift2 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int length2 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 17;
            Object[] result2 = new Object[1];
            decode(offset2, shift2, "", length2, false, result2);
            WallpaperScreen.setSelectedIndex(wallpaperScreen,
                    response.optInteger(((String) result2[0]).intern(), Integer.valueOf(-1)).intValue());
            if (!getByZoneId) {
                int after = flowState + 7;
                flowStep = after % 128;
                if (after % 2 == 0) {
                    getResponse().valueOf(
                            EventType.getWallpaper);
                    throw new NullPointerException();
                }
                getResponse().valueOf(
                        EventType.getWallpaper);
            }
        }

        /**
         * Acts on the service last recorded in the response: openOrCreateDatabase deletes the card
         * application's product and getDatabasePath refreshes it through the wallet manager; any
         * other service goes to PasscodeFlow. Both product cases need a non-null card application,
         * since its valueOf() is called directly. The switch runs when flowStep + 93 is even.
         */
        @Override
        public final void onDetached() {
            int next = flowStep + 93;
            flowState = next % 128;
            if (next % 2 == 0) {
                switch (getResponse().peekService()) {
                    case openOrCreateDatabase:
                        getWalletManager().deleteProduct(
                                        getContext(),
                                        WallpaperScreen.cardApplicationOf((WallpaperScreen) getPresenter())
                                                        .valueOf());
                        return;
                    case getDatabasePath:
                        getWalletManager().refreshProduct(
                                        getContext(),
                                        WallpaperScreen.cardApplicationOf((WallpaperScreen) getPresenter())
                                                        .valueOf());
                        int after = flowStep + 61;
                        flowState = after % 128;
                        if (after % 2 == 0) {
                            return;
                        }
                        throw new NullPointerException();
                    default:
                        super.onDetached();
                        return;
                }
            }
            getResponse().peekService().ordinal();
            throw new NullPointerException();
        }

        /**
         * Notifies the listener through its no-argument valueOf once the flow yields a result.
         */
        @Override
        public final void onResult(final Response2 response) {
            int next = flowStep + 41;
            flowState = next % 128;
            ((WallpaperScreen) getPresenter())
                            .getCallback()
                            .valueOf();
            int after = flowState + 69;
            flowStep = after % 128;
            if (after % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
        }

        /**
         * Passes the failing response and the screen's selected index to the listener; the index
         * is 0 unless onSessionData has stored another value. The listener is called on both
         * branches before the counter checks.
         */
        @Override
        public final void onFailure(
                        final Response2 response) {
            int next = flowStep + 1;
            flowState = next % 128;
            if (next % 2 == 0) {
                ((WallpaperScreen) getPresenter())
                                .getCallback()
                                .values(
                                                response,
                                                WallpaperScreen.selectedIndexOf((WallpaperScreen) getPresenter()));
                int after = flowStep + 113;
                flowState = after % 128;
                return;
            }
            ((WallpaperScreen) getPresenter())
                            .getCallback()
                            .values(
                                            response,
                                            WallpaperScreen.selectedIndexOf((WallpaperScreen) getPresenter()));
            throw new NullPointerException();
        }

        /**
         * Runs from the static initializer; nameData is set to an empty array and nameSeed to 40.
         */
        static void initData() {
            nameData = new byte[]{};
            nameSeed = 40;
        }
    }

    /**
     * The unchecked cast to E lets a checked Throwable leave decode without a throws clause, so
     * callers see the original exception type rather than a wrapper.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(
                    final Throwable th)
                    throws E {
        throw (E) th;
    }

    // Builds a method name from WallpaperController.nameData.
    private static void decodeName(final short base, final byte count,
                                   final int seed, final Object[] out) {
        // With count 0 the buffer holds one byte, so the loop stores it and returns before reading
        // nameData.
        int length = 1 - count * 4;
        byte[] data = WallpaperController.nameData;
        // The first byte comes from seed; each later byte is the previous value minus the next
        // nameData entry, taken from position onward.
        int value = seed * 3 + 122;
        int position = 3 - base * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            index = 0;
            value = position + -last;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // The (byte[], int) String constructor uses 0 as the high byte, so each char is
                // the unsigned value of one byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            index++;
            value += -delta;
        }
    }

    // Decodes a string through shifting, reflective per-char transforms, rotation and optional reversal.
    // Resolved methods are cached in PayloadLoader by key.
    private static void decode(final int offset, final int shift,
                               final String string,
                               final int length, final boolean reverse,
                               final Object[] out) {
        try {
            int next = WallpaperController.decodeState + 51;
            WallpaperController.decodeStep = next % 128;
            if (next % 2 != 0) {
                // string must hold at least length characters, since each position is read from
                // chars.
                char[] chars = string != null ? string.toCharArray() : null;
                TripleInt cursor = new TripleInt();
                char[] decoded = new char[length];
                cursor.onReceive = 0;
                while (cursor.onReceive < length) {
                    cursor.values = chars[cursor.onReceive];
                    // Each output char starts as offset plus the input char, then is replaced by
                    // the reflective transform of that value and charKey.
                    decoded[cursor.onReceive] = (char) (offset + cursor.values);
                    int index = cursor.onReceive;
                    char current = decoded[index];
                    int key = WallpaperController.charKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) current;
                        // The resolved Method is cached in PayloadLoader.access$000 under a fixed
                        // key, so the class lookup and getMethod run only on the first call.
                        Object method = PayloadLoader.access$000.get(-94186748);
                        if (method == null) {
                            method = ((Class) PayloadLoader.peekService(584 - ImageFormat.getBitsPerPixel(0),
                                    11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (62139 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                                    .getMethod("", int.class, int.class);
                            PayloadLoader.access$000.put(-94186748, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invoke wraps errors in InvocationTargetException; rethrowing
                        // the cause surfaces the transform's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = charValue;
                    // The loop has no increment of its own; advancing cursor.onReceive relies on
                    // this reflective call that receives the cursor twice.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = PayloadLoader.access$000.get(-441572938);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class clazz = (Class) PayloadLoader.peekService(440
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    12 - Color.blue(0), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, count, (byte) count, name);
                            method = clazz.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.access$000.put(-441572938, method);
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
                // Rotates left by shift: the first shift chars move to the end. For example,
                // length 5, shift 2 turns abcde into cdeab. shift must not exceed length, or
                // System.arraycopy throws IndexOutOfBoundsException.
                if (shift > 0) {
                    int step = WallpaperController.decodeStep + 109;
                    WallpaperController.decodeState = step % 128;
                    cursor.getLastUserPresentEvent = shift;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - cursor.getLastUserPresentEvent,
                            cursor.getLastUserPresentEvent);
                    System.arraycopy(copy, cursor.getLastUserPresentEvent, decoded, 0,
                            length - cursor.getLastUserPresentEvent);
                }
                // Reverses the decoded chars, so cdeab becomes baedc; again the reflective call on
                // the cursor moves the index forward.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.onReceive = 0;
                    while (cursor.onReceive < length) {
                        int step = WallpaperController.decodeState + 109;
                        WallpaperController.decodeStep = step % 128;
                        if (step % 2 != 0) {
                            reversed[cursor.onReceive] = decoded[length - cursor.onReceive - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = PayloadLoader.access$000.get(-441572938);
                                if (method == null) {
                                    Class clazz = (Class) PayloadLoader.peekService(Color.blue(0) + 439,
                                            12 - View.MeasureSpec.getMode(0), (char) KeyEvent.getDeadChar(0, 0));
                                    byte zero = (byte) 0;
                                    byte count = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, count, (byte) count, name);
                                    method = clazz.getMethod((String) name[0], Object.class, Object.class);
                                    PayloadLoader.access$000.put(-441572938, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Skips the second branch and goes straight back to the loop test
                                // after the cursor call.
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        reversed[cursor.onReceive] = decoded[(length - cursor.onReceive) % 0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = PayloadLoader.access$000.get(-441572938);
                            if (method == null) {
                                Class clazz = (Class) PayloadLoader.peekService(439 - TextUtils.getOffsetAfter("", 0),
                                        12 - TextUtils.indexOf("", "", 0, 0), (char) View.MeasureSpec.getSize(0));
                                byte zero = (byte) 0;
                                byte count = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, count, (byte) count, name);
                                method = clazz.getMethod((String) name[0], Object.class, Object.class);
                                PayloadLoader.access$000.put(-441572938, method);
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
                    // The reversed array replaces the decoded one so the String below is built
                    // from the reversed order.
                    decoded = reversed;
                }
                out[0] = new String(decoded);
                return;
            }
            throw new NullPointerException();
        } catch (Throwable t) {
            // Every failure, including those rethrown from reflection, leaves through sneakyThrow
            // unchanged.
            throw sneakyThrow(t);
        }
    }
}
