package app.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A push message in the SDK's form: its data entries and the platform message it came from. */
public final class StringDecoder {
    private final Map<String, String> data;
    private final Object source;

    public StringDecoder(Map<String, String> data, Object source) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
        this.source = source;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Object getSource() {
        return source;
    }
}
