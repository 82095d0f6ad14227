/*
 * Plain mutable holder of public int fields, count among them, without behaviour.
 */
package app.codec2;

public final class CountBox {
    public int getLastUserPresentEvent, index;
    public int count;
}
