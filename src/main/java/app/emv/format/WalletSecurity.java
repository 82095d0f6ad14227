package app.emv.format;

import app.wallet6.ApplicationStore;

/** The wallet's check of whether a card store may answer a terminal's PPSE select. */
public final class WalletSecurity {

    /** Whether the store holds an EMV application activation that was authorized. */
    public final boolean isVerified(ApplicationStore store) {
        return store.anyAuthorized();
    }
}
