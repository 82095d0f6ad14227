/*
 * Runs a wallet operation in two steps. start stores a data source and a WalletCallback and then
 * starts the base flow; runPrompt later loads from that data source through a new SessionCallback.
 * SessionCallback passes the data to a DataLoader, and TokenCallback sends the loader's result
 * back to the stored callback. start must therefore come before runPrompt; otherwise runPrompt
 * reports InternalError to the base callback and loads nothing.
 */
package wallet.auth;

import android.content.Context;

import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import app.auth.flow.AuthCallback;
import app.base.ProviderRegistry;
import app.batch.SdkErrorDetails;
import app.data.EventData;
import app.emv.format.WalletManager2;
import app.storage2.Response2;

public abstract class WalletRequest extends BaseWalletOperation {

   private static char cipherA;
   private static char cipherB;

   private static char cipherC;
   private static char cipherD;

   static int lastOffset = 0;
   static int offset = 1;

   static {
      offset = 1;
      initCipher();
      android.os.Process.myPid();
      int nextValue = lastOffset + 95;
      offset = nextValue % 128;
      if ((nextValue % 2 == 0 ? 41 : 61) != 61) {
         Object nothing = null;
         nothing.hashCode();
      }
   }

   private DataSource2 dataSource;

   /**
    * Package-private so TokenCallback can deliver results through session.request.callback. It is
    * separate from getCallback(), which receives setup errors.
    */
   WalletRequest.WalletCallback callback;

   public WalletRequest(String name) {
      super(name, true);
   }

   @Override
   public final void runPrompt(Context context, WalletManager2 walletManager, ProviderRegistry providers) {
      int nextValue = offset + 57;
      lastOffset = nextValue % 128;
      int conditionA = nextValue % 2;
      // Both the data source and the callback must have been set before starting.
      if ((this.dataSource != null ? 41 : 71) != 41 || (this.callback == null ? 36 : 35) != 35) {
         // The error goes to the base callback because the WalletCallback may be the field that is
         // missing.
         if (this.getCallback() != null) {
            this.getCallback().onError(new SdkErrorDetails(WelvivikErrorCode.InternalError));
         }

         int errorValue = offset + 23;
         lastOffset = errorValue % 128;
         int conditionB = errorValue % 2;
         return;
      }

      // Each prompt binds a new SessionCallback to this request and the given context and
      // providers.
      this.dataSource.load(new SessionCallback(this, context, providers));
   }

   protected final void start(
      Context context, WalletRequest.DataSource2 dataSource, WalletRequest.WalletCallback callback, AuthCallback authCallback
   ) throws WalletValidationException {
      int nextValue = lastOffset + 83;
      offset = nextValue % 128;
      boolean conditionA = (nextValue % 2 == 0 ? 37 : 8) != 37;

      // Both fields are set before startFlow, so any later runPrompt sees them; a null in either
      // makes runPrompt report InternalError instead of loading.
      this.dataSource = dataSource;
      this.callback = callback;
      this.startFlow(context, authCallback);
      if (!conditionA) {
         int trap = 18 / 0;
      }

      int nextValue2 = offset + 97;
      lastOffset = nextValue2 % 128;
      int conditionB = nextValue2 % 2;
   }

   static void initCipher() {
      cipherD = 63061;
      cipherC = 25598;
      cipherA = 12146;
      cipherB = 16142;
   }

   /**
    * load hands EventData to the listener's onData; runPrompt passes a SessionCallback as that
    * listener.
    */
   public interface DataSource2 {
      void load(DataListener listener);

      public interface DataListener {
         void onData(EventData data);
      }
   }

   /**
    * Receives the loader's final outcome from TokenCallback, either a Response2 or an error
    * message.
    */
   public interface WalletCallback {
      void onSuccess(Response2 response);

      void onError(String message);
   }
}
