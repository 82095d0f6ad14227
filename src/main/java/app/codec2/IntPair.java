/*
 * Plain mutable holder of public int fields, including first and second, without behaviour.
 */
package app.codec2;

public final class IntPair {
    public int getLastUserPresentEvent, index, key, offset, peekService, seed, values;
    public int first;
    public int second;
}
