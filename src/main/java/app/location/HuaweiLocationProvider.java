/*
 * Answers location requests through the Huawei Mobile Services fused location client, in the same
 * way as GoogleLocationProvider. locate checks the inherited getLocationAvailable, then requests
 * the last location, waits on the HMS Task through TaskUtils.awaitHmsTask and returns its result,
 * which may be null. LocationProviderFactory builds this class when its checker is a
 * SecurityInstaller.
 */
package app.location;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.location.LocationServices;

import app.log.Logger2;
import app.log.TaskUtils;
import o.session.AbstractRegistrar;
import o.session.SecurityInstaller;

final class HuaweiLocationProvider extends AbstractRegistrar<SecurityInstaller> implements LocationProvider {
    private static char marker = 0xE098;
    private static int counter = 1;
    private static char[] markers;
    private static int stateIndex = 0;

    static {
        initMarkers();
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getFadingEdgeLength();
        int next = counter + 35;
        stateIndex = next % 128;
        int parity = next % 2;
    }

    public HuaweiLocationProvider(SecurityInstaller installer) {
        super(installer);
    }

    /** {@inheritDoc} */
    @Nullable
    @Override
    public final Location locate(Context context) {
        int next = counter + 99;
        stateIndex = next % 128;
        int parity = next % 2;
        // When location is unavailable, no HMS client is created and the method logs instead of
        // querying.
        if (!getLocationAvailable(context)) {
            int branch = counter + 89;
            stateIndex = branch % 128;
            if ((branch % 2 != 0 ? 1 : 0) == 0) {
                Logger2.log();
                return null;
            }
            Logger2.log();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        Task<Location> task = LocationServices.getFusedLocationProviderClient(context).getLastLocation();
        Location location = TaskUtils.awaitHmsTask(task);
        // A null location maps to 88, which differs from 64, so the null case takes the first
        // branch; both branches only log and step the counters.
        if ((location == null ? 88 : 64) != 64) {
            int step = stateIndex + 107;
            counter = step % 128;
            int stepParity = step % 2;
            Logger2.log();
            int after = counter + 111;
            stateIndex = after % 128;
            int afterParity = after % 2;
        } else {
            Logger2.log();
        }

        return location;
    }

    /**
     * Resets marker to its declared start value and empties markers; the static initializer runs
     * it before stepping the counters.
     */
    static void initMarkers() {
        marker = 0xE098;
        markers = new char[]{};
    }
}
