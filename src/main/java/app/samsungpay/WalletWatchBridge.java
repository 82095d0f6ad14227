/*
 * Bridges the app's wallet callbacks to Samsung Pay's WatchManager. The static initializer fills
 * the encodedData and keyChars tables, then creates the one shared instance. getInstance
 * initializes the shared watchManager with a Context on first use, and each public operation
 * forwards to one WatchManager call (getWalletInfo, getSamsungPayStatus, getAllCards or addCard)
 * with a listener built around the caller's callback. getServiceKey gets its string from
 * decodeString. That method rebuilds text from keyChars through reflectively loaded character
 * transforms, caches them in PayloadLoader.methodCache, and then rotates, reverses and shifts the
 * result.
 */
package app.samsungpay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.samsung.android.sdk.samsungpay.v2.WatchManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.codec2.Offset;
import app.crypto.ServiceCaller;
import app.log.AddressInfo;
import app.log.Logger2;
import app.log.WalletRequest;
import app.reflect.PayloadLoader;
import app.ui.display.ActivityCallback.ActionCallback;
import app.ui.display.ActivityCallback.Callback2;
import app.ui.display.ActivityCallback.CardEntry;
import app.ui.display.CardInfo2;
import app.wallet6.CardApplication;

public final class WalletWatchBridge extends SamsungPayBridge {

   /**
    * Source table for decodeBytes, which reads it as successive byte differences; it is set by
    * initEncodedData.
    */
   public static byte[] encodedData;
   // phase and nextPhase are control-flow counters updated by every member
   private static int phase;
   public static int encodedKeyIndex;
   private static int nextPhase;
   private static int readCounter;
   /**
    * Character table that decodeString maps char by char and then copies a slice from; it is set
    * by initKeyChars.
    */
   private static char[] keyChars;
   private static int writeCounter;
   /**
    * The single bridge returned by getInstance, created once in the static initializer.
    */
   private static final WalletWatchBridge instance;

   /**
    * Produces the service key by running decodeString and interning the result, so equal keys
    * share one String instance; the only difference between the two branches is the reverse flag
    * passed to decodeString.
    */
   @Override
   final String getServiceKey() {
      int counter = nextPhase + 71;
      phase = counter % 128;
      Object decoded;
      if(counter % 2 != 0) {
         int[] params = new int[0];
         Object[] result = new Object[1];
         decodeString(params, "", false, result);
         decoded = result[0];
      } else {
         int[] params = new int[0];
         Object[] result = new Object[1];
         decodeString(params, "", true, result);
         decoded = result[0];
      }

      String serviceName = ((String)decoded).intern();
      int next = nextPhase + 19;
      phase = next % 128;
      if(next % 2 == 0) {
         return serviceName;
      } else {
         int unused = 35 / 0;
         return serviceName;
      }
   }

   /**
    * Initializes the instance only while the shared watchManager is still null, so later calls
    * reuse the manager built on the first call with that call's Context.
    */
   public static WalletWatchBridge getInstance(Context context) {
      WatchManager manager = watchManager;
      if(manager == null) {
         int counter = nextPhase + 1;
         phase = counter % 128;
         instance.initialize(context);
      }

      WalletWatchBridge bridge = instance;
      int next = phase + 113;
      nextPhase = next % 128;
      if(next % 2 != 0) {
         return bridge;
      } else {
         ((Object)null).hashCode();
         throw null;
      }
   }

   /**
    * Runs the parent initialization first, then builds the WatchManager from the given context and
    * the partnerInfo that the parent step is expected to have set.
    */
   @Override
   final protected void initialize(Context context) {
      super.initialize(context);
      watchManager = new WatchManager(context, partnerInfo);
      int counter = phase + 59;
      nextPhase = counter % 128;
      if(counter % 2 == 0) {
         int unused = 55 / 0;
      }
   }

