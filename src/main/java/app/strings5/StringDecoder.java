/*
 * Holds a DecodeSource built from a string and exposes it, together with the shared StringDecoderA
 * and DrawableLoader singletons, through the Fetchable getters. Most accessors first advance one
 * of two static mod-128 counters, guardA and guardB, and pick a branch by the parity of the
 * result. These counters are shared state, so their values depend on the order of earlier calls.
 * toString builds its text from labels produced by decryptString, which reverses a pair-wise table
 * cipher and then XORs every char. Its helper routines are looked up reflectively through
 * PayloadLoader and cached in PayloadLoader.methodCache.
 */
package app.strings5;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Objects;

import app.codec2.KeyRecord;
import app.drawable.Converter;
import app.drawable.DrawableLoader;
import app.reflect.PayloadLoader;
import app.strings6.ConfigStore;
import app.strings6.StringDecoderA;
import app.source.DecodeSource;
import app.source.Source;

public final class StringDecoder implements Fetchable {
   static {
      // initKeyBytes must run before anything calls decodeName, which reads keyBytes. initTable
      // sets the table and pad that decryptString reads.
      initKeyBytes();
      sequenceA = 0;
      sequenceB = 1;
      guardA = 0;
      guardB = 1;
      initTable();
      TypedValue.complexToFloat(0);
      ViewConfiguration.getKeyRepeatTimeout();
      // guardB is set to 1 just above, so seed is 38. guardA becomes 38, and the parity test sees
      // an even value and takes the 75 arm, so class initialization finishes.
      int seed = StringDecoder.guardB + 37;
      guardA = seed % 128;
      if ((seed % 2 != 0 ? 67 : 75) == 67) {
         throw null;
      }
   }
   
   private final DecodeSource decodeSource;
   /**
    * Byte stream that decodeName steps through to build method names.
    */
   public static byte[] keyBytes;
   public static int keySeed;
   /**
    * Grid of chars that decryptString maps through a reflected helper and then indexes by row and
    * column positions. Its row width is key2, which is derived from pad.
    */
   private static char[] table;
   private static char pad;
   /**
    * decryptString advances sequenceA and sequenceB, while the accessors use guardA and guardB.
    * Every update stores a sum mod 128, which keeps each value in 0..127.
    */
   private static int sequenceA;
   private static int sequenceB;
   private static int guardA;
   private static int guardB;
   
   @Override
   public final ConfigStore getConfig() {
      // Advances guardB from guardA before obtaining the shared StringDecoderA from decoder().
      int step = guardA + 7;
      guardB = step % 128;
      StringDecoderA result;
      if ((step % 2 == 0 ? 1 : 0) != 1) {
         result = decoder();
      } else {
         result = decoder();
         int crash = 46 / 0;
      }
      return result;
   }
   
   @Override
   public final Source getSource() {
      // Yields this instance's DecodeSource through decodeSource(), which also rewrites guardB.
      int step = guardB + 113;
      guardA = step % 128;
      if ((step % 2 != 0 ? 0 : 1) != 0) {
         return decodeSource();
      }
      decodeSource();
      throw null;
   }
   
   @Override
   public final Converter getDecoder() {
      // Obtains the shared DrawableLoader as a Converter. Both counter updates in this method
      // write guardA.
      int step = guardB + 67;
      guardA = step % 128;
      DrawableLoader loader;
      if ((step % 2 != 0 ? 0 : 1) != 1) {
         loader = drawableLoader();
         int crash = 48 / 0;
      } else {
         loader = drawableLoader();
      }
      int step2 = guardB + 37;
      guardA = step2 % 128;
      if ((step2 % 2 != 0 ? 78 : 23) != 78) {
         return loader;
      }
      int crash2 = 11 / 0;
      return loader;
   }
   
   @Override
   public final String getKey() {
      // The only value this method returns is null, and on that path guardB and then guardA are
      // advanced.
      int step = guardA + 79;
      int next = step % 128;
      guardB = next;
      if ((step % 2 == 0 ? 69 : 73) == 73) {
         next += 43;
         guardA = next % 128;
         return null;
      }
      throw null;
   }
   
   /**
    * The wrapped DecodeSource is the only instance state and the sole basis of equals.
    */
   public StringDecoder(String value) {
      decodeSource = new DecodeSource(value);
   }
   
