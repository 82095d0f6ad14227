/*
 * Handles each card lifecycle callback of CardEventListener by writing one debug-level log line
 * and nothing else. No state is kept between calls, so callbacks may arrive in any order or
 * repeat. The context and cardApplicationId arguments are accepted but never read.
 */
package fr.welvivik.sdk.cardeventlistener;

import android.content.Context;
import android.util.Log;

/**
 * A {@link CardEventListener} implementation with default behavior (log a message containing the reference to the card concerned by the event)
 */
public class DefaultCardEventListener implements CardEventListener {

    /**
     * Log tag shared by every callback, so all of these entries can be filtered together in
     * logcat.
     */
    private static final String TAG = "DefaultCardEventListener";

    @Override
    public void onCardDeleted(final Context context, final String cardRef, final String cardApplicationId) {
        // The message is the callback name, a colon and cardRef. String concatenation turns a null
        // cardRef into the text null rather than throwing, giving onCardDeleted : null.
        Log.d(TAG, "onCardDeleted : " + cardRef);
    }

    @Override
    public void onCardLocked(final Context context, final String cardRef, final String cardApplicationId) {
        Log.d(TAG, "onCardLocked : " + cardRef);
    }

    @Override
    public void onCardActivated(final Context context, final String cardRef, final String cardApplicationId) {
        Log.d(TAG, "onCardActivated : " + cardRef);
    }

    @Override
    public void onCardActivationRequired(final Context context, final String cardRef, final String cardApplicationId) {
        Log.d(TAG, "onCardActivationRequired : " + cardRef);
    }

    @Override
    public void onCardActivating(final Context context, final String cardRef, final String cardApplicationId) {
        Log.d(TAG, "onCardActivating : " + cardRef);
    }

    @Override
    public void onCardPaymentKeysRefreshed(final Context context, final String cardRef, final String cardApplicationId) {
        // Like the other callbacks, this only logs; the refreshed keys are not inspected here.
        Log.d(TAG, "onCardPaymentKeysRefreshed : " + cardRef);
    }

    @Override
    public void onCardDisplayUpdated(final Context context, final String cardRef, final String cardApplicationId) {
        Log.d(TAG, "onCardDisplayUpdated : " + cardRef);
    }

    @Override
    public void onCardRedigitized(final Context context, final String cardRef, final String cardApplicationId) {
        Log.d(TAG, "onCardRedigitized : " + cardRef);
    }

    @Override
    public void onCardTermsAndConditionsApprovalRequired(final Context context, final String cardRef, final String cardApplicationId) {
        // Only logs; no approval is recorded or returned from this callback.
        Log.d(TAG, "onCardTermsAndConditionsApprovalRequired : " + cardRef);
    }

    @Override
    public void onCardPaymentInformationUpdated(final Context context, final String cardRef, final String cardApplicationId) {
        Log.d(TAG, "onCardPaymentInformationUpdated : " + cardRef);
    }
}
