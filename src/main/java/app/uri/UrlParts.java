package app.uri;

/** The service endpoint a configuration names: scheme, host, path and query (ConfigProvider.getUrlParts). */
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
}
