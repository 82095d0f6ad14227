package app.lockout;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Date;

import app.action.ActionType;
import app.codec2.Offset;
import app.reflect.PayloadLoader;
import app.log.Logger2;
import app.wallet2.WalletLockManager;
import app.emv.format.DecodeException;
import app.emv.format.WalletManager2;

public final class LockoutTimer {

    /**
     * Returns the lockout duration in seconds for the given action type.
     */
    public static long getLastUserPresentEvent(Context context, WalletManager2 walletManager, ActionType actionType) throws DecodeException {
        Logger2.peekService();

        long j = -1;

        switch (actionType) {
            case peekService:
            case valueOf:
            case finalize:
            case access$300:
                WalletLockManager.releaseWallet(walletManager, context);
                Number number = walletManager.getLastUserPresentEvent().equals();
                long j2 = walletManager.getLastUserPresentEvent().getLastUserPresentEvent().valueOf();
                Date date = walletManager.peekService().onDigitRemoved().valueOf();
                if (date == null || !date.after(new Date())) {
                    j2 = j2 != -1 ? j2 : -1L;
                } else {
                    long time = (date.getTime() - new Date().getTime()) / 1000;
                    if (j2 != -1) {
                        time = Math.min(j2, time);
                    }
                    j2 = time;
                }

                Logger2.peekService();
                if (j2 != -1) {
                    j2 += number.longValue();
                    j2 *= 1000;
                    Date date2 = new Date(j2);

                    long time = date2.getTime() - new Date().getTime();

                    j = Math.max(1, (int) time / 1000);
                }

                Logger2.peekService();
                return j;
            case getLastUserPresentEvent:
                int n = walletManager.getLastUserPresentEvent().getLastUserPresentEvent().equals();
                if (n == -1) {
                    return 1;
                }
                return Math.max(1, n / 1000);
            case values:
            case hashCode:
                return 1;
            case initializeView:
            case access$000:
            case access$100:
                return 1;
            case customizeView:
            case toString:
            case equals:
                return 120;
            case clone:
                return walletManager.getLastUserPresentEvent().getLastUserPresentEvent().peekService() / 1000;
            case resetPasscode:
                return 1;
            case onDigitPressed:
                try {
                    long timeLimit = walletManager.getLastUserPresentEvent().getLastUserPresentEvent().valueOf();

                    Date passcodeLockedUntilTimestamp =
                            walletManager.peekService()
                                    .onDigitRemoved()
                                    .valueOf();

                    if (passcodeLockedUntilTimestamp != null && passcodeLockedUntilTimestamp.after(new Date())) {
                        long endTimeFromPasscode = (passcodeLockedUntilTimestamp.getTime() - new Date().getTime()) / 1000;
                        if (timeLimit != -1) {
                            endTimeFromPasscode =
                                    Math.min(timeLimit,
                                            endTimeFromPasscode);
                        }
                        return endTimeFromPasscode;
                    }
                    return timeLimit != -1 ? timeLimit : 1;
                } catch (DecodeException unused) {
                    Logger2.peekService();
                    return -1;
                }
            case onDigitRemoved:
                return 1;
            case onStartCommand:
            case setNotSelected:
                return 1;
            case access$200:
            case setSelected:
                return 30;
            case access$400:
                return 1;
            case onBind:
            case onReceive:
                return 1;
            case onStopped:
            case doWork:
                return 1;
            case onDestroy:
            case lambda$doWork$0:
                return 1;
            default:
                StringBuilder builder = new StringBuilder();
                Object[] message = new Object[1];
                decodeString(new int[]{}, "", true, message);
                throw new DecodeException(builder.append(((String) message[0]).intern()).append(actionType).toString());
        }
    }

    public static byte[] encodedBytes;
    public static int keyOffset;

    static void initBytes() {
        encodedBytes = new byte[]{
        };
        keyOffset = 58;
    }

    private static char[] charTable;
    private static int stepIndexHigh;
    private static int stepIndexLow;
    private static int flagA;
    private static int flagB;

    static void initChars() {
        charTable = new char[]{
        };
    }

