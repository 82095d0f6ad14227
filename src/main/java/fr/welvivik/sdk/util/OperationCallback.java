package fr.welvivik.sdk.util;

import fr.welvivik.sdk.WelvivikError;

/**
 * {@code OperationCallback} is an interface to retrieve the result of some async operations of the SDK.
 *
 * @param <T> the type of the result
 */
public interface OperationCallback<T> {

    /**
     * The operation was successful.
     *
     * @param t result of the operation.
     */
    void onSuccess(T t);

    /**
     * The operation failed.
     *
     * @param e the error occurred.
     * @see WelvivikError
     */
    void onError(WelvivikError e);
}
