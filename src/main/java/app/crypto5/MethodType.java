/*
 * Exposes read-only customer authentication settings: whether methods may be used or seen, the
 * available methods (optionally filtered by usage) and the transaction start condition. The
 * getters enabled, allMethods, methods and startCondition wrap their value in a
 * WalletSettingsValue marked ReadOnly. Each getter goes through a private reader that decodes a
 * name with decode, passes it to the inherited requireEnabled, then returns an instance flag, data
 * from the AuthenticationManager singleton, or the shared ComponentSupport result. Static counters
 * shared by all instances roll modulo 128, and their parity picks branches. The static initializer
 * sets the decode table and cipherKey before any decode call can run.
 */
package app.crypto5;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodUsage;
import fr.welvivik.sdk.settings.TransactionStartCondition;
import fr.welvivik.sdk.settings.WalletSettingsRights;
import fr.welvivik.sdk.settings.WalletSettingsValue;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import app.log.Logger2;
import app.log.AppUtils;
import app.emv.format.DecodeException;
import app.emv.format.SettingsException;
import app.session9.AuthenticationManager;
import app.display.CheckResult;
import app.display.ComponentSupport;
import app.codec10.JsonArray;
import app.codec2.BitPermuter;
import app.reflect.PayloadLoader;

/**
 * Read-only wallet settings for the customer authentication methods.
 */
public final class MethodType extends CardCallback<MethodType> {

    /**
     * Byte table that buildDecodedString walks, adding one entry per output byte after the first;
     * it is assigned by initDecodeTable from the static initializer.
     */
    public static byte[] decodeTable = null;

    public static int decodeKey = 0;

    /**
     * Captured once per instance from the singleton, so every instance delegates method lookup,
     * policy checks and releases to the same manager.
     */
    private final AuthenticationManager auth = AuthenticationManager.getInstance();

    /**
     * Permission flags fixed at construction; the package-private constructor leaves all four
     * false, and result, support and level stay null or 0.
     */
    private boolean canUse;
    private boolean canSee;
    private boolean canEdit;
    private boolean canApprove;

    private CheckResult result;

    private ComponentSupport support;

    private int level;

    MethodType() {
        super(false);
    }

    /**
     * Passing result to the static ComponentSupport.setStrategy makes it shared state, so
     * constructing another instance can change what currentResult later reads for every instance.
     */
    public MethodType(boolean canUse, boolean canSee, boolean canEdit, boolean canApprove, CheckResult result, int versionLevel) {
        super(true);
        this.canUse = canUse;
        this.canSee = canSee;
        this.canEdit = canEdit;
        this.canApprove = canApprove;
        this.result = result;
        this.support = new ComponentSupport();
        ComponentSupport.setStrategy(result);
        this.level = versionLevel;
    }

    /**
     * Parity of the shared counter picks the branch; starting from the initializer's counter of 1,
     * step is 42, which is even, so all held resources are released and recordIndex becomes 2.
     */
    final void reset() {
        int step = counter + 41;
        recordIndex = step % 128;
        if (step % 2 == 0) {
            Logger2.trace();
            auth.releaseAll();
            int next = counter + 1;
            recordIndex = next % 128;
            return;
        }
        Logger2.trace();
        auth.releaseAll();
        throw null;
    }

