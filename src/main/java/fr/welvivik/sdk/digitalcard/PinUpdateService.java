package fr.welvivik.sdk.digitalcard;

import android.content.Context;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess;
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.authentication.DefaultCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPrompt;
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPromptBuilder;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.util.OperationCallback;

import java.util.List;

import app.auth.flow.CustomerAuthHandler;
import app.batch.SdkErrorDetails;
import app.log.AppUtils;
import app.wallet5.WalletSession;
import app.wallet7.PinEntryController;

// fr-written from the payment SDK (WalletExtensions.verifyDigitalCard, FeatureExtension.updatePin):
// the digital card's service that changes the card PIN through the SDK's own PIN screens; the
// internal WalletSession and its PinEntryController do the work.
public final class PinUpdateService {

    private final WalletSession inner;

    public PinUpdateService(WalletSession inner) {
        this.inner = inner;
    }

    public final DigitalCardServiceStatus getStatus() {
        return inner.hasActiveFlag() ? DigitalCardServiceStatus.Active : DigitalCardServiceStatus.Disabled;
    }

    // Asks the customer for the current PIN (when pinInput has its properties) and the new one
    // twice, then sends the new PIN to the issuer.
    public final void updatePin(Context context, SecurePinInput pinInput, final OperationCallback<Void> callback) throws WalletValidationException {
        final PinEntryController controller = inner.values();
        PinUpdate process = new PinUpdate(controller);
        controller.prepareWithHandler(context, pinInput, new CustomerAuthHandler(context, new DefaultCustomerAuthenticatedProcessCallback() {
            @Override
            public void onProcessStart(CustomerAuthenticatedProcess process) {
            }

            @Override
            public void onProcessSuccess(CustomerAuthenticatedProcess process) {
                callback.onSuccess(null);
            }

            @Override
            public void onError(WelvivikError error, CustomerAuthenticatedProcess process) {
                callback.onError(error);
            }

            @Override
            public void onAuthenticationDeclined(CustomerAuthenticatedProcess process) {
                callback.onError(new SdkErrorDetails(WelvivikErrorCode.CustomerAuthenticationImpossible).toWelvivikError());
            }

            // The SDK's own prompt, as the builder makes it.
            @Override
            public CustomerAuthenticationPrompt buildCustomerAuthenticationPrompt(CustomerAuthenticationMethodType type, CustomerAuthenticationPromptBuilder builder) {
                return builder.build();
            }
        }, process, controller));
    }

    private static final class PinUpdate implements CustomerAuthenticatedProcess {
        private final PinEntryController controller;

        PinUpdate(PinEntryController controller) {
            this.controller = controller;
        }

        @Override
        public void setCustomerCredentials(Context context, CustomerAuthenticationCredentials credentials) throws WalletValidationException {
            controller.authenticate(context, credentials);
        }

        @Override
        public List<CustomerAuthenticationMethodType> getAuthenticatedMethods() {
            return AppUtils.toList(controller.getSelectedMethods());
        }

        @Override
        public String getCustomerAuthenticationPatternName() {
            return controller.getPatternKey();
        }

        @Override
        public boolean isOnline() {
            return true;
        }

        @Override
        public String getMessage() {
            return null;
        }
    }
}
