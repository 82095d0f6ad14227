/*
 * Answers location requests through Google Play services' fused location client. locate first asks
 * the inherited getLocationAvailable whether the context allows a lookup. Only on true does it
 * fetch a FusedLocationProviderClient, request the last known location and pass the resulting Task
 * to TaskUtils.awaitGmsTask, whose result it returns unchanged. LocationProviderFactory builds
 * this class when the checker it finds is a PackageSpec, and each call also steps the shared
 * static counters modulo 128.
 */
package app.location;

import android.content.Context;
import android.location.Location;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import app.log.Logger2;
import app.log.TaskUtils;
import o.session.AbstractRegistrar;
import o.session.PackageSpec;

final class GoogleLocationProvider extends AbstractRegistrar<PackageSpec>
        implements LocationProvider
{
    /**
     * Written by initMarkers and by the counter steps; of these fields, locate reads only counter
     * and indexB.
     */
    private static int seed;
    private static int indexB;
    private static boolean flagB;
    private static boolean flagA;
    private static char[] markers;
    private static int counter;

    static {
        counter = 1;
        initMarkers();
        ViewConfiguration.getScrollDefaultDelay();
        // Each step adds a constant and keeps the remainder modulo 128, so the counters stay
        // within 0 to 127; from the default indexB of 0, this stores 31 in counter.
        int next = indexB + 31;
        counter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 0) {
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public GoogleLocationProvider(PackageSpec wrapped) {
        super(wrapped);
    }

    /** Get the last known location from Google Play services, or null. */
    @Nullable
    @Override
    public final Location locate(Context context) {
        int next = counter + 37;
        indexB = next % 128;
        int branch = next % 2 != 0 ? 57 : 19;
        int zero = 0;
        check: {
            if (branch != 57) {
                // A true result breaks out of the labelled block to the fused client query; a
                // false one logs without reaching that query.
                if (getLocationAvailable(context)) {
                    break check;
                }
            } else {
                boolean available = getLocationAvailable(context);
                int result;
                try {
                    int crash = 78 / 0;
                    result = !available ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (result == 1) {
                    break check;
                }
            }
            int step = indexB + 125;
            counter = step % 128;
            if (step % 2 != 0) {
                Logger2.log();
                return null;
            }
            Logger2.log();
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        FusedLocationProviderClient serv = LocationServices.getFusedLocationProviderClient(context);
        Task<Location> task = serv.getLastLocation();

        Location location = TaskUtils.awaitGmsTask(task);
        // Both branches only log; the location, null or not, goes back to the caller unchanged.
        if ((location != null ? 1 : zero) != 1) {
            Logger2.log();
        } else {
            Logger2.log();
        }

        return location;
    }

    /**
     * Runs first in the static initializer: it fixes seed, sets both flags and leaves markers
     * empty.
     */
    static void initMarkers() {
        flagA = true;
        seed = 451464541;
        markers = new char[]{};
        flagB = true;
    }

}
