/*
 * Validates and runs a wallet operation for one card application. The constructor turns the
 * supplied control items into transaction records. onReceive checks that the card application and
 * the rule session are active before calling the inherited startFlow. runPrompt gathers
 * transaction values, either stored ones no older than 10 seconds or freshly fetched ones, merges
 * them with the constructor's records via buildValueMap, checks them with checkRequirements and
 * sends them through a RequestLoader whose listener reports success, declined authentication or
 * errors to the inherited callback. Message texts are read by decrypt from a static character
 * table that the static initializer fills.
 */
package app.wallet7;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.action.ActionType;
import app.action.ControlItem;
import app.action.TransactionRecord;
import app.auth.flow.AuthCallback;
import app.base.ProviderRegistry;
import app.batch.SdkErrorDetails;
import app.codec2.CountBox;
import app.emv.format.WalletManager2;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.request2.RequestLoader;
import app.storage2.EventType;
import app.storage2.Response2;
import app.wallet5.RuleMatcher;
import app.wallet5.BaseSession;
import app.wallet6.CardApplication;

/**
 * Final subclass of CardStatusCheck that relies on the inherited cardApplication, getCallback,
 * reset, getPatternKey and startFlow.
 */
public final class WalletOperation extends CardStatusCheck {
    /**
     * Byte source read by decodeName when it builds reflective method names; it is assigned in the
     * static initializer through initNameBytes.
     */
    public static byte[] methodNameBytes = null;
    /**
     * Character table that decrypt reads at offset plus index; it is filled by initStringTable, so
     * the offset plus length of each request must stay within its size.
     */
    private static char[] encryptedChars;
    /**
     * Long value passed unchanged to the second reflective call that decrypt makes for each
     * character.
     */
    private static long cipherKey;
    /**
     * Chooses the onCardActive behaviour: true checks each entry against the rule matcher, false
     * throws WrongState without any check.
     */
    private final boolean strictMode;
    /**
     * Rule session: hasActiveFlag gates onReceive, and onCardActive casts its first flag to
     * RuleMatcher.
     */
    private final BaseSession rules;
    /**
     * Records built from the constructor's control items; in buildValueMap they take precedence
     * over fetched or stored records for the same action.
     */
    private final List<TransactionRecord<?>> entries;

    static {
        initNameBytes();
        initStringTable();
    }

    /**
     * Each ControlItem becomes a TransactionRecord holding its value, its action, the flag true
     * and the given event, in list order; an empty cardPairs gives empty entries, and a null list
     * throws NullPointerException in the for-each.
     */
    public WalletOperation(String serial, CardApplication event, boolean strict, BaseSession rules, List<ControlItem<?>> cardPairs) {
        super(serial, event);
        this.strictMode = strict;
        this.rules = rules;
        List<TransactionRecord<?>> programItems = new ArrayList<>();
        for (ControlItem<?> cardObjectMapping : cardPairs) {
            TransactionRecord<?> programItem = new TransactionRecord(cardObjectMapping.getValue(), cardObjectMapping.getAction(), true, event);
            programItems.add(programItem);
        }
        // The field keeps this freshly built list, not the caller's list, so later changes to
        // cardPairs do not affect entries.
        this.entries = programItems;
    }

    @Override
    public final String describe() {
        char key = (char) (60913 - View.MeasureSpec.makeMeasureSpec(0, 0));
        int offset = Drawable.resolveOpacity(0, 0);
        int length = (android.os.Process.myTid() >> 22) + 18;
        Object[] obj = new Object[1];
        decrypt(key, offset, length, obj);
        return ((String) obj[0]).intern();
    }

