package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet SDK's checks in AppUtils: a length passes only between its two bounds; a device id's check digit. */
@RunWith(RobolectricTestRunner.class)
public class ExpiryCheckerTest {

    @Test
    public void bytesShorterThanTheMinimumFail() {
        assertTrue(AppUtils.ExpiryChecker.bytesLengthInRange(new byte[4], 4, 8));
        assertFalse(AppUtils.ExpiryChecker.bytesLengthInRange(new byte[2], 4, 8));
    }

    @Test
    public void checkDigitCompletesAFourteenDigitDeviceId() {
        assertEquals(8, AppUtils.computeCheckDigit(new int[]{4, 9, 0, 1, 5, 4, 2, 0, 3, 2, 3, 7, 5, 1}));
    }
}
