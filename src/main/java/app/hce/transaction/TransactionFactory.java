/*
 * Selects the concrete HceTransaction2 subclass for an EMV application wrapper from its
 * application type and casts the wrapper to the matching EMV application class. The static
 * counters are stepped here but do not affect which object is built.
 */
package app.hce.transaction;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import app.codec7.TransactionPresenter;
import app.emv.EmvApplication2;
import app.emv.EmvApplication3;
import app.emv.EmvApplication4;
import app.emv.EmvApplication5;
import app.emv.EmvApplication6;
import app.emv.HceEmvApplicationWrapper;
import app.emv.format.WalletManager2;
import app.hce.ChannelSessionHandler;
import app.hce.session.HceCardSession;
import app.hce2.HceSessionHandler;
import app.keys.HceTransactionProcessor;
import app.log.Logger2;
import app.passcode11.EmvHceSession;
import app.payment.ActionType;
import app.wallet2.WalletLockManager;
import app.wallet6.ApplicationStore;
import app.wallet6.CardApplication;

/**
 * Transaction factory
 */

public final class TransactionFactory {
	private static int counter, stateCounter = 1;
	private static long seed;

	static {
		initSeed();
		ViewConfiguration.getPressedStateDuration();
		stateCounter = (counter + 11) % 128;
	}

	/**
	 * Create a HCE transaction processor
	 *
	 * @param applicationWrapper EMV application
	 * @param context            Android context
	 * @param channelSession     Channel session
	 * @param actionType         Action type
	 * @param walletLockManager  Wallet lock manager
	 * @param walletManager      Wallet manager
	 * @param endCallback        Callback listener
	 * @param cardContext        Card application
	 * @param applicationStore   Application store
	 * @return A HCE transaction processor, or null for an unhandled kind
	 */

	public static HceTransaction2 create(HceEmvApplicationWrapper applicationWrapper, Context context, ChannelSessionHandler channelSession, ActionType actionType, WalletLockManager walletLockManager, WalletManager2 walletManager, CallbackListener endCallback, CardApplication cardContext, ApplicationStore applicationStore) {
		// Both branches only trace, so the choice of transaction does not depend on this parity.
		stateCounter = (counter + 11) % 128;
		if (stateCounter % 2 != 0) {
			TextUtils.indexOf("", '0', 0);
			Logger2.trace();
		} else {
			TextUtils.indexOf("", 'x', 1);
			Logger2.trace();
		}

		// Each case casts the wrapper to a specific application class, so a wrapper whose reported
		// type and runtime class disagree raises ClassCastException here.
		switch (applicationWrapper.getApplicationType()) {
			case HceIssuerMastercard:
			case HceIdemiaMchip:
			case HceMdes:
				Logger2.trace();
				// All three case labels above share one presenter type. The factory passes only
				// the context, session, managers, card application, store, wrapper and callback;
				// the other base fields are left to the subclass.
				return new TransactionPresenter(context, channelSession, actionType, walletLockManager, walletManager, cardContext, applicationStore, (EmvApplication5) applicationWrapper, endCallback);

			case HceIssuerPure:
			case HceIdemiaPure:
				Logger2.trace();
				return new HceSessionHandler(context, channelSession, actionType, walletLockManager, walletManager, cardContext, applicationStore, (EmvApplication3) applicationWrapper, endCallback);

			case HceVts:
				Logger2.trace();
				HceTransaction2 transaction = new EmvHceSession(context, channelSession, actionType, walletLockManager, walletManager, cardContext, applicationStore, (EmvApplication4) applicationWrapper, endCallback);
				// This is the only case that steps the shared counter again before returning.
				stateCounter = (counter + 99) % 128;
				return transaction;

			case HceJcb:
				Logger2.trace();

				return new HceCardSession(context, channelSession, actionType, walletLockManager, walletManager, cardContext, applicationStore, (EmvApplication2) applicationWrapper, endCallback);

			case HceIdemiaWise:
				Logger2.trace();

				return new HceTransactionProcessor(context, channelSession, actionType, walletLockManager, walletManager, cardContext, applicationStore, (EmvApplication6) applicationWrapper, endCallback);

			default:
				Logger2.trace();

				// Callers must handle a null result for any application type not listed above.
				return null;
		}
	}

	/**
	 * Runs from the static initializer before create can be called.
	 */
	static void initSeed(){
		seed = -152883797670633771L;
	}
}
