package app.passcode;

public abstract class BaseFlow<T> {
}
