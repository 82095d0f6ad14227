package app.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/** Lists the permissions the wallet SDK needs that the application does not hold. */
public final class PermissionChecker {
    static final String[] REQUIRED = {Manifest.permission.INTERNET, Manifest.permission.NFC};

    private PermissionChecker() {
    }

    public static List<String> values(Context context) {
        List<String> missing = new ArrayList<>();
        for (String permission : REQUIRED) {
            if (context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** Trace hook called before a missing permission is reported. */
    public static void values() {
    }
}
