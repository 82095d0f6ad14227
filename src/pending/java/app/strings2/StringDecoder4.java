/*
 * Turns a JSON payload into a TransactionRecord. getLastUserPresentEvent parses the raw text into
 * JsonData and copies a source id plus a derived serial and reference into the record. It reads
 * the optional fields only after a presence test with onReceive, maps state and mode codes through
 * parseState and parseMode, and converts dates from epoch seconds or strings. Every JSON key and
 * error message comes from decodeString or decodeChars, which return text through slot 0 of a
 * one-element Object array and read the static tables assigned by initStatics. Helper methods for
 * the decoding are looked up once through PayloadLoader and then reused from its method cache.
 */
package app.strings2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Date;

import app.codec11.AmountValue;
import app.codec10.DataException;
import app.codec10.JsonData;
import app.codec2.IndexPair;
import app.codec2.IntPair;
import app.codec9.CardLifecycleState;
import app.codec9.Mode;
import app.codec9.StringDecoder;
import app.codec9.TransactionRecord;
import app.datetime.DateParser;
import app.emv.format.DecodeException;
import app.log.Logger2;
import app.reflect.PayloadLoader;

/**
 * Has no instance fields; the decoding tables, flags and counters are all static, so every
 * instance and every call shares them.
 */
public final class StringDecoder4 implements RecordParser {

    static {
        // Runs before initStatics, so payload is assigned before any helper name can be built from
        // it.
        initPayload();
        counterA = 0;
        counterB = 1;
        stepA = 0;
        stepB = 1;
        // Assigns charTable, constant, mask and the two source flags; decodeString and decodeChars
        // read these, so this must complete before either decodes anything.
        initStatics();
        SystemClock.elapsedRealtime();
        int counter = StringDecoder4.stepB + 33;
        stepA = counter % 128;
        int i = counter % 2;
    }

