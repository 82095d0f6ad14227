package app.text;

public interface StringProvider {
}
