/*
 * Drives one passcode request through AbstractHttpTask and reports the outcome to a
 * KeypadListener. doWork runs the inherited request steps in a fixed order, passing whether a user
 * was present. checkResult then compares the string from equals() with one built by decode and
 * tells the listener to reset or to accept the digit. decode turns text into characters through
 * methods looked up by reflection, caches them in PayloadLoader.values, and relies on keySeed and,
 * through decodeName, on keyBytes. Static counters change on most calls and some branches test
 * their parity.
 */
package app.lock;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.codec2.BitPermuter;
import app.crypto.strings.AbstractHttpTask;
import app.log.Logger2;
import app.uri.ViewException;
import app.codec10.DataException;
import app.permissions.LookupException;
import app.prefs.IdentityException;
import app.prefs.StrategyPicker;
import app.reflect.PayloadLoader;
import app.security.CipherException;
import app.session3.ConfigException;

final class PasscodeController extends AbstractHttpTask {
  /**
   * Callbacks driven by checkResult: onDigitPressed runs on a match, and resetPasscode runs on a
   * mismatch.
   */
  interface KeypadListener {
    void onDigitPressed();

    void resetPasscode();
  }

  /**
   * decodeName reads these bytes as running deltas added to the current character.
   */
  public static byte[] keyBytes;
  public static int keyOffset;
  /**
   * decode XORs this with a constant before permuting and passes it unchanged to every
   * per-character reflective call.
   */
  private static long keySeed;
  // Rolling counters that steer the branch guards in decode().
  private static int decodeCycle;
  private static int decodePhase;
  // Rolling counters that steer the branch guards of the instance methods.
  private static int cycle;
  private static int phase;
  private final KeypadListener keypadListener;
  private final boolean lastUserPresent;

  static {
    initKeyBytes();
    decodeCycle = 0;
    decodePhase = 1;
    cycle = 0;
    phase = 1;
    initKeySeed();
    SystemClock.uptimeMillis();
    TextUtils.indexOf("", "", 0);
    int step = cycle + 119;
    phase = step % 128;
    if (step % 2 == 0) {
      int fault = 2 / 0;
    }
  }

  PasscodeController(Context ctx, boolean lastUserPresent, KeypadListener keypadListener) throws ViewException {
    super(ctx, 2);
    this.keypadListener = keypadListener;
    this.lastUserPresent = lastUserPresent;
  }

  @Override
  public final void doWork() throws DataException, LookupException, IdentityException, CipherException, ViewException, ConfigException {
    phase = (cycle + 33) % 128;
    prepareRequest();
    boolean notPresent = false;
    // valueOf receives true exactly when no user presence was recorded.
    if (!lastUserPresent) {
      phase = (cycle + 51) % 128;
      notPresent = true;
    }
    valueOf(notPresent);

    sendRequest();
    onDigitRemoved();
    // processResponse runs between setSelected and setNotSelected, after sendRequest and
    // onDigitRemoved.
    setSelected();
    processResponse();
    setNotSelected();
    int step = cycle + 107;
    phase = step % 128;
    if (step % 2 == 0) {
      int fault = 80 / 0;
    }
  }

  @Override
  protected final boolean checkResult() {
    int localCycle = cycle;
    phase = (localCycle + 51) % 128;
    if (lastUserPresent) {
      localCycle += 49;
      phase = localCycle % 128;
      if (localCycle % 2 == 0) {
        Logger2.peekService();
        onDigitPressed();
        throw null;
      }
      Logger2.peekService();
      onDigitPressed();
    }
    else{
      Logger2.peekService();
    }

    final boolean success = super.checkResult();

    // StrategyPicker is notified before the success test, so this happens whether or not the base
    // check passed.
    if (StrategyPicker.onReceive().values() != null) {
      StrategyPicker.onReceive().values().peekService(valueOf);
      cycle = (phase + 113) % 128;
    }
    // A failed base check returns false without calling the listener.
    if (!success) {
      return false;
    }

    final String sp = equals();
    long elapsed = SystemClock.elapsedRealtime();
    Object[] decoded = new Object[1];
    // The seed is the sign of elapsedRealtime, which is 1 for any positive uptime.
    decode("", elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1, decoded);
    // A mismatch resets the passcode and returns true. A match sets values, reports the digit and
    // returns false.
    if (!sp.equals(((String) decoded[0]).intern())) {
      Logger2.peekService();
      keypadListener.resetPasscode();
      return true;
    }
    else{
      Logger2.peekService();
      values = true;
      keypadListener.onDigitPressed();
      return false;
    }
  }

  @Override
  public final String getRequestName() {
    cycle = (phase + 3) % 128;
    Object[] decoded = new Object[1];
    // View.getDefaultSize(0, 0) returns the size 0 for an unspecified measure spec, so the seed
    // here is 1.
    decode("", 1 - View.getDefaultSize(0, 0), decoded);
    String result = ((String) decoded[0]).intern();
    cycle = (phase + 27) % 128;
    return result;
  }

