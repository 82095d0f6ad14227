/*
 * Parses date strings of the form year-month-day, with optional '-' separators, an optional 'T'
 * time part, optional seconds and fraction, and a zone designator, into java.util.Date. parse
 * reads fixed-width digit fields through parseDigits, probes optional separators with matchChar,
 * and finds the end of a fraction with findDigitsEnd. It then builds a non-lenient
 * GregorianCalendar in the resolved zone. Error messages and zone ids come from decodeChunk and
 * decodeString, which rebuild text from the static key tables through methods loaded by
 * PayloadLoader and cached in its methodCache. Every helper also updates the shared static
 * counters, so the static initializer must fill the tables before any text is decoded.
 */
package app.datetime;

import android.graphics.Color;
import android.graphics.ImageFormat;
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
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import app.reflect.PayloadLoader;
import app.codec2.IntPair;
import app.codec2.CharState;

/**
 * All members are static, so callers use DateParser.parse directly; the private helpers share the
 * tables and counters declared below.
 */
public final class DateParser {

    /**
     * decodeName reads this table as successive amounts to subtract after it writes the first
     * byte; initBytes sets it during class initialization.
     */
    public static byte[] nameTable;
    public static int nameSeed;
    /**
     * decodeChunk falls back to this table when key is null; each entry is XORed with a fixed long
     * mask before use and is read backward from state.position.
     */
    private static short[] keyShorts;
    /**
     * decodeChunk reads this byte table, and while it is non-null, characters come from it rather
     * than from keyShorts.
     */
    private static byte[] key;
    private static int keyBase;
    /**
     * decodeString XORs every reflected result with longKey ^ a fixed constant before narrowing it
     * to a char.
     */
    private static long longKey;
    private static int keyOffset;
    /**
     * decodeChunk passes intKey, together with lengthCode, to the reflected length lookup, and
     * mixes it into a length that is read from a table.
     */
    private static int intKey;
    /**
     * stateA and stateB are rolling counters that the decode helpers update. Each update is (other
     * + constant) % 128, and they start at 0 and 1 with only positive constants added, so both
     * stay in 0..127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * counterA and counterB are rolling counters of the same kind, updated by parse, matchChar,
     * parseDigits and findDigitsEnd. Their parity picks between equivalent branches in those
     * helpers.
     */
    private static int counterA;
    private static int counterB;
    /**
     * This is the default zone, built once in the static block from a decoded id. parse reuses it
     * for a 'Z' designator and for offset text equal to either of two decoded ids, rather than
     * creating a new zone.
     */
    private static final TimeZone timeZone;

