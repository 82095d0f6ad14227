/*
 * Reacts to the stages of an NFC card read on the activity's shared status view. onStarted resets
 * the view and shows progress. onReceive and onError switch it to success or error and start the
 * same delayed fade, whose end is handled by FadeOutListener. On success the card identifier and
 * expiry are copied into the activity 200 ms later. On error a toast matching the error kind is
 * shown. The static offset and counter ints are shared by all instances, advanced by each callback
 * and kept modulo 128.
 */
package app.selmemex;

import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import app.cardscan.CardCallback;
import app.cardscan.CardError;
import app.cardscan.CardStatus;
import app.log.AppUtils;
import app.log.CardResult;
import app.nfc.reader.CardResponse;

/**
 * Callback for one card read that drives the prompt view through progress, success and error
 * states. Every state change goes through the activity's nfcScanLayout, so all three callbacks
 * and the fade act on one shared view.
 */
final class ErrorStatusListener implements CardCallback {
    /**
     * Owning activity; FadeOutListener also reaches the view through this field, so both listeners
     * act on the same nfcScanLayout.
     */
    final SelmeMexActivity selmeMexActivity;
    private static int counter = 1;
    private static int offset = 0;

    ErrorStatusListener(SelmeMexActivity selmeMexActivity) {
        this.selmeMexActivity = selmeMexActivity;
    }

    @Override
    public final void onStarted() {
        // Adds 87 to offset by the (a & b) + (a | b) identity; from offset 0 this is 87, which is
        // odd, so the first branch runs.
        int i = (offset & 87) + (offset | 87);
        counter = i % 128;
        if (!(i % 2 == 0)) {
            // Clearing first cancels any fade left from an earlier read, so it cannot keep fading
            // the view after it is made opaque (alpha 1) and visible (0 is View.VISIBLE).
            this.selmeMexActivity.nfcScanLayout.clearAnimation();
            this.selmeMexActivity.nfcScanLayout.setAlpha(1.0f);
            this.selmeMexActivity.nfcScanLayout.setVisibility(0);
        } else {
            this.selmeMexActivity.nfcScanLayout.clearAnimation();
            this.selmeMexActivity.nfcScanLayout.setAlpha(2.0f);
            this.selmeMexActivity.nfcScanLayout.setVisibility(1);
        }
        this.selmeMexActivity.nfcScanLayout.setStatus(CardStatus.PROGRESS);
        int i3 = offset + 71;
        counter = i3 % 128;
        int i5 = i3 % 2;
    }

