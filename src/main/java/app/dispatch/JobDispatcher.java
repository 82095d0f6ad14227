package app.dispatch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs the SDK's background jobs (token refresh, event upload); all are cancelled on wallet reset. */
public final class JobDispatcher {
    private static final JobDispatcher INSTANCE = new JobDispatcher();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "wallet-jobs");
        t.setDaemon(true);
        return t;
    });
    private final List<Future<?>> jobs = new ArrayList<>();

    public JobDispatcher() {
    }

    public static JobDispatcher getInstance() { return INSTANCE; }

    public synchronized Future<?> schedule(Runnable job, long delayMillis) {
        jobs.removeIf(Future::isDone);
        Future<?> f = executor.schedule(job, delayMillis, TimeUnit.MILLISECONDS);
        jobs.add(f);
        return f;
    }

    public synchronized void cancelAll() {
        for (Future<?> f : jobs) f.cancel(false);
        jobs.clear();
    }

    /**
     * Takes one answer the server gave to a sent authentication token (AuthLoader, oldest first); the answer's
     * fields are read under hidden key names, whose table is absent.
     */
    public static void onReceive(android.content.Context context, app.codec10.JSONObject answer) {
        throw new IllegalStateException("hidden token answer key table absent");
    }
}
