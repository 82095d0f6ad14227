/*
 * Holds one EMV application's data for host card emulation: it reports its type as HceIssuerPure
 * and builds Requests that carry its application id. Most members get or set byte arrays, a tag
 * byte, two booleans, an amount and a ShortFrame. Every method except the constructor rewrites the
 * two static counters, which all instances share. Many then test whether a derived value is even
 * or odd, and so return normally or throw a NullPointerException or an ArithmeticException.
 * Whether a call succeeds therefore depends on earlier calls on any instance.
 */
package app.emv;

import app.hce2.ShortFrame;
import app.hce.transaction.ApplicationProvider;
import app.request3.Request;
import app.session9.AuthMethodType;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationType;

import java.math.BigDecimal;

/**
 * The step formulas are plain sums in bitwise form: (a ^ b) + ((a & b) << 1), (a & b) + (a | b)
 * and ((a | b) << 1) - (a ^ b) all equal a + b. Since both counters stay in 0..127, each result
 * mod 128 is a counter shifted by a constant, and an odd constant flips its parity.
 */
public class EmvApplication3 extends HceEmvApplicationWrapper {
    //region Fields
    // Rolling counters updated on every access; their parity decides whether an access fails.
    private static int counter = 1;
    /**
     * Starts at 0. Both counters are static, so a call on one instance changes the outcome of
     * later calls on every other instance.
     */
    private static int lastCounter;

    private BigDecimal amount;

    //region bool
    private boolean enabled;
    private boolean flag;
    //endregion

    //endregion

    private byte tag;

    //region byte[]
    private byte[] dataA;
    private byte[] dataB;
    private byte[] dataC;
    private byte[] dataD;
    private byte[] dataE;
    private byte[] dataF;
    private byte[] dataG;
    private byte[] dataH;
    private byte[] dataI;
    private byte[] dataJ;
    private byte[] dataK;
    private byte[] dataL;
    //endregion

    private ShortFrame shortFrame;

    //region Method
    private Request createRequest(String methodCode) {

        // The third argument is always false here.
        Request request = new Request(getApplicationId(), methodCode, false);
        // Callers overwrite counter right after this method returns.
        counter = (lastCounter + 109) % 128;

        return request;
    }

    @Override
    public final byte[] getData() {
        // When counter is odd, both steps are even and the method returns null; for example,
        // counter 1 gives step 72, then 1 + 115 = 116. When counter is even, the first step is odd
        // and dereferencing null throws. No field is read.
        int current = counter;
        int step = current + 72 - 1;
        lastCounter = step % 128;

        if (step % 2 == 0) {
            step = (current & 115) + (current | 115);
            lastCounter = step % 128;

            if (step % 2 == 0) {

                return null;
            }
            throw null;
        }
        ((Object) null).hashCode();
        throw null;
    }

    @Override
    public final Request getItemGroup(String methodCode) {
        // Net effect with createRequest: counter rises by 117 + 37 = 154, which is 26 mod 128.
        // Starting from counter 1, lastCounter becomes 118 and counter becomes 27.
        lastCounter = ((counter ^ 117) + ((counter & 117) << 1)) % 128;

        Request request = createRequest(methodCode);
        counter = (lastCounter + 37) % 128;

        return request;
    }

    /**
     * The provider is always ApplicationProvider.peekService. Only the other four values vary.
     */
    public EmvApplication3(String aid, String scriptField, int sfi, String applicationPriority) {
        super(aid, ApplicationProvider.peekService, scriptField, sfi, applicationPriority);
    }

    @Override
    protected final HceEmvApplicationWrapper copy(String aid, String scriptField, int sfi, String applicationPriority) {
        // Builds a fresh instance from the given values. No field of this instance is carried
        // over.
        EmvApplication3 application = new EmvApplication3(aid, scriptField, sfi, applicationPriority);
        counter = ((lastCounter ^ 125) + ((lastCounter & 125) << 1)) % 128;
        return application;
    }

    /**
     * Maps PIN to 1, DEVICE_BIOMETRIC to 2, SCREEN_UNLOCK to 3 and any other constant to 0. A null
     * type makes the enum switch throw NullPointerException. Only the PIN and default branches
     * update counter.
     */
    public static byte toByte(AuthMethodType type) {
        lastCounter = (counter + 2 - 1) % 128;

        switch (type) {
            case PIN:
                counter = ((lastCounter ^ 75) + ((lastCounter & 75) << 1)) % 128;
                return 1;
            case DEVICE_BIOMETRIC:
                return 2;
            case SCREEN_UNLOCK:

                return 3;
            default:
                counter = ((lastCounter & 93) + (lastCounter | 93)) % 128;
                return 0;
        }
    }


