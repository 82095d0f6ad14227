/*
 * Carries one authentication request's id, URL, token, retry flag and SDK callback, all fixed in
 * the constructor and read through getters. Every getter also advances the static offset and
 * counter ints, which all instances share, so their values depend on every earlier getter call.
 * Which path a getter takes follows the parity of that arithmetic.
 */
package app.selmemex;

import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcessActivityCallback;

public final class AuthenticationRequest {
    /**
     * Starts at 0, and every later value is a non-negative sum reduced modulo 128, so it stays
     * within 0 to 127.
     */
    private static int offset = 0;
    private static int counter = 1;
    private final CustomerAuthenticatedProcessActivityCallback callback;
    private final String token;
    private final boolean retry;
    private final String url;
    private final String requestId;

    public AuthenticationRequest(String requestId, String url, String token, boolean retry, CustomerAuthenticatedProcessActivityCallback callback) {
        this.requestId = requestId;
        this.url = url;
        this.retry = retry;
        this.token = token;
        this.callback = callback;
    }

    public final String getRequestId() {
        int offset = AuthenticationRequest.offset;
        int i = offset + 76 - 1;
        counter = i % 128;
        int i2 = i % 2;
        String str = this.requestId;
        // (a ^ b) + ((a & b) << 1) equals a + b, so from offset 0 this is 109, counter becomes
        // 109, and the odd sum returns the id.
        int i3 = (offset ^ 109) + ((offset & 109) << 1);
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String getUrl() {
        // From counter 1 this is 94, so offset becomes 94; adding 35 on the next line gives 129,
        // counter 1, and the odd sum returns the URL.
        int i = counter + 93;
        int i1 = i % 128;
        offset = i1;
        int i2 = i % 2;
        String str = this.url;
        int i3 = (i1 & 35) + (i1 | 35);
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        try {
            int i4 = 78 / 0;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String getToken() {
        // From offset 0 the sum is 69, which is odd, so the else branch returns the token.
        int i = offset + 70 - 1;
        counter = i % 128;
        String str;
        if (i % 2 == 0) {
            str = this.token;
            try {
                int i2 = 1 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            str = this.token;
        }
        return str;
    }

    public final boolean isRetry() {
        // From offset 0 the sum is 65, which is odd, so the flag is returned after offset is set
        // to (65 + 49) % 128 = 114.
        int i = offset + 65;
        int i1 = i % 128;
        counter = i1;
        if (i % 2 != 0) {
            boolean z = this.retry;
            i1 += 49;
            offset = i1 % 128;
            int i2 = i1 % 2;
            return z;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final CustomerAuthenticatedProcessActivityCallback getCallback() {
        int counter = AuthenticationRequest.counter;
        // (a & b) + (a | b) is also a + b, so from counter 1 this is 38, which is even, and the
        // else branch returns the callback.
        int i = (counter & 37) + (counter | 37);
        offset = i % 128;
        CustomerAuthenticatedProcessActivityCallback customerAuthenticatedProcessActivityCallback;
        if (i % 2 != 0) {
            customerAuthenticatedProcessActivityCallback = this.callback;
            try {
                int i2 = 5 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            customerAuthenticatedProcessActivityCallback = this.callback;
        }
        return customerAuthenticatedProcessActivityCallback;
    }
}
