/*
 * Runs a wallet card flow on top of AbstractAddressFlow. onReceive stores the calling activity and
 * starts the flow, and onCardActive checks that the card is in a usable state.
 * values(ActivityCallback) wraps the listener chosen by values(Context) in a ServiceCaller and
 * returns it as the transport; the alternate flag from the constructor decides which listener is
 * used. Error messages and the description are built at run time by decodeText, which reaches its
 * helper methods by reflection and caches them in PayloadLoader.methodCache. Shared static
 * counters are advanced modulo 128 as methods run, and their parity picks between branches.
 */
package app.wallet7;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.auth.flow.AuthCallback;
import app.codec2.IndexPair;
import app.crypto.ServiceCaller;
import app.crypto.Transport;
import app.log.DeviceInfo2;
import app.log.WalletRequest;
import app.reflect.PayloadLoader;
import app.ui.display.ActivityCallback;
import app.ui.display.MessageListener;
import app.wallet6.AuthSession;
import app.wallet6.CardApplication;

import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

public final class WalletSessionProvider extends AbstractAddressFlow {

    /**
     * Source bytes read by decodeName; initStringData sets this to an empty array.
     */
    public static byte[] stringData;
    public static int stringSeed;
    /**
     * Character table that decodeText maps, one character at a time, through a reflected method
     * before indexing into the result; initializeState sets it.
     */
    private static char[] charTable;
    /**
     * When true, decodeText takes its first path, indexing the table by the bytes of its input
     * string.
     */
    private static boolean viewInitialized;
    /**
     * Used only when viewInitialized is false: true decodes the characters of key, false decodes
     * the indices array.
     */
    private static boolean decodeChars;
    /**
     * Seed passed through a reflected method in decodeText; the int it returns is subtracted from
     * every decoded character.
     */
    private static int stringKey;
    /**
     * Counters used only inside decodeText, each update keeping them in 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Counters shared by the instance methods and the static initializer; they start at 0 and 1,
     * only grow by positive steps and are reduced modulo 128, so they stay in 0..127.
     */
    private static int resetCursor;
    private static int resetIndex;
    /**
     * Set by onReceive and returned by doWork; null until onReceive runs.
     */
    private Activity activity;
    /**
     * Fixed at construction; when true, values(Context) asks DeviceInfo2 for its activity callback
     * instead of its message listener.
     */
    private final boolean alternate;

