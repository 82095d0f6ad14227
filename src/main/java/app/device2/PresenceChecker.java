package app.device2;

import android.content.Context;

import app.log.DeviceInfo2;

/** Whether the SDK's native part can run on this device (eligibility is denied for the CPU architecture otherwise). */
public final class PresenceChecker {

    private PresenceChecker() {
    }

    /** Asks the device info whether this device is supported. */
    public static boolean getLastUserPresentEvent(Context context) {
        return DeviceInfo2.instance().isSupported(context);
    }
}
