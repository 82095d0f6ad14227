/*
 * Implements the Google Pay variant of AbstractAddressFlow. It reports Google Pay as its error
 * code, record source and service name, checks card state before activation, and starts
 * authorization. authorize stores an activity and a fresh WalletRequest before calling startFlow,
 * and doWork and walletRequest hand those same values back. Display text comes from decodeString,
 * which rebuilds characters from a static table through reflective methods cached in
 * PayloadLoader.methodCache; decodeKey derives the names of those methods from keyBytes4. Static
 * counters seeded in the static initializer are stepped modulo 128 by the methods, and their
 * parity chooses between branches.
 */
package app.wallet7;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

import app.codec2.Offset;
import app.crypto.Client;
import app.crypto.Transport;
import app.log.Bootstrap;
import app.log.DeviceInfo2;
import app.log.Logger2;
import app.log.WalletRequest;
import app.reflect.PayloadLoader;
import app.ui.display.ActivityCallback;
import app.ui.display.CardUpdateListener;
import app.auth.flow.AuthCallback;
import app.wallet6.CardApplication;
import app.wallet6.AuthSession.CardRecordSource;

/**
 * Wallet flow backed by Google Pay.
 */
public final class GooglePayWallet extends AbstractAddressFlow {
   /**
    * Assigned only by authorize and returned by doWork, so it stays null until authorize has run.
    */
   private Activity activity;
   /**
    * Replaced by a new WalletRequest on every authorize call, so earlier requests are no longer
    * reachable through walletRequest.
    */
   private WalletRequest request;

   /**
    * Passes all three arguments to AbstractAddressFlow unchanged and sets no field of this class
    * here.
    */
   public GooglePayWallet(String context, CardApplication card, boolean active) {
      super(context, card, active);
   }

   @Override
   final WelvivikErrorCode valueOf() {
      // The code is returned only when counterA + 45 is odd. For example, with counterA at its
      // seeded 0, next is 45, so the method returns GooglePayWalletNotAvailable and leaves
      // counterB at 45.
      int step = counterA + 101;
      counterB = step % 128;
      WelvivikErrorCode code = WelvivikErrorCode.GooglePayWalletNotAvailable;
      int next = counterA + 45;
      counterB = next % 128;
      if (next % 2 != 0) {
         return code;
      }
      throw new NullPointerException();
   }

   @Override
   final void onCardActive() throws WalletValidationException {
      // When onReceive is false, the method skips all card checks and falls through to the
      // unconditional WrongState throw below.
      if (onReceive) {
         // The view check fails only if both initializeView and customizeView return null; a
         // non-null result from either one lets validation continue.
         if (cardApplication.initializeView() == null) {
            int step = counterA + 95;
            counterB = step % 128;
            if (cardApplication.customizeView() == null) {
               Object[] title = new Object[1];
               // Text is produced through a one-element result array. intern() returns the
               // canonical String, so equal messages share one instance.
               decodeString("", new int[]{}, true, title);
               String message = ((String) title[0]).intern();
               Object[] detail = new Object[1];
               decodeString("", new int[]{}, true, detail);
               String description = ((String) detail[0]).intern();
               throw new WalletValidationException(WalletValidationErrorCode.WrongState, message, description);
            }
         }

         // getCardData is tested for null first, so a card without card data passes this check.
         // Only present card data whose peekService is null is rejected.
         if (cardApplication.getCardData() != null && cardApplication.getCardData().peekService() == null) {
            Object[] title = new Object[1];
            decodeString("", new int[]{}, true, title);
            String message = ((String) title[0]).intern();
            Object[] detail = new Object[1];
            decodeString("", new int[]{}, false, detail);
            String description = ((String) detail[0]).intern();
            throw new WalletValidationException(WalletValidationErrorCode.WrongState, message, description);
         }
         // Reached only after both checks pass; returning normally is what signals a valid card.
         int step = counterB + 7;
         counterA = step % 128;
         return;
      }

      Object[] title = new Object[1];
      decodeString("", new int[]{}, true, title);
      String message = ((String) title[0]).intern();
      StringBuilder builder = new StringBuilder();
      Object[] prefix = new Object[1];
      decodeString("", new int[]{}, false, prefix);
      // The description places cardApplication.valueOf() between a decoded prefix and a decoded
      // suffix, so the rejected card is identified in the exception text.
      builder.append(((String) prefix[0]).intern()).append(cardApplication.valueOf());
      Object[] suffix = new Object[1];
      decodeString("", new int[]{}, true, suffix);
      String description = builder.append(((String) suffix[0]).intern()).toString();
      throw new WalletValidationException(WalletValidationErrorCode.WrongState, message, description);
   }

