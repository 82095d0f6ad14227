package app.codec;

/** The cursor of a string-table walk: the position (also read as index) and the carried character. */
public final class CipherState {
    public int position;
    public int index;
    public char carry;
    public char value;
}