   /**
    * Queries wallet info for exactly one key by wrapping it in a single-element list; the listener
    * receives the callback, flag and key so it can report back for that key.
    */
   @Override
   public final void dispatchResult(Callback2<String> callback, Boolean flag, String key) {
      ArrayList<String> keys = new ArrayList<>();
      keys.add(key);
      watchManager.getWalletInfo(keys, createPayStatusListener(callback, flag, key));
      int counter = nextPhase + 11;
      phase = counter % 128;
   }

   /**
    * Reports NOT_AVAILABLE straight away on the odd branch when SDK_INT is below 64; the Samsung
    * Pay status request is then issued on every path.
    */
   @Override
   public final void peekService(Callback2<CardEntry> callback) {
      int counter = nextPhase + 49;
      phase = counter % 128;
      if(counter % 2 == 0) {
         Logger2.trace();
      } else {
         Logger2.trace();
         if(Build.VERSION.SDK_INT < 64) {
            int inner = phase + 87;
            nextPhase = inner % 128;
            callback.valueOf(CardEntry.NOT_AVAILABLE);
         }
      }

      watchManager.getSamsungPayStatus(createStatusListener(callback));
      int next = phase + 15;
      nextPhase = next % 128;
   }

   /**
    * Only activity, actionCallback, application and params are used; params must be a
    * ServiceCaller.RequestParams or the cast throws ClassCastException.
    */
   @Override
   public final void values(Activity activity, ActionCallback actionCallback, WalletRequest request, CardApplication application, CardInfo2 cardInfo, Object params, AddressInfo address) {
      int counter = phase + 125;
      nextPhase = counter % 128;
      this.addCard(activity, actionCallback, application, (ServiceCaller.RequestParams)params);
      int next = nextPhase + 53;
      phase = next % 128;
   }

   /**
    * Requests all cards with an empty Bundle, so no extra options reach getAllCards; results come
    * back through the card-list listener.
    */
   @Override
   public final void onReceive(Callback2<List<CardInfo2>> callback) {
      Logger2.trace();
      watchManager.getAllCards(new Bundle(), this.createGetCardListener(callback));
      int counter = phase + 67;
      nextPhase = counter % 128;
   }

   /**
    * Both branches issue the same addCard request, built from params, with a listener holding the
    * activity, application.valueOf() and the action callback.
    */
   private void addCard(Activity activity, ActionCallback actionCallback, CardApplication application, ServiceCaller.RequestParams params) {
      int counter = phase + 51;
      nextPhase = counter % 128;
      if(counter % 2 != 0) {
         Logger2.trace();
         watchManager.addCard(this.createAddCardInfo(params), this.createAddCardListener(activity, application.valueOf(), actionCallback));
         return;
      }

      Logger2.trace();
      watchManager.addCard(this.createAddCardInfo(params), this.createAddCardListener(activity, application.valueOf(), actionCallback));
      throw null;
   }

