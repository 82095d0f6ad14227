package app.codec2;

public final class Offset {
    public int offset;
}
