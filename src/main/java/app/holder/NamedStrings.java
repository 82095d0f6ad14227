/*
 * Holds three strings, label, alias and name, in addition to TextHolder's text. Each has a getter
 * that returns the stored reference and a setter that replaces it. The accessors step two static
 * counters, readSeq and writeSeq; the modulo keeps each within 0 to 127, and all instances share
 * them.
 */
package app.holder;

public final class NamedStrings extends TextHolder {
    private static int readSeq = 1;
    private String alias;
    private String label;
    private String name;
    private static int writeSeq;

    public NamedStrings() {
        super();
    }

    public final String getLabel() {
        int v = readSeq;
        int v2 = v + 13;
        writeSeq = v2 % 128;
        if (v2 % 2 == 0) {
            String s = this.label;
            int v3 = (v & 61) + (v | 61);
            writeSeq = v3 % 128;
            int v4 = v3 % 2;
            return s;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getAlias() {
        int v = readSeq + 39;
        writeSeq = v % 128;
        boolean even = v % 2 == 0;
        if (even) {
            return this.alias;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getName() {
        int v = readSeq;
        // (v | 35) << 1 minus v ^ 35 equals v + 35. With readSeq at its initial 1, writeSeq
        // becomes 36, and the step below then sets readSeq to (36 + 81) % 128 = 117.
        int v2 = ((v | 35) << 1) - (v ^ 35);
        writeSeq = v2 % 128;
        int v6 = v2 % 2;
        String s = this.name;
        int v3 = writeSeq + 82;
        readSeq = (v3 - 1) % 128;
        boolean odd = v3 % 2 != 0;
        return s;
    }

    public final void setLabel(String label) {
        int v = readSeq + 75;
        writeSeq = v % 128;
        boolean odd = v % 2 != 0;
        this.label = label;
        if (!odd) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setAlias(String alias) {
        int v = readSeq;
        // The shift plus the xor sums to v + 77, so from readSeq 1 writeSeq becomes 78, and the
        // step below sets readSeq to 83.
        int v2 = (v & 77) << 1;
        int v3 = (v ^ 77) + v2;
        writeSeq = v3 % 128;
        int v6 = v3 % 2;
        this.alias = alias;
        int v4 = writeSeq;
        int v5 = ((v4 & 5) << 1) + (v4 ^ 5);
        readSeq = v5 % 128;
        int v7 = v5 % 2;
    }

    public final void setName(String name) {
        int v = readSeq;
        int v2 = ((v | 21) << 1) - (v ^ 21);
        writeSeq = v2 % 128;
        boolean even = v2 % 2 == 0;
        this.name = name;
        if (even) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
