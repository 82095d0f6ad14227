package app.json;

import org.json.JSONArray;
import org.json.JSONException;

/** A JSON array the header encoder and event store fill and read. */
public class JsonList extends JSONArray {
    public JsonList() { }

    public JsonList(String json) throws JSONException { super(json); }

    public final JsonList add(JsonMap item) {
        put(item);
        return this;
    }
}
