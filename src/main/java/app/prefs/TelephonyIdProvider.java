/*
 * Supplies identifier strings for idType 1: readId returns the type allocation code from a system
 * service on API 29 and later, readSecondaryId returns the encoded session value or an empty
 * string, and readPackageId encodes the device id alone. The service name and reflective method
 * names are built at run time by decode and decodeBytes from the static key tables that the static
 * initializer fills, so those tables must be set before either decoder runs. decode resolves
 * helper methods through PayloadLoader, caches them in PayloadLoader.methodCache under fixed
 * integer keys, and reuses them on later calls. Any failure inside decode is rethrown unchecked
 * through sneakyThrow.
 */
package app.prefs;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.codec2.KeyRecord;
import app.log.AppUtils;
import app.log.Bootstrap;
import app.log.DeviceInfo2;
import app.log.Logger2;
import app.messaging.ResourceException;
import app.reflect.PayloadLoader;

public final class TelephonyIdProvider extends BaseIdProvider {
    public static int keySeed = 0;

    public static byte[] keyBytes = null;

    private static char keyChar;
    private static char[] keyChars;

    static {
        // initKeyBytes and initKeyChars run here, in this order, before any static method can
        // reach decode or decodeBytes.
        initKeyBytes();
        initKeyChars();
        Color.rgb(0, 0, 0);
        AudioTrack.getMinVolume();
    }

    @Override
    public final String readId(Context context, boolean refresh) throws IdentityException {
        Logger2.initialize();
        // The result comes only from readImei, so a missing service or an API level below 29
        // yields the empty string.
        return readImei(context);
    }

    @Override
    public final String readSecondaryId(Context context) throws IdentityException, ResourceException {
        Logger2.initialize();
        String simId = readSimId(context);
        // Turns the null that readSimId returns for a missing stored value into an empty string,
        // so this method does not return null.
        return simId != null ? simId : "";
    }

    @Override
    public final String readPackageId(Context context) throws IdentityException {
        Logger2.initialize();
        Bootstrap.initialize();
        // Unlike readAppId in the base class, the package name is not prepended; only the device
        // id is encoded.
        return AppUtils.encodeString(DeviceInfo2.getDeviceId(context));
    }

    @Override
    public final int idType() {
        return 1;
    }

    // Returns the type allocation code on API 29 and later, or "" when it is unavailable.
    private static String readImei(Context context) {
        TelephonyManager telephonyManager;
        Object[] result = new Object[1];
        Logger2.initialize();
        // Decodes the system service name into result[0]; the length and the offset come from
        // platform calls rather than literals.
        decode(4 - (byte) KeyEvent.getModifierMetaStateMask(), "", (byte) (Color.alpha(0) + 65), result);
        // intern gives the canonical String instance of the decoded name before the lookup.
        telephonyManager = (TelephonyManager) context.getSystemService(((String) result[0]).intern());
        if (telephonyManager == null) {
            Logger2.initialize();
            return "";
        }
        // getTypeAllocationCode exists from API 29, so older releases return the empty string
        // without calling it.
        if (Build.VERSION.SDK_INT >= 29) {
            return telephonyManager.getTypeAllocationCode();
        }
        return "";
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keySeed = 168;
    }

