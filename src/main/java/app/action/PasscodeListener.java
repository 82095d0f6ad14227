package app.action;

/** A validator of a secure input field's characters, with the callback told of its verdict. */
public interface PasscodeListener {
    boolean validate(char[] input, int length);

    ActionCallback getActionCallback();
}
