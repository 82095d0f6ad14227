package o.auth;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;
import fr.welvivik.sdk.authentication.CustomerAuthenticationIssuerPasscode;
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode;
import fr.welvivik.sdk.authentication.CustomerConsentCredentials;
import fr.welvivik.sdk.authentication.CustomerDeviceBiometricAuthenticationCredentials;
import fr.welvivik.sdk.authentication.CustomerScreenUnlockAuthenticationCredentials;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.Date;

import javax.crypto.Cipher;

import app.codec2.CharState;
import app.cipher.AuthResult;
import app.cipher.CipherRecord;
import app.cipher.EmptyPayload;
import app.cipher.EncodedPayload;
import app.cipher.ObfuscatedCipher;
import app.cipher.PasscodePayload;
import app.cipher.RecordHeader;
import app.reflect.PayloadLoader;

public final class CredentialConverter {
  /**
   * Shared counter written from indexB plus a constant, taken modulo 128, so after each write it
   * stays in 0..127.
   */
  private static int indexA;
  /**
   * Short table read by decodeText when the byte path is not taken; each entry is XORed with the
   * long constant and truncated to short.
   */
  private static short[] shortData;
  /**
   * Public offset set to 70 by initStatics.
   */
  public static int dataOffset;
  /**
   * Passed as the int salt to the reflected call that produces the first character of a message.
   */
  private static int keyC;
  /**
   * Salt for the reflected length lookup, and, after XOR with the long constant, a term added to a
   * table-derived length.
   */
  private static int keyA;
  private static int counterA;
  /**
   * Salt for the reflected position lookup, and, after XOR with the long constant, a term in table
   * offsets.
   */
  private static int keyB;
  private static int counterB;
  /**
   * Delta table that decodeLiteral walks to build method names; initStatics sets it.
   */
  public static byte[] dataBytes;
  /**
   * Byte table for message text; while it is non-null, decodeText reads lengths and characters
   * from it rather than from shortData.
   */
  private static byte[] textBytes;
  private static int indexB;
  static {
    // Runs first so that dataBytes and dataOffset are set before the counters and keys below.
    initStatics();
    counterA = 0;
    counterB = 1;
    indexB = 0;
    indexA = 1;
    keyA = -123829280;
    keyB = 1391621704;
    textBytes = new byte[] {};
    keyC = 1771956645;
  }

