/*
 * Implements InstallChecker on top of the Huawei Mobile Services security component. checkStatus
 * turns the numeric availability code from DeviceInfo2 into an InstallStatus, install launches
 * SecComponentInstallWizard, and getLabel builds its string through decrypt. decrypt XORs input
 * chars against a keystream whose per-character steps are static methods found by reflection once
 * through PayloadLoader and then reused from PayloadLoader.methodCache. decodeName produces those
 * method names from keyBytes. The static initializer fills keyBytes and the cipher key fields, so
 * both helpers see initialized values before any method of this class runs.
 */
package o.session;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.codec.CipherState;
import app.log.Bootstrap;
import app.log.DeviceInfo2;
import app.log.Logger2;
import app.reflect.PayloadLoader;

import com.huawei.hms.api.HuaweiServicesNotAvailableException;
import com.huawei.hms.api.HuaweiServicesRepairableException;
import com.huawei.hms.security.SecComponentInstallWizard;

import java.lang.reflect.Method;

public final class SecurityInstaller implements InstallChecker {
    /**
     * Byte table that decodeName steps through when it builds names longer than one character;
     * initKeyTable assigns it during class initialization.
     */
    public static byte[] keyBytes = null;
    public static int keyOffset = 0;
    /**
     * Key fields XORed into every output char of decrypt, each first combined with the same 64-bit
     * mask; only the low 16 bits of the combined result survive the final char cast.
     */
    private static char cipherChar;
    private static long cipherLong;
    private static int cipherInt;
    /**
     * Counters that decrypt (branch pair) and the public methods (call pair) advance modulo 128,
     * which keeps them in 0..127 as long as they start non-negative, as they do here.
     */
    private static int branchSeed;
    private static int branchState;
    private static int callSeed;
    private static int callState;

