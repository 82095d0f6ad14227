/*
 * Holds the values for one HCE issuer card application: a label, a tag, four byte arrays, integer
 * fields and enabled, visible and locked flags. It also builds the sessions the application works
 * with. getItemGroup delegates to createSession, which wraps the application id and an EMV tag in
 * a SessionProvider. getData asks the WalletManager2 singleton for a handler bound to this
 * instance and returns that handler's bytes only when it is a PasscodeSession. Every accessor also
 * advances the static sCounter and sState pair modulo 128, and in many of them the parity of that
 * sum decides whether the call returns or throws. Because that pair is static, the result of a
 * call depends on the order of all earlier calls across all instances.
 */
package app.emv;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import app.codec6.HexCodec;
import app.core.ItemGroup;
import app.core.TokenQueue;
import app.emv.entry.PasscodeHandler;
import app.emv.format.WalletManager2;
import app.hce.transaction.ApplicationProvider;
import app.log.Charsets2;
import app.log.Logger2;
import app.passcode14.PasscodeSession;
import app.session6.SessionProvider;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationType;

/**
 * copy returns this same subclass, and getApplicationType reports HceIssuerMastercard, so wrappers
 * created through copy keep that type.
 */
public class EmvApplication5 extends HceEmvApplicationWrapper {

    // Shared counters advanced by every accessor; some parities end in a runtime exception.
    private static int sCounter = 1;
    /**
     * Set only by initStatics during class loading.
     */
    private static long sSeed;
    private static char[] sChars;
    /**
     * Paired with sCounter: each method writes one of them from the other plus an odd constant,
     * reduced modulo 128, so both stay within 0 to 127. Since 128 is even, i % 128 keeps the
     * parity of i.
     */
    private static int sState;

    private int mIndex;
    private int mSlot;
    private byte[] mKeyA;
    private String mLabel;
    private int mCount;
    private String mTag;
    private int mLimit;
    private byte[] mKeyB;
    private int mFlags;
    private int mMode;
    private byte[] mKeyC;
    private byte[] mKeyD;
    private boolean mLocked = false;
    private boolean mEnabled = true;
    private boolean mVisible = true;

    static {
        // Runs first so sChars and sSeed are set before any instance method can run.
        initStatics();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getPressedStateDuration();
        TextUtils.lastIndexOf("", '0');
        // With sCounter at its initial 1, i is 80, so sState becomes 80 and the even branch lets
        // class loading finish; an odd sum here would throw from the static initializer.
        int i = sCounter + 79;
        sState = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public ItemGroup getItemGroup(String emvTag) {
        int i = sCounter + 71;
        sState = i % 128;
        boolean odd = i % 2 != 0;
        // The session is built before the parity check, so on an odd sum the SessionProvider is
        // created and then dropped when 65 / 0 throws ArithmeticException.
        TokenQueue<? extends PasscodeSession> group = createSession(emvTag);
        if (odd) {
            int fail = 65 / 0;
        }
        int i2 = sCounter + 123;
        sState = i2 % 128;
        return group;
    }

    public EmvApplication5(String aid, String service, int length,
            String stateMessage) {
        super(aid, ApplicationProvider.values, service, length, stateMessage);
    }

    @Override
    protected HceEmvApplicationWrapper copy(String aid,
            String service, int length, String stateMessage) {
        // Only the four constructor values carry over; label, keys, counts and flags start at
        // defaults, with mEnabled and mVisible true and mLocked false.
        EmvApplication5 application = new EmvApplication5(aid, service, length, stateMessage);
        int i = sCounter + 19;
        sState = i % 128;
        if (i % 2 != 0) {
            int fail = 46 / 0;
        }
        return application;
    }

    public final String getLabel() {
        // Returns the label only when sState is even. If getLabel is the first call after class
        // load, sState 80 gives i 179, sCounter becomes 51, and sState ends at (51 + 123) % 128 =
        // 46.
        int i = sState + 99;
        int next = i % 128;
        sCounter = next;
        if (i % 2 != 0) {
            String label = this.mLabel;
            next += 123;
            sState = next % 128;
            return label;
        }
        throw null;
    }

    public final void setLabel(String label) {
        // No parity branch, so the label is always stored.
        int i = sCounter + 119;
        int next = sState = i % 128;
        this.mLabel = label;
        int i2 = next + 93;
        sCounter = i2 % 128;
    }

    public final byte[] getKeyC() {
        // i must be odd to pass the first check, and next then has the same parity, so i2 = next +
        // 1 is even and the key is returned. The net result is a return when sState is even and
        // ArithmeticException when it is odd.
        int i = sState + 117;
        int next = sCounter = i % 128;
        byte[] keyC = this.mKeyC;
        if (i % 2 == 0) {
            int fail = 97 / 0;
        }
        int i2 = next + 1;
        sState = i2 % 128;
        if (i2 % 2 == 0) {
            return keyC;
        }
        throw null;
    }

    public final void setKeyC(byte[] keyC) {
        // Both writes to sCounter start from the same sState, so only (sState + 63) % 128 remains;
        // this setter never throws.
        int state = sState;
        int i = state + 47;
        sCounter = i % 128;
        this.mKeyC = keyC;
        int i2 = state + 63;
        sCounter = i2 % 128;
    }

    public final byte[] getKeyB() {
        // Returns when sCounter is odd; an even sCounter makes i odd and 20 / 0 throws.
        int i = sCounter + 19;
        sState = i % 128;
        byte[] keyB = this.mKeyB;
        if (i % 2 != 0) {
            int fail = 20 / 0;
        }
        return keyB;
    }

    public final void setKeyB(byte[] keyB) {
        // As in setKeyC, the second write wins, leaving sCounter at (sState + 107) % 128.
        int state = sState;
        int i = state + 115;
        sCounter = i % 128;
        this.mKeyB = keyB;
        int i2 = state + 107;
        sCounter = i2 % 128;
    }

    public final int getLimit() {
        // Returns when sState is even, which makes i odd.
        int i = sState + 105;
        sCounter = i % 128;
        int limit = this.mLimit;
        if (i % 2 == 0) {
            int fail = 40 / 0;
        }
        return limit;
    }

    public final void setLimit(int limit) {
        int i = sCounter + 85;
        sState = i % 128;
        boolean odd = i % 2 != 0;
        // The limit is stored before the check, so even when the call throws NullPointerException
        // the new value is already kept.
        this.mLimit = limit;
        if (odd) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public final byte[] getKeyA() {
        // Adding 35 flips the parity, so the key is returned only when i is even, that is, when
        // sCounter is odd.
        int i = sCounter + 117;
        int next = sState = i % 128;
        byte[] keyA = this.mKeyA;
        int i2 = next + 35;
        sCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return keyA;
        }
        throw null;
    }

    public final void setKeyA(byte[] keyA) {
        int i = sState + 1;
        int next = i % 128;
        sCounter = next;
        boolean odd = i % 2 != 0;
        // Stored first; the setter returns when sState is even and otherwise throws after the
        // write.
        this.mKeyA = keyA;
        if (odd) {
            next += 43;
            sState = next % 128;
            return;
        }
        throw null;
    }

    public final byte[] getKeyD() {
        int state = sState;
        int i = state + 71;
        sCounter = i % 128;
        byte[] keyD = this.mKeyD;
        // The first sCounter write is overwritten. The key is returned when sState is even,
        // because sState + 17 is then odd.
        int i2 = state + 17;
        sCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int fail = 77 / 0;
        }
        return keyD;
    }

