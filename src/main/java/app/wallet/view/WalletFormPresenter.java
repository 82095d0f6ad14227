/*
 * Validates a value the user typed for a wallet application activation, then sends it as a
 * passcode-checked request and reports the outcome to a FormListener. validate stores the
 * activation and value on the presenter and calls the inherited start(); createTask, the base
 * presenter's hook, returns a FormFlow that reads both fields back through the static
 * getActivation and getValue accessors. FormFlow puts them into a JSON request, maps server status
 * codes to EventTypes, and afterwards updates, deletes or refreshes the stored product or retries
 * with the same activation. The JSON keys and messages are not literals: decryptChars and
 * decryptString build them at run time by calling helper methods that are loaded once by
 * reflection and kept in PayloadLoader.methodCache. validate must have stored an activation before
 * FormFlow.loadData runs, or the getApplicationId call there has no object to work on.
 */
package app.wallet.view;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

import app.passcode.AsyncValueTask;
import app.passcode.ListeningPresenter;
import app.passcode.PasscodeFlow;
import app.reflect.PayloadLoader;
import app.storage2.EventType;
import app.storage2.AccessState;
import app.storage2.Response2;
import app.uri.ViewException;
import app.codec2.CountBox;
import app.codec2.BitPermuter;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.HeaderEncoder;
import app.crypto.strings.PasscodeCheckFlow;
import app.codec10.JSONObject;
import app.codec10.DataException;
import app.log.Logger2;
import app.activation.ApplicationActivation;
import app.emv.format.WalletManager2;

/**
 * Form presenter created with AccessState.FORM. Between validate and the request that FormFlow
 * builds, it holds one activation and one value. Its static fields feed the string decoders
 * decodeBytes and decryptString.
 */
public final class WalletFormPresenter extends ListeningPresenter<WalletFormPresenter.FormListener> {
    /**
     * Byte table read by decodeBytes. initKeys sets it to an empty array during class
     * initialisation. FormFlow has its own field of the same name, so code inside FormFlow never
     * reads this one.
     */
    public static byte[] keyTable;
    public static int keySize;
    /**
     * Long key used twice by decryptString: once XORed with a constant to seed
     * BitPermuter.permute, and once, unchanged, as the third argument of each per-character helper
     * call. resetKey sets it from the static initialiser.
     */
    private static long xorKey;
    private static int guardA;
    private static int guardB;
    private static int sequence;
    private static int cursor;
    /**
     * Value accepted by the last validate call that passed the checks. It is never null and is at
     * most 48 characters. FormFlow.loadData reads it through getValue and sends it in the request.
     */
    private String value;
    /**
     * Activation passed to the last validate call. It is assigned before the value checks, so a
     * call that then throws still replaces it. FormFlow reads it through getActivation for the
     * request ids, the credential-store update and the follow-up actions.
     */
    private ApplicationActivation activation;

    static {
        // Fills keyTable and keySize before anything in the class can use them to decode a string.
        initKeys();
        int guard = 0;
        guardA = guard;
        guardB = 1;
        sequence = guard;
        cursor = 1;
        // Sets xorKey. decryptString depends on it, and validate can call decryptString the first
        // time a check fails.
        resetKey();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        int guard1 = sequence + 55;
        cursor = guard1 % 128;
        int i = guard1 % 2;
    }

