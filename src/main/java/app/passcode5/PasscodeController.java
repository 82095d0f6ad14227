/*
 * Runs a passcode check for one activation and profile and acts on the server's answer. setSession
 * stores the pair and calls the inherited start(). createTask hands back a new PasscodeBuilder,
 * which reads the pair back through the static getActivation and getProfile accessors to build the
 * request body, persist the pair, and handle the result. The JSON keys and request label are
 * produced at run time by decodeStrings, a 16-round block transform whose helper methods are
 * looked up by reflection and cached in PayloadLoader.methodCache. Many methods also advance
 * shared static counters modulo 128, and several branch on the parity of the new value.
 */
package app.passcode5;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.activation.ApplicationActivation;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec2.IntOps;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.HeaderEncoder;
import app.crypto.strings.PasscodeCheckFlow;
import app.emv.format.WalletManager2;
import app.log.Logger2;
import app.passcode.AsyncValueTask;
import app.passcode.ListeningPresenter;
import app.passcode.PasscodeFlow;
import app.profile.ApplicationInfo2;
import app.reflect.PayloadLoader;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;
import app.uri.ViewException;

/**
 * Presenter that reports back through a PasscodeListener. Its only state is the activation/profile
 * pair given to setSession, which the nested builder reads on every step.
 */
public final class PasscodeController extends ListeningPresenter<PasscodeController.PasscodeListener> {

    // <editor-fold defaultstate="collapsed" desc="Fields">

    private static long mask;
    private static char[] charBuffer;
    /**
     * Counters shared by every instance and by the static accessors. Each use adds a constant,
     * stores the remainder modulo 128 and tests its parity, so values stay in 0..127.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Null until setSession runs. loadData, onAttached and onDetached dereference it through
     * getActivation, so setSession must come before the flow reaches them.
     */
    private ApplicationActivation activation;
    /**
     * Set together with activation by setSession. It is read only through getProfile, for the
     * request body and the stored-activation update.
     */
    private ApplicationInfo2 profile;

