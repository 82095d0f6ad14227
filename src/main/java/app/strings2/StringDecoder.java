/*
 * Turns a data object into a map from field names to lists of TransactionRecord, and every key it
 * looks up is built at run time by one of two private decoders. decodeMap checks that a top-level
 * key is present and walks the array stored under a second key. For each item it reads a field
 * name, a type name that picks a RecordParser through StringDecoder2.valueOf, and an array of ids
 * that the parser turns into records. decodeString and decodeShuffled rebuild each key from a
 * length, offset and shift, calling helpers that PayloadLoader loads by reflection and keeps in
 * its methodCache under fixed integer keys. The static initializer must fill keyBytes, charTable,
 * xorKey and shiftKey before any decoder runs, and all calls share the static counter fields,
 * which advance modulo 128 and pick branches by their parity.
 */
package app.strings2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.codec10.DataException;
import app.codec10.DataObject;
import app.codec10.DataArray;
import app.codec2.KeyRecord;
import app.codec2.TripleInt;
import app.codec9.TransactionRecord;
import app.emv.format.DecodeException;
import app.log.Logger2;
import app.reflect.PayloadLoader;

/**
 * Holds only static state and methods, so every caller shares the same tables and counters.
 */
public final class StringDecoder {
   /**
    * Byte deltas that decodeName adds into its running sum; the field is public and static, so any
    * writer changes every later name built from it.
    */
   public static byte[] keyBytes;
   public static int keyBase;
   /**
    * Second argument passed with every character to the per-character helper in decodeShuffled.
    */
   private static int shiftKey;
   /**
    * Square character table indexed as row * width + column in decodeString; each entry goes
    * through a reflective helper first, and the mapped copy is what gets indexed.
    */
   private static char[] charTable;
   /**
    * Not used as a character itself: decodeString passes it through the same helper as the table
    * entries to get the table width.
    */
   private static char xorKey;
   /**
    * decodeCounter and decodeRemainder are rewritten from each other modulo 128 throughout both
    * decoders; the parity of each step picks a branch, so their values carry state from one call
    * to the next.
    */
   private static int decodeCounter;
   private static int decodeRemainder;
   /**
    * Same scheme as the decode counters, but touched only by decodeMap and the static initializer.
    */
   private static int mapCounter;
   private static int mapRemainder;

   static {
      // Key bytes and tables must be in place before decodeMap or any decoder runs.
      initKey();
      decodeCounter = 0;
      decodeRemainder = 1;
      mapCounter = 0;
      mapRemainder = 1;
      initTables();
      Color.argb(0, 0, 0, 0);
      TextUtils.getCapsMode("", 0, 0);
      // With mapCounter at 0, mapRemainder becomes 5.
      int step = mapCounter + 5;
      mapRemainder = step % 128;
      int parity = step % 2;
   }