    /**
     * Static bridge that FormFlow.onDetached uses for the STATUS_3002 and STATUS_3003 results. It
     * hands the presenter's own activation back to handleActivation on that presenter.
     */
    static void retryWith(WalletFormPresenter presenter, ApplicationActivation activation) {
        int guard = sequence + 123;
        cursor = guard % 128;
        int parity = guard % 2 == 0 ? 0 : 1;
        // The call goes to the presenter given as an argument, not to a captured instance, so the
        // caller decides which presenter retries.
        presenter.handleActivation(activation);
        if (parity == 0) {
            try {
                int trap = 31 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int guard2 = sequence + 99;
        cursor = guard2 % 128;
        int parity2 = guard2 % 2;
    }

    /**
     * Static accessor through which FormFlow.loadData reads the private value field. It returns
     * whatever the last successful validate stored, or null if validate has never accepted a
     * value.
     */
    static String getValue(WalletFormPresenter presenter) {
        int guard = cursor + 65;
        int next = guard % 128;
        sequence = next;
        int marker = guard % 2 != 0 ? 52 : 66;
        // The field is read into a local first, and the method returns that local once the
        // bookkeeping below is done.
        String result = presenter.value;
        if (marker != 66) {
            try {
                int trap = 65 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        next += 69;
        cursor = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * Static accessor for the private activation field. FormFlow uses it in loadData, onAttached
     * and onDetached, so all three see the activation from the most recent validate call.
     */
    static ApplicationActivation getActivation(WalletFormPresenter presenter) {
        int guard = sequence + 33;
        int next = cursor = guard % 128;
        int parity = guard % 2;
        ApplicationActivation result = presenter.activation;
        int guard2 = next + 115;
        sequence = guard2 % 128;
        int parity2 = guard2 % 2;
        return result;
    }

    /**
     * Passes AccessState.FORM to the base presenter together with the context, the listener and
     * the wallet manager. The callback later receives onCompleted or onError from FormFlow.
     */
    public WalletFormPresenter(Context context, FormListener callback, WalletManager2 manager) {
        super(context, callback, manager, AccessState.FORM);
    }

    /**
     * Accepts a value only if it is non-null and at most 48 characters long. For example, a
     * 48-character string is stored and start() runs, while a 49-character string throws
     * InvalidFormat and null throws Mandatory. In every case the activation has already been
     * replaced.
     */
    public final void validate(ApplicationActivation activation, String value) throws WalletValidationException {
        int guard = sequence + 75;
        int guard2 = guard % 128;
        cursor = guard2;
        int guard3 = guard % 2;
        // Runs before any field is touched, so the logging check comes first even when the value
        // is then rejected.
        Logger2.checkInitialized();
        // Stored before the checks, so getActivation returns this activation even after the call
        // throws.
        this.activation = activation;
        if (value != null) {
            // The limit is inclusive. Only values longer than 48 characters take the InvalidFormat
            // branch.
            if (value.length() <= 48) {
                this.value = value;
                // start() comes from the base presenter. It runs only after both fields are set,
                // because the flow it leads to reads them.
                start();
                try {
                    int guard5 = sequence + 7;
                    cursor = guard5 % 128;
                    if ((guard5 % 2 == 0 ? '<' : '5') != '<') {
                        return;
                    }
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                // An over-long value is rejected with InvalidFormat. The exception message is
                // built by decryptString from an empty source and interned. The third exception
                // argument is an empty string.
                WalletValidationErrorCode invalidFormat = WalletValidationErrorCode.InvalidFormat;
                int guard7 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
                Object[] message = new Object[1];
                decryptString("", guard7, message);
                String intern = ((String) message[0]).intern();
                throw new WalletValidationException(invalidFormat, intern, "");
            }
        } else {
            // A null value is rejected with Mandatory. The message comes from decryptString in the
            // same way as in the InvalidFormat branch.
            WalletValidationErrorCode mandatory = WalletValidationErrorCode.Mandatory;
            int guard8 = 1 - View.MeasureSpec.getSize(0);
            Object[] message = new Object[1];
            decryptString("", guard8, message);
            String intern2 = ((String) message[0]).intern();
            throw new WalletValidationException(mandatory, intern2, "");
        }
    }

    /**
     * Base presenter hook. On its normal return path it builds a new FormFlow through
     * createScreen, so each call gets a fresh flow bound to this presenter.
     */
    @Override
    public final AsyncValueTask createTask() {
        int guard = cursor + 55;
        sequence = guard % 128;
        int guard2 = guard % 2;
        FormFlow connectorScreen = createScreen();
        int guard3 = cursor + 31;
        sequence = guard3 % 128;
        if (!(guard3 % 2 != 0)) {
            return connectorScreen;
        }
        try {
            int guard4 = 50 / 0;
            return connectorScreen;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Creates the flow around this presenter. getPresenter() inside FormFlow then returns this
     * instance, which is the one the static accessors read from.
     */
    private FormFlow createScreen() {
        FormFlow flow = new FormFlow(this);
        int guard = cursor + 5;
        sequence = guard % 128;
        int guard2 = guard % 2;
        return flow;
    }

    /**
     * Passcode flow for the form request. It supplies the request body, the HTTP task, the mapping
     * from status codes to events and the follow-up actions. Every request field it sends comes
     * from the owning WalletFormPresenter.
     */
    static final class FormFlow extends PasscodeFlow<WalletFormPresenter> {
        /**
         * FormFlow's own byte table, read by decodeKeyBytes. It hides the outer keyTable inside
         * this class, and initKeys sets it to an empty array.
         */
        public static byte[] keyTable;
        public static int keyOffset;
        private static int guardA;
        private static int guardB;
        private static int cursor;
        private static int slot;
        /**
         * Source characters read by decryptChars at positions start through start + length - 1.
         * The static initialiser sets it to an empty array.
         */
        private static char[] charTable;
        /**
         * Long passed to the second per-character helper in decryptChars, together with the
         * character's position and the key char.
         */
        private static long keyBase;

        static {
            // Fills keyTable before anything in this class can use it to build a method name.
            initKeys();
            int i = 0;
            guardA = i;
            guardB = 1;
            cursor = i;
            slot = 1;
            charTable = new char[]{};
            keyBase = 8485874283934395125L;
        }

        FormFlow(WalletFormPresenter presenter) {
            super(presenter, true);
        }

        @Override
        public final String currentKey() {
            int guard = cursor + 71;
            slot = guard % 128;
            int value = guard % 2;
            final int maxKeyCode = KeyEvent.getMaxKeyCode();
            int i = 16;
            Object[] decoded = new Object[1];
            // The start is KeyEvent.getMaxKeyCode() shifted right by 16 bits. The key char and
            // length also fold in platform call results rather than being plain literals.
            decryptChars(maxKeyCode >> i, (char) (62752 + ExpandableListView.getPackedPositionGroup(0)), (KeyEvent.normalizeMetaState(0) + 22), decoded);
            String intern = ((String) decoded[0]).intern();
            int guard2 = cursor + 13;
            slot = guard2 % 128;
            if (!(guard2 % 2 == 0)) {
                return intern;
            }
            try {
                int guard3 = 36 / 0;
                return intern;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
            int red = Color.red(0);
            int defaultSize = View.getDefaultSize(0, 0);
            Object[] decoded = new Object[1];
            decryptChars(22 - (fadingEdgeLength >> 16), (char) red, (defaultSize + 19), decoded);
            // The decoded string is interned before it goes to the task, so every task built here
            // shares one String instance.
            PasscodeCheckFlow task = new PasscodeCheckFlow(context, 24, ((String) decoded[0]).intern());
            int guard = cursor + 83;
            slot = guard % 128;
            if (guard % 2 != 0) {
                return task;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final JSONObject loadData() throws DataException {
            JSONObject request = new JSONObject();
            // The start, key char and length for each key are offsets made up of platform call
            // results. Here the caps mode of an empty string is subtracted from 41.
            int capsMode = 41 - TextUtils.getCapsMode("", 0, 0);
            int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
            Object[] decoded = new Object[1];
            decryptChars(capsMode, (char) (42388 - (keyRepeatDelay >> 16)), (16 - TextUtils.getOffsetBefore("", 0)), decoded);
            String intern = ((String) decoded[0]).intern();
            // The application id from the activation stored by the last validate call.
            request.put(intern, WalletFormPresenter.getActivation((WalletFormPresenter) getPresenter()).getApplicationId());
            int red = Color.red(0);
            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
            Object[] decoded2 = new Object[1];
            decryptChars((red + 57), (char) (63244 - absoluteGravity), (View.MeasureSpec.makeMeasureSpec(0, 0) + 16), decoded2);
            String intern2 = ((String) decoded2[0]).intern();
            // The selected id from the same activation. The entry is keyed by a second decoded
            // string.
            request.put(intern2, WalletFormPresenter.getActivation((WalletFormPresenter) getPresenter()).getSelectedId());
            float complexToFloat = TypedValue.complexToFloat(0);
            int indexOf = TextUtils.indexOf("", "", 0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            Object[] decoded3 = new Object[1];
            // Each float result is turned into its sign (-1, 0 or 1). One sign is added to 73 to
            // give the start and the other is added to 14 to give the length. A zero result leaves
            // the bases unchanged.
            decryptChars((73 + ((complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)))), (char) indexOf, ((complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 14), decoded3);
            String intern3 = ((String) decoded3[0]).intern();
            // The validated value, which is non-null and at most 48 characters.
            request.put(intern3, WalletFormPresenter.getValue((WalletFormPresenter) getPresenter()));
            int guard = slot + 77;
            cursor = guard % 128;
            int parity = guard % 2;
            return request;
        }

        @Override
        public final HeaderEncoder createEncoder() {
            int i = cursor + 83;
            slot = i % 128;
            if (!(i % 2 == 0)) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final byte[][] getKeyChunks() {
            int i = slot + 29;
            cursor = i % 128;
            if (i % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final EventType getErrorEvent(int i) {
            switch (i) {
                case 3001:
                    EventType eventType = EventType.STATUS_3001;
                    int i2 = cursor + 113;
                    slot = i2 % 128;
                    if (i2 % 2 == 0) {
                        return eventType;
                    }
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                case 3002:
                    EventType eventType2 = EventType.STATUS_3002;
                    int i3 = slot + 85;
                    cursor = i3 % 128;
                    if (!(i3 % 2 != 0)) {
                        return eventType2;
                    }
                    try {
                        throw null;
                    } catch (Throwable th2) {
                        throw th2;
                    }
                case 3003:
                    return EventType.STATUS_3003;
                default:
                    // Only codes that the first switch does not handle reach this switch. It
                    // handles the 5000-series codes and sends everything else to the base
                    // implementation.
                    switch (i) {
                        case 5001:
                            EventType eventType3 = EventType.STATUS_5001;
                            int i4 = cursor + 121;
                            slot = i4 % 128;
                            if (i4 % 2 != 0) {
                                return eventType3;
                            }
                            try {
                                throw null;
                            } catch (Throwable th3) {
                                throw th3;
                            }
                        case 5002:
                            return EventType.STATUS_5002;
                        default:
                            return super.getErrorEvent(i);
                    }
            }
        }

        @Override
        public final void onAttached() {
            int i = slot + 45;
            cursor = i % 128;
            if (i % 2 == 0) {
                // The update must come before save, or the saved state would not contain the
                // changed activation.
                getWalletManager().getCredentialStore().getActivations().update(WalletFormPresenter.getActivation((WalletFormPresenter) getPresenter()));
                getWalletManager().save(getContext());
                int i2 = slot + 83;
                cursor = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
            getWalletManager().getCredentialStore().getActivations().update(WalletFormPresenter.getActivation((WalletFormPresenter) getPresenter()));
            getWalletManager().save(getContext());
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final void onDetached() {
            int i = slot + 73;
            cursor = i % 128;
            if (i % 2 == 0) {
                switch (getResponse().getEventType()) {
                    case STATUS_3003:
                    case STATUS_3002:
                        // Calls retryWith with the presenter and the activation it already holds,
                        // so the retry works on the activation from the original validate call.
                        WalletFormPresenter.retryWith((WalletFormPresenter) getPresenter(), WalletFormPresenter.getActivation((WalletFormPresenter) getPresenter()));
                        int i2 = cursor + 81;
                        slot = i2 % 128;
                        if ((i2 % 2 == 0 ? 52 : 28) == 28) {
                            return;
                        }
                        throw null;
                    case STATUS_5002:
                        // Removes the product stored under the activation's application id, then
                        // returns without calling the base onDetached.
                        getWalletManager().deleteProduct(getContext(), WalletFormPresenter.getActivation((WalletFormPresenter) getPresenter()).getApplicationId());
                        return;
                    case STATUS_5001:
                        // Refreshes the product for the same application id, and again skips the
                        // base onDetached.
                        getWalletManager().refreshProduct(getContext(), WalletFormPresenter.getActivation((WalletFormPresenter) getPresenter()).getApplicationId());
                        return;
                    default:
                        super.onDetached();
                        return;
                }
            } else {
                getResponse().getEventType().ordinal();
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final void onResult(Response2 response) {
            int guard = slot + 13;
            cursor = guard % 128;
            if ((guard % 2 != 0 ? ' ' : '8') != ' ') {
                ((WalletFormPresenter) getPresenter()).getCallback().onCompleted();
                int i = slot + 65;
                cursor = i % 128;
                int value = i % 2;
            } else {
                ((WalletFormPresenter) getPresenter()).getCallback().onCompleted();
                try {
                    int guard2 = 17 / 0;
                    int i2 = slot + 65;
                    cursor = i2 % 128;
                    int value2 = i2 % 2;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final void onFailure(Response2 response) {
            int guard = slot + 79;
            cursor = guard % 128;
            if (guard % 2 != 0) {
                ((WalletFormPresenter) getPresenter()).getCallback().onError(response);
                try {
                    int guard2 = 68 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                ((WalletFormPresenter) getPresenter()).getCallback().onError(response);
            }
        }

        @Override
        public final void onSessionData(JSONObject response) throws DataException {
            int guard = cursor + 23;
            slot = guard % 128;
            int value = guard % 2;
        }

        // Builds a string from the char table, running each char through reflectively loaded helpers.
        private static void decryptChars(int start, char key, int length, Object[] result) {
            try {
                // A mutable box, so the helper invoked by reflection can change the loop index and
                // the loop sees the new value.
                CountBox counter = new CountBox();
                // The first pass stores one long per output character, and the second pass narrows
                // each one to a char.
                long[] decoded = new long[length];
                counter.count = 0;
                int guard = guardA + 111;
                guardB = guard % 128;
                int parity = guard % 2;
                while (counter.count < length) {
                    int guard2 = guardA + 11;
                    guardB = guard2 % 128;
                    if (guard2 % 2 != 0) {
                        int index = counter.count;
                        // Reads the character at start + count. The caller's start picks where in
                        // charTable this string begins.
                        char source = charTable[start + counter.count];
                        long longValue;
                        try {
                            Object[] args = {(int) source};
                            // Each helper is looked up by a fixed int key. loadClass, name
                            // building and getMethod run only when that key is missing, so later
                            // calls go straight to invoke.
                            Object method = PayloadLoader.methodCache.get(1642956616);
                            if (method == null) {
                                int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 439;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class loaderClass = (Class) PayloadLoader.loadClass(classIndex,
                                        12 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                // Builds the method name with decodeKeyBytes. A base of 0 gives a
                                // length of 1, so the name is a single character produced without
                                // reading keyTable.
                                decodeKeyBytes(b, b1, (byte) (b1 - 1), name);
                                method = loaderClass.getMethod((String) name[0], int.class);
                                PayloadLoader.methodCache.put(1642956616, method);
                            }
                            // Static invocation with the character widened to int. The helper
                            // returns a Long, which is unboxed here.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps a helper's exception as the cause of an
                            // InvocationTargetException. Unwrapping it rethrows the helper's own
                            // exception; anything without a cause is rethrown as is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The second helper combines the first result with the character's
                        // position, keyBase and the key char. The same character at different
                        // positions can therefore give different values.
                        long position = counter.count;
                        long base = keyBase;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = base;
                            args[1] = position;
                            args[0] = longValue;
                            Object method = PayloadLoader.methodCache.get(-742196087);
                            if (method == null) {
                                int classIndex = 520 - (android.os.Process.myPid() >> 22);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class loaderClass = (Class) PayloadLoader.loadClass(classIndex,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11,
                                        (char) (TextUtils.indexOf("", '0') + 1));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeKeyBytes(b, b1, (byte) b1, name);
                                // The signature (long, long, long, int) matches the argument order
                                // built above: value, position, keyBase, key char.
                                method = loaderClass.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                PayloadLoader.methodCache.put(-742196087, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Written at the index captured before the helper calls, so the slot is
                        // right even if a helper has moved the counter.
                        decoded[index] = mixed;
                        try {
                            Object[] args = new Object[2];
                            // The same box is passed twice. The helper gets the counter as both of
                            // its Object parameters and advances it.
                            args[1] = counter;
                            args[0] = counter;
                            Object method = PayloadLoader.methodCache.get(-561576784);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) PayloadLoader.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                        + 553, Color.red(0) + 11, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                                        .getMethod("", Object.class, Object.class);
                                PayloadLoader.methodCache.put(-561576784, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    int index = counter.count;
                    char source = charTable[start + counter.count];
                    long longValue;
                    try {
                        Object[] args = {(int) source};
                        Object method = PayloadLoader.methodCache.get(1642956616);
                        if (method == null) {
                            Class loaderClass = (Class) PayloadLoader.loadClass(438 - TextUtils.indexOf("", '0', 0),
                                    12 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) View.MeasureSpec.getSize(0));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeKeyBytes(b, b1, (byte) (b1 - 1), name);
                            method = loaderClass.getMethod((String) name[0], int.class);
                            PayloadLoader.methodCache.put(1642956616, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = counter.count;
                    long base = keyBase;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = base;
                        args[1] = position;
                        args[0] = longValue;
                        Object method = PayloadLoader.methodCache.get(-742196087);
                        if (method == null) {
                            Class loaderClass = (Class) PayloadLoader.loadClass(520
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (android.os.Process.myTid() >> 22) + 12,
                                    (char) (AndroidCharacter.getMirror('0') - 48));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeKeyBytes(b, b1, (byte) b1, name);
                            method = loaderClass.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            PayloadLoader.methodCache.put(-742196087, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = PayloadLoader.methodCache.get(-561576784);
                        if (method == null) {
                            int classIndex = TextUtils.indexOf("", '0') + 554;
                            int nameLength = 11 - TextUtils.indexOf("", "", 0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) PayloadLoader.loadClass(classIndex, nameLength,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            PayloadLoader.methodCache.put(-561576784, method);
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
                // Second pass: the counter is reset to 0 and each stored long is narrowed to a
                // char. Narrowing keeps only the low 16 bits.
                char[] chars = new char[length];
                counter.count = 0;
                while (counter.count < length) {
                    int guard3 = guardB + 51;
                    guardA = guard3 % 128;
                    if (guard3 % 2 == 0) {
                        // Writes the narrowed value at the current count before the helper
                        // advances the counter.
                        chars[counter.count] = (char) (int) decoded[counter.count];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            Object method = PayloadLoader.methodCache.get(-561576784);
                            if (method == null) {
                                method = ((Class) PayloadLoader.loadClass(KeyEvent.getDeadChar(0, 0) + 553,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 11,
                                        (char) (-1 - TextUtils.indexOf("", '0'))))
                                        .getMethod("", Object.class, Object.class);
                                PayloadLoader.methodCache.put(-561576784, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    chars[counter.count] = (char) (int) decoded[counter.count];
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = PayloadLoader.methodCache.get(-561576784);
                        if (method == null) {
                            int classIndex = 553 - Color.blue(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) PayloadLoader.loadClass(classIndex,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10,
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            PayloadLoader.methodCache.put(-561576784, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    throw null;
                }
                // The finished characters become the result in slot 0 of the caller's array.
                // Callers cast it to String and intern it.
                result[0] = new String(chars);
            } catch (Throwable e) {
                // Any checked exception from reflection or the helpers leaves the method
                // unwrapped, without a throws clause.
                throw rethrow(e);
            }
        }

        /**
         * Builds a byte string as a running sum. The first byte is 103 - shift * 6, and each later
         * byte adds the next keyTable entry, starting at offset * 4 + 4. The length is 1 - base *
         * 2, so every call shown here, with a base of 0, produces exactly one byte and returns
         * before the table is read.
         */
        private static void decodeKeyBytes(byte base, int shift, byte offset, Object[] result) {
            int value = 103 - shift * 6;
            byte[] table = keyTable;
            int length = 1 - base * 2;
            int index = offset * 4 + 4;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int position;
            if (table == null) {
                value = last + index;
                index++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                // The value is truncated to a byte before it is stored. Later additions carry on
                // with the full int value.
                bytes[position] = (byte) value;
                if (position == last) {
                    // String(byte[], int hibyte) puts hibyte 0 in the top 8 bits of each char, so
                    // each byte maps directly to a char from 0 to 255.
                    result[0] = new String(bytes, 0);
                    return;
                }
                position++;
                byte next = table[index];
                index++;
                value = next + value;
            }
        }

        /**
         * Runs from FormFlow's static initialiser, so the empty table is in place before
         * decodeKeyBytes can run.
         */
        static void initKeys() {
            keyTable = new byte[]{};
            keyOffset = 160;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to T lets a checked throwable pass without being declared. The
            // RuntimeException return type only lets callers write throw rethrow(e).
            throw (T) thrown;
        }
    }

    /**
     * Runs first in the outer static initialiser and sets the table that decodeBytes reads.
     */
    static void initKeys() {
        keyTable = new byte[]{};
        keySize = 20;
    }

    /**
     * Sets the key decryptString relies on. The static initialiser calls it after initKeys.
     */
    static void resetKey() {
        xorKey = 7305152796792983956L;
    }

    /**
     * Builds a byte string of count * 2 + 1 bytes. It starts from 112 - base * 2 and subtracts the
     * keyTable entry at the pre-incremented index for each further byte. The call in decryptString
     * passes a base and count of 0, so it yields one byte and returns before any subtraction.
     */
    private static void decodeBytes(byte base, int count, int offset, Object[] result) {
        int length = count * 2 + 1;
        int value = 112 - base * 2;
        int index = offset + 4;
        byte[] table = keyTable;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The index is incremented before the first read, so the first entry used is at offset
            // + 5.
            index++;
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // With a hibyte of 0, each byte becomes the char with the same unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }
            value += -table[index];
            position = next;
        }
    }

    // Decodes a message string through a permuter and reflectively loaded helpers.
    private static void decryptString(String source, int seed, Object[] result) {
        // Every exception inside, checked or not, is rethrown unwrapped through rethrow.
        try {
            int guard = guardA;
            int guard2 = guard + 11;
            guardB = guard2 % 128;
            int parity = guard2 % 2;
            Object input;
            if (source != null) {
                guard += 17;
                guardB = guard % 128;
                int parity2 = guard % 2;
                // A non-null source is copied into a char array. A null source goes to permute as
                // null.
                input = source.toCharArray();
            } else {
                input = source;
            }
            char[] chars = (char[]) input;
            BitPermuter permuter = new BitPermuter();
            // The permuter is seeded with xorKey XORed with a constant and with the caller's seed.
            // The first four chars of its output act as a header that is never part of the result.
            char[] decoded = BitPermuter.permute(xorKey ^ 0xa1aefd821f6b49e3L, chars, seed);
            permuter.position = 4;
            while (permuter.position < decoded.length) {
                permuter.offset = permuter.position - 4;
                int index = permuter.position;
                // Each char from index 4 on is XORed with one of the four header chars, taken in
                // turn by position % 4. For example, index 9 uses decoded[1] and index 12 uses
                // decoded[0].
                long mixed = decoded[permuter.position] ^ decoded[permuter.position % 4];
                // The offset passed to the helper counts from 0 at the first char after the
                // header, so index 9 gives offset 5.
                long offset = permuter.offset;
                long key = xorKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = PayloadLoader.methodCache.get(-2076653421);
                    if (method == null) {
                        int classIndex = Color.alpha(0) + 8;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) PayloadLoader.loadClass(classIndex,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 12,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                                .getMethod("", long.class, long.class, long.class);
                        PayloadLoader.methodCache.put(-2076653421, method);
                    }
                    // The helper returns a Character. It replaces the char at the captured index
                    // in place.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = permuter;
                    args[0] = permuter;
                    // Receives the permuter as both arguments and advances permuter.position. The
                    // while loop has no other way to move forward.
                    Object method = PayloadLoader.methodCache.get(536655305);
                    if (method == null) {
                        int classIndex = Color.blue(0) + 52;
                        int nameLength = 11 - Color.alpha(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class loaderClass = (Class) PayloadLoader.loadClass(classIndex, nameLength,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) (b1 - 1), name);
                        method = loaderClass.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(536655305, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int guard3 = guardB + 87;
                guardA = guard3 % 128;
                int parity3 = guard3 % 2;
            }
            // Drops the four header chars. For example, a permuted array of 10 chars yields a
            // 6-character string.
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same pass-through as FormFlow.rethrow: the cast to T is unchecked, and the declared
        // return type only lets a caller write throw.
        throw (T) thrown;
    }

    /**
     * Callback the presenter reports to. FormFlow.onResult calls onCompleted and
     * FormFlow.onFailure calls onError with the failed response.
     */
    public interface FormListener {
        void onCompleted();

        void onError(Response2 response);
    }
}
