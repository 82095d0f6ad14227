// Stand-in for Google Pay's TapAndPay entry point (com.google.android.gms:play-services-tapandpay is
// not served by the registry): getClient, the network and token service provider constants, the
// token states and the listener for changes of the device wallet.
package com.google.android.gms.tapandpay;

import android.content.Context;

public final class TapAndPay {
    public static final int CARD_NETWORK_MASTERCARD = 3;
    public static final int CARD_NETWORK_VISA = 4;
    public static final int TOKEN_PROVIDER_MASTERCARD = 3;
    public static final int TOKEN_PROVIDER_VISA = 4;
    public static final int TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION = 3;
    public static final int TOKEN_STATE_ACTIVE = 5;

    /** Told when the device wallet or its tokens change. */
    public interface DataChangedListener {
        void onDataChanged();
    }

    private TapAndPay() {}

    public static TapAndPayClient getClient(Context context) {
        return new TapAndPayClient(context);
    }
}
