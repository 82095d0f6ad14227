/*
 * Handles the outcome of the ProvisioningRequest started by IssuerPushProvisioner.runPrompt. On
 * success it fills a CreateCardRequestBuilder for an issuer-push card, using the provisioner's
 * CardApplication and the response. It then passes the builder to WalletManager2.createCard
 * together with a CreateCardCallback, which reports the final result. Request failures and
 * validation failures go straight to the provisioner's callback as SdkErrorDetails. The expiry
 * format string is rebuilt at run time by decryptExpiry, whose per-character steps are methods
 * looked up by reflection through PayloadLoader and cached in PayloadLoader.methodCache;
 * decodeExpiry builds the names of those methods.
 */
package app.wallet7;

import android.content.Context;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.auth.flow.AuthCallback;
import app.batch.SdkErrorDetails;
import app.codec2.CharState;
import app.crypto.ApiRequestTask;
import app.crypto.ProvisioningRequest;
import app.emv.format.WalletManager2;
import app.log.Logger2;
import app.storage2.Response2;
import app.reflect.PayloadLoader;

import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.card.CreateCardRequestBuilder;
import fr.welvivik.sdk.card.CreateCardRequestPanSource;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Locale;

final class CreateCardListener implements ApiRequestTask.ResultListener {
    /**
     * Source bytes for decodeExpiry. initEncodedStrings sets them in the static block before any
     * decoding runs.
     */
    public static byte[] encodedStrings2 = null;
    public static int stringKey2 = 0;
    /**
     * Read by decryptExpiry only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * decodeStateA and decodeStateB are stepped mod 128 inside decryptExpiry, and their parity
     * chooses between its branches.
     */
    private static int decodeStateA;
    private static int decodeStateB;
    /**
     * flagA and flagB are stepped mod 128 by the instance methods. Their parity decides whether a
     * method returns normally.
     */
    private static int flagA;
    private static int flagB;
    /**
     * offsetKey, indexKey and finalKey are fixed keys. decryptExpiry passes them to its reflective
     * steps or mixes them by XOR into its indices.
     */
    private static int offsetKey;
    private static int indexKey;
    /**
     * Per-byte source for decryptExpiry. When it is non-null, the byte path is chosen over
     * shortTable.
     */
    private static byte[] byteTable;
    private static int finalKey;
    /**
     * Package-visible so that CreateCardCallback can reach the same provisioner and its callback.
     */
    final IssuerPushProvisioner provisioner;
    private WalletManager2 walletManager;
    private Context context;

    static {
        // Runs first, so encodedStrings2 is set before any static decoding reads it.
        initEncodedStrings();
        decodeStateA = 0;
        decodeStateB = 1;
        flagA = 0;
        flagB = 1;
        offsetKey = -123829322;
        indexKey = -1371662717;
        byteTable = new byte[]{};
        finalKey = 410272262;
    }

    CreateCardListener(IssuerPushProvisioner provisioner, WalletManager2 walletManager, Context context) {
        this.provisioner = provisioner;
        this.walletManager = walletManager;
        this.context = context;
    }