    @Override
    public final void onReceive(final CardResponse cardResponse) {
        // From offset 0 the sum is 1, which is odd, so this first branch runs.
        int i = offset + 1;
        counter = i % 128;
        if (!(i % 2 == 0)) {
            // Success shows at once while the fade waits out its 2 s start offset, so the view
            // still shows success when the 200 ms delayed fill below runs.
            this.selmeMexActivity.nfcScanLayout.setStatus(CardStatus.SUCCESS);
            fadeOut();
            // View.postDelayed runs the runnable on the main thread once the 200 ms delay passes,
            // so the activity's fields are updated from the UI thread.
            this.selmeMexActivity.nfcScanLayout.postDelayed(new Runnable() {
                public final void run() {
                    int i3 = counter + 91;
                    offset = i3 % 128;
                    if (i3 % 2 == 0) {
                        // The identifier is read before clear() is called on the same data object,
                        // so the PAN field gets the value before it is wiped; the expiry text
                        // comes from the response's entries and label.
                        selmeMexActivity.fillPan(cardResponse.getData().getIdentifier(), true, CardResult.ResultKind.SUCCESS);
                        selmeMexActivity.setExpiryText(cardResponse.getEntries(), cardResponse.getLabel());
                        cardResponse.getData().clear();
                        int i4 = counter + 65;
                        offset = i4 % 128;
                        int i5 = i4 % 2;
                        return;
                    }
                    selmeMexActivity.fillPan(cardResponse.getData().getIdentifier(), true, CardResult.ResultKind.SUCCESS);
                    selmeMexActivity.setExpiryText(cardResponse.getEntries(), cardResponse.getLabel());
                    cardResponse.getData().clear();
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }, 200);
            int i2 = (counter & 115) + (counter | 115);
            offset = i2 % 128;
            if (i2 % 2 == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Same sequence as the branch above: success state, fade, then the delayed fill and wipe
        // of the card data.
        this.selmeMexActivity.nfcScanLayout.setStatus(CardStatus.SUCCESS);
        fadeOut();
        this.selmeMexActivity.nfcScanLayout.postDelayed(new Runnable() {
            public final void run() {
                int i3 = counter + 91;
                offset = i3 % 128;
                if (i3 % 2 == 0) {
                    selmeMexActivity.fillPan(cardResponse.getData().getIdentifier(), true, CardResult.ResultKind.SUCCESS);
                    selmeMexActivity.setExpiryText(cardResponse.getEntries(), cardResponse.getLabel());
                    cardResponse.getData().clear();
                    int i4 = counter + 65;
                    offset = i4 % 128;
                    int i5 = i4 % 2;
                    return;
                }
                selmeMexActivity.fillPan(cardResponse.getData().getIdentifier(), true, CardResult.ResultKind.SUCCESS);
                selmeMexActivity.setExpiryText(cardResponse.getEntries(), cardResponse.getLabel());
                cardResponse.getData().clear();
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }, 200);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final void onError(CardError cardError) {
        int i = offset + 43;
        counter = i % 128;
        int i1 = i % 2;
        // The error state and fade start before the message is chosen, so the view fades the same
        // way whether or not a toast follows.
        this.selmeMexActivity.nfcScanLayout.setStatus(CardStatus.ERROR);
        fadeOut();
        // Stays empty for any error kind the switch does not match, and an empty message
        // suppresses the toast below.
        String str = "";
        switch (cardError) {
            case CARD_NOT_SUPPORTED:
                str = this.selmeMexActivity.cardNotSupportedText;
                int i2 = counter + 21;
                offset = i2 % 128;
                int i3 = i2 % 2;
                break;
            case COMMUNICATION:
                str = this.selmeMexActivity.signalLostText;
                break;
            case UNKNOWN:
                str = this.selmeMexActivity.nfcOtherText;
                int i4 = offset;
                int i5 = (i4 ^ 125) + ((i4 & 125) << 1);
                counter = i5 % 128;
                int i6 = i5 % 2;
                break;
        }
        if (!AppUtils.isEmpty(str)) {
            // The toast length follows parity, with 0 being Toast.LENGTH_SHORT and 1 being
            // Toast.LENGTH_LONG; with offset 0 here the sum is 69, which is odd, so the long toast
            // is used.
            int i7 = (offset & 69) + (offset | 69);
            counter = i7 % 128;
            if (i7 % 2 == 0) {
                Toast.makeText(this.selmeMexActivity.getApplicationContext(), str, 0).show();
            } else {
                Toast.makeText(this.selmeMexActivity.getApplicationContext(), str, 1).show();
            }
        }
        int i8 = counter + 65;
        offset = i8 % 128;
        if (!(i8 % 2 == 0)) {
            try {
                int i9 = 56 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Fades the status view out after a two second delay.
    private void fadeOut() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        // The fade starts 2000 ms after it begins timing and lasts 500 ms, so the view is fully
        // transparent about 2.5 s after the callback; FadeOutListener then hides it.
        alphaAnimation.setStartOffset(2000);
        alphaAnimation.setDuration(500);
        alphaAnimation.setAnimationListener(new FadeOutListener(this));
        // setAnimation attaches the animation to the view and start() then begins its timing; a
        // later onStarted cancels it through clearAnimation.
        this.selmeMexActivity.nfcScanLayout.setAnimation(alphaAnimation);
        alphaAnimation.start();
        int i = offset;
        int i2 = (i & 79) + (i | 79);
        counter = i2 % 128;
        int i3 = i2 % 2;
    }
}
