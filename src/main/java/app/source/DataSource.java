package app.source;

import app.http.StreamSource;

/** Where a fetched resource's bytes come from: its cache key, the source to read, and the stream. */
public interface DataSource extends StreamSource {
    /** The part of the disk cache key that names this resource. */
    String getKey();

    /** The source the bytes are read from. */
    DataSource getSource();
}
