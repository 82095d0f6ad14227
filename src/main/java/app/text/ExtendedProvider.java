package app.text;

/** Marks a provider limiting a cumulated (extended) amount; the authentication session checks for it with instanceof. */
public interface ExtendedProvider extends StringProvider {
}
