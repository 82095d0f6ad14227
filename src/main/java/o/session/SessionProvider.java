package o.session;

import android.content.Context;

/** A security provider the SDK can set up on the device; SessionResolver keeps the first one that is ready. */
public interface SessionProvider {
    /** Whether the provider can be used on this device. */
    ProviderStatus checkStatus(Context context);

    /** Stable id under which SessionResolver remembers the chosen provider. */
    String getId();

    /** Installs or updates the provider so the secure channel can use it. */
    void activate(Context context);

    /** The install checker behind this provider. */
    InstallChecker getChecker();
}
