/*
 * Handles one incoming byte frame for a card-emulation payment session and publishes everything it
 * derives onto a shared session controller. The frame length is checked against the mode reported
 * by the EMV application's short frame, the bytes are wrapped in a PacketFrame, and its fields are
 * tested for hex letters; a rejected frame is answered with a command on the channel. Limit,
 * amount, lifecycle state and a transaction record are then set on the controller, and the timer,
 * amount, status and key-check steps run in that order, the first three of which can call finish
 * on the controller. A TLV reply built from two encoded payloads is transmitted last, and a
 * progress step is reported if transmission succeeds. Static helpers rebuild text values from a
 * character table through reflectively loaded methods cached in PayloadLoader.
 */
package app.hce2;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.codec11.AmountDecoder;
import app.codec11.AmountValue;
import app.codec11.Tlv;
import app.codec2.CountBox;
import app.codec6.HexCodec;
import app.codec6.StringDecoder;
import app.codec9.CardLifecycleState;
import app.codec9.TransactionRecord;
import app.device.codec.ExtendedCommandBytes;
import app.emv.EmvApplication3;
import app.hce.ChannelSessionHandler;
import app.hce.transaction.TransactionStepInfo;
import app.payment.ActionType;
import app.action.CredentialState;
import app.log.Logger2;
import app.payload.codec.EncodedPayload;
import app.reflect.PayloadLoader;
import app.session5.SessionTimer;

import fr.welvivik.sdk.transaction.hce.HceTransactionStep;
import fr.welvivik.sdk.transaction.hce.HceTransactionStepName;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * One instance serves one controller; handleResponse is the entry point, and every private step
 * assumes packetFrame has already been set by initKeyState or initPacket within the same call.
 */
final class TransactionProcessor {
    /**
     * Read by decodeMethodName; set to an empty array by initDecodeState from the static
     * initializer.
     */
    public static byte[] decodeKey = null;
    public static int decodeSeed = 0;
    /**
     * Filled by loadTable and indexed by decodeString as charTable[index + position], so every
     * index plus length used by callers must stay below the table size of 1933.
     */
    private static char[] charTable;
    private static long keyValue;
    /**
     * Counters read and rewritten by decodeString on each loop pass; they are static, so
     * concurrent decodes share them.
     */
    private static int stepIndexA;
    private static int stepIndexB;
    /**
     * Static counters updated by nearly every instance method, shared across all instances of this
     * class.
     */
    private static int pressCount;
    private static int removeCount;

    /**
     * Receives every value this class derives (limit, amount, state, record, payloads) and also
     * supplies the collaborators fetched in the constructor.
     */
    private final Strings sessionController;

    /**
     * Collaborators captured once at construction, so later changes to what the controller returns
     * are not seen by this instance.
     */
    private final ChannelSessionHandler channelHandler;
    private final EmvApplication3 emvApplication;
    private final ExtendedCommandBytes commandBytes;
    private final ActionType actionType;
    private final RequestRouter router;

    /**
     * Assigned only on the 19-byte path through initKeyState; on the 14-byte path it keeps
     * whatever value it had before.
     */
    private KeyStateHolder keyState;
    /**
     * Replaced for every accepted frame before validation; all later steps read their fields from
     * it.
     */
    private PacketFrame packetFrame;
    /**
     * Computed in handleResponse for each frame; when false, checkStatus calls finishTransaction.
     */
    private boolean flagged;
    /**
     * Built after limit, amount, lifecycle state, approval and active flag are set, so the record
     * reflects the current frame.
     */
    private TransactionRecord transactionRecord;

