package app.passcode;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import app.batch.ActionBatch;
import app.emv.format.WalletManager2;
import app.log.LooperHandler;
import app.log.Logger2;
import app.state.Dispatcher;
import app.state.StateException;
import app.storage2.EventType;
import app.storage2.Response2;

/**
 * Асинхронная задача, выполняющая фоновую работу презентера. Порядок работы:
 * <pre>
 * (1) AsyncValueTask.prepare() - предварительная подготовка данных;
 * (2) AsyncValueTask.doWork()  - выполнение фоновой работы;
 * (3) AsyncValueTask.onResult(Response2 response2) или
 *     AsyncValueTask.onFailure(Response2 response2)
 *  - обработка ответа в потоке, создавшем задачу.
 * В том случае, если исключение типа Exception будет выброшено на шаге #2, то
 * в ответ добавляется событие {@code EventType.ON_ERROR}.
 * </pre>
 *
 * @param <P> презентер, создавший задачу.
 */
public abstract class AsyncValueTask<P extends TaskPresenter<?>> extends AsyncTask<Void, Void, Void> {

   /**
    * Счётчики, управляющие ветвлениями.
    */
   private static int sequence = 1, pending;

   /**
    * {@link Handler}, обеспечивающий вызов {@link #onResult(Response2)}
    * или {@link #onFailure(Response2)} в потоке, создавшем задачу.
    */
   private final Handler handler;

   /**
    * Презентер, создавший задачу.
    */
   private final P presenter;

   /**
    * Признак того, что перед работой проверяется состояние,
    * а после неё вызывается {@link Dispatcher}.
    */
   private final boolean requiresService;

   /**
    * Создать асинхронную задачу.
    *
    * @param presenter       презентер задачи.
    * @param requiresService - флаг, указывающий, что нужно проверить состояние
    *                        перед фоновой работой и вызвать {@link Dispatcher}
    *                        после неё.
    */
   public AsyncValueTask(P presenter, boolean requiresService) {
      this.presenter = presenter;
      this.requiresService = requiresService;
      // The handler uses the looper of the thread that builds the task, so notifyResult later runs
      // on that thread. Build the task on a thread that has a looper.
      handler = new LooperHandler(Looper.myLooper());
   }

   @Override
   protected Void doInBackground(Void[] args) {
      int i = sequence + 69;
      pending = i % 128;
      Void result = runInBackground();
      int i2 = pending + 79;
      sequence = i2 % 128;
      return result;
   }

   /**
    * Выполнить подготовку, фоновую работу и передать ответ в поток задачи.
    */
   private Void runInBackground() {
      // Steps run in a fixed order: state check, prepare, doWork, dispatch, then posting the
      // result to the creating thread.
      Logger2.trace();
      // If the state check fails, the task ends without posting a result, so neither onResult nor
      // onFailure runs. Any events added by isStateValid stay in the shared response.
      if (requiresService && !isStateValid()) {
         int i = sequence + 111;
         pending = i % 128;
         if (i % 2 == 0) {
            return null;
         }
         throw null;
      }
      // prepare runs outside the try, so an exception from it is not turned into ON_ERROR.
      prepare();
      try {
         doWork();
      } catch (Exception e) {
         Logger2.trace();
         getResponse().addEvent(EventType.ON_ERROR);
      }
      if (requiresService) {
         int i3 = pending + 25;
         sequence = i3 % 128;
         // Dispatch also runs after a failed doWork, so the Dispatcher sees any ON_ERROR event.
         dispatch();
         if (i3 % 2 == 0) {
            throw null;
         }
      }
      Logger2.trace();
      // Posting comes last, so the callbacks see the response after doWork and dispatch have
      // finished with it.
      handler.post(this::notifyResult);
      return null;
   }

   /**
    * Проверить ответ; если он успешен, то
    * выполнить метод коллбэка {@link #onResult(Response2)}, в противном
    * случае вызвать {@link #onFailure(Response2)}
    */
   private void notifyResult() {
      int i = pending + 107;
      sequence = i % 128;
      boolean lastUserPresentEvent;
      if (i % 2 == 0) {
         lastUserPresentEvent = getResponse().isSuccessful();
         int i2 = 38 / 0;
      } else {
         lastUserPresentEvent = getResponse().isSuccessful();
      }
      // Exactly one callback is chosen, and the response's own success flag decides which.
      if (!lastUserPresentEvent) {
         Logger2.trace();
         onFailure(getResponse());
         pending = (sequence + 43) % 128;
         return;
      }
      Logger2.trace();
      onResult(getResponse());
      int i4 = pending + 57;
      sequence = i4 % 128;
      if (i4 % 2 == 0) {
         throw null;
      }
   }

