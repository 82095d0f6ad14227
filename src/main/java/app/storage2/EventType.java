package app.storage2;

import fr.welvivik.sdk.WelvivikErrorCode;

/** The events an SDK task raises; each maps to the public error code and sub-code it reports. */
public enum EventType {
    getExternalFilesDir(WelvivikErrorCode.InternalError, -1),
    deleteDatabase(WelvivikErrorCode.InternalError, -1),
    SESSION_ENDED(WelvivikErrorCode.InternalError, -1),
    ERROR(WelvivikErrorCode.InternalError, -1),
    openOrCreateDatabase(WelvivikErrorCode.InternalError, -1),
    getDatabasePath(WelvivikErrorCode.InternalError, -1),
    FAILED(WelvivikErrorCode.InternalError, -1),
    initializeView(WelvivikErrorCode.InternalError, -1),
    getWallpaper(WelvivikErrorCode.InternalError, -1),
    RESPONSE_ERROR(WelvivikErrorCode.InternalError, -1),
    onCreate(WelvivikErrorCode.InternalError, -1),
    STATUS_5002(WelvivikErrorCode.InternalError, 5002),
    STATUS_3002(WelvivikErrorCode.InternalError, 3002),
    STATUS_3001(WelvivikErrorCode.InternalError, 3001),
    ON_ERROR(WelvivikErrorCode.InternalError, -1),
    NORMAL(WelvivikErrorCode.InternalError, -1),
    GENERIC(WelvivikErrorCode.InternalError, -1),
    resetPasscode(WelvivikErrorCode.InternalError, -1),
    peekWallpaper(WelvivikErrorCode.InternalError, -1),
    onReceive(WelvivikErrorCode.InternalError, -1),
    onDigitRemoved(WelvivikErrorCode.InternalError, -1),
    moveDatabaseFrom(WelvivikErrorCode.InternalError, -1),
    getObbDir(WelvivikErrorCode.InternalError, -1),
    getLastUserPresentEvent(WelvivikErrorCode.InternalError, -1),
    getFileStreamPath(WelvivikErrorCode.InternalError, -1),
    getExternalFilesDirs(WelvivikErrorCode.InternalError, -1),
    getDataDir(WelvivikErrorCode.InternalError, -1),
    getApplicationInfo(WelvivikErrorCode.InternalError, -1),
    databaseList(WelvivikErrorCode.InternalError, -1),
    WALLET_NOT_AVAILABLE(WelvivikErrorCode.WalletNotActivated, -1),
    UNHANDLED_ERROR_CODE(WelvivikErrorCode.InternalError, -1),
    UNEXPECTED_ERROR(WelvivikErrorCode.InternalError, -1),
    THIRD(WelvivikErrorCode.InternalError, -1),
    TASK_UNSUPPORTED(WelvivikErrorCode.InternalError, -1),
    TASK_CREATION_FAILED(WelvivikErrorCode.InternalError, -1),
    SUCCESS(WelvivikErrorCode.InternalError, -1),
    STATUS_5001(WelvivikErrorCode.InternalError, 5001),
    STATUS_3003(WelvivikErrorCode.InternalError, 3003),
    SECOND(WelvivikErrorCode.InternalError, -1),
    RETRY(WelvivikErrorCode.InternalError, -1),
    RESPONSE_CODE_4(WelvivikErrorCode.InternalError, 4),
    RESPONSE_CODE_3(WelvivikErrorCode.InternalError, 3),
    RESPONSE_CODE_2(WelvivikErrorCode.InternalError, 2),
    RESPONSE_CODE_1(WelvivikErrorCode.InternalError, 1),
    REQUEST_FAILED(WelvivikErrorCode.InternalError, -1),
    PPSE_REJECTED(WelvivikErrorCode.OperationRefused, -1),
    PASSCODE_LOCKED(WelvivikErrorCode.CustomerAuthenticationImpossible, -1),
    PASSCODE_INCORRECT(WelvivikErrorCode.CustomerCredentialsInvalid, -1),
    NOT_SELECTED(WelvivikErrorCode.InternalError, -1),
    NOT_PROVISIONED(WelvivikErrorCode.WalletNotActivated, -1),
    NONE(WelvivikErrorCode.InternalError, -1),
    LOOKUP_ERROR(WelvivikErrorCode.InternalError, -1),
    INTERRUPTED(WelvivikErrorCode.InternalError, -1),
    FOURTH(WelvivikErrorCode.InternalError, -1),
    FIRST(WelvivikErrorCode.InternalError, -1),
    ERROR_5002(WelvivikErrorCode.InternalError, 5002),
    ERROR_5001(WelvivikErrorCode.InternalError, 5001),
    DEVICE_NOT_ALLOWED(WelvivikErrorCode.OperationRefused, -1),
    DEFERRED(WelvivikErrorCode.InternalError, -1),
    DECLINED(WelvivikErrorCode.OperationRefused, -1),
    DATA_ERROR(WelvivikErrorCode.InternalError, -1),
    CONFIG_NOT_READY(WelvivikErrorCode.InternalError, -1),
    CONFIG_ERROR(WelvivikErrorCode.InternalError, -1),
    CANCELLED(WelvivikErrorCode.UserCancelled, -1),
    AuthenticationDeclined(WelvivikErrorCode.CustomerCredentialsInvalid, -1),
    ALREADY_SELECTED(WelvivikErrorCode.InternalError, -1),
    AUTHENTICATION_DECLINED(WelvivikErrorCode.CustomerCredentialsInvalid, -1),
    values(WelvivikErrorCode.InternalError, -1),
    TIMEOUT(WelvivikErrorCode.InternalError, -1),
    KEY_ERROR(WelvivikErrorCode.InternalError, -1),
    KEY_UNAVAILABLE(WelvivikErrorCode.InternalError, -1);

    private final WelvivikErrorCode errorCode;
    private final int subCode;

    EventType(WelvivikErrorCode errorCode, int subCode) {
        this.errorCode = errorCode;
        this.subCode = subCode;
    }

    public final WelvivikErrorCode getErrorCode() {
        return errorCode;
    }

    public final int getSubCode() {
        return subCode;
    }
}