    /**
     * Clears stored authentication data for the given context through the manager and then
     * advances the shared counters.
     */
    final void attach(Context context) {
        int step = recordIndex + 11;
        counter = step % 128;
        Logger2.trace();
        auth.clearStored(context);
        int next = recordIndex + 123;
        counter = next % 128;
        if (next % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Backs isEnabled: the decoded name is passed to requireEnabled before canUse is returned, so
     * a SettingsException from that call reaches the caller instead of the flag.
     */
    private boolean readFlagA() throws SettingsException {
        int step = counter + 37;
        recordIndex = step % 128;
        Object[] decoded = new Object[1];
        if (step % 2 != 0) {
            int seed = 1 << (ViewConfiguration.getMaximumFlingVelocity() << 42);
            decode("", seed, decoded);
        } else {
            int seed = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            decode("", seed, decoded);
        }
        requireEnabled(((String) decoded[0]).intern());
        return canUse;
    }

    /**
     * Returns the versionLevel given to the public constructor, or 0 for instances built with the
     * package-private one.
     */
    public final int getLevel() {
        int current = counter;
        int step = current + 81;
        recordIndex = step % 128;
        if (step % 2 == 0) {
            int value = level;
            current += 63;
            recordIndex = current % 128;
            if (current % 2 == 0) {
                return value;
            }
            throw null;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Falls back when the right check fails: a decoded key is resolved through
     * AppUtils.resolveAppName and parsed with Boolean.parseBoolean, which yields true only for
     * "true" in any case and false for null. A missing package also yields false.
     */
    public final boolean isEnabled(Context context) {
        int step = counter + 87;
        recordIndex = step % 128;
        boolean enabled;
        try {
            enabled = readFlagA();
        } catch (SettingsException e) {
            Logger2.trace();
            try {
                int seed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
                Object[] decoded = new Object[1];
                decode("", seed, decoded);
                enabled = Boolean.parseBoolean(AppUtils.resolveAppName(context, ((String) decoded[0]).intern()));
            } catch (PackageManager.NameNotFoundException notFound) {
                Logger2.trace();
                enabled = false;
            }
        }
        int next = counter + 33;
        recordIndex = next % 128;
        return enabled;
    }

    /**
     * A SettingsException from readFlagB leaves flag false, so callers cannot tell a denied right
     * from a false setting.
     */
    public final WalletSettingsValue<Boolean> enabled() {
        int step = recordIndex + 115;
        counter = step % 128;
        boolean flag = false;
        try {
            if (step % 2 != 0) {
                flag = readFlagB();
            } else {
                readFlagB();
                throw null;
            }
        } catch (SettingsException e) {
            // the flag stays false when the right is missing
        }
        WalletSettingsValue<Boolean> value = new WalletSettingsValue<>(flag, WalletSettingsRights.ReadOnly);
        int next = recordIndex + 77;
        counter = next % 128;
        if (next % 2 != 0) {
            return value;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Same pattern as readFlagA but returns canSee; the seed is computed from
     * Drawable.resolveOpacity in both branches.
     */
    private boolean readFlagB() throws SettingsException {
        int step = recordIndex + 25;
        counter = step % 128;
        Object[] decoded = new Object[1];
        if (step % 2 == 0) {
            int seed = Drawable.resolveOpacity(0, 0) + 1;
            decode("", seed, decoded);
        } else {
            int seed = 1 - Drawable.resolveOpacity(0, 0);
            decode("", seed, decoded);
        }
        requireEnabled(((String) decoded[0]).intern());

        boolean flag = canSee;

        int next = recordIndex + 111;
        counter = next % 128;
        if (next % 2 == 0) {
            int unused = 21 / 0;
        }
        return flag;
    }

    /**
     * Only SettingsException is caught here, leaving a null map; any other exception from
     * loadMethods propagates to the caller.
     */
    public final WalletSettingsValue<Map<CustomerAuthenticationMethodType, CustomerAuthenticationMethod>> allMethods() {
        int step = recordIndex + 27;
        counter = step % 128;

        Map<CustomerAuthenticationMethodType, CustomerAuthenticationMethod> methods = null;
        try {
            methods = loadMethods();
            int next = counter + 35;
            recordIndex = next % 128;
        } catch (SettingsException e) {
            // the methods stay null when the right is missing
        }
        return new WalletSettingsValue<>(methods, WalletSettingsRights.ReadOnly);
    }

    /**
     * Keeps only methods that have at least one usage for which containsItem reports a match
     * against the requested usages.
     */
    public final WalletSettingsValue<Map<CustomerAuthenticationMethodType, CustomerAuthenticationMethod>> methods(CustomerAuthenticationMethodUsage... usages) {
        Map<CustomerAuthenticationMethodType, CustomerAuthenticationMethod> methods;
        try {
            methods = loadMethods();
            // Entries are removed through the iterator rather than through the map, which avoids a
            // ConcurrentModificationException during the scan; the removal applies to whatever map
            // getAuthMethods returned.
            Iterator<Map.Entry<CustomerAuthenticationMethodType, CustomerAuthenticationMethod>> entries = methods.entrySet().iterator();
            while (entries.hasNext()) {
                int step = counter + 43;
                recordIndex = step % 128;

                boolean keep = false;
                Iterator<CustomerAuthenticationMethodUsage> entryUsages = entries.next().getValue().getUsages().iterator();
                while (entryUsages.hasNext()) {
                    if (AppUtils.ExpiryChecker.containsItem(entryUsages.next(), usages)) {
                        int found = recordIndex + 53;
                        counter = found % 128;
                        keep = found % 2 != 0;
                        break;
                    }
                }

                if (!keep) {
                    int removed = counter + 61;
                    recordIndex = removed % 128;
                    entries.remove();
                }
            }
            int done = counter + 19;
            recordIndex = done % 128;
        } catch (Exception e) {
            methods = null;
        }
        WalletSettingsValue<Map<CustomerAuthenticationMethodType, CustomerAuthenticationMethod>> value =
                new WalletSettingsValue<>(methods, WalletSettingsRights.ReadOnly);
        int next = counter + 11;
        recordIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 95 / 0;
        }
        return value;
    }

    /**
     * Both branches compute the seed with the same expression, so the decoded name does not depend
     * on the counter parity here.
     */
    private Map<CustomerAuthenticationMethodType, CustomerAuthenticationMethod> loadMethods() throws SettingsException {
        int step = counter + 35;
        recordIndex = step % 128;

        Object[] decoded = new Object[1];
        if (step % 2 != 0) {
            int seed = -ExpandableListView.getPackedPositionChild(0L);
            decode("", seed, decoded);
        } else {
            int seed = -ExpandableListView.getPackedPositionChild(0L);
            decode("", seed, decoded);
        }
        requireEnabled(((String) decoded[0]).intern());

        return auth.getAuthMethods();
    }

    /**
     * Maps the shared CheckResult to a TransactionStartCondition; a missing right leaves the
     * condition null, still marked ReadOnly.
     */
    public final WalletSettingsValue<TransactionStartCondition> startCondition() {
        int step = counter + 31;
        recordIndex = step % 128;

        TransactionStartCondition condition = null;
        try {
            condition = CheckResult.toStartCondition(currentResult());
        } catch (SettingsException e) {
            // the condition stays null when the right is missing
        }
        WalletSettingsValue<TransactionStartCondition> value = new WalletSettingsValue<>(condition, WalletSettingsRights.ReadOnly);
        int next = recordIndex + 81;
        counter = next % 128;
        return value;
    }

    /**
     * Reads the static ComponentSupport.getResult rather than this instance's result field, so it
     * reflects whatever was last stored through ComponentSupport.
     */
    private CheckResult currentResult() throws SettingsException {
        int step = recordIndex + 47;
        counter = step % 128;

        Object[] decoded = new Object[1];
        if (step % 2 != 0) {
            int seed = -ImageFormat.getBitsPerPixel(0);
            decode("", seed, decoded);
        } else {
            int seed = -ImageFormat.getBitsPerPixel(1);
            decode("", seed, decoded);
        }
        requireEnabled(((String) decoded[0]).intern());
        CheckResult current = ComponentSupport.getResult();

        int next = counter + 79;
        recordIndex = next % 128;
        return current;
    }

    /**
     * Checks the right, then lets the manager apply the policy in the given JSON array; its
     * boolean answer is the result, and a DecodeException from the policy propagates.
     */
    final boolean check(JsonArray data) throws DecodeException {
        int step = recordIndex + 61;
        counter = step % 128;

        Object[] decoded = new Object[1];
        if (step % 2 != 0) {
            float value = TypedValue.complexToFloat(0);
            int seed = (value > 0.0F ? 1 : (value == 0.0F ? 0 : -1)) + 1;
            decode("", seed, decoded);
        } else {
            float value = TypedValue.complexToFloat(1);
            int seed = 0 - (value > 1.0F ? 1 : (value == 1.0F ? 0 : -1));
            decode("", seed, decoded);
        }

        requireEnabled(((String) decoded[0]).intern());

        boolean valid = auth.applyPolicy(data);
        int next = counter + 61;
        recordIndex = next % 128;
        if (next % 2 == 0) {
            return valid;
        }
        int unused = 64 / 0;
        return valid;
    }

    /**
     * Compares the four permission flags and result by reference; level and support are not part
     * of the comparison.
     */
    public final boolean sameAs(MethodType other) {
        int step = recordIndex + 47;
        int current = step % 128;
        counter = current;

        if (step % 2 != 0) {
            boolean flagsMatch;
            if (canUse == other.canUse && canSee == other.canSee) {
                flagsMatch = true;
            } else {
                recordIndex = (current + 83) % 128;
                flagsMatch = false;
            }

            boolean editMatch;
            // Once flagsMatch is false, editMatch is false too, so a mismatch in an earlier flag
            // short-circuits every later comparison.
            if (!flagsMatch || canEdit != other.canEdit) {
                editMatch = false;
            } else {
                recordIndex = (current + 59) % 128;
                editMatch = true;
            }

            if (editMatch && canApprove == other.canApprove) {
                recordIndex = (current + 125) % 128;
                if (result == other.result) {
                    current += 19;
                    recordIndex = current % 128;
                    if (current % 2 == 0) {
                        return true;
                    }
                }
            }
            return false;
        }
        boolean unused = other.canUse;
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Set only by initCipherKey; decode XORs it with a fixed constant before permuting, so decode
     * must not run before the static initializer.
     */
    private static long cipherKey;

    /**
     * Decodes an obfuscated string with the given seed; the result is stored in {@code out[0]}.
     */
    private static void decode(String encoded, int seed, Object[] out) {
        try {
            char[] chars = null;
            if (encoded != null) {
                int step = stateA + 87;
                stateB = step % 128;
                chars = encoded.toCharArray();
            }

            BitPermuter permuter = new BitPermuter();
            // The permuted buffer keeps a four-character header; every later character is XORed
            // with the header character at index modulo 4 before being transformed.
            char[] buffer = BitPermuter.permute(cipherKey ^ 0xA1AEFD821F6B49E3L, chars, seed);

            permuter.index = 4;

            // Nothing in the loop body changes permuter.index directly, so termination relies on
            // the second reflective call advancing it.
            while (true) {
                if (permuter.index >= buffer.length) {
                    // The header is dropped: only characters from position 4 onward form the
                    // decoded string.
                    String decoded = new String(buffer, 4, buffer.length - 4);
                    int step = stateA + 5;
                    stateB = step % 128;
                    out[0] = decoded;
                    return;
                }
                int step = stateB + 53;
                stateA = step % 128;

                // The offset passed to the transform counts from the first character after the
                // header, so position 4 gets offset 0.
                permuter.offset = permuter.index - 4;

                int position = permuter.index;

                long mixed = buffer[permuter.index] ^ buffer[permuter.index % 4];
                long offset = permuter.offset;
                long key = cipherKey;

                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // Reflective methods are cached in PayloadLoader.methodCache under fixed
                    // integer keys, so each class is loaded and each method looked up only once.
                    Object method = PayloadLoader.methodCache.get(-2076653421);
                    if (method == null) {
                        int first = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 8;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class<?>) PayloadLoader.loadClass(first,
                                11 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                .getMethod("", long.class, long.class, long.class);
                        PayloadLoader.methodCache.put(-2076653421, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the exception thrown inside the invoked
                    // method surfaces instead of the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The transformed character overwrites the buffer in place, so later header mixing
                // only ever reads the untouched first four characters.
                buffer[position] = decodedChar;

                try {
                    Object[] args = new Object[2];
                    args[1] = permuter;
                    args[0] = permuter;
                    Object method = PayloadLoader.methodCache.get(536655305);
                    if (method == null) {
                        Class<?> type = (Class<?>) PayloadLoader.loadClass(View.resolveSizeAndState(0, 0, 0) + 52,
                                ImageFormat.getBitsPerPixel(0) + 12, (char) (-16777216 - Color.rgb(0, 0, 0)));
                        byte indexSeed = (byte) 0;
                        byte valueSeed = indexSeed;
                        Object[] name = new Object[1];
                        buildDecodedString(indexSeed, valueSeed, valueSeed, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(536655305, method);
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
        } catch (Throwable undeclared) {
            // Passes any throwable on unchanged, including checked ones, without decode having to
            // declare them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string from the decode table; the result is stored in {@code out[0]}.
     */
    private static void buildDecodedString(int indexSeed, byte valueSeed, int lengthSeed, Object[] out) {
        // With all seeds 0, as in the only call, index is 4, length is 1 and last is 0, so one
        // byte is written and the loop returns before reading the table.
        int index = 4 - indexSeed * 3;
        int length = 1 - lengthSeed * 2;
        int value = 112 - valueSeed * 3;
        byte[] table = decodeTable;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        // A null table shifts the starting value by last and the start index by one.
        if (table == null) {
            value += last;
            index++;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                /* Put string value in out buffer */
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            index++;
            position = next;
        }
    }

    static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeKey = 164;
    }

    /**
     * Must run before the first decode call; the static initializer calls it after setting the
     * counters.
     */
    static void initCipherKey() {
        cipherKey = -8073459851606973936L;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static and shared by all instances: counter and recordIndex take turns being advanced modulo
     * 128, and their parity selects branches in the instance methods.
     */
    private static int counter;

    private static int recordIndex;
    /**
     * Same role as counter, but stepped only inside decode.
     */
    private static int stateA;
    private static int stateB;

    static {
        // Order matters: the decode table and cipherKey are both set here, before any instance or
        // static method can call decode.
        MethodType.initDecodeTable();

        stateA = 0;
        stateB = 1;
        recordIndex = 0;
        counter = 1;

        MethodType.initCipherKey();

        // These platform calls have their results discarded.
        ViewConfiguration.getKeyRepeatTimeout();
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getPressedStateDuration();
        // With counter at 1, recordIndex starts at 38.
        recordIndex = (counter + 37) % 128;
    }
}
