// Stand-in for com.huawei.hms.api.HuaweiServicesNotAvailableException (HMS Core, not served here).
package com.huawei.hms.api;

public class HuaweiServicesNotAvailableException extends Exception {

    public final int errorCode;

    public HuaweiServicesNotAvailableException(int errorCode) {
        super("HMS Core not available: " + errorCode);
        this.errorCode = errorCode;
    }
}
