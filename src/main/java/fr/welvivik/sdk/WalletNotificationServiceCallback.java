package fr.welvivik.sdk;

import android.content.Context;
import fr.welvivik.sdk.card.EmvApplicationActivationMethod;
import java.util.Date;
import java.util.List;

// wsdk-written: wallet notifications, as WalletNotificationHandler implements them.
public interface WalletNotificationServiceCallback {
    void onWalletLoaded(Context context);

    void onWalletUnlocked(Context context);

    void onWalletLocked(Context context, WalletLockReason reason);

    void onWalletDeleted(Context context);

    void onCardsUpdated(Context context);

    void onCountersUpdated(Context context);

    void onLostEligibility(Context context);

    void onSettingsUpdated(Context context);

    void onCustomerCredentialsReset(Context context);

    void onEmvApplicationCredentialsUpdated(Context context);

    void onEmvApplicationActivationRequired(Context context, String cardId, List<EmvApplicationActivationMethod> methods);

    void onSunsetScheduled(Context context, Date date);

    void onLogout(Context context);
}
