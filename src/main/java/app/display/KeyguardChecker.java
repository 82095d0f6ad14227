package app.display;

import android.app.KeyguardManager;
import android.content.Context;

/** The strategy that needs a secure lock screen (PIN, pattern or password) on the device. */
final class KeyguardChecker implements ComponentStrategy {
    @Override
    public boolean isAvailable(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isKeyguardSecure();
    }

    @Override
    public CheckResult check() {
        return CheckResult.KEYGUARD;
    }
}