  /**
   * The first matching instanceof check decides the result, so the order of the checks matters. A
   * null argument raises Mandatory; an invalid passcode or an unknown type raises InvalidFormat.
   */
  public static AuthResult toAuthResult(CustomerAuthenticationCredentials credentials)
      throws WalletValidationException {
    // With indexB in 0..127, step lies in 107..234 and next in 0..127; for example, indexB 30
    // gives step 137 and next 9.
    int step = indexB + 107;
    int next = step % 128;
    indexA = next;
    if (step % 2 == 0) {
      int trap = 34 / 0;
    }
    // The five values computed here come from static Android helpers and are handed to decodeText,
    // which rebuilds the exception message into message[0].
    if (credentials == null) {
      WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
      short addend = (short) (ExpandableListView.getPackedPositionChild(0L) + 1);
      int lengthKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 12;
      int indexKey = Color.blue(0) + 1435699779;
      int seed = View.MeasureSpec.getMode(0) + 1862047219;
      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
      // mask is the sign of packedPosition (-1, 0 or 1) plus 1, so it is 0, 1 or 2.
      byte mask = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
      Object[] message = new Object[1];
      decodeText(addend, lengthKey, indexKey, seed, mask, message);
      // intern makes equal message texts share one String instance.
      throw new WalletValidationException(code, ((String) message[0]).intern());
    }
    if (credentials instanceof CustomerAuthenticationIssuerPasscode) {
      // next advances by 23 and is saved in indexB; only an even sum takes the branch that reads
      // and validates the passcode.
      next += 23;
      indexB = next % 128;
      if (next % 2 == 0) {
        CustomerAuthenticationIssuerPasscode passcode = (CustomerAuthenticationIssuerPasscode) credentials;
        RecordHeader passcodeValue = passcode.getPasscode();
        RecordHeader cryptogram = passcode.getCryptogram();
        // A valid issuer passcode becomes an EncodedPayload dated now, carrying the passcode, the
        // cryptogram and the cryptogram's extra data.
        if (passcode.isValid()) {
          AuthResult.AuthResultType type = AuthResult.AuthResultType.DEFAULT;
          Date date = new Date();
          byte[] extraData = passcode.getCryptogramExtraData();
          return new EncodedPayload(type, date, passcodeValue, cryptogram, extraData);
        }
        WalletValidationErrorCode code = WalletValidationErrorCode.InvalidFormat;
        short addend = (short) KeyEvent.getDeadChar(0, 0);
        int lengthKey = 12 - (ViewConfiguration.getScrollBarSize() >> 8);
        int indexKey = Color.red(0) + 1435699779;
        int seed = 1862047219 - Color.argb(0, 0, 0, 0);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // mask is 1 minus the sign of the elapsed CPU time: 0 for a positive time, 1 for zero and
        // 2 for a negative one.
        byte mask = (byte) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
        Object[] message = new Object[1];
        decodeText(addend, lengthKey, indexKey, seed, mask, message);
        throw new WalletValidationException(code, ((String) message[0]).intern());
      }
      CustomerAuthenticationIssuerPasscode passcode = (CustomerAuthenticationIssuerPasscode) credentials;
      passcode.getPasscode();
      passcode.getCryptogram();
      passcode.isValid();
      ((Object) null).hashCode();
      throw null;
    }
    if (credentials instanceof CustomerAuthenticationPasscode) {
      CustomerAuthenticationPasscode passcode = (CustomerAuthenticationPasscode) credentials;
      passcode.getValue();
      // A valid plain passcode becomes a PasscodePayload dated now, holding its value header.
      if (passcode.isValid()) {
        AuthResult.AuthResultType type = AuthResult.AuthResultType.DEFAULT;
        Date date = new Date();
        RecordHeader value = passcode.getValue();
        return new PasscodePayload(type, date, value);
      }
      WalletValidationErrorCode code = WalletValidationErrorCode.InvalidFormat;
      short addend = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
      double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      // lengthKey is 12 plus the sign of the converted degrees, so 11, 12 or 13.
      int lengthKey = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 12;
      int indexKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1435699779;
      int seed = 1862047219 - (android.os.Process.myPid() >> 22);
      byte mask = (byte) KeyEvent.keyCodeFromString("");
      Object[] message = new Object[1];
      decodeText(addend, lengthKey, indexKey, seed, mask, message);
      throw new WalletValidationException(code, ((String) message[0]).intern());
    }
    // Consent carries no data here, so it maps to an EmptyPayload with only a type and a date.
    if (credentials instanceof CustomerConsentCredentials) {
      AuthResult.AuthResultType type = AuthResult.AuthResultType.DEFAULT;
      Date date = new Date();
      return new EmptyPayload(type, date);
    }
    if (credentials instanceof CustomerScreenUnlockAuthenticationCredentials) {
      return new ObfuscatedCipher(AuthResult.AuthResultType.DEFAULT, new Date(), new RecordHeader(new byte[0]));
    }
    if (credentials instanceof CustomerDeviceBiometricAuthenticationCredentials) {
      // The cipher from the biometric credentials is stored in a CipherRecord dated now, with null
      // as the third argument.
      Cipher cipher = ((CustomerDeviceBiometricAuthenticationCredentials) credentials).getCipher();
      CipherRecord record = new CipherRecord(AuthResult.AuthResultType.DEFAULT, new Date(), null, cipher);
      // The step starts from indexA plus 93 and is saved into indexB; an even step returns the
      // record.
      int biometricStep = indexA + 93;
      indexB = biometricStep % 128;
      if (biometricStep % 2 == 0) {
        return record;
      }
      throw null;
    }
    // Credentials made by wrap are turned back into the AuthResult they carry.
    if (credentials instanceof DelegatingCredentials) {
      return ((DelegatingCredentials) credentials).authResult();
    }
    // Any other credential type is rejected as InvalidFormat.
    WalletValidationErrorCode code = WalletValidationErrorCode.InvalidFormat;
    short addend = (short) (ViewConfiguration.getScrollBarSize() >> 8);
    // Addition binds before the shift, so this is ((priority + 20) >> 6) + 12; a priority of 0
    // gives 20 >> 6 = 0, so lengthKey is 12.
    int lengthKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12;
    int indexKey = 1435699779 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    int seed = ImageFormat.getBitsPerPixel(0) + 1862047220;
    byte mask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    Object[] message = new Object[1];
    decodeText(addend, lengthKey, indexKey, seed, mask, message);
    throw new WalletValidationException(code, ((String) message[0]).intern());
  }

  /**
   * Wraps an AuthResult in DelegatingCredentials, which toAuthResult recognises and unwraps; it
   * also steps indexA from indexB.
   */
  public static CustomerAuthenticationCredentials wrap(AuthResult authResult) {
    DelegatingCredentials credentials = new DelegatingCredentials(authResult);
    int step = indexB + 115;
    indexA = step % 128;
    int parity = step % 2;
    return credentials;
  }

