package app.hce.transaction;

import android.content.Context;

import app.codec9.EmvTransaction;
import app.device.codec.CommandParser;
import app.device.codec.ExtendedCommandBytes;
import app.device.codec.DeviceFilter;
import app.emv.HceEmvApplicationWrapper;
import app.emv.format.WalletManager2;
import app.hce.ChannelSessionHandler;
import app.payment.ActionType;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;
import app.wallet2.WalletLockManager;

/**
 * An HCE transaction whose handlers answer each terminal command with an {@link ApduResponse}: the response is sent
 * to the terminal, and a response carrying an error ends the transaction.
 *
 * @param <T> the transaction context
 * @param <A> the payment application the transaction runs
 */
public abstract class ApduResponseType<T extends EmvTransaction, A extends HceEmvApplicationWrapper> extends HceTransaction2<T> {

    /** Where the transaction stands, by the transaction's type value: application selected, then processing. */
    public enum TransactionState {
        getLastUserPresentEvent,
        values,
        NONE;

        public static TransactionState peekService(int type) {
            switch (type) {
                case 1:
                    return getLastUserPresentEvent;
                case 2:
                    return values;
                default:
                    return NONE;
            }
        }
    }

    protected ApduResponseType(Context context, ChannelSessionHandler channelSession, WalletLockManager walletLockManager,
            WalletManager2 walletManager, A application, ActionType actionType, CallbackListener endCallback,
            ExtendedCommandBytes commandBytes, T transactionContext, CommandParser dispatcher) {
        super(context, 0, channelSession, walletLockManager, walletManager, application, actionType, endCallback,
                new Response2(AccessState.values), commandBytes, transactionContext, dispatcher);
    }

    /** The response to a command of the running transaction. */
    public abstract ApduResponse getLastUserPresentEvent(byte[] apdu);

    /** Whether the transaction still takes commands. */
    public abstract boolean onReceive();

    /** The SELECT that starts the transaction: the application's file control information. */
    public ApduResponse onReceive(DeviceFilter selectCommand) {
        byte[] fci = application().getData();
        byte[] status = ExtendedCommandBytes.successStatus();
        byte[] out = new byte[fci.length + status.length];
        System.arraycopy(fci, 0, out, 0, fci.length);
        System.arraycopy(status, 0, out, fci.length, status.length);
        return new ApduResponse(out);
    }

    @Override
    public final boolean process(DeviceFilter selectCommand) {
        ApduResponse response = onReceive(selectCommand);
        boolean accepted = response.getError() == null;
        if (accepted) {
            setType(1);
        }
        return send(response) && accepted;
    }

    @Override
    public final void process(byte[] data) {
        send(getLastUserPresentEvent(data));
    }

    @Override
    public final boolean isValid() {
        return onReceive();
    }

    @Override
    public void executeStep() {
        setType(0);
    }

    private boolean send(ApduResponse response) {
        ChannelSessionHandler channel = channelSession();
        boolean failed = response.getError() != null;
        boolean sent = channel != null && channel.transmit(response.getData(), failed);
        if (failed) {
            setType(0);
            response().setEvent(EventType.FAILED);
            methodType().onSessionFinished(response());
        }
        return sent;
    }
}
