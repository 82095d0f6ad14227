/*
 * Forwards the outcome of a card display to an optional AuthCallback. Failure goes to onError with
 * its details. Both success and cancellation go to onProcessSuccess. Subclasses supply launch, and
 * the callback is set separately with setProcessCallback.
 */
package app.card.launch;

import android.content.Context;

import app.auth.flow.AuthCallback;
import app.batch.SdkErrorDetails;

public abstract class AbstractDisplayLauncher<P> extends CardDisplaySession {
  private AuthCallback processCallback;

  public abstract void launch(final Context context, P data, final String token);

  @Override
  public void onDisplayImpossible(final SdkErrorDetails details) {
    if (this.processCallback != null) {
      this.processCallback.onError(details);
    }
  }

  @Override
  public void onDisplaySuccess() {
    // Reading the field once into a local means the null check and the call use the same callback.
    final AuthCallback callback = this.processCallback;

    if (callback != null) {
      callback.onProcessSuccess();
    }
  }

  @Override
  public void onDisplayCancelled() {
    if (this.processCallback != null) {
      this.processCallback.onProcessSuccess();
    }
  }

  public void setProcessCallback(final AuthCallback callback) {
    this.processCallback = callback;
  }
}
