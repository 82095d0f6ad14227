package app.codec10;

import org.json.JSONArray;
import org.json.JSONException;

/** A JSON array of stored event ids and app values. */
public class JsonList {
    private final JSONArray array;

    public JsonList() { this.array = new JSONArray(); }

    public JsonList(String json) throws DataException {
        try {
            this.array = new JSONArray(json);
        } catch (JSONException e) {
            throw DataException.of(e);
        }
    }

    public final int length() { return array.length(); }

    public final Long getLong(int index) throws DataException {
        try {
            return array.getLong(index);
        } catch (JSONException e) {
            throw DataException.of(e);
        }
    }

    public final JsonList put(Object value) {
        array.put(JsonObject.wrap(value));
        return this;
    }

    @Override
    public String toString() { return array.toString(); }
}
