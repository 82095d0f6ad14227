package app.log;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Reads the application's manifest meta-data and instantiates the classes it names. */
public final class ManifestUtils {
    private ManifestUtils() {
    }

    public static String getMetaData(Context context, String key) throws PackageManager.NameNotFoundException {
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        Bundle metaData = info.metaData;
        Object value = metaData != null ? metaData.get(key) : null;
        return value != null ? value.toString() : null;
    }

    /** Instantiates className (no-argument constructor) as a type; what names the class in the manifest goes into the errors. */
    public static <T> T newInstance(Class<T> type, String className, String metaKey) {
        if (className == null) {
            throw new IllegalArgumentException("no class named by meta-data " + metaKey);
        }
        try {
            Object instance = Class.forName(className).getDeclaredConstructor().newInstance();
            return type.cast(instance);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("meta-data " + metaKey + " names no usable " + type.getSimpleName() + ": " + className, e);
        }
    }
}
