/*
 * A process-wide singleton AbstractHceHandler that forwards each callback, and the finalization
 * request, to the base class unchanged. Around each super call it advances two static counters,
 * sequenceA and sequenceB, kept modulo 128; in several methods their parity decides which branch
 * follows the call. getInstance creates the single instance lazily from the Context of its first
 * call, and ChannelSessionHandler obtains its handler that way.
 */
package app.hce;

import android.content.Context;

import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.transaction.TransactionDecision;
import fr.welvivik.sdk.transaction.hce.HceTransactionStep;
import fr.welvivik.sdk.transaction.hce.HceTransactionUnknownReason;
import fr.welvivik.sdk.transaction.hce.WalletHceTransactionCallback;

import java.util.Date;
import java.util.List;

import app.codec9.EmvTransaction;
import app.codec9.TransactionRecord;
import app.emv.format.WalletManager2;
import app.payment.ActionKind;
import app.action.CredentialState;
import app.wallet2.WalletLockManager;

public final class HceTransactionManager extends AbstractHceHandler {
    /**
     * Set only by createInstance, which getInstance calls only while this is still null.
     */
    private static HceTransactionManager instance;

    private static int sequenceB = 1;

    private static int sequenceA;

    @Override
    public final void setCallback(WalletHceTransactionCallback callback) {
        // sequenceB + 10 - 1 is sequenceB + 9; from the initial 1 this gives 10, and 10 % 128 =
        // 10.
        int i = sequenceB + 10 - 1;
        sequenceA = i % 128;
        int i1 = i % 2;
        super.setCallback(callback);
        int current = sequenceB;
        // (x ^ 0x37) + ((x & 0x37) << 1) equals x + 0x37, because XOR adds without carries and the
        // shifted AND supplies them. For x = 1: 1 ^ 55 = 54, (1 & 55) << 1 = 2, total 56.
        int i2 = (current ^ 0x37) + ((current & 0x37) << 1);
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onCredentialState(CredentialState state, TransactionRecord record,
            EmvTransaction transaction) {
        int current = sequenceB;
        // The same carry identity gives x + 0x33; for example, 1 gives 52, which is even, so i1
        // becomes 0.
        int i = (current ^ 0x33) + ((current & 0x33) << 1);
        sequenceA = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        super.onCredentialState(state, record, transaction);
        if (i1 == 1) {
            try {
                int i2 = 36 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onTransactionFinished(WalletLockManager lockManager, WalletManager2 walletManager,
            EmvTransaction transaction) {
        // sequenceA + 72 - 1 is sequenceA + 71; from the initial 0 this is 71, which is odd, so i1
        // is 0 and the method returns right after the base call.
        int i = sequenceA + 72 - 1;
        sequenceB = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        super.onTransactionFinished(lockManager, walletManager, transaction);
        if (i1 == 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void reportProgress(HceTransactionStep step) {
        int current = sequenceB;
        // ((x | k) << 1) - (x ^ k) also equals x + k, because x | k is (x ^ k) + (x & k). Here k =
        // 0x5f = 95, so x = 1 gives (95 << 1) - 94 = 96.
        int i = ((current | 0x5f) << 1) - (current ^ 0x5f);
        sequenceA = i % 128;
        int i1 = i % 2 != 0 ? 76 : 71;
        super.reportProgress(step);
        if (i1 == 71) {
            int i2 = sequenceA + 57;
            sequenceB = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int i3 = 48 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onCredentialsRequired(ActionKind kind, List list,
            TransactionRecord record, EmvTransaction transaction) {
        // From the initial sequenceA of 0 this gives 55, which is odd, so i1 is 54 and only the
        // base call and the closing counter step run.
        int i = sequenceA + 55;
        sequenceB = i % 128;
        int i1 = i % 2 == 0 ? 70 : 54;
        super.onCredentialsRequired(kind, list, record, transaction);
        if (i1 != 54) {
            try {
                int i2 = 84 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // sequenceA + 80 - 1 is sequenceA + 79.
        int i2 = sequenceA + 80 - 1;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onCredentials(CredentialState state, EmvTransaction transaction) {
        int current = sequenceB;
        // (x & k) + (x | k) equals x + k as well, since each bit set in both is counted twice.
        // With k = 0x61 = 97 and x = 1: 1 + 97 = 98, which is even, so i1 is 1 and the method
        // returns after a second step.
        int i = (current & 0x61) + (current | 0x61);
        sequenceA = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        super.onCredentials(state, transaction);
        if (i1 == 1) {
            int currentA = sequenceA;
            // Adds 0x45 (69) to sequenceA by the same identity.
            int i2 = (currentA & 0x45) + (currentA | 0x45);
            sequenceB = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void notifyUnknownResult(Context context, HceTransactionUnknownReason reason,
            TransactionRecord record) {
        // sequenceA + 46 - 1 is sequenceA + 45.
        int i = sequenceA + 46 - 1;
        sequenceB = i % 128;
        int i1 = i % 2;
        super.notifyUnknownResult(context, reason, record);
        int current = sequenceB;
        // sequenceB + 0x4b (75); the parity of this sum chooses the branch after the base call.
        int i2 = (current & 0x4b) + (current | 0x4b);
        sequenceA = i2 % 128;
        if ((i2 % 2 != 0 ? 16 : 43) != 16) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the base class's decision unchanged; ChannelSessionHandler.getTransactionDecision
     * reaches this when not stopped. The two counter steps add 0x39 (57) and then 0x5f (95) to
     * sequenceB.
     */
    @Override
    public final TransactionDecision requestFinalization(Context context, CustomerAuthenticationMethod method,
            Date date, TransactionRecord record) {
        int current = sequenceB;
        int i = ((current | 0x39) << 1) - (current ^ 0x39);
        sequenceA = i % 128;
        int i1 = i % 2;
        TransactionDecision decision = super.requestFinalization(context, method, date, record);
        int current1 = sequenceB;
        int i2 = ((current1 | 0x5f) << 1) - (current1 ^ 0x5f);
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return decision;
    }

    @Override
    public final void notifyTransactionsUpdated(Context context,
            List list) {
        // sequenceA + 111; the parity sets i1 to 32 when even and to 89 when odd.
        int i = sequenceA + 112 - 1;
        sequenceB = i % 128;
        int i1 = i % 2 == 0 ? 32 : 89;
        super.notifyTransactionsUpdated(context, list);
        if (i1 == 32) {
            try {
                int i2 = 99 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Private, so instances come only from createInstance.
     */
    private HceTransactionManager(Context context) {
        super(context);
    }

    /**
     * Synchronized on the class, so concurrent first calls create just one instance; the Context
     * of the first call goes to the constructor and later contexts are ignored. For example, from
     * sequenceA = 0: i = 77, and with no instance i1 becomes 77 + 21 = 98, which is even, so
     * createInstance runs on the branch with no further step; then 77 + 0x6f = 188 is even and the
     * instance is returned.
     */
    public static synchronized HceTransactionManager getInstance(Context context) {
        int i = sequenceA + 77;
        int i1 = i % 128;
        sequenceB = i1;
        int i2 = i % 2;
        int i3 = instance == null ? 26 : 39;
        int i4 = 0;
        if (i3 == 26) {
            i1 += 21;
            sequenceA = i1 % 128;
            if ((i1 % 2 != 0 ? 39 : 62) != 39) {
                createInstance(context);
            } else {
                createInstance(context);
                try {
                    int i5 = 7 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        HceTransactionManager current = instance;
        int currentB = sequenceB;
        int i5 = ((currentB | 0x6f) << 1) - (currentB ^ 0x6f);
        sequenceA = i5 % 128;
        if ((i5 % 2 != 0 ? 1 : i4) == 0) {
            return current;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Also synchronized on the class, and reentrant from getInstance, which calls it only while
     * instance is null.
     */
    private static synchronized void createInstance(Context context) {
        instance = new HceTransactionManager(context);
        int current = sequenceA;
        int i = (current & 0x57) + (current | 0x57);
        sequenceB = i % 128;
        int i1 = i % 2;
    }
}
