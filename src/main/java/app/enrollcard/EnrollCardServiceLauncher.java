package app.enrollcard;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.batch.SdkErrorDetails;
import app.emv.format.WalletManager2;
import app.emv2.EmvTerminalConfig;
import app.emv2.EntityBase;
import app.log.CardResult;
import app.selmemex.SelmeMexActivity;
import app.ui.PromptCallback;
import fr.welvivik.exposed.WelvivikHostApduService;
import fr.welvivik.sdk.R;
import fr.welvivik.sdk.WelvivikCallback;
import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.card.CreateCardRequestBuilder;
import fr.welvivik.sdk.card.CreateCardRequestPanSource;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.ui.enrollcard.EnrollCardActivityCallback;

/**
 * The card enrolment that EnrollCardActivityLauncher launches: it opens the card form (SelmeMexActivity) with the
 * launcher's terminal configuration, creates the card entered in the wallet (WalletManager2.createCard, with the BIN
 * length and the Terms & Conditions requirement the launcher was given), and tells the launcher's callback how it
 * ended.
 */
public final class EnrollCardServiceLauncher extends PromptCallback {
    private final EmvTerminalConfig config;
    private final EnrollCardActivityCallback callback;
    private final int binLength;
    private final boolean requireTermsAndConditionsApproval;

    public EnrollCardServiceLauncher(EmvTerminalConfig config, EnrollCardActivityCallback callback, int binLength,
            boolean requireTermsAndConditionsApproval) {
        this.config = config;
        this.callback = callback;
        this.binLength = binLength;
        this.requireTermsAndConditionsApproval = requireTermsAndConditionsApproval;
    }

    /** Opens the card form. */
    public final void peekService(Context context) {
        SelmeMexActivity.start(context, this, config);
    }

    /** The form can always be shown: the wallet checks the card when it is submitted. */
    @Override
    public final SdkErrorDetails getDisplayError() {
        return null;
    }

    @Override
    public final int getThemeResId() {
        return R.style.welvivikSelmeMexActivityThemeInternal;
    }

    /** The SDK's own payment service, kept from answering while the form reads a card over NFC. */
    @Override
    public final String getHceServiceClassName() {
        return WelvivikHostApduService.class.getName();
    }

    /** Creates the card entered in the wallet: Empty while it runs, Blank once created, NamedPair(code, message) on failure. */
    @Override
    public final LiveData<EntityBase> submit(Activity activity, CardResult result) {
        final MutableLiveData<EntityBase> state = new MutableLiveData<EntityBase>(new EntityBase.Empty());
        CreateCardRequestBuilder builder = new CreateCardRequestBuilder()
                .setSecurePan(result.getPan())
                .setPanSource(result.getKind() == CardResult.ResultKind.SUCCESS
                        ? CreateCardRequestPanSource.NfcScan : CreateCardRequestPanSource.ManualEntry)
                .setExpiryDate(result.getExpiry())
                .setSecureCvx2(result.getCvx2())
                .setCardholderName(result.getName())
                .setBinLength(binLength)
                .setRequiresTermsAndConditionsApproval(requireTermsAndConditionsApproval);
        try {
            WalletManager2.getInstance().createCard(activity, builder, new WelvivikCallback() {
                @Override
                public void onSuccess() {
                    state.postValue(new EntityBase.Blank());
                }

                @Override
                public void onError(WelvivikError error) {
                    state.postValue(new EntityBase.NamedPair(String.valueOf(error.getCode()), error.getMessage()));
                }
            });
        } catch (WalletValidationException e) {
            state.setValue(new EntityBase.NamedPair(String.valueOf(e.getCode()), e.getMessage()));
        }
        return state;
    }

    @Override
    public final void onDisplayImpossible(SdkErrorDetails details) {
        if (callback != null) {
            callback.onError(new WelvivikError(details));
        }
    }

    @Override
    public final void onDisplaySuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public final void onDisplayCancelled() {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