    @Override
    public final void runPrompt(Context context, WalletManager2 walletMgr, ProviderRegistry cardRegistry) {
        Logger2.peekService();
        // The store comes from the WalletManager2 singleton, not from the walletMgr parameter;
        // walletMgr is only handed to the RequestLoader.
        final app.wallet4.WalletManager2 cardManager = app.emv.format.WalletManager2.getInstance().getWalletStore();

        RequestLoader requester = new RequestLoader(context, new RequestLoader.Listener() {
            @Override
            public final void valueOf(Response2 cardEvent) {
                SdkErrorDetails blogError = SdkErrorDetails.fromResponse(cardEvent);
                Logger2.peekService();
                boolean processingFailedWhileSDKIsAuthenticating = (getCallback() != null);
                if (processingFailedWhileSDKIsAuthenticating) {
                    Logger2.peekService();
                    // An event type of EventType.deleteDatabase is reported as a declined
                    // authentication; any other event type goes to onError with the details built
                    // above.
                    boolean errorCanceledCommunicationWithSCWebservicesWithin29SecondsIsDueToInternetLoss = (cardEvent.peekService() == EventType.deleteDatabase);
                    if (errorCanceledCommunicationWithSCWebservicesWithin29SecondsIsDueToInternetLoss) {
                        // reset runs before onAuthenticationDeclined, so the callback runs after
                        // the reset has taken effect.
                        reset();
                        getCallback().onAuthenticationDeclined();
                    } else {
                        getCallback().onError(blogError);
                    }
                }
            }

            @Override
            public final void getLastUserPresentEvent(Map<ActionType,Object> valuesByActionType, Date valuesRetrieveTime) {
                Logger2.peekService();
                List<TransactionRecord<?>> sharedValues = new ArrayList<>();
                ActionType[] types = ActionType.values();
                for (int i = 0, len = types.length; i < len; ++i) {
                    ActionType type = types[i];
                    TransactionRecord<?> arg = new TransactionRecord<>(valuesByActionType.get(type), type, true, cardApplication);
                    sharedValues.add(arg);
                }

                // The records are stored with the retrieve time before onProcessSuccess fires, so
                // success is reported only after storing returns.
                cardManager.recordTransactions(context, cardApplication.valueOf(), sharedValues, valuesRetrieveTime);

                if (getCallback() != null) {
                    getCallback().onProcessSuccess();
                }
            };
        }, walletMgr);

        // Stored records are looked up by the card application's valueOf key; their timestamp is
        // read from the same bundle below.
        List<TransactionRecord<?>> records = cardManager.getServices().getBundle(cardApplication.valueOf()).records().getItems();
        // Stays false when there are no stored records or no timestamp, which forces the fresh
        // fetch below.
        boolean lastCardsAreStillValid = false;
        if (records.isEmpty()) {
            Logger2.peekService();
        } else {
            Number valuesRetrieveTime = cardManager.getServices().getBundle(cardApplication.valueOf()).records().getTimestamp();
            if (valuesRetrieveTime == null) {
                Logger2.peekService();
            } else {
                // Stored values are reused only if they were retrieved within the last 10 seconds
                lastCardsAreStillValid = (valuesRetrieveTime.longValue() >= (System.currentTimeMillis() - 10000L));
                // For example, a stored time of 1,000,000 ms with a current time of 1,009,000 ms
                // passes (1,000,000 >= 999,000) and the records are reused, while a current time
                // of 1,011,000 ms fails and forces a fetch.
                if (!lastCardsAreStillValid) {
                    Logger2.peekService();
                }
            }
        }
        if (!lastCardsAreStillValid) {
            Logger2.peekService();
            try {
                // The fetch reports through the callback below, while a WalletValidationException
                // raised when the call is made is caught after it.
                cardManager.fetchTransactionRecords(context, cardApplication.valueOf(), new app.wallet4.WalletManager2.ResultCallback<TransactionRecord<?>>() {
                    @Override
                    public final void onSuccess(List<TransactionRecord<?>> values) {
                        // entries override fetched records that have the same action, and fetched
                        // records fill in the remaining actions.
                        Map<ActionType, Object> values2 = WalletOperation.buildValueMap(values, entries);
                        Pair<Boolean, String> requirementsCheckResult = checkRequirements(values2);
                        boolean notOk = !requirementsCheckResult.first;
                        // A failed check is reported as OperationRefused with the rule's reason
                        // text, and the method returns before anything is sent.
                        if (notOk) {
                            SdkErrorDetails errorDetails = new SdkErrorDetails(WelvivikErrorCode.OperationRefused, requirementsCheckResult.second);
                            getCallback().onError(errorDetails);
                            return;
                        }
                        // Sends the merged values together with the registry and the inherited
                        // pattern key; the loader's listener then handles the result.
                        requester.values(cardApplication.valueOf(), values2, cardRegistry, getPatternKey());
                    }
                    @Override
                    public final void onError(WelvivikError error) {
                        Logger2.peekService();
                        getCallback().onError(new SdkErrorDetails(error.getCode(), error.getReason(), error.getMessage()));
                    }
                });
            } catch (WalletValidationException e) {
                Logger2.peekService();
                getCallback().onError(new SdkErrorDetails(WelvivikErrorCode.InternalError, e.getMessage()));
            }
        } else {
            // Reuse path: the same merge and check as the fetch path, but applied to the stored
            // records, without waiting for a callback.
            Logger2.peekService();
            Map<ActionType, Object> values = buildValueMap(records, entries);
            Pair<Boolean, String> requirementsCheckResult = checkRequirements(values);
            boolean notOk = !requirementsCheckResult.first;
            if (notOk) {
                SdkErrorDetails errorDetails = new SdkErrorDetails(WelvivikErrorCode.OperationRefused, requirementsCheckResult.second);
                getCallback().onError(errorDetails);
            } else {
                requester.values(cardApplication.valueOf(), values, cardRegistry, getPatternKey());
            }
        }
    }


