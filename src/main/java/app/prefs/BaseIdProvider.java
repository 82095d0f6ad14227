/*
 * Defines the contract for providers that return identifier strings for a Context, and supplies
 * static helpers that encode either the package name joined with the device id or a stored session
 * value through AppUtils.encodeString. Subclasses supply the three read methods and an idType
 * number. Equality and hashing depend only on that number, so two instances of one class with the
 * same idType compare equal.
 */
package app.prefs;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Objects;

import app.log.AppUtils;
import app.log.Bootstrap;
import app.log.DeviceInfo2;
import app.log.Logger2;
import app.messaging.ResourceException;
import app.messaging.SessionStore;

public abstract class BaseIdProvider {
    private static long seed;

    static {
        initSeed();
        Drawable.resolveOpacity(0, 0);
    }

    public abstract String readId(Context context, boolean refresh) throws IdentityException;

    public abstract String readSecondaryId(Context context) throws IdentityException, ResourceException;

    public abstract String readPackageId(Context context) throws IdentityException;

    abstract int idType();

    /**
     * Appends the package name first and the device id second before encoding, so the result
     * changes if either part changes; Bootstrap.initialize runs before the device id is read.
     */
    private static String readAppKey(Context context) {
        StringBuilder builder = new StringBuilder().append(context.getPackageName());
        Bootstrap.initialize();
        String key = builder.append(DeviceInfo2.getDeviceId(context)).toString();
        Logger2.initialize();
        return AppUtils.encodeString(key);
    }

    protected static String readSimId(Context context) throws ResourceException {
        new SessionStore();
        String value = SessionStore.load(context);
        Logger2.initialize();
        boolean missing = true;
        // The char comparison reduces to value != null: a null stored value returns null, while
        // any non-null value, even an empty one, is encoded.
        if ((value == null ? '\r' : 'K') == 'K') {
            missing = false;
        }
        if (missing) {
            return null;
        }
        return AppUtils.encodeString(value);
    }

    /**
     * Needs no instance and only delegates to readAppKey after initializing Logger2.
     */
    public static String readAppId(Context context) throws IdentityException {
        Logger2.initialize();
        return readAppKey(context);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (this == obj) {
            same = true;
        } else {
            same = false;
        }
        if (same) {
            return true;
        }
        // Reached only for distinct objects; a null or an object of another runtime class is
        // unequal, otherwise the idType values are compared.
        if ((obj != null ? 'H' : 'R') == 'H' && getClass() == obj.getClass()) {
            if (idType() == ((TelephonyIdProvider) obj).idType()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only idType, matching equals, which also compares only idType.
        return Objects.hash(idType());
    }

    static void initSeed() {
        seed = -4598089734857921796L;
    }
}
