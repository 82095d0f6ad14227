package app.codec10;

import org.json.JSONObject;

import java.util.Date;

/** A JSON record of stored events, requests and their responses. */
public class JsonRecord extends JsonBase {
    public JsonRecord() { }

    public JsonRecord(JSONObject json) { super(json); }

    public JsonRecord(String source) throws DataException { super(source); }

    public final JsonRecord getRecord(String name) throws DataException { return new JsonRecord(object(name)); }

    /** The nested record under name. */
    public final JsonRecord _lambda$doWork$0(String name) throws DataException { return getRecord(name); }

    /** A required string. */
    public final String setNotSelected(String name) throws DataException { return getString(name); }

    /** The optional list of records under name: null when absent. */
    public final JsonRecordList _access$100(String name) throws DataException {
        return json.isNull(name) ? null : new JsonRecordList(array(name));
    }

    /** An optional string: null when absent. */
    public final String _access$200(String name) { return optString(name); }

    public final Integer getInt(String name) throws DataException { return getInteger(name); }

    /** A date in milliseconds since the epoch. */
    public final Date valueOf(String name, boolean required) throws DataException { return date(name, required); }

    public final void getLastUserPresentEvent(String name, String value) { set(name, value); }

    public final void getLastUserPresentEvent(String name, JsonRecord value) { set(name, value); }
}
