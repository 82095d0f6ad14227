// Stand-in for the Samsung Pay SDK's PaymentManager: starting a simple pay with a card of the wallet.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.StatusListener;
import com.samsung.android.sdk.samsungpay.v2.card.Card;
import com.samsung.android.sdk.samsungpay.v2.card.GetCardListener;

public final class PaymentManager extends SpaySdk {
    public PaymentManager(Context context, PartnerInfo partnerInfo) { super(context, partnerInfo); }

    /** Opens the pay sheet of the wallet card with the given id; fails when the wallet holds no such card. */
    public void startSimplePay(CardInfo cardInfo, StatusListener listener) {
        final List<Card> cards = new ArrayList<>();
        getAllCards(new Bundle(), new GetCardListener() {
            @Override public void onSuccess(List<Card> list) { cards.addAll(list); }
            @Override public void onFail(int errorCode, Bundle errorData) { listener.onFail(errorCode, errorData); }
        });
        if (!ready()) return;
        for (Card card : cards) {
            if (card.getCardId().equals(cardInfo.getCardId())) { listener.onSuccess(ERROR_NONE, new Bundle()); return; }
        }
        listener.onFail(ERROR_INVALID_PARAMETER, reason(ERROR_INVALID_PARAMETER));
    }
}
