/*
 * Holds a decimal amount paired with an AmountValue and decides whether two such pairs match,
 * comparing the number by value and the AmountValue by identity. Instances are read through
 * protected getters and cannot be cloned.
 */
package app.session5;

import app.codec11.AmountValue;

import java.math.BigDecimal;

public class Amount {
    private static int counterA;
    private static int counterB = 1;
    /**
     * No null check is made here, so a null value makes matches throw a NullPointerException when
     * it calls compareTo.
     */
    private final BigDecimal value;
    private final AmountValue amountValue;

    public Amount(BigDecimal bigDecimal, AmountValue amountValue) {
        this.value = bigDecimal;
        this.amountValue = amountValue;
    }

    protected final BigDecimal getValue() {
        int i = counterB + 125;
        counterA = i % 128;
        int i2 = i % 2;
        BigDecimal bigDecimal = this.value;
        int i3 = counterA + 81;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            return bigDecimal;
        }
        int i4 = 61 / 0;
        return bigDecimal;
    }

    protected final AmountValue getAmountValue() {
        int i = counterA + 43;
        counterB = i % 128;
        if (i % 2 != 0) {
            AmountValue amountValue = this.amountValue;
            int i2 = counterA + 5;
            counterB = i2 % 128;
            int i3 = i2 % 2;
            return amountValue;
        }
        Object obj = null;
        obj.hashCode();
        return null;
    }

    /** Equal when both values compare equal and both refer to the same amount value. */
    public boolean matches(Amount value) {
        int i = counterB + 101;
        counterA = i % 128;
        if (i % 2 == 0) {
            // compareTo ignores scale, so 2.50 and 2.5 compare as 0 and match, where
            // BigDecimal.equals would not; the AmountValue must be the very same object, not
            // merely an equal one.
            if (this.value.compareTo(value.getValue()) == 0 && this.amountValue == value.getAmountValue()) {
                int i2 = counterB + 109;
                counterA = i2 % 128;
                int i3 = i2 % 2;
                return true;
            }
            int i4 = counterB + 69;
            counterA = i4 % 128;
            if (i4 % 2 == 0) {
                return false;
            }
            Object obj = null;
            obj.hashCode();
            return false;
        }
        this.value.compareTo(value.getValue());
        Object obj2 = null;
        obj2.hashCode();
        return false;
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        // Always throws, and being final it stops subclasses from turning copying back on, so a
        // new Amount must be built through the constructor.
        throw new CloneNotSupportedException();
    }
}