   /**
    * Throws DecodeException carrying the message of the first DataException met while reading the
    * array or an item. A DecodeException from the parser on a single id only drops that id; it
    * stops neither the item nor the map.
    */
   public static Map<String, List<TransactionRecord>> decodeMap(DataObject jsonObject) throws DecodeException {
      // On the first call mapCounter is 0, so step is 77 and its odd parity selects the else
      // branch, which builds the key name with length 18 and offset 42.
      int step = mapCounter + 77;
      mapRemainder = step % 128;
      int parity = step % 2;
      int evenFlag = 1;
      missing: {
         // Both branches run the same presence test; only the length and offset used to build the
         // key name differ, and the even branch uses length 0.
         if (parity == 0) {
            int nameLength = Color.alpha(1) * 97;
            byte nameOffset = (byte) (0 << Color.argb(1, 0, 1, 0));
            Object[] result = new Object[1];
            decodeString("", nameLength, nameOffset, result);
            if (!jsonObject.onReceive(((String) result[0]).intern())) {
               break missing;
            }
         } else {
            int nameLength = Color.alpha(0) + 18;
            byte nameOffset = (byte) (Color.argb(0, 0, 0, 0) + 42);
            Object[] result = new Object[1];
            decodeString("", nameLength, nameOffset, result);
            // The 74/89 choice is just the negated presence test: 74 means the key is absent,
            // which leaves the block.
            if ((!jsonObject.onReceive(((String) result[0]).intern()) ? 74 : 89) == 74) {
               break missing;
            }
         }
         Throwable failure;
         failed: {
            Map<String, List<TransactionRecord>> map;
            DataArray jsonArray;
            int i;
            try {
               map = new HashMap<>();
               Logger2.trace();
               // Length is 18, because resolveSizeAndState with all zeros gives 0. The offset is
               // 43 minus the sign of elapsedRealtime, so it is 42 once the clock is positive.
               int nameLength = View.resolveSizeAndState(0, 0, 0) + 18;
               long elapsedRealtime = SystemClock.elapsedRealtime();
               byte nameOffset = (byte) (43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
               Object[] result = new Object[1];
               decodeString("", nameLength, nameOffset, result);
               jsonArray = jsonObject.setSelected(((String) result[0]).intern());
               new StringDecoder2();
               i = 0;
            } catch (DataException e) {
               failure = e;
               break failed;
            }
            while (true) {
               String fieldName;
               RecordParser parser;
               DataArray typeIdsJsonArray;
               List<TransactionRecord> arrayList;
               try {
                  // The loop returns only here, once i reaches the bound from
                  // getLastUserPresentEvent; any DataException leaves instead through failure.
                  if (i >= jsonArray.getLastUserPresentEvent()) {
                     return map;
                  }
                  DataObject itemObject = jsonArray.onReceive(i);
                  float minVolume = AudioTrack.getMinVolume();
                  // getMinVolume is 0.0, so the field-name key has 16 characters. Its offset is
                  // 274, which is 322 minus '0' since '0' has no mirror, and it is rotated left by
                  // 1 and not reversed.
                  int fieldNameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16;
                  int fieldNameOffset = 322 - AndroidCharacter.getMirror('0');
                  int fieldNameShift = TextUtils.getOffsetBefore("", 0) + 1;
                  Object[] fieldNameResult = new Object[1];
                  decodeShuffled(false, "", fieldNameLength, fieldNameOffset, fieldNameShift, fieldNameResult);
                  fieldName = itemObject.setNotSelected(((String) fieldNameResult[0]).intern());
                  float maxVolume = AudioTrack.getMaxVolume();
                  // getMaxVolume is 1.0, so this key has 17 characters; the offset is 31, because
                  // complexToFraction of 0 is 0.
                  int typeNameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 16;
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  byte typeNameOffset = (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 31);
                  Object[] typeNameResult = new Object[1];
                  decodeString("", typeNameLength, typeNameOffset, typeNameResult);
                  String typeName = itemObject.setNotSelected(((String) typeNameResult[0]).intern());
                  Logger2.trace();
                  // The parser is chosen per item from its type name, so items in one array can
                  // use different parsers.
                  parser = StringDecoder2.valueOf(typeName);
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  // With a positive scroll friction and uptime, this key has length 12, offset 280
                  // and a rotation of 3, and it is reversed.
                  int idsNameLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11;
                  int idsNameOffset = 280 - View.getDefaultSize(0, 0);
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  int idsNameShift = 4 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                  Object[] idsNameResult = new Object[1];
                  decodeShuffled(true, "", idsNameLength, idsNameOffset, idsNameShift, idsNameResult);
                  typeIdsJsonArray = itemObject.setSelected(((String) idsNameResult[0]).intern());
                  arrayList = new ArrayList<>();
               } catch (DataException e) {
                  failure = e;
                  break;
               }
               int loopStep = mapCounter + 115;
               mapRemainder = loopStep % 128;
               int loopParity = loopStep % 2;
               try {
                  // Each id becomes one record through the item's parser; the list keeps the ids'
                  // order, minus any id the parser rejects.
                  for (int k = 0; (k < typeIdsJsonArray.getLastUserPresentEvent() ? 0 : 1) == 0; k++) {
                     try {
                        arrayList.add(parser.getLastUserPresentEvent(fieldName, typeIdsJsonArray.valueOf(k)));
                        Logger2.trace();
                     } catch (DecodeException ignored) {
                        Logger2.trace();
                     }
                  }
                  // A repeated field name replaces the earlier list, as HashMap.put does.
                  map.put(fieldName, arrayList);
                  i++;
               } catch (DataException e) {
                  failure = e;
                  break;
               }
            }
         }
         // Reached only after a DataException. The message is a decoded prefix of length 51
         // (PointF.length of the zero vector is 0) followed by the cause's message, and
         // StringBuilder appends a null message as the text null.
         StringBuilder str = new StringBuilder();
         float length = PointF.length(0.0F, 0.0F);
         int prefixLength = 51 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
         long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
         byte prefixOffset = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 109);
         Object[] result = new Object[1];
         decodeString("", prefixLength, prefixOffset, result);
         String message = str.append(((String) result[0]).intern()).append(failure.getMessage()).toString();
         throw new DecodeException(message);
      }
      // Reached when the top-level key is absent; the map is the shared immutable empty map, so
      // callers must not add to it.
      Map<String, List<TransactionRecord>> map = Collections.emptyMap();
      int tailStep = mapRemainder + 79;
      mapCounter = tailStep % 128;
      if ((tailStep % 2 != 0 ? 0 : evenFlag) != 0) {
         return map;
      }
      try {
         int trap = 7 / 0;
         return map;
      } catch (Throwable e) {
         throw e;
      }
   }

