package app.codec10;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A JSON array of data objects (the SDK's settings and application lists). */
public class DataArray extends JSONArray {
    public DataArray() { }

    public DataArray(String json) throws DataException {
        super(parse(json));
    }

    private static java.util.Collection<Object> parse(String json) throws DataException {
        try {
            JSONArray a = new JSONArray(json);
            java.util.List<Object> out = new java.util.ArrayList<>(a.length());
            for (int i = 0; i < a.length(); i++) out.add(a.get(i));
            return out;
        } catch (JSONException e) {
            throw DataException.of(e);
        }
    }

    public final int size() { return length(); }

    /** The number of entries. */
    public final int getLastUserPresentEvent() { return length(); }

    /** The object at index. */
    public final DataObject onReceive(int index) throws DataException {
        try {
            Object v = get(index);
            if (v instanceof JSONObject) return new DataObject((JSONObject) v);
            throw new DataException("entry " + index + " is no object");
        } catch (JSONException e) {
            throw DataException.of(e);
        }
    }

    /** The string at index. */
    public final String valueOf(int index) throws DataException {
        try {
            return getString(index);
        } catch (JSONException e) {
            throw DataException.of(e);
        }
    }

    /** Appends an object. */
    public final DataArray getLastUserPresentEvent(DataObject item) {
        put(item.json());
        return this;
    }
}
