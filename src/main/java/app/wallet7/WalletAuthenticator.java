/*
 * Runs a card-holder authentication step for a wallet card application. A PIN-like value comes in
 * through onReceive(String), which checks its length, and runPrompt later sends it with the title
 * inside a StringDecoder request through ApiRequestTask. The request listener stores a successful
 * StringDecoder.StringPair on the instance, readable through valueOf(), and routes each outcome to
 * the superclass AuthCallback as success, decline or error. onCardActive refuses to proceed unless
 * the instance was built with ready set. Text for errors and for describe() is produced at run
 * time by decodeString, a 16-round two-character block routine whose round and step functions are
 * found by reflection and cached, while most methods advance static counters modulo 128 that steer
 * their branches.
 */
package app.wallet7;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.auth.flow.AuthCallback;
import app.batch.SdkErrorDetails;
import app.codec2.IntBox;
import app.base.ProviderRegistry;
import app.crypto.ApiRequestTask;
import app.crypto.StringDecoder;
import app.emv.format.WalletManager2;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.storage2.EventType;
import app.storage2.Response2;
import app.wallet6.CardApplication;

import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

/**
 * Extends CardStatusCheck, from which it uses getCallback, reset, startFlow, getPatternKey and the
 * cardApplication field; it supplies the onCardActive, describe and runPrompt overrides.
 */
public final class WalletAuthenticator extends CardStatusCheck {

  /**
   * Byte table that decodeName reads as successive deltas when building a reflected method name;
   * initDecodeTable assigns it during class initialization.
   */
  public static byte[] decodeTable;
  public static int decodeKeyLength;
  // Round keys of the string decoder.
  private static char keyA;
  private static char keyB;
  private static char keyC;
  private static char keyD;
  /**
   * Used only by decodeString: each step stores counterA plus a constant, reduced modulo 128, into
   * counterB.
   */
  private static int counterA;
  private static int counterB;
  /**
   * Shared by the instance methods and static accessors: each step adds a constant to one of them
   * and stores the result modulo 128 in the other, so values stay in 0..127.
   */
  private static int stateA;
  private static int stateB;
  /**
   * Response payload saved by storeResult after a successful request; null until then, and
   * returned by valueOf.
   */
  private StringDecoder.StringPair stringPair;
  /**
   * Value accepted by onReceive(String). runPrompt reads it once when building the request
   * parameters, so setting it later does not affect a request already started.
   */
  private String pin;
  /**
   * Checked by onCardActive; false makes card activation fail with WrongState.
   */
  private final boolean ready;
  /**
   * Passed with pin into StringDecoder.Parameters for every request.
   */
  private final String title;