   // Rebuilds a string from the key table, then applies the mask, rotation, reversal and shift steps.
   private static void decodeString(int[] params, String mask, boolean reverse, Object[] result) {
      // Each reflective call below rethrows the cause of a failure if there is one, so errors
      // thrown inside the invoked method surface unchanged rather than wrapped; the outer catch
      // passes anything left through rethrow.
      try {
         byte[] maskBytes = null;
         if(mask != null) {
            maskBytes = mask.getBytes("");
            int counter = readCounter + 69;
            writeCounter = counter % 128;
         }

         Offset offset = new Offset();
         // params holds four ints in order: start offset into the key table, slice length,
         // per-char shift and rotation amount.
         int start = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] key = keyChars;
         if(key != null) {
            int keyLength = key.length;
            char[] decodedKey = new char[keyLength];
            // Maps every table char through the cached single-argument method, building a new
            // array so keyChars itself is not changed.
            for(int k = 0; k < keyLength; k++) {
               char keyChar = key[k];
               char charValue;
               try {
                  Object[] args = {(int)keyChar};
                  Object method = PayloadLoader.methodCache.get(391017094);
                  // The method is resolved once through PayloadLoader.loadClass and a name
                  // produced by decodeBytes, then stored under its cache key so later characters
                  // skip the lookup.
                  if(method == null) {
                     int classIndex = android.os.Process.getGidForName("") + 83;
                     float scrollFriction = ViewConfiguration.getScrollFriction();
                     Class loaded = (Class)PayloadLoader.loadClass(classIndex,
                           (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18,
                           (char)(38529 - Color.alpha(0)));
                     byte first = (byte)0;
                     byte second = (byte)first;
                     Object[] nameHolder = new Object[1];
                     decodeBytes(first, second, (byte)(second + 2), nameHolder);
                     method = loaded.getMethod((String)nameHolder[0], int.class);
                     PayloadLoader.methodCache.put(391017094, method);
                  }
                  charValue = (Character)((Method)method).invoke(null, args);
               } catch(Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               decodedKey[k] = charValue;
            }
            key = decodedKey;
         }

         char[] chars = new char[length];
         // Copies length chars from position start of the mapped table; start + length must stay
         // within the table or arraycopy throws.
         System.arraycopy(key, start, chars, 0, length);
         if(maskBytes != null) {
            char[] masked = new char[length];
            offset.index = 0;
            // Each masked output char depends on the previous output char, starting from zero, so
            // the chars must be produced strictly in order.
            char previous = '\0';
            while(true) {
               if(offset.index >= length) {
                  chars = masked;
                  break;
               }

               int counter = readCounter + 117;
               writeCounter = counter % 128;
               // A mask byte of 1 selects one two-argument transform; any other value selects the
               // other, and both receive (current, previous).
               if(maskBytes[offset.index] == 1) {
                  int position = offset.index;
                  char current = chars[offset.index];
                  char charValue;
                  try {
                     Object[] args = new Object[2];
                     args[1] = (int)previous;
                     args[0] = (int)current;
                     Object method = PayloadLoader.methodCache.get(86460742);
                     if(method == null) {
                        method = ((Class)PayloadLoader.loadClass(19 - Color.argb(0, 0, 0, 0),
                              TextUtils.indexOf("", '0', 0) + 12,
                              (char)(56014 - (android.os.Process.myPid() >> 22))))
                              .getMethod("", int.class, int.class);
                        PayloadLoader.methodCache.put(86460742, method);
                     }
                     charValue = (Character)((Method)method).invoke(null, args);
                  } catch(Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  masked[position] = charValue;
               } else {
                  int position = offset.index;
                  char current = chars[offset.index];
                  char charValue;
                  try {
                     Object[] args = new Object[2];
                     args[1] = (int)previous;
                     args[0] = (int)current;
                     Object method = PayloadLoader.methodCache.get(695435583);
                     if(method == null) {
                        int classIndex = android.os.Process.getGidForName("") + 197;
                        int nameLength = 10 - ImageFormat.getBitsPerPixel(0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class loaded = (Class)PayloadLoader.loadClass(classIndex, nameLength,
                              (char)((threadTime < -1L ? -1
                              : threadTime == -1L ? 0 : 1) + 11262));
                        byte first = (byte)0;
                        byte second = (byte)first;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(first, second, (byte)(second + 1), nameHolder);
                        method = loaded.getMethod((String)nameHolder[0], int.class, int.class);
                        PayloadLoader.methodCache.put(695435583, method);
                     }
                     charValue = (Character)((Method)method).invoke(null, args);
                  } catch(Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  masked[position] = charValue;
               }

               // The output char just written becomes the previous value for the next position.
               previous = masked[offset.index];
               try {
                  Object[] args = new Object[2];
                  args[1] = offset;
                  args[0] = offset;
                  Object method = PayloadLoader.methodCache.get(861138337);
                  if(method == null) {
                     int classIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 353;
                     int nameLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10;
                     float complexValue = TypedValue.complexToFloat(0);
                     Class loaded = (Class)PayloadLoader.loadClass(classIndex, nameLength,
                           (char)(complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                     byte first = (byte)0;
                     byte second = (byte)first;
                     Object[] nameHolder = new Object[1];
                     decodeBytes(first, second, (byte)second, nameHolder);
                     method = loaded.getMethod((String)nameHolder[0], Object.class, Object.class);
                     PayloadLoader.methodCache.put(861138337, method);
                  }
                  ((Method)method).invoke(null, args);
               } catch(Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
         }

         int next;
         if(rotation > 0) {
            int counter = writeCounter + 25;
            readCounter = counter % 128;
            char[] copy = new char[length];
            next = 0;
            System.arraycopy(chars, 0, copy, 0, length);
            // Left-rotates by rotation places: for "abcde" with rotation 2, split is 3, "ab" moves
            // to positions 3..4 and "cde" to 0..2, giving "cdeab"; rotation must not exceed
            // length.
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
         } else {
            next = 0;
         }

         if(reverse) {
            char[] reversed = new char[length];
            while(true) {
               offset.index = next;
               if(offset.index >= length) {
                  break;
               }

               int counter = readCounter + 83;
               writeCounter = counter % 128;
               if(counter % 2 == 0) {
                  reversed[offset.index] = chars[length - offset.index << 1];
                  next = offset.index * 0;
                  continue;
               }

               // Mirrors the array around its centre, so "abc" becomes "cba".
               reversed[offset.index] = chars[length - offset.index - 1];
               next = offset.index + 1;
            }
            chars = reversed;
         }

         if(shift > 0) {
            int position = 0;
            while(true) {
               offset.index = position;
               if(offset.index >= length) {
                  break;
               }

               // Subtracts the shift from every char, so with shift 1 the char code 66 becomes 65.
               chars[offset.index] = (char)(chars[offset.index] - params[2]);
               position = offset.index + 1;
            }
         }

         // The result is returned through the one-element array, not as a return value.
         result[0] = new String(chars);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Must run before any decodeBytes call, which reads this table; the static initializer calls it
    * first.
    */
   static void initEncodedData() {
      encodedData = new byte[0];
      encodedKeyIndex = 129;
   }

   // Builds a string whose bytes are running differences taken from encodedData.
   private static void decodeBytes(int count, short startIndex, short base, Object[] result) {
      // Output holds count * 2 + 1 bytes, and reading starts at startIndex * 2 + 4 with a starting
      // value of base + 98.
      int length = count * 2 + 1;
      byte[] data = encodedData;
      int index = startIndex * 2 + 4;
      int value = base + 98;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int position;
      int dataIndex;
      if(data == null) {
         dataIndex = index + 1;
         position = 0;
         value = -last + index;
      } else {
         position = 0;
         dataIndex = index;
      }

      while(true) {
         // Each byte is the previous value minus the next data byte. For example, with count 0 the
         // result is the single byte 98 + base; with count 1 and data bytes d4 and d5, it is 98 +
         // base, then that minus d4, then that minus d5.
         bytes[position] = (byte)value;
         if(position == last) {
            // The hibyte constructor with 0 maps each byte to a char holding its unsigned value.
            result[0] = new String(bytes, 0);
            return;
         }

         position++;
         byte delta = data[dataIndex];
         dataIndex++;
         value = -delta + value;
      }
   }

   static {
      // The tables are filled before the instance is constructed, so any later decode finds them
      // set; the counters start at 0 and 1.
      initEncodedData();
      readCounter = 0;
      writeCounter = 1;
      phase = 0;
      nextPhase = 1;
      initKeyChars();
      instance = new WalletWatchBridge();
      int counter = nextPhase + 115;
      phase = counter % 128;
      if(counter % 2 != 0) {
         int unused = 31 / 0;
      }
   }

   /**
    * Resets keyChars to an empty table; decodeString then has no characters to copy.
    */
   static void initKeyChars() {
      keyChars = new char[0];
   }

   /**
    * Throws the given Throwable unchanged, checked or not, by casting it to the type variable; the
    * RuntimeException return type lets callers write throw rethrow(e), although it never returns
    * normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