    /**
     * Lets decode rethrow any caught Throwable, checked or not, without declaring it: the cast to
     * T is erased, so the original object is thrown unchanged. The RuntimeException return type
     * lets call sites write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable value) throws T {
        throw (T) value;
    }

    static void initKeyChars() {
        keyChar = 57496;
        keyChars = new char[]{};
    }

    // Decodes a pair-substituted string of the given length into out[0].
    private static void decode(int length, String input, byte offset, Object[] out) {
        try {
            char[] chars = input != null ? input.toCharArray() : null;
            KeyRecord keyRecord = new KeyRecord();
            char[] table = keyChars;
            // Each keyChars entry is mapped through a reflectively loaded single-int method into a
            // parallel array, which then replaces table for the lookups below; keyChars itself is
            // not modified.
            if (table != null) {
                int tableLength = table.length;
                char[] converted = new char[tableLength];
                int index = 0;
                while (index < tableLength) {
                    char entry = table[index];
                    char convertedEntry;
                    try {
                        Object[] args = {(int) entry};
                        // The Method is looked up once and cached under -1762293150; the keyValue
                        // lookup below uses the same key, so whichever runs first fills the cache
                        // for both.
                        Object method = PayloadLoader.methodCache.get(-1762293150);
                        if (method == null) {
                            int classId = (android.os.Process.myTid() >> 22) + 52;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class loaded = (Class) PayloadLoader.loadClass(classId,
                                    11 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) KeyEvent.getDeadChar(0, 0));
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                            method = loaded.getMethod((String) name[0], int.class);
                            PayloadLoader.methodCache.put(-1762293150, method);
                        }
                        convertedEntry = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[index] = convertedEntry;
                    index++;
                }
                table = converted;
            }
            char keyValue;
            try {
                Object[] args = {(int) keyChar};
                Object method = PayloadLoader.methodCache.get(-1762293150);
                if (method == null) {
                    Class loaded = (Class) PayloadLoader.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 52,
                            11 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                    Object[] name = new Object[1];
                    decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                    method = loaded.getMethod((String) name[0], int.class);
                    PayloadLoader.methodCache.put(-1762293150, method);
                }
                // keyValue is the row width of the character grid: every table index below is row
                // * keyValue + column.
                keyValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] decoded = new char[length];
            int pairLength;
            // Characters are decoded two at a time; for length 5, pairLength is 4 and decoded[4]
            // is chars[4] minus offset.
            if (length % 2 != 0) {
                // An odd trailing character is only shifted back.
                pairLength = length - 1;
                decoded[pairLength] = (char) (chars[pairLength] - offset);
            } else {
                pairLength = length;
            }
            // keyRecord holds the position and the current pair, and its row and column fields are
            // read after it has been passed to the reflective helper.
            if (pairLength > 1) {
                keyRecord.position = 0;
                while (keyRecord.position < pairLength) {
                    keyRecord.first = chars[keyRecord.position];
                    keyRecord.second = chars[keyRecord.position + 1];
                    // Identical characters in a pair skip the table and are only shifted back by
                    // offset.
                    if (keyRecord.first == keyRecord.second) {
                        decoded[keyRecord.position] = (char) (keyRecord.first - offset);
                        decoded[keyRecord.position + 1] = (char) (keyRecord.second - offset);
                    } else {
                        int firstColumn;
                        try {
                            Object[] args = {keyRecord, keyRecord, (int) keyValue, keyRecord, keyRecord,
                                    (int) keyValue, keyRecord, keyRecord, (int) keyValue, keyRecord, keyRecord,
                                    (int) keyValue, keyRecord};
                            Object method = PayloadLoader.methodCache.get(1249747243);
                            if (method == null) {
                                int classId = TextUtils.indexOf("", "") + 564;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) PayloadLoader.loadClass(classId,
                                        11
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) (53996 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                PayloadLoader.methodCache.put(1249747243, method);
                            }
                            // The returned column is compared with secondColumn to choose among
                            // the three cases below.
                            firstColumn = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Same-column case: the first index comes from a second helper, while the
                        // second index is computed directly; for keyValue 5, secondRow 2 and
                        // secondColumn 3 it is 2 * 5 + 3 = 13.
                        if (firstColumn == keyRecord.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {keyRecord, keyRecord, (int) keyValue, (int) keyValue, keyRecord,
                                        keyRecord, (int) keyValue, (int) keyValue, keyRecord, (int) keyValue,
                                        keyRecord};
                                Object method = PayloadLoader.methodCache.get(1041954389);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 185;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class loaded = (Class) PayloadLoader.loadClass(classId,
                                            11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 14145));
                                    Object[] name = new Object[1];
                                    decodeBytes((byte) 0, (byte) 0, (byte) 1, name);
                                    method = loaded.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    PayloadLoader.methodCache.put(1041954389, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = keyRecord.secondRow * keyValue + keyRecord.secondColumn;
                            decoded[keyRecord.position] = table[firstIndex];
                            decoded[keyRecord.position + 1] = table[secondIndex];
                        } else if (keyRecord.firstRow == keyRecord.secondRow) {
                            // Same row: both columns move one step back.
                            keyRecord.firstColumn = (keyRecord.firstColumn + keyValue - 1) % keyValue;
                            // Adding keyValue before subtracting keeps the value non-negative: for
                            // keyValue 5 and column 0, (0 + 5 - 1) % 5 = 4, so the step wraps to
                            // the last column.
                            keyRecord.secondColumn = (keyRecord.secondColumn + keyValue - 1) % keyValue;
                            int firstIndex = keyRecord.firstRow * keyValue + keyRecord.firstColumn;
                            int secondIndex = keyRecord.secondRow * keyValue + keyRecord.secondColumn;
                            decoded[keyRecord.position] = table[firstIndex];
                            decoded[keyRecord.position + 1] = table[secondIndex];
                        } else {
                            // Different row and column: the columns are swapped.
                            int firstIndex = keyRecord.firstRow * keyValue + keyRecord.secondColumn;
                            int secondIndex = keyRecord.secondRow * keyValue + keyRecord.firstColumn;
                            decoded[keyRecord.position] = table[firstIndex];
                            decoded[keyRecord.position + 1] = table[secondIndex];
                        }
                    }
                    // Moves to the next pair; the loop ends once position reaches pairLength,
                    // leaving an odd last character as set above.
                    keyRecord.position += 2;
                }
            }
            // Every decoded character, including an odd trailing one, is XORed with the same
            // constant as the final step.
            for (int index = 0; index < length; index++) {
                decoded[index] = (char) (decoded[index] ^ 13722);
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short name from keyBytes into out[0].
    private static void decodeBytes(int lengthBase, int startBase, byte valueBase, Object[] out) {
        // The output holds 1 - 2 * lengthBase bytes; each byte after the first adds the next
        // keyBytes entry to the running value, with reads starting at index 4 - 2 * startBase.
        // Every call here passes lengthBase 0, so the length is 1 and the loop returns after
        // writing valueBase * 3 + 106, before keyBytes is read.
        int index = 3 - startBase * 2;
        byte[] source = keyBytes;
        int value = valueBase * 3 + 106;
        int length = 1 - lengthBase * 2;
        byte[] decoded = new byte[length];
        int position = 0;
        // A null keyBytes only shifts the starting value by index.
        if (source == null) {
            value = index + value;
        }
        while (true) {
            index++;
            int next = position + 1;
            decoded[position] = (byte) value;
            if (next == length) {
                // With hibyte 0, this String constructor maps each byte to a char whose high 8
                // bits are zero.
                out[0] = new String(decoded, 0);
                return;
            }
            byte current = source[index];
            position = next;
            value = current + value;
        }
    }
}
