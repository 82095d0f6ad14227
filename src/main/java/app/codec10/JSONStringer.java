package app.codec10;

import java.util.ArrayDeque;

/** Writes a JSONObject as JSON text: object(), key(..).value(..) pairs and endObject() append to one buffer. */
class JSONStringer {
    private final StringBuilder out = new StringBuilder();
    /** One entry per open object or array: whether it already holds a member. */
    private final ArrayDeque<boolean[]> scopes = new ArrayDeque<>();
    private boolean afterKey;

    final JSONStringer object() {
        open('{');
        return this;
    }

    final JSONStringer endObject() {
        close('}');
        return this;
    }

    final JSONStringer key(String name) {
        separate();
        quote(name);
        out.append(':');
        afterKey = true;
        return this;
    }

    /** Appends a value: nested objects and arrays as JSON, numbers through JSONObject.numberToString, the rest quoted. */
    final JSONStringer value(Object value) throws DataException {
        if (value instanceof JSONObject) {
            ((JSONObject) value).writeTo(this);
            return this;
        }
        if (value instanceof JsonArray) {
            JsonStringer nested = new JsonStringer();
            ((JsonArray) value).writeTo(nested);
            separate();
            out.append(nested);
            return this;
        }
        separate();
        if (value == null || value == JSONObject.sentinel) {
            out.append("null");
        } else if (value instanceof Boolean) {
            out.append(value);
        } else if (value instanceof Number) {
            out.append(JSONObject.numberToString((Number) value));
        } else {
            quote(value.toString());
        }
        return this;
    }

    final void open(char bracket) {
        separate();
        out.append(bracket);
        scopes.push(new boolean[1]);
    }

    final void close(char bracket) {
        scopes.pop();
        out.append(bracket);
    }

    /** Puts a comma before every member of a scope but its first; a value right after its key gets none. */
    private void separate() {
        if (afterKey) {
            afterKey = false;
            return;
        }
        boolean[] scope = scopes.peek();
        if (scope != null) {
            if (scope[0]) {
                out.append(',');
            }
            scope[0] = true;
        }
    }

    private void quote(String text) {
        out.append('"');
        for (int index = 0; index < text.length(); index++) {
            char c = text.charAt(index);
            switch (c) {
                case '"':
                case '\\':
                    out.append('\\').append(c);
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }

    @Override
    public final String toString() {
        return out.toString();
    }
}
