/*
 * Forwards DataLoader outcomes to the WalletCallback held by the request behind the given
 * SessionCallback. Errors hand on the message and successes hand on the Response2, each after a
 * log call.
 */
package wallet.auth;

import app.data.DataLoader;
import app.log.Logger2;
import app.storage2.Response2;

final class TokenCallback implements DataLoader.LoadCallback {

   private static int counterA = 0;
   private static int counterB = 1;

   private SessionCallback session;

   TokenCallback(SessionCallback session) {
      this.session = session;
   }

   @Override
   public final void onError(String message) {
      int nextValue = counterB + 105;
      counterA = nextValue % 128;
      int parity = nextValue % 2;
      Logger2.log();
      // The callback is read through session.request at the moment of the call, so it is whatever
      // start stored last.
      this.session.request.callback.onError(message);
      int nextValue2 = counterB + 87;
      counterA = nextValue2 % 128;
      boolean odd = nextValue2 % 2 != 0;
      Object nothing = null;
      if (odd) {
         nothing.hashCode();
      }
   }

   @Override
   public final void onSuccess(Response2 response) {
      int nextValue = counterB + 83;
      counterA = nextValue % 128;
      boolean odd = nextValue % 2 != 0;
      if (!odd) {
         Logger2.log();
         // Both branches hand on the same response, so the parity of the counter does not change
         // what the caller receives.
         this.session.request.callback.onSuccess(response);
      } else {
         Logger2.log();
         this.session.request.callback.onSuccess(response);
         int trap = 61 / 0;
      }

      int nextValue2 = counterA + 71;
      counterB = nextValue2 % 128;
      int parity = nextValue2 % 2;
   }

}