    static {
        // The key table and the cipher keys are set up inside class initialization, so decodeName
        // and decrypt see them no matter which method first loads the class.
        initKeyTable();
        branchSeed = 0;
        branchState = 1;
        callSeed = 0;
        callState = 1;
        initCipherKeys();
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getDoubleTapTimeout();
        // callState is 1 here, so counter is 70 and callSeed becomes 70; since 70 is even the
        // selector is 6, not 23, and initialization continues normally.
        int counter = callState + 69;
        callSeed = counter % 128;
        if ((counter % 2 != 0 ? 23 : 6) == 23) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final InstallStatus checkStatus(Context context) {
        Bootstrap.ensureInitialized();
        int availability = DeviceInfo2.getHuaweiStatus(context);
        InstallStatus installStatus;
        int counter;
        // Codes map as 0 AVAILABLE, 1 MISSING, 2 UPDATE_REQUIRED, 3 DISABLED, 9 INVALID and 21
        // UNSUPPORTED.
        if (availability != 0) {
            if (availability == 1) {
                installStatus = InstallStatus.MISSING;
            } else if (availability == 2) {
                installStatus = InstallStatus.UPDATE_REQUIRED;
            } else if (availability == 3) {
                installStatus = InstallStatus.DISABLED;
                int next = callState + 1;
                SecurityInstaller.callSeed = next % 128;
                int parity = next % 2;
            } else if (availability == 9) {
                installStatus = InstallStatus.INVALID;
            } else if (availability != 21) {
                installStatus = InstallStatus.MISSING;
            } else {
                installStatus = InstallStatus.UNSUPPORTED;
                counter = SecurityInstaller.callSeed + 113;
                callState = counter % 128;
                int parity = counter % 2;
            }
        } else {
            installStatus = InstallStatus.AVAILABLE;
            counter = SecurityInstaller.callSeed + 19;
            callState = counter % 128;
            int parity = counter % 2;
        }
        // Tracing happens after a status has been chosen on every branch, including the fallback.
        Logger2.trace();
        return installStatus;
    }

    @Override
    public final void install(Context context) {
        int counter = callState + 79;
        SecurityInstaller.callSeed = counter % 128;
        int parity = counter % 2;
        try {
            // If HMS is unavailable or reports a repairable problem, the exception is traced and
            // swallowed. install then returns normally, so callers get no failure signal from this
            // method and need checkStatus to learn the outcome.
            SecComponentInstallWizard.install(context);
        } catch (HuaweiServicesNotAvailableException | HuaweiServicesRepairableException e) {
            Logger2.trace();
            return;
        }
        // The counters advance here only on the success path, because the catch block has already
        // returned.
        int next = SecurityInstaller.callSeed + 105;
        callState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int unused = 68 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getLabel() {
        int counter = callState + 35;
        callSeed = counter % 128;
        int parity = counter % 2;
        // View.resolveSize(0, 0) uses an UNSPECIFIED spec and returns 0, so seed is 50426.
        // getPackedPositionType(0L) returns the group type 0, so shift is 1816862538, whose low 16
        // bits (8010) are what decrypt adds to tableCopy[2].
        char seed = (char) (50426 - View.resolveSize(0, 0));
        int shift = 1816862538 - ExpandableListView.getPackedPositionType(0L);
        Object[] result;
        // result and out alias the same one-element array; decrypt writes the decoded string into
        // element 0.
        Object[] out = result = new Object[1];
        decrypt(seed, "",
                "",
                "\0\0\0\0", shift, result);
        // Interning returns the pooled instance, so repeated calls hand back the same String
        // reference.
        String label = ((String) out[0]).intern();
        int next = callSeed + 55;
        callState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 1) {
            return label;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decrypt(char seed, String stateText, String dataText, String tableText, int shift, Object[] out) {
        // Each non-null text becomes a fresh char array. A null state, data or table text stays
        // null, and its later length read throws NullPointerException, which then leaves through
        // rethrow.
        try {
            Object tableSource;
            if ((tableText != null ? 95 : 93) != 95) {
                tableSource = tableText;
            } else {
                int counter = branchSeed + 113;
                branchState = counter % 128;
                if (counter % 2 == 0) {
                    tableSource = tableText.toCharArray();
                    try {
                        int unused = 90 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    tableSource = tableText.toCharArray();
                }
            }
            char[] table = (char[]) tableSource;
            Object dataSource;
            if (dataText != null) {
                int counter = branchState + 73;
                branchSeed = counter % 128;
                int parity = counter % 2;
                dataSource = dataText.toCharArray();
            } else {
                dataSource = dataText;
            }
            char[] data = (char[]) dataSource;
            Object stateSource;
            if (stateText != null) {
                int counter = branchState + 97;
                branchSeed = counter % 128;
                if ((counter % 2 != 0 ? 96 : 76) == 96) {
                    stateText.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                stateSource = stateText.toCharArray();
            } else {
                stateSource = stateText;
            }
            char[] state = (char[]) stateSource;
            // cipherState carries the loop position and a carry value between the reflected steps.
            // A fresh instance per call keeps one decryption from starting with another's leftover
            // state.
            CipherState cipherState = new CipherState();
            // The keystream updates below write only into these copies, never into the arrays
            // derived from the arguments.
            int stateLength = state.length;
            char[] stateCopy = new char[stateLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(state, 0, stateCopy, 0, stateLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The seed alters the first state slot and the shift the third table slot, so
            // identical texts decode differently under other seed and shift values. State needs at
            // least one char and the table at least three, otherwise
            // ArrayIndexOutOfBoundsException.
            stateCopy[0] ^= seed;
            tableCopy[2] += (char) shift;
            int dataLength = data.length;
            char[] output = new char[dataLength];
            cipherState.position = 0;
            // The loop ends once position reaches dataLength, so output holds exactly one char per
            // data char, and empty data yields an empty string.
            while (true) {
                if ((cipherState.position < dataLength ? 1 : 0) != 1) {
                    out[0] = new String(output);
                    return;
                }
                int counter = branchSeed + 85;
                branchState = counter % 128;
                int parity = counter % 2;
                int tableIndex;
                try {
                    Object[] args = {cipherState};
                    // First step: a static method that takes the CipherState and returns this
                    // position's table index. The Method is resolved once through
                    // PayloadLoader.loadClass and decodeName, then reused from methodCache under a
                    // fixed key.
                    Object method = PayloadLoader.methodCache.get(-1197088433);
                    if (method == null) {
                        Class targetClass = (Class) PayloadLoader.loadClass(Drawable.resolveOpacity(0, 0) + 497,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 11,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                        byte lead = (byte) 0;
                        byte base = (byte) lead;
                        Object[] nameHolder = new Object[1];
                        decodeName(lead, base, (byte) (base | 6), nameHolder);
                        method = targetClass.getMethod((String) nameHolder[0], Object.class);
                        PayloadLoader.methodCache.put(-1197088433, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int stateIndex;
                try {
                    Object[] args = {cipherState};
                    // Second step yields the state index for the same position. It picks both the
                    // state slot and the table slot that are overwritten at the end of this
                    // iteration.
                    Object method = PayloadLoader.methodCache.get(-351684781);
                    if (method == null) {
                        Class targetClass = (Class) PayloadLoader.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                                + 497, View.MeasureSpec.getSize(0) + 11, (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                        byte lead = (byte) 0;
                        byte base = (byte) lead;
                        Object[] nameHolder = new Object[1];
                        decodeName(lead, base, (byte) (base + 2), nameHolder);
                        method = targetClass.getMethod((String) nameHolder[0], Object.class);
                        PayloadLoader.methodCache.put(-351684781, method);
                    }
                    stateIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only state slots 0 to 3 feed this term, because position is taken mod 4;
                // position 5, for example, reads slot 1, and 4 or more data chars need a state of
                // at least four chars.
                int mixed = stateCopy[cipherState.position % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    // Third step receives the CipherState, mixed and the table char, and returns
                    // nothing. Its only visible effect here is on cipherState, whose carry is read
                    // below.
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = cipherState;
                    Object method = PayloadLoader.methodCache.get(1690835780);
                    if (method == null) {
                        Class targetClass = (Class) PayloadLoader.loadClass(508 - Color.alpha(0),
                                12 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte lead = (byte) 0;
                        byte base = (byte) lead;
                        Object[] nameHolder = new Object[1];
                        decodeName(lead, base, (byte) (base + 3), nameHolder);
                        method = targetClass.getMethod((String) nameHolder[0], Object.class, int.class, int.class);
                        PayloadLoader.methodCache.put(1690835780, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Fourth step combines the chosen state slot, scaled by 32718, with the table char
                // at tableIndex and returns the resulting char.
                int mixedState = stateCopy[stateIndex] * 32718;
                char currentTableChar = tableCopy[tableIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentTableChar;
                    args[0] = mixedState;
                    Object method = PayloadLoader.methodCache.get(-1714017058);
                    if (method == null) {
                        Class targetClass = (Class) PayloadLoader.loadClass(280 - Color.blue(0),
                                11 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (33452 - android.os.Process.getGidForName("")));
                        byte lead = (byte) 0;
                        byte base = (byte) lead;
                        Object[] nameHolder = new Object[1];
                        decodeName(lead, base, (byte) base, nameHolder);
                        method = targetClass.getMethod((String) nameHolder[0], int.class, int.class);
                        PayloadLoader.methodCache.put(-1714017058, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both working arrays are updated at stateIndex, so later positions see the
                // evolved keystream; stateIndex must be valid for both arrays.
                tableCopy[stateIndex] = mixedChar;
                stateCopy[stateIndex] = cipherState.carry;
                int position = cipherState.position;
                char dataChar = data[cipherState.position];
                // Output char = updated state slot XOR input char XOR the three masked key fields,
                // truncated to 16 bits by the char cast.
                output[position] = (char) (int) (stateCopy[stateIndex] ^ dataChar ^ (cipherLong ^ 0xe114719856f16aeeL)
                        ^ (int) (cipherInt ^ 0xe114719856f16aeeL)
                        ^ (char) (int) (cipherChar ^ 0xe114719856f16aeeL));
                // Advancing position ends the loop eventually and also moves the state slot that
                // the next mixed reads.
                cipherState.position++;
            }
        } catch (Throwable undeclared) {
            // Every Throwable, including checked ones taken from invoke, goes through rethrow, so
            // decrypt can throw it without declaring throws.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflected method name from the key table and stores it in out[0].
    private static void decodeName(byte lengthFactor, int offset, byte base, Object[] out) {
        // Every call in decrypt passes lengthFactor 0 and offset 0, so length is 1 and the loop
        // returns after one byte without indexing keyBytes. The bases used there (6, 2, 3 and 0)
        // give first values 110, 114, 113 and 116.
        int length = lengthFactor * 3 + 1;
        byte[] table = keyBytes;
        int index = 3 - offset * 3;
        int value = 116 - base;
        byte[] bytes = new byte[length];
        int pos;
        // A null table adds length to the first value; initKeyTable assigns a non-null array, so
        // this adjustment applies only if keyBytes is later set to null.
        if (table == null) {
            value = length + value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int nextPos = pos + 1;
            bytes[pos] = (byte) value;
            if (nextPos == length) {
                // String(byte[], int hibyte) puts hibyte 0 in each char's high byte and the byte's
                // unsigned value in the low byte, so every char lies in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            // index is pre-incremented, so offset 0 starts reading at keyBytes[4]. With the empty
            // table from initKeyTable, any length above 1 throws ArrayIndexOutOfBoundsException.
            index++;
            value += table[index];
            pos = nextPos;
        }
    }

    /**
     * These values are read only in decrypt's output XOR, so changing any of them changes every
     * string it produces.
     */
    static void initCipherKeys() {
        cipherChar = '\u637a';
        cipherLong = -2228031016533923090L;
        cipherInt = 1458662126;
    }

    static void initKeyTable() {
        keyBytes = new byte[]{};
        keyOffset = 176;
    }

    /**
     * T is erased, so the unchecked cast lets the original throwable propagate unchanged. The
     * RuntimeException return type is never produced and only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
