package fr.welvivik.sdk;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.transaction.hce.HceTransaction;

import java.util.List;

import app.batch.WalletController;

/**
 * Public facade over WalletController. Every method forwards to the controller built in the
 * constructor, so behaviour and thrown exceptions come from there.
 */
public final class WalletManager {
    private final WalletController innerWalletManager;

    /**
     * The controller is created here, so a WalletValidationException from it leaves no
     * WalletManager. The callback and cookie go to the controller unchanged.
     */
    public WalletManager(Context context, WalletManagerCallback callback, Object cookie) throws WalletValidationException {
        this.innerWalletManager = new WalletController(context, callback, cookie);
    }

    /**
     * Connects to the wallet without passing customer credentials.
     *
     *@see WalletManager#connect(CustomerAuthenticationCredentials, CustomerAuthenticationCredentials)
     */
    public final void connect() {
        this.innerWalletManager.connectWithoutCredentials();
    }

    /**
     * Connects to the wallet with the given customer credentials.
     *
     *@see WalletManager#connect()
     *
     *@param credentials Customer credentials to authenticate with.
     *@param bioProcess Additional customer credentials.
     */
    public final void connect(CustomerAuthenticationCredentials credentials, CustomerAuthenticationCredentials bioProcess) throws WalletValidationException {
        // Unlike connect(), this overload declares WalletValidationException.
        this.innerWalletManager.checkCredentials(credentials, bioProcess);
    }

    /**
     * Logs the customer out of the wallet.
     */
    public final void logout() throws WalletValidationException {
        this.innerWalletManager.logout();
    }

    /**
     * Locks the wallet.
     *
     * @param walletLockReason Reason why the wallet is locked.
     */
    public final void lock(WalletLockReason walletLockReason) throws WalletValidationException {
        this.innerWalletManager.lock(walletLockReason);
    }

    /**
     * Deletes the wallet.
     */
    public final void delete() {
        this.innerWalletManager.onWalletDeleted();
    }

    /**
     * Checks the customer's credentials.
    */
    public final void checkCredentials(CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        this.innerWalletManager.bindCredentials(credentials);
    }

    /**
     * Replaces the customer's credentials.
     *
     * @param previousCredentials Current customer credentials.
     * @param credentials New customer credentials.
    */
    public final void changeCredentials(CustomerAuthenticationCredentials previousCredentials, CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        // Argument order is current then new. Swapping them would pass the new credentials as the
        // current ones.
        this.innerWalletManager.updateCredentials(previousCredentials, credentials);
    }

    /**
     * Disconnects from the wallet.
     */
    public final void disconnect() {
        this.innerWalletManager.release();
    }

    /**
     * Lists HCE transactions.
     *
     * @param context Application context.
     * @param index Index of the first transaction to list.
     * @param count Number of transactions to list.
     * @return LiveData holding the transactions.
     */
    public final LiveData<List<HceTransaction>> listHceTransactions(Application context, int index, int count) {
        // This is a static call, so the result does not depend on this manager's controller or
        // connection, only on the given Application, index and count.
        return WalletController.transactions(context, index, count);
    }

    /**
     * Sets the customer credentials to use for an HCE transaction.
     *
     * @param credentials Customer credentials.
     */
    public final boolean setCustomerCredentialsForTransaction(CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        // Returns the controller's boolean result unchanged.
        return this.innerWalletManager.verifyCredentials(credentials);
    }

    /**
     * Cancels the ongoing HCE transaction.
     */
    public final void cancelOngoingTransaction() throws WalletValidationException {
        this.innerWalletManager.ensureReady();
    }

    /**
     * Activates the authentication method of the given type.
     *
     *@param type Authentication method to activate.
     *@param credentials Customer credentials.
     */
    public final void activateAuthenticationMethod(CustomerAuthenticationMethodType type, CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        this.innerWalletManager.addAuthMethod(type, credentials);
    }

    /**
     * Deactivates the authentication method of the given type.
     *
     *@param type Authentication method to deactivate.
     *@param credentials Customer credentials.
     */
    public final void deactivateAuthenticationMethod(CustomerAuthenticationMethodType type, CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        this.innerWalletManager.removeAuthMethod(type, credentials);
    }

    /**
     * Synchronizes the authentication method of the given type.
     *
     *@param type Authentication method to synchronize.
     *@param credentials Customer credentials.
     */
    public final void synchronizeAuthenticationMethod(CustomerAuthenticationMethodType type, CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        this.innerWalletManager.updateAuthMethod(type, credentials);
    }

    /**
     * Cleans up the manager's state.
     */
    public final void clean() {
        // Forwards to the controller's clean(). No WalletValidationException is declared, unlike
        // most other methods here.
        this.innerWalletManager.onDestroy();
    }
}
