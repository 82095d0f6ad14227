/*
 * Gives ActionResolver a name in DEFAULT check mode, with that name computed when the object is
 * constructed. decodeName builds a key and passes it to decodeString, which runs each character
 * through two static methods. Those methods are loaded by reflection through PayloadLoader and
 * kept in its shared cache. decryptBytes builds the method names from encodedBytes and keyIndex,
 * and the static initializer sets those fields, and mask, before any constructor runs.
 */
package app.wallet.pass;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.base.ActionResolver;
import app.codec2.IntPair;
import app.reflect.PayloadLoader;
import app.session9.CheckMode;

public final class StringDecoder extends ActionResolver {

   /**
    * The table decryptBytes reads its step values from; initData assigns it.
    */
   public static byte[] encodedBytes = null;
   /**
    * Masked with 5, it seeds the name lookup for the stepping method.
    */
   public static int keyIndex = 0;

   private static int decodeState = 0;
   private static int decodeSlot = 1;
   private static int seedA = 0;
   private static int seedB = 1;


   /**
    * XORed with a fixed constant in decodeString to form the per-character mask; initMask assigns
    * it.
    */
   private static long mask;

   static {
      // initData and initMask run here, so the table, key and mask are in place before the
      // constructor first calls decodeName.
      keyIndex = 0;
      initData();
      decodeState = 0;
      decodeSlot = 1;
      seedA = 0;
      seedB = 1;
      initMask();
      ViewConfiguration.getMaximumDrawingCacheSize();
      int next = seedA + 105;
      seedB = next % 128;
      if ((next % 2 != 0 ? 1 : 0) == 0) {
         Object nothing = null;
         nothing.hashCode();
      }
   }


   public StringDecoder() {
      // Java evaluates the argument before super runs, so the name is decoded ahead of the base
      // constructor.
      super(decodeName(), CheckMode.DEFAULT, true);
   }

   // The name passed to the base class is decoded at runtime.
   private static String decodeName() {
      // The timeout is shifted right 16 bits before adding 14029, so any timeout below 65536
      // contributes nothing and the key is 14029.
      int key = (ViewConfiguration.getJumpTapTimeout() >> 16) + 14029;
      Object[] result = new Object[1];
      decodeString("", key, result);
      // Interned, so equal decoded names share one String instance.
      return ((String) result[0]).intern();
   }

