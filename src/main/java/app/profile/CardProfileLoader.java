/*
 * Turns a DataObject group into an ApplicationInfo2. The name and the activation type are read
 * with setNotSelected, and the label, hint and extra with onReceive. Each value is read under a
 * key string that the private char-table decoder first rebuilds. That decoder runs each table
 * character through three helper methods loaded by reflection via PayloadLoader and cached in its
 * methodCache: one maps the character to a long, one mixes it with position, the getMin seed and a
 * key char, and one advances a shared CountBox index. The helper method names come from the
 * byte-table builder.
 */
package app.profile;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.codec10.DataException;
import app.codec10.DataObject;
import app.codec2.CountBox;
import app.emv.format.DecodeException;
import app.reflect.PayloadLoader;

public final class CardProfileLoader {

    /**
     * Byte table read by the short-argument name builder; initTables assigns it.
     */
    public static byte[] getMax;

    /**
     * Its low bit becomes the first argument when a helper method name is built; it ends as 175
     * after class initialization.
     */
    public static int length;

    private static int PlaceComponentResult;

    private static int arraysPush;

    private static int pushValue;

    private static int values;

    /**
     * Source characters for the key decoder, indexed from each call's offset.
     */
    private static char[] postInvalidate;

    /**
     * Seed passed as the third argument to the mixing helper for every character.
     */
    private static long getMin;

    static {
        length = 0;
        // initTables runs after the zero assignment above, so length ends at 175.
        initTables();
        PlaceComponentResult = 0;
        arraysPush = 1;
        pushValue = 0;
        values = 1;
        postInvalidate = new char[]{};
        getMin = -329338961406425104L;
    }

