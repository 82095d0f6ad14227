package app.strings5;

import android.content.Context;

import java.net.URI;
import java.net.URISyntaxException;

/** A text a card carries as given (a label or description, or the address of its T&C file), not fetched. */
public class TextSource {
    private final String text;

    public TextSource(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    /** The text read as the address of a file (the card's T&C document); null when it is no URI. */
    public final URI valueOf(Context context) {
        try {
            return new URI(text);
        } catch (URISyntaxException e) {
            return null;
        }
    }

    /** The reference the text names: this source (its id and file name below). */
    public final TextSource getLastUserPresentEvent() {
        return this;
    }

    /** The id of the referenced document: the text itself. */
    public final String valueOf() {
        return text;
    }

    /** The file name of the referenced document: the last path segment of the text. */
    public final String onReceive() {
        int slash = text.lastIndexOf('/');
        return slash < 0 ? text : text.substring(slash + 1);
    }

    @Override
    public String toString() {
        return text;
    }
}
