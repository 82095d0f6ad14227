package app.codec10;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

import java.util.Iterator;

/** Reads JSON text into the SDK's own JSONObject and JsonArray values, JSON null as JSONObject.sentinel. */
final class LenientParser {
    private final JSONTokener tokener;

    LenientParser(String source) {
        this.tokener = new JSONTokener(source);
    }

    /** The next value of the text: a JSONObject, a JsonArray, a string, a number, a boolean or the null sentinel. */
    Object nextValue() throws DataException {
        try {
            return convert(tokener.nextValue());
        } catch (JSONException e) {
            throw DataException.of(e);
        }
    }

    private static Object convert(Object value) throws JSONException, DataException {
        if (value instanceof org.json.JSONObject) {
            org.json.JSONObject source = (org.json.JSONObject) value;
            JSONObject object = new JSONObject();
            Iterator<String> names = source.keys();
            while (names.hasNext()) {
                String name = names.next();
                object.put(name, convert(source.get(name)));
            }
            return object;
        }
        if (value instanceof JSONArray) {
            JSONArray source = (JSONArray) value;
            JsonArray array = new JsonArray();
            for (int index = 0; index < source.length(); index++) {
                array.add(convert(source.get(index)));
            }
            return array;
        }
        if (value == org.json.JSONObject.NULL) {
            return JSONObject.sentinel;
        }
        return value;
    }
}
