/*
 * Abstract passcode command built on TaskPresenter, with a nested PasscodeFlow subclass that does
 * the work for one command. The command keeps the authentication method it was given.
 * PasscodeTask.values() asks the presenter isReady(), may call WalletLockManager.peekService with
 * presenter data, then passes authMethod to onReceive. Responses reaching the task are forwarded,
 * with the ActionBatch from resetPasscode(), to one of the two listener-style callbacks through
 * the presenter's valueOf(). Static counters shared by every instance choose branches by parity,
 * and some parities end in throw null or a division by zero.
 */
package ui.passcode;

import android.content.Context;
import android.view.ViewConfiguration;

import app.batch.ActionBatch;
import app.crypto.strings.HeaderEncoder;
import app.emv.format.WalletManager2;
import app.lockout.ActionType;
import app.log.Logger2;
import app.passcode.PasscodeFlow;
import app.passcode.TaskPresenter;
import app.storage2.AccessState;
import app.storage2.Response2;
import app.wallet2.WalletLockManager;

/**
 * Base command whose results are delivered to a {@link PasscodeListener}.
 */
public abstract class PasscodeCommand extends TaskPresenter<PasscodeCommand.PasscodeListener> {
    /**
     * Read and rewritten by onDigitPressed and resetPasscode; stateCounter is seeded in the static
     * block.
     */
    private static int indexCounter = 1;
    private static int stateCounter;
    private static long lastToken = -6513002530864433110L;

    static {
        int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
        // With indexCounter at 1, i is 48, so stateCounter becomes 48 and the even value skips the
        // throw.
        int i = indexCounter + 47;
        stateCounter = i % 128;
        // The counter branches below that throw or divide by zero are deliberate traps.
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Passed to onReceive in PasscodeTask.values().
     */
    protected final ActionType authMethod;

    public interface PasscodeListener {
        void getLastUserPresentEvent(Response2 response2, ActionBatch actionBatch);

        void peekService(Response2 response2, ActionBatch actionBatch);
    }

    public PasscodeCommand(Context context, PasscodeListener passcodeListener, WalletManager2 walletManager2, ActionType authenticationMethod) {
        // The access state is fixed to AccessState.onDigitPressed; the caller's method is kept in
        // authMethod instead.
        super(context, passcodeListener, walletManager2, AccessState.onDigitPressed);
        this.authMethod = authenticationMethod;
    }

    public final void onDigitPressed() {
        // From indexCounter 1, i is 112, which is even, so the method logs and calls values(); i1
        // is then 74, also even, so it returns. An odd sum ends in throw null or the division.
        int i = indexCounter + 111;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            Logger2.peekService();
            values();
            int i1 = indexCounter + 73;
            stateCounter = i1 % 128;
            if (i1 % 2 == 0) {
                return;
            }
            int trap = 86 / 0;
            return;
        }
        Logger2.peekService();
        values();
        throw null;
    }

    public final void resetPasscode() {
        // From stateCounter 48, i is 161, so indexCounter becomes 33 and parity is 1, and no
        // division happens; i2 is 137, which is odd, so the method returns. The new indexCounter
        // changes later onDigitPressed sums.
        int i = stateCounter + 113;
        indexCounter = i % 128;
        int parity = i % 2 == 0 ? 0 : 1;
        // Runs before either parity check, so it is also called on paths that then divide by zero.
        onDigitRemoved();
        if (parity != 1) {
            int trap = 64 / 0;
        }
        int i2 = stateCounter + 89;
        indexCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int trap = 14 / 0;
    }

    protected abstract boolean isReady();

    /**
     * Its static counters are shared by all tasks.
     */
    public static abstract class PasscodeTask<Command extends PasscodeCommand> extends PasscodeFlow<Command> {
        private static int phaseCounter = 1;
        private static int stepCounter;

        public PasscodeTask(Command command) {
            super(command, false);
        }

        @Override // app.passcode.PasscodeFlow
        public final void values() {
            // Adds 81 to phaseCounter; from 1 this gives 82, which is even, so the ready path
            // runs.
            int i = phaseCounter + 82 - 1;
            stepCounter = i % 128;
            if (i % 2 == 0) {
                if (((PasscodeCommand) getPresenter()).isReady()) {
                    // With stepCounter at 82, i1 is 193, which is odd, so the lock call runs
                    // without the null dereference.
                    int i1 = stepCounter + 112 - 1;
                    phaseCounter = i1 % 128;
                    if (i1 % 2 == 0) {
                        WalletLockManager.peekService(((PasscodeCommand) getPresenter()).customizeView(), ((PasscodeCommand) getPresenter()).getLastUserPresentEvent());
                        Object obj = null;
                        obj.hashCode();
                        throw null;
                    }
                    WalletLockManager.peekService(((PasscodeCommand) getPresenter()).customizeView(), ((PasscodeCommand) getPresenter()).getLastUserPresentEvent());
                }
                ((PasscodeCommand) getPresenter()).peekService().valueOf().onReceive(((PasscodeCommand) getPresenter()).authMethod);
                // After onReceive, phaseCounter becomes stepCounter plus 41, mod 128; from 82 that
                // is 123.
                int i1 = stepCounter + 41;
                phaseCounter = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
            ((PasscodeCommand) getPresenter()).isReady();
            throw null;
        }

        @Override // app.passcode.PasscodeFlow
        public final HeaderEncoder setSelected() {
            int i = stepCounter;
            // This sum equals i + 99; the method only moves counters and returns null.
            int i1 = (i ^ 99) + ((i & 99) << 1);
            int i2 = i1 % 128;
            phaseCounter = i2;
            int i3 = i1 % 2;
            int i4 = (i2 & 29) + (i2 | 29);
            stepCounter = i4 % 128;
            int i5 = i4 % 2;
            return null;
        }

        @Override // app.passcode.PasscodeFlow
        public final byte[][] getSignatureBytes() {
            int i = stepCounter;
            // This equals i + 35, and the line below adds 97; the method returns null.
            int i1 = ((i | 35) << 1) - (i ^ 35);
            int i2 = i1 % 128;
            phaseCounter = i2;
            int i3 = i1 % 2;
            int i4 = ((i2 | 97) << 1) - (i2 ^ 97);
            stepCounter = i4 % 128;
            int i5 = i4 % 2;
            return null;
        }

        @Override // app.passcode.PasscodeFlow
        public final void values(Response2 response2) {
            int i = stepCounter;
            // Equals i + 1; from stepCounter 0 this is 1, which is odd, so the response goes to
            // peekService and the method returns.
            int i1 = (i & 1) + (i | 1);
            phaseCounter = i1 % 128;
            if (i1 % 2 != 0) {
                ((PasscodeCommand) getPresenter()).valueOf().peekService(response2, resetPasscode());
                return;
            }
            ((PasscodeCommand) getPresenter()).valueOf().peekService(response2, resetPasscode());
            throw null;
        }

        @Override // app.passcode.PasscodeFlow
        public final void getLastUserPresentEvent(Response2 response2) {
            int i = stepCounter;
            // Adds 89; the parity is not used, so the response is forwarded without a branch.
            int i1 = ((i | 89) << 1) - (i ^ 89);
            phaseCounter = i1 % 128;
            int i2 = i1 % 2;
            ((PasscodeCommand) getPresenter()).valueOf().getLastUserPresentEvent(response2, resetPasscode());
            int i3 = stepCounter;
            int i4 = ((i3 | 59) << 1) - (i3 ^ 59);
            phaseCounter = i4 % 128;
            int i5 = i4 % 2;
        }
    }
}
