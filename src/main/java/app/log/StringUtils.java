package app.log;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.reflect.PayloadLoader;
import app.codec2.CountBox;

public final class StringUtils {
	private static long key;
	private static char[] charTable;
	public static byte[] encodedBytes;
	public static int seed;
	// rolling counters; their parity selects between some branches
	private static int stateLow;
	private static int stateHigh;
	private static int counterA;
	private static int counterB;

	static {
		initData();
		stateLow = 0;
		stateHigh = 1;
		counterA = 0;
		counterB = 1;
		initChars();
		ViewConfiguration.getTouchSlop();
		TextUtils.lastIndexOf("", '0', 0);
		TypedValue.complexToFloat(0);
		counterA = (counterB + 49) % 128;
	}

	private static String repeatChar(char fill, int count) {
		counterA = (counterB + 39) % 128;
		if (count <= 0)
			return "";
		char[] chars = new char[count];
		outer: while (true) {
			count--;
			for (; count >= 0; count += 40) {
				int step = counterA + 9;
				counterB = step % 128;
				if (step % 2 != 0) {
					chars[count] = fill;
					continue outer;
				}
				chars[count] = fill;
			}
			return new String(chars);
		}
	}

	private static String padLeft(String text, int width, char padChar) {
		counterB = (counterA + 21) % 128;
		if (text == null)
			return null;
		int missing = width - text.length();
		if (missing <= 0) {
			counterB = (counterA + 113) % 128;
			return text;
		} else if (missing <= 8192) {
			return repeatChar(padChar, missing) + text;
		}

		return pad(text, width, String.valueOf(padChar));
	}

	public static String pad(String text, int width, String padding) {
		int i = 0;
		if (text != null) {
			if (isEmpty(padding)) {
				// empty padding falls back to a decoded default
				int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
				char mask = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
				int length = -TextUtils.lastIndexOf("", '0', 0, 0);
				Object[] result = new Object[1];
				decryptChars(offset, mask, length, result);
				padding = ((String) result[0]).intern();
			}
			int paddingLength = padding.length();
			int missing = width - text.length();
			if (missing <= 0) {
				counterA = (counterB + 59) % 128;
				return text;
			}
			if (paddingLength == 1 && missing <= 8192)
				return padLeft(text, width, padding.charAt(0));
			if (missing == paddingLength)
				return padding.concat(text);
			if (missing < paddingLength) {
				counterB = (counterA + 123) % 128;
				return padding.substring(0, missing).concat(text);
			}

			char[] prefix = new char[missing];
			char[] paddingChars = padding.toCharArray();
			for (; i < missing; i++) {
				prefix[i] = paddingChars[(i % paddingLength)];
			}
			return new String(prefix).concat(text);
		}
		return null;
	}

	private static boolean isEmpty(CharSequence sequence) {
		if (sequence != null) {
			counterB = (counterA + 97) % 128;
			if (sequence.length() != 0)
				return false;
		}
		counterA = (counterB + 113) % 128;
		return true;
	}

	public static String stripWhitespace(String text) {
		int j = 0;
		if (isEmpty(text)) {
			counterA = (counterB + 95) % 128;
			counterA = (counterB + 39) % 128;
			if (counterA % 2 == 0)
				return text;
			throw new NullPointerException();
		}
		int length = text.length();
		char[] chars = new char[length];
		for (int m = 0; m < length; m++) {
			if (!Character.isWhitespace(text.charAt(m))) {
				counterB = (counterA + 51) % 128;
				int n;
				if (counterB % 2 == 0)
					n = j + 61;
				else
					n = j + 1;
				chars[j] = text.charAt(m);
				j = n;
			}
		}
		if (j == length)
			return text;
		return new String(chars, 0, j);
	}

	public static Integer[] indicesOf(String text) {
		List list = new ArrayList();
		int length = text.length();
		counterA = (counterB + 121) % 128;
		for (int j = 0; j < length; j++) {
			counterA = (counterB + 57) % 128;
			if (counterA % 2 == 0) {
				if (text.charAt(j) == '.')
					list.add(Integer.valueOf(j));
			} else if (text.charAt(j) == 'L') {
				list.add(Integer.valueOf(j));
			}
		}
		return (Integer[]) list.toArray(new Integer[0]);
	}

