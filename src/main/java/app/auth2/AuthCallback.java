/*
 * Reports each authentication outcome (success with a result, failure, or error) with its session.
 */
package app.auth2;

import app.cipher.AuthResult;

public interface AuthCallback {
    void onSuccess(AuthResult authResult, AuthSession session);
    void onFailure(AuthSession session);
    void onError(AuthError authError, AuthSession session);
}
