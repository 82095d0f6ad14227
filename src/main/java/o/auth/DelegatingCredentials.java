/*
 * Wraps an AuthResult so that it can be passed where SDK customer credentials are expected;
 * CredentialConverter.wrap creates these wrappers and toAuthResult unwraps them through
 * authResult().
 */
package o.auth;

import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;

import app.cipher.AuthResult;

final class DelegatingCredentials extends CustomerAuthenticationCredentials {

  private final AuthResult authResult;
  private static int counterA = 1;
  private static int counterB;

  DelegatingCredentials(AuthResult authResult) {
    this.authResult = authResult;
  }

  final AuthResult authResult() {
    int step = counterA + 82 - 1;
    counterB = step % 128;
    if (step % 2 == 0) {
      return authResult;
    }
    ((Object) null).hashCode();
    throw null;
  }
}
