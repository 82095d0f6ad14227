package app.emv.format;

/** A constant with the key that stands for it in JSON. */
public interface Keyed {
    String getKey();
}
