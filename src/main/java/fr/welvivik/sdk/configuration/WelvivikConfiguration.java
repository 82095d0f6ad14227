package fr.welvivik.sdk.configuration;

/**
 * SDK configuration provided by the application
 */
public final class WelvivikConfiguration {

    /**
     * Both values are fixed at construction and may be null. Using a boxed Long lets the
     * application identifier be absent.
     */
    private final Long applicationId;
    private final String issuerId;

    /**
     * @param applicationId identifier of the application
     * @param issuerId      identifier of the issuer
     */
    public WelvivikConfiguration(final Long applicationId,
                                final String issuerId) {
        this.applicationId = applicationId;
        this.issuerId = issuerId;
    }

    public final Long getApplicationId() {
        return applicationId;
    }

    public final String getIssuerId() {
        return issuerId;
    }

}
