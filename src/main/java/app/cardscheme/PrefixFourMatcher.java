/*
 * Accepts input whose first character is '4'. A zero length fails before the array is read.
 */
package app.cardscheme;

import app.match.CardTypeHandler;

public final class PrefixFourMatcher implements CardTypeHandler {
  @Override
  public final boolean matches(final char[] input, final int length) {
    return length > 0 && input[0] == '4';
  }
}