    public final void setKeyD(byte[] keyD) {
        int counter = sCounter;
        int i = counter + 9;
        sState = i % 128;
        // Stored before the check; a throw follows when sCounter is even, making counter + 53 odd.
        this.mKeyD = keyD;
        int i2 = counter + 53;
        sState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public final int getMode() {
        // Has no parity branch and never throws.
        int counter = sCounter;
        int i = counter + 105;
        sState = i % 128;
        int mode = this.mMode;
        int i2 = counter + 61;
        sState = i2 % 128;
        return mode;
    }

    public final void setMode(int mode) {
        int i = sCounter + 97;
        sState = i % 128;
        boolean odd = i % 2 != 0;
        // Stored before the check; NullPointerException follows when sCounter is even.
        this.mMode = mode;
        if (odd) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public final int getCount() {
        // When sCounter is odd, i is even and next is even, so next + 75 is odd and the count is
        // returned. An even sCounter throws at once.
        int i = sCounter + 17;
        int next = i % 128;
        sState = next;
        if (i % 2 == 0) {
            int count = this.mCount;
            next += 75;
            sCounter = next % 128;
            if (next % 2 != 0) {
                return count;
            }
            throw null;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public final void setCount(int count) {
        int i = sCounter + 103;
        int next = sState = i % 128;
        // Unconditional store.
        this.mCount = count;
        int i2 = next + 91;
        sCounter = i2 % 128;
    }

    public final int getIndexValue() {
        // Returns when sCounter is odd; the getter's name differs from setIndex but reads the same
        // field.
        int i = sCounter + 55;
        int next = i % 128;
        sState = next;
        if (i % 2 == 0) {
            int index = this.mIndex;
            next += 115;
            sCounter = next % 128;
            return index;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public final void setIndex(int index) {
        int i = sState + 49;
        sCounter = i % 128;
        boolean even = i % 2 == 0;
        // Stored first; throws when sState is odd, because sState + 49 is then even.
        this.mIndex = index;
        if (even) {
            throw null;
        }
    }

    public final int getSlot() {
        int counter = sCounter;
        int i = counter + 53;
        sState = i % 128;
        if (i % 2 == 0) {
            // The second update derives sState from the old counter plus 47, not from next.
            int slot = this.mSlot;
            counter += 47;
            sState = counter % 128;
            return slot;
        }
        throw null;
    }

    public final void setSlot(int slot) {
        int i = sState + 105;
        sCounter = i % 128;
        boolean even = i % 2 == 0;
        // Stored first; ArithmeticException follows when sState is odd.
        this.mSlot = slot;
        if (even) {
            int fail = 9 / 0;
        }
    }

    public final int getFlags() {
        // Returns only when sCounter is odd.
        int i = sCounter + 31;
        sState = i % 128;
        if (i % 2 == 0) {
            return mFlags;
        }
        throw null;
    }

    public final void setFlags(int flags) {
        int counter = sCounter;
        // An odd sCounter makes i even, so the first branch is taken; counter + 77 is then even
        // and the division is skipped, so the setter returns for every odd sCounter.
        int i = counter + 83;
        sState = i % 128;
        boolean odd = i % 2 != 0;
        this.mFlags = flags;
        if (!odd) {
            counter += 77;
            sState = counter % 128;
            if (counter % 2 != 0) {
                int fail = 56 / 0;
            }
            return;
        }
        throw null;
    }

    public final boolean getEnabled() {
        // Returns when sState is even.
        int i = sState + 95;
        sCounter = i % 128;
        if (i % 2 != 0) {
            return mEnabled;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public final void setEnabled(boolean enabled) {
        int i = sState + 41;
        sCounter = i % 128;
        boolean odd = i % 2 != 0;
        // Stored first; the setter returns when sState is even.
        this.mEnabled = enabled;
        if (odd) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public final boolean isVisible() {
        int i = sState + 101;
        int next = sCounter = i % 128;
        boolean visible = this.mVisible;
        int i2 = next + 47;
        sState = i2 % 128;
        return visible;
    }

    public final void setVisible(boolean visible) {
        int state = sState;
        // An even sState makes i odd and state + 7 odd, so it returns; an odd sState throws
        // NullPointerException after the store.
        int i = state + 55;
        sCounter = i % 128;
        boolean even = i % 2 == 0;
        this.mVisible = visible;
        if (!even) {
            state += 7;
            sCounter = state % 128;
            if (state % 2 != 0) {
                return;
            }
            throw null;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public final String getTag() {
        // No parity branch.
        int i = sCounter + 87;
        int next = sState = i % 128;
        String tag = this.mTag;
        int i2 = next + 89;
        sCounter = i2 % 128;
        return tag;
    }

    public final void setTag(String tag) {
        int i = sState + 103;
        sCounter = i % 128;
        // A null tag throws NullPointerException here before anything is stored. The field keeps
        // the lowercased text, while setHash receives bytes decoded from the tag as given.
        this.mTag = tag.toLowerCase(Charsets2.onReceive());
        setHash(HexCodec.hexToBytes(tag));
        // Both writes are done before this check, so an ArithmeticException leaves them in place.
        if (i % 2 == 0) {
            int fail = 53 / 0;
        }
        int i2 = sCounter + 77;
        sState = i2 % 128;
    }

    @Override
    public final byte[] getData() {
        // The result is discarded; only the call itself happens.
        Logger2.peekService();
        PasscodeHandler handler = WalletManager2
                .getInstance().peekService()
                .onDigitRemoved().values(this);

        // A null handler, or one that is not a PasscodeSession, falls through to return null.
        if (handler != null) {
            // This parity check runs only when a handler was found.
            int i = sCounter + 43;
            sState = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (handler instanceof PasscodeSession) {
                PasscodeSession session = (PasscodeSession) handler;
                Logger2.peekService();
                return session.onDigitRemoved();
            }
        }

        int i = sCounter + 73;
        sState = i % 128;
        return null;
    }

    public TokenQueue<? extends PasscodeSession> createSession(
            String emvTag) {
        // Returned as a TokenQueue, so the provider also serves as the item group that
        // getItemGroup hands back.
        SessionProvider provider = new SessionProvider(getApplicationId(), emvTag, false);
        int i = sCounter + 13;
        sState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return provider;
    }

    @Override
    public EmvApplicationType getApplicationType() {
        int i = sCounter + 55;
        sState = i % 128;
        // Fixed for every instance, whatever AID was passed to the constructor.
        EmvApplicationType type = EmvApplicationType.HceIssuerMastercard;
        int i2 = sState + 3;
        sCounter = i2 % 128;
        return type;
    }

    public final boolean isLocked() {
        int state = sState;
        // Only the second sCounter write remains; the flag is returned when sState is even.
        int i = state + 21;
        sCounter = i % 128;
        boolean locked = this.mLocked;
        int i2 = state + 61;
        sCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int fail = 7 / 0;
        }
        return locked;
    }

    /**
     * mLocked starts false and lock is the only method here that writes it, so once locked an
     * instance stays locked.
     */
    public final void lock() {
        int i = sCounter + 17;
        int next = sState = i % 128;
        mLocked = true;
        int i2 = next + 109;
        sCounter = i2 % 128;
    }

    /**
     * Called from the static initializer; sChars becomes an empty array.
     */
    static void initStatics() {
        sChars = new char[] {};
        sSeed = 830927697005284277L;
    }

}
