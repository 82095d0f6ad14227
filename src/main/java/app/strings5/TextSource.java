package app.strings5;

import android.content.Context;

import java.net.URI;

import app.source.DecodeSource;

/** A text a card carries as given (a label, a description, or the location of a file such as its terms). */
public class TextSource {
    private final String text;

    public TextSource(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    /** The text read as the location of a file: its source (key and URL). */
    public final DecodeSource getSource() {
        return new DecodeSource(text);
    }

    /** The text read as the location of a file: its URI, or null when the text is none. */
    public final URI getUri(Context context) {
        return text == null ? null : URI.create(text);
    }

    @Override
    public String toString() {
        return text;
    }
}
