/*
 * Builds a BaseRecord whose data comes from elsewhere rather than from fields of its own. The
 * method type is whatever the AuthenticationManager singleton prefers at the time of the call. The
 * byte accessors read through setSelected().peekService(). The shorter constructor passes a null
 * header to the superclass. Like its siblings, it advances two private static counters modulo 128
 * on each call and uses their parity to decide whether a value is returned.
 */
package app.cipher;

import java.util.Date;

import app.session9.AuthMethodType;
import app.session9.AuthenticationManager;

public final class EmptyPayload extends BaseRecord {
  private static int stateA = 1;
  private static int stateB;

  public EmptyPayload(final AuthResult.AuthResultType authEventType, final Date date,
          final RecordHeader header) {

      super(authEventType, date, header);
  }

  /** A payload without a record header (consent credentials carry no data). */
  public EmptyPayload(final AuthResult.AuthResultType authEventType, final Date date) {
      this(authEventType, date, null);
  }

  @Override
  public AuthMethodType peekService() {

    final int current = stateA;
    stateB = ((current & 105) + (current | 105)) % 128;
    // Asked on every call and not cached, so the result follows any later change to the manager's
    // preference.
    final AuthMethodType res = AuthenticationManager.getInstance().getPreferredType();

    final int following = stateA;
    // (x ^ 9) + ((x & 9) << 1) is x + 9 written as an XOR plus the shifted carries.
    stateB = ((following ^ 9) + ((following & 9) << 1)) % 128;
    return res;
  }

  @Override
  public byte[] valueOf() {

    final int next = stateB + 13;
    stateA = next % 128;
    // valueOf reads peekService() of the selected object's peekService(), while onReceive and
    // getLastUserPresentEvent read its valueOf().
    final byte[] res = setSelected().peekService().peekService();

    // Adding 62 - 1 steps by 61; the bytes are handed back only when that sum is even.
    final int check = stateA + 62 - 1;
    stateB = check % 128;
    if (check % 2 == 0) {
      return res;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public byte[] onReceive() {

    final int current = stateA;
    stateB = ((current & 95) + (current | 95)) % 128;
    final byte[] res = setSelected().peekService().valueOf();

    final int following = stateB;
    // ((x | 113) << 1) - (x ^ 113) equals x + 113; an odd sum returns the bytes.
    final int check = ((following | 113) << 1) - (following ^ 113);
    stateA = check % 128;
    if (check % 2 != 0) {
      return res;
    }
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public byte[] getLastUserPresentEvent() {

    final int next = stateB + 100 - 1;
    stateA = next % 128;
    if (next % 2 != 0) {
      return setSelected().peekService().valueOf();
    }
    // Performs the same lookup as the odd branch, but its result is not returned.
    setSelected().peekService().valueOf();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public String values() {
    final int current = stateB;
    stateA = (current + 5) % 128;

    // Overwrites the value written two lines above, so only current + 99 stays in stateA.
    stateA = (((current | 99) << 1) - (current ^ 99)) % 128;
    return null;
  }

  @Override
  public String equals() {
    final int next = stateA + 81;
    stateB = next % 128;
    if (next % 2 != 0) {
      try {
        int forced = 50 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return null;
  }
}
