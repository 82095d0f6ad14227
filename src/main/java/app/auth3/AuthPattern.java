/*
 * Holds an authentication pattern: a pattern string plus numbered groups of method types, matched
 * against the sessions registered in AuthenticationManager. getMethods reduces one group to the
 * types whose session exists, fits the optional check mode and is allowed or exempt, dropping PIN
 * authenticators where isLastAtLeastCurrent holds. check builds on getMethods, and contains builds
 * on getGroup. Nearly every method rewrites the static counters stateA and stateB, so all
 * instances share them and their values depend on call order. toValue wraps the instance for the
 * SDK, and toString frames the fields with text from decodeString.
 */
package app.auth3;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import fr.welvivik.sdk.authentication.CustomerAuthenticationPattern;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.codec2.IntPair;
import app.log.Activatable;
import app.emv.format.WalletManager2;
import app.session9.ActionType;
import app.session9.CheckMode;
import app.session9.AuthenticationSession;
import app.session9.AuthMethodType;
import app.session9.PinAuthenticator;
import app.session9.AuthenticationManager;
import app.log.Logger2;
import app.reflect.PayloadLoader;

public final class AuthPattern implements Activatable
{
    private String pattern;
    /**
     * The outer index is the group number used by getGroup, getMethods and contains. equals and
     * hashCode see the inner arrays by reference, so two patterns whose inner arrays have the same
     * content but are distinct objects are not equal.
     */
    private final AuthMethodType[][] methodGroups;

    /**
     * Keeps the caller's array itself, so later changes to its contents by the caller show up in
     * every lookup.
     */
    public AuthPattern(String pattern, AuthMethodType[][] methodGroups)
    {
        this.pattern = pattern;
        this.methodGroups = methodGroups;
    }

    /**
     * Returns the stored pattern unchanged; the arithmetic around the read only moves the shared
     * stateB.
     */
    public final String getPattern()
    {
        int counter = stateA;
        int next = counter + 55;
        stateB = next % 128;
        String value = this.pattern;
        int after = counter + 125;
        stateB = after % 128;
        if (after % 2 == 0)
        {
            int quotient = 48 / 0;
        }
        return value;
    }

    /**
     * Returns the stored inner array itself, so callers share it and must not modify it. It
     * returns null when the bounds test rejects the index, and getMethods and contains treat that
     * null as no group.
     */
    public final AuthMethodType[] getGroup(int numGroup)
    {
        int counter = stateA;
        int next = counter + 109;
        int reduced = next % 128;
        stateB = reduced;
        // With 3 groups, the odd branch rejects numGroup 3 because 3 + 1 > 3, and accepts 2
        // because 2 + 1 > 3 is false.
        boolean outOfRange = next % 2 == 0
                ? numGroup >> 0 > methodGroups.length
                : numGroup + 1 > methodGroups.length;
        if (outOfRange)
        {
            counter += 21;
            stateB = counter % 128;
            if (counter % 2 == 0)
            {
                throw null;
            }
            return null;
        }
        AuthMethodType[] group = methodGroups[numGroup];
        reduced += 29;
        stateA = reduced % 128;
        return group;
    }

    public final boolean check(CheckMode checkMode)
    {
        int next = stateB + 57;
        stateA = next % 128;
        if (next % 2 == 0)
        {
            // The wallet must be initialized before any group is looked at; otherwise the answer
            // is false at once.
            if (!WalletManager2.getInstance().isInitialized())
            {
                return false;
            }
            // Groups are tried in order with the same check mode, so the first group that filters
            // down to nothing decides the result.
            for (int i = 0; i < groupCount(); i++)
            {
                AuthMethodType[] methods = getMethods(i, checkMode);
                // A null list ends the loop, and the method then reports success for the groups
                // already seen.
                if (methods == null)
                {
                    break;
                }
                if (methods.length == 0)
                {
                    int after = stateB + 23;
                    stateA = after % 128;
                    Logger2.getInstance();
                    return false;
                }
            }
            return true;
        }
        WalletManager2.getInstance().isInitialized();
        throw null;
    }

