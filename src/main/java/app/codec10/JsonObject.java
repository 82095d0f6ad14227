package app.codec10;

import org.json.JSONObject;

/** A JSON object of stored authentication sessions, settings and bundle lists. */
public class JsonObject extends JsonBase {
    public JsonObject() { }

    public JsonObject(JSONObject json) { super(json); }

    public JsonObject(String source) throws DataException { super(source); }

    /** A value as JSON holds it: wrappers give their object, arrays and collections become arrays. */
    public static Object wrap(Object value) {
        if (value instanceof JsonBase) return ((JsonBase) value).json();
        return JSONObject.wrap(value);
    }

    public final String getValue(String name) { return optString(name); }

    public final JsonObject getObject(String name) throws DataException { return new JsonObject(object(name)); }
}
