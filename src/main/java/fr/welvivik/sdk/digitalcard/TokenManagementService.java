package fr.welvivik.sdk.digitalcard;

import android.content.Context;

import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.util.OperationCallback;

import java.util.List;

import app.wallet5.WalletLoader;

/**
 * The {@link TokenManagementService} allows to access to digital card related services.
 */
public final class TokenManagementService {
    private final WalletLoader innerTokenManagementService;

    public TokenManagementService(WalletLoader innerTokenManagementService) {
        super();
        this.innerTokenManagementService = innerTokenManagementService;
    }

    /**
     * Gets the service status (see {@link DigitalCardServiceStatus}).
     *
     * @return Returns a {@link DigitalCardServiceStatus} enumeration.
     */
    public final DigitalCardServiceStatus getStatus() {
        // The status is binary here. True maps to Active and false to Disabled, and no other
        // DigitalCardServiceStatus value is ever returned.
        return this.innerTokenManagementService.hasActiveFlag() ? DigitalCardServiceStatus.Active : DigitalCardServiceStatus.Disabled;
    }

    /**
     * Gets all the digital card tokens associated with this card.
     *
     * @param context  The {@link Context} for this operation.
     * @param callback The {@link OperationCallback} called when the tokens are received.
     * @throws WalletValidationException Thrown if an exception occurred during the launch of the token retrieval.
     */
    public final void getTokens(Context context, OperationCallback<List<Token>> callback) throws WalletValidationException {
        // The two-argument overload starts the retrieval. Tokens arrive only through the callback,
        // never as a return value.
        this.innerTokenManagementService.getLastUserPresentEvent(context, callback);
    }


}
