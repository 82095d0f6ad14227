package app.codec2;

public final class MixedPair {
    public int first;
    public char second;
}
