/*
 * Supplies a WorkManager retry policy: it decides from a Reservation's flag and ActionType whether
 * a job is retried, reports exponential backoff with a delay that doubles per attempt, maps
 * reservations to EventType values and builds its name by decoding a string at runtime. Every
 * public method first steps the shared static counters callCounter and callCounterNext modulo 128,
 * and the parity of the new value selects the branch that runs, so some results depend on how many
 * calls came before. decodeString resolves helper methods by reflection through PayloadLoader and
 * caches them in its methodCache, and decodeName builds the member names those lookups need from
 * nameData.
 */
package app.backoff;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.BackoffPolicy;

import java.lang.reflect.Method;

import app.codec2.IndexPair;
import app.lockout.ActionType;
import app.lockout.Reservation;
import app.reflect.PayloadLoader;
import app.storage2.EventType;
import app.storage2.Response2;

/**
 * Holds no instance state; every field is static and shared by all instances and threads.
 */
public final class RetryPolicyConfig implements RetryPolicy {
   /**
    * Delta bytes that decodeName adds up; filled by initNameData from the static initializer.
    */
   public static byte[] nameData = null;
   public static final int NAME_DATA_SEED = 237;
   /**
    * Together with useByteSource, this picks which encoded source decodeString reads.
    */
   private static boolean useCharSource;
   /**
    * Passed to a reflected method whose integer result is subtracted from each decoded character.
    */
   private static int shiftSeed;
   /**
    * Lookup table indexed by the encoded codes; decodeString maps it through a reflected method
    * before use.
    */
   private static char[] alphabet;
   private static boolean useByteSource;
   /**
    * This pair is stepped only inside decodeString.
    */
   private static int decodeCounter;
   private static int decodeCounterNext;
   /**
    * This pair is stepped by the public methods; each new value is kept in 0..127.
    */
   private static int callCounter;
   private static int callCounterNext;

   static {
      // Order matters: decodeString reads alphabet, shiftSeed and both source flags, so
      // initDecodeData has to run before any decoding.
      initNameData();
      decodeCounter = 0;
      decodeCounterNext = 1;
      callCounter = 0;
      callCounterNext = 1;
      initDecodeData();
      // The return value is discarded.
      ExpandableListView.getPackedPositionChild(0L);
      int next = callCounterNext + 9;
      callCounter = next % 128;
      int parity = next % 2;
   }

   @Override
   public final boolean shouldRetry(Reservation reservation, Response2 response) {
      // A flagged reservation skips this block and gets false.
      if (!reservation.isFlag()) {
         int next = callCounterNext + 67;
         callCounter = next % 128;
         if ((next % 2 != 0 ? 0 : 1) != 1) {
            reservation.getActionType();
            ActionType terminal = ActionType.TERMINAL;
            try {
               ((Object) null).hashCode();
               throw null;
            } catch (Throwable e) {
               throw e;
            }
         }
         // Retry is granted only for an unflagged reservation whose action type is not TERMINAL; a
         // TERMINAL one falls through to false.
         if ((reservation.getActionType() != ActionType.TERMINAL ? 90 : 61) == 90) {
            int next1 = callCounterNext + 67;
            int counter = callCounter = next1 % 128;
            int parity = next1 % 2;
            int next2 = counter + 33;
            callCounterNext = next2 % 128;
            if (next2 % 2 != 0) {
               return true;
            }
            try {
               ((Object) null).hashCode();
               throw null;
            } catch (Throwable e) {
               throw e;
            }
         }
      }
      return false;
   }

