/*
 * Holds one passcode view and card application for a wallet session, and turns the view's selected
 * option into a PinEntryController through values(). The secret for that controller is the
 * option's name; when the name is null, a fallback string is rebuilt by decodeString. decodeString
 * shifts each character, passes it through a method looked up by reflection, then rotates and may
 * reverse the result. Method lookups are cached in PayloadLoader.access$000. The static counters
 * slot and phase are shared by every instance and advanced by each call, so the branch a method
 * takes depends on the calls made before it.
 */
package app.wallet5;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import app.activation.PasscodeViewBase;
import app.codec2.TripleInt;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.wallet6.CardApplication;
import app.wallet7.PinEntryController;

import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

public final class WalletSession extends BaseSession {
    /**
     * counterA and counterB are only advanced inside decodeString, and each new value is kept
     * below 128 by the modulo.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Each instance method adds a constant to slot or phase and stores the result modulo 128 in
     * the other. This chain runs across all instances, not per object.
     */
    private static int slot;
    private static int phase;
    private static int baseSeed;
    /**
     * keyBytes is the table of decrements that decodeName reads. initKeys fills it.
     */
    public static byte[] keyBytes;
    public static int keyVersion;

    static {
        // initKeys and initSeed run in the static initializer, so keyBytes and baseSeed are set
        // before any instance can reach decodeString or decodeName.
        initKeys();
        counterA = 0;
        counterB = 1;
        slot = 0;
        phase = 1;
        initSeed();
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.indexOf("", '0', 0);
        ImageFormat.getBitsPerPixel(0);
        // With phase set to 1 just above, step is 44 and slot starts at 44.
        int step = phase + 43;
        slot = step % 128;
        int parity = step % 2;
    }

