package app.hce.transaction;

import app.storage2.Response2;

/** Told when one payment application's part of an HCE transaction has ended, with the session's outcome. */
public interface CallbackListener {
    void onSessionFinished(Response2 result);
}