   @Override
   public final String describe() {
      // The service name is decoded with a flag taken from the parity of step. With counterA at 0,
      // step is 71, which is odd, so the flag is false.
      int step = counterA + 71;
      counterB = step % 128;
      Object[] name = new Object[1];
      decodeString("", new int[]{}, step % 2 == 0, name);
      String service = ((String) name[0]).intern();
      int next = counterA + 65;
      counterB = next % 128;
      if (next % 2 != 0) {
         return service;
      }
      throw new NullPointerException();
   }

   @Override
   final CardRecordSource onStopped() {
      // Returns GOOGLE_PAY when counterB + 47 is even. With counterB at 1, step is 48, counterA
      // becomes 48, and counterB then becomes 103.
      int step = counterB + 47;
      counterA = step % 128;
      CardRecordSource state = CardRecordSource.GOOGLE_PAY;
      if (step % 2 == 0) {
         int next = counterA + 55;
         counterB = next % 128;
         return state;
      }
      throw new NullPointerException();
   }

   @Override
   final Transport values(ActivityCallback callback) {
      // The cast requires the callback to be a CardUpdateListener and throws ClassCastException
      // otherwise. The Client built by newClient is returned as the Transport.
      int step = counterB + 93;
      counterA = step % 128;
      Client<CardUpdateListener> client = newClient((CardUpdateListener) callback);
      int next = counterA + 35;
      counterB = next % 128;
      if (next % 2 == 0) {
         int ignored = 29 / 0;
      }
      return client;
   }

   @Override
   final ActivityCallback valueOf(Context appContext) {
      // Delegates to resolveCard, which runs Bootstrap.valueOf before asking DeviceInfo2 for the
      // listener tied to appContext.
      int step = counterA + 49;
      counterB = step % 128;
      CardUpdateListener listener = resolveCard(appContext);
      int next = counterA + 3;
      counterB = next % 128;
      return listener;
   }

   @Override
   final Activity doWork() {
      // Returns the activity recorded by the latest authorize call, or null before the first one.
      int step = counterB + 83;
      counterA = step % 128;
      Activity current = activity;
      if (step % 2 != 0) {
         int ignored = 29 / 0;
      }
      return current;
   }

   @Override
   final WalletRequest walletRequest() {
      // Returns the request created by the latest authorize call. The field is read without
      // synchronization.
      int step = counterB + 97;
      counterA = step % 128;
      WalletRequest current = request;
      int next = counterA + 99;
      counterB = next % 128;
      return current;
   }

   /**
    * Starts the authorization flow and returns the associated request.
    */
   public final WalletRequest authorize(Activity activity, AuthCallback callback) throws WalletValidationException {
      // activity and request are assigned before startFlow, so a call to doWork or walletRequest
      // made while the flow starts returns this activity and this request.
      Logger2.peekService();
      this.activity = activity;
      request = new WalletRequest();
      startFlow(activity, callback);
      WalletRequest current = request;
      int step = counterB + 89;
      counterA = step % 128;
      if (step % 2 == 0) {
         return current;
      }
      throw new NullPointerException();
   }

   /**
    * Bootstrap.valueOf is called before the listener lookup on both branches, so its work always
    * precedes DeviceInfo2.getCardUpdateListener.
    */
   private static CardUpdateListener resolveCard(Context context) {
      int step = counterB + 75;
      counterA = step % 128;
      Bootstrap.valueOf();
      if (step % 2 == 0) {
         return DeviceInfo2.getCardUpdateListener(context);
      }
      DeviceInfo2.getCardUpdateListener(context);
      throw new NullPointerException();
   }

   /**
    * Wraps the listener in a new Client on each call; no client is cached between calls.
    */
   private static Client<CardUpdateListener> newClient(CardUpdateListener card) {
      Client<CardUpdateListener> client = new Client<CardUpdateListener>(card);
      int step = counterB + 121;
      counterA = step % 128;
      return client;
   }

   // Rolling counters updated on each call; their parity selects the code path.
   private static int indexB;

   /**
    * indexA and indexB are the step counters used only by decodeString and are independent of
    * counterA and counterB.
    */
   private static int indexA;

   private static int counterB;

   private static int counterA;

   /**
    * Source characters for decodeString. It is assigned by initChars during static initialization.
    */
   private static char[] charTable;

