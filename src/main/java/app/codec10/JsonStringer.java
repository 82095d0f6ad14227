package app.codec10;

/** Writes a JsonArray as JSON text: beginArray(), one value(..) per item, endArray(). */
final class JsonStringer extends JSONStringer {
    JsonStringer beginArray() {
        open('[');
        return this;
    }

    JsonStringer endArray() {
        close(']');
        return this;
    }
}
