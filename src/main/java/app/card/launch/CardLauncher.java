/*
 * Launches a secure card display. The Object overload casts its config and hands off to the final
 * overload, which parses the data string as JSON, gets a lookup key from decodeString, reads that
 * key's value from the payload and starts SecureDisplayActivity with it. decodeString turns stored
 * characters into a String through three helper methods that it resolves through PayloadLoader and
 * caches in its methodCache. decodeName builds the names used to look up those helpers from
 * decodeTable. The static counters are stepped on each call and shared by all instances.
 */
package app.card.launch;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.codec2.CountBox;
import app.codec10.DataException;
import app.codec10.JsonPayload;
import app.log.Logger2;
import app.reflect.PayloadLoader;

public abstract class CardLauncher extends AbstractDisplayLauncher {
    /**
     * Holds the delta bytes that decodeName reads; init sets it, and because it is public, other
     * code can replace it.
     */
    public static byte[] decodeTable = null;
    public static int decodeMask = 0;
    // Rolling counters that drive the branch checks below.
    private static int decodeCounter;
    /**
     * decodeString reads this before each parity check and stores the stepped value in
     * decodeCounter; in the code here it is set only by the static initializer.
     */
    private static int decodeSeed;
    private static int launchCounter;
    private static int launchSeed;
    /**
     * Source characters for decodeString; the first reflective helper maps each one to a long
     * before it is mixed.
     */
    private static char[] encodedChars;
    /**
     * Passed as the third argument to the mixing helper for every character.
     */
    private static long decodeKey;

    static {
        // init runs before the remaining assignments, so decodeTable and decodeMask are set before
        // any method of this class runs.
        init();
        decodeCounter = 0;
        decodeSeed = 1;
        launchCounter = 0;
        launchSeed = 1;
        encodedChars = new char[]{};
        decodeKey = -852461952125534181L;
    }

    /**
     * Subclasses supply the theme resource id.
     */
    public abstract int getThemeResource();

    /**
     * The cast means any config that is not a CardDisplayConfig fails with ClassCastException
     * before anything launches. Counter trace from launchSeed 1: 58 is even, then 1 + 69 = 70 is
     * even, which picks 79, so the method returns normally.
     */
    @Override // app.card.launch.AbstractDisplayLauncher
    public void launch(Context context, Object config, String data) {
        int state = launchSeed + 57;
        launchCounter = state % 128;
        boolean even = state % 2 == 0;
        launch(context, (CardDisplayConfig) config, data);
        if (even) {
            int nextState = launchSeed + 69;
            launchCounter = nextState % 128;
            if ((nextState % 2 != 0 ? 20 : 79) != 20) {
                return;
            }
            throw null;
        }
        throw null;
    }

