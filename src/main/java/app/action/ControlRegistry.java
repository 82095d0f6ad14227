/*
 * Tracks an on/off switch per action type, starting with every type off and letting a caller turn
 * a list of types on.
 */
package app.action;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ControlRegistry {

    private final Map<ActionType, Boolean> actionFlags;

    public ControlRegistry() {

        this.actionFlags = new HashMap<>(ActionType.values().length);

        for (final ActionType action : ActionType.values()) {

            this.actionFlags.put(action, false);
        }
    }

    public final void enableAll(final List<ActionType> actionTypes) {

        for (final ActionType actionType : actionTypes) {

            this.actionFlags.put(actionType, true);
        }
    }

    /**
     * Every ActionType is seeded in the constructor, so this never returns null for a non-null
     * type.
     */
    @SuppressWarnings("ConstantConditions")
    public final Boolean isEnabled(final ActionType actionType) { return this.actionFlags.get(actionType); }
}