   @Override
   public final BackoffPolicy getBackoffPolicy() {
      // On the path that returns, the policy is always EXPONENTIAL.
      int next = callCounter + 15;
      callCounterNext = next % 128;
      int parity = next % 2;
      BackoffPolicy policy = BackoffPolicy.EXPONENTIAL;
      int next1 = callCounterNext + 37;
      callCounter = next1 % 128;
      if ((next1 % 2 != 0 ? 54 : 17) == 17) {
         return policy;
      }
      try {
         ((Object) null).hashCode();
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   @Override
   public final int getBaseDelay() {
      int next = callCounterNext + 7;
      callCounter = next % 128;
      // The result depends on counter state: callCounterNext 0 gives 7, which is odd, so 118;
      // callCounterNext 1 gives 8, which is even, so 120.
      return (next % 2 != 0 ? 1 : 0) != 1 ? 120 : 118;
   }

   @Override
   public final int getDelay(int attempt) {
      int next = callCounterNext + 35;
      callCounter = next % 128;
      int parity = next % 2;
      // doubles with each attempt, starting at 120
      int delay = (int) Math.pow(2.0, attempt - 1) * 120;
      int next1 = callCounter + 41;
      callCounterNext = next1 % 128;
      int parity1 = next1 % 2;
      return delay;
   }

   @Override
   public final String getName() {
      int next = callCounter + 95;
      callCounterNext = next % 128;
      int parity = next % 2;
      float complexToFloat = TypedValue.complexToFloat(0);
      // complexToFloat(0) yields 0.0, so the sign term is 0 and the offset passed on is 127.
      int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
      Object[] result = new Object[1];
      decodeString(offset, null, null,
              "",
              result);
      // Interning makes repeated calls return the same String instance.
      String name = ((String) result[0]).intern();
      int next1 = callCounter + 113;
      callCounterNext = next1 % 128;
      if ((next1 % 2 == 0 ? 1 : 0) != 1) {
         return name;
      }
      try {
         int crash = 28 / 0;
         return name;
      } catch (Throwable e) {
         throw e;
      }
   }

   @Override
   public final EventType getEventType(Reservation reservation) {
      int next = callCounterNext + 19;
      callCounter = next % 128;
      int parity = next % 2;
      int zero = 0;
      if ((parity != 0 ? 0 : 1) != 0) {
         // DEFERRED is chosen only when the reservation is unflagged and its action type is
         // QUEUED; every other reservation maps to NORMAL.
         if ((!reservation.isFlag() ? 1 : 0) != 0 && (reservation.getActionType() == ActionType.QUEUED ? 1 : zero) == 1) {
            int next1 = callCounter + 123;
            callCounterNext = next1 % 128;
            int parity1 = next1 % 2;
            return EventType.DEFERRED;
         }
         return EventType.NORMAL;
      }
      reservation.isFlag();
      try {
         ((Object) null).hashCode();
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   @Override
   public final boolean isNormalEvent(EventType type) {
      int next = callCounterNext + 43;
      callCounter = next % 128;
      int parity = next % 2;
      // true only for NORMAL; any other value, null included, gives false.
      if ((type == EventType.NORMAL ? 36 : 87) != 87) {
         return true;
      }
      int next1 = callCounterNext + 87;
      callCounter = next1 % 128;
      int parity1 = next1 % 2;
      return false;
   }

   // Decodes an encoded string through the alphabet table, reading the codes in reverse order;
   // the decoded text is stored in result[0].
   private static void decodeString(int offset, int[] intSource, String charSource, String byteSource, Object[] result) {
      try {
         int next = decodeCounter + 19;
         decodeCounterNext = next % 128;
         int parity = next % 2;
         // ISO-8859-1 turns each char into one byte; chars above 0xFF become '?'.
         byte[] byteCodes = (byte[]) (byteSource != null ? byteSource.getBytes("ISO-8859-1") : byteSource);
         char[] charCodes = (char[]) (charSource != null ? charSource.toCharArray() : charSource);
         IndexPair cursor = new IndexPair();
         char[] alphabet = RetryPolicyConfig.alphabet;
         // Each alphabet char goes through a reflected method into a local copy; the static array
         // itself is left unchanged.
         if (alphabet != null) {
            int length = alphabet.length;
            char[] mapped = new char[length];
            for (int j = 0; j < length; j++) {
               char c = alphabet[j];
               char charValue;
               try {
                  Object[] args = {(int) c};
                  // On a cache miss the class is loaded through PayloadLoader.loadClass and the
                  // method is resolved once; later calls reuse the entry stored under the same
                  // key.
                  Object method = PayloadLoader.methodCache.get(-1027096614);
                  if (method == null) {
                     long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                     method = ((Class) PayloadLoader.loadClass((packedPositionForChild < 0L ? -1
                             : packedPositionForChild == 0L ? 0 : 1) + 575, TextUtils.getCapsMode("", 0, 0) + 11,
                             (char) Color.alpha(0))).getMethod("", int.class);
                     PayloadLoader.methodCache.put(-1027096614, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  // Reflection wraps a thrown exception in InvocationTargetException, so the cause
                  // is rethrown to surface the original exception.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               mapped[j] = charValue;
            }
            alphabet = mapped;
         }
         int shiftSeed = RetryPolicyConfig.shiftSeed;
         int shift;
         try {
            Object[] args = {shiftSeed};
            Object method = PayloadLoader.methodCache.get(-1706948314);
            if (method == null) {
               int classIndex = 239 - KeyEvent.keyCodeFromString("");
               float scrollFriction = ViewConfiguration.getScrollFriction();
               long uptimeMillis = SystemClock.uptimeMillis();
               Class loaded = (Class) PayloadLoader.loadClass(classIndex,
                       12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                       (char) (23974 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
               byte nameStart = (byte) -1;
               byte nameLength = (byte) (nameStart + 1);
               Object[] name = new Object[1];
               decodeName(nameStart, nameLength, (byte) nameLength, name);
               method = loaded.getMethod((String) name[0], int.class);
               PayloadLoader.methodCache.put(-1706948314, method);
            }
            // This shift is subtracted from every looked-up character in whichever loop runs
            // below.
            shift = (Integer) ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // Sources are tried in a fixed order: bytes, then chars, then ints; with the flags that
         // initDecodeData sets, the byte path is the one taken.
         if ((useByteSource ? 96 : 6) != 6) {
            int next1 = decodeCounter + 11;
            decodeCounterNext = next1 % 128;
            int parity1 = next1 % 2;
            cursor.length = byteCodes.length;
            char[] decoded = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
               // Codes are read back to front: for codes [a, b, c], decoded[0] comes from c. This
               // path adds offset to the code, whereas the char and int paths subtract it; Java
               // bytes are signed, so bytes from chars 0x80 to 0xFF are negative before the offset
               // is added.
               decoded[cursor.index] = (char) (alphabet[byteCodes[cursor.length - 1 - cursor.index] + offset] - shift);
               try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  // The loop ends only because the reflected call moves cursor.index forward.
                  Object method = PayloadLoader.methodCache.get(-833831694);
                  if (method == null) {
                     Class loaded = (Class) PayloadLoader.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 486,
                             (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12,
                             (char) (android.os.Process.myPid() >> 22));
                     byte nameStart = (byte) -1;
                     byte nameLength = (byte) (nameStart + 1);
                     Object[] name = new Object[1];
                     decodeName(nameStart, nameLength, (byte) (nameLength + 1), name);
                     method = loaded.getMethod((String) name[0], Object.class, Object.class);
                     PayloadLoader.methodCache.put(-833831694, method);
                  }
                  // advances the cursor
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
            result[0] = new String(decoded);
            return;
         }
         if ((useCharSource ? 0 : 1) != 1) {
            int next1 = decodeCounter + 15;
            decodeCounterNext = next1 % 128;
            int parity1 = next1 % 2;
            cursor.length = charCodes.length;
            char[] decoded = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
               // Same reversed lookup as the byte path, but the offset is subtracted from each
               // char code.
               decoded[cursor.index] = (char) (alphabet[charCodes[cursor.length - 1 - cursor.index] - offset] - shift);
               try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = PayloadLoader.methodCache.get(-833831694);
                  if (method == null) {
                     long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                     Class loaded = (Class) PayloadLoader.loadClass((packedPositionForGroup < 0L ? -1
                             : packedPositionForGroup == 0L ? 0 : 1) + 485,
                             TextUtils.lastIndexOf("", '0', 0) + 13,
                             (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                     byte nameStart = (byte) -1;
                     byte nameLength = (byte) (nameStart + 1);
                     Object[] name = new Object[1];
                     decodeName(nameStart, nameLength, (byte) (nameLength + 1), name);
                     method = loaded.getMethod((String) name[0], Object.class, Object.class);
                     PayloadLoader.methodCache.put(-833831694, method);
                  }
                  // advances the cursor
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
            result[0] = new String(decoded);
            return;
         }
         cursor.length = intSource.length;
         char[] decoded = new char[cursor.length];
         cursor.index = 0;
         while (cursor.index < cursor.length) {
            int next1 = decodeCounterNext + 23;
            decodeCounter = next1 % 128;
            int parity1 = next1 % 2;
            // Unlike the other two paths, the cursor is advanced here directly instead of through
            // a reflected call.
            decoded[cursor.index] = (char) (alphabet[intSource[cursor.length - 1 - cursor.index] - offset] - shift);
            cursor.index++;
         }
         result[0] = new String(decoded);
      } catch (Throwable undeclared) {
         // Passes checked exceptions from reflection or getBytes through without a throws clause.
         throw rethrowUnchecked(undeclared);
      }
   }

   // Builds a member name from the running sums of nameData; the name is stored in result[0].
   private static void decodeName(int start, int lengthSeed, short base, Object[] result) {
      // position is incremented before each read, so the first delta comes from data[start + 5].
      int position = start + 4;
      int value = 120 - base;
      byte[] data = nameData;
      // Length is 1 - 4 * lengthSeed: 0 gives 1 and -1 gives 5; callers pass 0, so one byte is
      // written and the loop returns before reading data.
      int length = 1 - lengthSeed * 4;
      byte[] out = new byte[length];
      int last = length - 1;
      int index;
      // Only when nameData is null is the last index added to the starting value; with length 1
      // that adds 0.
      if (data == null) {
         index = 0;
         value = last + value;
      } else {
         index = 0;
      }
      while (true) {
         position++;
         out[index] = (byte) value;
         int nextIndex = index + 1;
         if (index == last) {
            // The hibyte constructor makes each byte a char with a zero high byte, so negative
            // bytes become 0x80 to 0xFF.
            result[0] = new String(out, 0);
            return;
         }
         byte delta = data[position];
         index = nextIndex;
         value = delta + value;
      }
   }

   static void initNameData() {
      nameData = new byte[]{};
   }

   static void initDecodeData() {
      useByteSource = true;
      shiftSeed = 451464555;
      alphabet = new char[]{};
      useCharSource = true;
   }

   /**
    * The unchecked cast to T lets the compiler accept any Throwable here; the method never
    * returns, and its return type lets callers write throw rethrowUnchecked(...).
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
