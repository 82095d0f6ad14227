/*
 * Matches any input that neither the 2/5 prefix matcher nor the 4 prefix matcher accepts,
 * including empty input.
 */
package app.cardscheme;

import app.match.CardTypeHandler;

public final class OtherSchemeMatcher implements CardTypeHandler {
  @Override
  public final boolean matches(final char[] input, final int length) {
    return !new PrefixTwoOrFiveMatcher().matches(input, length)
        && !new PrefixFourMatcher().matches(input, length);
  }
}
