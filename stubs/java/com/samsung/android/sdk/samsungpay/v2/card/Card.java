// Stand-in for the Samsung Pay SDK's Card: a card held in the Samsung Pay wallet.
package com.samsung.android.sdk.samsungpay.v2.card;

import android.os.Bundle;

public final class Card {
    public static final String ACTIVE = "ACTIVE";
    private final String cardId;
    private final String cardStatus;
    private final String cardBrand;
    private final Bundle cardInfo;

    public Card(String cardId, String cardStatus, String cardBrand, Bundle cardInfo) {
        this.cardId = cardId;
        this.cardStatus = cardStatus;
        this.cardBrand = cardBrand;
        this.cardInfo = cardInfo;
    }

    public String getCardId() { return cardId; }
    public String getCardStatus() { return cardStatus; }
    public String getCardBrand() { return cardBrand; }
    public Bundle getCardInfo() { return cardInfo; }
}
