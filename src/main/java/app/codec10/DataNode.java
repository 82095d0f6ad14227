package app.codec10;

import org.json.JSONObject;

/** A JSON object of a passcode flow's session data. */
public class DataNode extends JsonBase {
    public DataNode() { }

    public DataNode(JSONObject json) { super(json); }

    public DataNode(String source) throws DataException { super(source); }

    public final DataNode getObject(String name) throws DataException { return new DataNode(object(name)); }

    /** The number under name, or the fallback when it is absent. */
    public final Number getNumber(String name, Short fallback) throws DataException {
        if (json.isNull(name)) return fallback;
        Object v = get(name);
        if (v instanceof Number) return (Number) v;
        try {
            return Long.valueOf(v.toString());
        } catch (NumberFormatException e) {
            throw new DataException(name + " is no number", e);
        }
    }

    /** Drops every value. */
    public final void clear() {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) names.add(it.next());
        for (String n : names) json.remove(n);
    }
}
