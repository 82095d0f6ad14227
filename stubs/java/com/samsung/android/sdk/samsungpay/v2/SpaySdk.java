// Stand-in for the Samsung Pay SDK (com.samsung.android.sdk.samsungpay.v2.SpaySdk): status and error codes,
// the service types and the device-side wallet this machine has no Samsung Pay app for. Only called members.
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import com.samsung.android.sdk.samsungpay.v2.card.AddCardInfo;
import com.samsung.android.sdk.samsungpay.v2.card.AddCardListener;
import com.samsung.android.sdk.samsungpay.v2.card.Card;
import com.samsung.android.sdk.samsungpay.v2.card.GetCardListener;

public abstract class SpaySdk {
    public static final int SPAY_NOT_SUPPORTED = 0;
    public static final int SPAY_NOT_READY = 1;
    public static final int SPAY_READY = 2;
    public static final int ERROR_NONE = 0;
    public static final int ERROR_SPAY_APP_NOT_INSTALLED = -357;
    public static final int ERROR_INVALID_PARAMETER = -4;
    public static final String EXTRA_ERROR_REASON = "errorReason";
    /** System property that makes the stand-in report a ready Samsung Pay wallet (default: not supported). */
    public static final String READY_PROPERTY = "samsungpay.standin.ready";

    public enum ServiceType { INAPP_PAYMENT, APP2APP, WEB_PAYMENT, MOBILE_TRANSIT }

    // The wallet of the (absent) Samsung Pay app: cards added in this process.
    static final List<Card> WALLET = new ArrayList<>();

    protected final Context context;
    protected final PartnerInfo partnerInfo;

    protected SpaySdk(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    protected static boolean ready() { return Boolean.getBoolean(READY_PROPERTY); }

    protected static Bundle reason(int code) {
        Bundle b = new Bundle();
        b.putInt(EXTRA_ERROR_REASON, code);
        return b;
    }

    public void getSamsungPayStatus(StatusListener listener) {
        listener.onSuccess(ready() ? SPAY_READY : SPAY_NOT_SUPPORTED, new Bundle());
    }

    /** Answers the wallet values asked by key from the partner's service data. */
    public void getWalletInfo(List<String> keys, StatusListener listener) {
        if (!ready()) { listener.onFail(ERROR_SPAY_APP_NOT_INSTALLED, reason(ERROR_SPAY_APP_NOT_INSTALLED)); return; }
        Bundle out = new Bundle();
        Bundle data = partnerInfo == null ? null : partnerInfo.getData();
        for (String key : keys) if (data != null && data.containsKey(key)) out.putString(key, data.getString(key));
        listener.onSuccess(SPAY_READY, out);
    }

    public void getAllCards(Bundle filter, GetCardListener listener) {
        if (!ready()) { listener.onFail(ERROR_SPAY_APP_NOT_INSTALLED, reason(ERROR_SPAY_APP_NOT_INSTALLED)); return; }
        synchronized (WALLET) { listener.onSuccess(new ArrayList<>(WALLET)); }
    }

    public void addCard(AddCardInfo info, AddCardListener listener) {
        if (!ready()) { listener.onFail(ERROR_SPAY_APP_NOT_INSTALLED, reason(ERROR_SPAY_APP_NOT_INSTALLED)); return; }
        if (info == null || info.getCardType() == null) { listener.onFail(ERROR_INVALID_PARAMETER, reason(ERROR_INVALID_PARAMETER)); return; }
        Card card;
        synchronized (WALLET) {
            card = new Card("spay-" + (WALLET.size() + 1), Card.ACTIVE, info.getCardType(), info.getCardDetail());
            WALLET.add(card);
        }
        listener.onSuccess(ERROR_NONE, card);
    }
}
