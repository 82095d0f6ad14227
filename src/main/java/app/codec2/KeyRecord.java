/*
 * Mutable holder of public int and char fields with no methods, all starting at zero.
 */
package app.codec2;

public final class KeyRecord {
    public int col, col1, col2, colOffset, first, firstColumn, firstRow, getLastUserPresentEvent, hashCode, offA, offB, onReceive, peekService, pos, position, row, row1, row2, rowA, rowB, rowOffset, second, secondColumn, secondRow, toString, valueOf, values;
    public char charA, charB, firstChar, secondChar;
   public int index;
   public char startChar;
   public char endChar;
   public int hash;
   public int count;
   public int mark;
   public int level;
}