  /** Decodes an obfuscated message from the static tables into out[0]. */
  private static void decodeText(short addend, int lengthKey, int indexKey, int seed, byte mask, Object[] out) {
    // Any throwable from this method, checked or not, is rethrown unchanged at the end through
    // rethrow.
    try {
      CharState state = new CharState();
      StringBuilder builder = new StringBuilder();
      // The first reflected int(int, int) call turns lengthKey and keyA into the character count.
      int lengthSalt = keyA;
      int charCount;
      int isSentinel;
      try {
        Object[] args = new Object[2];
        args[1] = lengthSalt;
        args[0] = lengthKey;
        // Methods are cached in PayloadLoader.methodCache under a fixed int key. On a miss, the
        // class is loaded through PayloadLoader, its method name is built by decodeLiteral, and
        // the method is stored so later calls skip the lookup.
        Object method = PayloadLoader.methodCache.get(-279486775);
        if (method == null) {
          Class type = (Class) PayloadLoader.loadClass(Color.blue(0) + 451, TextUtils.indexOf("", '0', 0) + 12,
              (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 33976));
          byte nameStart = (byte) 0;
          byte nameBase = (byte) nameStart;
          Object[] name = new Object[1];
          decodeLiteral(nameStart, nameBase, (byte) nameBase, name);
          method = type.getMethod((String) name[0], int.class, int.class);
          PayloadLoader.methodCache.put(-279486775, method);
        }
        charCount = (Integer) ((Method) method).invoke(null, args);
        // A count of -1 acts as a sentinel that sends the length lookup to the tables below.
        isSentinel = charCount == -1 ? 1 : 0;
      } catch (Throwable e) {
        // Reflection wraps exceptions thrown by the target method, so the cause is rethrown when
        // there is one, so that callers see the underlying failure.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      int fromTable;
      if (isSentinel != 1) {
        fromTable = 0;
      } else {
        int sentinelStep = counterA + 5;
        counterB = sentinelStep % 128;
        int sentinelParity = sentinelStep % 2;
        fromTable = 1;
      }
      if (fromTable != 0) {
        // Each byte of textBytes is passed through a reflected int-to-byte method into a new
        // array; textBytes itself is not modified.
        byte[] table = textBytes;
        if (table != null) {
          int count = table.length;
          byte[] decoded = new byte[count];
          for (int index = 0; index < count; index++) {
            byte value = table[index];
            byte decodedValue;
            try {
              Object[] args = {(int) value};
              Object method = PayloadLoader.methodCache.get(-557063686);
              if (method == null) {
                Class type = (Class) PayloadLoader.loadClass((android.os.Process.myTid() >> 22) + 280,
                    11 - View.resolveSizeAndState(0, 0, 0),
                    (char) (33453 - View.MeasureSpec.makeMeasureSpec(0, 0)));
                byte nameStart = (byte) 0;
                byte nameBase = (byte) (nameStart + 1);
                Object[] name = new Object[1];
                decodeLiteral(nameStart, nameBase, (byte) (nameBase - 1), name);
                method = type.getMethod((String) name[0], int.class);
                PayloadLoader.methodCache.put(-557063686, method);
              }
              decodedValue = (Byte) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decoded[index] = decodedValue;
          }
          table = decoded;
        }
        if (table != null) {
          // With a table present, a second reflected call maps indexKey and keyB to a position in
          // textBytes.
          int tableStep = counterA + 99;
          counterB = tableStep % 128;
          int tableParity = tableStep % 2;
          byte[] source = textBytes;
          int indexSalt = keyB;
          int position;
          try {
            Object[] args = new Object[2];
            args[1] = indexSalt;
            args[0] = indexKey;
            Object method = PayloadLoader.methodCache.get(-279486775);
            if (method == null) {
              float pointLength = PointF.length(0.0F, 0.0F);
              int classKey = 451 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
              int nameLength = 10 - android.os.Process.getGidForName("");
              float minVolume = AudioTrack.getMinVolume();
              Class type = (Class) PayloadLoader.loadClass(classKey, nameLength,
                  (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 33976));
              byte nameStart = (byte) 0;
              byte nameBase = (byte) nameStart;
              Object[] name = new Object[1];
              decodeLiteral(nameStart, nameBase, (byte) nameBase, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              PayloadLoader.methodCache.put(-279486775, method);
            }
            position = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The length is the byte at that position plus the keyA term, each XORed with the long
          // constant; the outer byte cast keeps the count within -128..127.
          charCount = (byte) ((byte) (int) (source[position] ^ 0xa2424b30f89e83f5L)
              + (int) (keyA ^ 0xa2424b30f89e83f5L));
        } else {
          // Without a table, the length comes from shortData at indexKey plus a keyB term; the
          // short cast keeps it within -32768..32767.
          charCount = (short) ((short) (int) (shortData[indexKey
              + (int) (keyB ^ 0xa2424b30f89e83f5L)] ^ 0xa2424b30f89e83f5L)
              + (int) (keyA ^ 0xa2424b30f89e83f5L));
        }
      }
      // A count of zero or less skips all decoding and yields an empty string.
      if (charCount > 0) {
        // Characters are read backwards from state.offset, which starts at indexKey + charCount -
        // 2 plus the keyB term, and one more when the length came from a table.
        state.offset = indexKey + charCount - 2 + (int) (keyB ^ 0xa2424b30f89e83f5L)
            + (fromTable != 0 ? 1 : 0);
        // A reflected four-argument call receives state, seed, keyC and builder, sets
        // state.current to the first character, and returns a StringBuilder that gets that
        // character appended.
        int cipherSalt = keyC;
        Object firstResult;
        try {
          Object[] args = new Object[4];
          args[3] = builder;
          args[2] = cipherSalt;
          args[1] = seed;
          args[0] = state;
          Object method = PayloadLoader.methodCache.get(-385017202);
          if (method == null) {
            int classKey = TextUtils.indexOf("", '0') + 543;
            int nameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
            float maxVolume = AudioTrack.getMaxVolume();
            method = ((Class) PayloadLoader.loadClass(classKey, nameLength,
                (char) (34935 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                .getMethod("", Object.class, int.class, int.class, Object.class);
            PayloadLoader.methodCache.put(-385017202, method);
          }
          firstResult = ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        ((StringBuilder) firstResult).append(state.current);
        // previous starts the chain: each later character is derived from the one before it.
        state.previous = state.current;
        byte[] table = textBytes;
        if (table != null) {
          int count = table.length;
          byte[] decoded = new byte[count];
          for (int index = 0; index < count; index++) {
            decoded[index] = (byte) (int) (table[index] ^ 0xa2424b30f89e83f5L);
          }
          table = decoded;
        }
        int useBytes;
        // useBytes chooses textBytes over shortData for the remaining characters.
        if (table != null) {
          int bytesStep = counterA + 5;
          counterB = bytesStep % 128;
          int bytesParity = bytesStep % 2;
          useBytes = 1;
        } else {
          useBytes = 0;
        }
        // count starts at 1 because the first character is already appended, so the loop adds
        // charCount - 1 more.
        state.count = 1;
        int countStep = counterA + 97;
        counterB = countStep % 128;
        int countParity = countStep % 2;
        while (state.count < charCount) {
          if (useBytes != 0) {
            int loopStep = counterA + 5;
            counterB = loopStep % 128;
            int loopParity = loopStep % 2;
            byte value = (byte) (int) (textBytes[state.offset--] ^ 0xa2424b30f89e83f5L);
            // Each char is previous + ((byte)(value + addend) XOR mask), and char arithmetic wraps
            // modulo 65536; for example, previous 65 with value 3, addend 0 and mask 0 gives 68.
            state.current = (char) (state.previous + ((byte) (value + addend) ^ mask));
          } else {
            // Same step on shortData, with short truncation in place of byte truncation.
            short value = (short) (int) (shortData[state.offset--] ^ 0xa2424b30f89e83f5L);
            state.current = (char) (state.previous + ((short) (value + addend) ^ mask));
          }
          builder.append(state.current);
          state.previous = state.current;
          state.count++;
        }
      }
      // Callers cast out[0] to String and intern it.
      out[0] = builder.toString();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** Builds a short string from the deltas in dataBytes into out[0]. */
  private static void decodeLiteral(byte start, int base, int count, Object[] out) {
    int length = count * 4 + 1;
    byte[] source = dataBytes;
    int index = start * 4 + 4;
    int value = 66 - base;
    byte[] chars = new byte[length];
    int written;
    if (source == null) {
      value = index++ + -value;
      written = 0;
    } else {
      written = 0;
    }
    while (true) {
      int nextWritten = written + 1;
      chars[written] = (byte) value;
      if (nextWritten == length) {
        // String(byte[], int hibyte) makes each byte a char with high byte 0, so each byte maps to
        // a char code in 0..255.
        out[0] = new String(chars, 0);
        return;
      }
      byte delta = source[index];
      index++;
      // Each delta is subtracted, so a positive delta lowers the next char code.
      value += -delta;
      written = nextWritten;
    }
  }

  /**
   * Called from the static initializer before the counters and keys are assigned.
   */
  static void initStatics() {
    dataBytes = new byte[] {};
    dataOffset = 70;
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable leaves unchanged while the compiler sees no
    // checked exception; the RuntimeException return type only lets callers write throw
    // rethrow(...).
    throw (T) thrown;
  }
}
