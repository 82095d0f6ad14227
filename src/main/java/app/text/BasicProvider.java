package app.text;

public interface BasicProvider extends StringProvider {
}
