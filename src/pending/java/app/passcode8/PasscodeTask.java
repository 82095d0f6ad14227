/*
 * Runs a passcode check for a wallet screen. PasscodeTask is a presenter whose createTask hands
 * back a PasscodeRequest flow bound to it. That flow builds a PasscodeCheckFlow HTTP task and a
 * JSON body from wallet-manager state. It registers and unregisters a ScmCipher on attach and
 * detach, and routes the response to the presenter's PasscodeListener. Every key string it uses is
 * rebuilt at run time by decryptString, which calls helper methods found by reflection and cached
 * in PayloadLoader.methodCache. Small static counters are advanced mod 128 on each call, and their
 * parity picks the branch taken.
 */
package app.passcode8;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.codec10.DataException;
import app.codec2.IntPair;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.HeaderEncoder;
import app.crypto.strings.PasscodeCheckFlow;
import app.crypto3.ScmCipher;
import app.dispatch.EventStore;
import app.emv.format.WalletManager2;
import app.passcode.AsyncValueTask;
import app.passcode.PasscodeFlow;
import app.passcode.TaskPresenter;
import app.reflect.PayloadLoader;
import app.storage2.AccessState;
import app.storage2.Response2;
import app.uri.ViewException;

/**
 * Presenter that ties a PasscodeListener and a WalletManager2 to PasscodeRequest flows; the base
 * class receives AccessState.onDigitPressed as its initial state.
 */
public final class PasscodeTask extends TaskPresenter<PasscodeTask.PasscodeListener> {
    private static char[] emptyChars;
    private static int counter = 1;
    private static int nextCounter;

    static {
        initChars();
        // With counter starting at 1, k is 126, so nextCounter starts at 126 % 128 = 126.
        int k = counter + 125;
        nextCounter = k % 128;
        int parity = k % 2;
    }

    public PasscodeTask(Context context, PasscodeListener passcodeView, WalletManager2 walletModel) {
        super(context, passcodeView, walletModel, AccessState.onDigitPressed);
    }

