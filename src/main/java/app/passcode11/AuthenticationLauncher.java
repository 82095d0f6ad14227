package app.passcode11;

import java.util.ArrayList;
import java.util.List;

import app.payment.ActionKind;
import app.session9.AuthenticationSession;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;

/** Asks the customer to authenticate for a payment's command, through the payment's event sink. */
final class AuthenticationLauncher {

    private final PasscodeView2 transaction;

    AuthenticationLauncher(PasscodeView2 transaction) {
        this.transaction = transaction;
    }

    /**
     * Asks for the customer authentication the payment's session offers, for the given command data.
     *
     * @return true when it was asked (the outcome then comes to the transaction's pending callback),
     *         false when the payment has no authentication session to offer
     */
    boolean launch(byte[] commandData) {
        AuthenticationSession session = transaction.getAuthSession();
        if (commandData == null || session == null) {
            return false;
        }
        List<CustomerAuthenticationMethod> methods = new ArrayList<>();
        methods.add(new CustomerAuthenticationMethod(session));
        transaction.getActionType().onCredentialsRequired(ActionKind.CUSTOMER_AUTHENTICATION, methods,
                transaction.buildRecord(), transaction);
        return true;
    }
}