    @Override
    public final boolean hasActiveFlag() {
        // Worked example after class setup: phase 1 gives step 60, which is even, so the base
        // class answer is returned and slot becomes 60.
        int step = phase + 59;
        slot = step % 128;
        if (step % 2 == 0) {
            return super.hasActiveFlag();
        }
        super.hasActiveFlag();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * passcodeView and cardApplication are not declared here; the methods below use the ones
     * inherited from BaseSession after this constructor stores them.
     */
    public WalletSession(CardApplication app, PasscodeViewBase service) {
        super(app, service);
    }

    @Override
    public final FlagBase[] getFlags() {
        // On an even step the method returns a one-element array holding the passcode view's
        // current option. Afterwards phase is advanced from slot for the next caller.
        int step = phase + 101;
        slot = step % 128;
        FlagBase[] callbacks;
        if (step % 2 == 0) {
            callbacks = new FlagBase[]{passcodeView.getOption()};
        } else {
            callbacks = new FlagBase[0];
            callbacks[1] = passcodeView.getOption();
        }
        int next = slot + 13;
        phase = next % 128;
        int parity = next % 2;
        return callbacks;
    }

    /**
     * On an even step this returns the option's name. When that name is null, it instead returns a
     * string decoded from a length, offset and rotation derived from platform values.
     */
    private String decodeSecret() throws WalletValidationException {
        int step = phase + 53;
        slot = step % 128;
        if (step % 2 == 0) {
            String secret = this.passcodeView.getOption().getName();
            if (secret == null) {
                // No value available: fall back to the encoded default
                Logger2.peekService();
                int length = 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int offset = 136 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int rotation = 11 - TextUtils.lastIndexOf("", '0');
                Object[] out = new Object[1];
                decodeString(length, offset, "", false, rotation, out);
                // intern() returns the canonical String instance, so repeated fallbacks share one
                // object.
                secret = ((String) out[0]).intern();
                int inner = phase + 115;
                slot = inner % 128;
                int innerParity = inner % 2;
            }
            int next = slot + 73;
            phase = next % 128;
            int parity = next % 2;
            return secret;
        }
        this.passcodeView.getOption().getName();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * decodeSecret runs first and can throw WalletValidationException before any controller is
     * built. The hasActiveFlag() call also rewrites slot, which is why the step here is read only
     * after both calls.
     */
    public final PinEntryController values() throws WalletValidationException {
        String secret = decodeSecret();
        PinEntryController controller = new PinEntryController(secret, cardApplication, hasActiveFlag());
        int step = slot + 113;
        phase = step % 128;
        if (step % 2 != 0) {
            return controller;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reports whether the passcode view's option is enabled. Both steps are derived from phase,
     * and slot is overwritten twice.
     */
    public final boolean onReceive() {
        int step = phase + 101;
        slot = step % 128;
        int parity = step % 2;
        boolean ok = passcodeView.getOption().isEnabled();
        int next = phase + 69;
        slot = next % 128;
        if (next % 2 == 0) {
            return ok;
        }
        try {
            int trap = 18 / 0;
            return ok;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an encoded string; the result is stored in out[0]
    private static void decodeString(int length, int offset, String encoded, boolean reverse, int rotation, Object[] out) {
        // Any Throwable from the body is rethrown through rethrow, including the unwrapped causes
        // of reflective calls, so decodeString declares no checked exceptions.
        try {
            Object source;
            if (encoded != null) {
                int step = counterB + 85;
                counterA = step % 128;
                if (step % 2 != 0) {
                    source = encoded.toCharArray();
                    try {
                        int trap = 90 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = encoded.toCharArray();
                }
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            TripleInt state = new TripleInt();
            // The loop body never increments state.onReceive itself. Termination relies on the
            // second reflective call, which receives state twice, to advance it.
            char[] result = new char[length];
            state.onReceive = 0;
            while (state.onReceive < length) {
                state.values = chars[state.onReceive];
                // Each output character starts as offset plus the input character. It is then
                // replaced by the value the reflective method returns for that character and
                // baseSeed.
                result[state.onReceive] = (char) (offset + state.values);
                int index = state.onReceive;
                char current = result[index];
                int seed = WalletSession.baseSeed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    // Both reflective methods are cached in PayloadLoader.access$000 under fixed
                    // int keys. Class resolution and getMethod therefore run only on the first
                    // miss.
                    Object cached = PayloadLoader.access$000.get(-94186748);
                    if (cached == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        cached = ((Class) PayloadLoader.peekService((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 584,
                                11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62139)))
                                .getMethod("", int.class, int.class);
                        PayloadLoader.access$000.put(-94186748, cached);
                    }
                    charValue = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    // Exceptions raised inside an invoked method arrive wrapped, so the cause is
                    // thrown when there is one. Only exceptions without a cause propagate
                    // unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This key is the same one used in the reverse loop, so whichever loop
                    // resolves the method first fills the cache for the other.
                    Object cached = PayloadLoader.access$000.get(-441572938);
                    if (cached == null) {
                        Class owner = (Class) PayloadLoader.peekService(439 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getTouchSlop() >> 8) + 12, (char) TextUtils.indexOf("", "", 0, 0));
                        byte base = (byte) 0;
                        byte start = (byte) base;
                        Object[] name = new Object[1];
                        // The method name for the state-advancing call is built by decodeName with
                        // all arguments zero.
                        decodeName(base, start, (byte) start, name);
                        cached = owner.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.access$000.put(-441572938, cached);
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
            // Rotates left by rotation places. For example, with length 5, rotation 2 and "abcde",
            // copy[0..1] goes to result[3..4] and copy[2..4] to result[0..2], giving "cdeab". A
            // rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.getLastUserPresentEvent = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.getLastUserPresentEvent, state.getLastUserPresentEvent);
                System.arraycopy(copy, state.getLastUserPresentEvent, result, 0, length - state.getLastUserPresentEvent);
            }
            // Builds reversed[i] = result[length - 1 - i]. As in the first loop, the index is
            // advanced only by the reflective call.
            if (reverse) {
                char[] reversed = new char[length];
                state.onReceive = 0;
                int step = counterA + 77;
                counterB = step % 128;
                int parity = step % 2;
                while (state.onReceive < length) {
                    int next = counterB + 119;
                    counterA = next % 128;
                    int nextParity = next % 2;
                    reversed[state.onReceive] = result[length - state.onReceive - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object cached = PayloadLoader.access$000.get(-441572938);
                        if (cached == null) {
                            int first = 439 - Color.green(0);
                            int second = 12 - Color.green(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class owner = (Class) PayloadLoader.peekService(first, second,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                            byte base = (byte) 0;
                            byte start = (byte) base;
                            Object[] name = new Object[1];
                            decodeName(base, start, (byte) start, name);
                            cached = owner.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.access$000.put(-441572938, cached);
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
                result = reversed;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword only lets this catch block end the
            // method.
            throw rethrow(thrown);
        }
    }

    // Builds a name from keyBytes; the result is stored in out[0]
    private static void decodeName(int base, byte start, int count, Object[] out) {
        // With start 0, index begins at 4. Size is count * 3 + 1, and the first byte written is
        // 122 - 2 * base.
        int index = 4 - start * 4;
        byte[] data = keyBytes;
        int size = count * 3 + 1;
        int value = 122 - base * 2;
        byte[] buffer = new byte[size];
        int last = size - 1;
        int pos;
        if (data == null) {
            value += -last;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each pass writes the current value and then subtracts the next table byte. The table is
        // read only after a non-final byte, so count 0 writes a single byte and never indexes
        // data.
        while (true) {
            buffer[pos] = (byte) value;
            int nextPos = pos + 1;
            if (pos == last) {
                // This String constructor puts hibyte 0 above each byte's low eight bits, so every
                // byte becomes a char from 0 to 255.
                out[0] = new String(buffer, 0);
                return;
            }
            value += -data[index];
            index++;
            pos = nextPos;
        }
    }

    /**
     * Supplies the table that decodeName walks and sets keyVersion to 8.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keyVersion = 8;
    }

    static void initSeed() {
        baseSeed = -1524952609;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
