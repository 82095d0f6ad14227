package fr.welvivik.sdk;

import app.batch.SdkErrorDetails;

// wsdk-written: the public face of an SDK error; the internals build it from SdkErrorDetails.
public final class WelvivikError {
    private final SdkErrorDetails details;

    public WelvivikError(SdkErrorDetails details) {
        this.details = details;
    }

    public final WelvivikErrorCode getCode() {
        return details.getCode();
    }

    public final int getReason() {
        return details.getSubCode();
    }

    public final String getMessage() {
        return details.getMessage();
    }

    @Override
    public String toString() {
        return details.toString();
    }
}
