/*
 * Parses a JSON transaction message into a TransactionRecord. getLastUserPresentEvent wraps the
 * text in JsonData and reads each field under a key string that decodeShorts or decodeChars builds
 * at run time from the static tables and keys. It turns two of the values into enums through
 * toLifecycleState and toMode, and one into a Date through parseDate. The static initializer fills
 * those tables and keys, and class loading finishes it before any method here can run. Both
 * builders call helper methods found reflectively through PayloadLoader and keep them in
 * PayloadLoader.methodCache under fixed integer ids, so a helper is resolved again only while its
 * id is missing from the cache; the four counter fields are shared mutable state that most methods
 * advance modulo 128 and that steer a few branches.
 */
package app.strings2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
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
import java.math.BigDecimal;
import java.util.Date;

import app.codec2.CharState;
import app.codec2.TripleInt;
import app.codec9.CardLifecycleState;
import app.codec9.Mode;
import app.codec9.StringDecoder;
import app.codec9.TransactionRecord;
import app.codec10.DataException;
import app.codec10.JsonData;
import app.codec11.AmountValue;
import app.datetime.DateParser;
import app.emv.format.DecodeException;
import app.log.Logger2;
import app.reflect.PayloadLoader;

/**
 * Holds no instance state, so every instance shares the same tables, keys and counters; the
 * counters are plain statics updated without synchronization, so concurrent parses interleave
 * their updates.
 */
public final class StringDecoder3 implements RecordParser {
    /**
     * Byte table that decodeMethodName walks to build reflective method names; initMethodNameTable
     * sets it to an empty array, so it is non-null once the class is loaded.
     */
    public static byte[] methodNameBytes = null;
    public static int methodNameSeed = 0;
    /**
     * Per-character table that decodeShorts reads backwards when byteTable is null; each entry is
     * XORed with a fixed constant before use.
     */
    private static short[] shortTable;
    /**
     * Passed unchanged as the third argument of the reflective step that supplies the first
     * character in decodeShorts.
     */
    private static int stateKey;
    /**
     * Byte counterpart of shortTable; when it is non-null, decodeShorts reads characters from it
     * instead of shortTable, and initKeys sets it to an empty array.
     */
    private static byte[] byteTable;
    /**
     * Second argument of the reflective per-character conversion in decodeChars.
     */
    private static int charKey;
    /**
     * XORed with a fixed constant to give the base that decodeShorts adds to offset when choosing
     * where in a table a string starts.
     */
    private static int indexKey;
    /**
     * Passed with lengthSeed to the reflective step that returns a string's length in
     * decodeShorts, and added, after its XOR, when the length comes from a table instead.
     */
    private static int lengthKey;
    /**
     * decodeCounter and decodeCounterNext are advanced by the two string builders; each update
     * stores the other counter plus a constant, modulo 128, so both stay between 0 and 127 while
     * their inputs are non-negative.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * flowCounter and flowCounterNext play the same role for the parsing methods, and their parity
     * picks a branch in a few places.
     */
    private static int flowCounter;
    private static int flowCounterNext;

