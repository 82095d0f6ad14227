/*
 * Handles one payment command for a host card emulation service, from checking the incoming APDU
 * to transmitting the cryptogram response and notifying the service of the outcome. onReceive
 * validates the request header and length, then runs configure, execute and processState in that
 * order. configure parses the card session and pushes amounts and flags into the service. execute
 * selects the authentication report and computes the pending and partial flags. processState then
 * routes to a decline, an authentication request or one of two cryptogram paths, each ending in
 * buildPayload and sendResult; because state passes between steps through instance fields, the
 * call order matters.
 */
package app.codec7;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.transaction.hce.HceTransactionStep;
import fr.welvivik.sdk.transaction.hce.HceTransactionStepName;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class CardTransactionSession {
    public static byte[] EMPTY_BYTES;
    public static int STATIC_COUNTER;

    private static char[] charTable;
    private static long stateSeed;

    private static int counterA;
    private static int counterB;
    private static int sequenceEnd;
    private static int sequenceStart;

    static {
        // initStatics must run before loadTable and before any decodeName call, because decodeName
        // reads EMPTY_BYTES as its key array.
        initStatics();
        counterA = 0;
        counterB = 1;
        sequenceEnd = 0;
        sequenceStart = 1;
        loadTable();
        AudioTrack.getMinVolume();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getPressedStateDuration();
        // sequenceEnd is still 0 here, so sequenceStart ends as (0 + 31) % 128 = 31.
        int next = sequenceEnd + 31;
        sequenceStart = next % 128;
    }

    /**
     * Authentication report selected in execute; the flag handling, runProcessor, buildPayload and
     * sendResult all read it, so execute must run before processState.
     */
    private app.codec8.BinaryReport report;
    /**
     * Result of the payment method manager check in execute; when false, processState declines
     * without looking at amounts.
     */
    private boolean pending;
    /**
     * True when the report has a usable method whose type is neither of the two excluded ones;
     * runProcessor then marks the decryptor partial.
     */
    private boolean partial;
    /**
     * Bit 0x10 of P1, set in handleFlags; it decides whether handleRemoval takes the signed
     * cryptogram path.
     */
    private boolean flagged;
    private app.codec9.TransactionRecord record;
    /**
     * P1 & 0xC0, set in handleFlags; after a PROCEED result, 0 sends the approval through
     * finish(true) and any other value goes to handleRemoval.
     */
    private int statusMask;
    /**
     * Parsed card session, created fresh in configure for each command; most builders below read
     * their fields from it.
     */
    private CardSession session;
    private final app.storage2.ApplicationEntry entry;
    private app.device.codec.DeviceFilter request;
    /**
     * Data from the first successful SESSION_KEY exchange; applySessionData reads its first 5
     * bytes and sendResult appends it whole.
     */
    private byte[] responseData;
    private final HceService service;
    private final app.hce.ChannelSessionHandler channelSession;
    private final app.emv.EmvApplication5 emvApplication;
    private final app.device.codec.ExtendedCommandBytes extendedCommands;
    private final app.payload.codec.ReflectiveStringDecoder decryptor;
    /**
     * Outcome code for a non-approved result; when set, sendResult reports it ahead of authPending
     * and fallback.
     */
    private app.action.CredentialState nextAction = null;
    /**
     * Set after service.valueOf().onDigitRemoved() in finish or handleRemoval; buildPayload then
     * takes the SIGNED_CRYPTOGRAM path with header, hash and card prefix.
     */
    private boolean refreshed;
    private app.payload.codec.StringDecryptor stringDecryptor;
    private app.codec8.AuthProvider authProvider;
    /**
     * Set by retry and by an AUTHENTICATE result; sendResult then offers the report's methods
     * instead of a plain outcome.
     */
    private boolean authPending = false;
    /**
     * Set when the processor result is neither usable approval nor usable authentication;
     * sendResult reports VERIFICATION_FAILED only if nextAction and authPending are both unset.
     */
    private boolean fallback = false;
    private app.payload.codec.ShortIdPayload shortIdPayload;
    /**
     * Data from a PROCEED processor result; applySessionData forwards it only when both it and
     * report are non-null.
     */
    private byte[] savedResponse;

    /**
     * Takes the channel, EMV application and command-byte helpers from the service once; they are
     * final, so each session object stays bound to that service.
     */
    CardTransactionSession(HceService service) {
        this.service = service;
        this.entry = new app.storage2.ApplicationEntry(app.storage2.EventType.values);
        this.channelSession = service.onRebind();
        this.emvApplication = service.onTrimMemory();
        this.extendedCommands = service.attachBaseContext();
        this.decryptor = new app.payload.codec.ReflectiveStringDecoder();
    }

    /**
     * Runs one command end to end. The first block only validates and answers through
     * ApduResponseException; the second does the work and turns any exception into the generic
     * error response. In both error paths the listener is told and the entry recorded only when
     * transmit returns true.
     */
    final void onReceive(app.device.codec.DeviceFilter request) {
        try {
            this.request = request;
            // An expected length of 0 counts as not configured; the same value is compared with Lc
            // below.
            if (this.emvApplication == null || this.emvApplication.getAssets() == 0) {
                app.log.Logger2.trace();
                throw new ApduResponseException(app.device.codec.ExtendedCommandBytes.onDigitPressed());
            }
            if (this.emvApplication.getResources() == null || this.emvApplication.getTheme() == null) {
                app.log.Logger2.trace();
                throw new ApduResponseException(app.device.codec.ExtendedCommandBytes.onDigitPressed());
            }
            // readyFor accepts only P2 = 0 and a P1 whose top two bits are 00 or 10; for example
            // P1 0x90 passes and P1 0x40 fails.
            if (!readyFor(this.request.getP1(), this.request.getP2())) {
                app.log.Logger2.trace();
                throw new ApduResponseException(this.extendedCommands.equals());
            }
            // Lc must be at least 45 and equal the application's expected length; Lc 44 fails even
            // when the application expects 44.
            if (this.request.getLc() < 45 || this.request.getLc() != this.emvApplication.getAssets()) {
                app.log.Logger2.trace();
                throw new ApduResponseException(app.device.codec.ExtendedCommandBytes.valueOf());
            }
        } catch (ApduResponseException exception) {
            app.log.Logger2.trace();
            // transmit's boolean gates the follow-up; when it returns false, nothing is reported
            // and the command just ends.
            if (this.channelSession.transmit(exception.getResponse(), true)) {
                service.onTaskRemoved().valueOf(app.action.CredentialState.onDigitPressed, service);
                entry.valueOf(app.storage2.EventResult.getExternalFilesDir);
                service.getBaseContext().getLastUserPresentEvent(entry);
            }
            return;
        }

        try {
            // configure must precede execute, which reads record and session, and execute must
            // precede processState, which reads report and pending.
            configure();
            execute();
            processState();
        } catch (Exception e) {
            app.log.Logger2.trace();
            if (this.channelSession.transmit(app.device.codec.ExtendedCommandBytes.onDigitPressed(), true)) {
                service.onTaskRemoved().valueOf(app.action.CredentialState.onDigitPressed, service);
                entry.valueOf(app.storage2.EventResult.getExternalFilesDir);
                service.getBaseContext().getLastUserPresentEvent(entry);
            }
        }
    }

    /**
     * Returns true only when the service's current mode equals Mode.values; otherwise it sets
     * nextAction so sendResult reports that outcome.
     */
    private boolean checkState() {
        if (service.onLowMemory().values() != app.emv.entry.Mode.values) {
            app.log.Logger2.trace();
            nextAction = app.action.CredentialState.equals;
            return false;
        }
        app.log.Logger2.trace();
        return true;
    }

    /**
     * Routes after configure and execute. A failed mode check, a false pending flag or an amount
     * above the service limit all end in finish(false) with a nextAction. A missing limit or a
     * currency mismatch does not decline; it goes on to handleFlags like an amount within the
     * limit.
     */
    private void processState() {
        if (checkState()) {
            if (pending) {
                BigDecimal amountLimit = service.getLastUserPresentEvent();
                if (amountLimit == null || (service.getContentResolver() == null || record.getCurrency() == null || !(service.getContentResolver().equals(record.getCurrency())))) {
                    app.log.Logger2.trace();
                    handleFlags();
                } else if (record.valueOf().compareTo(amountLimit) > 0) {
                    app.log.Logger2.trace();
                    this.decryptor.markDeclined();
                    nextAction = app.action.CredentialState.hashCode;
                    finish(false);
                } else {
                    app.log.Logger2.trace();
                    handleFlags();
                }
            } else {
                app.log.Logger2.trace();
                this.decryptor.markDeclined();
                nextAction = app.action.CredentialState.setNotSelected;
                finish(false);
            }
        } else {
            finish(false);
        }
    }

    /**
     * Reads P1 bits to pick the path; given readyFor, statusMask here is 0x00 or 0x80. For
     * example, P1 0x90 gives 0x80 and flagged true, P1 0x10 gives 0x00 and true, and P1 0x00 gives
     * neither and ends without a cryptogram.
     */
    private void handleFlags() {
        statusMask = request.getP1() & 0xC0;
        flagged = (request.getP1() & 0x10) == 16;

        if (statusMask != 0 || flagged) {
            if (statusMask == 128 || statusMask == 64) {
                app.log.Logger2.trace();
            }
            if (statusMask == 0 && flagged) {
                app.log.Logger2.trace();
            }

            // The low four bits of the session value are used; values 3 and 6 end the transaction
            // with onDestroy before any cryptogram work.
            int cvmType = this.session.customizeView() & 15;
            if (cvmType == 3 || cvmType == 6) {
                app.log.Logger2.trace();
                nextAction = app.action.CredentialState.onDestroy;
                finish(false);
                return;
            }

            // Ends here only when both hold: the application check returns false and the service
            // executor flag is true.
            if (!emvApplication.getPackageResourcePath()) {
                if (service.getMainExecutor()) {
                    app.log.Logger2.trace();
                    nextAction = app.action.CredentialState.onBind;
                    finish(false);
                    return;
                }
            }

            // A usable method on the report goes to the processor; otherwise retry asks for
            // authentication.
            if (report.peekService()) {
                app.log.Logger2.trace();
                runProcessor();
            } else {
                app.log.Logger2.trace();
                retry();
            }
        } else {
            app.log.Logger2.trace();
            // With neither bit set, the lifecycle state picks between the blocked outcome and the
            // default one.
            if (service.getApplicationContext() == app.codec9.CardLifecycleState.onReceive) {
                nextAction = app.action.CredentialState.LIFECYCLE_BLOCKED;
            } else {
                nextAction = app.action.CredentialState.customizeView;
            }
            finish(false);
        }
    }

    /**
     * Runs the processor and maps its status. PROCEED saves the data and goes to finish(true) when
     * statusMask is 0, else to handleRemoval. AUTHENTICATE collects the registered sessions for
     * the requested methods and stores them in report.values. Any other status sets fallback.
     * AUTHENTICATE with none registered sets fallback as well, but authPending is already true, so
     * sendResult takes the authentication branch first.
     */
    private void runProcessor() {
        new transaction.TransactionProcessor();
        transaction.ProcessResult response = transaction.TransactionProcessor.process(
                service.onCreate(),
                channelSession,
                report.getSession(),
                report.getTimestamp(),
                service.onStart()
        );
        app.log.Logger2.trace();

        if (response.getStatus() == transaction.ProcessResult.Status.PROCEED) {
            savedResponse = response.getData();
            if (partial) {
                app.log.Logger2.trace();
                decryptor.markPartial();
            }

            if (statusMask == 0) {
                finish(true);
            } else {
                handleRemoval();
            }
            return;
        }

        if (response.getStatus() == transaction.ProcessResult.Status.AUTHENTICATE) {
            authPending = true;
            decryptor.markAuthenticationPending();

            List<app.session9.AuthenticationSession> challenges = new ArrayList<>();
            app.session9.AuthenticationManager registry = app.session9.AuthenticationManager.getInstance();

            // Methods with no registered session are skipped, so three requested types with one
            // registered yield one challenge.
            for (app.session9.AuthMethodType factorType : response.getMethods()) {
                app.session9.AuthenticationSession factor = registry.getMethods().get(factorType);
                if (factor != null) {
                    challenges.add(factor);
                } else {
                    app.log.Logger2.trace();
                }
            }

            if (!challenges.isEmpty()) {
                report.values = challenges;
                finish(false);
                return;
            }
            app.log.Logger2.trace();
        }

        fallback = true;
        finish(false);
    }

    /**
     * Marks authentication as pending without running the processor; sendResult then offers the
     * report's methods, or NO_AUTHENTICATION_METHOD when it has none.
     */
    private void retry() {
        app.log.Logger2.trace();
        this.authPending = true;
        decryptor.markAuthenticationPending();
        finish(false);
    }

    /**
     * true is passed only by runProcessor for PROCEED with statusMask 0; every other caller passes
     * false. It selects the decline value in a fresh string decryptor before buildPayload, which
     * reads it into the header, hash and payload.
     */
    private void finish(boolean is_auth_pending) {
        app.log.Logger2.trace();
        service.clone(is_auth_pending);
        service.valueOf().resetPasscode();
        this.stringDecryptor = new app.payload.codec.StringDecryptor();
        this.stringDecryptor.selectDecline();

        if (!is_auth_pending) {
            app.log.Logger2.trace();
        } else {
            app.log.Logger2.trace();
            // refreshed is set only when pending and a usable report method both hold; it switches
            // buildPayload to the SIGNED_CRYPTOGRAM exchange.
            if (pending && report.peekService()) {
                service.valueOf().onDigitRemoved();
                refreshed = true;
            }
        }

        byte[] result = buildPayload(false);
        // A null payload means an exchange failed or was declined; an error response is sent, and
        // nextAction onCreate replaces any earlier outcome.
        if (result == null) {
            if (channelSession.transmit(app.device.codec.ExtendedCommandBytes.onDigitPressed(), true)) {
                this.nextAction = app.action.CredentialState.onCreate;
                sendResult(false);
            }
        } else {
            // The payload is wrapped by ResponseBuilder together with the bytes from
            // ExtendedCommandBytes.peekService() before transmit.
            if (channelSession.transmit(app.codec11.ResponseBuilder.getLastUserPresentEvent(result, app.device.codec.ExtendedCommandBytes.peekService()), true)) {
                app.log.Logger2.trace();
                sendResult(is_auth_pending);
            }
        }
    }

    /**
     * Approval counterpart of finish for a non-zero statusMask. It passes the report's session to
     * the service and selects the approval value. It then builds the payload with bySwipe true, so
     * the decryptor bytes are left out of the hash and the payload.
     */
    private void handleRemoval() {
        app.log.Logger2.trace();
        service.onReceive(report.getSession());
        service.valueOf().initializeView();
        this.stringDecryptor = new app.payload.codec.StringDecryptor();
        this.stringDecryptor.selectApproval();

        // flagged decides whether refreshed is set and so whether the signed cryptogram path runs.
        if (flagged) {
            app.log.Logger2.trace();
            service.valueOf().onDigitRemoved();
            refreshed = true;
        } else {
            app.log.Logger2.trace();
        }

        byte[] result = buildPayload(true);
        if (result == null) {
            if (channelSession.transmit(app.device.codec.ExtendedCommandBytes.onDigitPressed(), true)) {
                nextAction = app.action.CredentialState.onCreate;
                sendResult(false);
            }
        } else {
            service.getAssets();
            if (channelSession.transmit(app.codec11.ResponseBuilder.getLastUserPresentEvent(result, app.device.codec.ExtendedCommandBytes.peekService()), true)) {
                app.log.Logger2.trace();
                sendResult(true);
            }
        }
    }

    /**
     * Chains the exchanges that produce the response body. SESSION_KEY must succeed first.
     * refreshed then selects SIGNED_CRYPTOGRAM, which also sends the header, transaction hash and
     * card prefix, or else plain CRYPTOGRAM. Each failure returns null, and a DECLINED status also
     * calls service.getApplicationInfo().
     */
    private byte[] buildPayload(boolean bySwipe) {
        app.session.SessionContext context = new app.session.SessionContext(service.onCreate());

        int messageVersion = service.onLowMemory().initializeView();
        // shortIdPayload must exist before buildRequest and the later payload builders, which all
        // read it.
        this.shortIdPayload = new app.payload.codec.ShortIdPayload(messageVersion);

        app.log.Logger2.trace();
        byte[] loyaltyData = app.codec6.HexCodec.getLastUserPresentEvent(service.valueOf().getLastUserPresentEvent(), emvApplication.getResources());
        service.valueOf().peekService(loyaltyData);

        app.log.Logger2.trace();
        CustomerAuthCallback authRequest = buildRequest();

        byte[] payloadHeader;
        byte[] emvData;
        byte[] receiptData;
        byte[] payload;

        app.log.Logger2.trace();
        app.authentication.AuthenticationResult result = app.apdu.ApduExchanger.exchange(
                app.apdu.AuthenticationMode.SESSION_KEY,
                report.getSession(),
                context,
                new MethodFilter(),
                bySwipe,
                authRequest,
                service.onLowMemory().onReceive()
        );

        if (result.getStatus() == app.authentication.AuthenticationResult.ResultStatus.SUCCESS) {
            responseData = result.getData();

            app.log.Logger2.trace();
            app.log.Logger2.trace();
            // applySessionData reads responseData, so it runs only after that field is stored.
            applySessionData();
            if (refreshed) {
                app.log.Logger2.trace();

                payloadHeader = buildHeader();
                emvData = buildTransactionHash(bySwipe);
                receiptData = extractCardPrefix();

                result = app.apdu.ApduExchanger.exchange(
                        app.apdu.AuthenticationMode.SIGNED_CRYPTOGRAM,
                        report.getSession(),
                        context,
                        new MethodFilter(),
                        bySwipe,
                        report.getResult(),
                        payloadHeader,
                        authRequest,
                        emvData,
                        receiptData,
                        this.emvApplication.getProfileData(),
                        this.service.onLowMemory().onReceive()
                );

                if (result.getStatus() != app.authentication.AuthenticationResult.ResultStatus.SUCCESS) {
                    if (result.getStatus() == app.authentication.AuthenticationResult.ResultStatus.DECLINED) {
                        app.log.Logger2.trace();
                        this.service.getApplicationInfo();
                        return null;
                    }
                    app.log.Logger2.trace();
                    return null;
                }

                byte[] keySet = result.getData();
                // The last 8 bytes of the signed result go to the service and the rest becomes the
                // response block; 40 bytes split into 32 and 8. A result shorter than 8 bytes
                // makes copyOfRange throw, which onReceive turns into the generic error response.
                byte[] updatedKeySet = Arrays.copyOfRange(keySet, keySet.length - 8, keySet.length);
                this.service.peekService(updatedKeySet);

                byte[] responseBlock = Arrays.copyOfRange(keySet, 0, keySet.length - 8);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] blockTag = new Object[1];
                // The offset, key and length come from platform calls folded with small constants;
                // decodeString reads that many table chars from the offset and returns the tag for
                // EncodedPayload.
                decodeString(3109 - ExpandableListView.getPackedPositionGroup(0L),
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                        TextUtils.indexOf("", "", 0, 0) + 4, blockTag);
                app.payload.codec.EncodedPayload encodedPayload = new app.payload.codec.EncodedPayload(((String) blockTag[0]).intern(), responseBlock);
                app.log.Logger2.trace();

                // The bySwipe variant omits decryptor.peekService(); the other variant appends it
                // as a sixth part.
                if (bySwipe) {
                    int tagOffset = View.MeasureSpec.getMode(0) + 3162;
                    char tagKey = (char) Color.argb(0, 0, 0, 0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object[] payloadTag = new Object[1];
                    decodeString(tagOffset, tagKey, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 2, payloadTag);
                    payload = app.codec11.ResponseBuilder.valueOf(
                            ((String) payloadTag[0]).intern(),
                            stringDecryptor.peekService(),
                            shortIdPayload.peekService(),
                            encodedPayload.peekService(),
                            this.service.valueOf().peekService()
                    );
                } else {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object[] payloadTag = new Object[1];
                    decodeString(3162 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            TextUtils.indexOf("", '0') + 3, payloadTag);
                    payload = app.codec11.ResponseBuilder.valueOf(
                            ((String) payloadTag[0]).intern(),
                            stringDecryptor.peekService(),
                            shortIdPayload.peekService(),
                            encodedPayload.peekService(),
                            service.valueOf().peekService(),
                            decryptor.peekService()
                    );
                }
            } else {
                app.log.Logger2.trace();
                result = app.apdu.ApduExchanger.exchange(
                        app.apdu.AuthenticationMode.CRYPTOGRAM,
                        report.getSession(),
                        context,
                        new MethodFilter(),
                        bySwipe,
                        report.getResult(),
                        authRequest,
                        service.onLowMemory().onReceive()
                );

                if (result.getStatus() != app.authentication.AuthenticationResult.ResultStatus.SUCCESS) {
                    if (result.getStatus() == app.authentication.AuthenticationResult.ResultStatus.DECLINED) {
                        app.log.Logger2.trace();
                        service.getApplicationInfo();
                    } else {
                        app.log.Logger2.trace();
                    }
                    return null;
                }

                app.log.Logger2.trace();
                byte[] keySet = result.getData();
                // Unlike the signed path, the whole CRYPTOGRAM result goes both to the service and
                // into EncodedPayload; nothing is split off.
                this.service.peekService(keySet);

                Object[] blockTag = new Object[1];
                decodeString(3243 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) (android.os.Process.myPid() >> 22),
                        TextUtils.indexOf("", '0', 0) + 5, blockTag);
                app.payload.codec.EncodedPayload encodedPayload = new app.payload.codec.EncodedPayload(((String) blockTag[0]).intern(), keySet);
                app.log.Logger2.trace();

                if (bySwipe) {
                    Object[] payloadTag = new Object[1];
                    decodeString(KeyEvent.keyCodeFromString("") + 3162, (char) TextUtils.getTrimmedLength(""),
                            1 - (byte) KeyEvent.getModifierMetaStateMask(), payloadTag);
                    payload = app.codec11.ResponseBuilder.valueOf(((String) payloadTag[0]).intern(), stringDecryptor.peekService(), shortIdPayload.peekService(), encodedPayload.peekService(), service.valueOf().peekService());
                } else {
                    Object[] payloadTag = new Object[1];
                    decodeString(3162 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) KeyEvent.keyCodeFromString(""),
                            KeyEvent.getDeadChar(0, 0) + 2, payloadTag);
                    payload = app.codec11.ResponseBuilder.valueOf(((String) payloadTag[0]).intern(), stringDecryptor.peekService(), shortIdPayload.peekService(), encodedPayload.peekService(), service.valueOf().peekService(), decryptor.peekService());
                }
            }
            app.log.Logger2.trace();
            return payload;
        } else if (result.getStatus() == app.authentication.AuthenticationResult.ResultStatus.DECLINED) {
            app.log.Logger2.trace();
            this.service.getApplicationInfo();
        } else {
            app.log.Logger2.trace();
        }
        return null;
    }

    /**
     * Reports the outcome to the service's listener and records the event. For an approval it
     * sends a step notice and a digest of the hex message, short ID bytes and responseData.
     * Otherwise it picks one report in order: nextAction, authPending, fallback, then the
     * unhandled outcome. Every call hands the entry to the base context.
     */
    private void sendResult(boolean isAuthenticated) {
        android.os.Process.getGidForName("");
        Color.green(0);
        android.os.Process.myTid();

        if (isAuthenticated) {
            this.service.onTaskRemoved().peekService(new HceTransactionStep(new app.hce.transaction.TransactionStepInfo(HceTransactionStepName.ApplicationCryptogramReturned, 4)));
            app.log.Logger2.trace();
            app.log.Logger2.trace();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();

                // responseData is non-null here because this branch runs only after a SESSION_KEY
                // exchange succeeded and produced a payload.
                String message = this.service.onTrimMemory().getSharedPreferences();
                // Pad to an even number of hex digits
                if (message.length() % 2 != 0) {
                    // A five-digit message such as 12345 becomes 12345F, so HexCodec receives
                    // whole bytes.
                    message = message + 'F';
                }

                out.write(app.codec6.HexCodec.peekService(message));
                out.write(this.shortIdPayload.onReceive());
                out.write(this.responseData);

                byte[] payload = out.toByteArray();
                // The ByteEncoder output is converted back through HexCodec before the service
                // receives it.
                service.getLastUserPresentEvent(app.codec6.HexCodec.onReceive(app.encode.ByteEncoder.getLastUserPresentEvent(payload)));
            } catch (IOException e) {
                app.log.Logger2.trace();
            }
            service.onTaskRemoved().onReceive(service.getResources(), service.getMainLooper(), service);
        } else {
            app.log.Logger2.trace();
            if (this.nextAction != null) {
                app.log.Logger2.trace();
                service.onTaskRemoved().getLastUserPresentEvent(this.nextAction, this.record, service);
            } else if (this.authPending) {
                app.log.Logger2.trace();
                // A missing list and an empty list both report NO_AUTHENTICATION_METHOD.
                if (report.onReceive() == null) {
                    app.log.Logger2.trace();
                    service.onTaskRemoved().getLastUserPresentEvent(app.action.CredentialState.NO_AUTHENTICATION_METHOD, record, service);
                } else if (report.onReceive().isEmpty()) {
                    app.log.Logger2.trace();
                    service.onTaskRemoved().getLastUserPresentEvent(app.action.CredentialState.NO_AUTHENTICATION_METHOD, record, service);
                } else {
                    try {
                        // A DecodeException while updating the display data is only traced; the
                        // methods are still offered below.
                        app.payment.PaymentMethodManager paymentMethodManager = app.payment.PaymentMethodManager.valueOf();
                        Strings displayData = new Strings(record.valueOf(), record.getCurrency(), record.valueOf());
                        paymentMethodManager.onReceive(displayData, service.getMainLooper().getLastUserPresentEvent().getLastUserPresentEvent().customizeView());
                    } catch (app.emv.format.DecodeException exception) {
                        app.log.Logger2.trace();
                    }

                    List<CustomerAuthenticationMethod> authMethods = new ArrayList<>();
                    for (app.session9.AuthenticationSession method : report.onReceive()) {
                        authMethods.add(new CustomerAuthenticationMethod(method));
                    }

                    service.onTaskRemoved().peekService(app.state.AuthRequestType.getLastUserPresentEvent, authMethods, record, service);
                }
            } else if (fallback) {
                app.log.Logger2.trace();
                nextAction = app.action.CredentialState.VERIFICATION_FAILED;
                service.onTaskRemoved().getLastUserPresentEvent(nextAction, this.record, service);
            } else {
                app.log.Logger2.trace();
                service.onTaskRemoved().valueOf(app.action.CredentialState.UNHANDLED_OUTCOME, service);
            }
        }
        // Only non-approved results add the failure event result; approvals record the entry
        // without it.
        if (!isAuthenticated) {
            entry.valueOf(app.storage2.EventResult.getExternalFilesDir);
        }
        service.getBaseContext().getLastUserPresentEvent(entry);

        // Zero-fills the service's buffer after use, so its contents do not outlive the command.
        if (service.equals() != null) {
            Arrays.fill(service.equals(), (byte) 0);
        }
    }

    /**
     * Builds a 13-byte header: four fixed bytes, eight bytes copied from the device profile, and
     * the first byte of the selected decryptor value. It depends on finish or handleRemoval having
     * set stringDecryptor. The service's current object must be a DeviceProfile with at least 8
     * bytes, or the cast or index throws.
     */
    private byte[] buildHeader() {
        app.log.Logger2.trace();

        byte[] header = new byte[13];

        header[0] = 5;
        header[1] = 1;
        header[2] = 38;
        header[3] = 8;

        for (int i = 0; i < 8; ++i) {
            header[4 + i] = ((app.profile.DeviceProfile) this.service.onLowMemory()).onDigitRemoved()[i];
        }

        header[12] = this.stringDecryptor.getValue()[0];

        return header;
    }

    /**
     * Copies the first 4 bytes of session.onDigitPressed(); a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    private byte[] extractCardPrefix() {
        app.log.Logger2.trace();

        byte[] data = new byte[4];
        int i = 0;
        while (i < data.length) {
            data[i] = this.session.onDigitPressed()[i];
            i++;
        }
        return data;
    }

    /**
     * Pushes session values and the first 5 bytes of responseData to the service. When the session
     * bytes match CardData's reference, session.initializeView() is sent; otherwise only their
     * first two bytes, so they must hold at least two. A responseData shorter than 5 bytes is
     * padded with zeros by copyOfRange.
     */
    private void applySessionData() {
        byte[] requestHeaders = this.session.onDigitRemoved();
        if (Arrays.equals(requestHeaders, CardData.getLastUserPresentEvent)) {
            this.service.valueOf().values(this.session.initializeView());
        } else {
            this.service.valueOf().values(new byte[]{requestHeaders[0], requestHeaders[1]});
        }

        this.service.valueOf().getLastUserPresentEvent(Arrays.copyOfRange(this.responseData, 0, 5));

        // savedResponse is set only by a PROCEED processor result, so other paths skip this.
        if (this.report != null && this.savedResponse != null) {
            this.service.valueOf().hashCode(this.savedResponse);
        }
    }

    /**
     * Concatenates, in order, the service's optional prefix, the session record data, the
     * decryptor value, the short ID bytes, the service value and, only for bySwipe false, the
     * decryptor bytes. The whole is then encoded with ByteEncoder.valueOf. Any exception, checked
     * or not, leaves unchanged through rethrow.
     */
    private byte[] buildTransactionHash(boolean bySwipe) {
        try {
            app.log.Logger2.trace();

            ByteArrayOutputStream out = new ByteArrayOutputStream();

            // Amounts to a null check: the prefix is written only when service.onReceive() returns
            // an array.
            if ((service.onReceive() != null ? 94 : 3) == 94) {
                out.write(service.onReceive(), 0, service.onReceive().length);
            }

            out.write(session.getRecordData(), 0, session.getRecordData().length);
            out.write(stringDecryptor.peekService(), 0, stringDecryptor.peekService().length);
            out.write(shortIdPayload.peekService(), 0, shortIdPayload.peekService().length);
            out.write(service.valueOf().peekService(), 0, service.valueOf().peekService().length);
            // Equivalent to !bySwipe: the decryptor bytes join the hash only on the finish path.
            if ((!bySwipe ? 37 : 66) == 37) {
                out.write(decryptor.peekService(), 0, decryptor.peekService().length);
            }

            byte[] payload = out.toByteArray();

            app.log.Logger2.trace();
            return app.encode.ByteEncoder.valueOf(payload);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills the customer authentication callback from the parsed session, the command bytes, the
     * service and the short ID; buildPayload creates shortIdPayload just before calling this.
     */
    private CustomerAuthCallback buildRequest() {
        CustomerAuthCallback building = new CustomerAuthCallback();
        building.valueOf(this.session.valueOf());
        building.getLastUserPresentEvent(this.session.getOtherAmount());
        building.onReceive(readCommandBytes());
        building.values(this.session.getAuxiliaryData());
        building.peekService(this.session.getCurrencyCode());
        building.hashCode(this.session.setNotSelected());
        building.toString(new byte[]{this.session.resetPasscode()});
        building.clone(this.session.onDigitPressed());
        building.equals(this.service.values());
        building.finalize(this.shortIdPayload.onReceive());
        building.onDigitPressed(this.service.valueOf().getLastUserPresentEvent());
        return building;
    }

    /**
     * Prefers the session's selected bytes and falls back to the service's when the session has
     * none.
     */
    private byte[] readCommandBytes() {
        byte[] sessionBytes = this.session.setSelected();
        return sessionBytes != null ? sessionBytes : this.service.peekService();
    }

    /**
     * Accepts only when flag is 0, number is below 192 and its top two bits are 00 or 10. For
     * example, (0x80, 0) and (0x10, 0) pass, while (0x40, 0), (0xC0, 0) and (0x80, 1) fail.
     */
    private static boolean readyFor(int number, int flag) {
        boolean isValid = (number >= 192 ? 17 : 12) != 17;
        int maskedFlag = number & 192;
        if (maskedFlag != 0 && maskedFlag != 128) {
            isValid = false;
        }
        return flag == 0 && isValid;
    }

    /**
     * Parses the request data into a new CardSession, then pushes amounts, currency, lifecycle
     * state, support flag and terminal flags to the service and takes the transaction record. The
     * callback type depends on emvApplication.deleteFile(). It assumes session.equals() holds at
     * least three bytes.
     */
    private void configure() {
        this.session = new CardSession();
        CardCallback callback = this.emvApplication.deleteFile() ? new app.codec7.ByteSlicer() : new StandardCardCallback();
        this.session.getLastUserPresentEvent(this.request.equals(), callback);

        boolean passed = isSupported(this.session.valueOf(), this.session.getLastUserPresentEvent());
        app.codec9.CardLifecycleState state = app.codec9.CardLifecycleState.getLastUserPresentEvent(this.session.resetPasscode());
        // Both amounts below are decoded with the currency taken from the session's currency code.
        app.codec11.AmountValue currency = app.codec11.AmountDecoder.values(this.session.getCurrencyCode());

        BigDecimal authorizedAmount = app.codec11.AmountDecoder.valueOf(this.session.valueOf(), currency);
        BigDecimal fee = app.codec11.AmountDecoder.valueOf(this.session.getOtherAmount(), currency);

        this.service.onReceive(authorizedAmount);
        this.service.valueOf(fee);
        this.service.valueOf(currency);
        this.service.values(state);
        this.service.hashCode(passed);

        if (this.session.values() != null) {
            this.service.values(new String(this.session.values(), app.log.Charsets2.values()));
        }

        byte A1 = this.session.equals()[0];
        byte A2 = this.session.equals()[2];
        // The low six bits of the first byte form the type; for example 0x41 gives 1 and 0x7F
        // gives 63.
        byte tagType = (byte) (A1 & 63);

        boolean forceTerminal = false;
        switch (tagType) {
            case 1:
            case 4:
                // Types 1 and 4 force the terminal flag only when the third byte is 2.
                forceTerminal = A2 == 2;
                break;
            case 2:
                if (A2 == 0) {
                    this.service.getTheme();
                }
                break;
            case 30:
                if (A2 == 0) {
                    this.service.setTheme();
                }
                break;
        }

        // Types 63 and 31 with a third byte of 0 or 2 let the terminal data decide isSwipe.
        boolean checkTerminal = (tagType == 63 || tagType == 31) && (A2 == 0 || A2 == 2);

        boolean isSwipe = true;
        if (checkTerminal) {
            // Missing data, three zero bytes or a second byte of 8 all clear isSwipe; any other
            // data keeps it true.
            if (this.session.peekService() != null && !Arrays.equals(this.session.peekService(), new byte[]{0x00, 0x00, 0x00})) {
                if (this.session.peekService()[1] == 8) {
                    app.log.Logger2.trace();
                    isSwipe = false;
                } else {
                    app.log.Logger2.trace();
                }
            } else {
                app.log.Logger2.trace();
                isSwipe = false;
            }
        } else {
            app.log.Logger2.trace();
        }

        this.service.getLastUserPresentEvent(forceTerminal);
        this.service.finalize(isSwipe);

        this.session.customizeView();
        if (this.session.onReceive() != null) {
            this.session.onReceive();
        }
        byte[] defaultTermData = new byte[this.service.customizeView().length];
        Arrays.fill(defaultTermData, (byte) 0);
        if (!forceTerminal) {
            if ((Arrays.equals(this.service.customizeView(), defaultTermData) ? 76 : 68) == 68) {
                int terminalFlag = this.service.customizeView()[0] & 4;
            }
        }

        // record is read by execute, processState and sendResult, so it is stored here before
        // execute runs.
        app.codec9.TransactionRecord record = this.service.onJobEnd();
        this.record = record;
        this.service.values(record);
    }

    /**
     * Chooses how the service's current object treats the command bytes, builds the AuthProvider
     * and selects the report, then derives pending and partial. It reads record, so configure must
     * run first.
     */
    private void execute() {
        Color.argb(0, 0, 0, 0);
        KeyEvent.keyCodeFromString("");
        View.resolveSizeAndState(0, 0, 0);
        if (Arrays.equals(readCommandBytes(), emvApplication.getClassLoader())) {
            app.log.Logger2.trace();
            this.service.valueOf().onDigitPressed();
        } else {
            app.log.Logger2.trace();
            this.service.valueOf().customizeView();
        }

        ErrorReporter protocolProcessor = new ErrorReporter(this.service.getContentResolver());
        this.service.onCreate();
        this.authProvider = new app.codec8.AuthProvider(service.getContentResolver(), protocolProcessor, service.onStart());

        new app.codec8.StringDecryptor2();
        this.report = this.authProvider.select(app.codec8.StringDecryptor2.getRegistry());

        app.payment.PaymentMethodManager manager = app.payment.PaymentMethodManager.valueOf();
        // pending comes from the payment method manager's check of the record's amount and
        // currency; record.valueOf() is passed twice.
        this.pending = manager.peekService(new Strings(
                record.valueOf(),
                record.getCurrency(),
                record.valueOf()
        ));
        manager.onReceive();

        boolean hasCharge = false;
        // A usable report whose method type is neither finalize nor valueOf counts as a charge and
        // sets partial.
        if (this.report.peekService() && this.report.getSession().equals() != app.session9.AuthMethodType.finalize && this.report.getSession().equals() != app.session9.AuthMethodType.valueOf) {
            hasCharge = true;
        }
        this.partial = hasCharge;

        if (hasCharge) {
            app.log.Logger2.trace();
            this.service.valueOf().setNotSelected();
        } else {
            app.log.Logger2.trace();
            this.service.valueOf().setSelected();
            if (this.service.onDigitRemoved()) {
                this.service.valueOf().values();
            }
        }

        if (this.report.onReceive() != null) {
            // Stops at the first challenge of type valueOf, so the service call happens at most
            // once.
            for (app.session9.AuthenticationSession challenge : this.report.onReceive()) {
                if (challenge.equals().equals(app.session9.AuthMethodType.valueOf)) {
                    app.log.Logger2.trace();
                    this.service.valueOf().equals();
                    break;
                }
            }
        }
    }

    /**
     * True only when tagA1 matches the reference exactly and capability equals one of four
     * reference arrays; Arrays.equals treats two nulls as equal and a null against an array as
     * unequal.
     */
    private static boolean isSupported(byte[] tagA1, byte[] capability) {
        if (!Arrays.equals(tagA1, app.bytes.ReferenceValues.equals())) {
            return false;
        }
        return Arrays.equals(capability, app.bytes.ReferenceValues.customizeView())
                || Arrays.equals(capability, app.bytes.ReferenceValues.onDigitRemoved())
                || Arrays.equals(capability, app.bytes.ReferenceValues.onDigitPressed())
                || Arrays.equals(capability, app.bytes.ReferenceValues.resetPasscode());
    }

    /**
     * Carries the response bytes that onReceive's first catch transmits in place of normal
     * processing.
     */
    public static final class ApduResponseException extends Exception {
        private final byte[] data;

        public ApduResponseException(byte[] data) {
            this.data = data;
        }

        public final byte[] getResponse() {
            return data;
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is unchecked and erased, so the
     * original exception leaves unchanged. The RuntimeException return type only lets callers
     * write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exc) throws T {
        throw (T) exc;
    }

    // Rebuilds a string from the character table through reflectively loaded helpers
    private static void decodeString(int offset, char xor1, int length, Object[] result) {
        // Requires offset + length to stay within charTable's 4668 chars. Each of the three helper
        // methods is looked up once and then reused from PayloadLoader.cache under its integer
        // key.
        try {
            app.codec.CipherState state = new app.codec.CipherState();
            long[] chars = new long[length];
            state.position = 0;
            // The loop ends only when state.position reaches length, and only the third reflective
            // call below can move it.
            while ((state.position < length ? 91 : 31) != 31) {
                int index = state.position;
                char tableChar = charTable[offset + state.position];
                long value;
                try {
                    Object[] args = {(int) tableChar};
                    Object method = app.reflect.PayloadLoader.cache.get(1642956616);
                    if (method == null) {
                        Class type = (Class) app.reflect.PayloadLoader.loadClass(439 - View.MeasureSpec.getMode(0), 12 - Color.green(0),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte base = (byte) 0;
                        byte count = base;
                        Object[] name = new Object[1];
                        decodeName(base, count, (byte) (count + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        app.reflect.PayloadLoader.cache.put(1642956616, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException; the
                    // cause is rethrown so callers see the helper's own exception.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                long position = state.position;
                long seed = CardTransactionSession.stateSeed;
                long decoded;
                try {
                    // The second helper combines the first helper's value with the position, the
                    // static stateSeed and xor1 into the stored long.
                    Object[] args = new Object[4];
                    args[3] = (int) xor1;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = value;
                    Object method = app.reflect.PayloadLoader.cache.get(-742196087);
                    if (method == null) {
                        Class type = (Class) app.reflect.PayloadLoader.loadClass(Color.green(0) + 520, 11 - TextUtils.lastIndexOf("", '0'),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte base = (byte) 0;
                        byte count = base;
                        Object[] name = new Object[1];
                        decodeName(base, count, count, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        app.reflect.PayloadLoader.cache.put(-742196087, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                chars[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = app.reflect.PayloadLoader.cache.get(-561576784);
                    if (method == null) {
                        method = ((Class) app.reflect.PayloadLoader.loadClass(553 - KeyEvent.getDeadChar(0, 0),
                                59 - AndroidCharacter.getMirror('0'), (char) TextUtils.getOffsetBefore("", 0)))
                                .getMethod("", Object.class, Object.class);
                        app.reflect.PayloadLoader.cache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // counterA stays 0 in this class, so counterB becomes 93 on every pass.
                int step = counterA + 93;
                counterB = step % 128;
            }

            char[] output = new char[length];
            state.position = 0;
            // The second pass narrows each long to a char, keeping its low 16 bits, and again
            // relies on the helper to advance state.position.
            while ((state.position < length ? 71 : 7) != 7) {
                int step = counterA + 81;
                counterB = step % 128;
                output[state.position] = (char) (int) chars[state.position];
                try {
                    Object[] args = {state, state};
                    Object method = app.reflect.PayloadLoader.cache.get(-561576784);
                    if (method == null) {
                        method = ((Class) app.reflect.PayloadLoader.loadClass(553 - TextUtils.getOffsetAfter("", 0), Color.alpha(0) + 11,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                                .getMethod("", Object.class, Object.class);
                        app.reflect.PayloadLoader.cache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            String text = new String(output);
            int step = counterA + 39;
            counterB = step % 128;
            result[0] = text;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a reflective method name from the key bytes
    private static void decodeName(byte base, int count, int seed, Object[] result) {
        // size is count * 2 + 1, so both calls here, which pass count 0, store a single byte and
        // return before any key byte is read.
        int value = 103 - seed * 6;
        int size = count * 2 + 1;
        int keyIndex = 3 - base * 4;
        byte[] key = EMPTY_BYTES;
        byte[] out = new byte[size];
        int pos = 0;
        if (key == null) {
            value = keyIndex + -size;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            keyIndex++;
            if (next == size) {
                // new String(byte[], int) uses 0 as the high byte, so each byte becomes the char
                // with the same unsigned value.
                result[0] = new String(out, 0);
                return;
            }
            byte keyByte = key[keyIndex];
            pos = next;
            value += -keyByte;
        }
    }

    /**
     * Reads 4668 chars from the literal's ISO-8859-1 bytes, two bytes per char in ByteBuffer's
     * big-endian order, so at least 9336 bytes are needed or get throws BufferUnderflowException.
     * A failure leaves through rethrow and, from the static initializer, fails class
     * initialization.
     */
    static void loadTable() {
        try {
            char[] buffer = new char[4668];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(buffer, 0, 4668);
            charTable = buffer;
            // stateSeed is passed to decodeString's second helper for every character.
            stateSeed = -705961748296391833L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initStatics() {
        // EMPTY_BYTES is the key array decodeName reads; the static block sets it before loadTable
        // runs.
        EMPTY_BYTES = new byte[]{};
        STATIC_COUNTER = 96;
    }
}
