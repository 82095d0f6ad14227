package app.codec9;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.codec2.IndexPair;
import app.encoding.ByteEncoder;
import app.log.Charsets2;
import app.reflect.ClassResolver;

public final class StringDecoder {
    public static byte[] keyBytes;
    public static int keyOffset;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static boolean useReverse;
    private static int keySeed;
    private static char[] charTable;
    private static boolean useForward;

    static {
        initKey();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        useReverse = true;
        keySeed = 451464269;
        charTable = new char[]{};
        useForward = true;
    }

    public static String digest(String input, int suffix) {
        try {
            StringBuilder sb = new StringBuilder();
            long tick = SystemClock.uptimeMillis();
            Object[] holder = new Object[1];
            decodeToArray(126 + (tick < 0L ? -1 : (tick == 0L ? 0 : 1)), null, null, "", holder);
            MessageDigest md = MessageDigest.getInstance(((String) holder[0]).intern());

            byte[] inputBytes = (input + String.valueOf(suffix)).getBytes(Charsets2.charset());
            // The input is handed to the digest through a reflective call
            try {
                Object[] args = {inputBytes};
                Object[] classHolder = new Object[1];
                decodeToArray(TextUtils.lastIndexOf("", '0') + 128, null, null, "", classHolder);
                Class<?> digestClass = Class.forName(((String) classHolder[0]).intern());
                Object[] methodHolder = new Object[1];
                decodeToArray(126 - ImageFormat.getBitsPerPixel(0), null, null, "", methodHolder);
                digestClass.getMethod(((String) methodHolder[0]).intern(), byte[].class).invoke(md, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            byte[] bytes = md.digest();

            int i = 0;
            while (true) {
                if (i >= bytes.length) {
                    String s = sb.toString();
                    if ((stateD = (stateC + 29) % 128) % 2 != 0) {
                        return s;
                    }
                    throw new NullPointerException();
                }

                if ((bytes[i] & 0xFF) < 16) {
                    String result;
                    if (((stateC = (stateD + 119) % 128) % 2) != 0) {
                        Object[] holder1 = new Object[1];
                        decodeToArray(106 % View.MeasureSpec.makeMeasureSpec(1, 1), null, null, "", holder1);
                        result = ((String) holder1[0]).intern();
                        sb.append(result).append(Integer.toHexString(bytes[i] | 0x6d9f));
                    } else {
                        Object[] holder1 = new Object[1];
                        decodeToArray(127 - View.MeasureSpec.makeMeasureSpec(0, 0), null, null, "", holder1);
                        result = ((String) holder1[0]).intern();
                        sb.append(result).append(Integer.toHexString(bytes[i] & 0xFF));
                    }
                } else {
                    sb.append(Integer.toHexString(bytes[i] & 0xFF));
                }
                i++;
            }
        } catch (NoSuchAlgorithmException ignored) {
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String encode(String input, String suffix) {
        StringBuilder sb = new StringBuilder();
        byte[] data = ByteEncoder.encode((input + suffix).getBytes(Charsets2.charset()));
        for (int j = 0; j < data.length; j++) {
            boolean needsPrefix;
            if ((stateD = (stateC + 83) % 128) % 2 == 0) {
                needsPrefix = (data[j] & 0x2a02) < 1;
            } else {
                needsPrefix = (data[j] & 0xFF) < 16;
            }
            if (needsPrefix) {
                Object[] holder = new Object[1];
                decodeToArray(127 - KeyEvent.keyCodeFromString(""), null, null, "", holder);
                String prefix = ((String) holder[0]).intern();
                sb.append(prefix).append(Integer.toHexString(data[j] & 0xFF));
                stateD = (stateC + 43) % 128;
                continue;
            }
            sb.append(Integer.toHexString(data[j] & 0xFF));
        }
        return sb.toString();
    }

    private static void decodeToArray(int key, int[] codes, String text, String latin1Text, Object[] holder) {
        try {
            byte[] bytes1 = null;
            if (latin1Text != null) {
                if ((stateA = (stateB + 91) % 128) % 2 != 0) {
                    latin1Text.getBytes("ISO-8859-1");
                    throw new NullPointerException();
                }
                bytes1 = latin1Text.getBytes("ISO-8859-1");
            }
            char[] chars1 = null;
            if (text != null) {
                chars1 = text.toCharArray();
                stateB = (stateA + 123) % 128;
            }
            IndexPair ip = new IndexPair();
            char[] ct = StringDecoder.charTable;
            if (ct != null) {
                int length;
                char[] newCt;
                int i2;
                if ((stateA = (stateB + 33) % 128) % 2 != 0) {
                    length = ct.length;
                    newCt = new char[length];
                    i2 = 1;
                } else {
                    length = ct.length;
                    newCt = new char[length];
                    i2 = 0;
                }
                while (i2 < length) {
                    if ((stateB = (stateA + 47) % 128) % 2 == 0) {
                        char mapped;
                        try {
                            Object[] args = {(int) ct[i2]};
                            Object method = ClassResolver.methodCache.get(-1027096614);
                            if (method == null) {
                                method = ((Class<?>) ClassResolver.resolve(574 - View.combineMeasuredStates(0, 0),
                                        11 - Color.argb(0, 0, 0, 0), (char) Color.red(0))).getMethod("", int.class);
                                ClassResolver.methodCache.put(-1027096614, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        newCt[i2] = mapped;
                        i2 /= 0;
                        continue;
                    }
                    char mapped;
                    try {
                        Object[] args = {(int) ct[i2]};
                        Object method = ClassResolver.methodCache.get(-1027096614);
                        if (method == null) {
                            method = ((Class<?>) ClassResolver.resolve(622 - AndroidCharacter.getMirror('0'),
                                    11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("", int.class);
                            ClassResolver.methodCache.put(-1027096614, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    newCt[i2] = mapped;
                    i2++;
                }
                ct = newCt;
            }

            int keyIdx;
            try {
                Object[] idx = {StringDecoder.keySeed};
                Object method = ClassResolver.methodCache.get(-1706948314);
                if (method == null) {
                    Class<?> utilClass = (Class<?>) ClassResolver.resolve(Color.alpha(0) + 239, AndroidCharacter.getMirror('0') - 37,
                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 23974));
                    Object[] holder2 = new Object[1];
                    decodeLiteral((byte) 0, (byte) 0, (byte) 1, holder2);
                    String methodName = (String) holder2[0];
                    method = utilClass.getMethod(methodName, int.class);
                    ClassResolver.methodCache.put(-1706948314, method);
                }
                keyIdx = (Integer) ((Method) method).invoke(null, idx);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            char[] decoded;
            if (StringDecoder.useReverse) {
                ip.count = bytes1.length;
                decoded = new char[ip.count];
                ip.index = 0;
                while (ip.index < ip.count) {
                    decoded[ip.index] = (char) (ct[bytes1[ip.count - 1 - ip.index] + key] - keyIdx);
                    try {
                        Object[] elem = {ip, ip};
                        Object method = ClassResolver.methodCache.get(-833831694);
                        if (method == null) {
                            Class<?> utilClass2 = (Class<?>) ClassResolver.resolve(485 - KeyEvent.keyCodeFromString(""),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 12,
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                            Object[] holder3 = new Object[1];
                            decodeLiteral((byte) 0, (byte) 0, (byte) 0, holder3);
                            String methodName2 = (String) holder3[0];
                            method = utilClass2.getMethod(methodName2, Object.class, Object.class);
                            ClassResolver.methodCache.put(-833831694, method);
                        }
                        ((Method) method).invoke(null, elem);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                holder[0] = new String(decoded);
                return;
            }
            if (StringDecoder.useForward) {
                ip.count = chars1.length;
                decoded = new char[ip.count];
                ip.index = 0;
                while (ip.index < ip.count) {
                    decoded[ip.index] = (char) (ct[chars1[ip.count - 1 - ip.index] - key] - keyIdx);
                    try {
                        Object[] elem = {ip, ip};
                        Object method = ClassResolver.methodCache.get(-833831694);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int classIndex = 485 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            int classGroup = Drawable.resolveOpacity(0, 0) + 12;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class<?> utilClass2 = (Class<?>) ClassResolver.resolve(classIndex, classGroup,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                            Object[] holder3 = new Object[1];
                            decodeLiteral((byte) 0, (byte) 0, (byte) 0, holder3);
                            String methodName2 = (String) holder3[0];
                            method = utilClass2.getMethod(methodName2, Object.class, Object.class);
                            ClassResolver.methodCache.put(-833831694, method);
                        }
                        ((Method) method).invoke(null, elem);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    stateB = (stateA + 57) % 128;
                }
                holder[0] = new String(decoded);
                return;
            }
            ip.count = codes.length;
            decoded = new char[ip.count];
            ip.index = 0;
            while (ip.index < ip.count) {
                decoded[ip.index] = (char) (ct[codes[ip.count - 1 - ip.index] - key] - keyIdx);
                ip.index++;
            }
            holder[0] = new String(decoded);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static void decodeLiteral(short s, short s2, byte b, Object[] holder) {
        int i = 4 - s2 * 4;
        int len = 1 - s * 3;
        byte[] kb = StringDecoder.keyBytes;
        int value = b + 119;
        byte[] resultBytes = new byte[len];
        int idx;

        if (kb == null) {
            i++;
            idx = 0;
            value = -len + value;
        } else {
            idx = 0;
        }

        while (true) {
            int next = idx + 1;
            resultBytes[idx] = (byte) value;
            if (next == len) {
                holder[0] = new String(resultBytes, 0);
                return;
            }
            byte diff = kb[i];
            i++;
            idx = next;
            value = -diff + value;
        }
    }

    static void initKey() {
        keyBytes = new byte[]{};
        keyOffset = 17;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
