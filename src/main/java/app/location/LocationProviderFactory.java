/*
 * Picks and caches the LocationProvider that LocationFacade uses. Under lock, getProvider returns
 * the cached instance if one is set. Otherwise it asks the inherited getChecker for an
 * InstallChecker and wraps a PackageSpec in GoogleLocationProvider or a SecurityInstaller in
 * HuaweiLocationProvider. Only a successful choice is stored, so a null checker or any other type
 * returns null, and the next call tries again.
 */
package app.location;

import android.content.Context;

import androidx.annotation.Nullable;

import app.log.Logger2;
import o.session.InstallerFactory;
import o.session.PackageSpec;
import o.session.InstallChecker;
import o.session.SecurityInstaller;

public final class LocationProviderFactory extends InstallerFactory
{
    private static boolean ready;
    private static char[] markers;
    @Nullable
    private static LocationProvider provider;
    private static int stateCode;
    private static int counter = 1;
    private static boolean flag;
    /**
     * Guards provider so that concurrent first calls build and store at most one instance.
     */
    private static final Object lock;
    private static int indexB;

    static {
        initState();
        android.os.Process.getThreadPriority(0);
        lock = new Object();
        int next = counter + 15;
        indexB = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            try {
                int crash = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /** Returns the cached provider, creating it for the available platform service on first use. */
    static LocationProvider getProvider(Context context)
    {
        synchronized (lock) {
            LocationProvider cached = provider;
            if (cached != null) {
                return cached;
            }
            InstallChecker service = getChecker(context);
            if (service == null) {
                Logger2.log();
                return null;
            }
            LocationProvider ret;
            if (service instanceof PackageSpec) {
                ret = new GoogleLocationProvider((PackageSpec) service);
            } else {
                if (!(service instanceof SecurityInstaller)) {
                    Logger2.log();
                    return null;
                }
                ret = new HuaweiLocationProvider((SecurityInstaller) service);
            }

            // Stored before logging and returning, so every later caller gets this same object.
            provider = ret;

            Logger2.log();
            return provider;

        }
    }

    static void initState() {
        ready = true;
        stateCode = 451464659;
        markers = new char[]{};
        flag = true;
    }
}
