package app.codec2;

public final class IntBox {
    public int value;
}
