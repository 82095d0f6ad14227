package app.session3;

public final class SessionTimer {
}
