package app.codec;

/** The position of a byte-mask walk. */
public final class DecodeState {
    public int position;
}
