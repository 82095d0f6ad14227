/*
 * Plain mutable holder mixing public int fields and char fields, such as first and second.
 */
package app.codec2;

public final class MixedPair {
    public int getLastUserPresentEvent, index, position;
    public char value, values;
    public int first;
    public char second;
}
