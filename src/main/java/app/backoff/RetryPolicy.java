package app.backoff;

import androidx.work.BackoffPolicy;

import app.lockout.Reservation;
import app.storage2.EventType;
import app.storage2.Response2;

/** How a reserved action is retried: whether, how often and with what delay, and what it reports. */
public interface RetryPolicy {
    boolean shouldRetry(Reservation reservation, Response2 response);

    BackoffPolicy getBackoffPolicy();

    int getBaseDelay();

    int getDelay(int attempt);

    String getName();

    EventType getEventType(Reservation reservation);

    boolean isNormalEvent(EventType type);
}
