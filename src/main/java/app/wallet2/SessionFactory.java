package app.wallet2;

import android.content.Context;

import app.lockout.ActionType;

/**
 * Abstract factory of session components.
 */
public interface SessionFactory {

    /**
     * Creates a new lockout component.
     * @param context Context of the application.
     * @return The created lockout component.
     */
    ActionType createLockout(Context context);

    /**
     * Runs a flow for the given action type.
     * @param context Context of the application.
     * @param actionType Action type of the flow to run.
     * @return The flow's outcome.
     */
    FlowOutcome runFlow(Context context, app.wallet2.ActionType actionType);
}