    public final AuthMethodType[] getMethods(int idxGroup, CheckMode checkMode)
    {
        // The group must exist; a null group gives a null result here, which check treats as the
        // end of the groups.
        AuthMethodType[] authMethodTypes = getGroup(idxGroup);
        if (authMethodTypes == null)
        {
            int next = stateA + 55;
            stateB = next % 128;
            if (next % 2 == 0)
            {
                throw null;
            }
            return null;
        }

        // The example group {A, B}, where A has a session that is allowed and is not a PIN
        // authenticator, while B has no session, yields [A].
        List<AuthMethodType> authMethodTypeList = new ArrayList<>();

        // Each method type maps to its registered session. A type with no session is skipped
        // instead of causing a failure.
        Map<AuthMethodType, AuthenticationSession> authProvider = AuthenticationManager.getInstance().getMethods();
        int length = authMethodTypes.length;
        int i = 0;
        while (i < length)
        {
            int next = stateA + 31;
            stateB = next % 128;
            if (next % 2 == 0)
            {
                authProvider.get(authMethodTypes[i]);
                throw null;
            }
            AuthenticationSession authProv = authProvider.get(authMethodTypes[i]);
            if (authProv != null)
            {
                boolean allowed = true;
                // A null checkMode skips the mode test, so every registered session passes this
                // step.
                if (checkMode != null)
                {
                    int inner = stateA + 119;
                    stateB = inner % 128;
                    allowed = authProv.initializeView().contains(checkMode);
                }
                // A session whose methodType is EXEMPT passes even when onDigitPressed does not
                // return ALLOWED.
                if (allowed && (authProv.onDigitPressed() == ActionType.ALLOWED || authProv.methodType() == AuthMethodType.EXEMPT))
                {
                    // blocked PIN authenticators are left out
                    if (!(authProv instanceof PinAuthenticator) || !((PinAuthenticator) authProv).isLastAtLeastCurrent())
                    {
                        // The session's own methodType is added, not the group entry, and entries
                        // keep the group's order.
                        authMethodTypeList.add(authProv.methodType());
                    }
                }
            }
            i++;
        }

        // An empty array means the group exists but none of its methods is usable right now. check
        // turns that into false.
        return authMethodTypeList.toArray(new AuthMethodType[authMethodTypeList.size()]);
    }

    public final boolean contains(AuthMethodType authMethod, int idxGroup)
    {
        int next = stateB + 55;
        stateA = next % 128;
        // An index outside the groups gives false rather than an exception.
        AuthMethodType[] authMethods = getGroup(idxGroup);
        if (authMethods == null)
        {
            return false;
        }
        int length = authMethods.length;
        for (int i = 0; i < length; i++)
        {
            int inner = stateA + 25;
            int reduced = inner % 128;
            stateB = reduced;
            // Compares with == against the raw group and ignores session state. Use getMethods
            // when only usable methods should count.
            if (authMethods[i] == authMethod)
            {
                reduced += 37;
                stateA = reduced % 128;
                return true;
            }
        }
        return false;
    }

    public final int groupCount()
    {
        int next = stateB + 13;
        int reduced = stateA = next % 128;
        // check loops up to this count, so it bounds every index passed to getGroup from there.
        int length = methodGroups.length;
        int after = reduced + 45;
        stateB = after % 128;
        return length;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            int next = stateB + 93;
            int reduced = stateA = next % 128;
            int after = reduced + 45;
            stateB = after % 128;
            if (after % 2 == 0)
            {
                int quotient = 68 / 0;
            }
            return true;
        }
        // A null argument is never equal, which matches the contract of Object.equals.
        if (obj == null) return false;
        int next = stateB + 89;
        stateA = next % 128;
        // Only an object of exactly this class can match.
        if (getClass() != obj.getClass()) return false;
        AuthPattern that = (AuthPattern) obj;

