// Stand-in for com.huawei.hms.api.HuaweiServicesRepairableException (HMS Core, not served here).
package com.huawei.hms.api;

public class HuaweiServicesRepairableException extends Exception {

    public HuaweiServicesRepairableException(int errorCode, String message) {
        super(errorCode + ": " + message);
    }
}
