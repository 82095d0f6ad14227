package app.text;

/** Marks a provider counted per use (basic); the authentication session checks for it with instanceof. */
public interface BasicProvider extends StringProvider {
}