    public final void launch(Context context, CardDisplayConfig cardDisplayConfig, String str) {
        try {
            // Throws DataException when the data cannot be parsed; the catch below handles that,
            // and no activity is started.
            JsonPayload payload = new JsonPayload(str);
            // getMirror('0') returns '0' because digits have no mirrored form, so mirror is 0 and
            // decoding starts at offset 0.
            int mirror = AndroidCharacter.getMirror('0') - '0';
            // getBitsPerPixel returns -1 for format 0, so the mask character is 0.
            char bitsPerPixel = (char) (-1 - ImageFormat.getBitsPerPixel(0));
            // The scroll delay is far below 65536, so the shift gives 0 and length is 3.
            int scrollDefaultDelay = 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] objArr = new Object[1];
            decodeString(mirror, bitsPerPixel, scrollDefaultDelay, objArr);
            // The decoded key is interned before the lookup; the value found under it, this
            // launcher and the config all go into the intent.
            context.startActivity(SecureDisplayActivity.createIntent(context, this, cardDisplayConfig, payload.getValue(((String) objArr[0]).intern())));
            int state = (launchCounter + 123) % 128;
            // Stepped only after startActivity returns, so a failed start leaves launchSeed as it
            // was.
            launchSeed = state;
            int parity = state % 2;
        } catch (DataException e) {
            // On DataException only the logger instance is fetched; the exception goes no further
            // and the method returns without starting anything.
            Logger2.getInstance();
        }
    }

    // Decodes length characters of encodedChars, starting at offset, through reflectively loaded helpers.
    private static void decodeString(int offset, char mask, int length, Object[] out) {
        // Any Throwable from the helpers, checked or not, reaches the outer catch and is rethrown
        // unchanged through rethrow, so callers see the helper's own exception.
        try {
            CountBox counter = new CountBox();
            // One long per output character; the mixed values are kept here and narrowed to char
            // in the second loop.
            long[] decoded = new long[length];
            counter.count = 0;
            // counter.count changes nowhere in this loop except inside the third reflective
            // helper, which gets counter as both arguments, so the loop only moves forward through
            // that call.
            while ((counter.count < length ? 1 : 0) != 0) {
                // The parity of decodeSeed + 37 picks one of two bodies. They differ in how the
                // source index is formed and in the expressions that build the resolveClass
                // arguments, but they use the same helpers and cache keys.
                int state = decodeSeed + 37;
                decodeCounter = state % 128;
                if (state % 2 != 0) {
                    int index = counter.count;
                    char encoded = encodedChars[offset >>> counter.count];
                    long value;
                    try {
                        Object[] args = {(int) encoded};
                        // Cache keys are fixed integers, so each helper is resolved and looked up
                        // only on first use and reused after that; both branches share the same
                        // entries.
                        Object method = PayloadLoader.methodCache.get(1642956616);
                        if (method == null) {
                            Class<?> target = (Class<?>) PayloadLoader.resolveClass(439 - TextUtils.getOffsetAfter("", 0),
                                    12 - Color.argb(0, 0, 0, 0), (char) (AndroidCharacter.getMirror('0') - 48));
                            byte half = 0;
                            byte base = (byte) (half + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(half, base, (byte) (base - 1), nameOut);
                            method = target.getMethod((String) nameOut[0], int.class);
                            PayloadLoader.methodCache.put(1642956616, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the helper's exceptions in
                        // InvocationTargetException. Rethrowing the cause surfaces the helper's
                        // real exception, while anything without a cause, such as a lookup
                        // failure, is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = counter.count;
                    long seed = decodeKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        // Arguments follow the helper's parameter order long, long, long, int: the
                        // mapped value, the index, decodeKey and the mask.
                        args[3] = (int) mask;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = value;
                        Object method = PayloadLoader.methodCache.get(-742196087);
                        if (method == null) {
                            Class<?> target = (Class<?>) PayloadLoader.resolveClass(ExpandableListView.getPackedPositionType(0L) + 520,
                                    Gravity.getAbsoluteGravity(0, 0) + 12,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte half = 0;
                            byte base = half;
                            Object[] nameOut = new Object[1];
                            decodeName(half, base, base, nameOut);
                            method = target.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            PayloadLoader.methodCache.put(-742196087, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Written at the index captured before the counter call, so it lands in the
                    // current slot even though the next call changes counter.count.
                    decoded[index] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = PayloadLoader.methodCache.get(-561576784);
                        if (method == null) {
                            method = ((Class<?>) PayloadLoader.resolveClass(553 - TextUtils.indexOf("", "", 0),
                                    11 - View.MeasureSpec.getMode(0),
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
                int index = counter.count;
                // This body reads at offset plus count, so characters come from a run that starts
                // at offset and goes up one at a time.
                char encoded = encodedChars[offset + counter.count];
                long value;
                try {
                    Object[] args = {(int) encoded};
                    Object method = PayloadLoader.methodCache.get(1642956616);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> target = (Class<?>) PayloadLoader.resolveClass(438
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                Color.rgb(0, 0, 0) + 16777228, (char) (48 - AndroidCharacter.getMirror('0')));
                        byte half = 0;
                        byte base = (byte) (half + 1);
                        Object[] nameOut = new Object[1];
                        decodeName(half, base, (byte) (base - 1), nameOut);
                        method = target.getMethod((String) nameOut[0], int.class);
                        PayloadLoader.methodCache.put(1642956616, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.count;
                long seed = decodeKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) mask;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = value;
                    Object method = PayloadLoader.methodCache.get(-742196087);
                    if (method == null) {
                        Class<?> target = (Class<?>) PayloadLoader.resolveClass(520 - (ViewConfiguration.getEdgeSlop() >> 16),
                                12 - TextUtils.indexOf("", "", 0, 0), (char) (android.os.Process.myTid() >> 22));
                        byte half = 0;
                        byte base = half;
                        Object[] nameOut = new Object[1];
                        decodeName(half, base, base, nameOut);
                        method = target.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        method = ((Class<?>) PayloadLoader.resolveClass(552 - ExpandableListView.getPackedPositionChild(0L),
                                11 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) View.getDefaultSize(0, 0)))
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
            // In the second pass each stored long is cast to char, which keeps only its low 16
            // bits, and the array becomes the result.
            char[] chars = new char[length];
            // Reset so that the same helper steps the counter again, starting from 0.
            counter.count = 0;
            while (true) {
                // Ends once count reaches length; when length is 0, neither loop body runs.
                if ((counter.count < length ? 0 : 1) != 0) {
                    String result = new String(chars);
                    int state = decodeSeed + 113;
                    decodeCounter = state % 128;
                    if ((state % 2 != 0 ? 1 : 0) != 1) {
                        // The result goes back through out[0] because the method returns void.
                        out[0] = result;
                        return;
                    }
                    throw null;
                }
                chars[counter.count] = (char) decoded[counter.count];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        method = ((Class<?>) PayloadLoader.resolveClass(553 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                59 - AndroidCharacter.getMirror('0'), (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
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
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword is only there to satisfy the compiler.
            throw rethrow(thrown);
        }
    }

    // Builds a method name of half * 2 + 1 bytes from decodeTable.
    private static void decodeName(int half, byte base, int start, Object[] out) {
        // The length is always odd: half 0 gives 1 byte, half 1 gives 3.
        int length = half * 2 + 1;
        // The starting table index and the first byte value are linear in start and base, so
        // different small byte arguments from the callers produce different names.
        int tableIndex = 4 - start * 3;
        int current = 103 - base * 6;
        byte[] table = decodeTable;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        // When no table is set, the index moves up by one and the first byte is raised by last;
        // for a one-byte name last is 0, so only the index changes.
        if (table == null) {
            tableIndex++;
            position = -1;
            current = last + current;
        }
        // Each byte after the first is the previous byte plus the next table delta. With half 0
        // the loop writes one byte and returns before it reads the table, so an empty decodeTable
        // is never indexed.
        while (true) {
            position++;
            bytes[position] = (byte) current;
            if (position == last) {
                // This constructor uses 0 as the high byte of every char, so each char equals its
                // byte read as unsigned, from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[tableIndex];
            tableIndex++;
            current = delta + current;
        }
    }

    /**
     * Called from the static initializer; sets an empty table and the mask value.
     */
    static void init() {
        decodeTable = new byte[0];
        decodeMask = 130;
    }

    /**
     * The cast to the type variable T is erased, so any Throwable, checked ones included, is
     * thrown with no throws clause needed at the caller. The RuntimeException return type lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
