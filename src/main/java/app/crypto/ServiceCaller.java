/*
 * Implements a Transport that turns a DataObject into request parameters on receive and fills a
 * DataObject with session values on send. receive reads two strings from the object under
 * run-time-built names, adds a third built string, and returns them as a RequestParams. send asks
 * the listener for an identifier and a key through two callbacks, waits on a latch for two
 * reports, and writes three entries built from a SessionKey. The names come from decodeInts and
 * decodeChars, which call helper methods found by reflection and cached in
 * PayloadLoader.methodCache. They read static tables that the static initializer fills first.
 */
package app.crypto;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.WelvivikErrorCode;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import app.batch.SdkErrorDetails;
import app.codec10.DataException;
import app.codec10.DataObject;
import app.codec2.CountBox;
import app.codec2.IntOps;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.ui.display.ActivityCallback;
import app.ui.display.MessageListener;

/**
 * T must be a MessageListener because send calls its valueOf and getLastUserPresentEvent
 * registration methods; the class keeps no other per-instance state.
 */
public final class ServiceCaller<T extends MessageListener> implements Transport {

    /**
     * Read by decodeBytes as running deltas: each byte after the first adds the entry at the
     * current position to the previous byte.
     */
    public static byte[] stringTable = null;
    public static int tableSize = 0;
    /**
     * Char, int and long tables read by decodeChars and decodeInts; all three are assigned once by
     * initTables from the static initializer.
     */
    private static char[] codec2CharTable;
    private static int[] codec2ByteTable;
    private static long codec2LongTable;
    /**
     * Step counters; every update stores a sum modulo 128, so from non-negative starts they stay
     * within 0..127.
     */
    private static int decodeCounter;
    private static int decodeMarker;
    private static int flowCounter;
    private static int flowMarker;

    /**
     * Receives both callback registrations in send; the constructor does not check it, so a null
     * listener fails only when send runs.
     */
    private final T listener;

    static {
        // Must run before any decode: decodeBytes reads stringTable and the other decoders read
        // the codec2 tables set by initTables.
        initStringTable();
        decodeCounter = 0;
        decodeMarker = 1;
        flowCounter = 0;
        flowMarker = 1;
        initTables();
        ViewConfiguration.getEdgeSlop();
        // flowCounter was just set to 0, so step is 3 and flowMarker starts at 3.
        int step = flowCounter + 3;
        flowMarker = step % 128;
    }

    public ServiceCaller(T listener) {
        this.listener = listener;
    }

    /**
     * Delegates to createParams and returns its RequestParams as a plain Object; a DataException
     * from reading the object passes through unchanged.
     */
    @Override
    public final Object receive(DataObject callback) throws DataException {
        int step = flowMarker + 109;
        flowCounter = step % 128;
        RequestParams params = createParams(callback);
        int next = flowCounter + 13;
        flowMarker = next % 128;
        return params;
    }