    /** Creates an {@link ApplicationInfo2} instance from the given data object. */
    public static ApplicationInfo2 valueOf(DataObject group) throws DataException, DecodeException {
        int next = values + 89;
        pushValue = next % 128;
        int parity = next % 2;
        // Each key is described by an offset, a key char and a length taken from fixed platform
        // results: normalizeMetaState(0) is 0, getBitsPerPixel(0) is -1 so the char is 0, and '0'
        // mirrors to itself, so the length is 50 - 48 = 2.
        int nameOffset = KeyEvent.normalizeMetaState(0);
        char nameKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        int nameLength = 50 - AndroidCharacter.getMirror('0');
        Object[] nameKeyName = new Object[1];
        valueOf(nameOffset, nameKey, nameLength, nameKeyName);
        String name = group.setNotSelected(((String) nameKeyName[0]).intern());
        ActivationMethodType activationMethodType;
        try {
            // getOffsetBefore on an empty string at 0 returns 0 and getAbsoluteGravity(0, 0)
            // returns 0, giving offset 2 and length 4; a positive uptime makes the key char 0.
            int typeOffset = 2 - TextUtils.getOffsetBefore("", 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            char typeKey = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            int typeLength = Gravity.getAbsoluteGravity(0, 0) + 4;
            Object[] typeKeyName = new Object[1];
            valueOf(typeOffset, typeKey, typeLength, typeKeyName);
            // An IllegalArgumentException anywhere in this block, including from this mapping,
            // becomes the DecodeException below.
            activationMethodType = ActivationMethodType.getLastUserPresentEvent(
                    group.setNotSelected(((String) typeKeyName[0]).intern()));
        } catch (IllegalArgumentException e) {
            // The message is a decoded prefix followed by the raw value stored under a second
            // decoded key, so the caller sees the text that failed to map.
            StringBuilder builder = new StringBuilder();
            // lastIndexOf on an empty string is -1, so the offset is 6; myPid() >> 22 is 0 for ids
            // below 2^22, so the key is 32496.
            int messageOffset = 5 - TextUtils.lastIndexOf("", '0');
            char messageKey = (char) (32496 - (android.os.Process.myPid() >> 22));
            int messageLength = TextUtils.getOffsetBefore("", 0) + 30;
            Object[] messageText = new Object[1];
            valueOf(messageOffset, messageKey, messageLength, messageText);
            StringBuilder append = builder.append(((String) messageText[0]).intern());
            int keyOffset = 1 - (byte) KeyEvent.getModifierMetaStateMask();
            char keyKey = (char) Color.argb(0, 0, 0, 0);
            int keyLength = 4 - Color.alpha(0);
            Object[] keyName = new Object[1];
            valueOf(keyOffset, keyKey, keyLength, keyName);
            String message = append.append(group.setNotSelected(((String) keyName[0]).intern())).toString();
            throw new DecodeException(message);
        }
        // Thread time is not negative, so the sign term is 1 and the offset 36; rgb(0, 0, 0) is
        // -16777216, so the length is 4.
        long threadTime = SystemClock.currentThreadTimeMillis();
        int labelOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 35;
        char labelKey = (char) (TextUtils.indexOf("", "", 0) + 27050);
        int labelLength = Color.rgb(0, 0, 0) + 16777220;
        Object[] labelKeyName = new Object[1];
        valueOf(labelOffset, labelKey, labelLength, labelKeyName);
        // Label, hint and extra use onReceive with null as the second argument, unlike name and
        // type.
        String label = group.onReceive(((String) labelKeyName[0]).intern(), null);
        // getCapsMode with no requested modes returns 0, giving offset 40; indexOf on empty
        // strings is 0, so the length is 5.
        int hintOffset = TextUtils.getCapsMode("", 0, 0) + 40;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char hintKey = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int hintLength = 5 - TextUtils.indexOf("", "", 0, 0);
        Object[] hintKeyName = new Object[1];
        valueOf(hintOffset, hintKey, hintLength, hintKeyName);
        String hint = group.onReceive(((String) hintKeyName[0]).intern(), null);
        float pointLength = PointF.length(0.0F, 0.0F);
        // The zero vector has length 0, so the offset is 45; blue(0) is 0, so the length is 5.
        int extraOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 45;
        char extraKey = (char) TextUtils.getCapsMode("", 0, 0);
        int extraLength = 5 - Color.blue(0);
        Object[] extraKeyName = new Object[1];
        valueOf(extraOffset, extraKey, extraLength, extraKeyName);
        String extra = group.onReceive(((String) extraKeyName[0]).intern(), null);
        ApplicationInfo2 applicationInfo2 = new ApplicationInfo2(name, activationMethodType, label, hint, extra);
        // values is never reassigned after initialization, so this always yields pushValue 102.
        int after = values + 101;
        pushValue = after % 128;
        int afterParity = after % 2;
        return applicationInfo2;
    }

    /** Decodes a string from the char table through reflectively loaded helpers; the result goes to out[0]. */
    private static void valueOf(int offset, char key, int count, Object[] out) {
        try {
            // The box holds the loop index; only the reflective helper invoked with the box
            // advances it, so both loops rely on that call to end.
            CountBox box = new CountBox();
            long[] mixed = new long[count];
            box.getLastUserPresentEvent = 0;
            // Runs while the index is below count; count 0 skips both loops and yields an empty
            // string.
            while ((box.getLastUserPresentEvent < count ? 43 : 19) != 19) {
                // PlaceComponentResult starts at 0 and is only reset to arraysPush + 17 modulo
                // 128, with arraysPush left odd, so it stays even while calls do not interleave; 0
                // + 89 = 89 is odd and sends control to the additive path.
                int step = PlaceComponentResult + 89;
                arraysPush = step % 128;
                if (step % 2 == 0) {
                    int index = box.getLastUserPresentEvent;
                    // This path indexes the table with offset shifted right by the index instead
                    // of offset plus the index.
                    char source = postInvalidate[offset >>> box.getLastUserPresentEvent];
                    long sourceValue;
                    try {
                        Object[] args = {(int) source};
                        // Each helper is looked up once per id and stored in methodCache, so later
                        // characters and calls skip peekService and getMethod.
                        Object method = PayloadLoader.methodCache.get(1642956616);
                        if (method == null) {
                            int classId = KeyEvent.getDeadChar(0, 0) + 439;
                            int classLength = 12 - View.getDefaultSize(0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class loaded = (Class) PayloadLoader.peekService(classId, classLength,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            // With length 175 the builder gets 1, -1 and 0; byte arguments select
                            // the short overload because byte does not widen to char.
                            byte first = (byte) (length & 1);
                            byte second = (byte) -first;
                            Object[] methodName = new Object[1];
                            valueOf(first, second, (byte) (second + 1), methodName);
                            method = loaded.getMethod((String) methodName[0], int.class);
                            PayloadLoader.methodCache.put(1642956616, method);
                        }
                        sourceValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps helper exceptions in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = box.getLastUserPresentEvent;
                    long seed = getMin;
                    long mixedValue;
                    try {
                        // The mixing helper receives the first helper's value, the index as a
                        // long, the getMin seed and the key as an int.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = sourceValue;
                        Object method = PayloadLoader.methodCache.get(-742196087);
                        if (method == null) {
                            int classId = (android.os.Process.myTid() >> 22) + 520;
                            int classLength = (ViewConfiguration.getScrollBarSize() >> 8) + 12;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class loaded = (Class) PayloadLoader.peekService(classId, classLength,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] methodName = new Object[1];
                            valueOf(first, second, (byte) (second + 1), methodName);
                            method = loaded.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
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
                    mixed[index] = mixedValue;
                    try {
                        Object[] args = new Object[2];
                        // The box is both arguments; continue skips the additive path, and the
                        // loop condition then reads the advanced index.
                        args[1] = box;
                        args[0] = box;
                        Object method = PayloadLoader.methodCache.get(-561576784);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) PayloadLoader.peekService(553 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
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
                int index = box.getLastUserPresentEvent;
                // Additive path: key character i comes from table slot offset + i.
                char source = postInvalidate[offset + box.getLastUserPresentEvent];
                long sourceValue;
                try {
                    Object[] args = {(int) source};
                    Object method = PayloadLoader.methodCache.get(1642956616);
                    if (method == null) {
                        // indexOf of a missing char in an empty string is -1, so the id is 439;
                        // the sign of elapsedRealtime minus 1 gives char 0.
                        int classId = 438 - TextUtils.indexOf("", '0');
                        int classLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class loaded = (Class) PayloadLoader.peekService(classId, classLength,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
                        byte first = (byte) (length & 1);
                        byte second = (byte) -first;
                        Object[] methodName = new Object[1];
                        // Same name arguments as the other path, so both resolve the helper cached
                        // under id 1642956616.
                        valueOf(first, second, (byte) (second + 1), methodName);
                        method = loaded.getMethod((String) methodName[0], int.class);
                        PayloadLoader.methodCache.put(1642956616, method);
                    }
                    sourceValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = box.getLastUserPresentEvent;
                long seed = getMin;
                long mixedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = sourceValue;
                    Object method = PayloadLoader.methodCache.get(-742196087);
                    if (method == null) {
                        // An empty string trims to 0 and a missing char indexes to -1, giving id
                        // 520 and char 0.
                        Class loaded = (Class) PayloadLoader.peekService(520 - TextUtils.getTrimmedLength(""),
                                12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        Object[] methodName = new Object[1];
                        valueOf(first, second, (byte) (second + 1), methodName);
                        method = loaded.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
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
                mixed[index] = mixedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = box;
                    args[0] = box;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        // getMirror('0') is 48, so the id is 553.
                        method = ((Class) PayloadLoader.peekService(601 - AndroidCharacter.getMirror('0'),
                                11 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) Gravity.getAbsoluteGravity(0, 0))).getMethod("", Object.class, Object.class);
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
            // Second pass: narrows each mixed long to a char and advances the same box index
            // through the helper.
            char[] chars = new char[count];
            box.getLastUserPresentEvent = 0;
            while (box.getLastUserPresentEvent < count) {
                // PlaceComponentResult is even, so this step is odd and each character takes the
                // continue path; 0 + 5 = 5 leaves arraysPush odd.
                int step = PlaceComponentResult + 5;
                arraysPush = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    // The casts keep only the low 16 bits: a mixed value of 0x10041 becomes
                    // 0x0041.
                    chars[box.getLastUserPresentEvent] = (char) (int) mixed[box.getLastUserPresentEvent];
                    try {
                        Object[] args = new Object[2];
                        args[1] = box;
                        args[0] = box;
                        Object method = PayloadLoader.methodCache.get(-561576784);
                        if (method == null) {
                            // getPackedPositionChild(0L) returns -1 for a group position, so the
                            // id is 553 here too.
                            int classId = ExpandableListView.getPackedPositionChild(0L) + 554;
                            int classLength = 11 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) PayloadLoader.peekService(classId, classLength,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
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
                chars[box.getLastUserPresentEvent] = (char) (int) mixed[box.getLastUserPresentEvent];
                try {
                    Object[] args = new Object[2];
                    args[1] = box;
                    args[0] = box;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        // getGidForName on an empty name returns -1, giving id 553; a positive
                        // timeout adds 1 to 10.
                        int classId = 552 - android.os.Process.getGidForName("");
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) PayloadLoader.peekService(classId,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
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
                ((Object) null).hashCode();
                throw null;
            }
            String decoded = new String(chars);
            // arraysPush is odd, so adding 17 keeps PlaceComponentResult even; 5 + 17 = 22.
            int step = arraysPush + 17;
            PlaceComponentResult = step % 128;
            int parity = step % 2;
            out[0] = decoded;
        } catch (Throwable thrown) {
            // Every failure, including exceptions unwrapped from the helpers, leaves unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /** Builds a method name from the byte table; the result goes to out[0]. */
    private static void valueOf(short baseSeed, short indexSeed, short lengthSeed, Object[] out) {
        // Start values: table index indexSeed + 4 and length 1 - 3 * lengthSeed; for seeds 1, -1
        // and 0 that gives index 3 and length 1.
        int index = indexSeed + 4;
        byte[] table = getMax;
        int value = 103 - baseSeed * 6;
        int size = 1 - lengthSeed * 3;
        byte[] bytes = new byte[size];
        int position;
        // A null table makes the first byte index + size instead of the base value.
        if (table == null) {
            value = index + size;
            position = 0;
        } else {
            position = 0;
        }
        // Each pass writes the value and, unless full, adds the next table byte, so later bytes
        // are running sums; length 1 returns after one write.
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            index++;
            if (nextPosition == size) {
                // The hibyte constructor with 0 makes each char the unsigned byte value.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            position = nextPosition;
        }
    }

    /**
     * Runs from the static initializer, after length is set to 0, so it decides length's final
     * value.
     */
    static void initTables() {
        getMax = new byte[]{};
        length = 175;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; T is inferred as
        // RuntimeException, letting checked exceptions pass undeclared.
        throw (T) thrown;
    }
}
