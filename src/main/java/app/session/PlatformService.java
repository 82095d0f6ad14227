package app.session;

import android.content.Context;

/** A platform services package the SDK can use (Google Play services, Huawei Mobile Services). */
public interface PlatformService {
    String getLabel();

    /** True when the package is installed, enabled and usable on this device. */
    boolean isAvailable(Context context);
}