   @Override
   public final boolean equals(Object other) {
      // Checks identity first, then null, then an exact class match. Matching objects are compared
      // only by decodeSource through Objects.equals, which also treats two null sources as equal.
      if(this == other) {
         int step = guardA + 39;
         guardB = step % 128;
         int step2 = guardB + 125;
         guardA = step2 % 128;
         return true;
      }
      if(other != null) {
         int step = guardB + 121;
         guardA = step % 128;
         if(step % 2 != 0) {
            other.getClass();
            throw null;
         }
         if(getClass() == other.getClass()) {
            StringDecoder that = (StringDecoder) other;
            return Objects.equals(decodeSource, that.decodeSource);
         }
      }
      // Reached when other is null or of a different class.
      int step3 = guardA + 7;
      guardB = step3 % 128;
      return false;
   }
   
   /**
    * Reads the StringDecoderA.instance singleton; nothing is created here.
    */
   private static StringDecoderA decoder() {
      int step = guardB + 79;
      guardA = step % 128;
      StringDecoderA instance;
      if (step % 2 != 0) {
         instance = StringDecoderA.instance;
         int crash = 82 / 0;
      } else {
         instance = StringDecoderA.instance;
      }
      int step2 = guardA + 53;
      guardB = step2 % 128;
      if (step2 % 2 != 0) {
         return instance;
      }
      throw null;
   }
   
   /**
    * Reads the shared DrawableLoader.instance instead of creating a loader.
    */
   private static DrawableLoader drawableLoader() {
      int step = guardB + 89;
      guardA = step % 128;
      if (step % 2 == 0) {
         DrawableLoader instance = DrawableLoader.instance;
         int step2 = guardB + 63;
         guardA = step2 % 128;
         return instance;
      }
      DrawableLoader instance = DrawableLoader.instance;
      throw null;
   }
   
   /**
    * Both counter steps use the same snapshot of guardA taken at entry, so the second write to
    * guardB replaces the first rather than building on it.
    */
   public final DecodeSource decodeSource() {
      int current = guardA;
      int step = current + 41;
      guardB = step % 128;
      DecodeSource source = this.decodeSource;
      int step2 = current + 77;
      guardB = step2 % 128;
      return source;
   }
   
   @Override
   public final String toString() {
      // The output is the first decrypted label, the StringDecoderA text, the second label, the
      // source text, the third label, the DrawableLoader text and a closing brace. Each label's
      // length and key come from platform calls on fixed arguments, and each decrypted label is
      // interned.
      StringBuilder builder = new StringBuilder();
      int len1 = ExpandableListView.getPackedPositionChild(0L) + 31;
      byte key1 = (byte) (87 - View.MeasureSpec.getMode(0));
      Object[] out1 = new Object[1];
      // decryptString reports its result through out1[0] rather than a return value.
      decryptString("", len1, key1, out1);
      StringBuilder builder1 = builder.append(((String) out1[0]).intern()).append(decoder().toString());
      int len2 = 12 - KeyEvent.keyCodeFromString("");
      byte key2 = (byte) (89 - Color.blue(0));
      Object[] out2 = new Object[1];
      decryptString("", len2, key2, out2);
      StringBuilder builder2 = builder1.append(((String) out2[0]).intern())
            .append(decodeSource().toString());
      int len3 = View.combineMeasuredStates(0, 0) + 13;
      byte key3 = (byte) (Color.rgb(0, 0, 0) + 16777299);
      Object[] out3 = new Object[1];
      decryptString("", len3, key3, out3);
      String text = builder2.append(((String) out3[0]).intern()).append(drawableLoader().toString()).append('}')
            .toString();
      int step = guardB + 39;
      guardA = step % 128;
      return text;
   }
   
