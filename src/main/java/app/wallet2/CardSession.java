package app.wallet2;

import android.content.Context;

import app.mode.SessionMode;

/** Decides how a wallet session may run: the outcome for a lock action, and the session mode. */
public interface CardSession {
    FlowOutcome resolveOutcome(Context context, ActionType action);

    SessionMode resolveMode(Context context);
}
