package app.source;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

import app.strings5.FetchException;

/** A resource read from a URL. */
public class DecodeSource implements Source {
    private final String url;

    public DecodeSource(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }

    /** The extra request headers sent when the URL is fetched: a plain URL source has none. */
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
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
    public InputStream openStream() throws FetchException {
        try {
            return new URL(url).openStream();
        } catch (IOException e) {
            throw new FetchException("cannot read " + url + ": " + e.getMessage());
        }
    }
}
