/*
 * Reports whether the app's version code differs from the one saved on an earlier run, and saves
 * the new code when it does. hasChanged compares DeviceInfo2.getVersionCode with a long that
 * readStored reads from SharedPreferences, and on a mismatch writeStored saves the current code.
 * Both helpers get the preferences file name and key from decodeString, which builds each string
 * one character at a time through reflective calls that PayloadLoader resolves and buildName
 * names. Each instance computes its answer once under a shared static lock, so every later call on
 * that instance returns the first result.
 */
package app.batch;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.codec2.MixedPair;
import app.log.DeviceInfo2;
import app.log.Logger2;
import app.reflect.PayloadLoader;

public final class InstallTracker {
	/**
	 * Byte source that buildName subtracts from while building method names; initKeys sets it in
	 * the static initializer before any decoding can run.
	 */
	public static byte[] keyBytes = null;
	public static int keyOffset;
	/**
	 * This value, intKey and charKey are each XORed with one fixed constant and mixed into every
	 * character decodeString produces; initFields sets them.
	 */
	private static long longKey;
	private static int intKey;
	private static char charKey;
	/**
	 * These counters step by fixed amounts modulo 128 on each helper call, and their parity picks
	 * the branch decodeString and writeStored take.
	 */
	private static int opIndex;
	private static int opCounter;
	private static int flowCounter;
	private static int flowIndex;
	/**
	 * Shared by all instances, so the read, compare and write in hasChanged runs for one caller at
	 * a time across instances.
	 */
	private static final Object lock;
	/**
	 * Null until the first hasChanged call on this instance, then holds its answer.
	 */
	private Boolean changed = null;

	static void initFields() {
		charKey = '\u6aee';
		longKey = 6153623745799916556L;
		intKey = 1458662126;
	}

	static {
		// Must run before any decodeString call, because buildName reads keyBytes.
		initKeys();
		opIndex = 0;
		opCounter = 1;
		flowCounter = 0;
		flowIndex = 1;
		initFields();
		Process.myPid();
		Color.red(0);
		lock = new Object();
		int step = flowCounter + 3;
		flowIndex = step % 128;
		int parity = step % 2;
	}

	/**
	 * Example: the stored value is 0 because nothing was written yet and the version code is 12,
	 * so 12 is written and true is returned; a new instance afterwards reads 12 and returns false.
	 */
	public final boolean hasChanged(Context context) {
		boolean result;
		synchronized (lock) {
			if (changed == null) {
				Logger2.trace();
				long current = DeviceInfo2.getVersionCode(context);
				// readStored falls back to 0 when the key is absent, so a first run reports a
				// change unless the version code is 0.
				if (readStored(context) != current) {
					writeStored(context, current);
					changed = Boolean.TRUE;
				} else {
					changed = Boolean.FALSE;
				}
			}
			// Runs on every call, including cached ones, while trace runs only on the first
			// computation.
			Logger2.leave();
			result = changed;
		}
		return result;
	}

	/**
	 * Decodes the preferences file name and key from platform-derived masks and shifts, then reads
	 * the stored long.
	 */
	private static long readStored(Context context) {
		int step = flowCounter + 37;
		flowIndex = step % 128;
		int parity = step % 2;
		char nameMask = (char) (-16777216 - Color.rgb(0, 0, 0));
		int nameShift = -1964242544 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		Object[] prefsName = new Object[1];
		decodeString(nameMask, "", "", "", nameShift, prefsName);
		// Mode 0 is Context.MODE_PRIVATE.
		SharedPreferences preferences = context.getSharedPreferences(((String) prefsName[0]).intern(), 0);
		float minVolume = AudioTrack.getMinVolume();
		char keyMask = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
		int keyShift = -610461283 - (ViewConfiguration.getLongPressTimeout() >> 16);
		Object[] prefsKey = new Object[1];
		decodeString(keyMask, "", "", "", keyShift, prefsKey);
		// The default 0L is what hasChanged compares against before any write.
		long stored = preferences.getLong(((String) prefsKey[0]).intern(), 0L);
		int nextStep = flowIndex + 49;
		flowCounter = nextStep % 128;
		int nextParity = nextStep % 2;
		return stored;
	}

