/*
 * Plain mutable holder with public int fields first, second and third plus others, and a char ch.
 */
package app.codec2;

public final class TripleInt {
    public int current, getLastUserPresentEvent, index, onReceive, pos, position, rotation, shift, value, values;
    public char ch;
    public int first;
    public int second;
    public int third;
}
