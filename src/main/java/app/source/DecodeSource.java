package app.source;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** A resource read from a URL. */
public class DecodeSource implements Source {
    private final String url;

    public DecodeSource(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public String getKey() {
        return url;
    }

    @Override
    public DataSource getSource() {
        return this;
    }

    @Override
    public InputStream openStream() throws IOException {
        return new URL(url).openStream();
    }
}
