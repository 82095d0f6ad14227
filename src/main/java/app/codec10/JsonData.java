package app.codec10;

import org.json.JSONObject;

/** A JSON object of the SDK's configuration, push messages and session results. */
public class JsonData extends JsonBase {
    public JsonData() { }

    public JsonData(JSONObject json) { super(json); }

    public JsonData(String source) throws DataException { super(source); }

    public final JsonData getObject(String name) throws DataException { return new JsonData(object(name)); }

    public final JsonData getJsonObject(String name) throws DataException { return getObject(name); }

    public final JsonData optJsonObject(String name, JsonData fallback) {
        JSONObject o = json.optJSONObject(name);
        return o == null ? fallback : new JsonData(o);
    }

    public final void put(String name, JsonData value) throws DataException { store(name, value); }

    public final String getValue(String name) { return optString(name); }

    /** A required string. */
    public final String setNotSelected(String name) throws DataException { return getString(name); }

    /** Whether the value is present. */
    public final boolean onReceive(String name) { return has(name) && !isNull(name); }

    /** The raw value, or null. */
    public final Object peekService(String name) { return json.isNull(name) ? null : json.opt(name); }
}
