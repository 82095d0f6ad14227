package o.session;

import android.content.Context;

/** Checks for, and installs, the device's security component (SecurityInstaller). */
public interface InstallChecker {
    InstallStatus checkStatus(Context context);

    void install(Context context);

    /** Name of the component, as shown to the user. */
    String getLabel();
}