    /**
     * rawPayload is the JSON that is parsed, while jsonPayload is only stored as the source id and
     * fed to StringDecoder.encode. The result of encode is set as both serial and reference. Any
     * DataException from the JSON layer is rethrown as a DecodeException; an unknown state or mode
     * code, or a date of an unexpected type, also ends in a DecodeException.
     */
    @Override
    public final TransactionRecord getLastUserPresentEvent(String jsonPayload, String rawPayload) throws DecodeException {
        String inner;
        TransactionRecord record = new TransactionRecord();

        try {
            // Parsing happens inside the try, so malformed JSON reported as DataException reaches
            // the handler at the end of the method.
            JsonData payload1 = new JsonData(rawPayload);
            record.sourceId(jsonPayload);

            Object[] ctx1 = new Object[1];
            // Each key is decoded into a fresh one-element array and read back from slot 0; intern
            // returns the canonical instance of that text.
            decodeString(127 + (ViewConfiguration.getKeyRepeatDelay() >> 16), null, null, "", ctx1);
            // Read without a presence check, unlike the guarded fields that follow.
            String time = payload1.setNotSelected(((String) ctx1[0]).intern());
            record.initializeView(time);
            // The same derived value is assigned to serial and reference, so the two always match
            // after a successful parse.
            String title = StringDecoder.encode(jsonPayload, record.onStartCommand());
            record.serial(title);
            record.reference(title);

            Object[] ctx2 = new Object[1];
            decodeString(126 + (SystemClock.elapsedRealtimeNanos() > 0 ? 1 : SystemClock.elapsedRealtimeNanos() == 0 ? 0 : -1), null, null, "", ctx2);
            // The presence test and the read below decode their keys separately, each into its own
            // context array.
            if (payload1.onReceive(((String) ctx2[0]).intern())) {
                int counter = stepA + 33;
                stepB = counter % 128;
                int i = counter % 2;
                Object[] ctx3 = new Object[1];
                decodeString(126 - TextUtils.indexOf("", (char) 48), null, null, "", ctx3);
                String amount = payload1.setNotSelected(((String) ctx3[0]).intern());
                // parseState throws DecodeException for any code it does not recognise, which
                // aborts the whole parse.
                record.lifecycleState(parseState(amount));
            }

            Object[] ctx4 = new Object[1];
            decodeString(126 + (ViewConfiguration.getZoomControlsTimeout() > 0 ? 1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : -1), null, null, "", ctx4);
            if (payload1.onReceive(((String) ctx4[0]).intern())) {
                int counter = stepB + 19;
                stepA = counter % 128;
                int i2 = counter % 2;
                Object[] ctx5 = new Object[1];
                decodeString(126 - TextUtils.indexOf("", (char) 48, 0, 0), null, null, "", ctx5);
                // peekService returns the raw JSON value, so its runtime type decides which
                // conversion below applies.
                Object rawDate = payload1.peekService(((String) ctx5[0]).intern());
                Date parsedDate;
                // A Long is taken as seconds since the epoch and scaled to the milliseconds Date
                // expects; for example, 60 becomes 60000 ms.
                if (rawDate instanceof Long) {
                    parsedDate = new Date(((Long) rawDate).longValue() * 1000L);
                } else if (rawDate instanceof String) {
                    // Text dates are handed to DateParser, and any DecodeException it raises
                    // propagates unchanged.
                    parsedDate = DateParser.parse((String) rawDate);
                } else {
                    // Any other value type fails; the message is a decoded prefix followed by the
                    // value's own toString.
                    StringBuilder builder = new StringBuilder();
                    Object[] ctx9 = new Object[1];
                    decodeChars("", 5849 - KeyEvent.getDeadChar(0, 0), ctx9);
                    inner = builder.append(((String) ctx9[0]).intern()).append(rawDate.toString()).toString();
                    throw new DecodeException(inner);
                }
                record.timestamp(parsedDate);
            }

            Object[] ctx6a = new Object[1];
            decodeChars("", 40232 - (SystemClock.uptimeMillis() > 0 ? 1 : SystemClock.uptimeMillis() == 0 ? 0 : -1), ctx6a);
            if (payload1.onReceive(((String) ctx6a[0]).intern())) {
                Object[] ctx6b = new Object[1];
                decodeChars("", 40230 - TextUtils.lastIndexOf("", (char) 48), ctx6b);
                String amountRaw = payload1.setNotSelected(((String) ctx6b[0]).intern());
                // abs drops the sign, so "-12.50" is stored as 12.50. Text that BigDecimal cannot
                // parse raises NumberFormatException, which the DataException handler does not
                // catch.
                record.amount(new BigDecimal(amountRaw).abs());
            }

            Object[] ctx7 = new Object[1];
            decodeString(127 + Color.alpha(0), null, null, "", ctx7);
            if (payload1.onReceive(((String) ctx7[0]).intern())) {
                int counter = stepA + 57;
                stepB = counter % 128;
                int i3 = counter % 2;
                Object[] ctx7b = new Object[1];
                decodeString(128 - (SystemClock.uptimeMillis() > 0 ? 1 : SystemClock.uptimeMillis() == 0 ? 0 : -1), null, null, "", ctx7b);
                String rawValue = payload1.setNotSelected(((String) ctx7b[0]).intern());
                // Conversion of the raw text is left entirely to AmountValue.peekService.
                record.amountValue(AmountValue.peekService(rawValue));
            }

            Object[] ctx8 = new Object[1];
            decodeString(126 - ImageFormat.getBitsPerPixel(0), null, null, "", ctx8);
            if (payload1.onReceive(((String) ctx8[0]).intern())) {
                Object[] ctx8b = new Object[1];
                decodeString(127 + (ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1), null, null, "", ctx8b);
                String modeRaw = payload1.setNotSelected(((String) ctx8b[0]).intern());
                // An unknown mode code makes parseMode throw, ending the parse.
                record.mode(parseMode(modeRaw));
                int counter = stepA + 9;
                stepB = counter % 128;
                int i4 = counter % 2;
            }

            Object[] ctx9 = new Object[1];
            decodeString(127 + (KeyEvent.getMaxKeyCode() >> 16), null, null, "", ctx9);
            // These three fields use optString and have no presence test before them.
            record.getLastUserPresentEvent(payload1.optString(((String) ctx9[0]).intern()));

            Object[] ctxA = new Object[1];
            decodeChars("", (byte) KeyEvent.getModifierMetaStateMask() + 22872, ctxA);
            String timestampRaw = payload1.optString(((String) ctxA[0]).intern());
            record.resetPasscode(timestampRaw);

            Object[] ctxB = new Object[1];
            decodeString(127 + Color.red(0), null, null, "", ctxB);
            String stateRaw = payload1.optString(((String) ctxB[0]).intern());
            record.setSelected(stateRaw);

            Object[] ctxC = new Object[1];
            decodeString(127 + (KeyEvent.getMaxKeyCode() >> 16), null, null, "", ctxC);
            if (payload1.onReceive(((String) ctxC[0]).intern())) {
                Object[] ctxD = new Object[1];
                decodeString(127 + (android.os.Process.getThreadPriority(0) + 20 >> 6), null, null, "", ctxD);
                Integer priorityRaw = payload1.getInteger(((String) ctxD[0]).intern());
                record.counter(priorityRaw.intValue());
            }
            return record;
        } catch (DataException ex) {
            StringBuilder builder = new StringBuilder();
            Object[] ctxE = new Object[1];
            decodeString(Drawable.resolveOpacity(0, 0) + 127, null, null, "", ctxE);
            // The message combines a decoded prefix with the underlying exception's message.
            inner = builder.append(((String) ctxE[0]).intern()).append(ex.getMessage()).toString();
            throw new DecodeException(inner);
        }
    }

