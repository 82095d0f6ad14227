package fr.welvivik.sdk.sca;

/**
 * Reasons for the cancellation of a push authentication request.
 */
public enum CancellationReason {

    /**
     * The request was cancelled by its sender.
     */
    CancelledBySender,

    /**
     * Another party responded to the request.
     */
    OtherResponded
}