	// decodes length chars of charTable via reflectively loaded helpers
	private static void decryptChars(int offset, char mask, int length, Object[] result) {
		try {
			CountBox counter = new CountBox();
			long[] decoded = new long[length];
			counter.count = 0;
			stateHigh = (stateLow + 7) % 128;
			while (counter.count < length) {
				int branch = stateHigh + 11;
				stateLow = branch % 128;
				if (branch % 2 == 0) {
					int index = counter.count;
					char c = charTable[offset + counter.count];
					long mapped;
					try {
						Object[] args = { (int) c };
						Object method = PayloadLoader.cache.get(1642956616);
						if (method == null) {
							long uptime = SystemClock.uptimeMillis();
							Class type = (Class) PayloadLoader.peekService(440 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), 12 - (KeyEvent.getMaxKeyCode() >> 16), (char) Color.red(0));
							byte b = (byte) 0;
							byte b1 = b;
							Object[] name = new Object[1];
							decodeBytes(b, b1, (byte) (b1 + 1), name);
							method = type.getMethod((String) name[0], int.class);
							PayloadLoader.cache.put(1642956616, method);
						}
						mapped = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					long position = counter.count;
					long keyValue = key;
					long value;
					try {
						Object[] args = new Object[4];
						args[3] = (int) mask;
						args[2] = keyValue;
						args[1] = position;
						args[0] = mapped;
						Object method = PayloadLoader.cache.get(-742196087);
						if (method == null) {
							Class type = (Class) PayloadLoader.peekService(-16776696 - Color.rgb(0, 0, 0), 11 - TextUtils.indexOf("", '0', 0, 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
							byte b = (byte) 0;
							byte b1 = b;
							Object[] name = new Object[1];
							decodeBytes(b, b1, (byte) b1, name);
							method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
							PayloadLoader.cache.put(-742196087, method);
						}
						value = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					decoded[index] = value;
					try {
						Object[] args = new Object[2];
						args[1] = counter;
						args[0] = counter;
						Object method = PayloadLoader.cache.get(-561576784);
						if (method == null) {
							float f1 = TypedValue.complexToFloat(0);
							float f2 = TypedValue.complexToFloat(0);
							double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							method = ((Class) PayloadLoader.peekService(553 - (f1 > 0.0F ? 1 : f1 == 0.0F ? 0 : -1), (f2 > 0.0F ? 1 : f2 == 0.0F ? 0 : -1) + 11, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
									.getMethod("", Object.class, Object.class);
							PayloadLoader.cache.put(-561576784, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
				} else {
					int index = counter.count;
					char c = charTable[offset % counter.count];
					long mapped;
					try {
						Object[] args = { (int) c };
						Object method = PayloadLoader.cache.get(1642956616);
						if (method == null) {
							int first = (ViewConfiguration.getPressedStateDuration() >> 16) + 439;
							int second = 11 - MotionEvent.axisFromString("");
							double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							Class type = (Class) PayloadLoader.peekService(first, second, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
							byte b = (byte) 0;
							byte b1 = b;
							Object[] name = new Object[1];
							decodeBytes(b, b1, (byte) (b1 + 1), name);
							method = type.getMethod((String) name[0], int.class);
							PayloadLoader.cache.put(1642956616, method);
						}
						mapped = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					long position = counter.count;
					long keyValue = key;
					long value;
					try {
						Object[] args = new Object[4];
						args[3] = (int) mask;
						args[2] = keyValue;
						args[1] = position;
						args[0] = mapped;
						Object method = PayloadLoader.cache.get(-742196087);
						if (method == null) {
							Class type = (Class) PayloadLoader.peekService(android.os.Process.getGidForName("") + 521, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
							byte b = (byte) 0;
							byte b1 = b;
							Object[] name = new Object[1];
							decodeBytes(b, b1, (byte) b1, name);
							method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
							PayloadLoader.cache.put(-742196087, method);
						}
						value = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					decoded[index] = value;
					try {
						Object[] args = new Object[2];
						args[1] = counter;
						args[0] = counter;
						Object method = PayloadLoader.cache.get(-561576784);
						if (method == null) {
							method = ((Class) PayloadLoader.peekService(Drawable.resolveOpacity(0, 0) + 553, 11 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (-1 - ImageFormat.getBitsPerPixel(0))))
									.getMethod("", Object.class, Object.class);
							PayloadLoader.cache.put(-561576784, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
				}
				stateHigh = (stateLow + 125) % 128;
			}
			char[] chars = new char[length];
			counter.count = 0;
			while (counter.count < length) {
				chars[counter.count] = (char) (int) decoded[counter.count];
				try {
					Object[] args = new Object[2];
					args[1] = counter;
					args[0] = counter;
					Object method = PayloadLoader.cache.get(-561576784);
					if (method == null) {
						long uptime = SystemClock.uptimeMillis();
						int first = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 552;
						int second = KeyEvent.getDeadChar(0, 0) + 11;
						float maxVolume = AudioTrack.getMaxVolume();
						method = ((Class) PayloadLoader.peekService(first, second, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
								.getMethod("", Object.class, Object.class);
						PayloadLoader.cache.put(-561576784, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
			}
			String text = new String(chars);
			stateHigh = (stateLow + 97) % 128;
			result[0] = text;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	private static void decodeBytes(int first, byte second, int third, Object[] result) {
		int size = 1 - second * 2;
		byte[] source = encodedBytes;
		int value = 103 - third * 6;
		int position = 3 - first * 3;
		byte[] bytes = new byte[size];
		int last = size - 1;
		int index = 0;
		if (source == null) {
			value = position + last;
		}
		while (true) {
			position++;
			bytes[index] = (byte) value;
			int next = index + 1;
			if (index == last) {
				result[0] = new String(bytes, 0);
				return;
			}
			byte delta = source[position];
			index = next;
			value += delta;
		}
	}

	static void initData() {
		encodedBytes = new byte[] { };
		seed = 105;
	}

	static void initChars() {
		charTable = new char[] { 15420 };
		key = 3385168092291866718L;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable throwable) throws T {
		throw (T) throwable;
	}
}
