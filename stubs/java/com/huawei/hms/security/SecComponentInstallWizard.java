// Stand-in for HMS Safety's security component installer (com.huawei.hms.security.SecComponentInstallWizard,
// not served here): without HMS Core on the device there is nothing to install from, which it reports.
package com.huawei.hms.security;

import android.content.Context;

import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.api.HuaweiServicesNotAvailableException;
import com.huawei.hms.api.HuaweiServicesRepairableException;

public class SecComponentInstallWizard {

    private SecComponentInstallWizard() {
    }

    public static void install(Context context)
            throws HuaweiServicesNotAvailableException, HuaweiServicesRepairableException {
        int status = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
        if (status != 0) {
            throw new HuaweiServicesNotAvailableException(status);
        }
    }
}