    private static Mode parseMode(String key) throws DecodeException {
        int i = stepA + 117;
        stepB = i % 128;
        int i2 = i % 2;
        char c = '\uFFFF';
        // Only the hash values 49 to 52 are tested; a key with any other hash goes straight to the
        // failure path.
        int hash = key.hashCode();
        if (hash != 49) {
            if (hash != 50) {
                if (hash != 51) {
                    if (hash == 52) {
                        Object[] ctx = new Object[1];
                        decodeChars("", 1543 - (KeyEvent.getMaxKeyCode() >> 16), ctx);
                        if (key.equals(((String) ctx[0]).intern())) {
                            c = 3;
                        }
                    }
                } else {
                    Object[] ctx = new Object[1];
                    decodeString(TextUtils.indexOf("", (char) 48) + 128, null, null, "", ctx);
                    if (key.equals(((String) ctx[0]).intern())) {
                        c = 1;
                        int i3 = stepA + 53;
                        stepB = i3 % 128;
                        int i4 = i3 % 2;
                    }
                }
            } else {
                Object[] ctx = new Object[1];
                decodeString(TextUtils.indexOf("", (char) 48) + 128, null, null, "", ctx);
                if (key.equals(((String) ctx[0]).intern())) {
                    c = 2;
                }
            }
        } else {
            Object[] ctx = new Object[1];
            decodeString(127 + (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1), null, null, "", ctx);
            if (key.equals(((String) ctx[0]).intern())) {
                int i5 = stepA + 3;
                stepB = i5 % 128;
                c = 0;
            }
        }
        // Case indices 0 to 3 each map to one Mode constant.
        if (c == 0) {
            return Mode.onReceive;
        }
        if (c == 1) {
            return Mode.peekService;
        }
        if (c == 2) {
            return Mode.hashCode;
        }
        if (c == 3) {
            return Mode.getLastUserPresentEvent;
        }
        // Any unmatched key, including one whose hash hit a branch but failed equals, logs through
        // Logger2 and throws a DecodeException with a decoded message.
        Logger2.peekService();
        Object[] ctxErr = new Object[1];
        decodeChars("", 31121 - ExpandableListView.getPackedPositionType(0L), ctxErr);
        throw new DecodeException(((String) ctxErr[0]).intern());
    }

