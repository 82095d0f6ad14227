/*
 * Decides whether a passcode-guarded holder counts as enabled or active, building on the
 * readiness, activity and service state inherited from BaseCardHolder. The isEnabled overloads
 * first need their inherited check (isReady or isActive) to pass, then choose between a
 * user-presence path and a path that depends on a non-null service proxy or registry. Every call
 * advances the shared static counters cycle and phase, which always stay within 0..127, and some
 * branches read their parity.
 */
package app.lock;

import android.content.Context;
import android.text.TextUtils;

import app.base.ProviderRegistry;
import app.log.Logger2;
import app.receiver.ServiceProxy;
import app.session8.ServiceState;
import app.wallet.pass.BaseCardHolder;

final class PasscodeGuard extends BaseCardHolder {
  // Rolling counters that steer the branch guards below.
  private static int cycle;
  private static char[] decodeTable;
  private static char decodeKey;
  private static int phase;
  /**
   * Fixed at construction; when true, both isEnabled overloads skip the proxy and registry checks.
   */
  private final boolean lastUserPresent;

  static {
    phase = 1;
    initDecodeTable();
    TextUtils.lastIndexOf("", '0', 0);
    TextUtils.getCapsMode("", 0, 0);
    phase = (cycle + 13) % 128;
  }

  PasscodeGuard(final Context ctx, final ServiceProxy sp, final boolean lastUserPresent) {
    super(ctx, sp);
    this.lastUserPresent = lastUserPresent;
  }

  @Override
  public final boolean isEnabled() {
    phase = (cycle + 27) % 128;
    // When the holder is not ready, control falls through to the counter update below and the
    // result is false.
    if (isReady()) {
      if (lastUserPresent) {
        int step = cycle + 25;
        phase = step % 128;
        // The parity of cycle + 25 picks the answer: cycle 0 gives step 25, which is odd, so true;
        // cycle 1 gives 26, which is even, so false.
        if (step % 2 == 0) {
          Logger2.peekService();
          return false;
        }
        else{
          Logger2.peekService();
          return true;
        }
      }
      else {
        // Without user presence, the result depends only on whether the inherited serviceProxy was
        // set.
        if (this.serviceProxy != null) {
          Logger2.peekService();
          phase = (cycle + 103) % 128;
          return true;
        }
        else{
          Logger2.peekService();
          return false;
        }
      }
    }
    cycle = (phase + 81) % 128;
    return false;
  }

  @Override
  public final boolean isEnabled(final ProviderRegistry rch) {
    phase = (cycle + 121) % 128;
    boolean valid = isActive();
    boolean result = true;
    if (valid) {
      if (lastUserPresent) {
        Logger2.peekService();
        return true;
      }
      // A null registry yields false. Otherwise parity decides: cycle 0 gives step 71, which is
      // odd, so result stays true.
      if (rch != null) {
        int step = cycle + 71;
        phase = step % 128;
        if (step % 2 != 0) {
          Logger2.peekService();
        }
        else{
          Logger2.peekService();
          result = false;
        }
        return result;
      }
    }
    return false;
  }

  @Override
  public final boolean isActive() {
    if (super.isActive()) {
      int step = phase + 105;
      cycle = step % 128;
      if (step % 2 != 0) {
        serviceState.equals(ServiceState.peekService);
        throw null;
      }
      // Activity also needs the inherited serviceState to differ from ServiceState.peekService.
      if (!serviceState.equals(ServiceState.peekService)) {
        return true;
      }
    }
    phase = (cycle + 35) % 128;
    return false;
  }

  static void initDecodeTable() {
    decodeKey = '\ue098';
    decodeTable = new char[] {};
  }
}
