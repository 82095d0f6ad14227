/*
 * Accepts input whose first character is '2' or '5'. A zero length returns false without reading
 * the array.
 */
package app.cardscheme;

import app.match.CardTypeHandler;

public final class PrefixTwoOrFiveMatcher implements CardTypeHandler {
  @Override
  public final boolean matches(final char[] input, final int length) {
    if (length > 0) {
      return input[0] == '2' | input[0] == '5';
    }
    return false;
  }
}