    /**
     * Blocks the calling thread until two callback reports arrive, then either throws
     * TransportException or writes three entries into callback.
     */
    @Override
    public final void send(DataObject callback) throws DataException, TransportException {
        Logger2.peekService();
        // Both callbacks must report before the request can be filled.
        final CountDownLatch latch = new CountDownLatch(2);
        // Written from the callback methods and read only after latch.await; the latch orders each
        // set before its countDown ahead of the reads that follow await.
        final AtomicReference<SdkErrorDetails> errorReference = new AtomicReference<>();
        final AtomicReference<String> identifierReference = new AtomicReference<>();
        final AtomicReference<String> keyReference = new AtomicReference<>();
        // First registration: its valueOf path delivers the identifier and its error path delivers
        // SdkErrorDetails; each path counts the latch down once.
        listener.valueOf(new ActivityCallback.Callback2() {
            // Static fields of the anonymous class, so every callback created by any send call
            // shares the same pair.
            private static int resultMarker = 1;
            private static int resultCounter;

            @Override
            public final void valueOf(Object details) {
                int step = resultCounter + 5;
                resultMarker = step % 128;
                onIdentifier((String) details);
                int counter = resultCounter;
                // Same as counter + 0x47, since 2(a|b) - (a^b) equals a + b; for counter 5,
                // (5|71)<<1 is 142, 5^71 is 66, and 142 - 66 = 76.
                int next = ((counter | 0x47) << 1) - (counter ^ 0x47);
                resultMarker = next % 128;
            }

            private void onIdentifier(String details) {
                int marker = resultMarker;
                int step = ((marker | 0x47) << 1) - (marker ^ 0x47);
                resultCounter = step % 128;
                // A null identifier is stored as is; send turns it into an InternalError after the
                // latch opens.
                identifierReference.set(details);
                latch.countDown();
                int next = resultMarker + 29;
                resultCounter = next % 128;
                if (next % 2 != 0) {
                    int fault = 59 / 0;
                }
            }

            @Override
            public final void getLastUserPresentEvent(SdkErrorDetails b) {
                int counter = resultCounter;
                // (a^b) + ((a&b)<<1) is another form of a + b, so this is counter + 0x5f.
                int step = (counter ^ 0x5f) + ((counter & 0x5f) << 1);
                resultMarker = step % 128;
                errorReference.set(b);
                latch.countDown();
                int marker = resultMarker;
                int next = (marker & 0x2b) + (marker | 0x2b);
                resultCounter = next % 128;
            }
        });
        // Second registration: its valueOf path delivers the key that becomes the SessionKey
        // secret; its error path shares errorReference with the first.
        listener.getLastUserPresentEvent(new ActivityCallback.Callback2() {
            private static int keyMarker = 1;
            private static int keyCounter;

            @Override
            public final void valueOf(Object details) {
                int counter = keyCounter;
                int step = ((counter | 0x47) << 1) - (counter ^ 0x47);
                keyMarker = step % 128;
                onKey((String) details);
                // Adds 41 to keyMarker before the modulo.
                int next = keyMarker + 42 - 1;
                keyCounter = next % 128;
            }

            private void onKey(String details) {
                int marker = keyMarker;
                // (a&b) + (a|b) equals a + b, so this is marker + 3; the same form at the next
                // count-down adds 0x13.
                int step = (marker & 3) + (marker | 3);
                keyCounter = step % 128;
                keyReference.set(details);
                latch.countDown();
                int counter = keyCounter;
                int next = (counter & 0x13) + (counter | 0x13);
                keyMarker = next % 128;
            }

            @Override
            public final void getLastUserPresentEvent(SdkErrorDetails b) {
                int step = keyMarker + 43;
                keyCounter = step % 128;
                errorReference.set(b);
                latch.countDown();
                int marker = keyMarker;
                int next = ((marker | 0x23) << 1) - (marker ^ 0x23);
                keyCounter = next % 128;
                if (next % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }
        });
        try {
            // The latch counts reports, not sources: two reports from the same registration also
            // release it, leaving the other reference possibly null.
            latch.await();

            final String first = identifierReference.get();
            final String second = keyReference.get();

            // Errors are checked first, so a reported error wins even when both strings also
            // arrived.
            if (errorReference.get() != null) {
                throw new TransportException(errorReference.get());
            }

            // Checked after the error test, so a missing identifier with no error becomes
            // InternalError.
            if (first == null) {
                throw new TransportException(new SdkErrorDetails(WelvivikErrorCode.InternalError));
            }
            int step = flowCounter + 21;
            flowMarker = step % 128;
            if (step % 2 == 0) {
                int fault = 49 / 0;
            }
            // A null key gets the same InternalError as a null identifier.
            if (second == null) {
                throw new TransportException(new SdkErrorDetails(WelvivikErrorCode.InternalError));
            }

            // The identifier becomes the id and the key becomes the secret; the two entries put
            // below read them back through getId and getSecret.
            SessionKey sessionKey = new SessionKey(first, second);
            // key, offset and length for decodeChars come from platform calls with fixed
            // arguments; getPackedPositionType(0L) yields 0, so the run starts at the table's
            // first char.
            char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int offset = ExpandableListView.getPackedPositionType(0L);
            int length = 10 - Drawable.resolveOpacity(0, 0);
            Object[] entryName = new Object[1];
            decodeChars(key, offset, length, entryName);
            // intern returns the canonical instance, so equal decoded names share one String
            // object.
            String firstName = ((String) entryName[0]).intern();
            int valueLength = 11 - (android.os.Process.myPid() >> 22);
            Object[] entryValue = new Object[1];
            decodeInts(new int[]{}, valueLength, entryValue);
            // callback.put may throw DataException, which leaves send unchanged because only
            // InterruptedException is caught here.
            callback.put(firstName, ((String) entryValue[0]).intern());
            int idNameLength = TextUtils.indexOf("", "", 0, 0) + 22;
            Object[] idName = new Object[1];
            decodeInts(new int[]{}, idNameLength, idName);
            callback.put(((String) idName[0]).intern(), sessionKey.getId());
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // The ternary maps the packed position to its sign, -1, 0 or 1, so the length is 16,
            // 17 or 18.
            int secretNameLength = 17 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] secretName = new Object[1];
            decodeInts(new int[]{}, secretNameLength, secretName);
            callback.put(((String) secretName[0]).intern(), sessionKey.getSecret());
            int next = flowMarker + 85;
            flowCounter = next % 128;
        } catch (InterruptedException e) {
            throw new TransportException(new SdkErrorDetails(WelvivikErrorCode.InternalError));
        }
    }

