package app.wallet;

import android.content.Context;

import fr.welvivik.sdk.exception.WalletValidationException;

import app.auth.flow.AuthCallback;
import app.auth.flow.BaseAuthFlow;
import app.base.ProviderRegistry;
import app.card.launch.AbstractDisplayLauncher;
import app.codec8.StringDecryptor2;
import app.emv.format.WalletManager2;
import app.passcode6.AuthStatus2;
import app.session9.CheckMode;

/** The authentication flow of a secure display: once the customer is authenticated, the launcher shows the token's data. */
public final class InnerSecureDisplay<T> extends BaseAuthFlow<StringDecryptor2> {
    private final int requestCode;
    private final AbstractDisplayLauncher<T> launcher;
    private T config;
    private String token;

    public InnerSecureDisplay(String patternName, int requestCode, AbstractDisplayLauncher<T> launcher) {
        super(CheckMode.getLastUserPresentEvent, patternName, false);
        this.requestCode = requestCode;
        this.launcher = launcher;
    }

    /** Authenticates the customer, then shows the token's data with the given look. */
    public final void display(Context context, T config, String token, AuthCallback callback) throws WalletValidationException {
        this.config = config;
        this.token = token;
        launcher.setProcessCallback(callback);
        startFlow(context, callback);
    }

    @Override
    protected final void runPrompt(Context context, WalletManager2 walletManager, ProviderRegistry providerRegistry) {
        launcher.launch(context, config, token);
    }

    /** The token carries all it shows: there is no wallet state to check beforehand. */
    @Override
    protected final void prepare(WalletManager2 walletManager) {
    }

    @Override
    protected final int values(WalletManager2 walletManager) {
        return 0;
    }

    @Override
    protected final AuthStatus2 createStatus() {
        return AuthStatus2.values;
    }

    @Override
    protected final String getPatternName() {
        return getPatternKey();
    }

    @Override
    protected final StringDecryptor2 createCredentialsLoader() {
        return new StringDecryptor2();
    }

    @Override
    protected final String describe() {
        return getPatternKey();
    }
}
