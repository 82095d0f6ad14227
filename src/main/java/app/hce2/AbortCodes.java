package app.hce2;

import java.util.Collections;
import java.util.Set;

/** The transaction categories for which a Pure transaction is cancelled at GET PROCESSING OPTIONS; no source names any, so the set is empty. */
final class AbortCodes {
    static final Set<Byte> values = Collections.emptySet();

    private AbortCodes() {
    }
}
