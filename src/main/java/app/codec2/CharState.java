/*
 * Plain mutable holder with public int and char fields, such as current, previous, count and
 * offset, and no methods.
 */
package app.codec2;

public final class CharState {
    public int counter, getLastUserPresentEvent, index, length, onReceive, position, tableIndex, valueOf, values;
    public char currentChar, lastChar, previousChar;
    public char current;
    public int count;
    public char previous;
    public int offset;
}
