/*
 * An abstract authentication-flow base that supplies a string decryptor, checks that the wallet's
 * event receiver manager reports ACTIVE status, and reads the configuration version. Shared static
 * counters are advanced modulo 128 in most methods, and their parity picks which branch runs. When
 * the status check fails, prepare builds a message and a detail string through decryptString.
 * decryptString permutes its input with the key, then maps each character through methods loaded
 * at runtime and cached in PayloadLoader.methodCache. The static initializer runs initBytes and
 * initKey first, because decodeBytes and decryptString read the fields they set.
 */
package wallet.auth;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

import app.auth.flow.BaseAuthFlow;
import app.session9.CheckMode;
import app.codec2.BitPermuter;
import app.codec8.StringDecryptor2;
import app.crypto5.EventReceiverManager;
import app.reflect.PayloadLoader;
import app.emv.format.ApplicationStatus;
import app.emv.format.WalletManager2;

public abstract class BaseWalletOperation extends BaseAuthFlow {
    public static byte[] encodedBytes = null;
    public static int encodedOffset;
    /**
     * Read by decryptString in two forms: XORed with a constant before the permutation, and passed
     * unchanged to every per-character method.
     */
    private static long key;
    // Control-flow counters used by decryptString.
    private static int decodeState;
    private static int decodeStep;
    // Control-flow counters used by the instance methods.
    private static int flowState;
    private static int flowStep;

    public BaseWalletOperation(String operationName, boolean review) {
        super(CheckMode.DEFAULT,operationName,review);
    }

    @Override
    public final StringDecryptor2 createCredentialsLoader() {
        int step = flowState + 65;
        flowStep = step % 128;
        StringDecryptor2 settings = createDecryptor();
        int next = flowState + 113;
        flowStep = next % 128;
        return settings;
    }

