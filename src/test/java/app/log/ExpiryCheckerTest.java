package app.log;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The wallet SDK's length checks: a value passes only between its two bounds. */
public class ExpiryCheckerTest {

    @Test
    public void bytesShorterThanTheMinimumFail() {
        assertTrue(AppUtils.ExpiryChecker.bytesLengthInRange(new byte[4], 4, 8));
        assertFalse(AppUtils.ExpiryChecker.bytesLengthInRange(new byte[2], 4, 8));
    }
}
