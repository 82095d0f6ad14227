/*
 * Turns an authentication session and a transaction record into a MatchResult2 by running fixed
 * gates, then the subclass hooks, in a set order. A session that is not ENABLED, or whose action
 * is not DEFAULT, stops at NO_MATCH; checkFirst then yields FIRST_CHECK_MATCH. A MATCH needs both
 * the stored-amount and listener test and checkSecond to pass. flagA and flagC are static counters
 * rewritten as side effects.
 */
package app.session9;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import app.codec11.AmountValue;
import app.codec9.TransactionRecord;
import app.log.Logger2;

/**
 * Base class for prompt decision logic
 */
public abstract class PromptDecisionBase {
    private static int flagA = 1;
    private static int flagB;
    private static long key;
    private static char marker;
    private static int flagC;

    static {
        initValues();
        View.MeasureSpec.getMode(0);
        TextUtils.getTrimmedLength("");
        int i = flagA + 73;
        flagC = i % 128;
        int i1 = i % 2;
    }

    /**
     * checkAmount compares record amounts against this value, which is fixed at construction.
     */
    private final AmountValue amountValue;

    public PromptDecisionBase(AmountValue amountValue) {
        this.amountValue = amountValue;
    }

    public final MatchResult2 decide(AuthenticationSession session, TransactionRecord record) {
        int zero = 0;
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getLongPressTimeout();
        // This gate comes before any subclass hook, so checkFirst and checkSecond never see a
        // session lacking ENABLED.
        if (!session.initializeView().contains(CheckMode.ENABLED)) {
            Logger2.trace();
            return MatchResult2.NO_MATCH;
        }
        // Any action other than DEFAULT also ends in NO_MATCH.
        if (session.onDigitPressed() != ActionType.DEFAULT) {
            int t1 = flagA + 23;
            flagC = t1 % 128;
            int t2 = t1 % 2;
            Logger2.trace();
            MatchResult2 result1 = MatchResult2.NO_MATCH;
            int t3 = flagA + 119;
            flagC = t3 % 128;
            int t4 = t3 % 2;
            return result1;
        }
        // checkFirst runs before the resetPasscode() null check, so a subclass can see sessions
        // that have no passcode.
        if ((checkFirst(session, record))) {
            Logger2.trace();
            return MatchResult2.FIRST_CHECK_MATCH;
        }
        int passcodeFlag = session.resetPasscode() != null ? 1 : zero;
        int limit = 63;
        if (passcodeFlag != 1) {
            int t3 = flagA + 101;
            flagC = t3 % 128;
            int t4 = t3 % 2 == 0 ? 19 : limit;
            MatchResult2 result = MatchResult2.NO_MATCH;
            if (t4 == 19) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The && short-circuits: checkSecond runs only when checkAmount is true, and MATCH needs
        // both.
        if (checkAmount(session.resetPasscode().getListener(), record) && (checkSecond(session, record) ? 62 : 70) == 62) {
            int t3 = flagC + 11;
            flagA = t3 % 128;
            int t4 = t3 % 2;
            Logger2.trace();
            return MatchResult2.MATCH;
        }
        Logger2.trace();
        MatchResult2 result1 = MatchResult2.NO_MATCH;
        int t3 = flagA + 63;
        flagC = t3 % 128;
        int t4 = t3 % 2;
        return result1;
    }

    private boolean checkAmount(Listener listener, TransactionRecord record) {
        // Equal amounts accept regardless of listener; a null record amount skips straight to the
        // listener rules.
        if (record.amountValue() != null) {
            int t = flagA + 39;
            flagC = t % 128;
            int t1 = t % 2;
            if (record.amountValue().equals(amountValue)) {
                return true;
            }
        }

        // Branches on whether the record is restricted.
        if ((!record.isRestricted() ? 0 : 1) != 1) {
            int t = flagC + 13;
            flagA = t % 128;
            if (t % 2 == 0) {
                listener.equals(Listener.PRIMARY);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // An unrestricted record accepts a PRIMARY or SECONDARY listener.
            if ((!listener.equals(Listener.PRIMARY) ? 1 : 0) == 0 || (listener.equals(Listener.SECONDARY) ? 1 : 0) != 0) {
                int t1 = flagC + 23;
                flagA = t1 % 128;
                if (t1 % 2 != 0) {
                    return true;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else if (listener.equals(Listener.PRIMARY)) {
            // A restricted record accepts only PRIMARY, so a restricted record with a SECONDARY
            // listener and a different amount returns false.
            return true;
        }
        return false;
    }

    /**
     * Subclass hooks, called by decide in order: checkFirst first, checkSecond only after
     * checkAmount succeeds.
     */
    public abstract boolean checkFirst(AuthenticationSession session, TransactionRecord record);

    public abstract boolean checkSecond(AuthenticationSession session, TransactionRecord record);

    /**
     * The method is final and always throws, so neither this class nor any subclass can be copied
     * through clone.
     */
    @Override
    protected final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    static void initValues() {
        marker = '\u6aee';
        key = -8949043153462689298L;
        flagB = 1458662126;
    }
}
