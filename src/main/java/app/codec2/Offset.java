/*
 * Plain mutable holder of public int fields, offset among them, with no methods.
 */
package app.codec2;

public final class Offset {
    public int index, peekService, pos, position;
    public int offset;
}
