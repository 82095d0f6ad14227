// Stand-in for the Samsung Pay SDK's CardManager (push provisioning to the phone wallet, card list). See SpaySdk.
package com.samsung.android.sdk.samsungpay.v2.card;

import android.content.Context;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

public final class CardManager extends SpaySdk {
    public CardManager(Context context, PartnerInfo partnerInfo) { super(context, partnerInfo); }
}
