package app.hce.transaction;

import java.util.Collections;
import java.util.List;

import app.session9.AuthenticationSession;
import app.codec9.TransactionRecord;
import app.action.CredentialState;

/**
 * The answer to one terminal command with what it means for the transaction: a plain response, an error that ends
 * the transaction, a request for customer authentication with the methods on offer, or the completed transaction's
 * record with the step it reached.
 */
public final class ApduResponse {
    private final byte[] data;
    private final CredentialState error;
    private final List<AuthenticationSession> authMethods;
    private final TransactionRecord record;
    private final StepDescriptor step;

    private ApduResponse(byte[] data, CredentialState error, List<AuthenticationSession> authMethods,
            TransactionRecord record, StepDescriptor step) {
        this.data = data;
        this.error = error;
        this.authMethods = authMethods;
        this.record = record;
        this.step = step;
    }

    public ApduResponse(byte[] data) {
        this(data, null, null, null, null);
    }

    public ApduResponse(byte[] data, CredentialState error) {
        this(data, error, null, null, null);
    }

    public ApduResponse(byte[] data, List<AuthenticationSession> authMethods) {
        this(data, null, authMethods, null, null);
    }

    public ApduResponse(byte[] data, TransactionRecord record, StepDescriptor step) {
        this(data, null, null, record, step);
    }

    public ApduResponse(byte[] data, TransactionRecord record) {
        this(data, null, null, record, null);
    }

    public byte[] getData() {
        return data;
    }

    /** The error that ends the transaction, or null. */
    public CredentialState getError() {
        return error;
    }

    /** The customer authentication methods the terminal's request needs, empty when none is needed. */
    public List<AuthenticationSession> getAuthMethods() {
        return authMethods == null ? Collections.emptyList() : authMethods;
    }

    public TransactionRecord getRecord() {
        return record;
    }

    public StepDescriptor getStep() {
        return step;
    }
}