   /**
    * Действия перед фоновой работой. Выполняется в фоновом потоке.
    */
   public void prepare() {
      int i = sequence + 23;
      pending = i % 128;
      if (i % 2 == 0) {
         return;
      }
      throw null;
   }

   /**
    * Выполнить фоновую работу. Выполняется в фоновом потоке.
    */
   protected abstract void doWork();

   /**
    * Действия после успешного завершения фоновой работы. Выполняется
    * в потоке, создавшем задачу.
    *
    * @param response2 результат фоновой работы.
    */
   protected abstract void onResult(Response2 response2);

   /**
    * Действия после неуспешного завершения фоновой работы. Выполняется
    * в потоке, создавшем задачу.
    *
    * @param response2 результат фоновой работы.
    */
   protected abstract void onFailure(Response2 response2);

   /**
    * Проверить состояние через {@link Dispatcher}.
    *
    * @return {@code true}, если проверка пройдена; {@code false}, если
    * было выброшено {@link StateException}.
    */
   protected final boolean isStateValid() {
      // Only StateException counts as a failed check. FIRST adds SUCCESS and SECOND adds
      // NOT_SELECTED. Any other reason adds no event, and every caught case returns false.
      try {
         Dispatcher.getInstance().checkState();
         return true;
      } catch (StateException e) {
         Logger2.trace();
         int i;
         switch (e.getReason()) {
            case FIRST:
               getResponse().addEvent(EventType.SUCCESS);
               i = pending + 65;
               break;
            case SECOND:
               getResponse().addEvent(EventType.NOT_SELECTED);
               i = pending + 101;
               break;
            default:
               return false;
         }
         sequence = i % 128;
         return false;
      }
   }

   /**
    * Передать контекст, ответ и пачку операций в {@link Dispatcher}.
    */
   protected final void dispatch() {
      int i2 = sequence + 113;
      pending = i2 % 128;
      // The context, response and batch all belong to the presenter, so the Dispatcher works on
      // the same objects the callbacks receive.
      Dispatcher.getInstance().dispatch(getContext(), getResponse(), getBatch());
      if (i2 % 2 != 0) {
         throw null;
      }
   }

   public final P getPresenter() {
      int i = sequence;
      pending = (i + 35) % 128;
      P p2 = this.presenter;
      int i4 = i + 89;
      pending = i4 % 128;
      if (i4 % 2 != 0) {
         int i5 = 71 / 0;
      }
      return p2;
   }

   protected final Context getContext() {
      int i = sequence + 125;
      pending = i % 128;
      if (i % 2 == 0) {
         return getPresenter().getContext();
      }
      getPresenter().getContext();
      throw null;
   }

   protected final Response2 getResponse() {
      int i = sequence + 25;
      pending = i % 128;
      if (i % 2 == 0) {
         // The response is read from the presenter on each call. The task and presenter share one
         // Response2, and setResponse on the presenter changes what later steps use.
         return getPresenter().getResponse();
      }
      getPresenter().getResponse();
      throw null;
   }

   protected final WalletManager2 getWalletManager() {
      int i = sequence + 13;
      pending = i % 128;
      WalletManager2 walletManager = getPresenter().getWalletManager();
      sequence = (pending + 87) % 128;
      return walletManager;
   }

   protected final ActionBatch getBatch() {
      int i = pending + 75;
      sequence = i % 128;
      ActionBatch batch = getPresenter().getBatch();
      pending = (sequence + 57) % 128;
      return batch;
   }

   /**
    * Cloning is not supported.
    *
    * @throws CloneNotSupportedException always
    */
   @Override
   protected final Object clone() throws CloneNotSupportedException {
      // Cloning would make a second task that shares the same presenter and handler.
      throw new CloneNotSupportedException();
   }
}
