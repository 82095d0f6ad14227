package app.passcode12;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.codec2.IntBox;
import app.payload.codec.EncodedPayload;
import app.reflect.PayloadLoader;

/**
 * Payload whose first bytes hold packed bit fields: the two high bits and the
 * low three bits of the first byte.
 */
public final class PasscodeDigitState extends EncodedPayload {
public static int tableSize;
public static byte[] table;

	static {
	initTable();
		cursor = 0;seed = 1;offsetA=0;offsetB=1;
		// key characters for the string cipher
		charKeyA = '\u5570';
		charKeyB = '\ud5a9';
		charKeyC = '\uc425';
		charKeyD = '\u4adf';
	}
	private static int cursor;
	private static int seed;
	private static int offsetA;
	private static int offsetB;
	private static char charKeyA;
	private static char charKeyB;
	private static char charKeyC;
	private static char charKeyD;

    public PasscodeDigitState(byte[] payload) {
        super(decryptedName(), payload);
    }

    private static String decryptedName() {
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2;
        Object[] out = new Object[1];
        decrypt("", length, out);
        return ((String) out[0]).intern();
    }

    /** Clears the first byte. */
    public final void clearFirstByte() {
	offsetB = (offsetA + 45) % 128;
	getPayload()[0] = 0;
	offsetB = (offsetA + 71) % 128;
    }

    public final void maskBits() {
	int step = offsetB + 11;
	offsetA = step % 128;
    if (step % 2 != 0) {
	valueToSecondByte();
    } else {
	getPayload()[0] = (byte) (getPayload()[0] & 63);
    }
    }

    private void valueToSecondByte() {
	getPayload()[1] = (byte) (getPayload()[0] & 50);
    }

    /** Returns true if the two high bits of the first byte are clear. */
    public final boolean checkHighBits() {
    if ((getPayload()[0] & 192) != 0) {
	return false;
    }
	int counter = offsetA;
	offsetB = (counter + 29) % 128;
	offsetB = (counter + 25) % 128;
    if ((counter + 25) % 2 != 0) {
	return true;
    }
	throw new NullPointerException();
    }

    /** Returns true if the two high bits of the first byte are {@code 10}. */
    public final boolean hasHighBitsSet() {
    if ((getPayload()[0] & 192) == 128) {
	int counter = offsetA;
	offsetB = (counter + 11) % 128;
	offsetB = (counter + 123) % 128;
	return true;
    }
	return false;
    }

    /** Sets the low 3 bits of the first byte to 2. */
    public final void setLowBits() {
	int step = offsetA + 1;
	offsetB = step % 128;
    if (step % 2 != 0) {
               getPayload()[0] = (byte) ((getPayload()[0] & 248) | 2);
	} else {
	getPayload()[1] = (byte) ((getPayload()[1] ^ 710) & 5);
	}
	offsetA = (offsetB + 25) % 128;
    }

    /** Sets the low 3 bits of the first byte to 5. */
    public final void setLowBitsFive() {
	int step = offsetB + 71;
	offsetA = step % 128;
    if (step % 2 != 0) {
	getPayload()[0] = (byte) (getPayload()[0] ^ 27838 | 5);
	} else {
       getPayload()[0] = (byte) ((getPayload()[0] & 248) | 5);
	}
    }

    /** Checks if the low 3 bits of the first byte equal 5. */
    public final boolean hasLowBitsFive() {
	offsetA = (offsetB + 111) % 128;
	if ((getPayload()[0] & 7) != 5) {
	return false;
	}
	int counter = offsetA;
	offsetB = (counter + 29) % 128;
	offsetB = (counter + 115) % 128;
	if ((counter + 115) % 2 != 0) {
	return true;
	}
	throw new NullPointerException();
    }

    /** Sets the low 3 bits of the first byte to 4. */
    public final void setLowBitsFour() {
	int step = offsetB + 65;
	offsetA = step % 128;
    if (step % 2 != 0) {
	getPayload()[1] = (byte) (getPayload()[1] | 9779 | 5);
	} else {
	getPayload()[0] = (byte) ((getPayload()[0] & 248) | 4);
	}
    }

    /** Returns true if the low 3 bits of the first byte equal 4. */
    public final boolean hasLowBitsFour() {
	offsetA = (offsetB + 49) % 128;
    if ((getPayload()[0] & 7) == 4) {
	return true;
	}
	offsetA = (offsetB + 53) % 128;
	return false;
    }

