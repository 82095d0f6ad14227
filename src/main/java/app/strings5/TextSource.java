package app.strings5;

/** A text a card carries as given (a label or description), not fetched. */
public class TextSource {
    private final String text;

    public TextSource(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
