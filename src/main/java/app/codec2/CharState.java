package app.codec2;

public final class CharState {
    public char current;
    public int count;
    public char previous;
    public int offset;
}
