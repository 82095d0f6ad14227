package app.hce2;

import java.math.BigDecimal;

import app.codec11.AmountValue;
import app.session5.Amount;

/** A pending amount tied to the application it was entered for; a value without an amount asks only for that application. */
public class KeyedValue extends Amount {
    private final String key;
    private final boolean withAmount;

    public KeyedValue(String key) {
        super(null, null);
        this.key = key;
        this.withAmount = false;
    }

    public KeyedValue(String key, BigDecimal value, AmountValue amountValue) {
        super(value, amountValue);
        this.key = key;
        this.withAmount = true;
    }

    public final String getKey() {
        return key;
    }

    /** Matches a value of the same application; when both carry an amount, the amounts must match too. */
    @Override
    public boolean matches(Amount value) {
        if (!(value instanceof KeyedValue)) {
            return false;
        }
        KeyedValue other = (KeyedValue) value;
        if (key == null ? other.key != null : !key.equals(other.key)) {
            return false;
        }
        if (!withAmount || !other.withAmount) {
            return true;
        }
        return super.matches(value);
    }
}
