package app.action;

/** Told whether the text of a secure input field is valid (each change), or that it failed. */
public interface ActionCallback {
    void onValid();

    void onInvalid();

    void onError();
}