    @Override
    public  final void prepare(WalletManager2 walletManager) throws WalletValidationException {
        // The static initializer leaves flowStep at 121, so the first call gives 121 + 17 = 138
        // and flowState 10; 138 is even, so the real status check runs.
        int step = flowStep + 17;
        flowState = step % 128;
        boolean even = step % 2 == 0;
        EventReceiverManager receiverManager = walletManager.getSessionManager().getReceiverManager();
        if (even) {
            if (receiverManager.hasStatus(ApplicationStatus.ACTIVE)) {
                // Tracing the first call: 10 + 105 = 115 is odd, so an ACTIVE manager returns
                // normally.
                int next = flowState + 105;
                flowStep = next % 128;
                if (next % 2 != 0) {
                    return;
                }
                ((Object) null).hashCode();
                throw null;
            }
            // Reached only when the manager is not ACTIVE, so the flow stops with an Unexpected
            // validation error.
            WalletValidationErrorCode code = WalletValidationErrorCode.Unexpected;
            // Any fade duration below 65536 shifts down to 0, so the message offset is 1.
            int messageOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
            Object[] messageResult = new Object[1];
            decryptString("", messageOffset, messageResult);
            // intern returns the pooled instance of the decrypted text.
            String message = ((String) messageResult[0]).intern();
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) gives 0.0, so the sign term is 0 and the detail offset is 0.
            int detailOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
            Object[] detailResult = new Object[1];
            decryptString("",
                    detailOffset, detailResult);
            String detail = ((String) detailResult[0]).intern();
            throw new WalletValidationException(code, message, detail);
        }
        receiverManager.hasStatus(ApplicationStatus.ACTIVE);
        ((Object) null).hashCode();
        throw null;
    }

    @Override
    public  final int values(WalletManager2 walletManager) {
        // With flowState at 10 after prepare, 10 + 121 = 131 is odd and 10 + 63 = 73 is odd, so
        // the version read above is returned.
        int step = flowState + 121;
        flowStep = step % 128;
        boolean even = step % 2 == 0;
        int version = walletManager.getSessionManager().getConfiguration().getVersion();
        if (even) {
            int trap = 14 / 0;
        }
        int next = flowState + 63;
        flowStep = next % 128;
        if (next % 2 != 0) {
            return version;
        }
        throw null;
    }

    /**
     * A new instance per call, so no decryptor is shared between callers of
     * createCredentialsLoader.
     */
    private StringDecryptor2 createDecryptor() {
        return new StringDecryptor2();
    }

    static  {
        // The counters are reset after initBytes and before initKey; the last step leaves flowStep
        // at 0 + 121 = 121.
        BaseWalletOperation.initBytes();
        BaseWalletOperation.decodeState = 0;
        BaseWalletOperation.decodeStep = 1;
        BaseWalletOperation.flowState = 0;
        BaseWalletOperation.flowStep = 1;
        BaseWalletOperation.initKey();
        View.MeasureSpec.getSize(0);
        int step = flowState + 121;
        BaseWalletOperation.flowStep = step % 128;
        if (step % 2 == 0) {
            int trap = 96 / 0;
        }
    }

    // Decodes an obfuscated string; the per-character steps are methods loaded at runtime through PayloadLoader.
    private static void decryptString(String url, int offset, Object[] out) {
        // Any failure, checked or not, is rethrown through sneakyThrow, so callers receive the
        // original throwable type.
        try {
            Object source = url;
            int step = decodeState + 87;
            decodeStep = step % 128;
            if (url != null) {
                source = url.toCharArray();
                int next = decodeStep + 55;
                decodeState = next % 128;
            }
            char[] input = (char[]) source;
            BitPermuter permuter = new BitPermuter();
            // The permuted buffer carries four leading header characters; the loop starts after
            // them, and the result at the end drops them.
            char[] buffer = BitPermuter.permute(BaseWalletOperation.key ^ 0xa1aefd821f6b49e3L, input, offset);
            permuter.index = 4;
            int loopStep = decodeStep + 5;
            decodeState = loopStep % 128;
            while (permuter.index < buffer.length) {
                permuter.relativeIndex = permuter.index - 4;
                int position = permuter.index;
                // Each character is XORed with one of the four header characters chosen by index
                // mod 4; index 6, for example, pairs with buffer[2].
                long mixed = buffer[permuter.index] ^ buffer[permuter.index % 4];
                long relative = permuter.relativeIndex;
                long currentKey = BaseWalletOperation.key;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = relative;
                    args[0] = mixed;
                    // The method is looked up by a fixed integer id and cached on first use, so
                    // later characters and later calls skip the class load.
                    Object method = PayloadLoader.methodCache.get(-2076653421);
                    if (method == null) {
                        method = ((Class) PayloadLoader.loadClass(View.MeasureSpec.getMode(0) + 8,
                                11 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                .getMethod("", long.class, long.class, long.class);
                        PayloadLoader.methodCache.put(-2076653421, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures in the called method, so the cause is unwrapped to
                    // surface the real exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back in place keeps the header untouched, since position is always at
                // least 4.
                buffer[position] = decoded;
                // The loop body never changes permuter.index itself, so moving to the next
                // position is left to this call, which receives the permuter in both arguments.
                try {
                    Object[] args = new Object[2];
                    args[1] = permuter;
                    args[0] = permuter;
                    Object method = PayloadLoader.methodCache.get(536655305);
                    if (method == null) {
                        Class loaded = (Class) PayloadLoader.loadClass(ExpandableListView.getPackedPositionType(0L) + 52,
                                View.resolveSizeAndState(0, 0, 0) + 11, (char) Color.blue(0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        // Produces the name of the method to look up in the loaded class.
                        decodeBytes(first, second, (byte) (second - 1), methodName);
                        method = loaded.getMethod((String) methodName[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(536655305, method);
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

            out[0] = new String(buffer, 4, buffer.length - 4);
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }// 解密
    /**
     * Builds b * 4 + 1 bytes, starting at 112 - 2 * b1 and subtracting successive encodedBytes
     * entries from index len + 5 onward; with b = 0, b1 = 0 and len = -1, one byte is written and
     * the loop exits before reading the array.
     */
    private static void decodeBytes(byte b,byte b1,int len , Object[] objects){
        byte[] bytes = encodedBytes;
        int start = len+4;
        int vv = 112 - (b1*2);
        int thebytes =b*4 + 1;
        byte[] theBytes  = new byte[thebytes];
        int theint = thebytes - 1;
        int kk = 0;
        if(bytes == null){
            // With no table, the first value becomes start minus the base value instead.
            vv= -vv+start;
        }
        do{
            int nextint = kk+1;
            theBytes[kk]=(byte)vv;
            if (kk ==theint){
                // This constructor fills each char's high byte from its second argument, here 0,
                // and its low byte from the array.
                objects[0]= new String(theBytes,0);
                break;
            }
            start++;
            vv = vv + -bytes[start];
            kk=nextint;
        }while (true);
    }

    static void initBytes(){
        encodedBytes =  new byte[]{};
        encodedOffset = 158;

    }
    static void initKey(){
        key=5239563705224037452L;

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
