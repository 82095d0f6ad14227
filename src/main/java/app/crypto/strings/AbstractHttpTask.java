package app.crypto.strings;

import android.content.Context;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec10.JsonData;
import app.codec10.DataPayload;
import app.permissions.LookupException;
import app.prefs.IdentityException;
import app.security.CipherException;
import app.session3.ConfigException;
import app.uri.ViewException;

/** Base of the wallet's server requests: collects the request data, runs the subclass's steps and returns a TaskResult. */
public abstract class AbstractHttpTask {

    private final Context context;
    private final int requestKind;
    private final boolean background;
    private final List<Object> parameters = new ArrayList<>();
    private String dataKey;
    private JSONObject data;
    private JSONObject requestData = new JSONObject();
    private HeaderEncoder encoder;
    private byte[][] keyChunks;
    private HeaderEncoder.EncodedHeaders encodedHeaders;
    private Location location;
    private boolean resetRequested;
    private DataPayload response;
    private ResultStatus status;

    protected AbstractHttpTask(Context context, int requestKind) {
        this(context, requestKind, false);
    }

    protected AbstractHttpTask(Context context, int requestKind, boolean background) {
        this.context = context;
        this.requestKind = requestKind;
        this.background = background;
    }

    /** The subclass's steps of one request, in the order it needs them. */
    public abstract void doWork() throws IdentityException, CipherException, LookupException, DataException, ConfigException, ViewException;

    /** The name the request is sent under. */
    public abstract String getRequestName();

    /** The result of one request; the response is empty while the request has not been answered. */
    public static final class TaskResult {
        private final DataPayload response;
        private final boolean success;

        public TaskResult(DataPayload response, boolean success) {
            this.response = response;
            this.success = success;
        }

        /** The response body, as the session data SessionState.load reads. */
        public final JsonData getResponse() {
            return new JsonData(response.json());
        }

        public final boolean isSuccess() {
            return success;
        }

        public final ResultStatus getStatus() {
            return success ? ResultStatus.SUCCESS : ResultStatus.FAILED;
        }

        /** The error of a failed run: none on success, network when nothing was answered, else server. */
        public final TaskError getError() {
            if (success) {
                return new TaskError(ErrorCode.NONE);
            }
            return new TaskError(response.length() == 0 ? ErrorCode.NETWORK : ErrorCode.SERVER);
        }
    }

    /** The kind of error a finished request ended with. */
    public static final class TaskError {
        private final ErrorCode code;

        public TaskError(ErrorCode code) {
            this.code = code;
        }

        public final ErrorCode getCode() {
            return code;
        }
    }

    public final Context getContext() {
        return context;
    }

    public final void setData(String key, JSONObject data) {
        this.dataKey = key;
        this.data = data;
    }

    public final JSONObject getRequestData() {
        return requestData;
    }

    public final void setEncoder(HeaderEncoder encoder, byte[][] keyChunks) {
        this.encoder = encoder;
        this.keyChunks = keyChunks;
    }

    public final void setLocation(Location location) {
        this.location = location;
    }

    /** Asks the next run to start from a fresh request body. */
    public final void reset() {
        this.resetRequested = true;
    }

    public final void addParameter(Object parameter) {
        parameters.add(parameter);
    }

    /** Runs the request; data and cipher failures come back as an ActionException with the ERROR key. */
    public TaskResult execute() throws ViewException, LookupException, ConfigException, IdentityException, ActionException {
        try {
            doWork();
        } catch (DataException | CipherException e) {
            throw new ActionException(PasscodeKey.ERROR, e.getMessage());
        }
        return new TaskResult(response == null ? new DataPayload() : response, checkResult());
    }

    /** Whether the finished run counts as a success; subclasses may look at the answer further. */
    protected boolean checkResult() {
        return status == ResultStatus.SUCCESS;
    }

    /** Drops what an earlier run left: response, status, encoded headers and, if asked, the body. */
    protected final void resetPasscode() {
        response = null;
        status = null;
        encodedHeaders = null;
        if (resetRequested) {
            requestData = new JSONObject();
            resetRequested = false;
        }
    }

    /** Writes the data under its key into the request body; parameters and location go with the transport. */
    protected final void prepareRequest() throws DataException {
        if (dataKey == null || data == null) {
            return;
        }
        requestData.put(dataKey, data);
    }

    /** Encodes the request headers with the encoder given by setEncoder. */
    protected final void sendRequest() throws DataException {
        if (encoder != null) {
            encodedHeaders = encoder.encode(keyChunks == null ? 0 : keyChunks.length);
        }
    }

    /**
     * Hands the encoded request, its parameters and location to the server transport. The transport is one of the SDK's hidden
     * payload classes, which this source tree does not hold, so this reports it absent.
     */
    protected final void onDigitRemoved() {
        throw new IllegalStateException("hidden request transport for " + getRequestName() + " is absent");
    }

    /** Marks the run answered: a response makes it a success, none a failure. */
    protected final void setSelected() {
        status = response != null ? ResultStatus.SUCCESS : ResultStatus.FAILED;
    }

    /** Takes the sent data back out of the request body once the exchange is over. */
    protected final void processResponse() {
        if (dataKey != null) {
            requestData.remove(dataKey);
        }
    }

    /** Clears the encoder's one-time keys; subclasses call it after the request kinds that use them once. */
    protected final void setNotSelected() {
        if (encoder != null) {
            encoder.clear();
        }
    }

    /** The kind of request, as passed to the constructor (SessionState.load reads the response by it). */
    public final int getRequestInfo() {
        return requestKind;
    }

    /** Whether the request was created to run in the background. */
    protected final boolean isBackground() {
        return background;
    }
}
