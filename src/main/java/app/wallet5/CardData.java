/*
 * Supplies a passcode-based application entry whose title, subtitle, primary label and card info
 * come from constructor arguments (or empty defaults for copies), while the other text, label,
 * option and matcher getters build a new empty object on each call. Each getter first steps the
 * static counters by adding a constant and reducing modulo 128, and the parity of the sum picks
 * its return path; all instances share these counters. Exception messages come from decodeString,
 * which permutes a char array with BitPermuter and rewrites it through methods looked up by
 * reflection and cached in PayloadLoader.methodCache.
 */
package app.wallet5;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.activation.ApplicationActivation;
import app.activation.PasscodeViewBase;
import app.codec2.BitPermuter;
import app.core.ItemGroup;
import app.emv.entry.BasePasscodeHandler;
import app.emv.format.ApplicationStatus;
import app.reflect.PayloadLoader;
import app.wallet6.CardInfo2;

import fr.welvivik.sdk.card.emvapplication.EmvApplication;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class CardData extends PasscodeViewBase {
    /**
     * Read by decodeBytes as the source of its running sum; initStatics sets it to an empty array
     * before any decode can run.
     */
    public static byte[] encodedBytes = null;
    public static int encodedKey = 0;
    // Rolling counters that drive the opaque branch conditions below.
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    /**
     * XORed with a fixed constant to seed BitPermuter.permute, and also passed as the third
     * argument of the reflected per-character method in decodeString.
     */
    private static long decodeSeed;
    /**
     * Returned by getTitleText; the other three fields likewise back getSubtitleText,
     * getPrimaryLabel and onTaskRemoved.
     */
    private final TextValue peekService;
    private final TextValue onReceive;
    private final LabelValue valueOf;
    private final CardInfo2 values;

    static {
        // Runs before the counters are set, so encodedBytes is non-null by the time any method can
        // call decodeBytes.
        initStatics();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        decodeSeed = 496086730736388976L;
    }

    @Override
    public final EmvApplication toValue() {
        int i = flowState + 21;
        flowCounter = i % 128;
        int i2 = i % 2;
        // createApplication ends by throwing a RuntimeException on every path, so this method
        // never returns normally; with the initial flowState of 1 the first step sets flowCounter
        // to 22 before that call.
        EmvApplication application = createApplication();
        int i3 = flowState + 15;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return application;
    }

    /**
     * Stores the four collaborators as given, with no null checks; getters hand them out
     * unchanged.
     */
    public CardData(String str, TextValue errorReporter, TextValue errorReporter2, LabelValue methodType, CardInfo2 cardInfo2) {
        super(str);
        this.peekService = errorReporter;
        this.onReceive = errorReporter2;
        this.valueOf = methodType;
        this.values = cardInfo2;
    }

    /**
     * Used only by createCopy; fills the text and label fields with empty values and leaves values
     * null, so onTaskRemoved on a copy yields null.
     */
    private CardData(String str) {
        super(str);
        this.peekService = new TextValue(false, null);
        this.onReceive = new TextValue(false, null);
        this.valueOf = new LabelValue(false, null);
        this.values = null;
    }

    @Override
    public final ApplicationActivation createCopy(String str) {
        // The copy keeps only the string; the collaborators of this instance are not carried over.
        CardData cardData = new CardData(str);
        int i = flowState + 37;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 72 : 66) != 66) {
            try {
                int i2 = 40 / 0;
                return cardData;
            } catch (Throwable th) {
                throw th;
            }
        }
        return cardData;
    }

    @Override
    public final ItemGroup<? extends BasePasscodeHandler> getItemGroup(String str) {
        // The counter update feeds the second step: with flowCounter 0, flowState becomes 5, then
        // 5 + 7 = 12 is stored in flowCounter and, being even, selects the null return.
        int i = flowCounter + 5;
        int i2 = flowState = i % 128;
        int i3 = i % 2;
        int i4 = i2 + 7;
        flowCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 56 : 82) != 56) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final boolean isEnabled() {
        int i = flowState + 15;
        int i2 = flowCounter = i % 128;
        int i3 = i % 2;
        int i4 = i2 + 87;
        flowState = i4 % 128;
        if ((i4 % 2 == 0 ? 34 : 4) != 4) {
            try {
                int i5 = 90 / 0;
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
        // The normal path reports the entry as not enabled.
        return false;
    }

    @Override
    public final String getSelectedId() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Reduces the clock reading to its sign, -1, 0 or 1, which decodeString passes to
        // BitPermuter.permute.
        int i = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        // Every path ends in a throw, either from decodeString or this RuntimeException with the
        // interned decoded message.
        throw new RuntimeException(((String) objArr[0]).intern());
    }

    @Override
    public final ApplicationStatus getStatus() {
        int i = flowState + 5;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 36 : 78) == 78) {
            // Both paths read the same ApplicationStatus constant; parity only decides whether it
            // is returned.
            return ApplicationStatus.valueOf;
        }
        ApplicationStatus status = ApplicationStatus.valueOf;
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static EmvApplication createApplication() {
        Object[] objArr = new Object[1];
        // For fling velocities below 65536 the shift gives 0, so the permute argument is 1.
        decodeString("", 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), objArr);
        throw new RuntimeException(((String) objArr[0]).intern());
    }

    @Override
    public final TextValue getTitleText() {
        // Both updates start from the same saved value, so the second write to flowState wins:
        // with flowCounter 22, flowState becomes 9 and then 63.
        int counter = flowCounter;
        int i = counter + 115;
        flowState = i % 128;
        int i2 = i % 2;
        TextValue errorReporter = this.peekService;
        int i3 = counter + 41;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return errorReporter;
    }

    @Override
    public final TextValue getSubtitleText() {
        int state = flowState;
        int i = state + 37;
        flowCounter = i % 128;
        int i2 = i % 2;
        int i3 = 0;
        // Returns onReceive when flowState is odd: from 1, flowCounter goes to 38 (even, enter),
        // then state 32 (even, return).
        if ((i2 != 0 ? 0 : 1) == 1) {
            TextValue errorReporter = this.onReceive;
            state += 31;
            flowCounter = state % 128;
            if ((state % 2 == 0 ? 1 : i3) == 1) {
                return errorReporter;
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

    @Override
    public final LabelValue getPrimaryLabel() {
        int state = flowState;
        int i = state + 87;
        flowCounter = i % 128;
        int i2 = i % 2;
        LabelValue methodType = this.valueOf;
        int i3 = state + 63;
        flowCounter = i3 % 128;
        // Same parity pattern as the subtitle: with flowState 1, flowCounter becomes 88 and then
        // 64, and the even value returns valueOf.
        if ((i3 % 2 != 0 ? 0 : 1) == 1) {
            return methodType;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * With flowState 1 the sum 108 is even, so the stored CardInfo2 is returned and flowCounter
     * ends at 80.
     */
    public final CardInfo2 onTaskRemoved() {
        int state = flowState;
        int i = state + 107;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 49 : 84) != 49) {
            CardInfo2 cardInfo2 = this.values;
            state += 79;
            flowCounter = state % 128;
            int i2 = state % 2;
            return cardInfo2;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final TextValue getMessageText() {
        // A new empty TextValue on every call, so callers never share or observe one instance
        // across calls.
        TextValue errorReporter = new TextValue(false, null);
        int i = flowState + 123;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return errorReporter;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final TextValue getHintText() {
        TextValue errorReporter = new TextValue(false, null);
        int i = flowCounter + 95;
        flowState = i % 128;
        int i2 = i % 2;
        return errorReporter;
    }

    @Override
    public final TextValue getStatusText() {
        TextValue errorReporter = new TextValue(false, null);
        int i = flowCounter + 7;
        flowState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            return errorReporter;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final LabelValue getSecondaryLabel() {
        LabelValue methodType = new LabelValue(false, null);
        int i = flowState + 123;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return methodType;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final TextValue getFooterText() {
        TextValue errorReporter = new TextValue(false, null);
        int i = flowCounter + 37;
        flowState = i % 128;
        int i2 = i % 2;
        return errorReporter;
    }

    @Override
    public final NamedFlag getOption() {
        // Built with both flags false and a null value, freshly per call.
        NamedFlag pinnedSocketFactory = new NamedFlag(false, null, false);
        int i = flowCounter + 23;
        flowState = i % 128;
        int i2 = i % 2;
        return pinnedSocketFactory;
    }

    @Override
    public final TextValue getErrorText() {
        TextValue errorReporter = new TextValue(false, null);
        int i = flowState + 41;
        flowCounter = i % 128;
        int i2 = i % 2;
        return errorReporter;
    }

    @Override
    public final RuleMatcher getDisplayValue() {
        // Each matcher gets its own empty ArrayList, so a caller adding rules to one result does
        // not affect later calls.
        RuleMatcher ruleMatcher = new RuleMatcher(false, null, new ArrayList<>());
        int i = flowState + 95;
        flowCounter = i % 128;
        int i2 = i % 2;
        return ruleMatcher;
    }

    @Override
    public final TextValue getDescriptionText() {
        TextValue errorReporter = new TextValue(false, null);
        int i = flowCounter + 65;
        flowState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            return errorReporter;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string and stores the result in objArr[0].
    private static void decodeString(String str, int i, Object[] objArr) {
        try {
            Object source;
            // A null str is passed on unchanged as a null array.
            if ((str != null ? 7 : 49) != 49) {
                int i1 = decodeCounter + 83;
                decodeState = i1 % 128;
                if (i1 % 2 == 0) {
                    str.toCharArray();
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                source = str.toCharArray();
            } else {
                source = str;
            }
            char[] cArr = (char[]) source;
            BitPermuter bitPermuter = new BitPermuter();
            // The seed and the caller's int together decide the permutation; the first four chars
            // of the result act as a fixed key block.
            char[] valueOf2 = BitPermuter.permute(decodeSeed ^ 0xa1aefd821f6b49e3L, cArr, i);
            // The index starts at 4, so the key block is never rewritten and each later char is
            // mixed with the key char at index % 4.
            bitPermuter.getLastUserPresentEvent = 4;
            int i2 = decodeState + 109;
            while (true) {
                decodeCounter = i2 % 128;
                int i3 = i2 % 2;
                if (bitPermuter.getLastUserPresentEvent < valueOf2.length) {
                    int i4 = decodeCounter + 19;
                    decodeState = i4 % 128;
                    int i5 = i4 % 2;
                    // The offset fed to the reflected method counts from the first char after the
                    // key block.
                    bitPermuter.values = bitPermuter.getLastUserPresentEvent - 4;
                    int index = bitPermuter.getLastUserPresentEvent;
                    long mixed = valueOf2[bitPermuter.getLastUserPresentEvent] ^ valueOf2[bitPermuter.getLastUserPresentEvent % 4];
                    long offset = bitPermuter.values;
                    long seed = decodeSeed;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = offset;
                        args[0] = mixed;
                        // The reflected method is resolved once under this key and reused from the
                        // cache on later calls.
                        Object method = PayloadLoader.methodCache.get(-2076653421);
                        if (method == null) {
                            method = ((Class) PayloadLoader.peekService(ImageFormat.getBitsPerPixel(0) + 9,
                                    10 - MotionEvent.axisFromString(""),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                                    .getMethod("", long.class, long.class, long.class);
                            PayloadLoader.methodCache.put(-2076653421, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Unwraps the reflection wrapper so the caller sees the exception the
                        // invoked method threw.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    valueOf2[index] = charValue;
                    // Nothing else in this loop changes getLastUserPresentEvent, so the loop
                    // advances only through this reflected call on bitPermuter.
                    try {
                        Object[] args = new Object[2];
                        args[1] = bitPermuter;
                        args[0] = bitPermuter;
                        Object method = PayloadLoader.methodCache.get(536655305);
                        if (method == null) {
                            Class loadedClass = (Class) PayloadLoader.peekService(51 - TextUtils.indexOf("", '0', 0),
                                    View.resolveSize(0, 0) + 11, (char) (MotionEvent.axisFromString("") + 1));
                            byte b = (byte) 0;
                            byte b2 = (byte) (b - 1);
                            Object[] nameHolder = new Object[1];
                            // The method name is built by decodeBytes: with s of 0 the length is
                            // 1, so one byte is written and encodedBytes is never read.
                            decodeBytes(b, b2, (byte) (b2 + 1), nameHolder);
                            method = loadedClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(536655305, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    i2 = decodeState + 91;
                    continue;
                }
                // The key block is dropped; only chars from index 4 onward form the result.
                objArr[0] = new String(valueOf2, 4, valueOf2.length - 4);
                return;
            }
        } catch (Throwable th) {
            // rethrow's return type lets this line end in throw, so checked throwables escape
            // without a throws clause.
            throw rethrow(th);
        }
    }

    // Builds a string from the running sum of encodedBytes and stores it in objArr[0].
    private static void decodeBytes(short s, byte b, int i, Object[] objArr) {
        // length = 1 - 4s and each later byte is the previous one plus the next entry of
        // encodedBytes; i3 starts one before the first index read.
        int length = 1 - s * 4;
        int i2 = 112 - i * 4;
        int i3 = b + 4;
        byte[] bArr = encodedBytes;
        byte[] bArr2 = new byte[length];
        int i4 = -1;
        int i5 = length - 1;
        // With no source array the start value is shifted by length - 1 instead.
        if (bArr == null) {
            i4 = -1;
            i2 = i5 + i2;
        }
        while (true) {
            i4++;
            bArr2[i4] = (byte) i2;
            if (i4 == i5) {
                // The hibyte constructor with 0 maps each byte to a char from 0 to 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i3++;
            i2 = bArr[i3] + i2;
        }
    }

    static void initStatics() {
        encodedBytes = new byte[]{};
        encodedKey = 206;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, passes through
        // unchanged.
        throw (T) th;
    }
}
