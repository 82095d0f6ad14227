package app.passcode;

import android.content.Context;

import app.batch.ActionBatch;
import app.emv.format.WalletManager2;
import app.log.Logger2;
import app.storage2.AccessState;
import app.storage2.Response2;

/**
 * Презентер, создающий и запускающий задачу AsyncValueTask.
 *
 * @param <T> тип коллбэка.
 *
 * @see AsyncValueTask
 */
public abstract class TaskPresenter<T> {

   /**
    * Счётчики, управляющие ветвлениями.
    */
   private static int sequence = 1, counter;

   /**
    * Пачка операций.
    */
   private final ActionBatch batch;

   /**
    * Поле, обозначающее менеджер кошелька.
    */
   private final WalletManager2 walletManager;

   /**
    * Коллбэк, переданный в конструктор.
    */
   private final T callback;

   /**
    * Ответ операции.
    */
   private Response2 response;

   /**
    * Задача, запущенная в {@link #start()}.
    */
   private AsyncValueTask<?> task;

   /**
    * Поле, хранящее текущий контекст.
    */
   private Context context;

   /**
    * Создать презентер операции.
    *
    * @param context          контекст операции.
    * @param callback         коллбэк операции.
    * @param walletManager    поле, обозначающее менеджер кошелька.
    * @param applicationState состояние, из которого создаётся ответ операции.
    */
   public TaskPresenter(Context context, T callback, WalletManager2 walletManager, AccessState applicationState) {
      // Each presenter owns one batch and one response, and every task it creates works on them.
      batch = new ActionBatch();
      this.context = context;
      this.callback = callback;
      this.walletManager = walletManager;
      // The first response is built from the given state. setResponse may replace it later.
      response = new Response2(applicationState);
   }

   /**
    * Создать и запустить фоновую задачу.
    */
   public final void start() {
      int i = sequence + 33;
      counter = i % 128;
      AsyncValueTask<?> createTask;
      if (i % 2 == 0) {
         Logger2.trace();
         // createTask may return null, meaning nothing needs to run. In that case start returns
         // and the stored task keeps its previous value.
         createTask = createTask();
         if (createTask == null) {
            return;
         }
      } else {
         Logger2.trace();
         createTask = createTask();
         int i2 = 70 / 0;
         if (createTask == null) {
            return;
         }
      }
      // The task is stored before it runs, so getTask returns it while it is running.
      task = createTask;
      // An AsyncTask instance runs only once, so each call to start needs a fresh task from
      // createTask.
      createTask.execute(new Void[0]);
      counter = (sequence + 45) % 128;
   }

   /**
    * Создать задачу, которую будет использовать TaskPresenter.
    * Вызывается из {@link #start()}.
    *
    * @return задача асинхронного выполнения или {@code null}, если
    * запускать нечего.
    */
   public abstract AsyncValueTask<?> createTask();

   /**
    * Получить ответ операции.
    *
    * @return ответ.
    */
   public final Response2 getResponse() {
      int i = counter;
      sequence = (i + 45) % 128;
      Response2 response2 = this.response;
      int i4 = i + 19;
      sequence = i4 % 128;
      if (i4 % 2 != 0) {
         return response2;
      }
      return response2;
   }

   /**
    * Установить ответ операции.
    *
    * @param response ответ.
    */
   public final void setResponse(Response2 response) {
      int i = sequence;
      counter = (i + 25) % 128;
      // Running tasks read the response through getResponse at each use, so replacing it during a
      // run changes what later steps see.
      this.response = response;
      counter = (i + 9) % 128;
   }

   /**
    * Получить текущий контекст.
    *
    * @return текущий контекст; контекст, который будет задан
    * с помощью {@link #setContext(Context)}.
    */
   public final Context getContext() {
      int i = sequence + 87;
      counter = i % 128;
      Context context = this.context;
      if (i % 2 != 0) {
         int i2 = 76 / 0;
      }
      sequence += 13;
      counter = sequence % 128;
      return context;
   }

   /**
    * Задать новый контекст.
    *
    * @param context контекст, который будет возвращаться методом
    *                {@link #getContext()}.
    */
   public final void setContext(Context context) {
      int i = counter;
      int i2 = (i + 77) % 128;
      sequence = i2;
      // getContext reads this field when it is called, so a task picks up the new context on its
      // next access.
      this.context = context;
      int i3 = (sequence + 7) % 128;
      counter = i3;
   }

   /**
    * Получить коллбэк, переданный в конструктор презентера.
    *
    * @return коллбэк операции.
    */
   public final T getCallback() {
      int i = sequence;
      counter = (i + 33) % 128;
      T t = this.callback;
      counter = (i + 83) % 128;
      return t;
   }

   /**
    * Получить задачу.
    *
    * @return задача асинхронного выполнения.
    */
   public final AsyncValueTask<?> getTask() {
      int i2 = sequence + 103;
      counter = i2 % 128;
      if (i2 % 2 == 0) {
         return task;
      }
      throw null;
   }

   /**
    * Получить поле, обозначающее менеджер кошелька.
    *
    * @return поле.
    */
   public final WalletManager2 getWalletManager() {
      int i = counter + 95;
      sequence = i % 128;
      if (i % 2 != 0) {
         return walletManager;
      }
      throw null;
   }

   /**
    * Получить пачку операций.
    *
    * @return пачка.
    */
   public final ActionBatch getBatch() {
      int i = sequence;
      counter = (i + 125) % 128;
      ActionBatch actionBatch = this.batch;
      counter = (i + 13) % 128;
      return actionBatch;
   }

   /**
    * Метод для переопределения наследниками.
    */
   public void onFinish() {
      counter = (sequence + 3) % 128;
      // By default this only traces, and subclasses override it.
      Logger2.trace();
      counter = (sequence + 77) % 128;
   }

   /**
    * Cloning is not supported.
    *
    * @throws CloneNotSupportedException always
    */
   @Override
   protected final Object clone() throws CloneNotSupportedException {
      // A clone would share the batch, response and task with this presenter.
      throw new CloneNotSupportedException();
   }
}
