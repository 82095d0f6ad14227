package fr.welvivik.sdk;

// wsdk-written: a result callback without value.
public interface WelvivikCallback {
    void onSuccess();

    void onError(WelvivikError error);
}