    static {
        // initDecodeState must run before any decodeMethodName call because that method reads
        // decodeKey, and loadTable must fill charTable before decodeString indexes it.
        initDecodeState();
        stepIndexA = 0;
        stepIndexB = 1;
        pressCount = 0;
        removeCount = 1;
        loadTable();
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getTapTimeout();
        int step = pressCount + 91;
        removeCount = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Only stores references; no frame state exists until handleResponse runs.
     */
    TransactionProcessor(Strings sessionController) {
        this.sessionController = sessionController;
        channelHandler = sessionController.getChannel();
        emvApplication = sessionController.getWrapper();
        commandBytes = sessionController.getExtendedCommand();
        actionType = sessionController.getActionType();
        router = new RequestRouter(sessionController);
    }

    /**
     * The accepted frame length depends on getShortFrame().onReceive(): 19 bytes when true, 14
     * when false. A length mismatch transmits the ExtendedCommandBytes.valueOf() command and
     * returns without touching packetFrame, and a frame that fails isPacketValid returns false.
     * Once validation passes, all checks run and buildResponse is reached before true is returned.
     */
    boolean handleResponse(final byte[] responseApdu) {
        int step = removeCount + 99;
        pressCount = step % 128;
        ViewConfiguration.getKeyRepeatDelay();
        boolean returnValue = false;
        TextUtils.indexOf("", "", 0, 0);
        KeyEvent.keyCodeFromString("");
        Logger2.peekService();

        if (this.emvApplication.getShortFrame().onReceive()) {
            Logger2.peekService();

            // For example a 14-byte frame arriving while onReceive() is true is rejected here with
            // false.
            if (responseApdu.length != 19) {
                // Wrong length
                Logger2.peekService();
                this.sessionController.values().values();
                this.channelHandler.transmit(ExtendedCommandBytes.valueOf(), false);
                return false;
            }
            // Sets keyState from bytes 2 to 6 and then packetFrame, registering both with the
            // controller.
            this.initKeyState(responseApdu);
        } else {
            Logger2.peekService();

            // In the other mode only 14 bytes are accepted; any other length, including 19,
            // transmits the same command as above.
            if (responseApdu.length != 14) {
                // Wrong length
                step = removeCount + 7;
                pressCount = step % 128;
                if (step % 2 != 0) {
                    Logger2.peekService();
                    this.sessionController.values().values();
                    this.channelHandler.transmit(ExtendedCommandBytes.valueOf(), false);
                    returnValue = true;
                } else {
                    Logger2.peekService();
                    this.sessionController.values().values();
                    this.channelHandler.transmit(ExtendedCommandBytes.valueOf(), false);
                }
                return returnValue;
            }
            // Creates packetFrame without touching keyState.
            this.initPacket(responseApdu);
        }

        // isPacketValid has already transmitted its own rejection command, so this only stops
        // processing.
        if (!this.isPacketValid()) {
            return false;
        }

        // The limit must be parsed first because decodeAmount takes the parsed value as its second
        // argument together with the frame's amount field.
        AmountValue amountValue = AmountDecoder.parseValue(this.packetFrame.onReceive());
        this.sessionController.setLimit(amountValue);
        BigDecimal amount = AmountDecoder.decodeAmount(this.packetFrame.peekService(), amountValue);
        this.sessionController.setAmount(amount);

        // The lifecycle state comes from the frame's equals() field, and approval is cleared so a
        // previous frame's approval does not carry over.
        this.sessionController.setLifecycleState(CardLifecycleState.getLastUserPresentEvent(this.packetFrame.equals()));
        this.sessionController.setApproved(false);

        boolean checkKeyStatus;
        // Active is set only when the short frame's onReceive() and the controller's
        // valueOf().valueOf() are both true.
        if (this.emvApplication.getShortFrame().onReceive() && this.sessionController.valueOf().valueOf()) {
            step = pressCount + 123;
            removeCount = step % 128;
            Logger2.peekService();
            checkKeyStatus = true;
        } else {
            checkKeyStatus = false;
        }
        this.sessionController.setActive(checkKeyStatus);

        // The same record object is kept in this instance and handed to the controller.
        this.transactionRecord = this.sessionController.buildRecord();
        this.sessionController.setRecord(this.transactionRecord);

        // Because && binds tighter than ||, flagged is true when the frame code equals 32 and the
        // short frame's values() is true, or when onReceive(), the controller's peekService() and
        // the short frame's valueOf() are all true.
        if (this.packetFrame.equals() == 32 && this.emvApplication.getShortFrame().values()
                || this.emvApplication.getShortFrame().onReceive()
                && this.sessionController.valueOf().peekService()
                && this.emvApplication.getShortFrame().valueOf()) {
            Logger2.peekService();
            this.flagged = true;
        } else {
            this.flagged = false;
            Logger2.peekService();
        }

        // Both checks run for every accepted frame even if the timer check has already finished
        // the session.
        this.checkTimer();
        this.checkAmount();

        // The controller condition is evaluated again before sendCommand instead of being cached,
        // so any change checkStatus makes on the controller is taken into account.
        if (!this.sessionController.values().equals()) {
            this.checkStatus();
        }
        if (!this.sessionController.values().equals()) {
            this.sendCommand();
        }

        // The reply is built and sent regardless of which checks finished the session.
        this.buildResponse();
        return true;
    }

    /**
     * Takes five bytes at indices 2 to 6 (copyOfRange excludes index 7) as key material; when all
     * five are zero, the application's getDataA value is used instead. The key state is registered
     * before the frame so the controller has both when handleResponse continues.
     */
    private void initKeyState(final byte[] responseApdu) {
        int step = pressCount + 123;
        removeCount = step % 128;

        Logger2.peekService();
        byte[] encrypted = Arrays.copyOfRange(responseApdu, 2, 7);
        boolean isEncArrayAllZero = Arrays.equals(encrypted, new byte[]{0, 0, 0, 0, 0});

        if (isEncArrayAllZero) {
            step = pressCount + 49;
            removeCount = step % 128;

            if (step % 2 == 0) {
                Logger2.peekService();
                encrypted = this.emvApplication.getDataA();
                step = 1 / 0;
            } else {
                Logger2.peekService();
                encrypted = this.emvApplication.getDataA();
            }

            step = removeCount + 1;
            pressCount = step % 128;
        }

        this.keyState = new KeyStateHolder(encrypted);
        this.sessionController.onReceive(this.keyState);
        this.packetFrame = new PacketFrame(true, responseApdu);
        this.sessionController.valueOf(this.packetFrame);
    }

    /**
     * Wraps a 14-byte frame with the false flag and registers it with the controller; keyState is
     * left unchanged.
     */
    private void initPacket(byte[] responseApdu) {
        Logger2.peekService();
        this.packetFrame = new PacketFrame(false, responseApdu);
        this.sessionController.valueOf(this.packetFrame);
        int step = removeCount + 13;
        pressCount = step % 128;

        if (step % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Requires the frame's peekService, onReceive, valueOf, getLastUserPresentEvent and equals
     * fields to pass HexCodec.hasNoLetters, tested in that order with short-circuiting. Any
     * failure transmits the ExtendedCommandBytes.onDigitPressed() command and returns false.
     */
    private boolean isPacketValid() {
        int step;

        Logger2.peekService();
        if (HexCodec.hasNoLetters(this.packetFrame.peekService())) {
            step = pressCount + 57;
            removeCount = step % 128;

            if (step % 2 == 0) {
                HexCodec.hasNoLetters(this.packetFrame.onReceive());
                throw null;
            }

            if (HexCodec.hasNoLetters(this.packetFrame.onReceive())
                    && HexCodec.hasNoLetters(this.packetFrame.valueOf())
                    && HexCodec.hasNoLetters(this.packetFrame.getLastUserPresentEvent())
                    && HexCodec.hasNoLetters(this.packetFrame.equals())) {
                step = pressCount + 43;
                removeCount = step % 128;

                if (step % 2 != 0) {
                    return true;
                }
                ((Object) null).hashCode();
                throw null;
            }
        }

        // Reached when the first field or any of the following four fields fails the check.
        Logger2.peekService();
        this.sessionController.values().values();
        this.channelHandler.transmit(ExtendedCommandBytes.onDigitPressed(), false);
        step = pressCount + 113;
        removeCount = step % 128;
        return false;
    }

    /**
     * Depends on amount and limit already being on the controller, because the KeyedValue combines
     * them with the application id. When the singleton timer reports the value as unavailable, the
     * credential state is set to setNotSelected and the session is finished.
     */
    private void checkTimer() {
        Logger2.peekService();

        final SessionTimer timer = SessionTimer.getInstance();
        final KeyedValue keyedValue = new KeyedValue(this.emvApplication.getApplicationId(),
                this.sessionController.getAmount(), this.sessionController.getLimit());
        final boolean available = timer.check(keyedValue);
        // The timer is cleared whether or not the check passed, so its state does not reach the
        // next frame.
        timer.clear();
        Logger2.peekService();

        if (!available) {
            int step = pressCount + 61;
            removeCount = step % 128;

            this.sessionController.onReceive(CredentialState.setNotSelected);
            this.sessionController.values().getLastUserPresentEvent();
            this.sessionController.finish();
            this.sessionController.onDigitRemoved().onDigitRemoved();
            step = pressCount + 99;
            removeCount = step % 128;
        }
    }

    /**
     * Two different ceilings are used depending on the application's getEnabled(). When it is
     * false, the wallet settings' maximum payment amount is the ceiling; when it is true, the
     * application's own amount is, and only for frames whose onReceive field equals getDataB.
     * Exceeding either sets the hashCode credential state, finishes the session and marks the
     * limit as exceeded.
     */
    private void checkAmount() {
        int step;

        View.getDefaultSize(0, 0);
        android.os.Process.getThreadPriority(0);
        TextUtils.indexOf("", '0', 0);
        Logger2.peekService();

        if (!this.emvApplication.getEnabled()) {
            Logger2.peekService();

            BigDecimal maxPaymentAmount = (BigDecimal) this.sessionController.getWalletManager().getSettings()
                    .limits().getMaxPaymentAmount().getValue();

            // A null maximum in the settings skips the check entirely.
            if (maxPaymentAmount != null) {
                // The limit test uses ==, so for object values it is an identity comparison, not
                // equals. BigDecimal.compareTo returns -1, 0 or 1 and ignores scale: an amount of
                // 25.00 against a maximum of 20.0 gives 1 and aborts, while 20.00 against 20.0
                // gives 0 and passes.
                step = removeCount + 77;
                pressCount = step % 128;

                // Abort when the amount is above the maximum payment amount
                if (this.sessionController.getInitialLimit() == this.sessionController.getLimit()
                        && this.sessionController.getAmount().compareTo(maxPaymentAmount) == 1) {
                    step = pressCount + 87;
                    removeCount = step % 128;
                    Logger2.peekService();

                    this.sessionController.onReceive(CredentialState.hashCode);
                    this.sessionController.values().getLastUserPresentEvent();
                    this.sessionController.finish();
                    this.sessionController.onDigitRemoved().onDigitRemoved();
                    this.sessionController.onDigitRemoved().markLimitExceeded();
                }
            }
        } else {
            step = pressCount + 19;
            removeCount = step % 128;

            Logger2.peekService();

            // Array contents are compared, not references; a frame whose field differs from
            // getDataB skips the amount ceiling entirely.
            if (Arrays.equals(this.packetFrame.onReceive(), this.emvApplication.getDataB())) {
                step = pressCount + 119;
                removeCount = step % 128;

                // Only a strictly greater amount aborts; an amount equal to the application's
                // amount passes.
                if (this.sessionController.getAmount().compareTo(this.emvApplication.getAmount()) == 1) {
                    step = removeCount + 29;
                    pressCount = step % 128;

                    Logger2.peekService();

                    this.sessionController.onReceive(CredentialState.hashCode);
                    this.sessionController.values().getLastUserPresentEvent();
                    this.sessionController.finish();
                    this.sessionController.onDigitRemoved().onDigitRemoved();
                    this.sessionController.onDigitRemoved().markLimitExceeded();
                }
            }
        }
    }

    /**
     * Runs several independent sub-steps in sequence: cancellation, view choice, cumulative
     * thresholds, finishing and selection. A cancellation finishes the session but does not return
     * early, so the later sub-steps still run.
     */
    private void checkStatus() {
        int step;

        ViewConfiguration.getWindowTouchSlop();
        ExpandableListView.getPackedPositionGroup(0L);
        MotionEvent.axisFromString("");
        Logger2.peekService();

        // A frame code found in AbortCodes.values counts as a cancellation without consulting the
        // controller.
        boolean canceledByController = AbortCodes.values.contains(this.packetFrame.getLastUserPresentEvent());

        // Only when the code is not an abort code and the short frame's onReceive() is true does
        // the controller's own flag decide.
        if (!canceledByController && this.emvApplication.getShortFrame().onReceive()) {
            step = pressCount + 61;
            removeCount = step % 128;
            canceledByController = this.sessionController.valueOf().getLastUserPresentEvent();
        }

        if (canceledByController) {
            Logger2.peekService();

            this.sessionController.onReceive(CredentialState.onDestroy);
            this.sessionController.values().getLastUserPresentEvent();
            this.sessionController.finish();
            this.sessionController.onDigitRemoved().onDigitRemoved();
        }

        // When the frame's valueOf field equals getDataC, initializeView is used; otherwise
        // customizeView.
        if (Arrays.equals(this.packetFrame.valueOf(), this.emvApplication.getDataC())) {
            step = removeCount + 9;
            pressCount = step % 128;

            if (step % 2 != 0) {
                Logger2.peekService();
                this.sessionController.onDigitRemoved().initializeView();
                throw null;
            }

            Logger2.peekService();
            this.sessionController.onDigitRemoved().initializeView();
        } else {
            Logger2.peekService();
            this.sessionController.onDigitRemoved().customizeView();
            step = removeCount + 79;
            pressCount = step % 128;
        }

        // Cumulative limits apply only when the frame's onReceive field matches getDataB. The
        // frame's peekService field and the thresholds getDataD and getDataE are each converted by
        // HexCodec.toBigDecimal before comparing.
        if (Arrays.equals(this.packetFrame.onReceive(), this.emvApplication.getDataB())) {
            BigDecimal decVal = HexCodec.toBigDecimal(this.packetFrame.peekService());
            BigDecimal maxNfcLeftCumulativeValue = HexCodec.toBigDecimal(this.emvApplication.getDataD());
            BigDecimal maxNfcLeftCumulativeValue2 = HexCodec.toBigDecimal(this.emvApplication.getDataE());

            // The two thresholds are tested independently, so both actions can fire. For example,
            // with a value of 150, D at 100 and E at 200, only onDigitPressed is called; at 250
            // both are.
            if (decVal.compareTo(maxNfcLeftCumulativeValue) > 0) {
                Logger2.peekService();
                this.sessionController.onDigitRemoved().onDigitPressed();
            }

            if (decVal.compareTo(maxNfcLeftCumulativeValue2) > 0) {
                step = pressCount + 113;
                removeCount = step % 128;

                if (step % 2 == 0) {
                    Logger2.peekService();
                    this.sessionController.onDigitRemoved().resetPasscode();
                    step = 21 / 0;
                } else {
                    Logger2.peekService();
                    this.sessionController.onDigitRemoved().resetPasscode();
                }
            }
        }

        // flagged was set in handleResponse for this frame.
        if (!this.flagged) {
            Logger2.peekService();
            this.finishTransaction();
            step = pressCount + 73;
            removeCount = step % 128;
        }

        // This is the same condition that set the active flag in handleResponse.
        if (this.emvApplication.getShortFrame().onReceive() && this.sessionController.valueOf().valueOf()) {
            Logger2.peekService();
            this.sessionController.onDigitRemoved().setSelected();
        }
    }

    /**
     * Does nothing unless the short frame's onReceive() is true. Otherwise it decides the boolean
     * passed to router.peekService, which stays false when the key-check token matches or an
     * earlier condition breaks out of the labeled block, and becomes true only through the two
     * fallback branches.
     */
    private void sendCommand() {
        int step = pressCount + 35;
        removeCount = step % 128;
        boolean notInCheckKeyStorage = false;

        if (step % 2 == 0) {
            Logger2.peekService();
            boolean isEnabled = this.emvApplication.getShortFrame().onReceive();
            step = 98 / 0;

            if (!isEnabled) {
                Logger2.peekService();
                return;
            }
        } else {
            Logger2.peekService();

            if (!this.emvApplication.getShortFrame().onReceive()) {
                Logger2.peekService();
                return;
            }
        }

        // A break from this labeled block skips every remaining assignment, leaving the flag
        // false.
        keyCheck:
        {
            // Three bytes at indices 2 to 4 of the controller's message are ANDed with the XOR of
            // getDataF and getDataG, and the result is compared by content with
            // StringDecoder.copyKeyB().
            byte[] plainEncKeyMessage = this.sessionController.onDigitRemoved().getLastUserPresentEvent();
            byte[] onTheFlyKeyCheckToken = HexCodec.and(
                    Arrays.copyOfRange(plainEncKeyMessage, 2, 5),
                    HexCodec.xor(this.emvApplication.getDataF(), this.emvApplication.getDataG()));
            // A match leaves the flag false and goes straight to the router call.
            boolean isInCheckDataStorage = Arrays.equals(onTheFlyKeyCheckToken, StringDecoder.copyKeyB());

            if (!isInCheckDataStorage) {
                step = pressCount + 11;
                removeCount = step % 128;

                boolean codeMatches = step % 2 == 0
                        ? this.packetFrame.equals() == 74
                        : this.packetFrame.equals() == 32;

                if (codeMatches) {
                    step = removeCount + 51;
                    pressCount = step % 128;

                    if (step % 2 != 0) {
                        this.emvApplication.getShortFrame().values();
                        ((Object) null).hashCode();
                        throw null;
                    }

                    if (this.emvApplication.getShortFrame().values()) {
                        step = pressCount + 81;
                        removeCount = step % 128;
                        break keyCheck;
                    }
                }

                // With no matching token, the flag stays false only when the controller's
                // peekService() and the short frame's valueOf() are both true; any other
                // combination sets it true.
                if (this.sessionController.valueOf().peekService()) {
                    step = removeCount + 73;
                    pressCount = step % 128;

                    if (this.emvApplication.getShortFrame().valueOf()) {
                        step = pressCount + 81;
                        removeCount = step % 128;
                    } else {
                        notInCheckKeyStorage = true;
                    }
                } else {
                    notInCheckKeyStorage = true;
                }
            } else {
                step = pressCount + 81;
                removeCount = step % 128;
            }
        }

        Logger2.peekService();
        // The router is called once per frame that reaches this point, with either flag value.
        this.router.peekService(notInCheckKeyStorage);
        step = pressCount + 19;
        removeCount = step % 128;

        if (step % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Picks the payload data, keys each payload with a decoded string, stores the first payload on
     * the controller, builds a TLV under a decoded tag, and transmits it followed by
     * ExtendedCommandBytes.peekService().
     */
    private void buildResponse() {
        int step = removeCount + 9;
        pressCount = step % 128;

        boolean enabled;
        if (step % 2 != 0) {
            Logger2.peekService();
            enabled = this.emvApplication.getShortFrame().onReceive();
            step = 13 / 0;
        } else {
            Logger2.peekService();
            enabled = this.emvApplication.getShortFrame().onReceive();
        }

        byte[] tlvData;
        Object[] decoded;

        // In the enabled mode the H/I data pair is used only when the short frame's
        // getLastUserPresentEvent() and the controller's peekService() are both true; the disabled
        // mode always uses J/K.
        if (enabled) {
            byte[] firstData;
            byte[] secondData;

            if (this.emvApplication.getShortFrame().getLastUserPresentEvent()) {
                step = pressCount + 13;
                removeCount = step % 128;

                if (this.sessionController.valueOf().peekService()) {
                    step = pressCount + 57;
                    removeCount = step % 128;
                    firstData = this.emvApplication.getDataH();
                    secondData = this.emvApplication.getDataI();
                } else {
                    firstData = this.emvApplication.getDataJ();
                    secondData = this.emvApplication.getDataK();
                }
            } else {
                firstData = this.emvApplication.getDataJ();
                secondData = this.emvApplication.getDataK();
            }

            // The platform calls inside these arguments only shift the values slightly; for
            // example, Color.green(0) is 0, so the requested length is 2.
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            decoded = new Object[1];
            decodeString((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1598,
                    (char) (47948 - (KeyEvent.getMaxKeyCode() >> 16)), Color.green(0) + 2, decoded);
            String firstKey = ((String) decoded[0]).intern();
            EncodedPayload firstPayload = new EncodedPayload(firstKey, firstData);

            decoded = new Object[1];
            decodeString(KeyEvent.keyCodeFromString("") + 1601, (char) (MotionEvent.axisFromString("") + 1),
                    2 - TextUtils.getOffsetBefore("", 0), decoded);
            String secondKey = ((String) decoded[0]).intern();
            EncodedPayload secondPayload = new EncodedPayload(secondKey, secondData);

            // The first payload is handed to the controller before the TLV is built; in this mode
            // the TLV also reads values().peekService() from the controller as a third element.
            this.sessionController.values(firstPayload);

            decoded = new Object[1];
            decodeString(View.combineMeasuredStates(0, 0) + 1603, (char) (2367 - Color.blue(0)),
                    TextUtils.indexOf("", '0') + 3, decoded);
            tlvData = Tlv.build(((String) decoded[0]).intern(), firstPayload.peekService(),
                    secondPayload.peekService(), this.sessionController.values().peekService());
        } else {
            // Same data order as the fallback J/K case above, but the TLV is built from only the
            // two payloads.
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            decoded = new Object[1];
            decodeString((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1598,
                    (char) (47947 - TextUtils.lastIndexOf("", '0', 0, 0)),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 2, decoded);
            String firstKey = ((String) decoded[0]).intern();
            EncodedPayload firstPayload = new EncodedPayload(firstKey, this.emvApplication.getDataJ());

            float length = PointF.length(0.0F, 0.0F);
            decoded = new Object[1];
            decodeString((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1601, (char) Color.red(0),
                    2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), decoded);
            String secondKey = ((String) decoded[0]).intern();
            EncodedPayload secondPayload = new EncodedPayload(secondKey, this.emvApplication.getDataK());

            this.sessionController.values(firstPayload);

            int tagIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1603;
            char tagKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 2367);
            float length1 = PointF.length(0.0F, 0.0F);
            decoded = new Object[1];
            decodeString(tagIndex, tagKey, (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 2, decoded);
            tlvData = Tlv.build(((String) decoded[0]).intern(), firstPayload.peekService(),
                    secondPayload.peekService());
        }

        // The ExtendedCommandBytes.peekService() bytes are appended after the TLV, and the
        // combined array is sent in one transmit call.
        boolean flag = this.channelHandler.transmit(
                Tlv.concat(tlvData, ExtendedCommandBytes.peekService()), false);

        // Progress is reported only when transmit returns true; a failed send reports nothing.
        if (flag) {
            ActionType type = this.actionType;
            TransactionStepInfo descriptor = new TransactionStepInfo(HceTransactionStepName.ProcessingOptionsReturned, 2);
            type.reportProgress(new HceTransactionStep(descriptor));
        }
    }

    /**
     * Only logs; in the getFlag() branch it returns after logging, and neither branch calls the
     * controller.
     */
    private void finishTransaction() {
        ExpandableListView.getPackedPositionChild(0L);
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.getOffsetBefore("", 0);
        Logger2.peekService();

        int step;
        if (this.emvApplication.getFlag()) {
            step = pressCount + 65;
            removeCount = step % 128;
            Logger2.peekService();
            Logger2.peekService();
            Logger2.peekService();
            return;
        }

        Logger2.peekService();
        step = removeCount + 105;
        pressCount = step % 128;

        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    // Decodes a string from the character table through reflected helper methods.
    private static void decodeString(int index, char count, int x, Object[] out) {
        // Each of the x positions reads one char from charTable starting at index and turns it
        // into a long through the first reflected method. A second reflected method combines that
        // long with the position, keyValue and count, and its result is stored in values. Each
        // method is looked up once and cached in PayloadLoader.methodCache under a fixed integer
        // key, so later calls skip the reflection lookup.
        try {
            CountBox box = new CountBox();
            long[] values = new long[x];
            box.getLastUserPresentEvent = 0;
            int step = stepIndexA + 99;
            stepIndexB = step % 128;

            while (box.getLastUserPresentEvent < x) {
                step = stepIndexB + 23;
                stepIndexA = step % 128;
                int position = box.getLastUserPresentEvent;
                // The position comes from the box counter, so an index plus x beyond 1933 would go
                // past charTable.
                char encoded = charTable[index + box.getLastUserPresentEvent];
                long first;

                try {
                    Object[] args = {(int) encoded};
                    Object method = PayloadLoader.methodCache.get(1642956616);
                    if (method == null) {
                        Class<?> type = (Class<?>) PayloadLoader.peekService(439 - TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 12,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                        byte zero = (byte) 0;
                        byte same = zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, same, (byte) (same + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        PayloadLoader.methodCache.put(1642956616, method);
                    }
                    first = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // An InvocationTargetException is unwrapped so the reflected method's own
                    // exception propagates; other throwables are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                long offset = box.getLastUserPresentEvent;
                long key = TransactionProcessor.keyValue;
                long second;

                try {
                    Object[] args = new Object[4];
                    args[3] = (int) count;
                    args[2] = key;
                    args[1] = offset;
                    args[0] = first;
                    Object method = PayloadLoader.methodCache.get(-742196087);
                    if (method == null) {
                        Class<?> type = (Class<?>) PayloadLoader.peekService(
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 520,
                                Color.blue(0) + 12, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte zero = (byte) 0;
                        byte same = zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, same, same, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, method);
                    }
                    second = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // No statement in this loop increments the box counter, so the loop advances only
                // through the reflected call that receives the box twice.
                values[position] = second;

                try {
                    Object[] args = new Object[2];
                    args[1] = box;
                    args[0] = box;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        int classIndex = 553 - (android.os.Process.myTid() >> 22);
                        int classLength = 11 - View.MeasureSpec.getMode(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class<?>) PayloadLoader.peekService(classIndex, classLength,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The second pass narrows each stored long to a char, keeping the low 16 bits; for
            // example, 0x10041 becomes 0x0041.
            char[] stringOut = new char[x];
            box.getLastUserPresentEvent = 0;

            while (box.getLastUserPresentEvent < x) {
                step = stepIndexA + 73;
                stepIndexB = step % 128;

                if (step % 2 == 0) {
                    stringOut[box.getLastUserPresentEvent] = (char) (int) values[box.getLastUserPresentEvent];
                    try {
                        Object[] args = new Object[2];
                        args[1] = box;
                        args[0] = box;
                        Object method = PayloadLoader.methodCache.get(-561576784);
                        if (method == null) {
                            method = ((Class<?>) PayloadLoader.peekService(
                                    553 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    Drawable.resolveOpacity(0, 0) + 11,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            PayloadLoader.methodCache.put(-561576784, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }

                stringOut[box.getLastUserPresentEvent] = (char) (int) values[box.getLastUserPresentEvent];
                try {
                    Object[] args = new Object[2];
                    args[1] = box;
                    args[0] = box;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        method = ((Class<?>) PayloadLoader.peekService(
                                552 - ExpandableListView.getPackedPositionChild(0L),
                                11 - KeyEvent.getDeadChar(0, 0), (char) (android.os.Process.myTid() >> 22)))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Callers read the result from out[0] and intern it.
            out[0] = new String(stringOut);
        } catch (Throwable undeclared) {
            // Any failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(undeclared);
        }
    }

    // Decodes a reflected method name from the key bytes.
    private static void decodeMethodName(byte from, int to, byte total, Object[] array) {
        // Builds the name in a byte array and converts it with the String(byte[], int hibyte)
        // constructor, which here uses 0 as the high byte of every char.
        byte[] bytes = decodeKey;
        int index = to * 4 + 4;
        // With from equal to 0 the length is 1 and last is 0, so the loop stores one byte and
        // returns before reading any key byte; both callers pass 0.
        int length = 1 - from * 3;
        int value = 103 - total * 6;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;

        // The null branch does not run after initDecodeState, which assigns an empty array.
        if (bytes == null) {
            int start = index;
            position = 0;
            index++;
            value = last + -start;
        } else {
            position = 0;
        }

        while (true) {
            chars[position] = (byte) value;

            if (position == last) {
                array[0] = new String(chars, 0);
                return;
            }

            position++;
            // Each further byte is produced by subtracting the next key byte, read forward from
            // index, from the previous value.
            byte delta = bytes[index];
            index++;
            value += -delta;
        }
    }

    /**
     * Called from the static initializer ahead of any decode.
     */
    static void initDecodeState() {
        decodeKey = new byte[]{};
        decodeSeed = 101;
    }

    /**
     * Each pair of bytes from the ISO-8859-1 encoding becomes one char, big-endian by ByteBuffer
     * default, so filling 1933 chars consumes 3866 bytes; any failure escapes through rethrow.
     */
    static void loadTable() {
        try {
            char[] charArray = new char[1933];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(charArray, 0, 1933);
            charTable = charArray;
            // keyValue is set together with the table and is passed to the second reflected method
            // for every character decoded.
            keyValue = -3457032372358514957L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Because of erasure, the cast to E does not check anything, so a checked Throwable escapes
     * without being declared. The RuntimeException return type lets callers write throw
     * rethrow(x), which the compiler treats as a statement that ends the method.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