    @Override
    public EmvApplicationType getApplicationType() {
        // The returned type is constant. Only the counters change.
        lastCounter = (counter + 63) % 128;
        EmvApplicationType type = EmvApplicationType.HceIssuerPure;
        counter = ((lastCounter ^ 5) + ((lastCounter & 5) << 1)) % 128;

        return type;
    }
    //endregion

    //region Getter/Setter

    //region byte
    public final byte getTag() {
        // Returns the tag only when lastCounter is even. For example, 0 + 77 = 77 is odd, so it
        // returns; odd values throw.
        int step = lastCounter + 77;
        counter = step % 128;

        if (step % 2 != 0) {
            return this.tag;
        }
        ((Object) null).hashCode();
        throw null;
    }


    public final void setTag(byte tag) {
        // This value is replaced two lines later, so counter ends as lastCounter + 15 mod 128.
        counter = ((lastCounter & 25) + (lastCounter | 25)) % 128;
        this.tag = tag;
        counter = ((lastCounter ^ 15) + ((lastCounter & 15) << 1)) % 128;
    }
    //endregion

    //region byte[]
    public final byte[] getDataK() {
        // With lastCounter odd, 37 makes the step even and the division throws
        // ArithmeticException. With it even, the second step (+95) is odd and the array is
        // returned.
        int step = (lastCounter & 37) + (lastCounter | 37);
        counter = step % 128;

        byte[] data = this.dataK;
        if (step % 2 == 0) {
            int trap = 14 / 0;
        }
        step = (lastCounter & 95) + (lastCounter | 95);
        counter = step % 128;

        if (step % 2 != 0) {
            return data;
        }
        throw null;
    }

