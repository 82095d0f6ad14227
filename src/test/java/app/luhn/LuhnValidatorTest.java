package app.luhn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The card number check the wallet SDK runs on a typed PAN. */
public class LuhnValidatorTest {

    private static boolean check(String pan) {
        return new LuhnValidator(null).validate(pan.toCharArray(), pan.length());
    }

    @Test
    public void acceptsValidNumbersAndRefusesOneChangedDigitOrEmptyInput() {
        assertTrue(check("4111111111111111"));
        assertTrue(check("5555555555554444"));
        assertFalse(check("4111111111111112"));
        assertFalse(check(""));
    }
}
