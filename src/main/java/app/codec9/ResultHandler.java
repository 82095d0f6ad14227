package app.codec9;

import app.crypto3.ScmCipher;

/** Receives the outcome of a transaction that ended without approval: the terminal's data and its record. */
public interface ResultHandler {
    /** Handles the transaction's terminal data and record; the cipher is the wallet's, for what it stores. */
    void handle(byte[] terminalData, ScmCipher cipher, TransactionRecord record);
}
