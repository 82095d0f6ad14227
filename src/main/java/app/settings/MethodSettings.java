package app.settings;

import java.util.EnumMap;
import java.util.Map;

import app.session9.AuthMethodType;

/** The wallet's per-method authentication settings: whether each authentication method is switched on. */
public final class MethodSettings {
    private final Map<AuthMethodType, Boolean> enabled = new EnumMap<>(AuthMethodType.class);

    /** Whether the given method is switched on; a method never set is off. */
    public boolean forType(AuthMethodType type) {
        Boolean value = enabled.get(type);
        return value != null && value;
    }

    /** Switches the given method on or off. */
    public void update(AuthMethodType type, boolean on) {
        enabled.put(type, on);
    }

    /** Switches every method off. */
    public void clear() {
        enabled.clear();
    }
}