    /**
     * Restarts the flow through the base presenter's start(); the counter update before it only
     * chooses which branch reaches that call.
     */
    final public void resetPasscode() {
        int k = counter + 87;
        nextCounter = k % 128;
        if ((k % 2 != 0 ? 'c' : 'Q') != 'c') {
            start();
            return;
        }
        try {
            start();
            int i = 73 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Each call makes a fresh PasscodeRequest tied to this presenter and moves counter to
     * (nextCounter + 31) % 128; from the initial 126 that is 157 % 128 = 29.
     */
    @Override
    public final AsyncValueTask<?> createTask() {
        PasscodeRequest passcodeRequest = new PasscodeRequest(this);
        int k = nextCounter;
        int i = k + 31;
        counter = i % 128;
        if ((i % 2 == 0 ? 'C' : '=') != 'C') {
            return passcodeRequest;
        }
        Object obj = null;
        try {
            obj.hashCode();
            try {
                return passcodeRequest;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }

    static void initChars() {
        emptyChars = new char[]{};
    }

    /**
     * Flow that supplies the key, HTTP task, request body and lifecycle hooks for one passcode
     * check, and passes results back through the owning presenter's callback.
     */
    final static class PasscodeRequest extends PasscodeFlow<PasscodeTask> {
        public static byte[] keyBytes = null;
        public static int keyLength;
        private static int callIndex;
        private static int callStep;
        private static int toggleA;
        private static int toggleB;
        private static long keyLong;

        static {
            initKeyBytes();
            callIndex = 0;
            callStep = 1;
            toggleA = 0;
            toggleB = 1;
            // Mixed into every character value decryptString produces, by XOR with a second
            // constant; changing it changes every rebuilt key.
            keyLong = 4010557731698404837L;
        }

        public PasscodeRequest(PasscodeTask passcodeTask) {
            super(passcodeTask, true);
        }

        /**
         * Returns an interned key string. The parity of toggleA + 41 picks the seed: when even,
         * 64747 >> MeasureSpec.getSize(1), which is 64747 >> 1 = 32373; when odd, 64747 +
         * getSize(0) = 64747.
         */
        @Override
        public final String currentKey() {
            String local;
            int j = toggleA + 41;
            toggleB = j % 128;
            if ((j % 2 == 0 ? 'A' : '\n') == 'A') {
                int j2 = 64747 >> View.MeasureSpec.getSize(1);
                Object[] result = new Object[1];
                decryptString("", j2, result);
                local = ((String) result[0]).intern();
            } else {
                int j3 = 64747 + View.MeasureSpec.getSize(0);
                Object[] result = new Object[1];
                decryptString("", j3, result);
                local = ((String) result[0]).intern();
            }
            int j4 = toggleA + 121;
            toggleB = j4 % 128;
            if ((j4 % 2 == 0 ? '1' : ']') == '1') {
                try {
                    int fault = 96 / 0;
                    return local;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return local;
            }
        }

        /**
         * Builds the HTTP task for the check as a PasscodeCheckFlow with argument 3 and a rebuilt
         * string, then advances toggleA from toggleB.
         */
        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            long uptimeMillis = SystemClock.uptimeMillis();
            // The sign term is 1 for any positive uptime, which makes the seed 61031.
            int k = 61030 + (uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1);
            Object[] result = new Object[1];
            decryptString("", k, result);
            String intern = ((String) result[0]).intern();
            AbstractHttpTask headerEncoder = new PasscodeCheckFlow(context, 3, intern);
            int j = toggleB + 61;
            toggleA = j % 128;
            if (j % 2 != 0) {
                try {
                    int fault = 91 / 0;
                    return headerEncoder;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return headerEncoder;
        }

        /**
         * Builds the request body with two entries whose keys are both rebuilt by decryptString.
         */
        @Override
        public final app.codec10.JSONObject loadData() throws DataException {
            app.codec10.JSONObject request = new app.codec10.JSONObject();
            int keyCodeFromString = 31973 - KeyEvent.keyCodeFromString("");
            Object[] result = new Object[1];
            decryptString("", keyCodeFromString, result);
            // The first value comes from the wallet manager's last-user-present event, through its
            // equals() call.
            request.put(((String) result[0]).intern(), (Object) getWalletManager().getLastUserPresentEvent().equals());
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The sign term is 1 for any positive elapsed time, which gives seed 32909; the entry
            // under the rebuilt key is always true.
            int seed = 32910 - (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1);
            Object[] result2 = new Object[1];
            decryptString("", seed, result2);
            request.put(((String) result2[0]).intern(), true);
            int j = toggleA + 73;
            toggleB = j % 128;
            if (j % 2 != 0) {
                return request;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Adds data held by the wallet manager's service to an outgoing request object instead of
         * building a new one.
         */
        @Override
        public final void onReceive(app.codec10.JSONObject request) throws DataException {
            int i = toggleA + 117;
            toggleB = i % 128;
            int parity = i % 2;
            // The value is taken from a nested peekService() chain and stored under the key
            // rebuilt from seed 43458 + TextUtils.indexOf("", '0', 0), which is 43458 - 1 = 43457
            // because the character is not found.
            app.codec10.JSONObject logSafe = getWalletManager().peekService().peekService();
            int indexOf = 43458 + TextUtils.indexOf("", '0', 0);
            Object[] result = new Object[1];
            decryptString("", indexOf, result);
            request.put(((String) result[0]).intern(), logSafe);
            int j = toggleB + 79;
            toggleA = j % 128;
            if (j % 2 != 0) {
                try {
                    int fault = 66 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        /**
         * On attach, EventStore.onReceive gets the context first, and then a new ScmCipher for the
         * same context is handed to the service's onDigitRemoved() target; onDetached repeats only
         * the second step.
         */
        @Override
        public final void onAttached() {
            EventStore.onReceive(getContext());
            getWalletManager().peekService().onDigitRemoved().valueOf(new ScmCipher(getContext()));
            int j = toggleA + 5;
            toggleB = j % 128;
            int parity = j % 2;
        }

        /**
         * When toggleA + 87 and toggleA + 164 are both odd, returns null, so no header encoder is
         * supplied.
         */
        @Override
        public final HeaderEncoder createEncoder() {
            int current = toggleA;
            int k = current + 87;
            toggleB = k % 128;
            if (k % 2 != 0) {
                current += 77;
                toggleB = current % 128;
                if (current % 2 != 0) {
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * On its normal path it returns null, so the flow supplies no key chunks; toggleB and
         * toggleA are still advanced first.
         */
        @Override
        public final byte[][] getKeyChunks() {
            int k = toggleA + 71;
            int i = k % 128;
            toggleB = i;
            if (k % 2 == 0) {
                try {
                    int fault = 90 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            i += 111;
            toggleA = i % 128;
            int parity = i % 2;
            return null;
        }

        /**
         * Hands a fresh ScmCipher to the same onDigitRemoved() target used in onAttached; it skips
         * the EventStore step.
         */
        @Override
        public final void onDetached() {
            getWalletManager().peekService().onDigitRemoved().valueOf(new ScmCipher(getContext()));
            int k = toggleA + 103;
            toggleB = k % 128;
            int i = k % 2;
        }

        /**
         * Success path: passes the response to the listener's values(); the counter updates around
         * the call do not change it.
         */
        @Override
        public final void onResult(Response2 response2) {
            int k = toggleA + 95;
            toggleB = k % 128;
            int parity = k % 2;
            ((PasscodeTask) getPresenter()).getCallback().values(response2);
            int k2 = toggleA + 3;
            toggleB = k2 % 128;
            int parity2 = k2 % 2;
        }

        /**
         * Failure path: passes the response to the listener's onReceive().
         */
        @Override
        public final void onFailure(Response2 response2) {
            int j = toggleA + 81;
            toggleB = j % 128;
            if (j % 2 == 0) {
                ((PasscodeTask) getPresenter()).getCallback().onReceive(response2);
                try {
                    int fault = 39 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                ((PasscodeTask) getPresenter()).getCallback().onReceive(response2);
            }
        }

        // Decodes an obfuscated string through reflectively loaded helpers; the result goes to out[0].
        private static void decryptString(String encoded, int seed, Object[] out) {
            // Each call moves callStep from callIndex by +115 mod 128 at entry, and callIndex from
            // callStep by +115 at exit; the exit parity decides whether out[0] is set.
            try {
                int index = callIndex;
                int k = index + 115;
                callStep = k % 128;
                int parity = k % 2;
                Object source;
                if (encoded != null) {
                    int k2 = index + 1;
                    callStep = k2 % 128;
                    int parity2 = k2 % 2;
                    source = encoded.toCharArray();
                } else {
                    source = encoded;
                }
                char[] chars = (char[]) source;
                // IntPair holds the running state shared with the reflected helpers: the seed goes
                // into peekService and the current position into getLastUserPresentEvent.
                IntPair state = new IntPair();
                state.peekService = seed;
                int length = chars.length;
                long[] decodedValues = new long[length];
                state.getLastUserPresentEvent = 0;
                // This loop has no increment of its own; it moves forward only because the second
                // reflected method changes state.getLastUserPresentEvent.
                while (state.getLastUserPresentEvent < chars.length) {
                    int position = state.getLastUserPresentEvent;
                    char c = chars[state.getLastUserPresentEvent];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // Looks up the per-character method by a fixed cache key and resolves it
                        // only when the cache lacks it. The class arguments evaluate to 439, 12
                        // and 0, since makeMeasureSpec(0, 0) is 0, the fading-edge length shifted
                        // by 16 is 0, and '0' has no mirror.
                        Object method = PayloadLoader.methodCache.get(-311674080);
                        if (method == null) {
                            Class loaded = (Class) PayloadLoader.peekService(439 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    12 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (AndroidCharacter.getMirror('0') - 48));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                            method = loaded.getMethod((String) name[0], int.class, Object.class, Object.class);
                            PayloadLoader.methodCache.put(-311674080, method);
                        }
                        // The reflected method gets the character code and the state object twice,
                        // and returns a long for this position.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Invocation errors arrive wrapped; rethrowing the cause lets the helper's
                        // own exception reach the caller.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The position was saved before the call, so the value is stored at the index
                    // being read, even if the helper changed the state.
                    decodedValues[position] = longValue ^ (keyLong ^ 0x986500ddf4598a4dL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = PayloadLoader.methodCache.get(624724294);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            float complexToFloat1 = TypedValue.complexToFloat(0);
                            // Resolves the state-advancing method. The arguments reduce to 291, 11
                            // and 0, because complexToFloat(0) is 0 and getMaxVolume() is
                            // positive. The lookup in the second loop computes the same triple, so
                            // either loop can fill the shared cache entry.
                            Class loaded = (Class) PayloadLoader.peekService((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 291,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10,
                                    (char) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            // Passing b = 1 instead of 0 makes decodeBytes produce a different
                            // one-character method name from the one used for the per-character
                            // lookup.
                            decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(624724294, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                char[] result = new char[length];
                state.getLastUserPresentEvent = 0;
                // The second pass resets the position and uses the same reflected advance to walk
                // the stored values again.
                while (state.getLastUserPresentEvent < chars.length) {
                    // Each long is cut to its low 16 bits to form one char of the result.
                    result[state.getLastUserPresentEvent] = (char) (int) decodedValues[state.getLastUserPresentEvent];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = PayloadLoader.methodCache.get(624724294);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 291;
                            int size = Color.red(0) + 11;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class loaded = (Class) PayloadLoader.peekService(offset, size,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(624724294, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // Interning is done by each caller after reading out[0].
                String decoded = new String(result);
                int k3 = callStep + 115;
                callIndex = k3 % 128;
                if (k3 % 2 == 0) {
                    out[0] = decoded;
                    return;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Builds a short string from keyBytes; used for reflective method names.
        private static void decodeBytes(short s, short s2, byte b, Object[] out) {
            // With s and s2 both 0, as in every call shown, offset is 3, value is 105 - 3b and
            // count is 1.
            int offset = 3 - s2 * 4;
            int value = 105 - b * 3;
            // count sets the result length; for count 1 the loop stores value once and returns
            // before it reads source, so the empty keyBytes array is never indexed.
            int count = s * 3 + 1;
            byte[] source = keyBytes;
            byte[] buffer = new byte[count];
            int index;
            if (source == null) {
                index = 0;
                value = -count + offset;
            } else {
                index = 0;
            }
            while (true) {
                int next = index + 1;
                buffer[index] = (byte) value;
                offset++;
                if (next == count) {
                    // new String(byte[], int) uses 0 as the high byte of every char, so each byte
                    // becomes one character unchanged.
                    out[0] = new String(buffer, 0);
                    return;
                }
                byte delta = source[offset];
                index = next;
                value = -delta + value;
            }
        }

        /**
         * Runs from the static initializer before the counters and keyLong are set; keyLength is
         * assigned here but not read in the code shown.
         */
        static void initKeyBytes() {
            keyBytes = new byte[]{};
            keyLength = 252;
        }

        /**
         * Only advances the toggle counters; the request passed in is left unchanged.
         */
        @Override
        public final void onSessionData(app.codec10.JSONObject request) throws DataException {
            int k = toggleB + 67;
            toggleA = k % 128;
            int i = k % 2;
        }

        /**
         * Because of erasure, the cast to T is not checked, which lets decryptString throw any
         * Throwable, checked or not, without declaring it.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }

    /**
     * Callbacks the presenter forwards to: values() receives successful responses and onReceive()
     * receives failures.
     */
    public interface PasscodeListener {
        void onReceive(Response2 response2);

        void values(Response2 response2);
    }
}