	/**
	 * Mirrors readStored: it decodes the same file name and key through decodeString and stores
	 * value under them.
	 */
	private static void writeStored(Context context, long value) {
		int step = flowCounter + 21;
		flowIndex = step % 128;
		int parity = step % 2;
		char nameMask = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
		double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		int nameShift = -1964242544 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
		Object[] prefsName = new Object[1];
		decodeString(nameMask, "", "", "", nameShift, prefsName);
		SharedPreferences.Editor editor = context.getSharedPreferences(((String) prefsName[0]).intern(), 0).edit();
		char keyMask = (char) (KeyEvent.getMaxKeyCode() >> 16);
		int keyShift = TextUtils.getOffsetAfter("", 0) - 610461283;
		Object[] prefsKey = new Object[1];
		decodeString(keyMask, "", "", "", keyShift, prefsKey);
		// commit writes synchronously, so the value is on disk before hasChanged records the
		// change.
		editor.putLong(((String) prefsKey[0]).intern(), value).commit();
		int nextStep = flowCounter + 33;
		flowIndex = nextStep % 128;
		if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
			return;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	// Decodes an obfuscated string and stores it in out[0].
	private static void decodeString(char keyMask, String key, String data, String table, int tableShift, Object[] out) {
		// Any failure, including ones raised inside the reflective targets, reaches sneakyThrow at
		// the end and is rethrown unchecked.
		try {
			int counter = opCounter;
			int step = counter + 45;
			opIndex = step % 128;
			Object tableSource;
			tableInit: {
				if (step % 2 != 0) {
					try {
						int unused = 0 / 0;
					} catch (Throwable e) {
						throw e;
					}
					if (table == null) {
						tableSource = table;
						break tableInit;
					}
				} else if (table == null) {
					tableSource = table;
					break tableInit;
				}
				counter += 99;
				opIndex = counter % 128;
				if (counter % 2 != 0) {
					table.toCharArray();
					try {
						throw null;
					} catch (Throwable e) {
						throw e;
					}
				}
				tableSource = table.toCharArray();
			}
			// Table, data and key become char arrays, and a null string passes through as null.
			char[] tableChars = (char[]) tableSource;
			Object dataSource;
			if ((data != null ? 20 : 9) != 9) {
				int dataStep = opIndex + 41;
				opCounter = dataStep % 128;
				if (dataStep % 2 == 0) {
					data.toCharArray();
					try {
						((Object) null).hashCode();
						throw null;
					} catch (Throwable e) {
						throw e;
					}
				}
				dataSource = data.toCharArray();
			} else {
				dataSource = data;
			}
			char[] dataChars = (char[]) dataSource;
			char[] keyChars = (char[]) ((key != null ? 58 : 10) != 10 ? key.toCharArray() : key);
			// Carries index and value between this loop and the reflective methods, which read and
			// update it.
			MixedPair state = new MixedPair();
			int keyLength = keyChars.length;
			char[] keys = new char[keyLength];
			int tableLength = tableChars.length;
			char[] tableCopy = new char[tableLength];
			// Working copies leave the caller's strings untouched; after the copy, the first key
			// char is XORed with keyMask and the third table char is shifted by tableShift.
			System.arraycopy(keyChars, 0, keys, 0, keyLength);
			System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
			keys[0] ^= keyMask;
			tableCopy[2] += (char) tableShift;
			int outLength = dataChars.length;
			char[] decoded = new char[outLength];
			state.index = 0;
			// Produces one output char per data char, so the result has the same length as data.
			while (true) {
				if ((state.index < outLength ? 0 : 1) != 0) {
					out[0] = new String(decoded);
					return;
				}
				int tableIndex;
				// Each step looks up a Method in PayloadLoader.cache by a fixed int key; on a miss
				// it loads the class, names the method with buildName and caches it, so later
				// iterations skip the lookup.
				try {
					Object[] args = {state};
					Object method = PayloadLoader.cache.get(-1197088433);
					if (method == null) {
						float maxVolume = AudioTrack.getMaxVolume();
						Class target = (Class) PayloadLoader.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 496,
								(ViewConfiguration.getJumpTapTimeout() >> 16) + 11,
								(char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
						byte zero = (byte) 0;
						byte minusOne = (byte) (zero - 1);
						Object[] name = new Object[1];
						buildName(zero, minusOne, (byte) (minusOne + 1), name);
						method = target.getMethod((String) name[0], Object.class);
						PayloadLoader.cache.put(-1197088433, method);
					}
					tableIndex = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					// Reflective invocation wraps target exceptions, so the cause is unwrapped and
					// the target's own exception propagates.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int keyIndex;
				try {
					Object[] args = {state};
					Object method = PayloadLoader.cache.get(-351684781);
					if (method == null) {
						Class target = (Class) PayloadLoader.loadClass(497 - View.combineMeasuredStates(0, 0),
								(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11,
								(char) (KeyEvent.getMaxKeyCode() >> 16));
						byte zero = (byte) 0;
						byte keyBytesLength = (byte) keyBytes.length;
						Object[] name = new Object[1];
						buildName(zero, (byte) (zero - 1), keyBytesLength, name);
						method = target.getMethod((String) name[0], Object.class);
						PayloadLoader.cache.put(-351684781, method);
					}
					keyIndex = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The index modulo 4 cycles through the first four key chars.
				int scaledKey = keys[state.index % 4] * 32718;
				char tableChar = tableCopy[tableIndex];
				try {
					Object[] args = new Object[3];
					args[2] = (int) tableChar;
					args[1] = scaledKey;
					args[0] = state;
					Object method = PayloadLoader.cache.get(1690835780);
					if (method == null) {
						long elapsedCpuTime = Process.getElapsedCpuTime();
						Class target = (Class) PayloadLoader.loadClass(509
								- (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
								12 - TextUtils.getOffsetAfter("", 0), (char) (ViewConfiguration.getTapTimeout() >> 16));
						byte zero = (byte) 0;
						byte minusOne = (byte) (zero - 1);
						Object[] name = new Object[1];
						buildName(zero, minusOne, (byte) (minusOne + 4), name);
						method = target.getMethod((String) name[0], Object.class, int.class, int.class);
						PayloadLoader.cache.put(1690835780, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int mixedKey = keys[keyIndex] * 32718;
				char mixedTableChar = tableCopy[tableIndex];
				char mixed;
				try {
					Object[] args = new Object[2];
					args[1] = (int) mixedTableChar;
					args[0] = mixedKey;
					Object method = PayloadLoader.cache.get(-1714017058);
					if (method == null) {
						Class target = (Class) PayloadLoader.loadClass(280 - Color.blue(0), 11 - Gravity.getAbsoluteGravity(0, 0),
								(char) (TextUtils.indexOf("", '0') + 33454));
						byte zero = (byte) 0;
						byte minusOne = (byte) (zero - 1);
						Object[] name = new Object[1];
						buildName(zero, minusOne, (byte) (minusOne & 6), name);
						method = target.getMethod((String) name[0], int.class, int.class);
						PayloadLoader.cache.put(-1714017058, method);
					}
					mixed = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Writes back into the working arrays, so later iterations see the changed table
				// and keys.
				tableCopy[keyIndex] = mixed;
				keys[keyIndex] = state.value;
				int position = state.index;
				char dataChar = dataChars[state.index];
				// The decoded char is the updated key char XOR the data char XOR the three fixed
				// constants, cut to 16 bits by the char cast.
				decoded[position] = (char) (int) (keys[keyIndex] ^ dataChar
						^ (longKey ^ 0xe114719856f16aeeL) ^ (int) (intKey ^ 0xe114719856f16aeeL)
						^ (char) (int) (charKey ^ 0xe114719856f16aeeL));
				state.index++;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Builds a method name from keyBytes and stores it in out[0].
	private static void buildName(int lengthSeed, byte offset, int base, Object[] out) {
		// Every call here passes a lengthSeed of 0, so length is 1 and the loop stores current
		// once and returns before reading source. Example: a base of 0 yields the single byte 110.
		int current = base + 110;
		byte[] source = keyBytes;
		int position = offset + 4;
		int length = 1 - lengthSeed * 4;
		byte[] result = new byte[length];
		int count;
		if (source == null) {
			count = 0;
			current = -length + current;
		} else {
			count = 0;
		}
		while (true) {
			position++;
			result[count] = (byte) current;
			if (++count == length) {
				// The hibyte constructor widens each byte with a high byte of 0.
				out[0] = new String(result, 0);
				return;
			}
			current = -source[position] + current;
		}
	}

	/**
	 * Sets keyBytes and keyOffset; the static initializer calls this first.
	 */
	static void initKeys() {
		keyBytes = new byte[]{};
		keyOffset = 249;
	}

	/**
	 * The cast to T is erased, so any Throwable is rethrown without a throws clause; the
	 * RuntimeException return type lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
