package app.passcode6;

import app.codec10.DataException;
import app.codec10.JSONObject;

/** Builds the request body of a passcode status lookup: the status and the label, each only when set. */
final class ServiceLookup {
    private AuthStatus2 status;
    private String label;

    ServiceLookup setStatus(AuthStatus2 status) {
        this.status = status;
        return this;
    }

    ServiceLookup setLabel(String label) {
        this.label = label;
        return this;
    }

    JSONObject build() throws DataException {
        JSONObject body = new JSONObject();
        if (status != null) body.put("status", status.name());
        if (label != null) body.put("label", label);
        return body;
    }
}
