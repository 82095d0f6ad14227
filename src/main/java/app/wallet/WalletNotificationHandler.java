/*
 * Implements the wallet SDK's notification callback with one method per wallet event, from
 * loading, locking and deletion to card, counter, credential, settings and sunset updates and
 * logout. No method reads its Context or event arguments. Each one reads one of the two static
 * counters, onReceiveIndex or valuesIndex, and writes the other, so calls on any instance share
 * the same state.
 */
package app.wallet;

import android.content.Context;

import fr.welvivik.sdk.WalletLockReason;
import fr.welvivik.sdk.WalletNotificationServiceCallback;
import fr.welvivik.sdk.card.EmvApplicationActivationMethod;

import java.util.Date;
import java.util.List;

public final class WalletNotificationHandler implements WalletNotificationServiceCallback {
    private static int onReceiveIndex;
    private static int valuesIndex = 1;

    @Override
    public final void onWalletLoaded(Context context) {
        int i = onReceiveIndex;
        int i2 = i + 45;
        valuesIndex = i2 % 128;
        // The ternary only maps parity to a char: an even sum yields '6' and matches, while an odd
        // one yields 28 and does not; with onReceiveIndex at 0 the sum is 45, which is odd.
        if ((i2 % 2 == 0 ? '6' : 28) == '6') {
            throw null;
        }
    }

    @Override
    public final void onWalletUnlocked(Context context) {
        int i = onReceiveIndex + 29;
        valuesIndex = i % 128;
        if (i % 2 == 0) {
            int i2 = 58 / 0;
        }
    }

    @Override
    public final void onWalletLocked(Context context, WalletLockReason walletLockReason) {
        int i = onReceiveIndex + 97;
        valuesIndex = i % 128;
        if ((i % 2 == 0 ? '2' : 'X') == '2') {
            throw null;
        }
    }

    @Override
    public final void onWalletDeleted(Context context) {
        // i + 68 - 1 is onReceiveIndex + 67, reduced mod 128 into valuesIndex.
        int i = onReceiveIndex + 68 - 1;
        valuesIndex = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final void onCardsUpdated(Context context) {
        int i = valuesIndex;
        // Together with the next two lines this adds i2 and i3, giving 2*(i|121) - (i^121) = i +
        // 121; with valuesIndex at 1 that is 242 - 120 = 122.
        int i2 = (i | 121) << 1;
        int i3 = -(((~i) & 121) | (i & (-122)));
        int i4 = (i2 & i3) + (i2 | i3);
        onReceiveIndex = i4 % 128;
        if (!(i4 % 2 == 0)) {
            throw null;
        }
    }

    @Override
    public final void onCountersUpdated(Context context) {
        int i = valuesIndex;
        int i2 = (i | 17) << 1;
        int i3 = -(((~i) & 17) | (i & (-18)));
        int i4 = (i2 & i3) + (i2 | i3);
        onReceiveIndex = i4 % 128;
        // The char is '?' for an odd sum and the zero char otherwise, so the test is simply
        // whether i4 is odd.
        if ((i4 % 2 != 0 ? '?' : (char) 0) != 0) {
            throw null;
        }
    }

    @Override
    public final void onLostEligibility(Context context) {
        int i = valuesIndex;
        int i2 = (i & 77) + (i | 77);
        onReceiveIndex = i2 % 128;
        // An even sum gives char 5, which differs from '0' and returns; an odd sum gives '0' and
        // falls through.
        if ((i2 % 2 == 0 ? (char) 5 : '0') != '0') {
            return;
        }
        throw null;
    }

    @Override
    public final void onSettingsUpdated(Context context) {
        int i = onReceiveIndex;
        int i2 = (i & 31) + (i | 31);
        valuesIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onCustomerCredentialsReset(Context context) {
        int i = onReceiveIndex;
        int i2 = i + 101;
        valuesIndex = i2 % 128;
        int i4 = i2 % 2;
    }

    @Override
    public final void onEmvApplicationCredentialsUpdated(Context context) {
        int i = valuesIndex + 37;
        onReceiveIndex = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final void onEmvApplicationActivationRequired(Context context, String str, List<EmvApplicationActivationMethod> list) {
        int i = onReceiveIndex;
        // i + 114 - 1 is onReceiveIndex + 113; the next line picks char 24 for an even sum and 'X'
        // for an odd one.
        int i2 = i + 114 - 1;
        valuesIndex = i2 % 128;
        int i3 = (i2 % 2 == 0 ? (char) 24 : 'X');
        if (i3 != 'X') {
            throw null;
        }
    }

    @Override
    public final void onSunsetScheduled(Context context, Date date) {
        int i = valuesIndex;
        // i + 48 - 1 is valuesIndex + 47, so with valuesIndex at 1 onReceiveIndex becomes 48.
        int i2 = i + 48 - 1;
        onReceiveIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onLogout(Context context) {
        int i = onReceiveIndex + 37;
        valuesIndex = i % 128;
        int i2 = i % 2;
    }
}
