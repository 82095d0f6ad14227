/*
 * Receives the EventData a data source delivers and starts a DataLoader with the context,
 * providers and request captured at construction. The loader reports to a TokenCallback that
 * points back here, which is how the outcome reaches the request's callback.
 */
package wallet.auth;

import android.content.Context;

import app.base.ProviderRegistry;
import app.data.DataLoader;
import app.data.EventData;

final class SessionCallback implements WalletRequest.DataSource2.DataListener {

   private static int counterA = 0;
   private static int counterB = 1;

   final WalletRequest request;
    private Context context;
    private ProviderRegistry providers;

   SessionCallback(WalletRequest request, Context context, ProviderRegistry providers) {
      this.request = request;
      this.context = context;
      this.providers = providers;
   }

   @Override
   public final void onData(EventData data) {
      TokenCallback tokenCallback = new TokenCallback(this);
      // The wallet manager and pattern key are read from the request when data arrives, not when
      // this object is built.
      DataLoader loader = new DataLoader(context, tokenCallback, this.request.getWalletManager());
      loader.load(
              providers, this.request.getPatternKey(), data
      );

      int nextValue = counterA + 31;
      counterB = nextValue % 128;
      boolean odd = nextValue % 2 != 0;
      if ((!odd ? 32 : 10) != 10) {
         int trap = 38 / 0;
      }
   }

}
