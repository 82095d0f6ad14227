package app.session5;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.codec11.AmountValue;
import java.math.BigDecimal;
import org.junit.After;
import org.junit.Test;

/** The pending amount an HCE payment holds: only a matching amount passes until it is cleared. */
public class SessionTimerTest {

    private final SessionTimer timer = SessionTimer.getInstance();
    private final AmountValue pln = AmountValue.forCurrencyCode("PLN");

    private Amount amount(String value, AmountValue currency) {
        return new Amount(new BigDecimal(value), currency);
    }

    @After
    public void clear() {
        timer.clear();
    }

    @Test
    public void aStoredAmountPassesOnlyTheSameValueAndCurrencyUntilCleared() {
        timer.clear();
        timer.schedule(amount("12.50", pln), -1);
        assertTrue(timer.check(amount("99", pln)));

        timer.schedule(amount("12.50", pln), 60);
        assertTrue(timer.check(amount("12.5", AmountValue.fromCode(985))));
        assertFalse(timer.check(amount("12.51", pln)));
        assertFalse(timer.check(amount("12.50", AmountValue.forCurrencyCode("EUR"))));

        timer.clear();
        assertTrue(timer.check(amount("1", pln)));
    }
}
