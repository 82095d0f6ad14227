package app.sync;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.emv.format.ApplicationStatus;
import app.wallet6.ProductStatus;

/** The result of synchronising the wallet with a server payload. */
public final class SyncResult {
    private final List<SyncEvent> events = new ArrayList<>();
    private SyncState sessionUpdate;
    private ProductUpdate productUpdate;
    private boolean productsRemoved;
    private boolean success;
    private Object details;
    private Map<String, ProductStatus> productSummary;
    private ApplicationStatus walletState;

    /** The wallet's state as the server's configuration gave it at this sync. */
    public ApplicationStatus getWalletState() {
        return walletState;
    }

    public void setWalletState(ApplicationStatus walletState) {
        this.walletState = walletState;
    }

    public List<SyncEvent> getEvents() {
        return events;
    }

    public SyncState getSessionUpdate() {
        return sessionUpdate;
    }

    public void setSessionUpdate(SyncState sessionUpdate) {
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

    /** The status of each stored product, by product id, after the synchronisation. */
    public Map<String, ProductStatus> getProductSummary() {
        return productSummary;
    }

    public void setProductSummary(Map<String, ProductStatus> productSummary) {
        this.productSummary = productSummary;
    }

    /** True when anything changed: events, products or the session. */
    public boolean hasChanges() {
        return !events.isEmpty() || productsRemoved || (productUpdate != null && productUpdate.hasChanges())
                || (sessionUpdate != null && sessionUpdate.hasChanges());
    }
}
