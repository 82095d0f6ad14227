package app.match;

/** Called when the typed digits match a registered card scheme. */
public interface MatchListener {
    void onMatch();
}