   /**
    * Decodes an encoded string payload.
    */
   private static void decodeString(String text, int[] params, boolean flag, Object[] result) {
      // Pipeline: params holds start offset, length, subtract amount and rotation, in that order.
      // The table is mapped per character, a slice is copied, and the slice is transformed per
      // position when text is present. The result is then rotated, optionally reversed and shifted
      // down. Each stage overwrites working.
      try {
         String source = text;
         int step = indexA + 13;
         indexB = step % 128;
         if (step % 2 == 0) {
            throw new NullPointerException();
         }
         byte[] bytes = source != null ? source.getBytes("") : null;
         Offset offset = new Offset();
         int pad = params[0];
         int total = params[1];
         int posA = params[2];
         int posB = params[3];
         char[] table = charTable;
         // Each table character is passed through a reflective int-to-char method. The method is
         // looked up once and cached under key 391017094; both branches use that key, so whichever
         // runs first fills the cache for the other.
         if (table != null) {
            int tableStep = indexA + 47;
            indexB = tableStep % 128;
            int length = table.length;
            char[] decoded = new char[length];
            int nextStep = indexB + 115;
            indexA = nextStep % 128;
            int index = 0;
            while (index < length) {
               int loopStep = indexB + 47;
               indexA = loopStep % 128;
               if (loopStep % 2 != 0) {
                  char current = table[index];
                  char charValue;
                  try {
                     Object[] args = {(int) current};
                     Object method = PayloadLoader.methodCache.get(391017094);
                     if (method == null) {
                        int classId = 82 - (ViewConfiguration.getScrollBarSize() >> 8);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class loaded = (Class) PayloadLoader.peekService(classId,
                              (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 18,
                              (char) (TextUtils.indexOf("", "") + 38529));
                        Object[] name = new Object[1];
                        decodeKey((byte) 0, (short) 0, (byte) 0, name);
                        method = loaded.getMethod((String) name[0], int.class);
                        PayloadLoader.methodCache.put(391017094, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     // Reflective calls wrap failures in InvocationTargetException. Rethrowing the
                     // cause surfaces the invoked method's own exception.
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  decoded[index] = charValue;
               } else {
                  char current = table[index];
                  char charValue;
                  try {
                     Object[] args = {(int) current};
                     Object method = PayloadLoader.methodCache.get(391017094);
                     if (method == null) {
                        Class loaded = (Class) PayloadLoader.peekService(82 - View.getDefaultSize(0, 0),
                              18 - TextUtils.lastIndexOf("", '0'),
                              (char) (38529 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)));
                        Object[] name = new Object[1];
                        decodeKey((byte) 0, (short) 0, (byte) 0, name);
                        method = loaded.getMethod((String) name[0], int.class);
                        PayloadLoader.methodCache.put(391017094, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  decoded[index] = charValue;
                  index++;
               }
            }
            table = decoded;
         }
         char[] working = new char[total];
         // Copies total characters starting at pad, so pad + total must not exceed the table
         // length, or arraycopy throws.
         System.arraycopy(table, pad, working, 0, total);
         if (bytes != null) {
            char[] shuffled = new char[total];
            offset.position = 0;
            int shuffleStep = indexB + 5;
            indexA = shuffleStep % 128;
            char previous = '\0';
            // A byte of 1 selects the method cached under 86460742, and any other byte selects the
            // one under 695435583. Both receive the current character and the previous output, so
            // each output depends on the one before it.
            while (offset.position < total) {
               if (bytes[offset.position] == 1) {
                  int byteStep = indexB + 67;
                  indexA = byteStep % 128;
                  int position = offset.position;
                  char current = working[offset.position];
                  char charValue;
                  try {
                     Object[] args = {(int) current, (int) previous};
                     Object method = PayloadLoader.methodCache.get(86460742);
                     if (method == null) {
                        method = ((Class) PayloadLoader.peekService(ExpandableListView.getPackedPositionGroup(0L) + 19,
                              MotionEvent.axisFromString("") + 12,
                              (char) (56014 - KeyEvent.getDeadChar(0, 0))))
                              .getMethod("", int.class, int.class);
                        PayloadLoader.methodCache.put(86460742, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  shuffled[position] = charValue;
               } else {
                  int position = offset.position;
                  char current = working[offset.position];
                  char charValue;
                  try {
                     Object[] args = {(int) current, (int) previous};
                     Object method = PayloadLoader.methodCache.get(695435583);
                     if (method == null) {
                        Class loaded = (Class) PayloadLoader.peekService(196
                              - (ViewConfiguration.getScrollBarSize() >> 8),
                              11 - (ViewConfiguration.getPressedStateDuration() >> 16),
                              (char) (11262 - TextUtils.indexOf("", '0', 0, 0)));
                        Object[] name = new Object[1];
                        decodeKey((byte) 0, (short) 0, (byte) 1, name);
                        method = loaded.getMethod((String) name[0], int.class, int.class);
                        PayloadLoader.methodCache.put(695435583, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  shuffled[position] = charValue;
               }
               // The output just written becomes the previous value for the next position. The
               // reflective call below advances offset.position, which is the only thing that ends
               // this loop.
               previous = shuffled[offset.position];
               try {
                  Object[] args = {offset, offset};
                  Object method = PayloadLoader.methodCache.get(861138337);
                  if (method == null) {
                     Class loaded = (Class) PayloadLoader.peekService(352 - TextUtils.indexOf("", '0', 0),
                           10 - Drawable.resolveOpacity(0, 0),
                           (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                     Object[] name = new Object[1];
                     decodeKey((byte) 0, (short) 0, (byte) 2, name);
                     method = loaded.getMethod((String) name[0], Object.class, Object.class);
                     PayloadLoader.methodCache.put(861138337, method);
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
            working = shuffled;
         }

         // Rotates left by posB. For example, with total 5 and posB 2, rest is 3: tmp[0..1] moves
         // to positions 3–4 and tmp[2..4] to positions 0–2, so "abcde" becomes "cdeab".
         if (posB > 0) {
            char[] tmp = new char[total];
            System.arraycopy(working, 0, tmp, 0, total);
            int rest = total - posB;
            System.arraycopy(tmp, 0, working, rest, posB);
            System.arraycopy(tmp, posB, working, 0, rest);
         }
         // On the odd-step branch each slot takes working[total - position - 1], which reverses
         // the array. For example, "cdeab" becomes "baedc".
         if (flag) {
            char[] mirrored = new char[total];
            offset.position = 0;
            while (offset.position < total) {
               int mirrorStep = indexA + 35;
               indexB = mirrorStep % 128;
               int nextPosition;
               if (mirrorStep % 2 == 0) {
                  mirrored[offset.position] = working[offset.position * total % 1];
                  nextPosition = offset.position >>> 0;
               } else {
                  mirrored[offset.position] = working[total - offset.position - 1];
                  nextPosition = offset.position + 1;
               }
               offset.position = nextPosition;
               int afterStep = indexA + 17;
               indexB = afterStep % 128;
            }
            working = mirrored;
         }

         // The even-step branch subtracts posA from each character and advances by one. For
         // example, with posA 1, 'e' (101) becomes 'd' (100).
         if (posA > 0) {
            int shiftStep = indexB + 81;
            indexA = shiftStep % 128;
            int nextPosition = 0;
            while (true) {
               offset.position = nextPosition;
               if (offset.position >= total) {
                  break;
               }
               int loopStep = indexB + 91;
               indexA = loopStep % 128;
               if (loopStep % 2 != 0) {
                  working[offset.position] = (char) (working[offset.position] >> posB);
                  nextPosition = offset.position >> 1;
                  continue;
               }
               working[offset.position] = (char) (working[offset.position] - posA);
               nextPosition = offset.position + 1;
            }
         }

         result[0] = new String(working);
      } catch (Throwable undeclared) {
         // rethrow lets checked exceptions, including those rethrown from reflective causes, leave
         // this method without a throws clause.
         throw rethrow(undeclared);
      }
   }

	/**
	 * Builds a reflective method name from {@link #keyBytes4}.
	 */
	private static void decodeKey(byte key, short length, byte state, Object[] result) {
		// Produces length*2 + 1 bytes. The first byte is 100 - state, and each later byte is the
		// previous one minus the next keyBytes4 entry, starting at index 4 - key*4. With length 0
		// the loop writes one byte and never reads the table.
		byte[] bytes = keyBytes4;
		byte[] keyBytes = new byte[length*2 + 1];
		int currentPos = 4 - key*4 ;
		int keyValue = 100 - state;
		int len = keyBytes.length - 1;
		if (bytes == null) {
			keyValue = keyValue-currentPos;
			currentPos++;
		}
		for (int index = 0; ; index++) {
			keyBytes[index] = (byte) (keyValue);
			if (index == len) {
				// The String(byte[], int) constructor uses each byte as the low eight bits of a
				// char, with the high byte 0.
				result[0] = new String(keyBytes, 0);
				break;
			}
			keyValue = keyValue-bytes[currentPos];
			currentPos++;
		}
	}
	public static int keyLength;
	public static byte[] keyBytes4;
	/**
	 * Runs first in the static initializer, so keyBytes4 is set before any decodeKey call made
	 * during class use.
	 */
	static void initKeys() {
		keyBytes4 = new byte[] {};
		keyLength = 50;
	}
	/**
	 * Sets charTable, which decodeString reads on every call.
	 */
	static void initChars() {
		charTable = new char[] {};
	}
	static
	{
		// Order matters: the tables and counters are set before any method can read them. The
		// closing step leaves counterB at (0 + 51) % 128 = 51.
		initKeys();
		indexA = 0;
		indexB = 1;
		counterA = 0;
		counterB = 1;
		initChars();
		int step = counterA + 51;
		counterB = step % 128;
	}

	/**
	 * Because of erasure, the cast to T is unchecked and the original Throwable propagates
	 * unchanged. The RuntimeException return type lets callers write throw rethrow(e) to satisfy
	 * the compiler.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
