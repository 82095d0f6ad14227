package app.db;

import android.content.Context;

import java.util.Map;

import app.codec10.DataArray;
import app.codec10.JsonArray;
import app.crypto5.SettingsMap;
import app.session9.AuthMethodType;

/** Reads the customer authentication method settings and limits from the server's arrays; their field names are hidden strings. */
public final class ConfigLoader {

    public ConfigLoader() {
    }

    /** The authentication method settings of the array, read with the amount settings' data. */
    public static SettingsMap load(Context context, DataArray methods, Object amountData) {
        throw new IllegalStateException("hidden authentication method key names absent");
    }

    /** The try limit of each authentication method in the array. */
    public static Map<AuthMethodType, Short> parseLimits(JsonArray values) {
        throw new IllegalStateException("hidden authentication limit key names absent");
    }
}
