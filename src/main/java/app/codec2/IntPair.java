package app.codec2;

public final class IntPair {
    public int first;
    public int second;
}
