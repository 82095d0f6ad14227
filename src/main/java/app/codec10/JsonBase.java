package app.codec10;

import android.util.Base64;

import app.emv.format.Keyed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.Iterator;

/**
 * The JSON object behind the SDK's data wrappers (DataObject, JsonData, JsonRecord, ...): a
 * JSONObject whose typed reads report a missing or mistyped value as a DataException.
 */
public abstract class JsonBase {
    protected final JSONObject json;

    protected JsonBase() { this.json = new JSONObject(); }

    protected JsonBase(JSONObject json) { this.json = json == null ? new JSONObject() : json; }

    protected JsonBase(String source) throws DataException {
        try {
            this.json = new JSONObject(source);
        } catch (JSONException e) {
            throw DataException.of(e);
        }
    }

    public final JSONObject json() { return json; }

    public final boolean has(String name) { return json.has(name); }

    public final boolean isNull(String name) { return json.isNull(name); }

    public final int length() { return json.length(); }

    public final Object remove(String name) { return json.remove(name); }

    public final Iterator<String> keys() { return json.keys(); }

    public final Object get(String name) throws DataException {
        try {
            return json.get(name);
        } catch (JSONException e) {
            throw DataException.of(e);
        }
    }

    public final String getString(String name) throws DataException {
        try {
            return json.getString(name);
        } catch (JSONException e) {
            throw DataException.of(e);
        }
    }

    /** The string, or null when absent or JSON null. */
    public final String getNullableString(String name) throws DataException {
        return json.isNull(name) ? null : getString(name);
    }

    public final String optString(String name) { return json.isNull(name) ? null : json.optString(name, null); }

    public final String optString(String name, String fallback) { return json.isNull(name) ? fallback : json.optString(name, fallback); }

    /**
     * The constant of type whose key is the string under name, or fallback when there is none; a
     * string that is no constant's key is an IllegalArgumentException, as Enum.valueOf reports it.
     */
    public final <E extends Enum<E> & Keyed> E optValue(Class<E> type, String name, E fallback) {
        String key = optString(name, null);
        if (key == null) {
            return fallback;
        }
        for (E constant : type.getEnumConstants()) {
            if (constant.getKey().equals(key)) {
                return constant;
            }
        }
        throw new IllegalArgumentException("no " + type.getSimpleName() + " has the key " + key);
    }

    public final Long getLong(String name) throws DataException {
        try {
            return json.getLong(name);
        } catch (JSONException e) {
            throw DataException.of(e);
        }
    }

    public final Long optLong(String name, Long fallback) { return json.isNull(name) ? fallback : Long.valueOf(json.optLong(name, fallback == null ? 0L : fallback)); }

    public final Integer getInteger(String name) throws DataException {
        try {
            return json.getInt(name);
        } catch (JSONException e) {
            throw DataException.of(e);
        }
    }

    public final Integer optInteger(String name, Integer fallback) { return json.isNull(name) ? fallback : Integer.valueOf(json.optInt(name, fallback == null ? 0 : fallback)); }

    public final Boolean getBoolean(String name) throws DataException {
        try {
            return json.getBoolean(name);
        } catch (JSONException e) {
            throw DataException.of(e);
        }
    }

    public final boolean getBoolean(String name, Boolean fallback) { return json.isNull(name) ? fallback != null && fallback : json.optBoolean(name, fallback != null && fallback); }

    /** A date written as milliseconds since the epoch; null when absent and optional. */
    protected final Date date(String name, boolean required) throws DataException {
        if (json.isNull(name)) {
            if (required) throw new DataException("missing date " + name);
            return null;
        }
        return new Date(getLong(name));
    }

    /** Bytes written as Base64 text. */
    protected final byte[] bytes(String name) throws DataException {
        try {
            return Base64.decode(getString(name), Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new DataException("bad base64 in " + name, e);
        }
    }

    protected final JSONObject object(String name) throws DataException {
        try {
            return json.getJSONObject(name);
        } catch (JSONException e) {
            throw DataException.of(e);
        }
    }

    protected final JSONArray array(String name) throws DataException {
        try {
            return json.getJSONArray(name);
        } catch (JSONException e) {
            throw DataException.of(e);
        }
    }

    protected final void set(String name, Object value) {
        try {
            store(name, value);
        } catch (DataException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Puts the value under name; org.json's refusal (a non-finite number) is the SDK's DataException. */
    protected final void store(String name, Object value) throws DataException {
        try {
            json.put(name, value instanceof JsonBase ? ((JsonBase) value).json : value);
        } catch (JSONException e) {
            throw DataException.of(e);
        }
    }

    public final void put(String name, String value) throws DataException { store(name, value); }

    public final void putBoolean(String name, boolean value) { set(name, value); }

    public final void putLong(String name, long value) { set(name, value); }

    public final void put(String name, boolean value) throws DataException { store(name, value); }

    public final void put(String name, int value) throws DataException { store(name, value); }

    public final void put(String name, long value) throws DataException { store(name, value); }

    @Override
    public String toString() { return json.toString(); }
}
