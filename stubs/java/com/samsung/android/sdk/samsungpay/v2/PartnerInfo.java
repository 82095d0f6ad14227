// Stand-in for the Samsung Pay SDK's PartnerInfo: the partner's service id and service data.
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Bundle;

public final class PartnerInfo {
    private final String serviceId;
    private final Bundle data;

    public PartnerInfo(String serviceId, Bundle data) {
        this.serviceId = serviceId;
        this.data = data;
    }

    public String getServiceId() { return serviceId; }
    public Bundle getData() { return data; }
}
