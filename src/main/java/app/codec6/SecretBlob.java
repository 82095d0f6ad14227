/*
 * Collects ten byte arrays through setters and joins them into one array with concatenate, in a
 * fixed order that does not follow the setter or field names. The instance fields are the only
 * link between the setters and concatenate. Every setter, createBuffer, concatenate and the static
 * initializer also move the static counters stateA and stateB, each kept in 0..127 by % 128, and
 * those counters never reach the returned bytes. All ten setters must run before concatenate,
 * since a field left null makes its write fail, and cloning is refused.
 */
package app.codec6;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.log.Logger2;

public abstract class SecretBlob {

    /**
     * A running value kept in 0..127 that nearly every method rewrites; it is only read to compute
     * the next counter value or to pick a branch.
     */
    private static int stateA;
    /**
     * Filled only by initSeeds, with an empty array, and not read anywhere in this class.
     */
    private static int[] seedTable;
    private static int stateB;
    /**
     * Setter names seldom match the field they store into, so go by each setter's body;
     * concatenate writes the fields in the order B, E, A, D, C, I, H, J, F, G.
     */
    private byte[] fieldF;
    private byte[] fieldG;
    private byte[] fieldH;
    private byte[] fieldD;
    private byte[] fieldI;
    private byte[] fieldE;
    private byte[] fieldC;
    private byte[] fieldJ;
    private byte[] fieldB;
    private byte[] fieldA;

    /**
     * Returns a fresh zeroed array whose length depends only on the parity of stateB + 81: odd
     * gives 78 bytes, even gives 32. Example: with stateB at 121 the sum is 202, which is even, so
     * 32 bytes come back, stateA becomes 202 % 128 = 74, and stateB becomes (74 + 43) % 128 = 117.
     */
    public static byte[] createBuffer() {
        int i = stateB + 81;
        int i1 = i % 128;
        stateA = i1;
        byte[] result = new byte[i % 2 != 0 ? 78 : 32];
        i1 += 43;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    /**
     * Stores into fieldF, which concatenate writes ninth.
     */
    public final void setFieldG(final byte[] array) {
        int i = stateB + 121;
        stateA = i % 128;
        int i1 = i % 2;
        fieldF = array;
        if (i1 == 0) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Stores into fieldJ, which concatenate writes eighth.
     */
    public final void setFieldF(final byte[] array) {
        int i = stateA + 65;
        stateB = i % 128;
        int i2 = i % 2;
        fieldJ = array;
        if (i2 == 0) {
            int i3 = 80 / 0;
        }
    }

    /**
     * Stores into fieldD, which concatenate writes fourth.
     */
    public final void setFieldA(final byte[] array) {
        int i = stateB + 15;
        stateA = i % 128;
        int i1 = i % 2;
        fieldD = array;
        if (i1 == 0) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Stores into fieldB, written first; stateB is set twice, both times from the same starting
     * stateA.
     */
    public final void setFieldB(final byte[] array) {
        int state = stateA;
        int i = state + 63;
        stateB = i % 128;
        int i1 = i % 2;
        fieldB = array;
        int i2 = state + 75;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Stores into fieldA, which concatenate writes third.
     */
    public final void setFieldE(final byte[] array) {
        int state = stateA;
        int i = state + 23;
        stateB = i % 128;
        boolean odd = i % 2 != 0;
        fieldA = array;
        if (odd) {
            state += 17;
            stateB = state % 128;
            int i3 = state % 2;
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Stores into fieldG, which concatenate writes last.
     */
    public final void setFieldH(final byte[] array) {
        int i = stateB + 49;
        int i1 = i % 128;
        stateA = i1;
        int i2 = i % 2;
        fieldG = array;
        if (i2 != 0) {
            int i3 = 87 / 0;
        }
        i1 += 65;
        stateB = i1 % 128;
        int i3 = i1 % 2;
    }

    /**
     * Stores into fieldI, which concatenate writes sixth.
     */
    public final void setFieldI(final byte[] array) {
        int i = stateB + 89;
        int i1 = stateA = i % 128;
        int i2 = i % 2;
        fieldI = array;
        int i3 = i1 + 73;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 80 / 0;
        }
    }

    /**
     * Stores into fieldE, which concatenate writes second.
     */
    public final void setFieldD(final byte[] array) {
        int i = stateB + 69;
        int i1 = stateA = i % 128;
        int i2 = i % 2;
        fieldE = array;
        int i3 = i1 + 113;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Stores into fieldC, which concatenate writes fifth.
     */
    public final void setFieldC(final byte[] array) {
        int i = stateA + 93;
        stateB = i % 128;
        int i1 = i % 2;
        fieldC = array;
        if (i1 != 0) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Stores into fieldH, written seventh; there is no branch, so this setter always returns
     * normally after moving both counters.
     */
    public final void setFieldJ(final byte[] array) {
        int i = stateB + 35;
        int i1 = stateA = i % 128;
        int i2 = i % 2;
        fieldH = array;
        int i3 = i1 + 53;
        stateB = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The output length is the sum of the ten field lengths. The setters keep the caller's array
     * reference, so a change a caller makes to that array after setting it shows up in the bytes
     * written here.
     */
    public byte[] concatenate() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Stays null until toByteArray completes, so when a write fails the IOException path
        // returns null.
        byte[] result = null;
        try {
            byteArrayOutputStream.write(fieldB);
            byteArrayOutputStream.write(fieldE);
            byteArrayOutputStream.write(fieldA);
            byteArrayOutputStream.write(fieldD);
            byteArrayOutputStream.write(fieldC);
            byteArrayOutputStream.write(fieldI);
            byteArrayOutputStream.write(fieldH);
            byteArrayOutputStream.write(fieldJ);
            byteArrayOutputStream.write(fieldF);
            byteArrayOutputStream.write(fieldG);
            result = byteArrayOutputStream.toByteArray();
            // Closing a ByteArrayOutputStream has no effect, and the result was already taken
            // before this line.
            byteArrayOutputStream.close();
        } catch (IOException ex) {
            // Only IOException is caught here; a null field raises NullPointerException from
            // write, and that exception propagates to the caller.
            Logger2.logError();
            int i0 = stateB + 93;
            stateA = i0 % 128;
            int i1 = i0 % 2;
            return result;
        }
        int i = stateA + 89;
        stateB = i % 128;
        int i1 = i % 2;
        int i2 = stateB + 93;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        // Every clone attempt is refused, so no copy can share the ten stored array references.
        throw new CloneNotSupportedException();
    }

    static {
        // stateB starts at 1 and initSeeds empties seedTable. Because stateA is still 0 here,
        // stateB is then recomputed as 121, which is odd.
        stateB = 1;
        initSeeds();
        // The returned priority is discarded.
        android.os.Process.getThreadPriority(0);
        int i = stateA + 121;
        stateB = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static void initSeeds() {
        SecretBlob.seedTable = new int[] {};
    }
}
