/*
 * Holds two byte arrays alongside the text inherited from TextHolder, each exposed through a
 * getter and a setter. The setters store the array reference as passed and the getters return that
 * same reference, so a caller that changes an array after setting it changes what later getters
 * return. Every accessor also advances the static readSeq and writeSeq counters, which all
 * BytePair instances share.
 */
package app.holder;

public final class BytePair extends TextHolder {
    private byte[] first;
    private byte[] second;
    private static int readSeq = 1;
    private static int writeSeq;

    public BytePair() {
        super();
    }

    public final byte[] getFirst() {
        int v = readSeq + 43;
        writeSeq = v % 128;
        int v3 = v % 2;
        byte[] value = this.first;
        int v2 = writeSeq;
        readSeq = (v2 + 25) % 128;
        int v4 = (v2 + 25) % 2;
        return value;
    }

    public final void setFirst(byte[] first) {
        int v2 = writeSeq + 31;
        readSeq = v2 % 128;
        boolean odd = v2 % 2 != 0;
        this.first = first;
        int v = readSeq + 13;
        writeSeq = v % 128;
        if (v % 2 == 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final byte[] getSecond() {
        int v = writeSeq;
        // (v & 61) << 1 plus v ^ 61 equals v + 61, so with writeSeq at 0 readSeq becomes 61.
        int v2 = ((v & 61) << 1) + (v ^ 61);
        readSeq = v2 % 128;
        byte[] value = this.second;
        if (v2 % 2 == 0) {
            try {
                int v3 = 41 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final void setSecond(byte[] second) {
        int v = readSeq;
        int v2 = ((v & 65) << 1) + (v ^ 65);
        writeSeq = v2 % 128;
        boolean odd = v2 % 2 != 0;
        this.second = second;
        if (!odd) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
