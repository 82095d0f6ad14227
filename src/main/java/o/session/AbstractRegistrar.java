package o.session;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import app.session.PlatformService;

/** Base of the services built on a platform services package (location, push): availability checks. */
public abstract class AbstractRegistrar<T> {
    protected final T wrapped;

    protected AbstractRegistrar(T wrapped) {
        this.wrapped = wrapped;
    }

    public final T getWrapped() {
        return wrapped;
    }

    /** True when the wrapped platform package is usable. */
    public boolean isAvailable(Context context) {
        return wrapped instanceof PlatformService && ((PlatformService) wrapped).isAvailable(context);
    }

    /** True when the platform is usable and the app may read the device location. */
    public final boolean getLocationAvailable(Context context) {
        return isAvailable(context) && (granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION));
    }

    private static boolean granted(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
