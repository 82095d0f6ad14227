package fr.welvivik.sdk;

// fr-written from app.log.DeviceInfo2: the device checks' reference lists.
public final class SdkConstants {

    // Build code names of emulated hardware (Build.HARDWARE / Build.PRODUCT / Build.DEVICE values).
    public static final String[] codeNames = {"goldfish", "ranchu", "vbox86", "sdk", "sdk_gphone", "google_sdk",
            "emulator", "generic", "generic_x86", "generic_x86_64", "nox", "ttvm"};

    // Folders where an "su" binary lives on a rooted device.
    public static final String[] roots = {"/sbin/", "/system/bin/", "/system/xbin/", "/system/sd/xbin/",
            "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/", "/su/bin/",
            "/system/app/Superuser.apk", "/cache/", "/dev/"};

    private SdkConstants() {
    }
}
