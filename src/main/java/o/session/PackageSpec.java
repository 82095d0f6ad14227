package o.session;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.session.PlatformService;

/** Google Play services as the device's platform services package. */
public class PackageSpec implements PlatformService {
    static final String PACKAGE = "com.google.android.gms";

    @Override
    public String getLabel() {
        return "Google Play services";
    }

    @Override
    public boolean isAvailable(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(PACKAGE, 0);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
