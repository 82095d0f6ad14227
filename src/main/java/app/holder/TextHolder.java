/*
 * Base class holding one string. getText and setText read and replace it while advancing two
 * private static counters, which all instances of every subclass share.
 */
package app.holder;

public abstract class TextHolder {
    private static int setterSeq;
    private static int getterSeq = 1;
    private String text;

    public TextHolder() {
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    public final String getText() {
        int v = getterSeq;
        int v2 = v + 53;
        setterSeq = v2 % 128;
        int v3 = v2 % 2;
        String s = this.text;
        int v4 = (v | 13) << 1;
        int v5 = v4 - (v ^ 13);
        setterSeq = v5 % 128;
        boolean odd = v5 % 2 != 0;
        return s;
    }

    public final void setText(String text) {
        int v = setterSeq + 122 - 1;
        getterSeq = v % 128;
        boolean even = v % 2 == 0;
        this.text = text;
        if (!even) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
