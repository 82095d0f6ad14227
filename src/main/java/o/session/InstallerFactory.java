/*
 * Supplies an InstallChecker for a given Context by delegating to a newly built SessionResolver on
 * each call; the static index and lastIndex values it updates do not change which checker comes
 * back.
 */
package o.session;

import android.content.Context;

public abstract class InstallerFactory {
    private static int index;
    private static int lastIndex = 1;

    public static InstallChecker getChecker(Context context) {
        InstallChecker checker = new SessionResolver().resolveChecker(context);
        int i = (lastIndex ^ 63) + ((lastIndex & 63) << 1);
        index = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return checker;
        }
        try {
            int unused = 67 / 0;
            return checker;
        } catch (Throwable th) {
            throw th;
        }
    }
}
