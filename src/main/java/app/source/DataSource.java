package app.source;

import java.io.IOException;
import java.io.InputStream;

/** Where a resource's bytes come from. */
public interface DataSource {
    InputStream openStream() throws IOException;
}