   // Decodes a string encoded as character pairs looked up in a square character table.
   private static void decodeString(String string, int length, byte offset, Object[] result) {
      // The caller passes the encoded text in string and reads the decoded text from result[0].
      // The input must hold at least length characters, or the indexing below goes out of bounds.
      try {
         int step = decodeCounter + 31;
         int remainder = decodeRemainder = step % 128;
         int parity = step % 2;
         Object source;
         // The 59/70 choice is a null check: a non-null string is split into chars, and a null one
         // leaves input null.
         if ((string != null ? 59 : 70) != 70) {
            int nextStep = remainder + 5;
            decodeCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
               source = string.toCharArray();
               try {
                  int trap = 25 / 0;
               } catch (Throwable e) {
                  throw e;
               }
            } else {
               source = string.toCharArray();
            }
         } else {
            source = string;
         }
         char[] input = (char[]) source;
         // Scratch record holding the current position, the two characters of a pair and, after
         // the helper calls, their rows and columns.
         KeyRecord record = new KeyRecord();
         char[] table = charTable;
         // Each table entry is replaced by the helper's result for it, and the pair loop indexes
         // the mapped copy; charTable itself is left unchanged.
         if (table != null) {
            int tableLength = table.length;
            char[] mappedTable = new char[tableLength];
            int index = 0;
            while (index < tableLength) {
               int loopStep = decodeCounter + 93;
               decodeRemainder = loopStep % 128;
               if (loopStep % 2 == 0) {
                  char value = table[index];
                  char mapped;
                  try {
                     Object[] args = {(int) value};
                     // All three lookups under this cache key share one entry. Whichever runs
                     // first loads the class, resolves a one-int method whose name comes from
                     // decodeName and stores it, and every later call reuses it.
                     Object method = PayloadLoader.methodCache.get(-1762293150);
                     if (method == null) {
                        int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 52;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) PayloadLoader.loadClass(classIndex,
                              12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                              (char) (48 - AndroidCharacter.getMirror('0')));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] nameResult = new Object[1];
                        decodeName(zero, same, (byte) same, nameResult);
                        method = type.getMethod((String) nameResult[0], int.class);
                        PayloadLoader.methodCache.put(-1762293150, method);
                     }
                     // The helper is static, so invoke gets a null receiver, and its result is
                     // unboxed as a Character.
                     mapped = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     // invoke wraps the helper's own exception, so its cause is rethrown to keep
                     // the original type; a throwable with no cause is rethrown as is.
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  mappedTable[index] = mapped;
                  index *= 0;
                  continue;
               }
               char value = table[index];
               char mapped;
               try {
                  Object[] args = {(int) value};
                  Object method = PayloadLoader.methodCache.get(-1762293150);
                  if (method == null) {
                     float minVolume = AudioTrack.getMinVolume();
                     Class type = (Class) PayloadLoader.loadClass(52
                           - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                           11 - TextUtils.getOffsetAfter("", 0),
                           (char) ExpandableListView.getPackedPositionType(0L));
                     byte zero = (byte) 0;
                     byte same = (byte) zero;
                     Object[] nameResult = new Object[1];
                     decodeName(zero, same, (byte) same, nameResult);
                     method = type.getMethod((String) nameResult[0], int.class);
                     PayloadLoader.methodCache.put(-1762293150, method);
                  }
                  mapped = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               mappedTable[index] = mapped;
               index++;
            }
            table = mappedTable;
         }
         // The width behind every row * width + column index comes from passing xorKey through the
         // same helper as the table entries.
         char key = xorKey;
         char width;
         try {
            Object[] args = {(int) key};
            Object method = PayloadLoader.methodCache.get(-1762293150);
            if (method == null) {
               int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 52;
               int nameLength = 10 - TextUtils.indexOf("", '0', 0, 0);
               long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
               Class type = (Class) PayloadLoader.loadClass(classIndex, nameLength,
                     (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1));
               byte zero = (byte) 0;
               byte same = (byte) zero;
               Object[] nameResult = new Object[1];
               decodeName(zero, same, (byte) same, nameResult);
               method = type.getMethod((String) nameResult[0], int.class);
               PayloadLoader.methodCache.put(-1762293150, method);
            }
            width = (Character) ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         char[] decoded = new char[length];
         int pairEnd;
         // An odd trailing character is only shifted back by the offset.
         if (length % 2 != 0) {
            // Example: length 5 gives pairEnd 4, so index 4 is only shifted by the offset, and
            // pairs (0,1) and (2,3) go through the table.
            pairEnd = length - 1;
            decoded[pairEnd] = (char) (input[pairEnd] - offset);
         } else {
            pairEnd = length;
         }
         // With fewer than two characters to pair there is no table work; for length 1, pairEnd is
         // 0, so only the tail step above applies.
         if ((pairEnd > 1 ? 0 : 1) == 0) {
            record.position = 0;
            int pairStep = decodeCounter + 103;
            decodeRemainder = pairStep % 128;
            int pairParity = pairStep % 2;
            while (record.position < pairEnd) {
               record.firstChar = input[record.position];
               record.secondChar = input[record.position + 1];
               // A pair of equal characters skips the table and is only shifted back by the
               // offset; the 92/14 choice is that equality test.
               if ((record.firstChar == record.secondChar ? 92 : 14) != 14) {
                  decoded[record.position] = (char) (record.firstChar - offset);
                  decoded[record.position + 1] = (char) (record.secondChar - offset);
               } else {
                  int firstIndex;
                  try {
                     // The helper receives the record several times together with the width. The
                     // row and column fields read afterwards are not assigned in this method, so
                     // they come from this call.
                     Object[] args = new Object[13];
                     args[12] = record;
                     args[11] = (int) width;
                     args[10] = record;
                     args[9] = record;
                     args[8] = (int) width;
                     args[7] = record;
                     args[6] = record;
                     args[5] = (int) width;
                     args[4] = record;
                     args[3] = record;
                     args[2] = (int) width;
                     args[1] = record;
                     args[0] = record;
                     Object method = PayloadLoader.methodCache.get(1249747243);
                     if (method == null) {
                        method = ((Class) PayloadLoader.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                              + 564, 9 - TextUtils.indexOf("", '0', 0, 0),
                              (char) (AndroidCharacter.getMirror('0') + 53948)))
                              .getMethod("", Object.class, Object.class, int.class, Object.class,
                              Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                              Object.class, int.class, Object.class);
                        PayloadLoader.methodCache.put(1249747243, method);
                     }
                     firstIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  // When the returned index differs from the first column, the pair is resolved by
                  // rows; otherwise a second helper supplies the table index of the first
                  // character.
                  if ((firstIndex == record.firstColumn ? 0 : 1) != 0) {
                     // Different rows: each character is read straight from its own row and
                     // column.
                     if ((record.firstRow == record.secondRow ? 0 : 1) != 0) {
                        int first = record.firstRow * width + record.firstColumn;
                        int second = record.secondRow * width + record.secondColumn;
                        decoded[record.position] = table[first];
                        decoded[record.position + 1] = table[second];
                     } else {
                        int rowStep = decodeRemainder + 35;
                        decodeCounter = rowStep % 128;
                        int rowParity = rowStep % 2;
                        // Same row: move both columns one step back, wrapping around.
                        record.secondColumn = (record.secondColumn + width - 1) % width;
                        record.firstColumn = (record.firstColumn + width - 1) % width;
                        // Example: with width 5, columns 0 and 3 wrap to 4 and 2; the first output
                        // then uses column 2 and the second uses column 4, so the columns cross
                        // over.
                        int first = record.firstRow * width + record.secondColumn;
                        int second = record.secondRow * width + record.firstColumn;
                        decoded[record.position] = table[first];
                        decoded[record.position + 1] = table[second];
                     }
                  } else {
                     int columnIndex;
                     try {
                        // This helper is cached under its own key and named through decodeName(0,
                        // 3, 0), and it returns the flat table index for the first character.
                        Object[] args = new Object[11];
                        args[10] = record;
                        args[9] = (int) width;
                        args[8] = record;
                        args[7] = (int) width;
                        args[6] = (int) width;
                        args[5] = record;
                        args[4] = record;
                        args[3] = (int) width;
                        args[2] = (int) width;
                        args[1] = record;
                        args[0] = record;
                        Object method = PayloadLoader.methodCache.get(1041954389);
                        if (method == null) {
                           long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                           long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                           Class type = (Class) PayloadLoader.loadClass((packedPositionForGroup < 0L ? -1
                                 : packedPositionForGroup == 0L ? 0 : 1) + 185,
                                 12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                 (char) (14144 - TextUtils.indexOf("", "", 0, 0)));
                           byte zero = (byte) 0;
                           byte three = (byte) (zero + 3);
                           Object[] nameResult = new Object[1];
                           decodeName(zero, three, (byte) (three - 3), nameResult);
                           method = type.getMethod((String) nameResult[0], Object.class, Object.class, int.class,
                                 int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                 Object.class);
                           PayloadLoader.methodCache.put(1041954389, method);
                        }
                        columnIndex = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     // The second character keeps its own row but takes the first character's
                     // column.
                     int second = record.secondRow * width + record.firstColumn;
                     decoded[record.position] = table[columnIndex];
                     decoded[record.position + 1] = table[second];
                  }
               }
               // Pairs never overlap: position moves by two and stops at pairEnd, which is always
               // even.
               record.position += 2;
            }
         }
         // Every character, including those copied straight through, is XORed with the same
         // constant as the last step before the string is built.
         for (int i = 0; i < length; i++) {
            int xorStep = decodeCounter + 41;
            decodeRemainder = xorStep % 128;
            int xorParity = xorStep % 2;
            decoded[i] ^= 0x359a;
         }
         result[0] = new String(decoded);
      } catch (Throwable thrown) {
         // rethrow lets checked exceptions from the helpers leave this method without a throws
         // clause.
         throw rethrow(thrown);
      }
   }

   // Decodes a string that was shifted by an offset, rotated and optionally reversed.
   private static void decodeShuffled(boolean reverse, String state, int arrayLength, int offset, int shift, Object[] result) {
      // state carries the encoded text, arrayLength characters are produced, and result[0]
      // receives the decoded string; state must hold at least arrayLength characters.
      try {
         int step = decodeRemainder + 107;
         decodeCounter = step % 128;
         int parity = step % 2;
         Object source;
         // A null state leaves input null.
         if (state != null) {
            source = state.toCharArray();
            int nextStep = decodeCounter + 19;
            decodeRemainder = nextStep % 128;
            int nextParity = nextStep % 2;
         } else {
            source = state;
         }
         char[] input = (char[]) source;
         TripleInt cursor = new TripleInt();
         char[] output = new char[arrayLength];
         cursor.index = 0;
         while ((cursor.index < arrayLength ? 1 : 0) != 0) {
            int loopStep = decodeCounter + 49;
            decodeRemainder = loopStep % 128;
            int loopParity = loopStep % 2;
            // Each character is first raised by offset and then replaced by the helper's result
            // for that value together with shiftKey.
            cursor.current = input[cursor.index];
            output[cursor.index] = (char) (offset + cursor.current);
            int i = cursor.index;
            char value = output[i];
            int key = shiftKey;
            char mapped;
            try {
               Object[] args = new Object[2];
               args[1] = key;
               args[0] = (int) value;
               Object method = PayloadLoader.methodCache.get(-94186748);
               if (method == null) {
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  method = ((Class) PayloadLoader.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                        + 584, 11 - TextUtils.getCapsMode("", 0, 0),
                        (char) (62138 - ImageFormat.getBitsPerPixel(0)))).getMethod("", int.class, int.class);
                  PayloadLoader.methodCache.put(-94186748, method);
               }
               mapped = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            output[i] = mapped;
            // cursor.index is not assigned anywhere else in this loop, so moving through the input
            // rests on this call, which gets the cursor as both arguments.
            try {
               Object[] args = new Object[2];
               args[1] = cursor;
               args[0] = cursor;
               Object method = PayloadLoader.methodCache.get(-441572938);
               if (method == null) {
                  Class type = (Class) PayloadLoader.loadClass(439 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (char) View.resolveSize(0, 0));
                  byte zero = (byte) 0;
                  Object[] nameResult = new Object[1];
                  decodeName(zero, (byte) (zero | 0x10), zero, nameResult);
                  method = type.getMethod((String) nameResult[0], Object.class, Object.class);
                  PayloadLoader.methodCache.put(-441572938, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         // Left rotation by shift: with arrayLength 5 and shift 2, abcde becomes cdeab, because
         // copy[2..4] moves to the front and copy[0..1] to the end. The shift must not exceed
         // arrayLength, and a shift of 0 or less skips this step.
         if ((shift > 0 ? 0 : 1) == 0) {
            int shiftStep = decodeRemainder + 81;
            decodeCounter = shiftStep % 128;
            int shiftParity = shiftStep % 2;
            cursor.shift = shift;
            char[] copy = new char[arrayLength];
            System.arraycopy(output, 0, copy, 0, arrayLength);
            System.arraycopy(copy, 0, output, arrayLength - cursor.shift, cursor.shift);
            System.arraycopy(copy, cursor.shift, output, 0, arrayLength - cursor.shift);
         }
         // Reversal runs after rotation, so cdeab from the example above becomes baedc.
         if ((reverse ? 1 : 0) != 0) {
            char[] reversed = new char[arrayLength];
            cursor.index = 0;
            while (cursor.index < arrayLength) {
               int reverseStep = decodeCounter + 97;
               decodeRemainder = reverseStep % 128;
               if (reverseStep % 2 == 0) {
                  reversed[cursor.index] = output[(arrayLength - cursor.index) / 1];
                  try {
                     Object[] args = new Object[2];
                     args[1] = cursor;
                     args[0] = cursor;
                     Object method = PayloadLoader.methodCache.get(-441572938);
                     if (method == null) {
                        Class type = (Class) PayloadLoader.loadClass(439 - TextUtils.getTrimmedLength(""),
                              (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12,
                              (char) View.MeasureSpec.getSize(0));
                        byte zero = (byte) 0;
                        Object[] nameResult = new Object[1];
                        decodeName(zero, (byte) (zero | 0x10), zero, nameResult);
                        method = type.getMethod((String) nameResult[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(-441572938, method);
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               }
               // The odd-parity path mirrors each index, so index i takes output[arrayLength - 1 -
               // i].
               reversed[cursor.index] = output[arrayLength - cursor.index - 1];
               try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = PayloadLoader.methodCache.get(-441572938);
                  if (method == null) {
                     Class type = (Class) PayloadLoader.loadClass(439 - TextUtils.getTrimmedLength(""),
                           12 - TextUtils.getOffsetBefore("", 0), (char) (TextUtils.indexOf("", '0', 0) + 1));
                     byte zero = (byte) 0;
                     Object[] nameResult = new Object[1];
                     decodeName(zero, (byte) (zero | 0x10), zero, nameResult);
                     method = type.getMethod((String) nameResult[0], Object.class, Object.class);
                     PayloadLoader.methodCache.put(-441572938, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
            output = reversed;
         }
         // Callers intern result[0] before using it as a key.
         result[0] = new String(output);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Builds a name from a running sum over the key bytes.
   private static void decodeName(byte keyByte, int arrayLength, byte offset, Object[] result) {
      // Builds keyLen = keyByte * 4 + 1 bytes. The first byte is arrayLength + 106, and each later
      // one adds keyBytes at an index that starts at 4 - offset * 2 and rises by one.
      byte[] tmp_keybytes = keyBytes;
      // Every call in this class passes keyByte 0, so keyLen is 1 and the loop returns before any
      // keyBytes entry is read.
      int keyLen = keyByte * 4 + 1;
      int destIndex = 3 - offset * 2;
      int inputIndex = arrayLength + 106;
      byte[] names = new byte[keyLen];
      int counter = 0;
      // With null keyBytes, keyLen is first added to the start value.
      if (tmp_keybytes == null) {
         inputIndex = keyLen + inputIndex;
      }
      while (true) {
         destIndex++;
         // The byte cast keeps only the low eight bits of the running sum.
         names[counter] = (byte) inputIndex;
         if (++counter == keyLen) {
            // String(byte[], int) with high byte 0 turns each byte into the char with the same
            // unsigned value, 0 to 255.
            result[0] = new String(names, 0);
            return;
         }
         inputIndex += tmp_keybytes[destIndex];
      }
   }

   /**
    * Sets the key bytes read by decodeName, together with keyBase; the static initializer runs it
    * before the tables are set.
    */
   static void initKey() {
      keyBytes = new byte[]{};
      keyBase = 33;
   }

   /**
    * Sets the width key, the table and the per-character key read by both decoders, so it must run
    * before the first decode.
    */
   static void initTables() {
      xorKey = '\ue098';
      charTable = new char[]{};
      shiftKey = -1524952722;
   }

   /**
    * The unchecked cast to T lets any Throwable pass as if it were unchecked. The RuntimeException
    * return type only lets callers write throw rethrow(x); the method never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
