package app.codec2;

public final class IndexPair {
    public int first;
    public int second;
}
