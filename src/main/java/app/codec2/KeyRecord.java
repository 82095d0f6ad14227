package app.codec2;

public final class KeyRecord {
   public int index;
   public char startChar;
   public char endChar;
   public int hash;
   public int count;
   public int mark;
   public int level;
}