  static {
    // The decode table and the keys are assigned here, before any decodeString call can run.
    initDecodeTable();
    counterA = 0;
    counterB = 1;
    stateA = 0;
    stateB = 1;
    initKeys();
    ViewConfiguration.getDoubleTapTimeout();
    // With stateB at 1 this gives 10, so stateA becomes 10, and because 10 is even the block
    // completes normally.
    int next = stateB + 9;
    stateA = next % 128;
    if ((next % 2 == 0 ? 1 : 0) != 1) {
      try {
        ((Object) null).hashCode();
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  /**
   * Used by the runPrompt listener to save a successful result on the given instance; it returns
   * the same pair.
   */
  static StringDecoder.StringPair storeResult(WalletAuthenticator authenticator, StringDecoder.StringPair result) {
    int current = WalletAuthenticator.stateA;
    int next = current + 35;
    stateB = next % 128;
    int parity = next % 2;
    authenticator.stringPair = result;
    int after = current + 49;
    stateB = after % 128;
    int afterParity = after % 2;
    return result;
  }

  /**
   * Returns the instance's callback for the decline path in the listener's onError.
   */
  static AuthCallback callbackForDecline(WalletAuthenticator authenticator) {
    int next = stateB + 41;
    stateA = next % 128;
    int parity = next % 2;
    AuthCallback callback = authenticator.getCallback();
    int after = stateB + 11;
    stateA = after % 128;
    if ((after % 2 != 0 ? 1 : 0) == 0) {
      return callback;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Returns the callback that the success path tests for null before reporting.
   */
  static AuthCallback callbackForCheck(WalletAuthenticator authenticator) {
    int next = stateB + 3;
    stateA = next % 128;
    int parity = next % 2;
    AuthCallback callback = authenticator.getCallback();
    int after = stateB + 37;
    stateA = after % 128;
    if ((after % 2 != 0 ? 79 : 40) != 79) {
      return callback;
    }
    try {
      int unused = 34 / 0;
      return callback;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Returns the callback on which onProcessSuccess is invoked.
   */
  static AuthCallback callbackForSuccess(WalletAuthenticator authenticator) {
    int next = stateB + 95;
    stateA = next % 128;
    int parity = next % 2;
    AuthCallback callback = authenticator.getCallback();
    int after = stateB + 53;
    stateA = after % 128;
    if ((after % 2 != 0 ? 1 : 0) != 1) {
      return callback;
    }
    try {
      int unused = 17 / 0;
      return callback;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Returns the callback that receives the SdkErrorDetails when a failed response is not a
   * decline.
   */
  static AuthCallback callbackForError(WalletAuthenticator authenticator) {
    int next = stateA + 59;
    stateB = next % 128;
    if ((next % 2 == 0 ? 0 : 1) == 1) {
      return authenticator.getCallback();
    }
    authenticator.getCallback();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Calls the superclass reset on the instance; the listener does this before reporting a decline,
   * so the flow's state is cleared first.
   */
  static void clearSelection(WalletAuthenticator authenticator) {
    int next = stateA + 107;
    stateB = next % 128;
    int parity = next % 2 == 0 ? 0 : 1;
    authenticator.reset();
    if (parity != 1) {
      try {
        int unused = 14 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  /**
   * Returns the callback that onError tests for null first; with no callback set, failures are
   * dropped without notice.
   */
  static AuthCallback callbackForFailureCheck(WalletAuthenticator authenticator) {
    int next = stateB + 53;
    stateA = next % 128;
    if ((next % 2 != 0 ? 0 : 1) != 0) {
      return authenticator.getCallback();
    }
    authenticator.getCallback();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * processName and applicationItem go to CardStatusCheck; ready and title stay fixed for the life
   * of the instance.
   */
  public WalletAuthenticator(final String processName, final CardApplication applicationItem, final boolean ready, final String title) {
    super(processName, applicationItem);
    this.ready = ready;
    this.title = title;
  }

  /**
   * When ready is true it returns after the counter updates. Otherwise it throws a WrongState
   * exception whose details join a decoded prefix, the card application's valueOf() result and a
   * decoded suffix, in that order.
   */
  @Override final void onCardActive() throws WalletValidationException {
    int current = WalletAuthenticator.stateB;
    int next = current + 109;
    stateA = next % 128;
    int parity = next % 2;
    if (ready) {
      current += 85;
      stateA = current % 128;
      int currentParity = current % 2;
      return;
    }
    WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
    // Each decodeString call gets an output length computed from a constant minus a shifted
    // platform value, and the decoded text is read from slot 0 of the one-element array.
    int messageLength = 30 - (ViewConfiguration.getTapTimeout() >> 16);
    Object[] messageOut = new Object[1];
    decodeString("",
        messageLength, messageOut);
    String message = ((String) messageOut[0]).intern();
    StringBuilder builder = new StringBuilder();
    int prefixLength = 17 - (android.os.Process.myTid() >> 22);
    Object[] prefixOut = new Object[1];
    decodeString("",
        prefixLength, prefixOut);
    StringBuilder withCard = builder.append(((String) prefixOut[0]).intern()).append(cardApplication.valueOf());
    int suffixLength = 41 - (byte) KeyEvent.getModifierMetaStateMask();
    Object[] suffixOut = new Object[1];
    decodeString("",
        suffixLength, suffixOut);
    String details = withCard.append(((String) suffixOut[0]).intern()).toString();
    throw new WalletValidationException(code, message, details);
  }

  /**
   * Returns an interned decoded name; the parity of stateB plus 63 picks which length expression
   * is used.
   */
  @Override
  public final String describe() {
    int next = stateB + 63;
    stateA = next % 128;
    Object decoded;
    if ((next % 2 != 0 ? 50 : 8) != 8) {
      int length = 74 >> ViewConfiguration.getJumpTapTimeout() % 102;
      Object[] out = new Object[1];
      decodeString("",
          length, out);
      decoded = out[0];
    } else {
      int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 30;
      Object[] out = new Object[1];
      decodeString("",
          length, out);
      decoded = out[0];
    }
    String name = ((String) decoded).intern();
    int after = stateB + 95;
    stateA = after % 128;
    int parity = after % 2;
    return name;
  }

  /**
   * Stores the value; a value longer than 128 characters is rejected.
   */
  public final void onReceive(String pin) throws WalletValidationException {
    // A null value skips validation and is stored, which clears any earlier value.
    if ((pin != null ? 85 : 10) == 85) {
      int next = stateB + 105;
      stateA = next % 128;
      int parity = next % 2;
      // A string length is never negative, so only a length above 128 leads to the exception;
      // exactly 128 characters is accepted.
      if ((pin.length() >= 0 ? 30 : 64) == 64 || pin.length() > 128) {
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        int messageLength = 8 - android.os.Process.getGidForName("");
        Object[] messageOut = new Object[1];
        decodeString("", messageLength, messageOut);
        String message = ((String) messageOut[0]).intern();
        int detailsLength = 42 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] detailsOut = new Object[1];
        decodeString("",
            detailsLength, detailsOut);
        String details = ((String) detailsOut[0]).intern();
        // Throwing here leaves the previously stored value unchanged.
        throw new WalletValidationException(code, message, details);
      }
    }
    this.pin = pin;
    int after = stateA + 57;
    stateB = after % 128;
    int afterParity = after % 2;
  }

  /**
   * Sends the authentication request. Without a context it reports InternalError to the callback,
   * if one is set, and returns without creating a request; otherwise the listener below handles
   * the result.
   */
  @Override
  public final void runPrompt(Context context, WalletManager2 environment, ProviderRegistry credentials) {
    int current = WalletAuthenticator.stateA;
    int next = current + 87;
    stateB = next % 128;
    int parity = next % 2;
    int odd = 1;
    checkContext: {
      if (parity == 0) {
        int hasContext;
        try {
          int unused = 99 / 0;
          hasContext = context == null ? 0 : 1;
        } catch (Throwable e) {
          throw e;
        }
        if (hasContext == 1) {
          break checkContext;
        }
      } else if ((context == null ? 35 : 12) == 12) {
        break checkContext;
      }
      current += 115;
      stateB = current % 128;
      int currentParity = current % 2;
      Logger2.peekService();
      if (getCallback() != null) {
        getCallback().onError(new SdkErrorDetails(WelvivikErrorCode.InternalError));
      }
      int after = stateB + 69;
      WalletAuthenticator.stateA = after % 128;
      if ((after % 2 == 0 ? 0 : odd) == 0) {
        return;
      }
      try {
        ((Object) null).hashCode();
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
    // Captured for the anonymous listener, which reaches instance state through the static
    // accessors above.
    WalletAuthenticator authenticator = this;
    // The task gets the listener, the environment and a StringDecoder built from title and the
    // current pin; configure then receives the credentials, getPatternKey(), the card
    // application's valueOf() result and null.
    new ApiRequestTask<>(context, new ApiRequestTask.ResultListener() {
      // The listener keeps its own pair of modulo-128 counters, separate from the outer class's.
      private static int listenerStateB = 1;
      private static int listenerStateA;

      // The result is cast to StringDecoder.StringPair, so a result of any other type ends in
      // ClassCastException.
      @Override
      public final void onSuccess(Object result) {
        int next = listenerStateB + 73;
        listenerStateA = next % 128;
        int parity = next % 2 != 0 ? 75 : 84;
        peekService((StringDecoder.StringPair) result);
        if (parity != 75) {
          return;
        }
        try {
          ((Object) null).hashCode();
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }

      // Stores the result before notifying, so a callback that reads valueOf() during
      // onProcessSuccess already sees the new pair; the result is stored even when no callback is
      // set.
      private void peekService(StringDecoder.StringPair pair) {
        Logger2.peekService();
        WalletAuthenticator.storeResult(authenticator, pair);
        AuthCallback callback = WalletAuthenticator.callbackForCheck(authenticator);
        int odd = 1;
        if ((callback != null ? 1 : 0) != 0) {
          int next = listenerStateB + 9;
          listenerStateA = next % 128;
          if (next % 2 != 0) {
            WalletAuthenticator.callbackForSuccess(authenticator).onProcessSuccess();
            try {
              int unused = 61 / 0;
            } catch (Throwable e1) {
              throw e1;
            }
          } else {
            WalletAuthenticator.callbackForSuccess(authenticator).onProcessSuccess();
          }
        }
        int after = listenerStateB + 1;
        listenerStateA = after % 128;
        if ((after % 2 != 0 ? 0 : odd) != 0) {
          return;
        }
        try {
          ((Object) null).hashCode();
          throw null;
        } catch (Throwable e1) {
          throw e1;
        }
      }

      // Converts the response with SdkErrorDetails.fromResponse before the callback check. A
      // deleteDatabase event type counts as a decline, reset first and then
      // onAuthenticationDeclined, and any other type goes to onError with the converted details.
      @Override
      public final void onError(Response2 response) {
        int next = listenerStateB + 101;
        listenerStateA = next % 128;
        int parity = next % 2;
        Logger2.peekService();
        SdkErrorDetails error = SdkErrorDetails.fromResponse(response);
        if ((WalletAuthenticator.callbackForFailureCheck(authenticator) != null ? 0 : 1) == 0) {
          int inner = listenerStateB + 119;
          listenerStateA = inner % 128;
          int innerParity = inner % 2;
          if ((response.peekService() == EventType.deleteDatabase ? 76 : 2) != 2) {
            WalletAuthenticator.clearSelection(authenticator);
            WalletAuthenticator.callbackForDecline(authenticator).onAuthenticationDeclined();
            return;
          }
          WalletAuthenticator.callbackForError(authenticator).onError(error);
        }
      }
    }, environment, new StringDecoder(new StringDecoder.Parameters(title, pin)))
        .configure(credentials, getPatternKey(), this.cardApplication.valueOf(), null);
  }

  /**
   * Starts the superclass flow with the given context and callback; exceptions from startFlow
   * reach the caller.
   */
  public final void onReceive(Context context, AuthCallback callback) throws WalletValidationException {
    int next = stateA + 69;
    stateB = next % 128;
    int parity = next % 2;
    startFlow(context, callback);
    int after = stateA + 33;
    stateB = after % 128;
    if ((after % 2 == 0 ? 1 : 0) != 1) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Returns the pair saved by the last successful request on this instance, or null if none has
   * completed.
   */
  public final StringDecoder.StringPair valueOf() {
    int next = stateA + 113;
    int reduced = stateB = next % 128;
    int parity = next % 2;
    StringDecoder.StringPair result = this.stringPair;
    int after = reduced + 65;
    stateA = after % 128;
    if ((after % 2 != 0 ? 1 : 0) != 1) {
      return result;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Decodes input two characters at a time into a buffer of the same size and places the first
   * length characters, as a String, in outputArr[0]. Checked exceptions from the reflected calls
   * are rethrown unchanged through sneakyThrow.
   */
  private static void decodeString(String input, int length, Object[] outputArr) {
    try {
      int current = counterA;
      int next = current + 21;
      counterB = next % 128;
      int parity = next % 2;
      Object source;
      // A null input is cast straight to char[]; any other input has its characters copied with
      // toCharArray.
      if ((input != null ? 1 : 0) != 1) {
        source = input;
      } else {
        current += 65;
        counterB = current % 128;
        if (current % 2 == 0) {
          input.toCharArray();
          try {
            throw null;
          } catch (Throwable e) {
            throw e;
          }
        }
        source = input.toCharArray();
      }
      char[] inputArr = (char[]) source;
      // IntBox carries the read position so the reflected step method at the end of each block can
      // move it; the loop has no other increment.
      IntBox control = new IntBox();
      char[] charArr = new char[inputArr.length];
      control.position = 0;
      char[] keyBits = new char[2];
      while (true) {
        // Each block is read at position and position + 1, so the input length must be even.
        if ((control.position < inputArr.length ? 0 : 1) != 0) {
          String decodedString = new String(charArr, 0, length);
          int after = counterA + 85;
          counterB = after % 128;
          if (after % 2 != 0) {
            outputArr[0] = decodedString;
            return;
          }
          try {
            throw null;
          } catch (Throwable e) {
            throw e;
          }
        }
        keyBits[0] = inputArr[control.position];
        keyBits[1] = inputArr[control.position + 1];
        // Each pair of chars goes through 16 cipher rounds; round functions are looked up by reflection.
        int roundSum = 58224;
        for (int roundCount = 0; (roundCount < 16 ? 58 : 20) != 20; roundCount++) {
          int step = counterA + 117;
          counterB = step % 128;
          int stepParity = step % 2;
          char right = keyBits[1];
          char left = keyBits[0];
          // Half-round: the left half, the running sum, a left shift by 4 and a key taken from
          // keyC form the mixed value. The reflected function receives the right half, this value,
          // the left half shifted right by 5 and keyB, and its char result replaces the right
          // half.
          int mixed = left + roundSum ^ (left << 4) + (char) (int) (keyC ^ 0x3dcbcf1fb125be59L);
          int shifted = left >>> 5;
          char roundKey = WalletAuthenticator.keyB;
          char charValue;
          try {
            Object[] args = new Object[4];
            args[3] = (int) roundKey;
            args[2] = shifted;
            args[1] = mixed;
            args[0] = (int) right;
            // The round function is resolved once and cached in PayloadLoader.methodCache under
            // this integer key, and both half-rounds share the one Method.
            Object method = PayloadLoader.methodCache.get(-1795362261);
            if (method == null) {
              long uptimeMillis = SystemClock.uptimeMillis();
              float minVolume = AudioTrack.getMinVolume();
              // PayloadLoader.peekService gets arguments built from platform values; the class it
              // returns must have a public static method taking four ints, with the name that
              // decodeName builds.
              Class loaded = (Class) PayloadLoader.peekService((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                  + 206, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10,
                  (char) View.MeasureSpec.makeMeasureSpec(0, 0));
              byte nameIndex = (byte) 0;
              byte nameOffset = (byte) nameIndex;
              Object[] nameOut = new Object[1];
              decodeName(nameIndex, nameOffset, (byte) nameOffset, nameOut);
              method = loaded.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
              PayloadLoader.methodCache.put(-1795362261, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          keyBits[1] = charValue;
          char leftAgain = keyBits[0];
          // Second half-round: the new right half is mixed with a key taken from keyA, and the
          // reflected result, computed with keyD and the old left half, replaces the left half.
          int mixedAgain = charValue + roundSum ^ (charValue << 4) + (char) (int) (keyA ^ 0x3dcbcf1fb125be59L);
          int shiftedAgain = charValue >>> 5;
          char roundKeyAgain = WalletAuthenticator.keyD;
          char charValue1;
          try {
            Object[] args = new Object[4];
            args[3] = (int) roundKeyAgain;
            args[2] = shiftedAgain;
            args[1] = mixedAgain;
            args[0] = (int) leftAgain;
            Object method = PayloadLoader.methodCache.get(-1795362261);
            if (method == null) {
              Class loaded = (Class) PayloadLoader.peekService((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                  + 207, Color.alpha(0) + 10,
                  (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
              byte nameIndex = (byte) 0;
              byte nameOffset = (byte) nameIndex;
              Object[] nameOut = new Object[1];
              decodeName(nameIndex, nameOffset, (byte) nameOffset, nameOut);
              method = loaded.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
              PayloadLoader.methodCache.put(-1795362261, method);
            }
            charValue1 = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          keyBits[0] = charValue1;
          roundSum -= 40503;
        }
        // After all 16 rounds both halves are written back at the two positions they were read
        // from.
        charArr[control.position] = keyBits[0];
        charArr[control.position + 1] = keyBits[1];
        // The step method, also found by reflection and cached under its own key, receives the
        // IntBox twice and has to advance position for the loop to end.
        try {
          Object[] args = new Object[2];
          args[1] = control;
          args[0] = control;
          Object method = PayloadLoader.methodCache.get(-1826043161);
          if (method == null) {
            int classIndex = View.getDefaultSize(0, 0) + 363;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Class loaded = (Class) PayloadLoader.peekService(classIndex,
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 10,
                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 36295));
            byte nameIndex = (byte) 1;
            byte nameOffset = (byte) (nameIndex - 1);
            Object[] nameOut = new Object[1];
            decodeName(nameIndex, nameOffset, (byte) nameOffset, nameOut);
            // Unlike the four-int round function, this one takes two Object parameters.
            method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
            PayloadLoader.methodCache.put(-1826043161, method);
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
    } catch (Throwable undeclared) {
      // Rethrows any Throwable, checked or not, without wrapping it.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Builds a name of 1 - 4 * sizeFactor bytes: the first byte is nameIndex * 4 + 107 and each
   * later byte subtracts the next table entry, starting at index 4 - 2 * startFactor. Every call
   * above passes 0 as sizeFactor, so the size is 1 and the loop stores one byte and returns before
   * reading the table.
   */
  private static void decodeName(short nameIndex, byte sizeFactor, byte startFactor, Object[] objArr) {
    byte[] table = decodeTable;
    int value = nameIndex * 4 + 107;
    int tableIndex = 4 - startFactor * 2;
    int size = 1 - sizeFactor * 4;
    byte[] bArr = new byte[size];
    int last = size - 1;
    int position;
    // With no table the start index moves up by one and the value drops by the final index; for a
    // one-byte name that index is 0, so only the start index changes.
    if (table == null) {
      tableIndex++;
      value += -last;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      bArr[position] = (byte) value;
      if (position == last) {
        // The String constructor that takes a high byte of 0 turns each byte into the char with
        // its unsigned value, 0..255.
        objArr[0] = new String(bArr, 0);
        return;
      }
      position++;
      byte delta = table[tableIndex];
      tableIndex++;
      value += -delta;
    }
  }

  /**
   * Round keys read by decodeString; they must be set before the first decode.
   */
  static void initKeys() {
    keyA = (char) 44173;
    keyD = (char) 41889;
    keyC = (char) 1872;
    keyB = (char) 23720;
  }

  static void initDecodeTable() {
    decodeTable = new byte[]{};
    decodeKeyLength = 30;
  }

  /**
   * The cast to T is unchecked under type erasure, so the Throwable leaves the method as is, and
   * the declared RuntimeException return type lets callers write throw sneakyThrow(e).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
