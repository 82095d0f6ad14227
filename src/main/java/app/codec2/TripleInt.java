package app.codec2;

public final class TripleInt {
    public int first;
    public int second;
    public int third;
}
