package app.service;

import java.util.Map;

import app.wallet6.CardApplication;

/** A request an item group builds its message for: the card applications it covers, keyed by group label. */
public final class Request {
    private final Map<String, CardApplication> applications;

    public Request(Map<String, CardApplication> applications) {
        this.applications = applications;
    }

    /** The card applications by group label. */
    public Map<String, CardApplication> getApplications() {
        return applications;
    }
}
