package app.state;

public final class Dispatcher {
}
