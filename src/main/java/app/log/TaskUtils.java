package app.log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

/** Waits for a Play services or HMS task; a failed or interrupted task gives null. */
public final class TaskUtils {
    private TaskUtils() {
    }

    public static <T> T awaitGmsTask(Task<T> task) {
        try {
            return Tasks.await(task);
        } catch (ExecutionException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /** The HMS task's result once it has completed; a failed or unfinished task gives null. */
    public static <T> T awaitHmsTask(com.huawei.hmf.tasks.Task<T> task) {
        return task.isComplete() && task.isSuccessful() ? task.getResult() : null;
    }
}
