package app.uri;

/** The wallet server endpoint read from the configuration: scheme, host, path and query (RawConfigLoader.getUrlParts). */
public final class UrlParts {
    public final String scheme;
    public final String host;
    public final String path;
    public final String query;

    public UrlParts(String scheme, String host, String path, String query) {
        this.scheme = scheme;
        this.host = host;
        this.path = path;
        this.query = query;
    }

    @Override
    public String toString() {
        return scheme + "://" + host + (path == null ? "" : path) + (query == null || query.isEmpty() ? "" : "?" + query);
    }
}