    static {
        // The tables must be filled before the decodeChunk call below, because decodeChunk reads
        // key, keyBase, intKey and keyOffset. That is why initBytes and initKeys run first and the
        // final field timeZone is assigned last.
        initBytes();
        stateA = 0;
        stateB = 1;
        counterA = 0;
        counterB = 1;
        initKeys();
        TextUtils.getOffsetAfter("", 0);
        TextUtils.indexOf("", "", 0);
        AudioTrack.getMinVolume();
        android.os.Process.myPid();
        TextUtils.indexOf("", "");
        // decodeChunk takes a seed, a start index into the key tables, a shift and a mask applied
        // to each table entry, and a code for the text length. It delivers the resulting String
        // through the one-element array.
        int seed = 765858273 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int start = View.MeasureSpec.makeMeasureSpec(0, 0) + 591032016;
        short shift = (short) (-96 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        int lengthCode = KeyEvent.getDeadChar(0, 0) - 47;
        byte mask = (byte) (-40 - ImageFormat.getBitsPerPixel(0));
        Object[] resultBuf = new Object[1];
        decodeChunk(seed, start, shift, lengthCode, mask, resultBuf);
        // TimeZone.getTimeZone returns GMT rather than failing when it does not recognize an id,
        // so this assignment always succeeds once decoding succeeds.
        timeZone = TimeZone.getTimeZone(((String) resultBuf[0]).intern());
        int step = counterA + 81;
        counterB = step % 128;
        int parity = step % 2;
    }

    /**
     * Reads four year digits, then two month digits and two day digits, each optionally preceded
     * by '-'. Next come 'T', two hour digits, optional ':', two minute digits, optional ':', two
     * second digits with an optional '.' fraction, and finally the zone text. Malformed digits
     * raise NumberFormatException, and bad zones raise IllegalArgumentException.
     */
    public static Date parse(String date) {
        int offset = 4;
        int year = parseDigits(date, 0, 4);
        // A '-' at index 4 moves the month to index 5. For "2024-03-15" the month is read from
        // 5..7 and the day from 8..10. For "20240315" the month is read from 4..6 and the day from
        // 6..8.
        if (matchChar(date, 4, '-')) {
            offset = 5;
        }
        int monthEnd = offset + 2;
        int month = parseDigits(date, offset, monthEnd);
        if (matchChar(date, monthEnd, '-')) {
            monthEnd++;
        }
        int cursor = monthEnd + 2;
        int day = parseDigits(date, monthEnd, cursor);
        boolean hasTime = matchChar(date, cursor, 'T');
        // When no 'T' follows the day and nothing remains, the result is midnight of that date in
        // the JVM default zone; the month is converted from 1-based to 0-based. Trailing text
        // without 'T', as in "2024-03-15Z", falls through to zone parsing with a zero time.
        if (!hasTime && date.length() <= cursor) {
            // It's just the date
            return new GregorianCalendar(year, month - 1, day).getTime();
        }
        int minute;
        int second;
        int millis;
        int hour;
        // This condition is true exactly when hasTime is set; otherwise hour, minute, second and
        // millis are all 0.
        if ((hasTime ? 40 : 84) != 84) {
            // Parse time
            cursor++;
            // cursor has just stepped past 'T', so the hour occupies the next two characters.
            // Because the ':' is optional, "T1030" and "T10:30" both give hour 10 and minute 30.
            int hourEnd = cursor + 2;
            hour = parseDigits(date, cursor, hourEnd);
            if (matchChar(date, hourEnd, ':')) {
                hourEnd++;
            }
            int minuteEnd = hourEnd + 2;
            minute = parseDigits(date, hourEnd, minuteEnd);
            if (matchChar(date, minuteEnd, ':')) {
                int step = counterA + 113;
                counterB = step % 128;
                int parity = step % 2;
                minuteEnd++;
            }
            // Text after the minutes is either a zone designator ('Z', '+' or '-') or two second
            // digits. A designator leaves seconds and millis at 0 and starts zone parsing at
            // minuteEnd.
            if (date.length() > minuteEnd) {
                int step = counterA + 47;
                counterB = step % 128;
                int parity = step % 2;
                char tzDesignator = date.charAt(minuteEnd);
                if (tzDesignator != 'Z' && tzDesignator != '+' && (tzDesignator != '-' ? 0 : 1) != 1) {
                    cursor = minuteEnd + 2;
                    second = parseDigits(date, minuteEnd, cursor);
                    // Seconds 60, 61 and 62 become 59. A value of 63 or more is kept here and
                    // rejected later by the non-lenient calendar when getTime runs.
                    if ((second > 59 ? 53 : 59) != 59) {
                        int step2 = counterB + 31;
                        counterA = step2 % 128;
                        int parity2 = step2 % 2;
                        // Leap seconds are clamped to 59
                        if ((second < 63 ? 69 : 31) == 69) {
                            second = 59;
                        }
                    }
                    // Without a '.' after the seconds, millis is 0 and cursor stays just past the
                    // seconds.
                    if ((matchChar(date, cursor, '.') ? 54 : 55) != 54) {
                        millis = 0;
                    } else {
                        // Fractional seconds, at most three digits are used
                        cursor++;
                        // cursor now points at the first fraction digit, and the scan for the end
                        // starts one position later. The first fraction character is therefore
                        // checked only by parseDigits, which throws if it is not a digit.
                        int digitEnd = findDigitsEnd(date, cursor + 1);
                        int digitsEnd = Math.min(digitEnd, cursor + 3);
                        int fraction = parseDigits(date, cursor, digitsEnd);
                        // The fraction is scaled to milliseconds by the number of digits read.
                        // ".5" gives 10^2 * 5 = 500 and ".12" gives 120. ".123456" gives 123, and
                        // cursor then jumps past all six digits, so the extra precision is
                        // dropped.
                        millis = (int) (Math.pow(10.0, 3 - (digitsEnd - cursor)) * fraction);
                        cursor = digitEnd;
                    }
                } else {
                    // A designator directly after the minutes means there are no seconds field;
                    // zone parsing begins at the designator itself.
                    cursor = minuteEnd;
                    millis = 0;
                    second = 0;
                }
            } else {
                // The input ends after the minutes. The zone check below then finds no text left
                // and throws.
                cursor = minuteEnd;
                millis = 0;
                second = 0;
            }
        } else {
            hour = 0;
            millis = 0;
            minute = 0;
            second = 0;
        }
        // Extract timezone
        if (date.length() > cursor) {
            // At least one character must remain for the zone. If the time part used up the whole
            // input, control skips to the throw at the end of parse.
            char tzDesignator = date.charAt(cursor);
            TimeZone timeZone;
            // 'Z' takes the branch that uses the shared default zone.
            if ((tzDesignator == 'Z' ? 1 : 0) != 1) {
                // Any designator other than 'Z', '+' or '-' is rejected. The message is a decoded
                // prefix, the offending character and a decoded suffix.
                if ((tzDesignator != '+' ? 62 : 44) == 62 && tzDesignator != '-') {
                    StringBuilder builder = new StringBuilder();
                    long uptime = SystemClock.uptimeMillis();
                    Object[] prefix = new Object[1];
                    decodeChunk((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 765858274,
                            591032050 - (android.os.Process.myPid() >> 22),
                            (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 82),
                            Color.argb(0, 0, 0, 0) - 21,
                            (byte) (-119 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), prefix);
                    StringBuilder message = builder.append(((String) prefix[0]).intern()).append(tzDesignator);
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] suffix = new Object[1];
                    decodeChunk((android.os.Process.myTid() >> 22) + 765858241,
                            591032078 - KeyEvent.getDeadChar(0, 0),
                            (short) (TextUtils.getCapsMode("", 0, 0) + 1),
                            ExpandableListView.getPackedPositionGroup(0L) - 49,
                            (byte) (-71 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), suffix);
                    String text = message.append(((String) suffix[0]).intern()).toString();
                    throw new IllegalArgumentException(text);
                }
                // The offset text is kept whole from the designator to the end of the input, for
                // example "+05:30".
                String timeZoneID = date.substring(cursor);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] firstMatch = new Object[1];
                decodeChunk(765858245 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        591032012 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (short) (50 - View.MeasureSpec.getMode(0)),
                        -44 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) - 22), firstMatch);
                // Offset text that exactly equals either of two decoded ids maps straight to the
                // shared default zone, without a lookup.
                if (!((String) firstMatch[0]).intern().equals(timeZoneID)) {
                    Object[] secondMatch = new Object[1];
                    decodeString("", (ViewConfiguration.getTapTimeout() >> 16) + 29917, secondMatch);
                    if (!((String) secondMatch[0]).intern().equals(timeZoneID)) {
                        StringBuilder builder = new StringBuilder();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Object[] prefix = new Object[1];
                        decodeChunk(765858274 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                574254800 - Color.rgb(0, 0, 0),
                                (short) (Drawable.resolveOpacity(0, 0) - 96),
                                -47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (byte) (TextUtils.indexOf("", '0', 0) - 38), prefix);
                        // Any other offset is looked up as a decoded prefix followed by the offset
                        // text.
                        String fullId = builder.append(((String) prefix[0]).intern()).append(timeZoneID).toString();
                        timeZone = TimeZone.getTimeZone(fullId);
                        String id = timeZone.getID();
                        // getTimeZone returns GMT instead of failing for an id it cannot parse, so
                        // comparing the returned id with the requested one detects a rejected
                        // offset.
                        if (!id.equals(fullId)) {
                            int step = counterB + 79;
                            counterA = step % 128;
                            int parity = step % 2;
                            Object[] removed = new Object[1];
                            decodeString("", 30553 - Color.blue(0), removed);
                            // The returned id may differ from fullId only by a decoded substring.
                            // Removing every occurrence of that substring before comparing accepts
                            // that form. Any other difference throws, and the message holds both
                            // the requested id and the returned id.
                            if (!id.replace(((String) removed[0]).intern(), "").equals(fullId)) {
                                StringBuilder messageBuilder = new StringBuilder();
                                Object[] messagePrefix = new Object[1];
                                decodeChunk(765858279 - (android.os.Process.myPid() >> 22),
                                        591032018 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (short) (-56 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        Color.red(0) - 17,
                                        (byte) (-65 - TextUtils.getOffsetAfter("", 0)), messagePrefix);
                                StringBuilder message = messageBuilder.append(((String) messagePrefix[0]).intern())
                                        .append(fullId);
                                float minVolume = AudioTrack.getMinVolume();
                                Object[] messageMiddle = new Object[1];
                                decodeString("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13367,
                                        messageMiddle);
                                String text = message.append(((String) messageMiddle[0]).intern())
                                        .append(timeZone.getID()).toString();
                                throw new IllegalArgumentException(text);
                            }
                        }
                    } else {
                        timeZone = DateParser.timeZone;
                    }
                } else {
                    timeZone = DateParser.timeZone;
                }
            } else {
                int step = counterB + 91;
                counterA = step % 128;
                if (step % 2 != 0) {
                    timeZone = DateParser.timeZone;
                    try {
                        int trap = 96 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    timeZone = DateParser.timeZone;
                }
            }
            // With setLenient(false), getTime throws IllegalArgumentException for out-of-range
            // fields such as month 13 or second 63, instead of rolling them into the next unit.
            // MONTH is 0-based, hence month - 1.
            Calendar calendar = new GregorianCalendar(timeZone);
            calendar.setLenient(false);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DATE, day);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, second);
            calendar.set(Calendar.MILLISECOND, millis);
            return calendar.getTime();
        }
        // This point is reached only when a 'T' time part was parsed and no characters remain for
        // the zone. The exception message comes from decodeString.
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] missingZone = new Object[1];
        decodeString("", (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 21222, missingZone);
        String text = ((String) missingZone[0]).intern();
        throw new IllegalArgumentException(text);
    }

    /**
     * Returns true only when idx is inside the string and the character there equals ch. An index
     * at or past the end returns false instead of throwing, so callers can probe for optional
     * separators at the end of the input.
     */
    private static boolean matchChar(String str, int idx, char ch) {
        if ((idx < str.length() ? 73 : 20) != 20) {
            int step = counterB + 125;
            counterA = step % 128;
            int parity = step % 2;
            char current = str.charAt(idx);
            if (parity != 0) {
                int marker;
                try {
                    int trap = 50 / 0;
                    marker = current == ch ? 0 : 58;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 58) {
                    return false;
                }
            } else if (current != ch) {
                return false;
            }
            int step2 = counterA + 51;
            counterB = step2 % 128;
            if ((step2 % 2 == 0 ? 87 : 41) != 87) {
                return true;
            }
            try {
                int trap = 8 / 0;
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    /**
     * Parses the decimal digits in [beginIdx, endIdx) as a non-negative int. A negative beginIdx,
     * an endIdx past the end, or beginIdx > endIdx leaves the labeled block and throws
     * NumberFormatException carrying the whole input.
     */
    private static int parseDigits(String str, int beginIdx, int endIdx) throws NumberFormatException {
        int counter = DateParser.counterB;
        int step = counter + 27;
        counterA = step % 128;
        check: {
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                if (beginIdx < 0) {
                    break check;
                }
            } else {
                try {
                    int trap = 5 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (beginIdx < 0) {
                    break check;
                }
            }
            counter += 83;
            counterA = counter % 128;
            if (counter % 2 != 0) {
                int length = str.length();
                try {
                    int trap = 31 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (endIdx > length) {
                    break check;
                }
            } else if ((endIdx <= str.length() ? 54 : 75) != 54) {
                break check;
            }
            if (beginIdx <= endIdx) {
                // Digits are accumulated as a negative number
                int curIdx;
                int result;
                // An empty range (beginIdx == endIdx) skips the first-digit step and returns 0.
                if ((beginIdx < endIdx ? 1 : 0) != 1) {
                    curIdx = beginIdx;
                    result = 0;
                } else {
                    curIdx = beginIdx + 1;
                    int digit = Character.digit(str.charAt(beginIdx), 10);
                    // Character.digit with radix 10 also accepts Unicode decimal digits from other
                    // scripts. Any other character throws with a decoded prefix followed by the
                    // requested substring.
                    if (digit < 0) {
                        StringBuilder builder = new StringBuilder();
                        int seed = (ViewConfiguration.getTapTimeout() >> 16) + 765858275;
                        int start = (ViewConfiguration.getTouchSlop() >> 8) + 591032078;
                        short shift = (short) (60 - TextUtils.indexOf("", "", 0));
                        int lengthCode = ExpandableListView.getPackedPositionGroup(0L) - 34;
                        byte mask = (byte) (-66 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        Object[] prefix = new Object[1];
                        decodeChunk(seed, start, shift, lengthCode, mask, prefix);
                        String message = builder.append(((String) prefix[0]).intern())
                                .append(str.substring(beginIdx, endIdx)).toString();
                        throw new NumberFormatException(message);
                    }
                    // Digits are accumulated as a negative number, because the negative int range
                    // reaches one further than the positive range. For "2024" the value goes -2,
                    // -20, -202, -2024, and the final negation returns 2024.
                    result = -digit;
                    int step2 = counterA + 111;
                    DateParser.counterB = step2 % 128;
                    int parity = step2 % 2;
                }
                while ((curIdx < endIdx ? 17 : 64) != 64) {
                    int step2 = counterA + 7;
                    DateParser.counterB = step2 % 128;
                    int parity = step2 % 2;
                    int nextIdx = curIdx + 1;
                    int digit = Character.digit(str.charAt(curIdx), 10);
                    if (digit >= 0) {
                        result = result * 10 - digit;
                        curIdx = nextIdx;
                        continue;
                    }
                    StringBuilder builder = new StringBuilder();
                    long uptime = SystemClock.uptimeMillis();
                    int seed = 765858276 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                    int start = 591032077 - TextUtils.indexOf("", '0', 0, 0);
                    long uptime2 = SystemClock.uptimeMillis();
                    short shift = (short) ((uptime2 < 0L ? -1 : uptime2 == 0L ? 0 : 1) + 59);
                    int lengthCode = AndroidCharacter.getMirror('0') - 82;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    byte mask = (byte) (-65 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                    Object[] prefix = new Object[1];
                    decodeChunk(seed, start, shift, lengthCode, mask, prefix);
                    String message = builder.append(((String) prefix[0]).intern())
                            .append(str.substring(beginIdx, endIdx)).toString();
                    throw new NumberFormatException(message);
                }
                int step2 = DateParser.counterB + 55;
                counterA = step2 % 128;
                int parity = step2 % 2;
                return -result;
            }
        }
        throw new NumberFormatException(str);
    }

    /**
     * Walks forward from beginIdx and returns the index of the first character that fails the
     * digit test, or str.length() if the scan reaches the end. A beginIdx at or past the end
     * returns the length at once.
     */
    private static int findDigitsEnd(String str, int beginIdx) {
        while (beginIdx < str.length()) {
            int step = counterA + 99;
            counterB = step % 128;
            int parity = step % 2;
            char curChar = str.charAt(beginIdx);
            // A character below '0' ends the digit run whichever parity branch follows.
            if (curChar < '0') {
                return beginIdx;
            }
            int step2 = counterB + 119;
            int next = step2 % 128;
            counterA = next;
            if (step2 % 2 != 0 ? (curChar > 'N' ? 0 : 1) == 0 : curChar > '9') {
                return beginIdx;
            }
            beginIdx++;
            next += 47;
            counterB = next % 128;
            int parity2 = next % 2;
        }
        return str.length();
    }

    /**
     * Builds a String from the chars of s, using a start value given by offset. Each char is
     * passed to a reflected method along with the shared IntPair, and the long it returns is XORed
     * with the longKey mask. The method is void, so the result goes into cache[0]. Any failure is
     * rethrown unchecked.
     */
    private static void decodeString(String s, int offset, Object[] cache) {
        try {
            char[] data = (char[]) ((s != null ? 19 : 29) != 19 ? s : s.toCharArray());
            IntPair idx = new IntPair();
            // idx.first carries the offset into the reflected calls, and idx.second is the
            // position shared by both loops.
            idx.first = offset;
            int length = data.length;
            long[] longBuf = new long[length];
            idx.second = 0;
            int step = stateB + 63;
            stateA = step % 128;
            int parity = step % 2;
            // Only the reflected advance call below changes idx.second, so this loop ends only
            // because that call moves it forward.
            while ((idx.second < data.length ? 80 : 14) != 14) {
                int pos = idx.second;
                char c = data[idx.second];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = idx;
                    args[1] = idx;
                    args[0] = (int) c;
                    // Each reflected method is looked up once per int key in
                    // PayloadLoader.methodCache and reused afterward. On a miss, the class comes
                    // from PayloadLoader.loadClass, the method name from decodeName, and the
                    // Method is stored back under the same key.
                    Object method = PayloadLoader.methodCache.get(-311674080);
                    if (method == null) {
                        Class loaded = (Class) PayloadLoader.loadClass(KeyEvent.getDeadChar(0, 0) + 439,
                                12 - View.MeasureSpec.getMode(0), (char) KeyEvent.keyCodeFromString(""));
                        byte nameOffset = (byte) 0;
                        byte nameLength = (byte) nameOffset;
                        Object[] name = new Object[1];
                        decodeName(nameOffset, nameLength, (byte) nameLength, name);
                        method = loaded.getMethod((String) name[0], int.class, Object.class, Object.class);
                        PayloadLoader.methodCache.put(-311674080, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. Rethrowing getCause passes the target's own
                    // exception up, and the outer catch rethrows it unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                longBuf[pos] = value ^ (longKey ^ 0x986500ddf4598a4dL);
                // Advance to the next character
                try {
                    Object[] args = new Object[2];
                    args[1] = idx;
                    args[0] = idx;
                    Object method = PayloadLoader.methodCache.get(624724294);
                    if (method == null) {
                        Class loaded = (Class) PayloadLoader.loadClass(291 - ExpandableListView.getPackedPositionType(0L),
                                11 - (ViewConfiguration.getTapTimeout() >> 16), (char) View.resolveSize(0, 0));
                        byte nameOffset = (byte) 0;
                        byte nameLength = (byte) nameOffset;
                        Object[] name = new Object[1];
                        decodeName(nameOffset, nameLength, (byte) (nameLength + 3), name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(624724294, method);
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
            char[] buf = new char[length];
            // The position is reset so that the second pass visits the same indices as the first.
            idx.second = 0;
            while ((idx.second < data.length ? 0 : 1) != 1) {
                int step2 = stateA + 31;
                stateB = step2 % 128;
                int parity2 = step2 % 2;
                // Narrowing to char keeps only the low 16 bits of each stored long.
                buf[idx.second] = (char) (int) longBuf[idx.second];
                try {
                    Object[] args = new Object[2];
                    args[1] = idx;
                    args[0] = idx;
                    Object method = PayloadLoader.methodCache.get(624724294);
                    if (method == null) {
                        Class loaded = (Class) PayloadLoader.loadClass(291 - KeyEvent.keyCodeFromString(""),
                                11 - TextUtils.getOffsetBefore("", 0), (char) (android.os.Process.myPid() >> 22));
                        byte nameOffset = (byte) 0;
                        byte nameLength = (byte) nameOffset;
                        Object[] name = new Object[1];
                        decodeName(nameOffset, nameLength, (byte) (nameLength + 3), name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(624724294, method);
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
            String decoded = new String(buf);
            int step3 = stateA + 39;
            stateB = step3 % 128;
            int parity3 = step3 % 2;
            cache[0] = decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a String whose length comes from a reflected lookup on lengthCode and intKey, or from
     * the key tables when that lookup returns -1. The first character comes from a reflected call
     * that receives state, seed, keyOffset and sb. Each later character is the previous one plus a
     * transformed table entry, read backward from state.position. The result goes into cache[0],
     * and a length of 0 or less yields an empty string.
     */
    private static void decodeChunk(int seed, int start, short shift, int lengthCode, byte mask, Object[] cache) {
        try {
            CharState state = new CharState();
            StringBuilder sb = new StringBuilder();
            int lengthKey = DateParser.intKey;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = lengthCode;
                Object method = PayloadLoader.methodCache.get(-279486775);
                if (method == null) {
                    Class loaded = (Class) PayloadLoader.loadClass(451 - View.getDefaultSize(0, 0),
                            11 - (ViewConfiguration.getTouchSlop() >> 8), (char) (-16743240 - Color.rgb(0, 0, 0)));
                    byte nameOffset = (byte) 0;
                    byte nameLength = (byte) nameOffset;
                    Object[] name = new Object[1];
                    decodeName(nameOffset, nameLength, (byte) (nameLength | 0x27), name);
                    method = loaded.getMethod((String) name[0], int.class, int.class);
                    PayloadLoader.methodCache.put(-279486775, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int delta;
            // A lookup result of -1 means the real length must be read from the key tables at
            // start.
            if (count == -1) {
                delta = 1;
            } else {
                delta = 0;
            }
            if (delta != 0) {
                // Length is stored in the key table
                byte[] keyBytes = DateParser.key;
                // This loop passes each key byte through a reflected transform into a fresh copy.
                // Only the local keyBytes changes; the null check that follows is what chooses
                // between key and keyShorts.
                if (keyBytes != null) {
                    int length = keyBytes.length;
                    byte[] copy = new byte[length];
                    for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                        int step = stateA + 23;
                        stateB = step % 128;
                        int parity = step % 2;
                        byte raw = keyBytes[i];
                        byte decoded;
                        try {
                            Object[] args = {(int) raw};
                            Object method = PayloadLoader.methodCache.get(-557063686);
                            if (method == null) {
                                int classId = 280 - TextUtils.getTrimmedLength("");
                                int classLength = TextUtils.indexOf("", "", 0, 0) + 11;
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class loaded = (Class) PayloadLoader.loadClass(classId, classLength,
                                        (char) (33454
                                        - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)));
                                byte nameOffset = (byte) 0;
                                byte nameLength = (byte) nameOffset;
                                Object[] name = new Object[1];
                                decodeName(nameOffset, nameLength, (byte) (nameLength | 0x28), name);
                                method = loaded.getMethod((String) name[0], int.class);
                                PayloadLoader.methodCache.put(-557063686, method);
                            }
                            decoded = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[i] = decoded;
                    }
                    keyBytes = copy;
                }
                if (keyBytes != null) {
                    int step = stateA + 55;
                    stateB = step % 128;
                    int value;
                    // Both parity branches take the index returned by the reflected lookup on
                    // start and keyBase, and mix the key entry there with intKey to form the
                    // length.
                    if (step % 2 == 0) {
                        byte[] table = DateParser.key;
                        int baseKey = DateParser.keyBase;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = baseKey;
                            args[0] = start;
                            Object method = PayloadLoader.methodCache.get(-279486775);
                            if (method == null) {
                                Class loaded = (Class) PayloadLoader.loadClass(TextUtils.lastIndexOf("", '0') + 452,
                                        Color.green(0) + 11, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 33976));
                                byte nameOffset = (byte) 0;
                                byte nameLength = (byte) nameOffset;
                                Object[] name = new Object[1];
                                decodeName(nameOffset, nameLength, (byte) (nameLength | 0x27), name);
                                method = loaded.getMethod((String) name[0], int.class, int.class);
                                PayloadLoader.methodCache.put(-279486775, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        value = (byte) (int) (table[tableIndex] + -6754753817400671243L)
                                << (int) (DateParser.intKey * -6754753817400671243L);
                    } else {
                        byte[] table = DateParser.key;
                        int baseKey = DateParser.keyBase;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = baseKey;
                            args[0] = start;
                            Object method = PayloadLoader.methodCache.get(-279486775);
                            if (method == null) {
                                Class loaded = (Class) PayloadLoader.loadClass(451
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        TextUtils.lastIndexOf("", '0') + 12,
                                        (char) (KeyEvent.getDeadChar(0, 0) + 33976));
                                byte nameOffset = (byte) 0;
                                byte nameLength = (byte) nameOffset;
                                Object[] name = new Object[1];
                                decodeName(nameOffset, nameLength, (byte) (nameLength | 0x27), name);
                                method = loaded.getMethod((String) name[0], int.class, int.class);
                                PayloadLoader.methodCache.put(-279486775, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        value = (byte) (int) (table[tableIndex] ^ 0xa2424b30f89e83f5L)
                                + (int) (DateParser.intKey ^ 0xa2424b30f89e83f5L);
                    }
                    count = (byte) value;
                } else {
                    // Without a byte table, the length comes from keyShorts at start plus the
                    // unmasked keyBase, adjusted by intKey.
                    count = (short) ((short) (int) (keyShorts[start
                            + (int) (DateParser.keyBase ^ 0xa2424b30f89e83f5L)] ^ 0xa2424b30f89e83f5L)
                            + (int) (DateParser.intKey ^ 0xa2424b30f89e83f5L));
                }
            }
            if (count > 0) {
                // Characters are read backward, so position starts near the end of the chunk:
                // start + count - 2 plus the unmasked keyBase, plus one more when the length came
                // from the tables.
                state.position = start + count - 2 + (int) (DateParser.keyBase ^ 0xa2424b30f89e83f5L)
                        + (delta != 0 ? 1 : 0);
                int offsetKey = DateParser.keyOffset;
                Object first;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = offsetKey;
                    args[1] = seed;
                    args[0] = state;
                    Object method = PayloadLoader.methodCache.get(-385017202);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        int classId = 543 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                        int classLength = TextUtils.getCapsMode("", 0, 0) + 11;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) PayloadLoader.loadClass(classId, classLength,
                                (char) (34935 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        PayloadLoader.methodCache.put(-385017202, method);
                    }
                    // The reflected call sets state.current to the first character. Its return
                    // value is used as the builder that receives it.
                    first = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) first).append(state.current);
                state.previous = state.current;
                byte[] keyBytes = DateParser.key;
                if (keyBytes != null) {
                    int step = stateB + 33;
                    int next = stateA = step % 128;
                    int parity = step % 2;
                    int length = keyBytes.length;
                    byte[] copy = new byte[length];
                    int step2 = next + 123;
                    stateB = step2 % 128;
                    int parity2 = step2 % 2;
                    int i = 0;
                    while (i < length) {
                        int step3 = stateB + 97;
                        stateA = step3 % 128;
                        if ((step3 % 2 != 0 ? 0 : 1) != 1) {
                            copy[i] = (byte) (int) (keyBytes[i] & 0xa2424b30f89e83f5L);
                            i--;
                            continue;
                        }
                        copy[i] = (byte) (int) (keyBytes[i] ^ 0xa2424b30f89e83f5L);
                        i++;
                    }
                    keyBytes = copy;
                }
                // useBytes is 1 when key is non-null. The loop below then reads byte entries;
                // otherwise it reads keyShorts.
                int useBytes = (keyBytes != null ? 0 : 1) != 1 ? 1 : 0;
                // Each character is a delta from the previous one
                state.count = 1;
                // count includes the first character, so count - 1 more characters are produced.
                // For example, with a previous char of 97 and an unmasked entry of 5, shift -3 and
                // mask 0, the value (5 - 3) ^ 0 = 2 gives char 99.
                while ((state.count < count ? 0 : 1) != 1) {
                    if (useBytes != 0) {
                        int step = stateB + 79;
                        stateA = step % 128;
                        int parity = step % 2;
                        byte keyByte = (byte) (int) (DateParser.key[state.position--] ^ 0xa2424b30f89e83f5L);
                        state.current = (char) (state.previous + ((byte) (keyByte + shift) ^ mask));
                    } else {
                        short keyShort = (short) (int) (keyShorts[state.position--] ^ 0xa2424b30f89e83f5L);
                        state.current = (char) (state.previous + ((short) (keyShort + shift) ^ mask));
                    }
                    sb.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // When count was 0 or less, sb is still empty here.
            cache[0] = sb.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes size = 1 - 2 * length bytes. The first byte is 105 - base, and each later byte
     * subtracts the next table entry from the previous byte. With length 0, as every caller
     * passes, the result is a single byte, 105 - base, so base alone selects the name.
     */
    private static void decodeName(int offset, short length, short base, Object[] out) {
        int current = 4 - offset * 4;
        int size = 1 - length * 2;
        byte[] table = nameTable;
        int value = 105 - base;
        byte[] bytes = new byte[size];
        build: {
            int delta;
            int written;
            int index;
            if (table == null) {
                delta = size;
                written = 0;
                index = current;
            } else {
                int first = 0;
                index = current;
                current = value;
                written = first + 1;
                bytes[first] = (byte) current;
                if (written == size) {
                    break build;
                }
                delta = table[index];
            }
            while (true) {
                current += -delta;
                index++;
                int at = written;
                written = at + 1;
                bytes[at] = (byte) current;
                if (written == size) {
                    break;
                }
                delta = table[index];
            }
        }
        // The hibyte constructor String(byte[], int) with 0 makes each char equal to the unsigned
        // value of its byte.
        out[0] = new String(bytes, 0);
    }

    /**
     * The static initializer calls this before anything can reach decodeName.
     */
    static void initBytes() {
        nameTable = new byte[]{};
        nameSeed = 241;
    }

    /**
     * Sets the key material that decodeChunk and decodeString read. It must run before the static
     * initializer decodes the default zone id.
     */
    static void initKeys() {
        longKey = -7601010390493629898L;
        intKey = -123829305;
        keyBase = 609948353;
        key = new byte[]{};
        keyOffset = 717712787;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape from methods that do not declare it.
     * The RuntimeException return type lets callers write "throw rethrow(t)", so the compiler sees
     * that the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
