/*
 * Builds a BaseRecord that also holds a second header and a private copy of a key array. values()
 * exposes the bytes reached through the second header as URL-safe Base64 text, and equals() does
 * the same for the key copy. The byte accessors read from the superclass's selected header. The
 * method type comes from the AuthenticationManager singleton, as in the sibling record classes.
 * Two private static counters advance modulo 128 on every call, and their parity decides which
 * path each method takes.
 */
package app.cipher;

import android.util.Base64;

import java.util.Arrays;
import java.util.Date;

import app.session9.AuthMethodType;
import app.session9.AuthenticationManager;

public final class EncodedPayload extends BaseRecord {

  /**
   * Second header, passed in as keyHeader; values() encodes the bytes reached through its
   * peekService().peekService().
   */
  private final RecordHeader valueHeader;

  /**
   * Private copy of the constructor's key array; equals() encodes it.
   */
  private final byte[] keyData;

  private static int stateA = 1;
  private static int stateB;


  public EncodedPayload(final AuthResult.AuthResultType authEventType, final Date date,
      final RecordHeader header,
      final RecordHeader keyHeader, final byte[] key) {

    super(authEventType, date, header);
    valueHeader = keyHeader;

    // Copying means later writes to the caller's array do not reach this record. key must be
    // non-null, since key.length is read to size the copy.
    keyData = Arrays.copyOf(key, key.length);
  }

  @Override
  public AuthMethodType peekService() {

    // The preferred type is returned only when stateB + 19 is odd and the later sum stateA + 121
    // is even.
    final int next = stateB + 19;
    stateA = next % 128;
    if (next % 2 != 0) {
      final AuthMethodType res = AuthenticationManager.getInstance().getPreferredType();

      final int current = stateA;
      final int check = ((current | 121) << 1) - (current ^ 121);
      stateB = check % 128;
      if (check % 2 == 0) {
        return res;
      }
      try {
        ((Object) null).hashCode();
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
    AuthenticationManager.getInstance().getPreferredType();
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public byte[] valueOf() {

    // Adding 86 - 1 steps by 85; after the lookup, stateA is replaced by stateB + 43.
    final int next = stateB + 86 - 1;
    stateA = next % 128;
    final byte[] res = setSelected().peekService().peekService();

    final int current = stateB;
    stateA = ((current & 43) + (current | 43)) % 128;
    return res;
  }

  @Override
  public byte[] onReceive() {

    final int next = stateA + 55;
    stateB = next % 128;
    final byte[] res = setSelected().peekService().valueOf();

    final int current = stateB;
    stateA = ((current & 61) + (current | 61)) % 128;
    return res;
  }

  @Override
  public byte[] getLastUserPresentEvent() {

    final int next = stateA + 14 - 1;
    stateB = next % 128;
    // Reads the same valueOf() bytes as onReceive; the two differ only in how the counters move.
    final byte[] res = setSelected().peekService().valueOf();

    final int current = stateB;
    stateA = (((current | 29) << 1) - (current ^ 29)) % 128;
    return res;
  }

  @Override
  public String values() {

    final int current = stateB;
    stateA = ((current & 115) + (current | 115)) % 128;
    // URL_SAFE uses - and _ in place of + and /, and NO_WRAP omits line breaks, so the text stays
    // on one line and can go into a URL.
    final String res =
        Base64.encodeToString(valueHeader.peekService().peekService(),
            Base64.URL_SAFE | Base64.NO_WRAP);
    final int following = stateA;
    final int check = (following & 101) + (following | 101);
    stateB = check % 128;
    if (check % 2 != 0) {
      try {
        int forced = 78 / 0;
        return res;
      } catch (Throwable e) {
        throw e;
      }
    }
    return res;
  }

  @Override
  public String equals() {
    final int current = stateA;
    stateB = (current + 72 - 1) % 128;
    final byte[] keyData = this.keyData;
    // A missing key gives null rather than an encoded string.
    if (keyData == null) {
      return null;
    }
    final int check = ((current | 109) << 1) - (current ^ 109);
    stateB = check % 128;

    final String res =
        Base64.encodeToString(keyData, check % 2 != 0 ? 123 : Base64.URL_SAFE | Base64.NO_WRAP);
    final int next = stateA + 23;
    stateB = next % 128;
    if (next % 2 == 0) {
      return res;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