    static {
        // Runs first so methodNameBytes exists before any decodeMethodName call; initKeys below
        // must likewise finish before decodeShorts or decodeChars run, since both read the keys it
        // sets.
        initMethodNameTable();
        decodeCounter = 0;
        decodeCounterNext = 1;
        flowCounter = 0;
        flowCounterNext = 1;
        initKeys();
        View.getDefaultSize(0, 0);
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        // With flowCounter at 0 the step is 29, so flowCounterNext becomes 29 and the odd parity
        // selects 47, which leaves the block below untaken.
        int step = flowCounter + 29;
        flowCounterNext = step % 128;
        if ((step % 2 == 0 ? 67 : 47) == 67) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Each field key is produced just before use, by decodeShorts or decodeChars, into a
     * one-element out array; it is then interned and passed to a JsonData accessor. A
     * DataException at any step aborts parsing and is turned into a DecodeException carrying its
     * message. The record is returned only after every step succeeds.
     */
    @Override
    public final TransactionRecord getLastUserPresentEvent(String id, String json) throws DecodeException {
        // Filled field by field and returned only from the final block; on failure the partly
        // filled record is dropped.
        TransactionRecord record = new TransactionRecord();
        Throwable error;
        // Leaving the parsing label through a break means a DataException was caught and stored in
        // error, and control moves to the message building after the block.
        parsing: {
            JsonData data;
            // Breaking out of optionalAmount skips the amount read and resumes at the final block
            // of optional string fields.
            optionalAmount: {
                try {
                    // The constructor sits inside the try, so a DataException from it is handled
                    // like any failed field read.
                    data = new JsonData(json);
                    record.sourceId(id);
                    // Framework calls on zero arguments give fixed inputs here: Color.alpha(0) is
                    // 0, so addend is 0, and complexToFraction(0, 0, 0) is 0.0, so its sign term
                    // is 0 and lengthSeed is -46.
                    short addend = (short) Color.alpha(0);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int lengthSeed = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 46;
                    int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 950378769;
                    int seed = 1059530659 - TextUtils.lastIndexOf("", '0', 0, 0);
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Object[] decoded = new Object[1];
                    // decodeShorts writes its string into decoded[0]; every field allocates a
                    // fresh array, so one field's key never carries over to the next.
                    decodeShorts(addend, lengthSeed, offset, seed,
                            (byte) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) - 109),
                            decoded);
                    record.initializeView(data.setNotSelected(((String) decoded[0]).intern()));
                    // serial and reference receive the same string, derived once from the source
                    // id and the record's onStartCommand value after initializeView has run.
                    String derived = StringDecoder.encode(id, record.onStartCommand());
                    record.serial(derived);
                    record.reference(derived);
                    // Shifting these timeout values right by 16 yields 0 for any value below
                    // 65536, so length is 12 and shift 135 in that case; rotation adds the sign of
                    // PointF.length(0, 0), which is 0, to 3.
                    int length = 12 - (ViewConfiguration.getTapTimeout() >> 16);
                    int shift = 135 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int rotation = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 3;
                    decoded = new Object[1];
                    decodeChars(true, "", length, shift, rotation, decoded);
                    // The amount-value field is read with setNotSelected and converted by
                    // AmountValue.peekService before it is stored.
                    record.amountValue(AmountValue.peekService(data.setNotSelected(((String) decoded[0]).intern())));
                    float minVolume = AudioTrack.getMinVolume();
                    // AudioTrack.getMinVolume() returns 0.0, so the sign term is 0 and length is
                    // 15.
                    length = 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    shift = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 138;
                    rotation = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
                    decoded = new Object[1];
                    decodeChars(false, "", length, shift, rotation, decoded);
                    // The lifecycle value must match one of the candidates in toLifecycleState, or
                    // that method throws DecodeException.
                    record.lifecycleState(toLifecycleState(data.setNotSelected(((String) decoded[0]).intern())));
                    addend = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    lengthSeed = ImageFormat.getBitsPerPixel(0) - 45;
                    offset = -950378761 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    seed = 1059530643 - (ViewConfiguration.getScrollBarSize() >> 8);
                    long realtime = SystemClock.elapsedRealtime();
                    byte mask = (byte) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 55);
                    decoded = new Object[1];
                    decodeShorts(addend, lengthSeed, offset, seed, mask, decoded);
                    // The mode value follows the same pattern; an unmatched value makes toMode
                    // throw DecodeException.
                    record.mode(toMode(data.setNotSelected(((String) decoded[0]).intern())));
                    realtime = SystemClock.elapsedRealtime();
                    addend = (short) (1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1));
                    lengthSeed = TextUtils.indexOf("", "", 0) - 46;
                    offset = -950378742 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    seed = 1059530661 - android.os.Process.getGidForName("");
                    mask = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 100);
                    decoded = new Object[1];
                    decodeShorts(addend, lengthSeed, offset, seed, mask, decoded);
                    // The timestamp text goes through parseDate, which turns a parser
                    // IllegalArgumentException into DecodeException.
                    record.timestamp(parseDate(data.setNotSelected(((String) decoded[0]).intern())));
                    addend = (short) (android.os.Process.myPid() >> 22);
                    lengthSeed = -46 - (ViewConfiguration.getTouchSlop() >> 8);
                    offset = -950378722 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    seed = (ViewConfiguration.getEdgeSlop() >> 16) + 1059530643;
                    mask = (byte) (View.MeasureSpec.getMode(0) - 74);
                    decoded = new Object[1];
                    decodeShorts(addend, lengthSeed, offset, seed, mask, decoded);
                    // The ternary yields 1 only when onReceive reports true for the key; any other
                    // result breaks out of optionalAmount and leaves the amount unset.
                    if ((data.onReceive(((String) decoded[0]).intern()) ? 1 : 0) != 1) {
                        break optionalAmount;
                    }
                } catch (DataException e) {
                    // Storing the exception and breaking out of parsing sends every field failure
                    // to the one message-building path after the block.
                    error = e;
                    break parsing;
                }
                int step = flowCounterNext + 125;
                flowCounter = step % 128;
                int parity = step % 2;
                try {
                    short addend = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int lengthSeed = KeyEvent.getDeadChar(0, 0) - 46;
                    int offset = TextUtils.getOffsetAfter("", 0) - 950378722;
                    int seed = 1059530643 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    byte mask = (byte) (-74 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    Object[] decoded = new Object[1];
                    decodeShorts(addend, lengthSeed, offset, seed, mask, decoded);
                    // The number goes through doubleValue and BigDecimal.valueOf, which uses the
                    // double's canonical string form, and abs drops the sign; for example -12.5
                    // becomes 12.5 with scale 1.
                    record.amount(BigDecimal.valueOf(data.equals(((String) decoded[0]).intern()).doubleValue()).abs());
                } catch (DataException e) {
                    error = e;
                    break parsing;
                }
                step = flowCounterNext + 39;
                flowCounter = step % 128;
                parity = step % 2;
            }
            // These four fields are read with optString, and the record is returned only if all
            // four reads finish without a DataException.
            try {
                if (false) {
                    throw (DataException) null;
                }
                short addend = (short) Color.argb(0, 0, 0, 0);
                int lengthSeed = (android.os.Process.myPid() >> 22) - 46;
                int offset = -950378715 + TextUtils.indexOf("", '0', 0);
                int seed = 1059530655 - TextUtils.indexOf("", "", 0, 0);
                byte mask = (byte) (AndroidCharacter.getMirror('0') - 108);
                Object[] decoded = new Object[1];
                decodeShorts(addend, lengthSeed, offset, seed, mask, decoded);
                record.getLastUserPresentEvent(data.optString(((String) decoded[0]).intern()));
                addend = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
                lengthSeed = -46 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                offset = -950378705 + (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                seed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1059530655;
                mask = (byte) (-76 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                decoded = new Object[1];
                decodeShorts(addend, lengthSeed, offset, seed, mask, decoded);
                record.resetPasscode(data.optString(((String) decoded[0]).intern()));
                int length = 12 - TextUtils.indexOf("", "", 0, 0);
                int shift = ExpandableListView.getPackedPositionType(0L) + 136;
                int rotation = (ViewConfiguration.getTapTimeout() >> 16) + 2;
                decoded = new Object[1];
                // For decodeChars, true as the first argument reverses the characters after
                // rotation, and false keeps their order.
                decodeChars(true, "", length, shift, rotation, decoded);
                record.setSelected(data.optString(((String) decoded[0]).intern()));
                length = 21 - TextUtils.getOffsetBefore("", 0);
                shift = Color.alpha(0) + 136;
                rotation = View.combineMeasuredStates(0, 0) + 14;
                decoded = new Object[1];
                decodeChars(false, "", length, shift, rotation, decoded);
                record.setOptionalValue(data.optString(((String) decoded[0]).intern()));
                // This return is the only normal exit; every other path through the method ends in
                // an exception.
                return record;
            } catch (DataException e) {
                error = e;
            }
        }
        // Reached only with error set by one of the DataException handlers, so the message is a
        // built prefix followed by error.getMessage(); StringBuilder appends the text "null" when
        // that message is null.
        StringBuilder builder = new StringBuilder();
        short addend = (short) (-1 - TextUtils.indexOf("", '0', 0));
        long uptime = SystemClock.uptimeMillis();
        int lengthSeed = -45 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
        int offset = -950378687 - ExpandableListView.getPackedPositionChild(0L);
        int seed = 1059530620 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        byte mask = (byte) (44 - TextUtils.indexOf("", '0', 0));
        Object[] decoded = new Object[1];
        decodeShorts(addend, lengthSeed, offset, seed, mask, decoded);
        String message = builder.append(((String) decoded[0]).intern()).append(error.getMessage()).toString();
        // Only the message text of the DataException is carried over; the exception object itself
        // is not passed to DecodeException here.
        throw new DecodeException(message);
    }

    /**
     * Delegates to DateParser.parse and maps its IllegalArgumentException to a DecodeException
     * whose message comes from decodeChars; unchecked exceptions of other types from the parser
     * pass through unchanged.
     */
    private static Date parseDate(String text) throws DecodeException {
        int step = flowCounter + 69;
        flowCounterNext = step % 128;
        int parity = step % 2;
        Date date;
        try {
            date = DateParser.parse(text);
        } catch (IllegalArgumentException e) {
            // Logger2.peekService is called before the new exception is built, and the parser's
            // own message is not included in it.
            Logger2.peekService();
            int length = 20 - ExpandableListView.getPackedPositionType(0L);
            float minVolume = AudioTrack.getMinVolume();
            // getPackedPositionType(0L) is 0, so length is 20; getMinVolume is 0.0, so shift is
            // 124; getOffsetBefore("", 0) is 0, so rotation is 19.
            int shift = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 124;
            int rotation = 19 - TextUtils.getOffsetBefore("", 0);
            Object[] decoded = new Object[1];
            decodeChars(true, "", length, shift, rotation, decoded);
            String message = ((String) decoded[0]).intern();
            throw new DecodeException(message);
        }
        step = flowCounterNext + 121;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 54 : 31) != 31) {
            try {
                int quotient = 14 / 0;
                return date;
            } catch (Throwable e) {
                throw e;
            }
        }
        return date;
    }

    /**
     * Resolves a lifecycle string in two stages: the switch on hashCode picks at most one
     * candidate, and the value must also equal the string built in that case, which rejects other
     * strings that share the hash. The resulting index selects the enum constant, and index -1
     * logs through Logger2 and throws DecodeException. A null value fails at hashCode with a
     * NullPointerException.
     */
    private static CardLifecycleState toLifecycleState(String value) throws DecodeException {
        int step = flowCounterNext + 99;
        flowCounter = step % 128;
        int parity = step % 2;
        int index;
        // Hash cases map to indexes as follows: -1769016063 gives 0, -1881484424 gives 1,
        // -379334758 gives 2, 2089988781 gives 3, -1564332615 gives 4, and -912227312 gives 5.
        switch (value.hashCode()) {
            case -1881484424:
                {
                    long realtime = SystemClock.elapsedRealtime();
                    int length = 7 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                    int shift = 106 - TextUtils.indexOf("", "");
                    int rotation = 3 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] decoded = new Object[1];
                    decodeChars(false, "", length, shift, rotation, decoded);
                    // Equality with the built candidate confirms the hash match; a mismatch falls
                    // to index -1, the same as an unknown hash.
                    if (value.equals(((String) decoded[0]).intern())) {
                        int caseStep = flowCounter + 67;
                        flowCounterNext = caseStep % 128;
                        int caseParity = caseStep % 2;
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1769016063:
                {
                    int length = 7 - MotionEvent.axisFromString("");
                    int shift = 106 - KeyEvent.getDeadChar(0, 0);
                    int rotation = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
                    Object[] decoded = new Object[1];
                    decodeChars(false, "", length, shift, rotation, decoded);
                    if (value.equals(((String) decoded[0]).intern())) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1564332615:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    short addend = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int lengthSeed = TextUtils.indexOf("", "") - 46;
                    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 950378573;
                    int seed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1059530611;
                    byte mask = (byte) (-67 - Gravity.getAbsoluteGravity(0, 0));
                    Object[] decoded = new Object[1];
                    decodeShorts(addend, lengthSeed, offset, seed, mask, decoded);
                    if (value.equals(((String) decoded[0]).intern())) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -912227312:
                {
                    int length = 11 - TextUtils.indexOf("", '0', 0);
                    long realtime = SystemClock.elapsedRealtime();
                    int shift = 109 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int rotation = 9 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeChars(false, "", length, shift, rotation, decoded);
                    // The 53/87 ternary is only a boolean test: a match yields 53 and sets index
                    // 5, and anything else yields 87 and sets -1.
                    if ((value.equals(((String) decoded[0]).intern()) ? 53 : 87) != 53) {
                        index = -1;
                        break;
                    }
                    index = 5;
                    break;
                }
            case -379334758:
                {
                    short addend = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int lengthSeed = -46 - View.resolveSize(0, 0);
                    int offset = Gravity.getAbsoluteGravity(0, 0) - 950378604;
                    int seed = View.combineMeasuredStates(0, 0) + 1059530611;
                    byte mask = (byte) (125 - ImageFormat.getBitsPerPixel(0));
                    Object[] decoded = new Object[1];
                    decodeShorts(addend, lengthSeed, offset, seed, mask, decoded);
                    // A match yields 1 and goes on to index 2; a mismatch yields 0 and sets -1.
                    if ((value.equals(((String) decoded[0]).intern()) ? 1 : 0) != 1) {
                        index = -1;
                        break;
                    }
                    int caseStep = flowCounterNext + 25;
                    flowCounter = caseStep % 128;
                    int caseParity = caseStep % 2;
                    index = 2;
                    break;
                }
            case 2089988781:
                {
                    short addend = (short) View.MeasureSpec.getMode(0);
                    int lengthSeed = TextUtils.indexOf("", "", 0, 0) - 46;
                    int offset = -950378590 - KeyEvent.normalizeMetaState(0);
                    int seed = 1059530613 - TextUtils.getOffsetAfter("", 0);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    byte mask = (byte) (-117 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                    Object[] decoded = new Object[1];
                    decodeShorts(addend, lengthSeed, offset, seed, mask, decoded);
                    // A match yields 41, which differs from 24, so only a match sets index 3.
                    if ((value.equals(((String) decoded[0]).intern()) ? 41 : 24) != 24) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            // Hashes not listed fall here and end in the DecodeException below.
            default:
                index = -1;
                break;
        }
        // Index 0 maps to peekService, 1 to onReceive and 3 to values, while 2, 4 and 5 all map to
        // getLastUserPresentEvent, so three distinct input strings give the same state.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index == 5) {
                                return CardLifecycleState.getLastUserPresentEvent;
                            }
                            // Only index -1 reaches this point, since 0 through 5 each return
                            // above.
                            Logger2.peekService();
                            int length = 24 - KeyEvent.normalizeMetaState(0);
                            int shift = 134 - KeyEvent.normalizeMetaState(0);
                            int rotation = 70 - AndroidCharacter.getMirror('0');
                            Object[] decoded = new Object[1];
                            decodeChars(true, "", length, shift, rotation, decoded);
                            String message = ((String) decoded[0]).intern();
                            // The message is built from the tables, so it does not include the
                            // rejected value.
                            throw new DecodeException(message);
                        }
                        return CardLifecycleState.getLastUserPresentEvent;
                    }
                    return CardLifecycleState.values;
                }
                return CardLifecycleState.getLastUserPresentEvent;
            }
            return CardLifecycleState.onReceive;
        }
        return CardLifecycleState.peekService;
    }

    /**
     * Resolves a mode string the same way as toLifecycleState: the hash picks a case, equality
     * with a built candidate confirms it, and labelled blocks carry the chosen index out. Breaking
     * out of resolved keeps the index already set, breaking out of matchedFirst leads to index 0,
     * and a plain break from the switch leads to index -1. Index 1 gives peekService, 2
     * getLastUserPresentEvent and 3 hashCode, index 0 leads to onReceive, and -1 logs and throws
     * DecodeException.
     */
    private static Mode toMode(String value) throws DecodeException {
        int index;
        resolved: {
            matchedFirst: {
                switch (value.hashCode()) {
                    case -1015619173:
                        {
                            int length = 10 - TextUtils.indexOf("", "", 0, 0);
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int shift = (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 106;
                            int rotation = Color.blue(0) + 10;
                            Object[] decoded = new Object[1];
                            decodeChars(true, "", length, shift, rotation, decoded);
                            // A mismatch yields 10, which is not 82, and the plain break sends
                            // control to index -1.
                            if ((value.equals(((String) decoded[0]).intern()) ? 82 : 10) != 82) {
                                break;
                            }
                            int step = flowCounterNext + 41;
                            flowCounter = step % 128;
                            if (step % 2 != 0) {
                                index = 1;
                                break resolved;
                            }
                            // Leaving matchedFirst skips the index -1 assignment and lands on the
                            // assignment of index 0.
                            break matchedFirst;
                        }
                    case 518126018:
                        {
                            short addend = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int lengthSeed = -46 - View.combineMeasuredStates(0, 0);
                            int offset = Color.rgb(0, 0, 0) - 933601310;
                            int seed = 1059530628 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            byte mask = (byte) (-106 - View.MeasureSpec.getSize(0));
                            Object[] decoded = new Object[1];
                            decodeShorts(addend, lengthSeed, offset, seed, mask, decoded);
                            if ((value.equals(((String) decoded[0]).intern()) ? 37 : 83) != 37) {
                                break;
                            }
                            index = 3;
                            break resolved;
                        }
                    case 1350822958:
                        {
                            int length = 8 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int shift = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 102;
                            int rotation = 7 - TextUtils.getOffsetAfter("", 0);
                            Object[] decoded = new Object[1];
                            decodeChars(false, "", length, shift, rotation, decoded);
                            if (value.equals(((String) decoded[0]).intern())) {
                                int step = flowCounter + 111;
                                flowCounterNext = step % 128;
                                if (step % 2 == 0) {
                                    break matchedFirst;
                                }
                                index = 1;
                                break resolved;
                            }
                            break;
                        }
                    case 1574760332:
                        {
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            short addend = (short) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int lengthSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 46;
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int offset = -950378534
                                    + (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                            int seed = 1042753397 - Color.rgb(0, 0, 0);
                            byte mask = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 18);
                            Object[] decoded = new Object[1];
                            decodeShorts(addend, lengthSeed, offset, seed, mask, decoded);
                            // A match yields 32, which differs from 88, so only a match sets index
                            // 2.
                            if ((value.equals(((String) decoded[0]).intern()) ? 32 : 88) != 88) {
                                index = 2;
                                break resolved;
                            }
                            break;
                        }
                    default:
                        break;
                }
                // Reached by a plain break from the switch, which means no candidate matched.
                index = -1;
                break resolved;
            }
            // Reached only through break matchedFirst.
            index = 0;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index == 3) {
                        return Mode.hashCode;
                    }
                    // Only index -1 reaches here; the message is built from the tables and does
                    // not carry the rejected value.
                    Logger2.peekService();
                    short addend = (short) ExpandableListView.getPackedPositionType(0L);
                    int lengthSeed = -46 - TextUtils.getOffsetAfter("", 0);
                    int offset = -950378518 - View.getDefaultSize(0, 0);
                    int seed = 1059530662 - ImageFormat.getBitsPerPixel(0);
                    byte mask = (byte) ((android.os.Process.myTid() >> 22) + 32);
                    Object[] decoded = new Object[1];
                    decodeShorts(addend, lengthSeed, offset, seed, mask, decoded);
                    String message = ((String) decoded[0]).intern();
                    throw new DecodeException(message);
                }
                return Mode.getLastUserPresentEvent;
            }
            return Mode.peekService;
        }
        Mode mode = Mode.onReceive;
        int step = flowCounter + 89;
        flowCounterNext = step % 128;
        if (step % 2 != 0) {
            return mode;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Builds a string from the short/byte tables, using reflectively loaded helpers.
    private static void decodeShorts(short addend, int lengthSeed, int offset, int seed, byte mask, Object[] out) {
        // Returns its result through out[0] rather than a return value. The length comes from a
        // reflective helper given lengthSeed and lengthKey, or, on the table path, from shortTable
        // or byteTable. For a positive length, a second helper leaves the first character in
        // state.onReceive; each later character is the previous one plus the table entry and
        // addend XORed with mask, read from the table backwards. Any failure, including checked
        // exceptions from the helpers, leaves through sneakyThrow.
        try {
            CharState state = new CharState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = StringDecoder3.lengthKey;
            int length;
            try {
                Object[] arguments = new Object[2];
                arguments[1] = lengthKey;
                arguments[0] = lengthSeed;
                // Cache lookup by fixed id; on a miss the class comes from
                // PayloadLoader.peekService and the name from decodeMethodName, and the resolved
                // Method is stored so later calls skip that work. The index lookup further down
                // uses the same id, so whichever runs first fills the entry for both.
                Object method = PayloadLoader.methodCache.get(-279486775);
                if (method == null) {
                    int classIndex = 451 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class type = (Class) PayloadLoader.peekService(classIndex,
                            11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 33977));
                    byte start = (byte) 0;
                    byte next = (byte) (start + 1);
                    Object[] name = new Object[1];
                    decodeMethodName(start, next, (byte) -next, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    PayloadLoader.methodCache.put(-279486775, method);
                }
                // Invoking with a null receiver requires the resolved method to be static; its
                // Integer result is unboxed into length.
                length = (Integer) ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the helper in
                // InvocationTargetException; rethrowing the cause lets the helper's own exception
                // surface, and a throwable without a cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useTable;
            // A length of -1 leads to the table path only when the decode counter step is odd;
            // otherwise useTable stays 0, and a -1 length then skips the building loop and
            // produces an empty string.
            if (length == -1) {
                int step = decodeCounter + 9;
                decodeCounterNext = step % 128;
                if (step % 2 != 0) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
            } else {
                useTable = 0;
            }
            if (useTable != 0) {
                // The ternary yields 15 only when byteTable is non-null, and only then is a
                // converted copy built.
                byte[] table = StringDecoder3.byteTable;
                if ((table != null ? 15 : 82) != 82) {
                    // Each table byte is converted by a reflective int-to-byte helper under cache
                    // id -557063686, which both parity branches share.
                    int tableLength = table.length;
                    byte[] copy = new byte[tableLength];
                    int position = 0;
                    while (true) {
                        if ((position < tableLength ? 68 : 79) != 68) {
                            table = copy;
                            break;
                        }
                        int step = decodeCounter + 79;
                        decodeCounterNext = step % 128;
                        if (step % 2 == 0) {
                            byte raw = table[position];
                            byte converted;
                            try {
                                Object[] arguments = {(int) raw};
                                Object method = PayloadLoader.methodCache.get(-557063686);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) PayloadLoader.peekService((complexToFraction > 0.0F ? 1
                                            : complexToFraction == 0.0F ? 0 : -1) + 280,
                                            11 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            (char) (33453 - (ViewConfiguration.getScrollBarSize() >> 8)));
                                    byte start = (byte) 0;
                                    byte next = (byte) start;
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, next, (byte) (next - 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    PayloadLoader.methodCache.put(-557063686, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            copy[position] = converted;
                            position <<= 0;
                            continue;
                        }
                        byte raw = table[position];
                        byte converted;
                        try {
                            Object[] arguments = {(int) raw};
                            Object method = PayloadLoader.methodCache.get(-557063686);
                            if (method == null) {
                                int classIndex = 280 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long realtime = SystemClock.elapsedRealtime();
                                Class type = (Class) PayloadLoader.peekService(classIndex,
                                        11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 33452));
                                byte start = (byte) 0;
                                byte next = (byte) start;
                                Object[] name = new Object[1];
                                decodeMethodName(start, next, (byte) (next - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                PayloadLoader.methodCache.put(-557063686, method);
                            }
                            converted = (Byte) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[position] = converted;
                        position++;
                    }
                }
                // With no byte table, the length is read from shortTable at offset plus the XORed
                // index key, XORed again, plus the XORed length key; otherwise a helper turns
                // offset and indexKey into a byteTable position and the length is built the same
                // way from that byte.
                if ((table != null ? 54 : 59) != 54) {
                    // The long constant is XORed after widening and the result is cast back, so
                    // only its low 16 bits matter for a short entry and its low 8 bits for a byte,
                    // while the int cast of each key keeps the key's low 32 bits.
                    length = (short) ((short) (int) (shortTable[offset
                            + (int) (StringDecoder3.indexKey ^ 0xa2424b30f89e83f5L)] ^ 0xa2424b30f89e83f5L)
                            + (int) (StringDecoder3.lengthKey ^ 0xa2424b30f89e83f5L));
                } else {
                    byte[] bytes = StringDecoder3.byteTable;
                    int indexKey = StringDecoder3.indexKey;
                    int tableIndex;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = indexKey;
                        arguments[0] = offset;
                        Object method = PayloadLoader.methodCache.get(-279486775);
                        if (method == null) {
                            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) PayloadLoader.peekService((decDegrees > 0.0 ? 1
                                    : decDegrees == 0.0 ? 0 : -1) + 451, Color.rgb(0, 0, 0) + 16777227,
                                    (char) (33976 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)));
                            byte start = (byte) 0;
                            byte next = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(start, next, (byte) -next, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            PayloadLoader.methodCache.put(-279486775, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (bytes[tableIndex] ^ 0xa2424b30f89e83f5L)
                            + (int) (StringDecoder3.lengthKey ^ 0xa2424b30f89e83f5L));
                }
            }
            // A length of zero or less skips building, and out[0] receives an empty string.
            if (length > 0) {
                // Start position for reading: offset plus length minus 2 plus the XORed index key,
                // plus 1 on the table path; for example, with offset plus key equal to 100 and
                // length 5 it is 103, or 104 on the table path.
                int position = offset + length - 2 + (int) (StringDecoder3.indexKey ^ 0xa2424b30f89e83f5L);
                int adjustment;
                if ((useTable != 0 ? 1 : 0) != 1) {
                    adjustment = 0;
                } else {
                    int step = decodeCounter + 63;
                    decodeCounterNext = step % 128;
                    int parity = step % 2;
                    adjustment = 1;
                }
                state.values = position + adjustment;
                int stateKey = StringDecoder3.stateKey;
                Object result;
                try {
                    Object[] arguments = new Object[4];
                    arguments[3] = builder;
                    arguments[2] = stateKey;
                    arguments[1] = seed;
                    arguments[0] = state;
                    // The helper under id -385017202 receives state, seed, stateKey and builder,
                    // and returns the StringBuilder to which the first character is appended; that
                    // character becomes the base for the differences below.
                    Object method = PayloadLoader.methodCache.get(-385017202);
                    if (method == null) {
                        method = ((Class) PayloadLoader.peekService(542 - KeyEvent.getDeadChar(0, 0),
                                -16777205 - Color.rgb(0, 0, 0),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 34935)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        PayloadLoader.methodCache.put(-385017202, method);
                    }
                    result = ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.onReceive);
                // valueOf holds the previous character so each new one is produced relative to it.
                state.valueOf = state.onReceive;
                // When byteTable exists, a copy is made with each byte XORed with the low byte of
                // the constant.
                byte[] table = StringDecoder3.byteTable;
                if (table != null) {
                    int step = decodeCounter + 113;
                    decodeCounterNext = step % 128;
                    int parity = step % 2;
                    int tableLength = table.length;
                    byte[] copy = new byte[tableLength];
                    for (int i = 0; (i < tableLength ? 4 : 64) == 4; i++) {
                        copy[i] = (byte) (int) (table[i] ^ 0xa2424b30f89e83f5L);
                    }
                    table = copy;
                }
                int hasTable = table != null ? 1 : 0;
                // The count starts at 1 because the helper call above already supplied the first
                // character, so the loop adds length minus 1 more.
                state.getLastUserPresentEvent = 1;
                // For example, with a previous character of 'A' (65), an entry of 3 after its XOR,
                // addend 0 and mask 0, the next character is 65 plus 3, which is 'D', and values
                // moves down one for the next entry.
                while (state.getLastUserPresentEvent < length) {
                    // hasTable is fixed before the loop, so one string is read entirely from
                    // byteTable or entirely from shortTable.
                    if ((hasTable != 0 ? 40 : 84) != 84) {
                        byte current = (byte) (int) (StringDecoder3.byteTable[state.values--] ^ 0xa2424b30f89e83f5L);
                        // The sum is narrowed to byte before the XOR, so it wraps at 8 bits; the
                        // short branch narrows at 16 bits instead.
                        state.onReceive = (char) (state.valueOf + ((byte) (current + addend) ^ mask));
                    } else {
                        short current = (short) (int) (shortTable[state.values--] ^ 0xa2424b30f89e83f5L);
                        state.onReceive = (char) (state.valueOf + ((short) (current + addend) ^ mask));
                    }
                    builder.append(state.onReceive);
                    state.valueOf = state.onReceive;
                    state.getLastUserPresentEvent++;
                }
            }
            // Empty when the length was not positive.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            // sneakyThrow throws itself, so this throw statement never completes; writing it tells
            // the compiler the catch block ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Shifts, converts, rotates and optionally reverses the characters of the source.
    private static void decodeChars(boolean reverse, String source, int length, int shift, int rotation, Object[] out) {
        // Fills result from the source one character at a time: it adds shift, passes the sum
        // through a reflective converter with charKey, then calls a second helper on state. The
        // loop relies on that second call to advance state.onReceive, since nothing else in the
        // loop body changes it. Afterwards the array is rotated left by rotation places when
        // rotation is positive, reversed when reverse is true, and stored as a String in out[0].
        try {
            char[] chars = (char[]) ((source != null ? 0 : 1) != 1 ? source.toCharArray() : source);
            // state.onReceive serves as the loop index, state.values holds the current source
            // character, and state.getLastUserPresentEvent later holds the rotation count.
            TripleInt state = new TripleInt();
            char[] result = new char[length];
            state.onReceive = 0;
            int step = decodeCounterNext + 29;
            decodeCounter = step % 128;
            int parity = step % 2;
            while (state.onReceive < length) {
                int loopStep = decodeCounterNext + 119;
                decodeCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                state.values = chars[state.onReceive];
                // The addition happens in int arithmetic and is narrowed to char, so sums above
                // 65535 wrap.
                result[state.onReceive] = (char) (shift + state.values);
                int index = state.onReceive;
                char current = result[index];
                int charKey = StringDecoder3.charKey;
                char converted;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = charKey;
                    arguments[0] = (int) current;
                    // The converter is resolved once under cache id -94186748, and its Character
                    // result replaces the shifted character in place.
                    Object method = PayloadLoader.methodCache.get(-94186748);
                    if (method == null) {
                        method = ((Class) PayloadLoader.peekService(633 - AndroidCharacter.getMirror('0'),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 11,
                                (char) (62139 - (android.os.Process.myPid() >> 22))))
                                .getMethod("", int.class, int.class);
                        PayloadLoader.methodCache.put(-94186748, method);
                    }
                    converted = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[index] = converted;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = state;
                    arguments[0] = state;
                    // Cache id -441572938 is shared with the reversal loop, so the helper resolved
                    // here is reused there.
                    Object method = PayloadLoader.methodCache.get(-441572938);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.peekService(439 - TextUtils.getOffsetAfter("", 0),
                                60 - AndroidCharacter.getMirror('0'), (char) View.combineMeasuredStates(0, 0));
                        byte start = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(start, (byte) (start | 0x39), (byte) -1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(-441572938, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // rotation must not exceed length, or the arraycopy counts turn negative and arraycopy
            // throws IndexOutOfBoundsException; for example, "abcde" with rotation 2 becomes
            // "cdeab", and a rotation equal to length leaves the text unchanged.
            if ((rotation > 0 ? 97 : 52) == 97) {
                state.getLastUserPresentEvent = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // Both copies read from the snapshot in copy, so overwriting result cannot corrupt
                // the source of the second copy.
                System.arraycopy(copy, 0, result, length - state.getLastUserPresentEvent, state.getLastUserPresentEvent);
                System.arraycopy(copy, state.getLastUserPresentEvent, result, 0, length - state.getLastUserPresentEvent);
            }
            // Reversal runs after rotation, so with rotation 2 and reverse set, "abcde" becomes
            // "cdeab" and then "baedc".
            if (reverse) {
                int reverseStep = decodeCounterNext + 73;
                decodeCounter = reverseStep % 128;
                if (reverseStep % 2 != 0) {}
                char[] reversed = new char[length];
                state.onReceive = 0;
                while (state.onReceive < length) {
                    // Position i takes the character from length minus i minus 1, and advancing
                    // state.onReceive is again left to the helper call.
                    reversed[state.onReceive] = result[length - state.onReceive - 1];
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = state;
                        arguments[0] = state;
                        Object method = PayloadLoader.methodCache.get(-441572938);
                        if (method == null) {
                            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) PayloadLoader.peekService(439 - (decDegrees > 0.0 ? 1
                                    : decDegrees == 0.0 ? 0 : -1), MotionEvent.axisFromString("") + 13,
                                    (char) (-1 - TextUtils.indexOf("", '0', 0)));
                            byte start = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(start, (byte) (start | 0x39), (byte) -1, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(-441572938, method);
                        }
                        ((Method) method).invoke(null, arguments);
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
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the method name table.
    private static void decodeMethodName(int lengthFactor, byte startValue, byte indexBase, Object[] out) {
        // Builds a string of lengthFactor times 4 plus 1 bytes. The first byte is startValue plus
        // 65, with the starting index added when the table is null, and each later byte adds the
        // methodNameBytes entry after the running index. Every call in this class passes 0 as
        // lengthFactor, so the result is one byte long and the table is not read.
        int index = indexBase + 4;
        int size = lengthFactor * 4 + 1;
        byte[] table = methodNameBytes;
        int value = startValue + 65;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (++position == size) {
                // new String(bytes, 0) uses 0 as the high byte of every char, so each byte maps to
                // its unsigned value, 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            // index is incremented before use, so the first table entry read is at indexBase plus
            // 5.
            value += table[index];
        }
    }

    /**
     * Called first by the static initializer, so decodeMethodName sees a non-null table and skips
     * the branch that adds the index to the first byte.
     */
    static void initMethodNameTable() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 64;
    }

    /**
     * Called by the static initializer after the counters are set; decodeShorts and decodeChars
     * between them read every value set here.
     */
    static void initKeys() {
        lengthKey = -123829288;
        indexKey = -1069866268;
        byteTable = new byte[]{};
        stateKey = 944134971;
        charKey = -1524952611;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time and the original
        // throwable, checked or not, propagates unchanged; T is inferred as RuntimeException at
        // the call sites, so callers need no throws clause, and the return type exists only so
        // callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