    static {
        // Fills the static data and the decoding table, key and flags before any decodeText or
        // decodeName call can read them.
        initStringData();
        cursorA = 0;
        cursorB = 1;
        resetCursor = 0;
        resetIndex = 1;
        initializeState();
        ImageFormat.getBitsPerPixel(0);
        // With resetIndex at 1, i is 110, so resetCursor becomes 110 and the parity test sees an
        // even value.
        int i = resetIndex + 109;
        resetCursor = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    final ActivityCallback valueOf(Context context) {
        int i = resetCursor + 117;
        resetIndex = i % 128;
        if ((i % 2 == 0 ? (char) 21 : 'M') != 21) {
            return values(context);
        }
        values(context);
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    @Override
    final Transport values(ActivityCallback activityCallback) {
        int i = resetIndex + 55;
        resetCursor = i % 128;
        int i2 = i % 2;
        ServiceCaller<MessageListener> lastUserPresentEvent = getLastUserPresentEvent((MessageListener) activityCallback);
        if (i2 != 0) {
            int i3 = 69 / 0;
        }
        return lastUserPresentEvent;
    }

    /**
     * str, cardApplication and onstart go to AbstractAddressFlow; only alternate is kept here, for
     * listener selection.
     */
    public WalletSessionProvider(String str, CardApplication cardApplication, boolean onstart, boolean alternate) {
        super(str, cardApplication, onstart);
        this.alternate = alternate;
    }

    @Override
    final WelvivikErrorCode valueOf() {
        int i = resetIndex + 67;
        resetCursor = i % 128;
        WelvivikErrorCode welvivikErrorCode = WelvivikErrorCode.SamsungPayWalletNotAvailable;
        if (i % 2 != 0) {
            throw null;
        }
        int i3 = resetCursor + 107;
        resetIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return welvivikErrorCode;
        }
        throw null;
    }

    @Override
    final void onCardActive() throws WalletValidationException {
        int i = resetCursor + 101;
        resetIndex = i % 128;
        boolean received = this.onReceive;
        if (i % 2 == 0) {
            int i2 = 55 / 0;
        }
        if (!received) {
            WalletValidationErrorCode walletValidationErrorCode = WalletValidationErrorCode.WrongState;
            // indexOf of an empty string within an empty string from 0 is 0, so the offset is 127;
            // normalizeMetaState(0) and resolveSize(0, 0) below also give 0, so every decodeText
            // call in this block receives 127.
            int indexOf = TextUtils.indexOf("", "", 0) + 127;
            Object[] objArr = new Object[1];
            decodeText(null, null, indexOf, "", objArr);
            String intern = ((String) objArr[0]).intern();
            StringBuilder builder = new StringBuilder();
            int metaState = KeyEvent.normalizeMetaState(0) + 127;
            Object[] objArr2 = new Object[1];
            decodeText(null, null, metaState, "", objArr2);
            // The detail message places cardApplication.valueOf() between two decoded fragments.
            StringBuilder builder2 = builder.append(((String) objArr2[0]).intern()).append(cardApplication.valueOf());
            int resolveSize = View.resolveSize(0, 0) + 127;
            Object[] objArr3 = new Object[1];
            decodeText(null, null, resolveSize, "", objArr3);
            String intern2 = builder2.append(((String) objArr3[0]).intern()).toString();
            throw new WalletValidationException(walletValidationErrorCode, intern, intern2);
        }
        // A card with no card data passes; only present card data with a null service fails.
        if (cardApplication.getCardData() != null) {
            int i3 = resetIndex + 7;
            resetCursor = i3 % 128;
            int i4 = i3 % 2;
            if (cardApplication.getCardData().peekService() == null) {
                WalletValidationErrorCode walletValidationErrorCode = WalletValidationErrorCode.WrongState;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // elapsedRealtimeNanos is positive on a running device, so the sign test gives 1
                // and the offset is 127.
                int nanosOffset = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] objArr = new Object[1];
                decodeText(null, null, nanosOffset, "", objArr);
                String intern = ((String) objArr[0]).intern();
                // The double-tap timeout is far below 65536, so shifting right by 16 gives 0 and
                // the offset is 127.
                int doubleTapOffset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] objArr2 = new Object[1];
                decodeText(null, null, doubleTapOffset, "", objArr2);
                String intern2 = ((String) objArr2[0]).intern();
                throw new WalletValidationException(walletValidationErrorCode, intern, intern2);
            }
        }
        int i5 = resetCursor + 61;
        resetIndex = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 72 / 0;
        }
    }

    @Override
    final Activity doWork() {
        int i = resetCursor + 17;
        resetIndex = i % 128;
        if (i % 2 == 0) {
            return this.activity;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    @Override
    public final String describe() {
        int i = resetCursor + 123;
        resetIndex = i % 128;
        int i2 = i % 2;
        int pressedStateDuration = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] objArr = new Object[1];
        decodeText(null, null, pressedStateDuration, "", objArr);
        String intern = ((String) objArr[0]).intern();
        int i3 = resetCursor + 7;
        resetIndex = i3 % 128;
        int i4 = i3 % 2;
        return intern;
    }

    /**
     * Creates a new ServiceCaller around the listener on each call; nothing is cached or reused.
     */
    private static ServiceCaller<MessageListener> getLastUserPresentEvent(MessageListener messageListener) {
        ServiceCaller<MessageListener> serviceCaller = new ServiceCaller<>(messageListener);
        int i = resetIndex + 103;
        resetCursor = i % 128;
        if (i % 2 == 0) {
            return serviceCaller;
        }
        int i2 = 24 / 0;
        return serviceCaller;
    }

    @Override
    final AuthSession.CardRecordSource onStopped() {
        int i = resetIndex + 109;
        resetCursor = i % 128;
        boolean z2 = i % 2 != 0;
        AuthSession.CardRecordSource cardRecordSource = AuthSession.CardRecordSource.values;
        if (z2) {
            int i2 = 21 / 0;
        }
        return cardRecordSource;
    }

    /**
     * Both paths call DeviceInfo2.instance() before the static getter; only the alternate path
     * advances the shared counters.
     */
    private MessageListener values(Context context) {
        MessageListener messageListener;
        if (this.alternate) {
            int i = resetIndex + 91;
            resetCursor = i % 128;
            int i2 = i % 2;
            DeviceInfo2.instance();
            messageListener = DeviceInfo2.getActivityCallback(context);
            int i3 = resetCursor + 39;
            resetIndex = i3 % 128;
            int i4 = i3 % 2;
        } else {
            DeviceInfo2.instance();
            messageListener = DeviceInfo2.getMessageListener(context);
        }
        return messageListener;
    }

    @Override
    final WalletRequest walletRequest() {
        // resetIndex is read once; both writes to resetCursor start from that value, so the second
        // replaces the first.
        int i = resetIndex;
        int i2 = i + 69;
        resetCursor = i2 % 128;
        int i22 = i2 % 2;
        int i3 = i + 95;
        resetCursor = i3 % 128;
        if (i3 % 2 == 0) {
            return null;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * The activity is stored before startFlow so that doWork can return it during and after the
     * flow start; the throws clause lets a WalletValidationException from startFlow reach the
     * caller.
     */
    public final void onReceive(Activity activity, AuthCallback authCallback) throws WalletValidationException {
        int i = resetCursor + 63;
        resetIndex = i % 128;
        // The parity of resetCursor + 63 picks the branch; each branch stores the activity and
        // starts the flow.
        if ((i % 2 == 0 ? 'b' : 'W') == 'W') {
            this.activity = activity;
            startFlow(activity, authCallback);
            int i2 = resetIndex + 29;
            resetCursor = i2 % 128;
            if ((i2 % 2 != 0 ? 'D' : (char) 29) != 29) {
                Object obj = null;
                obj.hashCode();
                return;
            }
            return;
        }
        this.activity = activity;
        startFlow(activity, authCallback);
        throw null;
    }

    // Decodes an obfuscated string into output[0], using either the byte form of input,
    // the given indices or the characters of key as positions into the character table.
    private static void decodeText(String key, int[] indices, int offset, String input, Object[] output) {
        try {
            // data begins as the input string and becomes its bytes; the byte[] cast below
            // therefore needs a non-null input.
            Object data = input;
            int i1 = cursorB + 113;
            int i2 = i1 % 128;
            cursorA = i2;
            boolean hasInput;
            if (i1 % 2 != 0) {
                int i4 = 39 / 0;
                hasInput = input != null;
            } else {
                hasInput = input != null;
            }
            if (hasInput) {
                i2 += 119;
                cursorB = i2 % 128;
                int i3 = i2 % 2;
                data = input.getBytes("");
            }
            byte[] bytes = (byte[]) data;
            // keyChars stays null when key is null, so the key path further down can only succeed
            // with a key.
            char[] keyChars = key != null ? key.toCharArray() : null;
            IndexPair indexPair = new IndexPair();
            // The mapped characters go into a new array, so charTable itself is never modified by
            // decoding.
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                int position = 0;
                while (position < length) {
                    char c = table[position];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Each reflected method is looked up once and kept in
                        // PayloadLoader.methodCache under a fixed int key; later calls reuse the
                        // cached Method.
                        Object method = PayloadLoader.methodCache.get(-1027096614);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) PayloadLoader.peekService((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 573,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 11,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("", int.class);
                            PayloadLoader.methodCache.put(-1027096614, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[position] = charValue;
                    position++;
                    int i4 = cursorA + 117;
                    cursorB = i4 % 128;
                    int i5 = i4 % 2;
                }
                table = decodedTable;
            }
            // The key goes through a second reflected method whose name decodeName builds from
            // stringData; the int returned is subtracted from every output character on all three
            // paths.
            int seed = stringKey;
            int intValue;
            try {
                Object[] args = {seed};
                Object method = PayloadLoader.methodCache.get(-1706948314);
                if (method == null) {
                    int lastIndex = TextUtils.lastIndexOf("", '0', 0) + 240;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class cls = (Class) PayloadLoader.peekService(lastIndex,
                            12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 23973));
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] nameOut = new Object[1];
                    decodeName(b, b1, (byte) b1, nameOut);
                    method = cls.getMethod((String) nameOut[0], int.class);
                    PayloadLoader.methodCache.put(-1706948314, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Three paths follow: input bytes with +offset, then, if viewInitialized is false,
            // either the indices or the key characters with -offset, chosen by decodeChars.
            if (viewInitialized) {
                int i3 = cursorB + 45;
                cursorA = i3 % 128;
                int i4 = i3 % 2;
                indexPair.length = bytes.length;
                char[] result = new char[indexPair.length];
                indexPair.index = 0;
                while (indexPair.index < indexPair.length) {
                    // Output is reversed: slot index reads element length - 1 - index, so for
                    // length 3 slot 0 reads element 2.
                    result[indexPair.index] = (char) (table[bytes[indexPair.length - 1 - indexPair.index] + offset] - intValue);
                    try {
                        // This loop has no index++ of its own; indexPair, passed as both arguments
                        // of a reflected method, is the only thing that can move the index
                        // forward.
                        Object[] args = new Object[2];
                        args[1] = indexPair;
                        args[0] = indexPair;
                        Object method = PayloadLoader.methodCache.get(-833831694);
                        if (method == null) {
                            Class cls = (Class) PayloadLoader.peekService((ViewConfiguration.getEdgeSlop() >> 16) + 485,
                                    12 - TextUtils.getOffsetBefore("", 0), (char) Color.green(0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) (b1 + 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(-833831694, method);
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
                output[0] = new String(result);
                return;
            }
            if (!decodeChars) {
                // This path advances the index locally and needs a non-null indices array.
                indexPair.length = indices.length;
                char[] result = new char[indexPair.length];
                indexPair.index = 0;
                while (indexPair.index < indexPair.length) {
                    // Each index minus offset must fall inside the table, or
                    // ArrayIndexOutOfBoundsException ends the decode.
                    result[indexPair.index] = (char) (table[indices[indexPair.length - 1 - indexPair.index] - offset] - intValue);
                    indexPair.index++;
                    int i3 = cursorA + 33;
                    cursorB = i3 % 128;
                    int i4 = i3 % 2;
                }
                output[0] = new String(result);
                return;
            }
            int i3 = cursorA + 19;
            cursorB = i3 % 128;
            int i4 = i3 % 2;
            // Key path: the bound is checked at the top of each pass, after cursorA is updated
            // from the running counter.
            indexPair.length = keyChars.length;
            char[] result = new char[indexPair.length];
            indexPair.index = 0;
            int counter = cursorB + 21;
            while (true) {
                cursorA = counter % 128;
                int i6 = counter % 2;
                if (indexPair.index >= indexPair.length) {
                    break;
                }
                int i7 = cursorA + 39;
                cursorB = i7 % 128;
                int i8 = i7 % 2;
                // Reads the key characters in reverse, as the other paths do, and subtracts offset
                // before indexing the table.
                result[indexPair.index] = (char) (table[keyChars[indexPair.length - 1 - indexPair.index] - offset] - intValue);
                try {
                    Object[] args = new Object[2];
                    args[1] = indexPair;
                    args[0] = indexPair;
                    Object method = PayloadLoader.methodCache.get(-833831694);
                    if (method == null) {
                        Class cls = (Class) PayloadLoader.peekService(485
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) (b1 + 1), nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(-833831694, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                counter = cursorB + 53;
            }
            output[0] = new String(result);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a string as a running difference over stringData: each written byte is the current
     * value, and the next value subtracts the next data byte. With lengthSeed 0 the length is 1,
     * so one byte derived from valueSeed is written and data is never read.
     */
    private static void decodeName(byte b, int lengthSeed, int valueSeed, Object[] destination) {
        int length = 1 - lengthSeed * 3;
        byte[] data = stringData;
        int value = 120 - valueSeed;
        int position = 3 - b * 3;
        byte[] out = new byte[length];
        int written = 0;
        // With null data the start value comes from length and position instead of valueSeed.
        if (data == null) {
            value = -position + length;
        }
        while (true) {
            position++;
            int next = written + 1;
            out[written] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char.
                destination[0] = new String(out, 0);
                return;
            }
            byte current = data[position];
            written = next;
            value = -current + value;
        }
    }

    /**
     * Resets stringData and stringSeed; the static initializer calls it first.
     */
    static void initStringData() {
        stringData = new byte[]{};
        stringSeed = 42;
    }

    /**
     * Selects the byte-indexed decodeText path and fixes the key, table and key-character flag
     * used by decoding.
     */
    static void initializeState() {
        viewInitialized = true;
        stringKey = 451464282;
        charTable = new char[]{};
        decodeChars = true;
    }

    /**
     * Casting to the type variable lets a checked Throwable leave undeclared; the RuntimeException
     * return type only lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
