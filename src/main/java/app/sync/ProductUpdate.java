package app.sync;

import java.util.ArrayList;
import java.util.List;

/** The product ids a product update added, changed or removed. */
public final class ProductUpdate {
    private final List<String> added = new ArrayList<>();
    private final List<String> changed = new ArrayList<>();
    private final List<String> removed = new ArrayList<>();

    public List<String> getAdded() {
        return added;
    }

    public List<String> getChanged() {
        return changed;
    }

    public List<String> getRemoved() {
        return removed;
    }

    public boolean hasChanges() {
        return !added.isEmpty() || !changed.isEmpty() || !removed.isEmpty();
    }
}