    /**
     * Uses the same hash-then-equals matching as parseMode, but recognises five codes, for hashes
     * 48, 49, 51, 52 and 53, and maps them to only three states.
     */
    private static CardLifecycleState parseState(String key) throws DecodeException {
        char c = '\uFFFF';
        int hash = key.hashCode();
        if (hash == 48) {
            Object[] ctx = new Object[1];
            decodeChars("", 27508 - (byte) KeyEvent.getModifierMetaStateMask(), ctx);
            if (key.equals(((String) ctx[0]).intern())) {
                c = 0;
                int i = stepB + 99;
                stepA = i % 128;
                int i2 = i % 2;
            }
        } else if (hash == 49) {
            Object[] ctx = new Object[1];
            decodeString((ViewConfiguration.getTouchSlop() >> 8) + 127, null, null, "", ctx);
            if (key.equals(((String) ctx[0]).intern())) {
                c = 1;
            }
        } else if (hash == 51) {
            Object[] ctx = new Object[1];
            decodeString(127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), null, null, "", ctx);
            if (key.equals(((String) ctx[0]).intern())) {
                int i3 = stepB + 21;
                stepA = i3 % 128;
                c = 2;
            }
        } else if (hash == 52) {
            Object[] ctx = new Object[1];
            decodeChars("", 1542 + (SystemClock.uptimeMillis() > 0 ? 1 : SystemClock.uptimeMillis() == 0 ? 0 : -1), ctx);
            if (key.equals(((String) ctx[0]).intern())) {
                c = 3;
            }
        } else if (hash == 53) {
            Object[] ctx = new Object[1];
            decodeString(127 - (ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1), null, null, "", ctx);
            if (key.equals(((String) ctx[0]).intern())) {
                c = 4;
                int i4 = stepA + 99;
                stepB = i4 % 128;
                int i5 = i4 % 2;
            }
        }
        if (c == 0) {
            return CardLifecycleState.peekService;
        }
        if (c == 1) {
            return CardLifecycleState.onReceive;
        }
        // Three distinct codes collapse into the same lifecycle state, so the original code cannot
        // be recovered from the result.
        if (c == 2 || c == 3 || c == 4) {
            return CardLifecycleState.getLastUserPresentEvent;
        }
        // An unmatched code is logged and rejected with a DecodeException, just as in parseMode.
        Logger2.peekService();
        Object[] ctxErr = new Object[1];
        decodeChars("", TextUtils.indexOf("", "", 0, 0) + 22871, ctxErr);
        throw new DecodeException(((String) ctxErr[0]).intern());
    }

    // Helper methods resolved by reflection are cached in PayloadLoader.methodCache.
    private static void decodeString(int i, int[] iArr, String str, String str2, Object[] objArr) {
        // Fills objArr[0] with decoded text. The input comes from the bytes of str2 when useBytes
        // is set, otherwise from the chars of str when useChars is set, otherwise from iArr.
        // Output is built back to front: output position k takes input element length-1-k. That
        // element is shifted by i, added on the byte path and subtracted on the others, then used
        // to index the mapped character table, and i2 is subtracted from the entry. For example,
        // element 3 with i = 10 on the byte path reads table entry 13; if that entry is 100 and i2
        // is 2, the output char is 98.
        try {
            Object source = str2;
            int counter = counterA + 35;
            counterB = counter % 128;
            if (counter % 2 == 0) {
                try {
                    int i1 = 65 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (str2 != null) {
                    source = str2.getBytes("");
                }
            } else if (str2 != null) {
                source = str2.getBytes("");
            }
            byte[] bytes = (byte[]) source;
            char[] charArray;
            // charArray is only needed on the char path, so a null str is tolerated here.
            if (str == null) {
                charArray = null;
            } else {
                counterB = (counterA + 57) % 128;
                charArray = str.toCharArray();
            }
            IndexPair indexPair = new IndexPair();
            // The table is re-mapped on every call into a new array; charTable itself is never
            // modified, so repeated decodes start from the same static data.
            char[] cArr = charTable;
            if (cArr != null) {
                counterB = (counterA + 33) % 128;
                char[] cArr2 = new char[cArr.length];
                for (int i3 = 0; i3 < cArr.length; i3++) {
                    char mapped;
                    try {
                        Object[] args = {(int) cArr[i3]};
                        // On the first use the helper class is resolved through PayloadLoader and
                        // the method found by reflection is stored under this key; later calls
                        // skip the lookup.
                        Object cached = PayloadLoader.methodCache.get(-1027096614);
                        if (cached == null) {
                            cached = ((Class) PayloadLoader.peekService(622 - AndroidCharacter.getMirror('0'), 11 - (android.os.Process.myTid() >> 22), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", int.class);
                            PayloadLoader.methodCache.put(-1027096614, cached);
                        }
                        mapped = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArr2[i3] = mapped;
                }
                counterB = (counterA + 111) % 128;
                cArr = cArr2;
            }
            int i2;
            try {
                // i2, the amount subtracted from every decoded char, is computed once per call by
                // passing constant to a reflected helper.
                Object[] args = {constant};
                Object cached = PayloadLoader.methodCache.get(-1706948314);
                if (cached == null) {
                    Class loaded = (Class) PayloadLoader.peekService(239 + Color.green(0), 11 + (ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1), (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 23973));
                    byte b = (byte) 0;
                    Object[] objArr2 = new Object[1];
                    // The helper's method name is produced by buildName rather than stored as
                    // text.
                    buildName(b, (byte) (b | 0x12), b, objArr2);
                    cached = loaded.getMethod((String) objArr2[0], int.class);
                    PayloadLoader.methodCache.put(-1706948314, cached);
                }
                i2 = (Integer) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The byte path takes priority and returns at once, so the char and int paths run only
            // when useBytes is false.
            if (useBytes) {
                indexPair.peekService = bytes.length;
                char[] cArr3 = new char[indexPair.peekService];
                indexPair.values = 0;
                while (indexPair.values < indexPair.peekService) {
                    counterA = (counterB + 25) % 128;
                    // The sum i + byte must fall within the mapped table, or the array access
                    // throws and rethrow passes the exception on.
                    cArr3[indexPair.values] = (char) (cArr[i + bytes[(indexPair.peekService - 1) - indexPair.values]] - i2);
                    try {
                        // The loop has no increment of its own; indexPair.values advances only
                        // through this reflected call, which receives indexPair, so the loop ends
                        // only if that helper moves the index forward.
                        Object[] args = {indexPair, indexPair};
                        Object cached = PayloadLoader.methodCache.get(-833831694);
                        if (cached == null) {
                            Class loaded = (Class) PayloadLoader.peekService(TextUtils.indexOf("", "") + 485, 12 - (ViewConfiguration.getScrollBarSize() >> 8), (char) TextUtils.getOffsetBefore("", 0));
                            byte b = (byte) 0;
                            Object[] objArr2 = new Object[1];
                            buildName(b, (byte) (b | 0x11), b, objArr2);
                            cached = loaded.getMethod((String) objArr2[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(-833831694, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e2) {
                        Throwable cause2 = e2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw e2;
                    }
                }
                // The finished text is handed back through the caller's array instead of a return
                // value.
                objArr[0] = new String(cArr3);
                return;
            }
            // The char path subtracts i from each input char before the table lookup, the reverse
            // of the byte path's addition.
            if (useChars) {
                indexPair.peekService = charArray.length;
                char[] cArr4 = new char[indexPair.peekService];
                indexPair.values = 0;
                while (indexPair.values < indexPair.peekService) {
                    counterB = (counterA + 37) % 128;
                    // The same reversed indexing as the byte path applies here; the index again
                    // advances only through the reflected call below.
                    cArr4[indexPair.values] = (char) (cArr[charArray[(indexPair.peekService - 1) - indexPair.values] - i] - i2);
                    try {
                        Object[] args = {indexPair, indexPair};
                        Object cached = PayloadLoader.methodCache.get(-833831694);
                        if (cached == null) {
                            Class loaded = (Class) PayloadLoader.peekService(484 + (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1), 13 - (SystemClock.elapsedRealtimeNanos() > 0 ? 1 : SystemClock.elapsedRealtimeNanos() == 0 ? 0 : -1), (char) View.combineMeasuredStates(0, 0));
                            byte b = (byte) 0;
                            Object[] objArr2 = new Object[1];
                            buildName(b, (byte) (b | 0x11), b, objArr2);
                            cached = loaded.getMethod((String) objArr2[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(-833831694, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e3) {
                        Throwable cause3 = e3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw e3;
                    }
                }
                objArr[0] = new String(cArr4);
                return;
            }
            // The int path is the fallback when neither flag is set; it requires a non-null iArr.
            indexPair.peekService = iArr.length;
            char[] cArr5 = new char[indexPair.peekService];
            indexPair.values = 0;
            while (indexPair.values < indexPair.peekService) {
                counterB = (counterA + 7) % 128;
                cArr5[indexPair.values] = (char) (cArr[iArr[(indexPair.peekService - 1) - indexPair.values] - i] - i2);
                // Unlike the other two paths, this loop advances its own index and makes no
                // reflected call.
                indexPair.values++;
                counterA = (counterB + 55) % 128;
            }
            objArr[0] = new String(cArr5);
        } catch (Throwable th) {
            // Any failure, checked or not, is rethrown unchanged through rethrow, so this method
            // needs no throws clause.
            throw rethrow(th);
        }
    }

    /**
     * For each char of str, a reflected helper computes a long from the char and the shared
     * IntPair state. That long is combined with mask, and a second helper advances the position. A
     * second loop then narrows the longs to chars. i seeds the IntPair state that the helpers
     * read. An empty str yields an empty string.
     */
    private static void decodeChars(String str, int i, Object[] objArr) {
        long j;
        try {
            counterB = (counterA + 99) % 128;
            char[] charArray = str == null ? null : str.toCharArray();
            IntPair intPair = new IntPair();
            // The starting key goes into intPair before any helper call, since each call receives
            // the same IntPair object as its state.
            intPair.peekService = i;
            long[] jArr = new long[charArray.length];
            intPair.getLastUserPresentEvent = 0;
            // As in decodeString, the loop index is advanced by the reflected call keyed
            // 624724294, not by an increment in this loop.
            while (intPair.getLastUserPresentEvent < charArray.length) {
                counterB = (counterA + 31) % 128;
                int index = intPair.getLastUserPresentEvent;
                char ch = charArray[index];
                // The parity of counterB, which was just derived from counterA, chooses how mask
                // is folded into each value: by multiplication in this branch, by XOR with a
                // second constant in the other.
                if (counterB % 2 == 0) {
                    try {
                        Object[] args = {(int) ch, intPair, intPair};
                        Object cached = PayloadLoader.methodCache.get(-311674080);
                        if (cached == null) {
                            Class loaded = (Class) PayloadLoader.peekService(View.MeasureSpec.makeMeasureSpec(0, 0) + 439, 12 - TextUtils.getCapsMode("", 0, 0), (char) TextUtils.indexOf("", ""));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 3);
                            Object[] objArr2 = new Object[1];
                            buildName(b, b1, (byte) (b1 - 3), objArr2);
                            cached = loaded.getMethod((String) objArr2[0], int.class, Object.class, Object.class);
                            PayloadLoader.methodCache.put(-311674080, cached);
                        }
                        j = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Each slot of jArr is written once, at the index captured before the helper
                    // ran.
                    jArr[index] = j ^ (mask * -7465559854009447859L);
                    try {
                        // This helper takes the IntPair twice and returns nothing; its side effect
                        // on the IntPair moves the loop forward.
                        Object[] args = {intPair, intPair};
                        Object cached = PayloadLoader.methodCache.get(624724294);
                        if (cached == null) {
                            Class loaded = (Class) PayloadLoader.peekService(291 - (ViewConfiguration.getTapTimeout() >> 16), 11 - (ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1), (char) View.MeasureSpec.getSize(0));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] objArr2 = new Object[1];
                            buildName(b, b1, b1, objArr2);
                            cached = loaded.getMethod((String) objArr2[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(624724294, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    try {
                        Object[] args = {(int) ch, intPair, intPair};
                        Object cached = PayloadLoader.methodCache.get(-311674080);
                        if (cached == null) {
                            Class loaded = (Class) PayloadLoader.peekService(TextUtils.indexOf("", "", 0) + 439, 12 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (ViewConfiguration.getScrollBarSize() >> 8));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 3);
                            Object[] objArr2 = new Object[1];
                            buildName(b, b1, (byte) (b1 - 3), objArr2);
                            cached = loaded.getMethod((String) objArr2[0], int.class, Object.class, Object.class);
                            PayloadLoader.methodCache.put(-311674080, cached);
                        }
                        j = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable e2) {
                        Throwable cause2 = e2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw e2;
                    }
                    // Alternative folding of mask, used when counterB is odd.
                    jArr[index] = j ^ (mask ^ 0x986500ddf4598a4dL);
                    try {
                        Object[] args = {intPair, intPair};
                        Object cached = PayloadLoader.methodCache.get(624724294);
                        if (cached == null) {
                            Class loaded = (Class) PayloadLoader.peekService(View.resolveSizeAndState(0, 0, 0) + 291, Color.argb(0, 0, 0, 0) + 11, (char) (-1 - TextUtils.indexOf("", (char) 48)));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] objArr2 = new Object[1];
                            buildName(b, b1, b1, objArr2);
                            cached = loaded.getMethod((String) objArr2[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(624724294, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e2) {
                        Throwable cause2 = e2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw e2;
                    }
                }
            }
            // The second pass reuses intPair as its index, resetting it to zero, and again relies
            // on the reflected call to advance it.
            char[] cArr = new char[jArr.length];
            intPair.getLastUserPresentEvent = 0;
            while (intPair.getLastUserPresentEvent < charArray.length) {
                // The cast to char keeps only the low 16 bits of each long; for example, 65601
                // becomes 65.
                cArr[intPair.getLastUserPresentEvent] = (char) jArr[intPair.getLastUserPresentEvent];
                try {
                    Object[] args = {intPair, intPair};
                    Object cached = PayloadLoader.methodCache.get(624724294);
                    if (cached == null) {
                        Class loaded = (Class) PayloadLoader.peekService(291 - (AudioTrack.getMinVolume() > 0.0f ? 1 : AudioTrack.getMinVolume() == 0.0f ? 0 : -1), 10 - android.os.Process.getGidForName(""), (char) (-1 - TextUtils.indexOf("", (char) 48, 0)));
                        byte b2 = (byte) 0;
                        byte b3 = b2;
                        Object[] objArr3 = new Object[1];
                        buildName(b2, b3, b3, objArr3);
                        cached = loaded.getMethod((String) objArr3[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(624724294, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e3) {
                    Throwable cause3 = e3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw e3;
                }
            }
            counterB = (counterA + 115) % 128;
            objArr[0] = new String(cArr);
        } catch (Throwable th) {
            // Rethrows the original throwable untouched, so reflection and lookup failures reach
            // the caller of the parse.
            throw rethrow(th);
        }
    }

    /**
     * Produces a string of s * 2 + 1 chars. The first byte is i + 102, and each later byte adds
     * the next payload byte to the running value, starting at offset b * 3 + 4. For example, with
     * s = 1 the three bytes are v, v + payload[o] and v + payload[o] + payload[o+1]. Every call in
     * this class passes 0 for s, so the result is a single byte and the loop returns before
     * reading payload.
     */
    private static void buildName(byte b, int i, short s, Object[] objArr) {
        byte[] source = payload;
        // offset and length are derived from separate parameters, so one payload array can serve
        // names at several starting points and of several lengths.
        int offset = b * 3 + 4;
        int value = i + 102;
        // Always odd, and never less than 1 while s is not negative.
        int length = s * 2 + 1;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            offset++;
            value += last;
            pos = 0;
        } else {
            pos = 0;
        }
        // The byte at pos is written before the exit test, so the final byte is stored without
        // consuming another payload step.
        while (true) {
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The two-argument String constructor uses 0 as the high byte, so each byte
                // becomes a char from 0 to 255, with sums wrapped to a byte first.
                objArr[0] = new String(out, 0);
                return;
            }
            byte step = source[offset];
            offset++;
            value += step;
            pos = next;
        }
    }

    /**
     * Passed to a reflected helper in decodeString to derive the per-call subtrahend i2.
     */
    private static int constant;
    /**
     * Read in decodeString and decodeChars to derive counterB, whose parity selects a branch.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Chooses the byte source in decodeString; checked before useChars.
     */
    private static boolean useBytes;
    private static boolean useChars;
    /**
     * Combined with each long produced in decodeChars, either by multiplication or by XOR
     * depending on the branch.
     */
    private static long mask;
    private static int stepA;
    private static int stepB;
    /**
     * Step bytes that buildName adds to its running value; public and static, so any code can read
     * or replace it.
     */
    public static byte[] payload;
    public static int payloadKey;
    /**
     * Source table for decodeString; each call maps its entries through a reflected helper into a
     * fresh array before looking up characters.
     */
    private static char[] charTable;

    /**
     * Called from the static initializer before initStatics.
     */
    static void initPayload() {
        payload = new byte[]{};
        payloadKey = 214;
    }

    /**
     * Sets every input that the decoders read except payload; a decode that runs before this
     * completes would see default values.
     */
    static void initStatics() {
        useBytes = true;
        constant = 451464570;
        charTable = new char[]{};
        useChars = true;
        mask = 2300612730643593296L;
    }

    /**
     * Generic rethrow: because casts to T are erased, any Throwable, checked or not, escapes
     * without a throws declaration. The RuntimeException return type lets callers write throw
     * rethrow(th), so the compiler treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
