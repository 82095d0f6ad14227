package app.passcode;

/**
 * Исключение задачи.
 */
public final class TaskException extends Exception {

   /**
    * Создать исключение.
    *
    * @param msg сообщение об ошибке.
    */
   public TaskException(String msg) {
      // The message becomes the detail message of the exception.
      super(msg);
   }

}
