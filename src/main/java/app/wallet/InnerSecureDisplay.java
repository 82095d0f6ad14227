package app.wallet;

public class InnerSecureDisplay<T> {
}
