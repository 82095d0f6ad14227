package app.display;

import android.content.Context;

/** The strategy that needs no device component: always supported. */
final class ConstantChecker implements ComponentStrategy {
    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public CheckResult check() {
        return CheckResult.CONSTANT;
    }
}
