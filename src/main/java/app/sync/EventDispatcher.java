package app.sync;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import app.activation.ApplicationActivation;

/**
 * The card events and application activations one server exchange produced, collected for the
 * batch that delivers them; the handler, callback and listener are where its owner delivers.
 */
public final class EventDispatcher {
    private final Handler handler;
    private final Object callback;
    private final Object listener;
    private final List<ApplicationActivation> activations = new ArrayList<>();
    private final List<CardEventPayload> payloads = new ArrayList<>();
    private boolean pendingValues;

    public EventDispatcher(Handler handler, Object callback, Object listener) {
        this.handler = handler;
        this.callback = callback;
        this.listener = listener;
    }

    public Handler getHandler() {
        return handler;
    }

    public Object getCallback() {
        return callback;
    }

    public Object getListener() {
        return listener;
    }

    public List<ApplicationActivation> getActivations() {
        return activations;
    }

    public List<CardEventPayload> getPayloads() {
        return payloads;
    }

    public void addActivation(ApplicationActivation activation) {
        activations.add(activation);
    }

    public void addPayload(CardEventPayload payload) {
        payloads.add(payload);
    }

    public boolean isPendingValues() {
        return pendingValues;
    }

    public void markPendingValues() {
        pendingValues = true;
    }
}
