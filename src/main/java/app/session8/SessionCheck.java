package app.session8;

public final class SessionCheck {
}
