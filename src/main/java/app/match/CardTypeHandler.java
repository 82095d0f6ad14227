package app.match;

/** Tells whether the digits typed so far belong to a card scheme. */
public interface CardTypeHandler {
    boolean matches(char[] input, int length);
}
