package app.session8;

public class SessionState {
}
