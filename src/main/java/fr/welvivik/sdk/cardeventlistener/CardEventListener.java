package fr.welvivik.sdk.cardeventlistener;

import android.content.Context;

// wsdk-written: card events, as DefaultCardEventListener implements them.
public interface CardEventListener {
    void onCardDeleted(Context context, String cardRef, String cardApplicationId);

    void onCardLocked(Context context, String cardRef, String cardApplicationId);

    void onCardActivated(Context context, String cardRef, String cardApplicationId);

    void onCardActivationRequired(Context context, String cardRef, String cardApplicationId);

    void onCardActivating(Context context, String cardRef, String cardApplicationId);

    void onCardPaymentKeysRefreshed(Context context, String cardRef, String cardApplicationId);

    void onCardDisplayUpdated(Context context, String cardRef, String cardApplicationId);

    void onCardRedigitized(Context context, String cardRef, String cardApplicationId);

    void onCardTermsAndConditionsApprovalRequired(Context context, String cardRef, String cardApplicationId);

    void onCardPaymentInformationUpdated(Context context, String cardRef, String cardApplicationId);
}