    /**
     * Entry point from ApiRequestTask once the provisioning request succeeds.
     */
    @Override
    public final void onSuccess(Object result) {
        // flagA becomes flagB + 109 mod 128. When the sum is even (parity 56), the method returns
        // normally after building and submitting the request.
        int next = flagB + 109;
        CreateCardListener.flagA = next % 128;
        int parity = next % 2 != 0 ? 70 : 56;
        // The result must be a ProvisioningRequest.Result; any other type fails this cast with
        // ClassCastException before anything is built.
        buildRequest((ProvisioningRequest.Result) result);
        if (parity == 56) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    private void buildRequest(ProvisioningRequest.Result response) {
        Logger2.trace();
        // Every request carries the issuer card id taken from the CardApplication and marks the
        // PAN source as IssuerPush.
        CreateCardRequestBuilder builder = new CreateCardRequestBuilder().setIssuerCardId(new fr.welvivik.sdk.card.Card(provisioner.cardApplication).getIssuerCardId())
                .setPanSource(CreateCardRequestPanSource.IssuerPush);
        app.wallet6.CardData entry = provisioner.cardApplication.getCardData();
        int zero = 0;
        // Card data is optional. Without it, last digits, BIN and expiry are all left unset.
        if ((entry != null ? 0 : 1) != 1) {
            Logger2.trace();
            // peekService feeds setLastDigits and valueOf feeds setBin.
            builder.setLastDigits(provisioner.cardApplication.getCardData().peekService())
                    .setBin(provisioner.cardApplication.getCardData().valueOf());
            if (provisioner.cardApplication.getCardData().getDate() != null) {
                // The decryptExpiry arguments are formed from framework calls combined with
                // constants. seed and mask are added to and XORed into every decoded character,
                // pos feeds the length lookup, base the starting index, and count the step that
                // produces the first character.
                short seed = (short) (-1 - TextUtils.indexOf("", '0'));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int pos = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 68;
                int base = -1453364505 - ExpandableListView.getPackedPositionType(0L);
                int count = 521485958 + (KeyEvent.getMaxKeyCode() >> 16);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                byte mask = (byte) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                        - 114);
                Object[] out;
                Object[] out1 = out = new Object[1];
                decryptExpiry(seed, pos, base, count, mask, out);
                // intern returns the canonical String instance, so repeated builds share one copy
                // of the pattern.
                String pattern = ((String) out1[0]).intern();
                // A fixed English locale makes the formatted expiry text independent of the device
                // locale.
                Locale locale = Locale.ENGLISH;
                builder.setExpiryDate(new SimpleDateFormat(pattern, locale)
                        .format(provisioner.cardApplication.getCardData().getDate()));
            }
        }
        // MDES needs the funding account info and the TAV, and VTS needs the encrypted payment
        // instrument. Any other scheme adds no scheme-specific field.
        switch (response.getScheme()) {
            case MDES:
                {
                    builder.setMdesFundingAccountInfo(response.getFundingAccountInfo());
                    builder.setMdesTav(response.getTav());
                    int next = flagB + 59;
                    flagA = next % 128;
                    int parity = next % 2;
                    break;
                }
            case VTS:
                {
                    builder.setVtsEncPaymentInstrument(response.getEncPaymentInstrument());
                    break;
                }
            default:
                break;
        }
        // doWork is optional. When it is present, getFirst becomes the financial account number,
        // and getThird becomes the account label if it is not null.
        if ((provisioner.cardApplication.doWork() != null ? 6 : 5) != 5) {
            Logger2.trace();
            builder.setFinancialAccountNumber(provisioner.cardApplication.doWork().getFirst());
            if ((provisioner.cardApplication.doWork().getThird() != null ? 1 : zero) != 0) {
                builder.setFinancialAccountLabel(provisioner.cardApplication.doWork().getThird());
                int next = flagA + 93;
                flagB = next % 128;
                int parity = next % 2;
            }
        }
        // createCard may reject the builder straight away. A later success or failure arrives
        // through the CreateCardCallback, which holds this listener so it can reach the
        // provisioner.
        try {
            walletManager.createCard(context, builder, new CreateCardCallback(this));
        } catch (WalletValidationException ex) {
            if (IssuerPushProvisioner.callbackBeforeValidationError(provisioner) != null) {
                AuthCallback callback = IssuerPushProvisioner.callbackForValidationError(provisioner);
                WelvivikErrorCode code = WelvivikErrorCode.InternalError;
                String message = ex.getMessage();
                callback.onError(new SdkErrorDetails(code, message));
            }
            return;
        }
        int next = flagB + 125;
        flagA = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void onError(Response2 response) {
        // flagB becomes flagA + 47 mod 128. An odd sum takes the path that converts the response
        // and notifies the callback.
        int next = flagA + 47;
        flagB = next % 128;
        if (next % 2 != 0) {
            Logger2.trace();
            // fromResponse turns the failed Response2 into the SdkErrorDetails passed to onError.
            SdkErrorDetails details = SdkErrorDetails.fromResponse(response);
            // Nothing is reported when the provisioner has no callback.
            if ((IssuerPushProvisioner.callbackBeforeRequestError(provisioner) != null ? 22 : 19) == 22) {
                IssuerPushProvisioner.callbackForRequestError(provisioner).onError(details);
            }
            int next1 = flagB + 37;
            flagA = next1 % 128;
            if ((next1 % 2 != 0 ? 61 : 16) == 16) {
                return;
            }
            try {
                throw null;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        Logger2.trace();
        SdkErrorDetails.fromResponse(response);
        IssuerPushProvisioner.callbackBeforeRequestError(provisioner);
        try {
            throw null;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    // Decodes the obfuscated date pattern; the result is stored in out[0].
    private static void decryptExpiry(short seed, int pos, int base, int count, byte mask, Object[] out) {
        // Reads a length, then rebuilds the string one char at a time. Each char is the previous
        // char plus a source entry offset by seed and XORed with mask, and entries are read
        // backwards from state.position. The outer catch passes every Throwable, checked or not,
        // to rethrowUnchecked.
        try {
            CharState state = new CharState();
            StringBuilder builder = new StringBuilder();
            int offset = CreateCardListener.offsetKey;
            int intValue;
            int found;
            try {
                Object[] args = new Object[2];
                args[1] = offset;
                args[0] = pos;
                // Method lookups are cached in PayloadLoader.methodCache under fixed keys, so the
                // class load and name decoding happen only on a cache miss. Key -279486775 is
                // shared with the two index lookups below, so whichever path fills it first is
                // reused by the others.
                Object cached = PayloadLoader.methodCache.get(-279486775);
                if (cached == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class clazz = (Class) PayloadLoader.loadClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                            + 451, Color.red(0) + 11, (char) (Color.alpha(0) + 33976));
                    byte zero = (byte) 0;
                    byte two = (byte) (zero - 1);
                    Object[] nameArgs = new Object[1];
                    decodeExpiry(zero, two, (byte) (two + 1), nameArgs);
                    cached = clazz.getMethod((String) nameArgs[0], int.class, int.class);
                    PayloadLoader.methodCache.put(-279486775, cached);
                }
                // The cached method maps (pos, offsetKey) to an int. A result of -1 means no
                // value, and that switches to the table path below.
                intValue = (Integer) ((Method) cached).invoke(null, args);
                found = intValue == -1 ? 0 : 1;
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            int skip;
            if (found != 1) {
                skip = 1;
            } else {
                skip = 0;
            }
            if (skip != 0) {
                int next = decodeStateB + 123;
                decodeStateA = next % 128;
                if (next % 2 != 0) {
                    try {
                        throw null;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                // byteTable is passed through the one-argument reflective transform into a new
                // local array. Only the local variable is reassigned; the static field keeps its
                // stored bytes.
                byte[] byteTable = CreateCardListener.byteTable;
                if (byteTable != null) {
                    int length = byteTable.length;
                    byte[] decodedBytes = new byte[length];
                    for (int k = 0; k < length; k++) {
                        byte encoded = byteTable[k];
                        byte decodedByte;
                        try {
                            Object[] args = {(int) encoded};
                            Object cached = PayloadLoader.methodCache.get(-557063686);
                            if (cached == null) {
                                Class clazz = (Class) PayloadLoader.loadClass(280
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        11 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33453));
                                byte one = (byte) 1;
                                byte three = (byte) -one;
                                Object[] nameArgs = new Object[1];
                                decodeExpiry(one, three, (byte) (three + 1), nameArgs);
                                cached = clazz.getMethod((String) nameArgs[0], int.class);
                                PayloadLoader.methodCache.put(-557063686, cached);
                            }
                            decodedByte = (Byte) ((Method) cached).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        decodedBytes[k] = decodedByte;
                    }
                    int next2 = decodeStateA + 113;
                    decodeStateB = next2 % 128;
                    int parity = next2 % 2;
                    byteTable = decodedBytes;
                }
                // With bytes available, the length is a byte at an index returned by the
                // reflective (base, indexKey) method. Otherwise it is read from shortTable at base
                // plus the XOR-adjusted indexKey.
                if ((byteTable != null ? 68 : 94) != 94) {
                    int next2 = decodeStateB + 95;
                    decodeStateA = next2 % 128;
                    int decoded;
                    if ((next2 % 2 != 0 ? 1 : 0) != 1) {
                        byte[] byteTable1 = CreateCardListener.byteTable;
                        int index = CreateCardListener.indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = index;
                            args[0] = base;
                            Object cached = PayloadLoader.methodCache.get(-279486775);
                            if (cached == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int classIndex = 451 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                int classLength = View.getDefaultSize(0, 0) + 11;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class clazz = (Class) PayloadLoader.loadClass(classIndex, classLength,
                                        (char) (33977 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                                byte zero = (byte) 0;
                                byte two = (byte) (zero - 1);
                                Object[] nameArgs = new Object[1];
                                decodeExpiry(zero, two, (byte) (two + 1), nameArgs);
                                cached = clazz.getMethod((String) nameArgs[0], int.class, int.class);
                                PayloadLoader.methodCache.put(-279486775, cached);
                            }
                            tableIndex = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        // Narrowing to int and then to byte keeps only the low 8 bits of the XOR,
                        // so only the key's lowest byte alters the table byte before offsetKey's
                        // mixed value is added.
                        decoded = (byte) (int) (byteTable1[tableIndex] ^ 0xa2424b30f89e83f5L)
                                + (int) (CreateCardListener.offsetKey ^ 0xa2424b30f89e83f5L);
                    } else {
                        byte[] byteTable1 = CreateCardListener.byteTable;
                        int index = CreateCardListener.indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = index;
                            args[0] = base;
                            Object cached = PayloadLoader.methodCache.get(-279486775);
                            if (cached == null) {
                                Class clazz = (Class) PayloadLoader.loadClass(451 - KeyEvent.getDeadChar(0, 0),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 11,
                                        (char) (33976 - (android.os.Process.getThreadPriority(0) + 20 >> 6)));
                                byte zero = (byte) 0;
                                byte two = (byte) (zero - 1);
                                Object[] nameArgs = new Object[1];
                                decodeExpiry(zero, two, (byte) (two + 1), nameArgs);
                                cached = clazz.getMethod((String) nameArgs[0], int.class, int.class);
                                PayloadLoader.methodCache.put(-279486775, cached);
                            }
                            tableIndex = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        decoded = (byte) (int) (byteTable1[tableIndex] & 0xa2424b30f89e83f5L)
                                / (int) (CreateCardListener.offsetKey & 0xa2424b30f89e83f5L);
                    }
                    intValue = (byte) decoded;
                } else {
                    intValue = (short) ((short) (int) (shortTable[base + (int) (CreateCardListener.indexKey ^ 0xa2424b30f89e83f5L)]
                            ^ 0xa2424b30f89e83f5L) + (int) (CreateCardListener.offsetKey ^ 0xa2424b30f89e83f5L));
                }
            }
            // A length of zero or less skips the whole build, leaving builder empty, so out[0]
            // becomes an empty string.
            if ((intValue > 0 ? 65 : 1) != 1) {
                int next = decodeStateA + 37;
                decodeStateB = next % 128;
                int parity = next % 2;
                // state.position is derived from base, the length and indexKey, plus 1 when the
                // table path was taken. Characters are then read downward from there.
                state.position = base + intValue - 2 + (int) (CreateCardListener.indexKey ^ 0xa2424b30f89e83f5L)
                        + ((skip != 0 ? 16 : 74) != 16 ? 0 : 1);
                int finalKey = CreateCardListener.finalKey;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = finalKey;
                    args[1] = count;
                    args[0] = state;
                    // The first character comes from a four-argument reflective call that receives
                    // state, count, finalKey and the builder and returns a StringBuilder.
                    // state.current is appended to that returned builder afterwards.
                    Object cached = PayloadLoader.methodCache.get(-385017202);
                    if (cached == null) {
                        int classIndex = Gravity.getAbsoluteGravity(0, 0) + 542;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        cached = ((Class) PayloadLoader.loadClass(classIndex,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 12,
                                (char) (34934 - View.getDefaultSize(0, 0))))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        PayloadLoader.methodCache.put(-385017202, cached);
                    }
                    appended = ((Method) cached).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                // This local copy only decides between the byte source and the short source. The
                // loop itself reads the static field and applies the XOR on each read.
                byte[] byteTable = CreateCardListener.byteTable;
                if (byteTable != null) {
                    int length = byteTable.length;
                    byte[] decodedBytes = new byte[length];
                    for (int k = 0; k < length; k++) {
                        decodedBytes[k] = (byte) (int) (byteTable[k] ^ 0xa2424b30f89e83f5L);
                    }
                    byteTable = decodedBytes;
                }
                int useBytes = byteTable != null ? 1 : 0;
                // count starts at 1 because the first character is already in place, so the loop
                // adds intValue - 1 more characters. For example, length 4 gives three iterations,
                // with position stepping down by one each time.
                state.count = 1;
                while (state.count < intValue) {
                    if (useBytes != 0) {
                        byte encodedByte = (byte) (int) (CreateCardListener.byteTable[state.position--] ^ 0xa2424b30f89e83f5L);
                        // Each char is a delta on the previous one. A previous char 'a' (97) with
                        // a masked delta of 2 gives 'c' (99), and the cast to char wraps any sum
                        // past 65535.
                        state.current = (char) (state.previous + ((byte) (encodedByte + seed) ^ mask));
                        int next2 = decodeStateA + 83;
                        decodeStateB = next2 % 128;
                        int parity2 = next2 % 2;
                    } else {
                        short encodedShort = (short) (int) (shortTable[state.position--] ^ 0xa2424b30f89e83f5L);
                        state.current = (char) (state.previous + ((short) (encodedShort + seed) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            // rethrowUnchecked never returns normally. The throw keyword only lets the method end
            // on this path under Java's definite-completion rules.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a short string (used as a reflective method name) from encodedStrings2 into out[0].
    private static void decodeExpiry(short start, int offset, byte count, Object[] out) {
        // size = 1 - 3 * count, so count 0 yields one byte and count -1 yields four. A positive
        // count gives a negative size and a NegativeArraySizeException.
        int size = 1 - count * 3;
        int pos = offset + 4;
        // The first byte comes from start alone. Each later byte subtracts the next
        // encodedStrings2 entry from the running value, starting at index offset + 5.
        int pos2 = 66 - start;
        byte[] source = encodedStrings2;
        byte[] bytes = new byte[size];
        int k;
        // With a null source, the running value is reset from offset and size. The array is only
        // read after the first byte, so a one-byte result never touches it.
        if (source == null) {
            pos2 = pos + -size;
            k = 0;
        } else {
            k = 0;
        }
        while (true) {
            int nextK = k + 1;
            bytes[k] = (byte) pos2;
            if (nextK == size) {
                // new String(bytes, 0) uses each byte as the low 8 bits of a char whose high byte
                // is 0, so bytes map to U+0000..U+00FF without any charset.
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            pos2 += -source[pos];
            k = nextK;
        }
    }

    /**
     * Called from the static initializer before the other static fields are assigned.
     */
    static void initEncodedStrings() {
        encodedStrings2 = new byte[]{};
        stringKey2 = 12;
    }

    /**
     * Generic erasure makes the cast to T unchecked, so any Throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
