package app.json;

import app.codec10.DataException;
import app.codec10.JsonBase;

import org.json.JSONObject;

/** The JSON payload of eligibility and wallpaper requests and responses. */
public class JsonPayload extends JsonBase {
    public JsonPayload() { }

    public JsonPayload(JSONObject json) { super(json); }

    public JsonPayload(String source) throws DataException { super(source); }

    /** The nested payload under name. */
    public final JsonPayload _lambda$doWork$0(String name) throws DataException { return new JsonPayload(object(name)); }

    /** A required string. */
    public final String setNotSelected(String name) throws DataException { return getString(name); }

    public final String getValue(String name) { return optString(name); }

    public final void getLastUserPresentEvent(String name, String value) { set(name, value); }

    public final void values(String name, int value) { set(name, value); }

    public final boolean valueOf(String name, Boolean fallback) { return getBoolean(name, fallback); }

    public final Integer values(String name, Integer fallback) { return optInteger(name, fallback); }
}
