package app.text;

/** Marks a provider limiting a secondary amount; the authentication session checks for it with instanceof. */
public interface SecondaryProvider extends StringProvider {
}
