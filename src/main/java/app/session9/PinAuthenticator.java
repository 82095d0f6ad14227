/*
 * Implements a PIN authentication session that holds two short values (last and current) and a
 * flag. It uses them to decide a provider status and to build a PinPrompt session from a PIN
 * prompt. providerStatus asks the superclass first and applies its own rules only when the
 * superclass answers peekService. Nearly every accessor also steps the static seedA/seedB pair
 * modulo 128, and the branch on which it returns depends on their parity. Exception messages and
 * toString labels come from decodeText, which builds strings from charTable through methods found
 * by reflection via PayloadLoader and kept in its methodCache.
 */
package app.session9;

import android.content.Context;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.auth2.AuthSession;
import app.cipher.AuthResult;
import app.cipher.AuthResult2;
import app.cipher.EncodedPayload;
import app.codec2.Offset;
import app.log.Logger2;
import app.pin.PinPrompt;
import app.reflect.PayloadLoader;

import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPrompt;
import fr.welvivik.sdk.authentication.prompt.PinCustomerAuthenticationPrompt;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.Objects;

public class PinAuthenticator extends AuthenticationSession {
    /**
     * Read by decodeMethodName as the source of further name bytes; initPayload sets it to an
     * empty array during class initialization.
     */
    public static byte[] payloadBytes;
    /**
     * Set by initPayload alongside payloadBytes.
     */
    public static int payloadSize;
    /**
     * Source characters for decodeText; while non-null, each entry is mapped through a
     * reflectively loaded method before the requested slice is taken.
     */
    private static char[] charTable;
    /**
     * readCursor and writeCursor are step counters used only by decodeText; each step adds a
     * constant and keeps the result modulo 128, and decodeText's main path runs only when
     * writeCursor + 29 is even.
     */
    private static int readCursor;
    private static int writeCursor;
    /**
     * seedA and seedB are shared by every instance; most methods add a constant to one and store
     * the sum modulo 128 in the other, and the branch on which they return depends on the parity
     * of those sums. With seedB odd and seedA even, as class initialization leaves them, the
     * accessors take their returning branches.
     */
    private static int seedA;
    private static int seedB;
    /**
     * When true, createAuthSession refuses to build a prompt, and providerStatus can answer
     * valueOf for results that are not an EncodedPayload.
     */
    private boolean flag;
    /**
     * Compared against currentValue by isLastAtLeastCurrent; copyFrom copies currentValue only, so
     * lastValue keeps whatever the receiving object already held.
     */
    private short lastValue;
    private short currentValue;

    static {
        // initPayload runs before the cursors and seeds are assigned, and initCharTable runs
        // after; decodeText and decodeMethodName read what these two set, so both must run before
        // any string is built.
        initPayload();
        readCursor = 0;
        writeCursor = 1;
        seedA = 0;
        seedB = 1;
        initCharTable();
        // Worked start: seedB is 1, so step is 102 and seedA becomes 102, leaving seedA even and
        // seedB odd for the first accessor call.
        int step = seedB + 101;
        seedA = step % 128;
        int parity = step % 2;
    }

    public PinAuthenticator(AuthMethodType type) {
        super(type);
    }

