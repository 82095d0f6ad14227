// Stand-in for the Samsung Pay SDK's payment CardInfo (the card a simple pay starts with) and its Builder.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Bundle;

public final class CardInfo {
    private final String cardId;
    private final Bundle cardMetaData;

    private CardInfo(Builder builder) {
        this.cardId = builder.cardId;
        this.cardMetaData = builder.cardMetaData;
    }

    public String getCardId() { return cardId; }
    public Bundle getCardMetaData() { return cardMetaData; }

    public static final class Builder {
        private String cardId;
        private Bundle cardMetaData;

        public Builder setCardId(String cardId) { this.cardId = cardId; return this; }
        public Builder setCardMetaData(Bundle cardMetaData) { this.cardMetaData = cardMetaData; return this; }
        public CardInfo build() { return new CardInfo(this); }
    }
}
