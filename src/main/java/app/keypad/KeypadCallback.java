/*
 * Result callback with two outcomes: onSuccess receives an AuthResult and onError receives an
 * AuthError.
 */
package app.keypad;

import app.cipher.AuthResult;

public interface KeypadCallback {
    void onSuccess(AuthResult result);

    void onError(AuthError error);
}
