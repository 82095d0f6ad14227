package app.uri;

/** The push platform project the SDK registers with: application id, project id, sender id. */
public class Endpoint {
    private final String appId;
    private final String projectId;
    private final String senderId;

    public Endpoint(String appId, String projectId, String senderId) {
        this.appId = appId;
        this.projectId = projectId;
        this.senderId = senderId;
    }

    public final String getAppId() {
        return appId;
    }

    public final String getProjectId() {
        return projectId;
    }

    public final String getSenderId() {
        return senderId;
    }
}