    public final void setDataK(byte[] dataK) {
        // The field is stored before the parity check, so a throw still leaves the new array in
        // place. The call returns only when counter is odd.
        int step = counter + 126 - 1;
        lastCounter = step % 128;

        this.dataK = dataK;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    public final byte[] getDataL() {
        // Returns only when counter is odd. When it is even, adding 81 gives an odd step and the
        // division throws.
        int step = (counter ^ 81) + ((counter & 81) << 1);
        lastCounter = step % 128;

        byte[] data = this.dataL;
        if (step % 2 != 0) {
            int trap = 92 / 0;
        }
        return data;
    }

    public final void setDataL(byte[] dataL) {
        // Throws on odd lastCounter after the array is already stored. With lastCounter even, 5
        // keeps the second step odd and the method returns.
        int step = lastCounter + 107;
        counter = step % 128;

        this.dataL = dataL;
        if (step % 2 == 0) {
            int trap = 29 / 0;
        }
        step = (lastCounter & 5) + (lastCounter | 5);
        counter = step % 128;

        if (step % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public final byte[] getDataF() {
        // No branch, so the read always succeeds. The first counter value is overwritten by
        // lastCounter + 79 mod 128.
        counter = (lastCounter + 14 - 1) % 128;

        byte[] data = this.dataF;
        counter = ((lastCounter ^ 79) + ((lastCounter & 79) << 1)) % 128;

        return data;
    }

    public final void setDataF(byte[] dataF) {
        // Always succeeds. lastCounter ends as lastCounter + 144 mod 128, i.e. 16 more than on
        // entry.
        counter = ((lastCounter ^ 105) + ((lastCounter & 105) << 1)) % 128;

        this.dataF = dataF;
        lastCounter = ((counter ^ 39) + ((counter & 39) << 1)) % 128;

    }

    public final byte[] getDataG() {
        // Always returns. Only the second lastCounter value, counter + 49 mod 128, survives.
        lastCounter = (((counter | 15) << 1) - (counter ^ 15)) % 128;
        byte[] data = this.dataG;
        lastCounter = ((counter & 49) + (counter | 49)) % 128;

        return data;
    }

    public final void setDataG(byte[] dataG) {
        // Returns only when lastCounter is even, so lastCounter + 57 is odd. Otherwise it throws
        // NullPointerException after storing.
        int step = (lastCounter & 57) + (lastCounter | 57);
        counter = step % 128;

        this.dataG = dataG;
        if (step % 2 != 0) {
            lastCounter = ((counter ^ 1) + ((counter & 1) << 1)) % 128;
            return;
        }
        throw null;
    }

    public final byte[] getDataD() {
        // Adding 63 flips parity, and 41 flips it again. So the array comes back when lastCounter
        // was even on entry: 0 gives counter 63 and step 104.
        counter = ((lastCounter ^ 63) + ((lastCounter & 63) << 1)) % 128;


        byte[] data = this.dataD;
        int step = ((counter | 41) << 1) - (counter ^ 41);
        lastCounter = step % 128;

        if (step % 2 == 0) {
            return data;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public final void setDataD(byte[] dataD) {
        // Throws ArithmeticException when counter is even, but only after the new array is stored.
        int step = counter + 101;
        lastCounter = step % 128;

        this.dataD = dataD;
        if (step % 2 != 0) {
            int trap = 76 / 0;
        }
    }

    public final byte[] getDataE() {
        // No branch. counter ends as counter + 18 mod 128.
        lastCounter = (counter + 1) % 128;


        byte[] data = this.dataE;
        counter = ((lastCounter & 17) + (lastCounter | 17)) % 128;

        return data;
    }

    public final void setDataE(byte[] dataE) {
        // Adding 49 then 13 keeps the parity of counter, so the method returns when counter is
        // odd. It throws after storing when counter is even.
        lastCounter = ((counter ^ 49) + ((counter & 49) << 1)) % 128;

        this.dataE = dataE;
        int step = lastCounter + 14 - 1;
        counter = step % 128;

        if (step % 2 != 0) {
            return;
        }
        throw null;
    }

    public final byte[] getDataC() {
        // Overwritten below. The outcome depends only on lastCounter: if it is odd, 107 makes the
        // step even and the division throws.
        counter = (lastCounter + 3) % 128;

        byte[] data = this.dataC;
        int step = ((lastCounter | 107) << 1) - (lastCounter ^ 107);
        counter = step % 128;

        if (step % 2 == 0) {
            int trap = 54 / 0;
        }
        return data;
    }

    public final void setDataC(byte[] dataC) {
        // Returns when lastCounter was even, since 105 and 19 together add an even amount to an
        // odd sum. Otherwise it throws after storing.
        counter = ((lastCounter ^ 105) + ((lastCounter & 105) << 1)) % 128;

        this.dataC = dataC;
        int step = counter + 20 - 1;
        lastCounter = step % 128;

        if (step % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public final byte[] getDataB() {
        // Returns when lastCounter is even. An odd lastCounter plus 19 is even and the division
        // throws.
        int step = ((lastCounter | 19) << 1) - (lastCounter ^ 19);
        counter = step % 128;

        byte[] data = this.dataB;
        if (step % 2 == 0) {
            int trap = 21 / 0;
        }

        return data;
    }

    public final void setDataB(byte[] dataB) {
        // Same parity rule as getDataB, applied after the array is stored.
        int step = (lastCounter ^ 25) + ((lastCounter & 25) << 1);
        counter = step % 128;

        this.dataB = dataB;
        if (step % 2 == 0) {
            int trap = 65 / 0;
        }

    }

    public final byte[] getDataJ() {
        // No branch. counter ends as counter + 202 mod 128, i.e. 74 more.
        lastCounter = (((counter | 93) << 1) - (counter ^ 93)) % 128;

        byte[] data = this.dataJ;
        counter = (lastCounter + 109) % 128;

        return data;
    }

    public final void setDataJ(byte[] dataJ) {
        // No branch. lastCounter ends as lastCounter + 138 mod 128, i.e. 10 more.
        counter = (lastCounter + 125) % 128;

        this.dataJ = dataJ;
        lastCounter = ((counter & 13) + (counter | 13)) % 128;

    }

    public final byte[] getDataA() {
        // No branch. counter ends as counter + 96 mod 128.
        lastCounter = (counter + 91) % 128;

        byte[] data = this.dataA;
        counter = (lastCounter + 6 - 1) % 128;

        return data;
    }

    public final void setDataA(byte[] dataA) {
        // Throws after storing when lastCounter is odd. Adding 83 then gives an even step.
        int step = (lastCounter ^ 83) + ((lastCounter & 83) << 1);
        counter = step % 128;

        this.dataA = dataA;
        if (step % 2 == 0) {
            int trap = 92 / 0;
        }
    }

    public final byte[] getDataH() {
        // 25 plus 85 adds 110, which keeps parity, so an even counter makes the step even and the
        // division throws.
        lastCounter = ((counter & 25) + (counter | 25)) % 128;

        byte[] data = this.dataH;
        int step = ((lastCounter | 85) << 1) - (lastCounter ^ 85);
        counter = step % 128;

        if (step % 2 == 0) {
            int trap = 1 / 0;
        }

        return data;
    }

    public final void setDataH(byte[] dataH) {
        // Both checks fire in the same case, when counter is even. An odd counter passes both and
        // the method returns.
        int step = (counter ^ 35) + ((counter & 35) << 1);
        lastCounter = step % 128;

        this.dataH = dataH;
        if (step % 2 != 0) {
            int trap = 74 / 0;
        }

        step = counter + 23;
        lastCounter = step % 128;

        if (step % 2 != 0) {
            int trap = 13 / 0;
        }

    }

    //endregion

    //region short Frame
    public final ShortFrame getShortFrame() {
        // Overwritten below. The frame is returned only when counter is odd, since odd + 59 is
        // even.
        lastCounter = (((counter | 63) << 1) - (counter ^ 63)) % 128;

        ShortFrame frame = this.shortFrame;
        int step = ((counter | 59) << 1) - (counter ^ 59);
        lastCounter = step % 128;

        if (step % 2 == 0) {
            return frame;
        }

        ((Object) null).hashCode();
        throw null;
    }

    public final void setShortFrame(ShortFrame shortFrame) {
        // If lastCounter is even, counter becomes odd, and odd + 29 is even, so the method
        // returns. If lastCounter is odd, the call falls through and throws after storing.
        int step = (lastCounter & 87) + (lastCounter | 87);
        counter = step % 128;

        this.shortFrame = shortFrame;
        if (step % 2 != 0) {
            step = (counter & 29) + (counter | 29);
            lastCounter = step % 128;

            if (step % 2 == 0) {
                return;
            }
            throw null;
        }

        ((Object) null).hashCode();
        throw null;
    }

    public final byte[] getDataI() {
        // The field is read only in the returning branch, when counter is odd, since odd + 109 is
        // even.
        int step = counter + 110 - 1;
        lastCounter = step % 128;

        if (step % 2 == 0) {
            byte[] data = this.dataI;
            counter = (((lastCounter | 3) << 1) - (lastCounter ^ 3)) % 128;

            return data;
        } else {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public final void setDataI(byte[] dataI) {
        // Adding 71 then 49 adds 120, which keeps parity, so the method returns when lastCounter
        // was even.
        counter = (lastCounter + 72 - 1) % 128;

        this.dataI = dataI;
        int step = counter + 50 - 1;
        lastCounter = step % 128;

        if (step % 2 == 0) {
            return;
        }
        throw null;

    }
    //endregion

    //region boolean
    public final boolean getEnabled() {
        // Returns the flag when counter is odd. An even counter gives an odd step and throws.
        int step = (counter & 77) + (counter | 77);
        lastCounter = step % 128;

        if (step % 2 == 0) {

            return this.enabled;
        } else {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public final void setEnabled(boolean enabled) {
        // 21 plus 95 adds 116, which keeps parity, so an even counter triggers the division after
        // the value is stored.
        lastCounter = ((counter & 21) + (counter | 21)) % 128;

        this.enabled = enabled;
        int step = lastCounter + 95;
        counter = step % 128;

        if (step % 2 == 0) {
            int trap = 76 / 0;
        }

    }

    public final boolean getFlag() {
        // Overwritten below. Returns only for odd counter.
        lastCounter = ((counter ^ 19) + ((counter & 19) << 1)) % 128;

        boolean value = this.flag;
        int step = ((counter | 27) << 1) - (counter ^ 27);
        lastCounter = step % 128;

        if (step % 2 == 0) {
            return value;
        }

        ((Object) null).hashCode();
        throw null;
    }

    public final void setFlag(boolean flag) {
        // With counter odd, the first step is even and lastCounter is even, so the second step is
        // odd and both checks pass. With counter even, the first check throws.
        int step = (counter ^ 93) + ((counter & 93) << 1);
        lastCounter = step % 128;

        this.flag = flag;
        if (step % 2 != 0) {
            int trap = 36 / 0;
        }

        step = lastCounter + 37;
        counter = step % 128;

        if (step % 2 == 0) {
            int trap = 5 / 0;
        }

    }
    //endregion

    //region Big Decimal
    public final BigDecimal getAmount() {
        // Overwritten below. The amount is returned only for odd counter.
        lastCounter = ((counter & 41) + (counter | 41)) % 128;

        BigDecimal value = this.amount;
        int step = (counter ^ 31) + ((counter & 31) << 1);
        lastCounter = step % 128;

        if (step % 2 == 0) {
            return value;
        }

        throw null;
    }

    public final void setAmount(BigDecimal amount) {
        // Returns for odd counter after setting counter to lastCounter + 83 mod 128. An even
        // counter throws after the amount is stored.
        int step = counter + 110 - 1;
        lastCounter = step % 128;

        this.amount = amount;
        if (step % 2 == 0) {
            counter = ((lastCounter ^ 83) + ((lastCounter & 83) << 1)) % 128;
            return;
        }

        ((Object) null).hashCode();
        throw null;
    }
    //endregion
}
