package o.session;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import app.log.DeviceInfo2;
import app.log.Logger2;

/** The session provider of the primary platform services package (tried first by SessionResolver). */
final class PrimarySessionProvider implements SessionProvider {

    @Override
    public ProviderStatus checkStatus(Context context) {
        int availability = DeviceInfo2.getPlayServicesStatus(context);
        ProviderStatus status;
        switch (availability) {
            case ConnectionResult.SUCCESS:
                status = ProviderStatus.READY;
                break;
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                status = ProviderStatus.EXPIRED;
                break;
            case ConnectionResult.SERVICE_DISABLED:
                status = ProviderStatus.REJECTED;
                break;
            case ConnectionResult.SERVICE_INVALID:
                status = ProviderStatus.INVALID;
                break;
            case ConnectionResult.API_UNAVAILABLE:
                status = ProviderStatus.UNSUPPORTED;
                break;
            default:
                status = ProviderStatus.UNAVAILABLE;
                break;
        }
        Logger2.trace();
        return status;
    }

    @Override
    public String getId() {
        return GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE;
    }

    @Override
    public void activate(Context context) {
        try {
            ProviderInstaller.installIfNeeded(context);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            Logger2.trace();
        }
    }

    /** An install checker face of this provider: its status, its installer and its package name. */
    @Override
    public InstallChecker getChecker() {
        return new InstallChecker() {
            @Override
            public InstallStatus checkStatus(Context context) {
                switch (PrimarySessionProvider.this.checkStatus(context)) {
                    case READY:
                        return InstallStatus.AVAILABLE;
                    case EXPIRED:
                        return InstallStatus.UPDATE_REQUIRED;
                    case REJECTED:
                        return InstallStatus.DISABLED;
                    case INVALID:
                        return InstallStatus.INVALID;
                    case UNSUPPORTED:
                        return InstallStatus.UNSUPPORTED;
                    default:
                        return InstallStatus.MISSING;
                }
            }

            @Override
            public void install(Context context) {
                activate(context);
            }

            @Override
            public String getLabel() {
                return getId();
            }
        };
    }
}
