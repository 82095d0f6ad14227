package app.cipher;

/** The cursor of a string-table walk: the position and the character carried between steps. */
public final class CounterPair {
    public int position;
    public char value;
}
