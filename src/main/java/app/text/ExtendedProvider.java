package app.text;

public interface ExtendedProvider extends StringProvider {
}
