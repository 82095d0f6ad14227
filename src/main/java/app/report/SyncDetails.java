package app.report;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.codec10.DataObject;
import app.emv.format.WalletManager2;

/** What a wallet synchronization left behind: the wallet id and the product ids the wallet holds after it. */
public final class SyncDetails {
    private String walletId;
    private final List<String> productIds = new ArrayList<>();

    /** The details of the wallet right after it took the given server payload. */
    public static SyncDetails collect(Context context, WalletManager2 walletManager, DataObject payload) {
        SyncDetails details = new SyncDetails();
        details.walletId = walletManager.getWalletId();
        details.productIds.addAll(walletManager.getProducts().keySet());
        return details;
    }

    public final String getWalletId() {
        return walletId;
    }

    public final List<String> getProductIds() {
        return productIds;
    }
}