        // pattern must be non-null on this side, or this call throws NullPointerException. A null
        // pattern on the other side just compares unequal.
        if (!pattern.equals(that.pattern))
        {
            return false;
        }
        int compared = stateA + 101;
        stateB = compared % 128;
        // Arrays.equals checks the outer lengths and then each inner array with equals, which for
        // arrays is reference identity.
        if (!Arrays.equals(methodGroups, that.methodGroups))
        {
            return false;
        }
        int matched = stateA + 41;
        stateB = matched % 128;
        return true;
    }

    @Override
    public final int hashCode()
    {
        int next = stateA + 119;
        stateB = next % 128;
        int result;
        if (next % 2 == 0)
        {
            Object[] objects = new Object[1];
            objects[1] = pattern;
            result = Objects.hash(objects) + 95 - Arrays.hashCode(methodGroups);
        }
        else
        {
            // Uses pattern and methodGroups, the same fields equals compares. Inner arrays hash by
            // identity, so this stays consistent with equals.
            result = Objects.hash(pattern) * 31 + Arrays.hashCode(methodGroups);
        }
        int after = stateB + 65;
        stateA = after % 128;
        if (after % 2 != 0)
        {
            int quotient = 54 / 0;
        }
        return result;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder();
        // The seed is 55733 plus the upper 16 bits of the double-tap timeout. decodeString turns
        // it into the text placed before the pattern.
        int firstSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 55733;

        Object[] objects = new Object[1];
        AuthPattern.decodeString("", firstSeed, objects);

        // The decoded prefix is interned, then the pattern is added and closed with a single
        // quote.
        StringBuilder withPattern = builder.append(((String) objects[0]).intern()).append(pattern).append('\'');

        // A second seed, built in the same way from the long-press timeout, produces the text
        // placed between the pattern and the groups.
        int secondSeed = (ViewConfiguration.getLongPressTimeout() >> 16) + 56767;
        Object[] objects1 = new Object[1];
        AuthPattern.decodeString("", secondSeed, objects1);

        // Arrays.toString prints each inner array by its identity form, not its contents, and a
        // closing brace ends the text.
        String text = withPattern.append(((String) objects1[0]).intern()).append(Arrays.toString(methodGroups)).append('}').toString();
        int after = stateB + 103;
        stateA = after % 128;
        if (after % 2 != 0)
        {
            int quotient = 98 / 0;
        }
        return text;
    }

    private CustomerAuthenticationPattern createPattern()
    {
        // The SDK object is built around this instance, so it sees later changes made through the
        // shared arrays.
        CustomerAuthenticationPattern customerPattern = new CustomerAuthenticationPattern(this);
        int next = stateA + 103;
        stateB = next % 128;
        if (next % 2 == 0)
        {
            throw null;
        }
        return customerPattern;
    }

    @Override
    public final Object toValue()
    {
        int next = stateA + 79;
        stateB = next % 128;
        CustomerAuthenticationPattern customerPattern = createPattern();
        int after = stateB + 105;
        stateA = after % 128;
        if (after % 2 != 0)
        {
            throw null;
        }
        return customerPattern;
    }

    /**
     * Written only inside decodeString, where it is derived from step.
     */
    private static int cursor;

    /**
     * Set to 1 in the static initializer and read only to derive cursor.
     */
    private static int step;

    // stateA is kept even and stateB odd; the throwing branches depend on that
    private static int stateA;

    private static int stateB;

    /**
     * Mixed with a fixed constant and XORed into every value that decodeString produces. initKey
     * sets it.
     */
    private static long key;

    /**
     * Supplies the per-byte deltas that decodeBytes reads. initCipherBytes fills it.
     */
    public static byte[] cipherBytes;

    public static int cipherOffset;

    /**
     * initCipherBytes and initKey run here, before any instance exists, so decodeString and
     * decodeBytes can read their tables. With stateA reset to 0, the last step gives 0 + 85 = 85.
     * That is odd, so stateB becomes 85 and class initialization completes.
     */
    static
    {
        initCipherBytes();
        cursor = 0;
        step = 1;
        stateA = 0;
        stateB = 1;
        initKey();

        View.combineMeasuredStates(0, 0);
        int next = stateA + 85;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string with helper methods that are looked up reflectively and cached in PayloadLoader.
    private static void decodeString(String source, int seed, Object[] out)
    {
        // Works in two passes over the source characters. The first pass maps each character
        // through a helper and stores the masked value, and the second pass narrows the results to
        // chars.
        try {
            char[] chars;
            if (source != null) {
                chars = source.toCharArray();
                int next = step + 19;
                cursor = next % 128;
            } else {
                chars = null;
            }

            // seed and index live in one IntPair that both helpers receive. The helpers share this
            // state with the loops below.
            IntPair state = new IntPair();
            state.seed = seed;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;

            // The loop body never increments state.index. Only the helper call in the second try
            // can advance it, so that call must stay in every pass.
            while (state.index < chars.length) {
                int position = state.index;
                char current = chars[state.index];
                long value;

                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    // The first call resolves the helper class and method name and caches the
                    // Method, and later calls reuse it under the same key.
                    Object method = PayloadLoader.methodCache.get(-311674080);
                    if (method == null) {
                        int classId = android.os.Process.getGidForName("") + 440;
                        int nameLength = TextUtils.indexOf("", "", 0) + 12;
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class helperClass = (Class) PayloadLoader.loadClass(classId, nameLength,
                                (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = helperClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                        PayloadLoader.methodCache.put(-311674080, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // Reflection wraps the helper's own exception, so its cause is rethrown to
                    // keep the original error visible.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }

                // The helper's result is XORed with key and a fixed mask. The character's position
                // comes from the index saved before the helpers run.
                decoded[position] = value ^ (key ^ 0x986500ddf4598a4dL);

                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = PayloadLoader.methodCache.get(624724294);
                    if (method == null) {
                        int classId = (byte) KeyEvent.getModifierMetaStateMask() + 292;
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class helperClass = (Class) PayloadLoader.loadClass(classId,
                                (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 11,
                                (char) Drawable.resolveOpacity(0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second + 1), name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(624724294, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }

            char[] result = new char[length];
            state.index = 0;

            while (state.index < chars.length) {
                int next = step + 17;
                cursor = next % 128;

                // The cast keeps only the low 16 bits of each decoded long.
                result[state.index] = (char) (int) decoded[state.index];

                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = PayloadLoader.methodCache.get(624724294);
                    if (method == null) {
                        Class helperClass = (Class) PayloadLoader.loadClass(MotionEvent.axisFromString("") + 292,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11,
                                (char) TextUtils.indexOf("", ""));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second + 1), name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(624724294, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }

            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Lets checked exceptions from reflection leave the method even though it declares
            // none.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a short name from cipherBytes, starting at a computed offset.
    private static void decodeBytes(byte lengthSeed, byte offsetSeed, short valueSeed, Object[] out)
    {
        // The first byte is value itself, and each later byte adds the next cipherBytes entry to
        // the previous byte, starting at offset. The seeds scale by 3: lengthSeed 0 gives a length
        // of 1, and offsetSeed 0 gives an offset of 4.
        int value = 105 - valueSeed * 3;
        int offset = 4 - offsetSeed * 3;
        byte[] source = cipherBytes;
        int length = 1 - lengthSeed * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            offset++;
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }

        // With a length of 1, the loop stores one byte and returns before reading source.
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to the
                // char with the same low 8 bits.
                out[0] = new String(result, 0);
                return;
            }

            position++;
            byte delta = source[offset];
            offset++;
            value = delta + value;
        }
    }

    static void initCipherBytes()
    {
        cipherBytes = new byte[]{};
        cipherOffset = 174;
    }

    static void initKey() { key = -3925783030983778936L; }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast lets any Throwable pass through a method that declares none. The
        // return type exists only so that callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
