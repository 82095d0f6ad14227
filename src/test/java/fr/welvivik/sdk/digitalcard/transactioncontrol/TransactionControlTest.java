package fr.welvivik.sdk.digitalcard.transactioncontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

import app.action.ActionType;
import app.action.TransactionRecord;

/** A card's transaction control: supported only when its record is enabled, and only then read and updated. */
public class TransactionControlTest {

    @Test
    public void onlyAnEnabledRecordIsSupportedAndItsUpdateKeepsTheAttribute() {
        TransactionControl<BigDecimal> enabled = new TransactionControl<>(
                new TransactionRecord<>(new BigDecimal("250.00"), ActionType.onReceive, true, null));
        assertTrue(enabled.isSupported());
        assertEquals(new BigDecimal("250.00"), enabled.getValue());
        TransactionControlUpdate<BigDecimal> update = enabled.setValue(new BigDecimal("100.00"));
        assertEquals(new BigDecimal("100.00"), update.getValue());
        assertEquals(ActionType.onReceive, update.getInner().getAction());
        assertEquals(new BigDecimal("250.00"), enabled.getValue());

        TransactionControl<BigDecimal> disabled = new TransactionControl<>(
                new TransactionRecord<>(new BigDecimal("250.00"), ActionType.onReceive, false, null));
        assertFalse(disabled.isSupported());
        assertNull(disabled.getValue());
        assertNull(disabled.setValue(new BigDecimal("100.00")));

        TransactionControl<Boolean> absent = new TransactionControl<>(null);
        assertFalse(absent.isSupported());
        assertNull(absent.getValue());
        assertNull(absent.setValue(true));
    }
}
