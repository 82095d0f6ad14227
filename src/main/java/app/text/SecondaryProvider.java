package app.text;

public interface SecondaryProvider extends StringProvider {
}
