package app.passcode;

import android.content.Context;

import app.activation.ApplicationActivation;
import app.emv.format.WalletManager2;
import app.storage2.AccessState;

/**
 * Презентер, передающий активацию менеджеру кошелька.
 *
 * @param <T> тип коллбэка.
 *
 * @see TaskPresenter
 */
public abstract class ListeningPresenter<T>
        extends TaskPresenter<T> {

   /**
    * Счётчики, управляющие ветвлениями.
    */
   private static int sequence, counter = 1;

   /**
    * Создать объект презентера.
    *
    * @param context       контекст операции.
    * @param callback      коллбэк операции.
    * @param walletManager поле, обозначающее менеджер кошелька.
    * @param state         состояние, из которого создаётся ответ операции.
    *
    * @see TaskPresenter
    */
   public ListeningPresenter(Context context, T callback, WalletManager2 walletManager, AccessState state) {
      // Response creation and batch setup are left entirely to TaskPresenter.
      super(context, callback, walletManager, state);
   }

   /**
    * Передать активацию менеджеру кошелька и задать ему текущий контекст.
    *
    * @param activation the activation
    */
   public final void handleActivation(ApplicationActivation activation) {
      int i = sequence;
      int i2 = ((19 | i) << 1) - (i ^ 19);
      counter = i2 % 128;
      if (i2 % 2 != 0) {
         // The activation goes to the session handler first. The wallet manager then receives this
         // presenter's current context, read at call time.
         getWalletManager().getCredentialStore().getActivations().update(activation);
         getWalletManager().setContext(getContext());
         int i3 = counter;
         int i4 = (i3 & 73) + (i3 | 73);
         sequence = i4 % 128;
         if (i4 % 2 == 0) {
            return;
         }
         throw null;
      }
      getWalletManager().getCredentialStore().getActivations().update(activation);
      getWalletManager().setContext(getContext());
      throw null;
   }

}
