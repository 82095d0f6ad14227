package app.codec2;

/** The cursor of a byte-mask walk (read as position or index). */
public final class MethodComparator {
    public int position;
    public int index;
}
