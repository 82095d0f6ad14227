// Stand-in for the Samsung Pay SDK's WatchManager (Galaxy Watch wallet: status, wallet info, cards). See SpaySdk.
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;

public final class WatchManager extends SpaySdk {
    public WatchManager(Context context, PartnerInfo partnerInfo) { super(context, partnerInfo); }
}
