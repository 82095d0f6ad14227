package app.lookup;

import android.content.Context;

import java.util.List;

import app.permissions.PermissionChecker;

/** The eligibility check's view of the permissions the SDK still misses. */
public final class StorageManager {
    private StorageManager() {
    }

    public static List<String> values(Context context) {
        return PermissionChecker.values(context);
    }

    /** Trace hook called before a missing permission is reported. */
    public static void values() {
    }
}
