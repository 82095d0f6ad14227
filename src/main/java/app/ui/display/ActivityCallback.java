package app.ui.display;

public interface ActivityCallback<T> {
}