   // Decodes the given text with methods that are resolved through reflection and cached.
   private static void decodeString(String text, int key, Object[] out) {
      // One try wraps the whole decode, so any throwable, checked or not, leaves through rethrow.
      try {
         int next = decodeState + 43;
         decodeSlot = next % 128;
         if ((next % 2 == 0 ? 0 : 1) != 0) {
            char[] chars;
            if (text != null) {
               chars = text.toCharArray();
               int counter = decodeSlot + 41;
               decodeState = counter % 128;
               int parity = counter % 2;
            } else {
               chars = null;
            }
            // The IntPair carries the key and the current index, and it is shared with the
            // reflected methods, which receive the same object in both Object slots.
            IntPair state = new IntPair();
            state.key = key;
            int length = chars.length;
            long[] codes = new long[length];
            state.index = 0;

            // The loop never changes state.index itself; it ends only because the second reflected
            // call advances it.
            while (state.index < chars.length) {
               int position = state.index;
               char current = chars[state.index];
               long decoded;
               try {
                  Object[] args = new Object[3];
                  args[2] = state;
                  args[1] = state;
                  args[0] = (int) current;
                  // Looked up once under a fixed cache key and reused afterwards. On a miss, the
                  // class comes from PayloadLoader and decryptBytes builds the method name.
                  Object method = PayloadLoader.cache.get(-311674080);
                  if (method == null) {
                     Class type = (Class) PayloadLoader.loadClass(android.os.Process.getGidForName("") + 440,
                           12 - TextUtils.indexOf("", "", 0, 0), (char) KeyEvent.getDeadChar(0, 0));
                     byte first = (byte) 0;
                     byte second = (byte) first;
                     Object[] name = new Object[1];
                     decryptBytes(first, second, (byte) second, name);
                     method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                     PayloadLoader.cache.put(-311674080, method);
                  }
                  decoded = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // mask is fixed after class load, so every character is XORed with the same
               // combined value.
               codes[position] = decoded ^ (mask ^ 0x986500ddf4598a4dL);

               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = PayloadLoader.cache.get(624724294);
                  if (method == null) {
                     Class type = (Class) PayloadLoader.loadClass(Color.red(0) + 291,
                           TextUtils.indexOf("", "", 0) + 11, (char) Gravity.getAbsoluteGravity(0, 0));
                     byte first = (byte) (keyIndex & 5);
                     byte second = (byte) (first - 1);
                     Object[] name = new Object[1];
                     decryptBytes(first, second, (byte) second, name);
                     method = type.getMethod((String) name[0], Object.class, Object.class);
                     PayloadLoader.cache.put(624724294, method);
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

            // The second pass narrows each long to its low 16 bits as a char and steps state.index
            // through the same stepping method.
            char[] decodedChars = new char[length];
            state.index = 0;

            // The 0/1 encoding keeps looping while state.index is below chars.length.
            while ((state.index < chars.length ? 0 : 1) != 1) {
               int counter = decodeSlot + 63;
               decodeState = counter % 128;
               if (counter % 2 != 0) {
                  decodedChars[state.index] = (char) (int) codes[state.index];
                  try {
                     Object[] args = new Object[2];
                     args[1] = state;
                     args[0] = state;
                     // This uses the same cache key as the first pass, so a method found there is
                     // reused here.
                     Object method = PayloadLoader.cache.get(624724294);
                     if (method == null) {
                        int loadKey = (byte) KeyEvent.getModifierMetaStateMask() + 292;
                        int loadSize = 11 - KeyEvent.normalizeMetaState(0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) PayloadLoader.loadClass(loadKey, loadSize,
                              (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        byte first = (byte) (keyIndex & 5);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decryptBytes(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.cache.put(624724294, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  Object nothing = null;
                  nothing.hashCode();
               }
               decodedChars[state.index] = (char) (int) codes[state.index];
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = PayloadLoader.cache.get(624724294);
                  if (method == null) {
                     long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                     Class type = (Class) PayloadLoader.loadClass(292
                           - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                           TextUtils.indexOf("", "", 0) + 11, (char) (ImageFormat.getBitsPerPixel(0) + 1));
                     byte first = (byte) (keyIndex & 5);
                     byte second = (byte) (first - 1);
                     Object[] name = new Object[1];
                     decryptBytes(first, second, (byte) second, name);
                     method = type.getMethod((String) name[0], Object.class, Object.class);
                     PayloadLoader.cache.put(624724294, method);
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

            // The decoded text goes back through out[0] rather than a return value.
            out[0] = new String(decodedChars);
            return;
         }
         Object nothing = null;
         nothing.hashCode();
      } catch (Throwable undeclared) {
         // rethrow lets checked throwables escape without a throws clause.
         throw rethrow(undeclared);
      }
   }

   // Builds a short string from the encoded byte table.
   private static void decryptBytes(int seed, short offset, byte size, Object[] out) {
      // The running value starts at 105 - 3*seed, and table reads start at offset*2+4. For
      // example, seed 2 starts at 99, and offset 3 starts reading at index 10.
      int value = 105 - seed * 3;
      int position = offset * 2 + 4;
      byte[] source = encodedBytes;
      // The output length is 1 - 2*size, so size must be zero or negative: size 0 gives one byte
      // and size -3 gives seven.
      int length = 1 - size * 2;
      byte[] result = new byte[length];
      int last = length - 1;
      decode: {
         int step;
         int count;
         // With no table, the start position itself serves as the first step, and no byte is
         // written before the loop.
         if (source == null) {
            step = position;
            count = 0;
         } else {
            int current = 0;
            // With a table, the starting value is stored unchanged as the first byte; each later
            // byte is the previous value minus the next table byte.
            result[current] = (byte) value;
            count = current + 1;
            if (current == last) {
               break decode;
            }
            step = source[position];
         }
         // Each pass advances position, subtracts the step, stores the byte and stops once the
         // last index is filled.
         while (true) {
            position++;
            value += -step;
            int current = count;
            result[current] = (byte) value;
            count = current + 1;
            if (current == last) {
               break;
            }
            step = source[position];
         }
      }

      // The hibyte constructor with 0 maps each byte to a char in 0..255, so negative bytes become
      // their unsigned value.
      out[0] = new String(result, 0);
   }


   /**
    * Supplies the mask that decodeString combines with its constant.
    */
   static void initMask() {
      mask = 6767810189366250586L;
   }


   /**
    * Installs the byte table and keyIndex that decryptBytes and its callers read.
    */
   static void initData() {
      byte[] bytes = new byte[0];
      encodedBytes = bytes;
      int index = 219;
      keyIndex = index;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
