/*
 * Checks a digit string with the Luhn checksum, reading from the last character backwards. Empty
 * input is rejected. The stored ActionCallback is only handed back through getActionCallback.
 */
package app.luhn;

import app.action.ActionCallback;
import app.action.PasscodeListener;

public final class LuhnValidator implements PasscodeListener {
  private final ActionCallback actionCallback;

  public LuhnValidator(final ActionCallback callback) {
    this.actionCallback = callback;
  }

  @Override
  public final boolean validate(final char[] input, final int length) {
    if (length == 0) {
      return false;
    }
    int sum = 0;
    boolean alternate = false;

    for (int i = length - 1; i >= 0; --i) {
      int digit = Character.getNumericValue(input[i]);

      // Every second digit from the right is doubled. A result above 9 becomes its digit sum: 7
      // doubles to 14, and 14 % 10 + 1 gives 5.
      if (alternate) {
        digit <<= 1;
        if (digit > 9) {
          digit = (digit % 10) + 1;
        }
      }

      sum += digit;
      alternate = !alternate;
    }

    // Example "18": 8 is added as is, then 1 doubles to 2, for a sum of 10, so the input is valid.
    return sum % 10 == 0;
  }

  @Override
  public final ActionCallback getActionCallback() {
    return this.actionCallback;
  }
}
