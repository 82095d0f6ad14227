package app.codec10;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.util.Date;

/** A JSON object of the SDK's session data, settings and decoder descriptors. */
public class DataObject extends JsonBase {
    public static final Object NULL = JSONObject.NULL;

    public DataObject() { }

    public DataObject(JSONObject json) { super(json); }

    public DataObject(String source) throws DataException { super(source); }

    public final DataObject getJSONObject(String name) throws DataException { return new DataObject(object(name)); }

    public final DataObject getObject(String name) throws DataException { return getJSONObject(name); }

    public final DataArray getJsonArray(String name) throws DataException {
        JSONArray a = array(name);
        DataArray out = new DataArray();
        for (int i = 0; i < a.length(); i++) out.put(a.opt(i));
        return out;
    }

    /** The array under name (decoder descriptors). */
    public final DataArray setSelected(String name) throws DataException { return getJsonArray(name); }

    public final void put(String name, DataObject value) throws DataException { store(name, value); }

    public final void put(String name, DataArray value) throws DataException { store(name, value); }

    /** Stores an array under name. */
    public final void getLastUserPresentEvent(String name, DataArray value) { set(name, value); }

    /** The entries of the array under name, each built through the type's String constructor. */
    public final <T> T[] getArray(Class<T> type, String name) throws DataException {
        JSONArray a = array(name);
        @SuppressWarnings("unchecked") T[] out = (T[]) Array.newInstance(type, a.length());
        try {
            for (int i = 0; i < a.length(); i++) {
                Object v = a.get(i);
                out[i] = type.isInstance(v) ? type.cast(v) : type.getConstructor(String.class).newInstance(v.toString());
            }
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new DataException("bad entry in " + name, e);
        }
        return out;
    }

    /** A name that may be absent: null then. */
    public final String getAlias(String name) throws DataException { return getNullableString(name); }

    /** A required string. */
    public final String setNotSelected(String name) throws DataException { return getString(name); }

    /** An optional string with its fallback. */
    public final String onReceive(String name, String fallback) { return optString(name, fallback); }

    /** Whether the value is present. */
    public final boolean onReceive(String name) { return has(name) && !isNull(name); }

    /** A required Base64 byte string. */
    public final byte[] onBind(String name) throws DataException { return bytes(name); }

    /** Bytes written as hex text. */
    public final byte[] onStartCommand(String name) throws DataException {
        String s = getString(name);
        if (s.length() % 2 != 0) throw new DataException("odd hex length in " + name);
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16), lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) throw new DataException("bad hex in " + name);
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    /** A required byte value. */
    public final Byte onJobEnd(String name) throws DataException { return getInteger(name).byteValue(); }

    /** A required short value. */
    public final Short onDigitPressed(String name) throws DataException { return getInteger(name).shortValue(); }

    /** A required int value. */
    public final Integer clone(String name) throws DataException { return getInteger(name); }

    /** A required long value. */
    public final Long resetPasscode(String name) throws DataException { return getLong(name); }

    public final void values(String name, Object value) { set(name, value); }

    public final void getLastUserPresentEvent(String name, Object value) { set(name, value); }

    public final void requireKey(String name) throws DataException {
        if (!has(name)) throw new DataException("missing " + name);
    }

    public final Integer getInt(String name, Integer fallback) { return optInteger(name, fallback); }

    public final Date getDate(String name, boolean required) throws DataException { return date(name, required); }
}