    // Decodes an encoded string; each character is transformed through helper methods resolved by reflection.
    private static void decodeString(int[] params, String cipherText, boolean reverse, Object[] result) {
        try {
            byte[] bytes = (cipherText != null) ? cipherText.getBytes("ISO-8859-1") : null;
            Offset offset = new Offset();
            int offsetChars = params[0];
            int len = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] tempChars = charTable;
            if (tempChars != null) {
                char[] tempArray = new char[tempChars.length];
                for (int j = 0; ((j < tempArray.length) ? (char) 0 : (char) 1) != 1; j++) {
                    char idx = tempChars[j];
                    char decodedChar;
                    try {
                        Object[] args = new Object[]{
                                Integer.valueOf(idx)
                        };
                        int methodCacheKey = 391017094;
                        Object method = PayloadLoader.access$000.get(methodCacheKey);
                        if (method == null) {
                            Class<?> loaderClass = (Class<?>) PayloadLoader.peekService(82 - Gravity.getAbsoluteGravity(0, 0), 19 + (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (38529 + TextUtils.indexOf("", "")));
                            byte classIndex = 0;
                            byte classIndex2_stub = 0;
                            String[] tempStrArray_stub = new String[1];
                            decodeBytes(classIndex, classIndex2_stub, (byte) classIndex2_stub, tempStrArray_stub);
                            String methodName = tempStrArray_stub[0];
                            method = loaderClass.getMethod(methodName, int.class);
                            PayloadLoader.access$000.put(methodCacheKey, method);
                        }
                        decodedChar = ((Character) ((Method) method).invoke(null, args)).charValue();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    tempArray[j] = decodedChar;
                }
                tempChars = tempArray;
            }
            char[] newChars = new char[len];
            System.arraycopy(tempChars, offsetChars, newChars, 0, len);
            char temp = 0;
            if (bytes != null) {
                int k = stepIndexLow;
                int i35 = k + 45;
                stepIndexHigh = i35 % 128;
                char[] charArray = new char[len];
                offset.peekService = 0;
                temp = (i35 % 2 != 0) ? '\u0001' : '\0';
                while (offset.peekService < len) {
                    if (bytes[offset.peekService] == 1) {
                        int offsetIdx = offset.peekService;
                        char c = newChars[offset.peekService];
                        char nextChar;
                        try {
                            Object[] args = {
                                    Integer.valueOf(c), Integer.valueOf(temp)
                            };
                            int methodCacheKey = 86460742;
                            Object method = PayloadLoader.access$000.get(methodCacheKey);
                            if (method == null) {
                                float clientFloatValue = AudioTrack.getMinVolume();
                                long currentElapsedValue = SystemClock.elapsedRealtime();
                                method = ((Class<?>) PayloadLoader.peekService(19 + (clientFloatValue > 0.0f ? 1 : (clientFloatValue == 0.0f ? 0 : -1)), 10 + (currentElapsedValue < 0 ? -1 : (currentElapsedValue == 0 ? 0 : 1)), (char) (56014 + View.MeasureSpec.getMode(0))))
                                        .getMethod("", int.class, int.class);
                                PayloadLoader.access$000.put(methodCacheKey, method);
                            }
                            nextChar = ((Character) ((Method) method).invoke(null, args)).charValue();
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                        charArray[offsetIdx] = nextChar;
                    } else {
                        int offsetIdx2 = offset.peekService;
                        char c2 = newChars[offset.peekService];
                        char nextValue;
                        try {
                            Object[] args2 = {
                                    Integer.valueOf(c2), Integer.valueOf((int) temp)
                            };
                            int methodCacheKey2 = 695435583;
                            Object method2 = PayloadLoader.access$000.get(methodCacheKey2);
                            if (method2 == null) {
                                int maxFling = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                                int transparentResult_stub = Color.alpha(0);
                                Class<?> methodResult = (Class<?>) PayloadLoader.peekService(196 - maxFling, transparentResult_stub + 11, (char) (11263 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)));
                                byte types_stub = (byte) 0;
                                byte typesCopy_stub = (byte) types_stub;
                                String[] tempStrArray = new String[1];
                                decodeBytes(types_stub, typesCopy_stub, (byte) (typesCopy_stub + 1), tempStrArray);
                                String methodName2 = tempStrArray[0];
                                method2 = methodResult.getMethod(methodName2, Integer.TYPE, Integer.TYPE);
                                PayloadLoader.access$000.put(methodCacheKey2, method2);
                            }
                            nextValue = ((Character) ((Method) method2).invoke(null, args2)).charValue();
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                        charArray[offsetIdx2] = nextValue;
                    }
                    temp = charArray[offset.peekService];
                    try {
                        Object[] args3 = new Object[]{
                                offset, offset
                        };
                        int methodCacheKey3 = 861138337;
                        Object method3 = PayloadLoader.access$000.get(methodCacheKey3);
                        if (method3 == null) {
                            Class<?> loaderClass3 = (Class<?>) PayloadLoader.peekService(TextUtils.getTrimmedLength("") + 353, 10 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) ((android.os.Process.getThreadPriority(0) + 20) >> 6));
                            byte classIndex = 0;
                            byte classIndex2_stub = (byte) classIndex;
                            String[] tempStrArray_stub = new String[1];
                            decodeBytes(classIndex, classIndex2_stub, (byte) (classIndex2_stub + 2), tempStrArray_stub);
                            String methodName = tempStrArray_stub[0];
                            method3 = loaderClass3.getMethod(methodName, Object.class, Object.class);
                            PayloadLoader.access$000.put(methodCacheKey3, method3);
                        }
                        ((Method) method3).invoke(null, args3);
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw th4;
                    }
                }
                int idx2 = stepIndexLow + 73;
                stepIndexHigh = idx2 % 128;
                int i37 = idx2 % 2;
                newChars = charArray;
            }
            if (rotation > 0) {
                char[] rotatedChars = new char[len];
                System.arraycopy(newChars, 0, rotatedChars, 0, len);
                int remaining = len - rotation;
                System.arraycopy(rotatedChars, 0, newChars, remaining, rotation);
                System.arraycopy(rotatedChars, rotation, newChars, 0, remaining);
            }
            if (reverse) {
                char[] reversedChars = new char[len];
                offset.peekService = 0;
                while (offset.peekService < len) {
                    reversedChars[offset.peekService] = newChars[(len - offset.peekService) - 1];
                    offset.peekService++;
                }
                newChars = reversedChars;
            }
            boolean doShift = shift > 0;
            if (doShift) {
                int p = stepIndexHigh + 117;
                stepIndexLow = p % 128;
                int i31 = p % 2;
                offset.peekService = 0;
                while (offset.peekService < len) {
                    newChars[offset.peekService] = (char) (newChars[offset.peekService] - params[2]);
                    offset.peekService++;
                }
            }
            result[0] = new String(newChars);
        } catch (Throwable th5) {
            throw rethrow(th5);
        }
    }

    // Builds a method name from the encoded byte table.
    private static void decodeBytes(byte b, byte b1, byte b2, Object[] result) {
        int decodeLen = 1 - b1 * 3;
        int encodedIdx = b * 4 + 4;
        int shift = 100 - b2;
        byte[] bArr = encodedBytes;
        byte[] decoded = new byte[decodeLen];
        int decodeIdx = 0;
        if (bArr == null) {
            shift = decodeLen + encodedIdx;
            encodedIdx += 1;
            decodeIdx = 0;
        }
        while (true) {
            int idx = decodeIdx + 1;
            decoded[decodeIdx] = (byte) shift;
            if (idx == decodeLen) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte encByte = bArr[encodedIdx];
            encodedIdx += 1;
            shift += encByte;
            decodeIdx = idx;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    static {
        initBytes();
        stepIndexHigh = 0;
        stepIndexLow = 1;
        flagA = 0;
        flagB = 1;
        initChars();
        int next = flagA + 5;
        flagB = next % 128;
        if ((next % 2 == 0 ? 9 : 39) == 9) {

            Object obj = null;

            obj.hashCode();

        }
    }

}