    /**
     * Returns currentValue on the even-step branch. With seedB 1, step 112 is even so branch is
     * 96; then counter 104 sets seedA to 104 and, being even, returns the value. The returning
     * branches need seedB odd; seedB itself is not changed here.
     */
    public final short getCurrentValue() {
        int counter = seedB;
        int step = counter + 111;
        seedA = step % 128;
        int branch = step % 2 != 0 ? 84 : 96;
        int zero = 0;
        short value;
        if (branch != 96) {
            value = this.currentValue;
            try {
                int unused = 64 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.currentValue;
        }
        counter += 103;
        seedA = counter % 128;
        if ((counter % 2 == 0 ? 1 : zero) != 0) {
            return value;
        }
        try {
            //noinspection ConstantConditions
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the value before the parity checks. With seedB 1, step is 4, seedA 4 and evenStep 1;
     * next becomes 31 and is stored in seedB, and since it is odd the method returns. Whenever
     * step is even, next stays even after the modulo, so next + 27 is always odd and the return is
     * taken, leaving seedB odd.
     */
    public final void setCurrentValue(short currentValue) {
        int step = seedB + 3;
        int next = step % 128;
        seedA = next;
        int parity = step % 2;
        int zero = 0;
        int evenStep = parity != 0 ? 0 : 1;
        this.currentValue = currentValue;
        if (evenStep != 0) {
            next += 27;
            seedB = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 0) {
                return;
            }
            try {
                //noinspection ConstantConditions
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            //noinspection ConstantConditions
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns lastValue on the else branch, taken when seedB + 113 is even, i.e. seedB odd; the
     * later seedA update does not touch the result. Example: seedB 31 gives step 144 and seedA 16,
     * then counter 152 sets seedA to 24.
     */
    public short getLastValue() {
        int counter = seedB;
        int step = counter + 113;
        seedA = step % 128;
        short value;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            value = this.lastValue;
            try {
                int unused = 74 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.lastValue;
        }
        counter += 121;
        seedA = counter % 128;
        int parity = counter % 2;
        return value;
    }

    /**
     * Sets lastValue to 0 on every path. The method ends without entering the try when next =
     * seedA + 113 is odd, i.e. seedA is even: with seedA 104, next is 217 and seedB becomes 89, so
     * the condition yields 92.
     */
    public final void resetLastValue() {
        int counter = seedA;
        int step = counter + 77;
        seedB = step % 128;
        int parity = step % 2;
        lastValue = 0;
        int next = counter + 113;
        seedB = next % 128;
        if ((next % 2 == 0 ? 1 : 92) != 92) {
            try {
                int unused = 25 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * True when lastValue is greater than or equal to currentValue, e.g. last 5 and current 5, or
     * last 7 and current 3; false for last 2 and current 7. Both getters run first, so their seed
     * updates happen before the comparison, and the seeds then pick the return branch.
     */
    public final boolean isLastAtLeastCurrent() {
        short last = getLastValue();
        short current = getCurrentValue();
        int one = 1;
        if ((last >= current ? 1 : 0) != 0) {
            int step = seedA + 101;
            seedB = step % 128;
            int parity = step % 2;
            return true;
        }
        int step = seedA + 123;
        seedB = step % 128;
        // The false result is returned directly when seedA + 123 is odd, which holds for an even
        // seedA.
        if ((step % 2 != 0 ? 0 : one) != 0) {
            try {
                int unused = 70 / 0;
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    /**
     * Records aShort as the new lastValue and reports whether it differed from the old one. With
     * lastValue 4, passing 4 returns false; passing 9 returns true and leaves 9 stored. Unboxing
     * aShort means a null argument throws NullPointerException before lastValue changes.
     */
    final boolean updateLastValue(Short aShort) {
        int step = seedA + 33;
        seedB = step % 128;
        int parity = step % 2;
        boolean z;
        if ((lastValue != aShort.shortValue() ? 55 : 92) != 92) {
            int next = seedB + 67;
            seedA = next % 128;
            int nextParity = next % 2;
            z = true;
        } else {
            z = false;
        }
        // The assignment follows the comparison so that z reflects the old value; in the other
        // order the result would always be false.
        lastValue = aShort.shortValue();
        int next = seedA + 103;
        seedB = next % 128;
        // Returns z when seedA + 103 is odd, i.e. when seedA is even.
        if ((next % 2 == 0 ? 27 : 89) == 89) {
            return z;
        }
        try {
            //noinspection ConstantConditions
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads flag between two seed steps. With seedB odd, seedA becomes even, so after = seedA + 9
     * is odd and the value is returned. Example: seedB 89 gives step 174, seedA 46, after 55 and
     * seedB 55.
     */
    public final boolean isFlagSet() {
        int step = seedB + 85;
        int next = seedA = step % 128;
        int parity = step % 2;
        boolean res = this.flag;
        int after = next + 9;
        seedB = after % 128;
        if ((after % 2 == 0 ? 67 : 1) == 1) {
            return res;
        }
        try {
            //noinspection ConstantConditions
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the flag; the seed arithmetic around it does not affect the stored value.
     */
    public final void setFlag(boolean flag) {
        int step = seedA + 41;
        int next = seedB = step % 128;
        int parity = step % 2;
        this.flag = flag;
        int after = next + 107;
        seedA = after % 128;
        int afterParity = after % 2;
    }

    /**
     * The superclass answers first, and any result other than peekService is returned unchanged.
     * Only on peekService does this class apply its own rules, in order: the flag and payload
     * type, then checkMode and z, then the lastValue/currentValue comparison. Whatever falls
     * through ends as peekService.
     */
    @Override
    public final AuthResult2 providerStatus(AuthResult authResult, CheckMode checkMode, boolean z) {
        AuthResult2 currentAuthResult = super.providerStatus(authResult, checkMode, z);
        if (currentAuthResult != AuthResult2.peekService) {
            int step = seedB + 101;
            seedA = step % 128;
            int parity = step % 2;
            return currentAuthResult;
        }
        boolean flagSet = isFlagSet();
        int zero = 0;
        // With flag set and an authResult that is not an EncodedPayload, it logs and answers
        // valueOf. An EncodedPayload, or a cleared flag, moves on to the checkMode rules.
        if (flagSet && (!(authResult instanceof EncodedPayload) ? 0 : 1) != 1) {
            Logger2.peekService();
            AuthResult2 result = AuthResult2.valueOf;
            int step = seedA + 53;
            seedB = step % 128;
            if (step % 2 != 0) {
                return result;
            }
            try {
                //noinspection ConstantConditions
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The labeled block lets each rejecting case break straight to the peekService result.
        // CheckMode.values goes directly to the comparison, onReceive goes there only when z is
        // false, and any other mode breaks out. Example: onReceive with z false, last 5 and
        // current 3 gives onReceive; onReceive with z true gives peekService.
        check: {
            if ((checkMode != CheckMode.values ? 69 : 48) == 69) {
                int step = seedB + 41;
                seedA = step % 128;
                int parity = step % 2;
                if (checkMode != CheckMode.onReceive) {
                    break check;
                }
                int next = seedB + 63;
                seedA = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    if (z) {
                        break check;
                    }
                } else {
                    try {
                        int unused = 27 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (z) {
                        break check;
                    }
                }
            }
            // Reached for mode values, or for onReceive with z false. With last 2 and current 7
            // this is false, and control leaves the block for peekService.
            if ((isLastAtLeastCurrent() ? 1 : zero) == 1) {
                Logger2.peekService();
                return AuthResult2.onReceive;
            }
        }
        // Final fallback, returned when seedB + 71 is even, i.e. with seedB odd.
        final AuthResult2 failResult = AuthResult2.peekService;
        int step = seedB + 71;
        seedA = step % 128;
        if (step % 2 == 0) {
            return failResult;
        }
        try {
            //noinspection ConstantConditions
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Accepts only a PinCustomerAuthenticationPrompt, and only while flag is clear. It builds a
     * PinPrompt from the prompt's title, subtitle, optional invalid-PIN message provider, this
     * session and the pin-check-disabled setting. A set flag raises WalletValidationException with
     * Unexpected. Any other prompt type raises InvalidFormat, and so does null, since instanceof
     * is false for null. Both messages are produced by decodeText.
     */
    @Override
    protected final AuthSession createAuthSession(Context context, CustomerAuthenticationPrompt customerAuthenticationPrompt) throws WalletValidationException {
        if (customerAuthenticationPrompt instanceof PinCustomerAuthenticationPrompt) {
            if (!isFlagSet()) {
                PinCustomerAuthenticationPrompt prompt = (PinCustomerAuthenticationPrompt) customerAuthenticationPrompt;
                return new PinPrompt(
                        context, prompt.getTitle(), prompt.getSubtitle(),
                        prompt.getInvalidPinMessageProvider() == null
                                ? null : attemptCount -> {
                            // Wraps the prompt's message provider only if it was present at
                            // construction; each call looks the provider up again and passes
                            // attemptCount through. The message comes back unchanged on the path
                            // where seedA + 117 is odd.
                            int step = seedB + 81;
                            seedA = step % 128;
                            int parity = step % 2;
                            String message = prompt.getInvalidPinMessageProvider().getMessage(attemptCount);
                            int next = seedA + 117;
                            seedB = next % 128;
                            if ((next % 2 == 0 ? 58 : 14) != 58) {
                                return message;
                            }
                            try {
                                //noinspection ConstantConditions
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        },
                        this, prompt.isPinCheckDisabled()
                );
            }
            Logger2.peekService();
            // decodeText writes its string into slot 0 of this one-element array; intern then
            // returns the canonical instance of that string.
            Object[] decoded = new Object[1];
            decodeText("", new int[]{}, true, decoded);
            throw new WalletValidationException(WalletValidationErrorCode.Unexpected, ((String) decoded[0]).intern());
        }

        Logger2.peekService();
        Object[] decoded = new Object[1];
        decodeText("", new int[]{}, true, decoded);
        throw new WalletValidationException(WalletValidationErrorCode.InvalidFormat, ((String) decoded[0]).intern());
    }

    /**
     * Copies superclass state first, then only currentValue from other; lastValue and flag are
     * left as they were. other must be a PinAuthenticator, or the cast throws ClassCastException.
     * Both branches perform the same copy, and seed parity only picks which one runs.
     */
    @Override
    final void copyFrom(Context context, AuthenticationSession other) {
        int step = seedB + 69;
        seedA = step % 128;
        if ((step % 2 != 0 ? 56 : 53) != 53) {
            super.copyFrom(context, other);
            this.currentValue = ((PinAuthenticator) other).currentValue;
            try {
                int unused = 20 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            super.copyFrom(context, other);
            this.currentValue = ((PinAuthenticator) other).currentValue;
        }
        int next = seedA + 87;
        seedB = next % 128;
        if ((next % 2 == 0 ? 75 : 45) != 75) {
            return;
        }
        try {
            //noinspection ConstantConditions
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Equality requires the same runtime class, equal superclass state, and equal lastValue and
     * currentValue; flag is not compared. Identity returns true at once. The comparisons run on
     * the path where seedA + 93 is odd, i.e. seedA is even.
     */
    @Override
    public final boolean equals(Object o) {
        int step = seedA + 93;
        int next = seedB = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            if ((this == o ? 64 : 67) != 64) {
                if ((o != null ? 15 : 90) != 15 || getClass() != o.getClass()) {
                    return false;
                }
                if (!super.equals(o)) {
                    return false;
                }
                PinAuthenticator that = (PinAuthenticator) o;
                // Objects.equals boxes both shorts to Short, so this compares their numeric
                // values.
                if (Objects.equals(lastValue, that.lastValue) && Objects.equals(currentValue, that.currentValue)) {
                    int after = seedA + 119;
                    seedB = after % 128;
                    int parity = after % 2;
                    return true;
                }
                int after = seedB + 115;
                seedA = after % 128;
                int parity = after % 2;
                return false;
            }
            int after = next + 15;
            seedA = after % 128;
            int parity = after % 2;
            return true;
        }
        try {
            //noinspection ConstantConditions
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Appends the superclass text, a label, lastValue, a second label, currentValue and a closing
     * brace; values 3 and 8 appear as 3 and 8 after their labels. Both labels come from decodeText
     * with reverse false.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(super.toString());
        Object[] firstLabel = new Object[1];
        decodeText("", new int[]{}, false, firstLabel);
        StringBuilder withLastValue = builder.append(((String) firstLabel[0]).intern()).append(lastValue);
        Object[] secondLabel = new Object[1];
        decodeText("", new int[]{}, false, secondLabel);
        String result = withLastValue.append(((String) secondLabel[0]).intern()).append(currentValue).append('}').toString();
        int step = seedA + 57;
        seedB = step % 128;
        int parity = step % 2;
        return result;
    }

    // Decodes an obfuscated string from the character table and stores it in retString[0].
    private static void decodeText(String refsdata, int[] decodeparams, boolean reverse, Object[] retString) {
        // Builds a string in stages, each feeding the next: map charTable, take textlength
        // characters from offset, transform each using refData, rotate left by numElements,
        // reverse if asked, then subtract delta. decodeparams must hold at least four entries:
        // offset, length, delta and rotation count. Any Throwable, checked or not, leaves this
        // method undeclared through rethrow.
        try {
            Object fallback = refsdata;
            int entryStep = writeCursor + 29;
            readCursor = entryStep % 128;
            if (entryStep % 2 == 0) {
                // Holds the bytes of refsdata; below, only whether each byte equals 1 matters, and
                // that choice selects between two transforms.
                byte[] refData = (byte[]) (refsdata != null ? refsdata.getBytes("") : fallback);
                // Its peekService field serves as the shared loop index for the stages below, so
                // the reflective call in the transform loop can read and move it.
                Offset newOffset = new Offset();
                int offset = decodeparams[0];// offset
                int textlength = decodeparams[1];// textlength
                int delta = decodeparams[2];// delta
                int numElements = decodeparams[3];

                char[] unSpcailChar = charTable;
                // Each table character goes through a one-argument method found by reflection and
                // cached in PayloadLoader.methodCache under a fixed key, so the lookup and
                // decodeMethodName run only on the first call. The mapped copy replaces the local
                // reference, while the static table keeps its contents.
                if (unSpcailChar != null) {
                    int tableStep = readCursor + 121;
                    writeCursor = tableStep % 128;
                    int tableParity = tableStep % 2;
                    int length = unSpcailChar.length;
                    char[] tmpUnSpecialCharTableName = new char[length];
                    int tbli = 0;
                    while (tbli < length) {
                        int loopStep = readCursor + 111;
                        writeCursor = loopStep % 128;
                        if ((loopStep % 2 == 0 ? 1 : 0) != 0) {
                            char source = unSpcailChar[tbli];
                            char charValue;
                            try {
                                Object[] args = {(int) source};
                                Object method = PayloadLoader.methodCache.get(391017094);
                                if (method == null) {
                                    int classIndex = 81 - android.os.Process.getGidForName("");
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class loaded = (Class) PayloadLoader.peekService(classIndex,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18,
                                            (char) (38529 - (android.os.Process.myTid() >> 22)));
                                    byte seed = (byte) -1;
                                    byte zeroByte = (byte) (seed + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(seed, zeroByte, (byte) (zeroByte + 2), nameOut);
                                    method = loaded.getMethod((String) nameOut[0], int.class);
                                    PayloadLoader.methodCache.put(391017094, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            tmpUnSpecialCharTableName[tbli] = charValue;
                            tbli %= 1;
                        } else {
                            char source = unSpcailChar[tbli];
                            char charValue;
                            try {
                                Object[] args = {(int) source};
                                Object method = PayloadLoader.methodCache.get(391017094);
                                if (method == null) {
                                    // Same mapping as the other branch; only the platform values
                                    // passed to PayloadLoader.peekService differ. Both store under
                                    // the same cache key, so whichever branch runs first fills it
                                    // for both.
                                    int classIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 82;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class loaded = (Class) PayloadLoader.peekService(classIndex,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18,
                                            (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 38529));
                                    byte seed = (byte) -1;
                                    byte zeroByte = (byte) (seed + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(seed, zeroByte, (byte) (zeroByte + 2), nameOut);
                                    method = loaded.getMethod((String) nameOut[0], int.class);
                                    PayloadLoader.methodCache.put(391017094, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            tmpUnSpecialCharTableName[tbli] = charValue;
                            tbli++;
                        }
                    }
                    unSpcailChar = tmpUnSpecialCharTableName;
                }

                // Keeps the characters from offset through offset + textlength - 1; for offset 2
                // and textlength 3 on a six-character table, that is positions 2, 3 and 4.
                // System.arraycopy throws IndexOutOfBoundsException if that range runs past the
                // table.
                char[] offsetCharArray = new char[textlength];
                System.arraycopy(unSpcailChar, offset, offsetCharArray, 0, textlength);
                unSpcailChar = offsetCharArray;
                // Transforms each position with a two-argument method that takes the current
                // character and the previous output character, starting from '\0', so every output
                // depends on all those before it. Positions where refData holds 1 use the method
                // cached under 86460742; all others use the one under 695435583.
                if (refData != null) {
                    int refStep = writeCursor + 97;
                    readCursor = refStep % 128;
                    int refParity = refStep % 2;
                    char[] tmpUnSpecialCharTableName = new char[textlength];
                    newOffset.peekService = 0;
                    char tmpLastChar = '\0';
                    while (newOffset.peekService < textlength) {
                        if ((refData[newOffset.peekService] == 1 ? 77 : 74) != 77) {
                            int index = newOffset.peekService;
                            char current = unSpcailChar[newOffset.peekService];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) tmpLastChar;
                                args[0] = (int) current;
                                Object method = PayloadLoader.methodCache.get(695435583);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class loaded = (Class) PayloadLoader.peekService(197
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 11,
                                            (char) (View.resolveSize(0, 0) + 11263));
                                    byte seed = (byte) -1;
                                    byte zeroByte = (byte) (seed + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(seed, zeroByte, (byte) (zeroByte + 1), nameOut);
                                    method = loaded.getMethod((String) nameOut[0], int.class, int.class);
                                    PayloadLoader.methodCache.put(695435583, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            tmpUnSpecialCharTableName[index] = charValue;
                        } else {
                            int index = newOffset.peekService;
                            char current = unSpcailChar[newOffset.peekService];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) tmpLastChar;
                                args[0] = (int) current;
                                Object method = PayloadLoader.methodCache.get(86460742);
                                if (method == null) {
                                    method = ((Class) PayloadLoader.peekService((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                            + 19, KeyEvent.getDeadChar(0, 0) + 11,
                                            (char) (View.MeasureSpec.getSize(0) + 56014)))
                                            .getMethod("", int.class, int.class);
                                    PayloadLoader.methodCache.put(86460742, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            tmpUnSpecialCharTableName[index] = charValue;
                        }
                        // tmpLastChar carries this output into the next position's call.
                        tmpLastChar = tmpUnSpecialCharTableName[newOffset.peekService];
                        // Reflective call that receives the offset holder for both arguments
                        try {
                            // The loop body never increments newOffset.peekService itself, so
                            // moving through the text depends on this call updating the holder it
                            // receives.
                            Object[] args = new Object[2];
                            args[1] = newOffset;
                            args[0] = newOffset;
                            Object method = PayloadLoader.methodCache.get(861138337);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class loaded = (Class) PayloadLoader.peekService((complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1) + 353,
                                        (ViewConfiguration.getTouchSlop() >> 8) + 10, (char) KeyEvent.getDeadChar(0, 0));
                                byte seed = (byte) -1;
                                byte zeroByte = (byte) (seed + 1);
                                Object[] nameOut = new Object[1];
                                decodeMethodName(seed, zeroByte, (byte) zeroByte, nameOut);
                                method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                                PayloadLoader.methodCache.put(861138337, method);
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
                    unSpcailChar = tmpUnSpecialCharTableName;
                }

                // Rotates left by numElements: for "abcde" and 2, copyFromSlagNumElements is 3,
                // the first two characters move to positions 3 and 4, and the rest to 0 through 2,
                // giving "cdeab". A numElements larger than textlength makes the copy length
                // negative, and arraycopy throws.
                if (numElements > 0) {
                    char[] tmpUnSpecialCharTableName = new char[textlength];
                    System.arraycopy(unSpcailChar, 0, tmpUnSpecialCharTableName, 0, textlength);
                    int copyFromSlagNumElements = textlength - numElements;
                    // rotate left by numElements
                    System.arraycopy(tmpUnSpecialCharTableName, 0, unSpcailChar, copyFromSlagNumElements, numElements);
                    System.arraycopy(tmpUnSpecialCharTableName, numElements, unSpcailChar, 0, copyFromSlagNumElements);
                    int rotateStep = readCursor + 3;
                    writeCursor = rotateStep % 128;
                    int rotateParity = rotateStep % 2;
                }

                // Reverses into a fresh array: position i takes the character at textlength - i -
                // 1, so with the index starting at 0, "abc" becomes "cba".
                if (reverse) {
                    int reverseStep = readCursor + 27;
                    writeCursor = reverseStep % 128;
                    char[] tmpUnSpecialCharTableName;
                    if ((reverseStep % 2 == 0 ? 0 : 1) != 0) {
                        tmpUnSpecialCharTableName = new char[textlength];
                        newOffset.peekService = 0;
                    } else {
                        tmpUnSpecialCharTableName = new char[textlength];
                        newOffset.peekService = 1;
                    }
                    while (newOffset.peekService < textlength) {
                        tmpUnSpecialCharTableName[newOffset.peekService] = unSpcailChar[textlength - newOffset.peekService - 1];
                        newOffset.peekService++;
                    }
                    unSpcailChar = tmpUnSpecialCharTableName;
                }

                // Subtracts delta from each character code, e.g. 'e' (101) with delta 3 becomes
                // 'b' (98). The loop reads decodeparams[2] directly, which holds the same value as
                // delta.
                if (delta > 0) {
                    int shiftStep = writeCursor + 103;
                    readCursor = shiftStep % 128;
                    if (shiftStep % 2 != 0) {
                        newOffset.peekService = 1;
                    } else {
                        newOffset.peekService = 0;
                    }
                    while (newOffset.peekService < textlength) {
                        int shiftLoopStep = readCursor + 25;
                        writeCursor = shiftLoopStep % 128;
                        int shiftLoopParity = shiftLoopStep % 2;
                        unSpcailChar[newOffset.peekService] = (char) (unSpcailChar[newOffset.peekService] - decodeparams[2]);
                        newOffset.peekService++;
                    }
                }
                // The result goes into the caller's one-element array instead of being returned.
                retString[0] = new String(unSpcailChar);
                return;
            }
            try {
                //noinspection ConstantConditions
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name for reflective lookup from payloadBytes.
    private static void decodeMethodName(byte offsetByte, short lengthFactor, byte startByte, Object[] out) {
        // Builds length bytes starting from startByte + 98, each further byte adding source[index]
        // to the running value. Length is 1 - lengthFactor * 4, and every caller passes
        // lengthFactor 0, so length is 1 and the loop stores one byte and returns before reading
        // source.
        int value = startByte + 98;
        int index = offsetByte + 4;
        int length = 1 - lengthFactor * 4;
        byte[] source = payloadBytes;
        byte[] result = new byte[length];
        int position;
        // With a null source, the index is folded into the starting value; otherwise the value
        // stays as computed, and position starts at 0 either way.
        if (source == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // The two-argument String constructor takes a high byte; with 0, each byte b
                // becomes the character b & 0xff.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte step = source[index];
            position = next;
            value = step + value;
        }
    }

    /**
     * Called from the static initializer before decodeMethodName can run; each call replaces both
     * payloadBytes and payloadSize.
     */
    static void initPayload() {
        payloadBytes = new byte[]{};
        payloadSize = 219;
    }

    /**
     * Called from the static initializer after the seeds are set; decodeText's mapping stage runs
     * only while this table is non-null.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Throws any Throwable without declaring it: the cast to the type parameter is erased, so
     * checked exceptions pass through unchanged. The RuntimeException return type lets callers
     * write throw rethrow(e) to end their control flow, though the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
