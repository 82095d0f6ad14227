package app.codec2;

/** The offset of a byte-mask walk. */
public final class CharOps {
    public int offset;
}