    /** Sets the low 3 bits of the first byte to 1. */
    public final void setLowBitsOne() {
	offsetB = (offsetA + 11) % 128;
	getPayload()[0] = (byte) ((getPayload()[0] & 248) | 1);
	int step = offsetA + 53;
	offsetB = step % 128;
    if (step % 2 != 0) {
	return;
	}
	throw new NullPointerException();
    }

    /** Sets the low 3 bits of the first byte to 0. */
    public final void setLowBitsZero() {
	int step = offsetB + 93;
	offsetA = step % 128;
    if (step % 2 != 0) {
	getPayload()[0] = (byte) (getPayload()[1] | 13498);
	} else {
	getPayload()[0] = (byte) (getPayload()[0] & 248);
	}
	offsetB = (offsetA + 47) % 128;
    }

    /** Sets bit 4 of the first byte. */
    public final void setFlag() {
	int step = offsetB + 23;
	offsetA = step % 128;
    if (step % 2 != 0) {
	getPayload()[0] = (byte) (getPayload()[0] | 90);
	} else {
	getPayload()[0] = (byte) (getPayload()[0] | 16);
	}
	offsetA = (offsetB + 27) % 128;
    }

    // Decodes a string two characters at a time with a 16-round cipher whose
    // round functions are looked up reflectively and cached.
    private static void decrypt( String s, int limit, Object[] out) {
        try {
            int step = seed + 53;
            int next = step % 128;
            cursor = next;
            if (step % 2 != 0) {
                int quotient = 91 / 0;
            }
            char[] encoded;
            if (s == null) {
                encoded = null;
            } else {
                next += 103;
                seed = next % 128;
                encoded = s.toCharArray();
            }
            IntBox n = new IntBox();
            char[] text = new char[encoded.length];
            n.value = 0;
            char[] pair = new char[2];
            while (n.value < encoded.length) {
                int round = seed + 53;
                cursor = round % 128;
                int k = 58224;
                int i;
                if (round % 2 != 0) {
                    pair[0] = encoded[n.value];
                    pair[0] = encoded[n.value % 1];
                    i = 1;
                } else {
                    pair[0] = encoded[n.value];
                    pair[1] = encoded[n.value + 1];
                    i = 0;
                }
                while ((i < 16 ? 16 : 52) != 52) {
                    char right = pair[1];
                    char left = pair[0];
                    int mixed = left + k ^ (left << 4) + (char) (int) (charKeyC ^ 0x3dcbcf1fb125be59L);
                    int shifted = left >>> 5;
                    char keyD = charKeyD;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        Object method = PayloadLoader.cache.get(-1795362261);
                        if (method == null) {
                            int classId = 207 - Color.argb(0, 0, 0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class<?> owner = (Class<?>) PayloadLoader.resolveClass(classId,
                                    10 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) Color.alpha(0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            PayloadLoader.cache.put(-1795362261, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newRight;
                    char prev = pair[0];
                    int mixedRight = newRight + k ^ (newRight << 4) + (char) (int) (charKeyA ^ 0x3dcbcf1fb125be59L);
                    int shiftedRight = newRight >>> 5;
                    char keyB = charKeyB;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyB;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) prev;
                        Object method = PayloadLoader.cache.get(-1795362261);
                        if (method == null) {
                            int classId = 207 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            float length = PointF.length(0.0F, 0.0F);
                            Class<?> owner = (Class<?>) PayloadLoader.resolveClass(classId,
                                    10 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) TextUtils.getOffsetAfter("", 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            PayloadLoader.cache.put(-1795362261, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newLeft;
                    k -= 40503;
                    i++;
                }

                text[n.value] = pair[0];
                text[n.value + 1] = pair[1];
                // advances the position held in n
                try {
                    Object[] args = new Object[2];
                    args[1] = n;
                    args[0] = n;
                    Object method = PayloadLoader.cache.get(-1826043161);
                    if (method == null) {
                        Class<?> owner = (Class<?>) PayloadLoader.resolveClass(363 - Color.alpha(0), TextUtils.lastIndexOf("", '0') + 12,
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 36295));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) (second - 1), nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        PayloadLoader.cache.put(-1826043161, method);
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
            out[0] = new String(text, 0, limit);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short ASCII string from a start value and the differences stored in table.
    private static void decodeName(int offset, int start, byte count, Object[] out) {
        byte[] source = table;
        int index = offset * 2 + 4;
        int value = start * 4 + 107;
        int size = count * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int pos;
        if (source == null) {
            value += -last;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            value += -source[index];
            index++;
        }
    }

    static void initTable() {
            table = new byte[] {};
            tableSize = 7;
   }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