    /**
     * Reads two strings from callback under decoded names and decodes a third constant; getString
     * failures surface as DataException from receive.
     */
    private static RequestParams createParams(DataObject callback) throws DataException {
        Logger2.peekService();
        int firstNameLength = ExpandableListView.getPackedPositionType(0L) + 31;
        Object[] firstName = new Object[1];
        decodeInts(new int[]{}, firstNameLength, firstName);
        String first = callback.getString(((String) firstName[0]).intern());
        char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        int offset = TextUtils.indexOf("", '0', 0, 0) + 24;
        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 23;
        Object[] secondName = new Object[1];
        decodeChars(key, offset, length, secondName);
        String second = callback.getString(((String) secondName[0]).intern());
        int thirdLength = Color.alpha(0) + 7;
        Object[] thirdValue = new Object[1];
        decodeInts(new int[]{}, thirdLength, thirdValue);
        // The third value is the decoded text itself, not a value read from callback.
        String third = ((String) thirdValue[0]).intern();
        RequestParams params = new RequestParams(first, second, third);
        int step = flowMarker + 111;
        flowCounter = step % 128;
        return params;
    }

    // Block decoder over the int table; the round functions are looked up reflectively.
    private static void decodeInts(int[] keys, int len, Object[] out) {
        // Each key pair goes through 16 rounds using a schedule derived from codec2ByteTable,
        // giving four chars per pair; out[0] receives the first len chars.
        try {
            IntOps kp = new IntOps();
            char[] temp = new char[4];
            char[] chars = new char[keys.length * 2];
            int[] table = codec2ByteTable;
            // First pass: each table entry goes through a reflected int-to-int method; the mapped
            // array only supplies table.length for inter.
            if (table != null) {
                int tableLength = table.length;
                int[] mapped = new int[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    int entry = table[index];
                    int intValue;
                    try {
                        Object[] args = {entry};
                        // The resolved Method is cached under a fixed integer key, so the lookup
                        // through PayloadLoader.peekService and decodeBytes runs only on first
                        // use.
                        Object method = PayloadLoader.methodCache.get(1316691876);
                        if (method == null) {
                            Class type = (Class) PayloadLoader.peekService((KeyEvent.getMaxKeyCode() >> 16) + 269,
                                    11 - KeyEvent.normalizeMetaState(0), (char) TextUtils.getCapsMode("", 0, 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero | 0x32), name);
                            // invoke passes a null receiver, so the method found here must be
                            // static; a missing name throws NoSuchMethodException into the catch
                            // below.
                            method = type.getMethod((String) name[0], int.class);
                            PayloadLoader.methodCache.put(1316691876, method);
                        }
                        // A result that is not an Integer raises ClassCastException, which has no
                        // cause and is rethrown as is.
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // invoke wraps exceptions from the called method in
                        // InvocationTargetException; throwing the cause surfaces the original
                        // exception instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = intValue;
                }
                table = mapped;
            }
            // codec2ByteTable must be non-null: with null, table stays null and reading its length
            // throws.
            int length = table.length;
            int[] inter = new int[length];
            // Second pass over the same table; its mapped result is the schedule copied into
            // inter.
            int[] source = codec2ByteTable;
            if (source != null) {
                int sourceLength = source.length;
                int[] mapped = new int[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    int step = decodeMarker + 87;
                    decodeCounter = step % 128;
                    int entry = source[index];
                    int intValue;
                    try {
                        Object[] args = {entry};
                        Object method = PayloadLoader.methodCache.get(1316691876);
                        if (method == null) {
                            Class type = (Class) PayloadLoader.peekService(268 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    11 - (KeyEvent.getMaxKeyCode() >> 16), (char) View.getDefaultSize(0, 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero | 0x32), name);
                            method = type.getMethod((String) name[0], int.class);
                            PayloadLoader.methodCache.put(1316691876, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = intValue;
                }
                int step = decodeCounter + 65;
                decodeMarker = step % 128;
                source = mapped;
            }
            // Both passes read codec2ByteTable, so source and inter have the same length.
            System.arraycopy(source, 0, inter, 0, length);
            kp.peekService = 0;
            // kp.peekService is the index into keys and is not changed in the loop body, so
            // progress depends on the reflected two-argument call at the end of each block.
            while (kp.peekService < keys.length) {
                // Splits two ints into four 16-bit chars and rebuilds them: 0x12345678 gives
                // 0x1234 and 0x5678, and (0x1234 << 16) + 0x5678 restores it.
                temp[0] = (char) (keys[kp.peekService] >> 16);
                temp[1] = (char) keys[kp.peekService];
                temp[2] = (char) (keys[kp.peekService + 1] >> 16);
                temp[3] = (char) keys[kp.peekService + 1];
                kp.getLastUserPresentEvent = (temp[0] << 16) + temp[1];
                kp.values = (temp[2] << 16) + temp[3];
                // IntOps.reverse runs on inter before the rounds and again after, so each block
                // starts from the same inter order.
                IntOps.reverse(inter);
                // Each round reads inter[round], so inter needs at least 16 entries here, and 18
                // with the two final XORs.
                for (int round = 0; round < 16; round++) {
                    int step = decodeMarker + 99;
                    decodeCounter = step % 128;
                    kp.getLastUserPresentEvent ^= inter[round];
                    // The XORed left half is passed through IntOps.substitute, then the reflected
                    // four-argument method gets kp and that value and returns the next right half.
                    int mixed = IntOps.substitute(kp.getLastUserPresentEvent);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = kp;
                        args[2] = kp;
                        args[1] = mixed;
                        args[0] = kp;
                        Object method = PayloadLoader.methodCache.get(1195283109);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) PayloadLoader.peekService(333
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    Color.rgb(0, 0, 0) + 16777226, (char) TextUtils.getOffsetBefore("", 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero | 0x33), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            PayloadLoader.methodCache.put(1195283109, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The halves swap: the old right half becomes the left, and the reflected
                    // result becomes the new right.
                    kp.getLastUserPresentEvent = kp.values;
                    kp.values = intValue;
                }
                // Swaps once more so the final round's exchange is reversed before inter[16] and
                // inter[17] are mixed in.
                final int kct_ = kp.getLastUserPresentEvent;
                kp.getLastUserPresentEvent = kp.values;
                kp.values = kct_;
                kp.values ^= inter[16];
                kp.getLastUserPresentEvent ^= inter[17];
                temp[0] = (char) (kp.getLastUserPresentEvent >>> 16);
                temp[1] = (char) kp.getLastUserPresentEvent;
                temp[2] = (char) (kp.values >>> 16);
                temp[3] = (char) kp.values;
                IntOps.reverse(inter);
                // Four chars are written per block at twice the key index; with a step of two,
                // keys of length 4 give blocks at 0 and 2 filling chars 0..3 and 4..7.
                chars[kp.peekService * 2] = temp[0];
                chars[kp.peekService * 2 + 1] = temp[1];
                chars[kp.peekService * 2 + 2] = temp[2];
                chars[kp.peekService * 2 + 3] = temp[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = kp;
                    args[0] = kp;
                    Object method = PayloadLoader.methodCache.get(629693925);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.peekService(311 - TextUtils.getCapsMode("", 0, 0),
                                KeyEvent.normalizeMetaState(0) + 10, (char) (17934 - View.MeasureSpec.getMode(0)));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(629693925, method);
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
            // len must not exceed keys.length * 2, or the String constructor throws
            // StringIndexOutOfBoundsException.
            out[0] = new String(chars, 0, len);
        } catch (Throwable failure) {
            // rethrow lets checked exceptions from the reflected calls leave this method without a
            // throws clause.
            throw rethrow(failure);
        }
    }

    // Decodes a run of the char table, one reflectively computed value per character.
    private static void decodeChars(char key, int offset, int length, Object[] out) {
        // For each position, the char table entry goes through a reflected int-to-long method,
        // then through a reflected mix of value, position, codec2LongTable and key; the results
        // are truncated to chars.
        try {
            CountBox box = new CountBox();
            long[] decoded = new long[length];
            box.getLastUserPresentEvent = 0;
            // The index lives in box and is not changed in the loop body; progress depends on the
            // reflected call on box at the end of each pass.
            while (box.getLastUserPresentEvent < length) {
                int step = decodeMarker + 109;
                decodeCounter = step % 128;
                int index = box.getLastUserPresentEvent;
                // Reads offset + i, so offset + length must not exceed codec2CharTable.length or
                // the array access throws.
                char encoded = codec2CharTable[offset + box.getLastUserPresentEvent];
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = PayloadLoader.methodCache.get(1642956616);
                    if (method == null) {
                        int loaderIndex = 439 - TextUtils.indexOf("", "", 0);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) PayloadLoader.peekService(loaderIndex,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 13,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, (byte) (zero | 0x1e), name);
                        method = type.getMethod((String) name[0], int.class);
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
                // Passing the index makes each char's result depend on its position, so equal
                // table chars at different positions can decode differently.
                long position = box.getLastUserPresentEvent;
                long seed = codec2LongTable;
                long mixedValue;
                try {
                    Object[] args = new Object[4];
                    // Argument order matches the lookup types: the long value, the position, the
                    // seed and the key widened to int.
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = longValue;
                    Object method = PayloadLoader.methodCache.get(-742196087);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) PayloadLoader.peekService(521
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                12 - (ViewConfiguration.getTouchSlop() >> 8), (char) View.MeasureSpec.getMode(0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, (byte) (zero | 0x24), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, method);
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // decoded is indexed by the index captured before the box call, so the stored slot
                // is the one just processed.
                decoded[index] = mixedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = box;
                    args[0] = box;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        method = ((Class) PayloadLoader.peekService(553 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (ViewConfiguration.getTouchSlop() >> 8)))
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
                int next = decodeMarker + 15;
                decodeCounter = next % 128;
            }
            char[] chars = new char[length];
            box.getLastUserPresentEvent = 0;
            while (box.getLastUserPresentEvent < length) {
                int step = decodeCounter + 93;
                decodeMarker = step % 128;
                // (char) (int) keeps only the low 16 bits of the long; a result of 0x10041 becomes
                // 0x41.
                chars[box.getLastUserPresentEvent] = (char) (int) decoded[box.getLastUserPresentEvent];
                if (step % 2 == 0) {
                    try {
                        Object[] args = new Object[2];
                        args[1] = box;
                        args[0] = box;
                        Object method = PayloadLoader.methodCache.get(-561576784);
                        if (method == null) {
                            method = ((Class) PayloadLoader.peekService((ViewConfiguration.getTapTimeout() >> 16) + 553,
                                    11 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", Object.class, Object.class);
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
                    int fault = 58 / 0;
                } else {
                    try {
                        Object[] args = new Object[2];
                        args[1] = box;
                        args[0] = box;
                        Object method = PayloadLoader.methodCache.get(-561576784);
                        if (method == null) {
                            method = ((Class) PayloadLoader.peekService(TextUtils.lastIndexOf("", '0') + 554,
                                    10 - TextUtils.lastIndexOf("", '0'), (char) (48 - AndroidCharacter.getMirror('0'))))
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
            }
            // All length chars are used, so the result is exactly length long; a length of 0 gives
            // an empty String without any reflected call.
            String text = new String(chars);
            int step = decodeMarker + 13;
            decodeCounter = step % 128;
            out[0] = text;
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    // Builds a method name from the byte table.
    private static void decodeBytes(int index, short count, byte seed, Object[] out) {
        // Builds count * 4 + 1 bytes: the first is seed + 67, and each later byte adds the next
        // table entry to the previous byte.
        byte[] table = stringTable;
        int current = seed + 67;
        int size = count * 4 + 1;
        // The read position starts at 3 - index * 3 and is advanced before each read; with index 0
        // and count 1 the bytes read are table[4] through table[7].
        int position = 3 - index * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int written = 0;
        // With a null table the start value also gets position added; only count 0 then completes,
        // since any later step reads the table.
        if (table == null) {
            current = position + current;
        }
        while (true) {
            bytes[written] = (byte) current;
            // Checked before the next read, so with count 0 the single start byte is returned and
            // the table is never touched.
            if (written == last) {
                // String(byte[], int hibyte) makes each char (hibyte << 8) | (b & 0xff); with 0
                // each byte maps to its unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            written++;
            current += table[position];
        }
    }

    /**
     * Called from the static initializer before initTables; it replaces stringTable and sets
     * tableSize to 133.
     */
    static void initStringTable() {
        stringTable = new byte[]{};
        ServiceCaller.tableSize = 133;
    }

    /**
     * Sets the three codec2 tables; codec2LongTable is passed as the seed argument of the mixing
     * call in decodeChars.
     */
    static void initTables() {
        codec2ByteTable = new int[]{};
        codec2CharTable = new char[]{};
        codec2LongTable = 8208901662821744893L;
    }

    /**
     * E is inferred as an unchecked type at the call site, so any Throwable, checked or not,
     * leaves without a throws clause; the RuntimeException return type lets callers write throw
     * rethrow(...) to end a path.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * Holds the three strings from createParams in constructor order; each getter updates
     * callState from the fixed callSeed.
     */
    public static final class RequestParams {
        private static int callSeed = 1;
        private static int callState;

        public RequestParams(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public final String getFirst() {
            int seed = RequestParams.callSeed;
            // With callSeed 1 this is 1 + 1 = 2, which is even, so getFirst returns first;
            // callSeed is never reassigned in this class.
            int step = (seed & 1) + (seed | 1);
            callState = step % 128;
            if (step % 2 == 0) {
                return first;
            }
            ((Object) null).hashCode();
            throw null;
        }

        public final String getSecond() {
            int seed = RequestParams.callSeed;
            int step = seed + 36 - 1;
            callState = step % 128;
            String second = this.second;
            // (seed & 0x67) + (seed | 0x67) is seed + 0x67; the result only updates callState, and
            // second is returned regardless.
            int next = (seed & 0x67) + (seed | 0x67);
            callState = next % 128;
            return second;
        }

        public final String getThird() {
            int seed = RequestParams.callSeed;
            // With callSeed 1 step is 8, so the parity test does not apply, and the later += 89
            // only changes the local copy.
            int step = seed + 7;
            callState = step % 128;
            String third = this.third;
            if (step % 2 != 0) {
                int fault = 9 / 0;
            }
            seed += 89;
            callState = seed % 128;
            return third;
        }

        private final String first;
        private final String second;
        private final String third;
    }

    /**
     * Pairs the identifier and key collected in send; send reads them back through getId and
     * getSecret.
     */
    public static final class SessionKey {
        private static int callSeed = 1;
        private static int callState;

        public SessionKey(String id, String secret) {
            this.id = id;
            this.secret = secret;
        }

        public final String getId() {
            int seed = SessionKey.callSeed;
            // Equal to seed + 0x5b; with callSeed 1 that is 92, which is even, so getId returns
            // id.
            int step = ((seed | 0x5b) << 1) - (seed ^ 0x5b);
            callState = step % 128;
            if (step % 2 == 0) {
                return id;
            }
            throw null;
        }

        public final String getSecret() {
            int seed = SessionKey.callSeed;
            int step = (seed & 0x13) + (seed | 0x13);
            callState = step % 128;
            String secret = this.secret;
            // With callSeed 1, next is 2, which is even, so getSecret returns secret; the earlier
            // step only updates callState.
            int next = (seed & 1) + (seed | 1);
            callState = next % 128;
            if (next % 2 == 0) {
                return secret;
            }
            throw null;
        }

        private final String id;

        private final String secret;
    }
}