   // Decodes an obfuscated string of the given length into out[0]; helper routines are resolved reflectively and cached.
   private static void decryptString(String input, int len, byte key, Object[] out)
   {
      // Every failure, including an unwrapped reflective cause, leaves through sneakyThrow, so
      // callers see the original throwable, unchecked.
      try {
         int step = sequenceA + 55;
         sequenceB = step % 128;
         if ((step % 2 == 0 ? 40 : 6) != 40) {
            char[] rawInput = (char[]) ((input != null)
               ? input.toCharArray()
               : input);
            // KeyRecord carries the pair cursor (index), the current two chars, and the row,
            // column and offset values that the pair branches below read and update.
            KeyRecord state = new KeyRecord();
            char[] newTable = table;
            // Each table char is passed through the cached method with id -1762293150. The mapped
            // copy replaces the table only within this call and leaves the static table as it was.
            if (newTable != null) {
               int tableLength = newTable.length;
               char[] mapped = new char[tableLength];
               for (int n = 0; n < tableLength; n++) {
                  char raw = newTable[n];
                  char converted;
                  try {
                     Object[] args = {(int) raw};
                     // Lookup is lazy: on a cache miss the class is loaded through PayloadLoader,
                     // the method name is built by decodeName, and the Method is stored under the
                     // same id. Later table chars and the pad conversion below then reuse it.
                     Object method = PayloadLoader.methodCache.get(-1762293150);
                     if (method == null) {
                        Class loaded = (Class) PayloadLoader.loadClass(52 - (ViewConfiguration.getEdgeSlop() >> 16),
                              11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                              (char) Color.green(0));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, zero, zero, nameOut);
                        method = loaded.getMethod((String) nameOut[0], int.class);
                        PayloadLoader.methodCache.put(-1762293150, method);
                     }
                     converted = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable ex) {
                     // Method.invoke wraps exceptions from the target in
                     // InvocationTargetException. Rethrowing the cause surfaces the target's own
                     // exception, and the wrapper itself is rethrown only when it has no cause.
                     Throwable cause = ex.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw ex;
                  }
                  mapped[n] = converted;
               }
               newTable = mapped;
            }
            // pad goes through the same cached method to give key2, which is both the grid width
            // and the modulus for offset wrapping.
            char rawPad = pad;
            char key2;
            try {
               Object[] args = {(int) rawPad};
               Object method = PayloadLoader.methodCache.get(-1762293150);
               if (method == null) {
                  Class loaded = (Class) PayloadLoader.loadClass(51 - TextUtils.indexOf("", '0', 0, 0),
                        11 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) Color.green(0));
                  byte zero = (byte) 0;
                  Object[] nameOut = new Object[1];
                  decodeName(zero, zero, zero, nameOut);
                  method = loaded.getMethod((String) nameOut[0], int.class);
                  PayloadLoader.methodCache.put(-1762293150, method);
               }
               key2 = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
               Throwable cause = ex.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw ex;
            }
            char[] result = new char[len];
            int ri;
            // An odd length leaves the last char without a partner, so it is decoded alone by
            // subtracting key, and ri excludes it from the pair loop. For len 7, ri is 6, the
            // pairs cover 0..5, and index 6 is handled here.
            if (len % 2 != 0) {
               ri = len - 1;
               result[ri] = ((char) (rawInput[ri] - key));
            } else {
               ri = len;
            }
            // ri is always even, so pairs are processed only when at least two chars are available
            // for pairing.
            if (((ri > 1) ? 73 : 61) != 61) {
               state.index = 0;
               while (state.index < ri) {
                  int loopStep = sequenceB + 47;
                  sequenceA = loopStep % 128;
                  state.first = rawInput[state.index];
                  state.second = rawInput[(1 + state.index)];
                  if (state.first == state.second) {
                     int pairStep = sequenceB + 71;
                     sequenceA = pairStep % 128;
                     if (pairStep % 2 != 0) {
                        result[state.index] = ((char) (state.first / key));
                        result[(state.index / 0)] = ((char) (state.second - key));
                     } else {
                        result[state.index] = ((char) (state.first - key));
                        result[(state.index + 1)] = ((char) (state.second - key));
                     }
                  } else {
                     int check;
                     try {
                        // The helper with id 1249747243 receives the shared KeyRecord and key2 and
                        // yields a value that is compared against colOffset to choose how the pair
                        // is decoded.
                        Object[] args = { state, state, (int) key2, state, state, (int) key2, state, state,
                           (int) key2, state, state, (int) key2, state };
                        Object method = PayloadLoader.methodCache.get(1249747243);
                        if (method == null) {
                           float minVolume = AudioTrack.getMinVolume();
                           method = ((Class) PayloadLoader.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                 + 564, Color.alpha(0) + 10, (char) (53996 - Color.argb(0, 0, 0, 0))))
                                 .getMethod("", Object.class, Object.class, int.class, Object.class,
                                 Object.class, int.class, Object.class, Object.class, int.class,
                                 Object.class, Object.class, int.class, Object.class);
                           PayloadLoader.methodCache.put(1249747243, method);
                        }
                        check = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw ex;
                     }
                     // On a match, a second reflected helper supplies tableIndex for the first
                     // char, and col * key2 + colOffset gives the second. Both are indexes into
                     // the mapped table; with key2 5, col 2 and colOffset 3, the second index is
                     // 13.
                     if (check == state.colOffset) {
                        int tableIndex;
                        try {
                           Object[] args = { state, state, (int) key2, (int) key2, state, state, (int) key2,
                              (int) key2, state, (int) key2, state };
                           Object method = PayloadLoader.methodCache.get(1041954389);
                           if (method == null) {
                              Class loaded = (Class) PayloadLoader.loadClass(TextUtils.lastIndexOf("", '0') + 186,
                                    11 - TextUtils.indexOf("", ""),
                                    (char) (android.os.Process.getGidForName("") + 14145));
                              byte zero = (byte) 0;
                              Object[] nameOut = new Object[1];
                              decodeName(zero, zero, (byte) (zero + 1), nameOut);
                              method = loaded.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                    int.class, Object.class, Object.class, int.class, int.class,
                                    Object.class, int.class, Object.class);
                              PayloadLoader.methodCache.put(1041954389, method);
                           }
                           tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                           Throwable cause = ex.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw ex;
                        }
                        int rowPos = state.col * key2 + state.colOffset;
                        result[state.index] = newTable[tableIndex];
                        result[(state.index + 1)] = newTable[rowPos];
                     } else {
                        int rowPos;
                        // When row equals col, both offsets step back one place with wraparound.
                        // Adding key2 - 1 before the modulus keeps the value non-negative, so with
                        // key2 of 5 an offset of 0 becomes 4 and an offset of 3 becomes 2.
                        if (state.row == state.col) {
                           state.rowOffset = ((state.rowOffset + key2 - 1) % key2);
                           state.colOffset = ((state.colOffset + key2 - 1) % key2);
                           rowPos = state.row * key2 + state.rowOffset;
                           result[state.index] = newTable[rowPos];
                           rowPos = state.col * key2 + state.colOffset;
                           result[(state.index + 1)] = newTable[rowPos];
                        } else {
                           // Otherwise the offsets are crossed, so each char's row is paired with
                           // the other char's offset.
                           rowPos = state.row * key2 + state.colOffset;
                           result[state.index] = newTable[rowPos];
                           rowPos = state.col * key2 + state.rowOffset;
                           result[(state.index + 1)] = newTable[rowPos];
                        }
                     }
                  }
                  // Advances by two because each step consumes a whole pair.
                  state.index += 2;
               }
            }
            // After pair decoding, every char, including an odd trailing one, is XORed with the
            // constant 13722 to give the final text.
            for (int d = 0; d < len; d++) {
               int xorStep = sequenceA + 5;
               sequenceB = xorStep % 128;
               result[d] ^= 13722;
            }
            out[0] = new String(result);
            return;
         }
         throw null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Builds a short name from keyBytes into out[0].
   private static void decodeName(byte k0, byte n, byte seed, Object[] out)
   {
      // Writes nameLen = 4 * n + 1 bytes. The first byte is state, and each later byte adds the
      // next keyBytes entry, starting at index pos + 1, to the previous one. Every caller here
      // passes n = 0, so nameLen is 1 and the loop stores only name[0] (106 or 109, depending on
      // seed) before breaking, without indexing keyStream.
      int pos = 3 - (k0 * 2);
      int state = 106 + (seed * 3);
      byte[] keyStream = keyBytes;

      int nameLen = (4 * n) + 1;
      byte[] name = new byte[nameLen];

      int i = 0;
      int lastIdx = nameLen - 1;

      // When keyBytes is null, the start value comes from pos + lastIdx instead of from seed.
      if (keyStream == null) {
         state = pos + lastIdx;
      }
      do {
         name[i] = (byte) state;
         pos++;
         if (i == lastIdx) {
            break;
         }
         state += keyStream[pos];
         i++;
      } while (true);

      // The String(byte[], int) constructor takes each char's high byte from its second argument,
      // here 0, so every byte maps to a char in 0..255.
      out[0] = new String(name, 0);
   }
   
   /**
    * Sets the pad char that decryptString converts into the grid width, and the table that it
    * indexes.
    */
   static void initTable()
   {
      pad = '\ue09b';
      table = new char[] {};
   }
   
   static void initKeyBytes()
   {
      // Runs first in the static initializer, before initTable.
      keyBytes = new byte[] {};
      keySeed = 80;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked throwable propagate without a throws clause. The
      // declared RuntimeException return type lets callers write throw sneakyThrow(...), which
      // makes the statement end that path.
      throw (T) thrown;
   }
}
