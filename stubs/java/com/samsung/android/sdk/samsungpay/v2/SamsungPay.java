// Stand-in for the Samsung Pay SDK's SamsungPay (phone wallet status and wallet information). See SpaySdk.
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;

public final class SamsungPay extends SpaySdk {
    public SamsungPay(Context context, PartnerInfo partnerInfo) { super(context, partnerInfo); }
}
