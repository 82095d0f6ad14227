/*
 * Builds a named authentication request on top of BaseWalletOperation. runPrompt hands a
 * RequestTask the pattern key, name, auth mode, request type, request data and validity, together
 * with a listener. A nonce is stored as the token and reported through onProcessSuccess. A
 * declined response resets the flow and calls onAuthenticationDeclined, while other responses go
 * to onError. Static counters onResponse and onRetry, and the listener's own mc and hg, advance
 * modulo 128, and their parity picks the branches. Subclasses supply the mode, validity, data and
 * type.
 */
package wallet.auth;

import android.content.Context;

import java.util.Random;

import app.batch.SdkErrorDetails;
import app.base.ProviderRegistry;
import app.request.AuthMode;
import app.request.RequestTask;
import app.storage2.Response2;
import app.emv.format.WalletManager2;

public abstract class WalletOperation extends BaseWalletOperation {
    private static int onResponse = 0;
    private static int onRetry = 1;
    private static char[] chars;
    /**
     * Fixed at construction and sent as the request name.
     */
    private final String name;
    /**
     * Null until the listener receives a nonce; read through getToken.
     */
    private String token;
    WalletOperation(String label, boolean detail, String name) {
        super(label,detail);
        this.name = name;
    }

    /**
     * After the static initializer, onResponse is 48, so 48 + 61 gives onRetry 109, and 109 + 19 =
     * 128 is even; the result is the decimal form of a random long, which may start with a minus
     * sign.
     */
    protected static String newRandomId() {
        int step = onResponse + 61;
        onRetry = step % 128;
        int next = onRetry + 19;
        onResponse = next % 128;
        if (next % 2 == 0) {
            Random random = new Random();
            return String.valueOf(Long.valueOf(random.nextLong()));
        }
        Random random = new Random();
        String.valueOf(Long.valueOf(random.nextLong()));
        ((Object) null).hashCode();
        throw null;
    }

    protected final void authenticate(Context context, WalletManager2 walletManager2, ProviderRegistry providerRegistry, RequestTask.Listener callback, boolean askPin, Long validity) {
        // A new RequestTask is built per call, and askPin and validity are forwarded unchanged.
        new RequestTask(context, callback, walletManager2).onReceive(providerRegistry, getPatternKey(), name, authMode(), getRequestType(), getRequestData(), askPin, validity);
        int step = onRetry + 119;
        onResponse = step % 128;
    }


    @Override
    public  final void runPrompt(Context context, WalletManager2 walletManager2, ProviderRegistry providerRegistry) {
        // Prompts always run with askPin false and the subclass's validity.
        authenticate(context, walletManager2, providerRegistry, new RequestTask.Listener() {
            private  static int mc = 1;
            private static int hg = 0;
            @Override
            public final void values(String nonce) {
                // The listener keeps its own counters, starting at mc 1 and hg 0; the first nonce
                // gives 0 + 69 = 69, which is odd, so the token is stored and success is reported.
                int step = hg + 70 - 1;
                mc = step % 128;
                if (step % 2 != 0) {
                    WalletOperation.this.token = nonce;
                    if (WalletOperation.this.getCallback() != null) {
                        WalletOperation.this.getCallback().onProcessSuccess();
                        int current = mc;
                        // ((c | 59) << 1) - (c ^ 59) equals c + 59, since a + b = 2(a | b) - (a ^
                        // b); from 69 this gives 128 and hg 0.
                        int next = ((current | 59) << 1) - (current ^ 59);
                        hg = next % 128;
                    }
                    return;
                }
                WalletOperation.this.token = nonce;
                WalletOperation.this.getCallback();
                throw null;
            }

            @Override
            public final void values(Response2 response) {
                int start = mc;
                // The expression equals start + 21; a first response with mc 1 gives 22, which is
                // even, so the switch runs.
                int step = (start ^ 21) + ((start & 21) << 1);
                hg = step % 128;
                if (step % 2 == 0) {
                    switch (response.getType()) {
                        case AUTHENTICATION_DECLINED: {
                            // The flow is reset even when no callback is registered.
                            WalletOperation.this.reset();
                            if (WalletOperation.this.getCallback() == null) {
                                break;
                            }
                            // Continuing the trace, 22 + 121 = 143 is odd; the next step adds 109
                            // to get 252, so hg becomes 124, which is even, and the method
                            // returns.
                            int declinedStep = hg + 121;
                            mc = declinedStep % 128;
                            if (declinedStep % 2 != 0) {
                                WalletOperation.this.getCallback().onAuthenticationDeclined();
                                int current = mc;
                                int next = (current & 109) + (current | 109);
                                hg = next % 128;
                                if (next % 2 == 0) {
                                    return;
                                }
                                int trap = 94 / 0;
                                return;
                            }
                            WalletOperation.this.getCallback().onAuthenticationDeclined();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        default: {
                            if (WalletOperation.this.getCallback() == null) {
                                break;
                            }
                            // With hg 22, 22 + 61 = 83 is odd, so the error built from the
                            // response is reported once and the switch is left.
                            int errorStep = hg + 61;
                            mc = errorStep % 128;
                            if (errorStep % 2 != 0) {
                                WalletOperation.this.getCallback().onError(SdkErrorDetails.fromResponse(response));
                                break;
                            }
                            WalletOperation.this.getCallback().onError(SdkErrorDetails.fromResponse(response));
                            throw null;
                        }
                    }
                    int current = hg;
                    // This adds 57 to hg by the same identity used above.
                    int next = ((current | 57) << 1) - (current ^ 57);
                    mc = next % 128;
                    if (next % 2 == 0) {
                        int trap = 7 / 0;
                    }
                    return;
                }
                response.getType().ordinal();
                ((Object) null).hashCode();
                throw null;
            }
        }, false, getValidity());
        int step = onResponse + 121;
        onRetry = step % 128;
        if (step % 2 != 0) {
            return;
        }
        throw null;
    }

    public final String getToken() {
        // With onRetry at 109, 109 + 95 = 204 is even, so the stored token is returned; it is null
        // before any nonce arrives.
        int current = onRetry;
        int step = current + 65;
        onResponse = step % 128;
        String token = this.token;
        int next = current + 95;
        onResponse = next % 128;
        if (next % 2 == 0) {
            return token;
        }
        throw null;
    }

    protected String getName() {
        int step = onResponse + 27;
        int current = onRetry = step % 128;
        String name = this.name;
        int next = current + 37;
        onResponse = next % 128;
        return name;
    }

    static  void initChars(){
        chars = new char[]{};
    }

    static {
        // Starting from onRetry 1, 1 + 47 = 48 is even, so onResponse begins at 48.
        WalletOperation.initChars();
        int step = WalletOperation.onRetry + 47;
        WalletOperation.onResponse = step % 128;
        if (step % 2 != 0) {
            int trap = 43 / 0;
        }
    }

    /**
     * These hooks are package-private, so only subclasses in this package can supply them;
     * authenticate passes each of them to RequestTask.onReceive.
     */
    abstract AuthMode authMode();

    abstract Long getValidity();

    abstract byte[] getRequestData();

    abstract String getRequestType();
}
