/*
 * Completes the status fade started by ErrorStatusListener by hiding the shared view once the
 * animation ends. The start and repeat callbacks only advance the class's static counters.
 */
package app.selmemex;

import android.view.animation.Animation;

final class FadeOutListener implements Animation.AnimationListener {
    private static int offset = 0;
    private static int counter = 1;
    private ErrorStatusListener listener;

    FadeOutListener(ErrorStatusListener errorStatusListener) {
        this.listener = errorStatusListener;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int i = offset;
        counter = (((i | 85) << 1) - (i ^ 85)) % 128;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // From offset 0 the sum is 47, which is odd, so alpha goes back to 1 and the view becomes
        // INVISIBLE (4). It stays hidden but opaque until onStarted shows it again.
        int i = offset + 47;
        counter = i % 128;
        if (!(i % 2 == 0)) {
            this.listener.selmeMexActivity.nfcScanLayout.setAlpha(1.0f);
            this.listener.selmeMexActivity.nfcScanLayout.setVisibility(4);
            return;
        }
        this.listener.selmeMexActivity.nfcScanLayout.setAlpha(0.0f);
        this.listener.selmeMexActivity.nfcScanLayout.setVisibility(3);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        int i = counter + 59;
        offset = i % 128;
        int i2 = i % 2;
    }
}
