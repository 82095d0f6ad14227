/*
 * Plain mutable holder of public int fields, including first and second, without behaviour.
 */
package app.codec2;

public final class IndexPair {
    public int count, current, getLastUserPresentEvent, index, length, peekService, pos, position, previous, size, step, values;
    public int first;
    public int second;
}
