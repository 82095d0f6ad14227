package app.codec10;

import org.json.JSONArray;
import org.json.JSONObject;

/** A JSON array of records (e.g. the transactions of a history response). */
public class JsonRecordList {
    private final JSONArray array;

    public JsonRecordList(JSONArray array) {
        this.array = array == null ? new JSONArray() : array;
    }

    /** The number of entries. */
    public final int getLastUserPresentEvent() {
        return array.length();
    }

    /** The record at index. */
    public final JsonRecord onReceive(int index) throws DataException {
        Object value = array.opt(index);
        if (value instanceof JSONObject) {
            return new JsonRecord((JSONObject) value);
        }
        throw new DataException("entry " + index + " is no object");
    }
}