  /**
   * Writes its result into out[0] instead of returning it. Checked exceptions escape through
   * sneakyThrow.
   */
  private static void decode(String text, int seed, Object[] out) {
    try {
      int step = decodePhase + 23;
      int next = step % 128;
      decodeCycle = next;
      Object source;
      if (text != null) {
        next += 31;
        decodePhase = next % 128;
        if (next % 2 == 0) {
          text.toCharArray();
          ((Object) null).hashCode();
          throw null;
        }
        source = text.toCharArray();
      }
      else {
        source = text;
      }
      char[] chars = (char[]) source;
      BitPermuter bitPermuter = new BitPermuter();
      // The first four permuted characters act as a prefix: the loop starts at index 4, and the
      // output string leaves them out.
      char[] decoded = BitPermuter.permute(keySeed ^ 0xa1aefd821f6b49e3L, chars, seed);
      bitPermuter.getLastUserPresentEvent = 4;
      decodePhase = (decodeCycle + 69) % 128;
      while (true) {
        // The loop never advances the index itself, so it only ends once the reflective advance
        // call moves getLastUserPresentEvent to decoded.length.
        if (bitPermuter.getLastUserPresentEvent < decoded.length) {
          bitPermuter.values = bitPermuter.getLastUserPresentEvent - 4;
          int index = bitPermuter.getLastUserPresentEvent;
          // Each character is XORed with one of the prefix characters: index 6 pairs with
          // decoded[2]. Prefix slots are never overwritten, so each position depends only on
          // itself and the prefix.
          long mixed = decoded[bitPermuter.getLastUserPresentEvent] ^
                  (decoded[bitPermuter.getLastUserPresentEvent % 4]);
          long position = bitPermuter.values;
          long key = keySeed;
          try {
            Object[] charArgs = new Object[3];
            charArgs[2] = key;
            charArgs[1] = position;
            charArgs[0] = mixed;
            // The method is looked up once and cached under this int key. Later calls reuse the
            // cached method.
            Object charMethod = PayloadLoader.values.get(-2076653421);
            if (charMethod == null) {
              float minVolume = AudioTrack.getMinVolume();
              Class<?> charClass = (Class<?>) PayloadLoader.peekService((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8,
                  11 - (ViewConfiguration.getTouchSlop() >> 8), (char) Color.green(0));
              charMethod = charClass.getMethod("", long.class, long.class, long.class);
              PayloadLoader.values.put(-2076653421, charMethod);
            }
            char value = (Character) ((Method) charMethod).invoke(null, charArgs);
            decoded[index] = value;
            Object advanceMethod = PayloadLoader.values.get(536655305);
            if (advanceMethod == null) {
              Class<?> advanceClass = (Class<?>) PayloadLoader.peekService((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 52,
                  View.resolveSize(0, 0) + 11, (char) (-16777216 - Color.rgb(0, 0, 0)));
              byte zero = 0;
              Object[] nameOut = new Object[1];
              decodeName(zero, zero, zero, nameOut);
              advanceMethod = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
              PayloadLoader.values.put(536655305, advanceMethod);
            }
            Object[] advanceArgs = new Object[2];
            advanceArgs[1] = bitPermuter;
            advanceArgs[0] = bitPermuter;
            ((Method) advanceMethod).invoke(null, advanceArgs);
          } catch (Throwable th) {
            // Reflective invoke wraps failures, so the cause is unwrapped to rethrow the original
            // exception.
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        }
        else {
          break;
        }
      }
      out[0] = new String(decoded, 4, decoded.length - 4);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds a method name from keyBytes.
  private static void decodeName(short start, byte base, short lengthFactor, Object[] out) {
    // Values are derived from the arguments: the byte offset is 4 - 2*start, the first character
    // is 2*base + 112, and the length is 1 - 4*lengthFactor.
    int offset = 4 - start * 2;
    int current = base * 2 + 112;
    byte[] source = keyBytes;
    int length = 1 - lengthFactor * 4;
    byte[] name = new byte[length];
    int last = length - 1;
    int position;
    // With no key bytes, the start character is shifted by last instead of reading deltas.
    if (source == null) {
      offset++;
      current += last;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      name[position] = (byte) current;
      if (position == last) {
        // The hibyte constructor builds each char from 0 in the high byte and the stored byte in
        // the low byte, so each char is in 0..255.
        out[0] = new String(name, 0);
        return;
      }
      byte delta = source[offset];
      position++;
      offset++;
      current += delta;
    }
  }

  static void initKeyBytes() {
    keyBytes = new byte[] {};
    keyOffset = 85;
  }

  static void initKeySeed() {
    keySeed = -2219789410138639508L;
  }

  /**
   * Type erasure lets checked throwables pass through unchecked. The return type lets callers
   * write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