    static {
        // sequenceB is given its starting value before initBuffers runs.
        sequenceB = 1;
        initBuffers();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getWindowTouchSlop();
        View.MeasureSpec.getSize(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.indexOf("", "");
        // sequenceA is still 0 at this point, so i is 97 and sequenceB becomes 97. Because 97 is
        // odd, the branch below is skipped and class initialization completes.
        int i = sequenceA + 97;
        sequenceB = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructors">

    public PasscodeController(Context context, PasscodeListener listener, WalletManager2 walletManager) {
        // Passes a fixed AccessState.SUCCESS to ListeningPresenter, together with the caller's
        // context, listener and wallet manager.
        super(context, listener, walletManager, AccessState.SUCCESS);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Field Access">

    static ApplicationActivation getActivation(PasscodeController controller) {
        // Lets the builder read the stored activation through getPresenter(). For example,
        // starting from sequenceA 0: i is 57, sequenceB becomes 57, i3 is 96 and sequenceA becomes
        // 96, and that even value takes the plain return path.
        int i = sequenceA + 57;
        int i1 = sequenceB = i % 128;
        int i2 = i % 2;
        ApplicationActivation activation = controller.activation;
        int i3 = i1 + 39;
        sequenceA = i3 % 128;
        if ((i3 % 2 != 0 ? 93 : 50) != 93) {
            return activation;
        }
        try {
            int i4 = 5 / 0;
            return activation;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both counter updates derive from one snapshot of sequenceB. There is no parity test, so this
     * accessor returns the stored profile, or null before setSession.
     */
    static ApplicationInfo2 getProfile(PasscodeController controller) {
        int sequence = sequenceB;
        int i = sequence + 31;
        sequenceA = i % 128;
        int i1 = i % 2;
        ApplicationInfo2 profile = controller.profile;
        int i2 = sequence + 111;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return profile;
    }

    /**
     * Hands the activation to the inherited handleActivation before any counter test. onDetached
     * routes FIRST and SECOND result events here.
     */
    static void notifyActivation(PasscodeController controller, ApplicationActivation activation) {
        int i = sequenceA + 95;
        sequenceB = i % 128;
        int i1 = i % 2 == 0 ? 83 : 90;
        controller.handleActivation(activation);
        if (i1 != 83) {
            int i2 = sequenceA + 33;
            sequenceB = i2 % 128;
            if ((i2 % 2 == 0 ? 81 : 45) != 81) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="ListeningPresenter Members">

    @Override
    public final AsyncValueTask createTask() {
        int i = sequenceB + 9;
        sequenceA = i % 128;
        if ((i % 2 != 0 ? 16 : 67) != 16) {
            // Each call produces a fresh PasscodeBuilder bound to this controller, so no flow
            // state carries over between tasks.
            return resetPasscode();
        }
        resetPasscode();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Both branches log through Logger2, store the pair and only then call start(). Anything
     * start() triggers that goes through getActivation or getProfile therefore sees the new
     * values.
     */
    public final void setSession(ApplicationActivation activation, ApplicationInfo2 profile) {
        int i = sequenceB + 39;
        sequenceA = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            Logger2.peekService();
            this.activation = activation;
            this.profile = profile;
            start();
            int i1 = sequenceA + 103;
            sequenceB = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        Logger2.peekService();
        this.activation = activation;
        this.profile = profile;
        start();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Binds the new builder to this presenter. The builder reaches the stored pair through
     * getPresenter().
     */
    private PasscodeBuilder resetPasscode() {
        PasscodeBuilder builder = new PasscodeBuilder(this);
        int i = sequenceB + 69;
        sequenceA = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i1 = 15 / 0;
                return builder;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return builder;
    }

    // </editor-fold>

    static void initBuffers() {
        // Resets charBuffer to an empty array and sets mask. The static initializer calls this
        // once at class load.
        charBuffer = new char[]{};
        mask = 4925178135574338514L;
    }

    // <editor-fold defaultstate="collapsed" desc="Nested Classes">

    // <editor-fold defaultstate="collapsed" desc="Interfaces">

    public interface PasscodeListener {
        /**
         * Receives the failing response that the builder's onFailure forwards.
         */
        void onReceive(Response2 response);

        /**
         * Called with no arguments by the builder's onResult. The response itself is not passed
         * on.
         */
        void peekService();
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Inner Classes">

    static final class PasscodeBuilder extends PasscodeFlow<PasscodeController> {

        // <editor-fold defaultstate="collapsed" desc="Fields">

        public static byte[] stringTable = null;
        public static int stringTableLength = 0;
        /**
         * Counters used only by decodeStrings. Each step adds a constant and keeps the result
         * modulo 128.
         */
        private static int stepIndex;
        private static int stepCounter;
        /**
         * Counters used by the flow methods, in the same add, modulo 128 and parity pattern as the
         * outer class.
         */
        private static int cursorA;
        private static int cursorB;
        /**
         * Source words for decodeStrings. Each entry is passed through a reflective int-to-int
         * method before it is used as round-key material.
         */
        private static int[] encodedStrings;

        static {
            // The string table is filled before the counters and encodedStrings are assigned, so
            // decodeName can rely on it.
            initStringTable();
            stepIndex = 0;
            stepCounter = 1;
            cursorA = 0;
            cursorB = 1;
            encodedStrings = new int[]{};
        }

        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Constructors">

        PasscodeBuilder(PasscodeController parent) {
            // The boolean flag is passed straight to PasscodeFlow, which defines what it means.
            super(parent, true);
        }

        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="PasscodeFlow Members">

        /**
         * {@inheritDoc}
         */
        @Override
        public final String currentKey() {
            int i = cursorA + 85;
            cursorB = i % 128;
            int i1 = i % 2 == 0 ? 61 : 98;
            int i2 = 1;
            Object decoded;
            if (i1 != 61) {
                int[] is = {};
                // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the
                // requested length is 20 - (-1) = 21 characters.
                int length = 20 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] out = new Object[1];
                decodeStrings(is, length, out);
                decoded = out[0];
            } else {
                int[] is = {};
                int length = TextUtils.lastIndexOf("", 'U', 0, 0) * 118;
                Object[] out = new Object[1];
                decodeStrings(is, length, out);
                decoded = out[0];
            }
            // intern() returns the JVM's canonical instance, so repeated calls yield the same
            // String object.
            String s = ((String) decoded).intern();
            int i3 = cursorA + 121;
            cursorB = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : i2) == 0) {
                return s;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            int[] is = {};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // getZoomControlsTimeout is positive, so the sign term adds 1 and the decoded label is
            // 19 characters long.
            int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18;
            Object[] out = new Object[1];
            decodeStrings(is, length, out);
            String s = ((String) out[0]).intern();
            // The decoded label and the fixed 23 go unchanged to PasscodeCheckFlow, which defines
            // their meaning.
            PasscodeCheckFlow builder = new PasscodeCheckFlow(context, 23, s);
            int i1 = cursorA + 103;
            cursorB = i1 % 128;
            if ((i1 % 2 == 0 ? 1 : 0) != 1) {
                return builder;
            }
            try {
                int i2 = 51 / 0;
                return builder;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final JSONObject loadData() throws DataException {
            JSONObject data = new JSONObject();
            int[] is = {};
            int length = 15 - (byte) KeyEvent.getModifierMetaStateMask();
            int i1 = 1;
            Object[] out = new Object[1];
            decodeStrings(is, length, out);
            // The first key maps to the activation's application id. If setSession has not run,
            // getActivation yields null and this call throws a NullPointerException.
            data.put(((String) out[0]).intern(),
                    PasscodeController.getActivation(getPresenter()).getApplicationId());
            int[] is1 = {};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The global action key timeout is positive, so this key's length is 13 + 1 = 14.
            int length1 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 13;
            Object[] out1 = new Object[1];
            decodeStrings(is1, length1, out1);
            // The second entry holds the profile name, which needs a non-null profile from
            // setSession.
            data.put(((String) out1[0]).intern(),
                    PasscodeController.getProfile(getPresenter()).getName());
            int[] is2 = {};
            // lastIndexOf on an empty string yields -1, so the third key is 15 - (-1) = 16
            // characters and maps to the activation's selected id.
            int length2 = 15 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] out2 = new Object[1];
            decodeStrings(is2, length2, out2);
            data.put(((String) out2[0]).intern(),
                    PasscodeController.getActivation(getPresenter()).getSelectedId());
            int i4 = cursorB + 21;
            cursorA = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : i1) != 0) {
                try {
                    int i5 = 3 / 0;
                    return data;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return data;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final HeaderEncoder createEncoder() {
            // The only value this method can return is null, so this flow supplies no
            // HeaderEncoder.
            int index = cursorA;
            int i = index + 43;
            cursorB = i % 128;
            if ((i % 2 == 0 ? 97 : 47) == 97) {
                try {
                    int i1 = 26 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            index += 109;
            cursorB = index % 128;
            if ((index % 2 == 0 ? 79 : 93) == 93) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final byte[][] getKeyChunks() {
            // No parity branch here: the counters are advanced and null is returned in every case,
            // so the flow gets no key chunks.
            int i = cursorB + 107;
            int i1 = cursorA = i % 128;
            int i2 = i % 2;
            int i3 = i1 + 55;
            cursorB = i3 % 128;
            int i4 = i3 % 2;
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final EventType getErrorEvent(int sourceId) {
            int i1 = cursorB + 11;
            cursorA = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            if ((i2 != 0 ? 0 : 1) == 1) {
                // Maps the four known source ids to events: 3003 gives FIRST, 3004 gives SECOND,
                // 5001 gives THIRD and 5002 gives FOURTH. onDetached then acts on these, so
                // changing an id here changes which wallet action runs.
                if (sourceId != 3003) {
                    if (sourceId != 3004) {
                        if (sourceId != 5001) {
                            if (sourceId != 5002) {
                                // Any other id, for example 4000, falls back to PasscodeFlow's
                                // default mapping.
                                EventType eventType = super.getErrorEvent(sourceId);
                                int i4 = cursorB + 125;
                                cursorA = i4 % 128;
                                if ((i4 % 2 == 0 ? 1 : i3) == 1) {
                                    return eventType;
                                }
                                try {
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            return EventType.FOURTH;
                        }
                        EventType third = EventType.THIRD;
                        int i4 = cursorA + 101;
                        cursorB = i4 % 128;
                        int i5 = i4 % 2;
                        return third;
                    }
                    return EventType.SECOND;
                }
                return EventType.FIRST;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final void onAttached() {
            int i = cursorA + 45;
            cursorB = i % 128;
            int i1 = i % 2;
            // Records the current activation/profile pair in the credential store's activations.
            // This must happen before save so the persisted state includes it.
            getWalletManager().getCredentialStore().getActivations()
                    .update(PasscodeController.getActivation(getPresenter()), PasscodeController.getProfile(getPresenter()));
            // Persists the wallet state through the given context after the update above.
            getWalletManager().save(getContext());
            int i2 = cursorA + 67;
            cursorB = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int i3 = 46 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final void onDetached() {
            int i = cursorA + 79;
            cursorB = i % 128;
            int i1 = i % 2;
            int i2 = 1;
            if ((i1 == 0 ? 1 : 0) != 0) {
                EventType eventType = getResponse().peekService();
                try {
                    int i4 = 33 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                switch (eventType) {
                    case FIRST:
                    case SECOND:
                        PasscodeController.notifyActivation(getPresenter(), PasscodeController.getActivation(getPresenter()));
                        return;
                    case THIRD:
                        break;
                    case FOURTH:
                        getWalletManager().refreshProduct(getContext(), PasscodeController.getActivation(getPresenter()).getApplicationId());
                        return;
                    default:
                        super.onDetached();
                        return;
                }
            } else {
                // Dispatches on the event carried by the response. Both parity branches use the
                // same mapping; only the first adds an extra step before it.
                switch (getResponse().peekService()) {
                    case FIRST:
                    case SECOND:
                        PasscodeController.notifyActivation(getPresenter(), PasscodeController.getActivation(getPresenter()));
                        return;
                    case THIRD:
                        // THIRD leaves the switch instead of returning, so control reaches
                        // deleteProduct below.
                        break;
                    case FOURTH:
                        // FOURTH asks the wallet manager to refresh the product for this
                        // activation's application id.
                        getWalletManager().refreshProduct(getContext(), PasscodeController.getActivation(getPresenter()).getApplicationId());
                        return;
                    default:
                        // Events outside the four known ones get PasscodeFlow's default handling.
                        super.onDetached();
                        return;
                }
            }
            // Reached only for THIRD. It removes the product for the stored application id.
            getWalletManager().deleteProduct(getContext(), PasscodeController.getActivation(getPresenter()).getApplicationId());
            int i3 = cursorB + 79;
            cursorA = i3 % 128;
            if ((i3 % 2 == 0 ? 0 : i2) != 0) {
                try {
                    int i4 = 48 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final void onResult(Response2 response) {
            int i = cursorB + 23;
            cursorA = i % 128;
            int i1 = i % 2;
            // The success response is not inspected: the listener is told through a no-argument
            // peekService call.
            getPresenter().getCallback().peekService();
            int i2 = cursorA + 3;
            cursorB = i2 % 128;
            if ((i2 % 2 == 0 ? 71 : 78) != 71) {
                return;
            }
            try {
                int i3 = 94 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final void onFailure(Response2 response) {
            int i = cursorB + 51;
            cursorA = i % 128;
            int i1 = i % 2;
            // Passes the whole failing response to the listener's onReceive, unlike onResult.
            getPresenter().getCallback().onReceive(response);
            int i2 = cursorA + 101;
            cursorB = i2 % 128;
            int i3 = i2 % 2;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final void onSessionData(JSONObject data) throws DataException {
            // Session data is ignored. The only effect is advancing the counters.
            int i = cursorA + 123;
            cursorB = i % 128;
            int i1 = i % 2;
        }

        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Utility Methods">

        /**
         * Decodes the given encoded blocks into a string of the given length and stores it in out[0].
         */
        private static void decodeStrings(int[] intArray, int length, Object[] out) {
            // Each pair of ints in intArray yields four chars, so result holds intArray.length * 2
            // chars, and out[0] receives the first length of them. Round keys come from
            // encodedStrings, mapped entry by entry through a cached reflective method. Each block
            // then goes through 16 rounds plus a final whitening step.
            try {
                IntOps stream = new IntOps();
                char[] oBytes = new char[4];
                char[] result = new char[intArray.length * 2];
                // When encodedStrings is non-null, key becomes a new array of the mapped values.
                // Only its length is used afterwards, to size roundKeys.
                int[] key = encodedStrings;
                if (key != null) {
                    int i1 = stepIndex + 85;
                    stepCounter = i1 % 128;
                    int i2 = i1 % 2;
                    int keyLength = key.length;
                    int[] decodedKey = new int[keyLength];
                    int i3 = 0;
                    while (true) {
                        if ((i3 < keyLength ? 44 : 15) != 44) {
                            key = decodedKey;
                            break;
                        }
                        int entry = key[i3];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            // The Method is looked up once and stored under a fixed cache key.
                            // Later calls, and the source loop below, reuse it instead of
                            // searching again.
                            Object cached = PayloadLoader.methodCache.get(1316691876);
                            if (cached == null) {
                                int classCode = 269 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class cls = (Class) PayloadLoader.peekService(classCode,
                                        12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (KeyEvent.getMaxKeyCode() >> 16));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) (b1 - 1), name);
                                cached = cls.getMethod((String) name[0], int.class);
                                PayloadLoader.methodCache.put(1316691876, cached);
                            }
                            // Invoked with a null receiver, so the looked-up method must be static
                            // and return an Integer.
                            intValue = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps errors thrown by the target in an exception whose
                            // cause is the real error. Rethrowing the cause lets callers see the
                            // target's own exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedKey[i3] = intValue;
                        i3++;
                        int i5 = stepIndex + 65;
                        stepCounter = i5 % 128;
                        int i6 = i5 % 2;
                    }
                }
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                // The same mapping is applied again to encodedStrings, and its first keyLength
                // values are copied into roundKeys.
                int[] source = encodedStrings;
                if ((source != null ? 9 : 88) != 88) {
                    int i1 = stepIndex + 13;
                    stepCounter = i1 % 128;
                    int sourceLength;
                    int[] decodedSource;
                    if (i1 % 2 == 0) {
                        sourceLength = source.length;
                        decodedSource = new int[sourceLength];
                    } else {
                        sourceLength = source.length;
                        decodedSource = new int[sourceLength];
                    }
                    for (int i2 = 0; i2 < sourceLength; i2++) {
                        int entry = source[i2];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object cached = PayloadLoader.methodCache.get(1316691876);
                            if (cached == null) {
                                Class cls = (Class) PayloadLoader.peekService(269 - KeyEvent.normalizeMetaState(0),
                                        11 - Gravity.getAbsoluteGravity(0, 0),
                                        (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) (b1 - 1), name);
                                cached = cls.getMethod((String) name[0], int.class);
                                PayloadLoader.methodCache.put(1316691876, cached);
                            }
                            intValue = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedSource[i2] = intValue;
                    }
                    source = decodedSource;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                // stream.peekService serves as the pair index. It starts at 0, and within this
                // method only the reflective calls, which receive stream, can move it.
                stream.peekService = 0;
                while (true) {
                    if ((stream.peekService < intArray.length ? 1 : 0) != 1) {
                        // Built once the index reaches intArray.length. Characters past length are
                        // dropped.
                        out[0] = new String(result, 0, length);
                        return;
                    }
                    int i1 = stepIndex + 93;
                    stepCounter = i1 % 128;
                    int i2 = i1 % 2;
                    // Each int is split into its high and low 16 bits. The halves are then
                    // recombined into the two 32-bit block words.
                    oBytes[0] = (char) (intArray[stream.peekService] >> 16);
                    oBytes[1] = (char) intArray[stream.peekService];
                    oBytes[2] = (char) (intArray[stream.peekService + 1] >> 16);
                    oBytes[3] = (char) intArray[stream.peekService + 1];
                    stream.getLastUserPresentEvent = (oBytes[0] << 16) + oBytes[1];
                    stream.values = (oBytes[2] << 16) + oBytes[3];
                    // Reverses the round-key order for this block. It is reversed back after the
                    // block, so every block starts from the same order.
                    IntOps.reverse(roundKeys);
                    int round = 0;
                    // Sixteen rounds, each consuming roundKeys[round]. Together with the two
                    // whitening keys, at least 18 round keys are needed.
                    while (round < 16) {
                        int i4 = stepCounter + 113;
                        stepIndex = i4 % 128;
                        if ((i4 % 2 != 0 ? 64 : 96) != 64) {
                            // XORs the round key into the left word, passes it through
                            // IntOps.substitute, and gives that to the reflective mixing method
                            // with stream.
                            stream.getLastUserPresentEvent ^= roundKeys[round];
                            int mixed = IntOps.substitute(stream.getLastUserPresentEvent);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = stream;
                                args[2] = stream;
                                args[1] = mixed;
                                args[0] = stream;
                                Object cached = PayloadLoader.methodCache.get(1195283109);
                                if (cached == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class cls = (Class) PayloadLoader.peekService((complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1) + 332, 10 - KeyEvent.getDeadChar(0, 0),
                                            (char) View.resolveSize(0, 0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeName(b, b1, (byte) b1, name);
                                    cached = cls.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    PayloadLoader.methodCache.put(1195283109, cached);
                                }
                                intValue = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The halves are swapped: the old right word becomes the left, and the
                            // mixed value becomes the new right.
                            stream.getLastUserPresentEvent = stream.values;
                            stream.values = intValue;
                            round++;
                            continue;
                        }
                        stream.getLastUserPresentEvent &= roundKeys[round];
                        int mixed = IntOps.substitute(stream.getLastUserPresentEvent);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = stream;
                            args[2] = stream;
                            args[1] = mixed;
                            args[0] = stream;
                            Object cached = PayloadLoader.methodCache.get(1195283109);
                            if (cached == null) {
                                int classCode = TextUtils.indexOf("", '0', 0) + 333;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class cls = (Class) PayloadLoader.peekService(classCode,
                                        11 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) b1, name);
                                cached = cls.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                PayloadLoader.methodCache.put(1195283109, cached);
                            }
                            intValue = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        stream.getLastUserPresentEvent = stream.values;
                        stream.values = intValue;
                        round += 79;
                    }
                    // Undoes the last round's swap, then XORs keys 16 and 17 into the two words as
                    // the final whitening step.
                    int t = stream.getLastUserPresentEvent;
                    stream.getLastUserPresentEvent = stream.values;
                    stream.values = t;
                    stream.values ^= roundKeys[16];
                    stream.getLastUserPresentEvent ^= roundKeys[17];
                    int finalA = stream.getLastUserPresentEvent;
                    int finalB = stream.values;
                    oBytes[0] = (char) (stream.getLastUserPresentEvent >>> 16);
                    oBytes[1] = (char) stream.getLastUserPresentEvent;
                    oBytes[2] = (char) (stream.values >>> 16);
                    oBytes[3] = (char) stream.values;
                    IntOps.reverse(roundKeys);
                    // Writes the block's four chars at twice the pair index. Pair index 2, for
                    // example, fills result[4] through result[7].
                    result[stream.peekService * 2] = oBytes[0];
                    result[stream.peekService * 2 + 1] = oBytes[1];
                    result[stream.peekService * 2 + 2] = oBytes[2];
                    result[stream.peekService * 2 + 3] = oBytes[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = stream;
                        args[0] = stream;
                        // After each block, a third cached method is called with stream, the only
                        // call between blocks that can move the pair index.
                        Object cached = PayloadLoader.methodCache.get(629693925);
                        if (cached == null) {
                            Class cls = (Class) PayloadLoader.peekService((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                    + 311, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10,
                                    (char) (17933 - TextUtils.indexOf("", '0', 0)));
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(b, (byte) (b | 0x33), b, name);
                            cached = cls.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(629693925, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable thrown) {
                // Any Throwable, checked or not, leaves as-is through rethrow. No throws clause is
                // needed.
                throw rethrow(thrown);
            }
        }

        /**
         * Decodes a method name from the string table and stores it in out[0].
         */
        private static void decodeName(byte offset, int len, int start, Object[] out) {
            // Builds a size-byte name whose first byte is cursor. Each later byte subtracts the
            // next table entry, read from tblStartIndex onward.
            byte[] key = stringTable;
            // With offset 0, size is 1. The loop then stores only the starting byte and returns
            // before reading the table.
            int size = 1 - offset * 2;
            int cursor = 118 - len;
            int tblStartIndex = 4 - start * 3;
            byte[] stringBytes = new byte[size];
            int lastIndex = size - 1;
            int stringIndex;
            // A null table shifts the start index and mirrors the cursor around lastIndex.
            if (key == null) {
                stringIndex = 0;
                tblStartIndex++;
                cursor = lastIndex + -cursor;
            } else {
                stringIndex = 0;
            }
            while (true) {
                stringBytes[stringIndex] = (byte) cursor;
                if (stringIndex == lastIndex) {
                    // The String(byte[], int) constructor uses each byte as a char's low 8 bits,
                    // with the given high byte of 0.
                    out[0] = new String(stringBytes, 0);
                    return;
                }
                // Not reached for one-byte names; longer names need the table to hold enough
                // entries.
                byte delta = key[tblStartIndex];
                stringIndex++;
                tblStartIndex++;
                cursor += -delta;
            }
        }

        static void initStringTable() {
            stringTable = new byte[]{};
            stringTableLength = 142;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast lets the compiler infer T as an unchecked type, so checked
            // exceptions escape unwrapped. The RuntimeException return type lets callers write
            // throw rethrow(...) for flow analysis.
            throw (T) thrown;
        }

        // </editor-fold>
    }

    // </editor-fold>

    // </editor-fold>
}
