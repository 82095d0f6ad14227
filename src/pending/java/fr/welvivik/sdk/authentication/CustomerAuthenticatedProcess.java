package fr.welvivik.sdk.authentication;

import android.content.Context;
import fr.welvivik.sdk.exception.WalletValidationException;
import java.util.List;

// wsdk-written: a process that needs the customer's credentials before it runs.
public interface CustomerAuthenticatedProcess {
    void setCustomerCredentials(Context context, CustomerAuthenticationCredentials credentials) throws WalletValidationException;

    List<CustomerAuthenticationMethodType> getAuthenticatedMethods();

    String getCustomerAuthenticationPatternName();

    boolean isOnline();

    String getMessage();
}