    @Override
    final void onCardActive() throws WalletValidationException {
        if (strictMode) {
            for (TransactionRecord<?> record : entries) {
                // The cast requires the first flag to be a RuleMatcher; a different type throws
                // ClassCastException and an empty flag array throws
                // ArrayIndexOutOfBoundsException.
                boolean thisCardIsConform = ((RuleMatcher) rules.getFlags()[0]).isControlEnabled(record.getAction());
                if (thisCardIsConform)
                    continue;
                WalletValidationErrorCode errorCode = WalletValidationErrorCode.Unexpected;
                char key = (char) (AndroidCharacter.getMirror('0') + 60865);
                int offset = TextUtils.indexOf("", "", 0);
                int length = Long.signum(SystemClock.uptimeMillis()) + 17;
                Object[] message = new Object[1];
                decrypt(key, offset, length, message);
                throw new WalletValidationException(errorCode, ((String) message[0]).intern());
            }
            return;
        }
        // Reached only when strictMode is false.
        WalletValidationErrorCode errorCode = WalletValidationErrorCode.WrongState;
        char key = (char) (TextUtils.indexOf("", '0', 0) + 31450);
        int offset = 548 - TextUtils.getOffsetBefore("", 0);
        int length = 25 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] message = new Object[1];
        decrypt(key, offset, length, message);
        throw new WalletValidationException(errorCode, ((String) message[0]).intern());
    }

    public final void onReceive(Context context, AuthCallback authCallback) throws WalletValidationException {
        // First precondition: the card application must report onBind as true, otherwise a
        // WrongState exception carries a message from the table.
        if (!cardApplication.onBind()) {
            char key = (char) (63231 - TextUtils.getTrimmedLength(""));
            int offset = TextUtils.getTrimmedLength("") + 573;
            int length = 5 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout());
            Object[] message = new Object[1];
            decrypt(key, offset, length, message);
            throw new WalletValidationException(WalletValidationErrorCode.WrongState, ((String) message[0]).intern());
        }

        // Second precondition, checked only after the first passes: the rule session needs an
        // active flag.
        if (!rules.hasActiveFlag()) {
            char key = (char) (Color.red(0) + 31449);
            int offset = (android.os.Process.myTid() >> 22) + 548;
            int length = 25 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] message = new Object[1];
            decrypt(key, offset, length, message);
            throw new WalletValidationException(WalletValidationErrorCode.WrongState, ((String) message[0]).intern());
        }
        // startFlow runs only when both checks have passed.
        startFlow(context, authCallback);

    }


    /**
     * Builds the action-to-value map. Every toAdd record is put first, and a later toAdd record
     * overwrites an earlier one with the same action. An intersection record is added only if no
     * toAdd record has its action. For example, toAdd {A:1} with intersection {A:2, B:3, B:4}
     * gives {A:1, B:4}, because seen holds only toAdd actions and so duplicates within
     * intersection overwrite each other.
     */
    private static Map<ActionType, Object> buildValueMap(List<TransactionRecord<?>> intersection, List<TransactionRecord<?>> toAdd) {
        boolean canPlacePointIfToDeletedValueThenTheXIsPlaceableAndPointValueEqualToDeletedValueXIsPlaceable;
        Map<ActionType, Object> values = new HashMap<>();
        List<ActionType> seen = new ArrayList<>();

        for (TransactionRecord<?> record : toAdd) {
            values.put(record.getAction(), record.getValue());
            seen.add(record.getAction());
        }
        Iterator<TransactionRecord<?>> iterator;
        for (
                iterator = intersection.iterator();
                ; ) {
            // The endless for loop exits only here, once the iterator is exhausted.
            boolean grossAFaireCorrigerParce = (iterator.hasNext() == false);
            if (grossAFaireCorrigerParce)
                break;

            final TransactionRecord<?> _answersTransactionRecord = iterator.next();
            // seen is a List, so contains scans it linearly for each record.
            canPlacePointIfToDeletedValueThenTheXIsPlaceableAndPointValueEqualToDeletedValueXIsPlaceable = (false == seen.contains(_answersTransactionRecord.getAction()));

            if (canPlacePointIfToDeletedValueThenTheXIsPlaceableAndPointValueEqualToDeletedValueXIsPlaceable) {
                values.put(_answersTransactionRecord.getAction(), _answersTransactionRecord.getValue());
            }
        }
        return values;
    }


    /**
     * Skips entries with null values and applies a rule per action type, returning FALSE with a
     * reason from the table for the first rule that fails, otherwise TRUE with an empty string.
     * HashMap iteration order is unspecified, so when several rules fail, which reason comes back
     * depends on that order.
     */
    private static Pair<Boolean, String> checkRequirements(Map<ActionType, Object> values) {
        for (Map.Entry<ActionType, Object> valueItem : values.entrySet()) {
            if (valueItem.getValue() == null)
                continue;
            switch (valueItem.getKey()) {

                // When setNotSelected is true, listItems or setSelected must hold a non-empty
                // array. The cast needs a Boolean value and the lookups need Object arrays,
                // otherwise ClassCastException.
                case setNotSelected: {
                    boolean cardIsActive = (boolean) valueItem.getValue();
                    if (!cardIsActive)
                        continue;

                    Object[] retries = (Object[]) values.get(ActionType.listItems);
                    Object[] selected = (Object[]) values.get(ActionType.setSelected);
                    if (retries != null && retries.length > 0)
                        continue;
                    if (selected != null && selected.length > 0)
                        continue;
                    char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 51715);
                    int offset = Color.red(0) + 577;
                    int length = 128 - Color.red(0);
                    Object[] reason = new Object[1];
                    decrypt(key, offset, length, reason);
                    return new Pair<>(Boolean.FALSE, ((String) reason[0]).intern());
                }

                // When onStopped is true, pinItems must be a non-empty array.
                case onStopped: {
                    boolean transactionResultIsOnlineOrOfflineAcceptedButNotRejected = (boolean) valueItem.getValue();
                    if (!transactionResultIsOnlineOrOfflineAcceptedButNotRejected)
                        continue;

                    Object[] authBlobs = (Object[]) values.get(ActionType.pinItems);
                    if (authBlobs != null && authBlobs.length > 0)
                        continue;
                    char key = (char) (TextUtils.getOffsetBefore("", 0) + 23552);
                    int offset = 950 - (android.os.Process.myPid() >> 22);
                    int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 117;
                    Object[] reason = new Object[1];
                    decrypt(key, offset, length, reason);
                    return new Pair<>(Boolean.FALSE, ((String) reason[0]).intern());
                }

                // pinFilter needs onDestroy plus at least one of doWorkCheck and onBind. A key
                // that is absent and a key mapped to null both read as null here.
                case pinFilter: {
                    Object connectionIsReal = values.get(ActionType.onDestroy);
                    Object connectableP2PWireFormatDoesntMatter = values.get(ActionType.doWorkCheck);
                    Object cardOnlyUsed = values.get(ActionType.onBind);
                    if (connectionIsReal != null && (connectableP2PWireFormatDoesntMatter != null || cardOnlyUsed != null))
                        continue;
                    char key = (char) (Long.signum(android.os.Process.getElapsedCpuTime()) + 63744);
                    int offset = 1066 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int length = 173 - KeyEvent.keyCodeFromString("");
                    Object[] reason = new Object[1];
                    decrypt(key, offset, length, reason);
                    return new Pair<>(Boolean.FALSE, ((String) reason[0]).intern());
                }

                // doWorkCheck needs both pinFilter and onDestroy to be non-null.
                case doWorkCheck: {
                    Object cardDoesntUseTapAndGoCategoryAsOnlineOnly = values.get(ActionType.pinFilter);
                    Object listWithoutLast = values.get(ActionType.onDestroy);
                    if (cardDoesntUseTapAndGoCategoryAsOnlineOnly != null && listWithoutLast != null)
                        continue;
                    char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int offset = View.getDefaultSize(0, 0) + 1240;
                    int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 140;
                    Object[] reason = new Object[1];
                    decrypt(key, offset, length, reason);
                    return new Pair<>(Boolean.FALSE, ((String) reason[0]).intern());
                }

                // onBind needs the same pair as doWorkCheck: both pinFilter and onDestroy.
                case onBind: {
                    Object firstLastListMatches = values.get(ActionType.pinFilter);
                    Object secondLastListDoesNotMatch = values.get(ActionType.onDestroy);
                    if (firstLastListMatches != null && secondLastListDoesNotMatch != null)
                        continue;
                    char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    int offset = 1380 - View.getDefaultSize(0, 0);
                    int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 140;
                    Object[] reason = new Object[1];
                    decrypt(key, offset, length, reason);
                    return new Pair<>(Boolean.FALSE, ((String) reason[0]).intern());
                }

                // Same rule as setNotSelected: a true value needs a non-empty listItems or
                // setSelected array.
                case selectionCheck: {
                    boolean cardScheme = (boolean) valueItem.getValue();
                    if (!cardScheme)
                        continue;
                    Object[] retries = (Object[]) values.get(ActionType.listItems);
                    Object[] selected = (Object[]) values.get(ActionType.setSelected);
                    if (retries != null && retries.length > 0 || selected != null && selected.length > 0)
                        continue;
                    char key = (char) View.getDefaultSize(0, 0);
                    int offset = 705 - View.resolveSize(0, 0);
                    int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 128;
                    Object[] reason = new Object[1];
                    decrypt(key, offset, length, reason);
                    return new Pair<>(Boolean.FALSE, ((String) reason[0]).intern());
                }

                // Same rule as onStopped: a true value needs a non-empty pinItems array.
                case doWork: {
                    boolean userPutsHisCardOverHisTerminalToUnlockTheDoorOfTheOfficeForExample = (boolean) valueItem.getValue();
                    if (!userPutsHisCardOverHisTerminalToUnlockTheDoorOfTheOfficeForExample)
                        continue;
                    Object[] onlinePinChecksIntents = (Object[]) values.get(ActionType.pinItems);
                    if (onlinePinChecksIntents != null && onlinePinChecksIntents.length > 0)
                        continue;
                    char key = (char) View.MeasureSpec.getSize(0);
                    int offset = TextUtils.lastIndexOf("", '0') + 834;
                    int length = View.resolveSize(0, 0) + 117;
                    Object[] reason = new Object[1];
                    decrypt(key, offset, length, reason);
                    return new Pair<>(Boolean.FALSE, ((String) reason[0]).intern());
                }

                // onDestroy mirrors pinFilter. For example, {pinFilter, onDestroy, onBind}
                // satisfies all three linked rules, while {pinFilter, onBind} fails at whichever
                // of these entries is visited first.
                case onDestroy: {
                    Object filter = values.get(ActionType.pinFilter);
                    Object workCheck = values.get(ActionType.doWorkCheck);
                    Object bound = values.get(ActionType.onBind);
                    if (filter != null && (workCheck != null || bound != null))
                        continue;
                    char key = (char) (45031 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()));
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The offset subtracts the sign of the maximum volume: 1 when it is positive,
                    // 0 when it is zero, -1 when it is negative.
                    int offset = 1521 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    int length = 172 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] reason = new Object[1];
                    decrypt(key, offset, length, reason);
                    return new Pair<>(Boolean.FALSE, ((String) reason[0]).intern());
                }

                // Other action types impose no rule.
                default:
                    continue;
            }
        }

        return new Pair<>(Boolean.TRUE, "");
    }

    // Decrypts `length` characters of the string table starting at `offset` into out[0].
    private static void decrypt(char key, int offset, int length, Object[] out) {
        try {
            // The CountBox field is the loop index. The loop bodies never increment it directly;
            // only the reflective call made on each iteration moves it forward.
            CountBox counter = new CountBox();
            long[] decoded = new long[length];
            counter.getLastUserPresentEvent = 0;
            while (counter.getLastUserPresentEvent < length) {
                int index = counter.getLastUserPresentEvent;
                // An offset plus index past the table end throws ArrayIndexOutOfBoundsException,
                // which is rethrown through sneakyThrow.
                char encrypted = encryptedChars[offset + counter.getLastUserPresentEvent];
                long charValue;
                try {
                    Object[] args = {(int) encrypted};
                    // The cache is checked first, so the class lookup and getMethod run only once
                    // per cache key and later calls reuse the Method.
                    Object method = PayloadLoader.methodCache.get(1642956616);
                    if (method == null) {
                        Class loaded = (Class) PayloadLoader.peekService((byte) KeyEvent.getModifierMetaStateMask() + 440,
                                12 - TextUtils.getOffsetBefore("", 0), (char) Color.blue(0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        // Passing b of 0 builds the name of the first method; the second lookup
                        // passes 1.
                        decodeName(zero, zero, zero, name);
                        method = loaded.getMethod((String) name[0], int.class);
                        PayloadLoader.methodCache.put(1642956616, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.getLastUserPresentEvent;
                long keyValue = cipherKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    // The arguments are filled to match the long, long, long, int signature
                    // requested below: the character value, the position, cipherKey, then the key.
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = PayloadLoader.methodCache.get(-742196087);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class loaded = (Class) PayloadLoader.peekService((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 520, 12 - TextUtils.getOffsetBefore("", 0),
                                (char) TextUtils.getOffsetAfter("", 0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, (byte) (zero + 1), name);
                        method = loaded.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    // The same counter object is passed as both arguments.
                    args[1] = counter;
                    args[0] = counter;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        method = ((Class) PayloadLoader.peekService(553 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                10 - ImageFormat.getBitsPerPixel(0), (char) (android.os.Process.myTid() >> 22)))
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
            char[] chars = new char[length];
            // The index is reset so that the second pass starts again at zero.
            counter.getLastUserPresentEvent = 0;
            while (counter.getLastUserPresentEvent < length) {
                // The cast keeps only the low 16 bits of each long.
                chars[counter.getLastUserPresentEvent] = (char) (int) decoded[counter.getLastUserPresentEvent];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        method = ((Class) PayloadLoader.peekService(553 - KeyEvent.getDeadChar(0, 0),
                                11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (KeyEvent.getMaxKeyCode() >> 16)))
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
            out[0] = new String(chars);
        } catch (Throwable throwable) {
            // Rethrows without wrapping; the throw keyword only satisfies the compiler, because
            // sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Builds a reflective method name from methodNameBytes into out[0].
    private static void decodeName(int i, int i1, byte b, Object[] out) {
        byte[] data = methodNameBytes;
        int length = 1 - i1 * 4;
        int position = 3 - i * 2;
        int value = b * 6 + 97;
        byte[] result = new byte[length];
        int last = length - 1;
        int index = 0;
        if (data == null) {
            value = position + value;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // The deprecated constructor with hibyte 0 makes each byte the low half of a char.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += data[position];
        }
    }

    /**
     * Assigns a new empty array to methodNameBytes; the single-byte case of decodeName reads none
     * of it.
     */
    static void initNameBytes() {
        methodNameBytes = new byte[]{};
    }

    /**
     * ByteBuffer views bytes big-endian, so each pair of ISO-8859-1 bytes becomes one char. 1693
     * chars are copied into the table and the key is set. A failure here rethrows from the static
     * initializer, which the JVM reports as ExceptionInInitializerError.
     */
    static void initStringTable() {
        try {
            char[] chars = new char[1693];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1693);
            encryptedChars = chars;
            cipherKey = 784501415478806042L;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged, and
        // the declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
