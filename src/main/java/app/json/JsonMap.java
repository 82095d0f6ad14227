package app.json;

import org.json.JSONException;
import org.json.JSONObject;

/** A JSON object the header encoder fills. */
public class JsonMap extends JSONObject {
    public JsonMap() { }

    @Override
    public JsonMap put(String name, Object value) {
        try {
            super.put(name, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public final JsonMap put(String name, String value) { return put(name, (Object) value); }

    public final JsonMap put(String name, JsonList value) { return put(name, (Object) value); }

    public final JsonMap putInt(String name, int value) { return put(name, (Object) value); }
}
