/*
 * Plain mutable holder of public int fields, with value as the main one.
 */
package app.codec2;

public final class IntBox {
    public int getLastUserPresentEvent, index, position;
    public int value;
}
