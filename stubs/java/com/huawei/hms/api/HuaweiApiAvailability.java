// Stand-in for Huawei Mobile Services' availability check (com.huawei.hms.api.HuaweiApiAvailability, not served
// here): HMS Core counts as installed when its package (com.huawei.hwid) is on the device.
package com.huawei.hms.api;

import android.content.Context;
import android.content.pm.PackageManager;

public class HuaweiApiAvailability {

    public static final String SERVICES_PACKAGE = "com.huawei.hwid";
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    // ConnectionResult codes as HMS gives them: 0 SUCCESS, 1 SERVICE_MISSING.
    public int isHuaweiMobileServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(SERVICES_PACKAGE, 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
