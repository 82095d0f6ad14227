package app.sync;

import java.util.ArrayList;
import java.util.List;

/** The result of synchronising the wallet with a server payload. */
public final class SyncResult {
    private final List<SyncEvent> events = new ArrayList<>();
    private SessionUpdate sessionUpdate;
    private ProductUpdate productUpdate;
    private boolean productsRemoved;
    private boolean success;
    private Object details;

    public List<SyncEvent> getEvents() {
        return events;
    }

    public SessionUpdate getSessionUpdate() {
        return sessionUpdate;
    }

    public void setSessionUpdate(SessionUpdate sessionUpdate) {
        this.sessionUpdate = sessionUpdate;
    }

    public ProductUpdate getProductUpdate() {
        return productUpdate;
    }

    public void setProductUpdate(ProductUpdate productUpdate) {
        this.productUpdate = productUpdate;
    }

    public boolean isProductsRemoved() {
        return productsRemoved;
    }

    public void setProductsRemoved(boolean productsRemoved) {
        this.productsRemoved = productsRemoved;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getDetails() {
        return details;
    }

    public void setDetails(Object details) {
        this.details = details;
    }

    /** True when anything changed: events, products or the session. */
    public boolean hasChanges() {
        return !events.isEmpty() || productsRemoved || (productUpdate != null && productUpdate.hasChanges())
                || (sessionUpdate != null && sessionUpdate.isChanged());
    }
}
