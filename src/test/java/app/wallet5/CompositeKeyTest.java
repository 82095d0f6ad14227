package app.wallet5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The card account key: equal when its three values and its flag are equal. */
public class CompositeKeyTest {

    @Test
    public void equalityNeedsAllThreeValuesAndTheFlagWhileTheHashIgnoresTheFlag() {
        CompositeKey flagged = new CompositeKey("PL61109010140000071219812874", "acc-1", "Main", true);
        CompositeKey plain = new CompositeKey("PL61109010140000071219812874", "acc-1", "Main", false);

        assertFalse(flagged.equals(plain));
        assertEquals(flagged.hashCode(), plain.hashCode());
        assertFalse(plain.equals(new CompositeKey("PL61109010140000071219812874", "acc-1", "Other", false)));
        assertFalse(plain.equals(new CompositeKey("PL61109010140000071219812874", "acc-2", "Main", false)));
        assertFalse(plain.equals("PL61109010140000071219812874"));

        assertTrue(flagged.clearFlag().equals(plain));
    }
}
