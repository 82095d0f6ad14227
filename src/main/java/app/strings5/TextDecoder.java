/*
 * TextDecoder wraps a DecodeSource built from a string and returns it, the shared
 * DrawableLoader.getLastUserPresentEvent value and EntryType.values through its Fetchable
 * accessors. toString builds its text from three strings made by decode, placed between those
 * three values. decode maps each char through a static method found by reflection on a class from
 * PayloadLoader.peekService, caches that Method in PayloadLoader.methodCache, and masks the result
 * with key. buildName derives the reflective method names from encodedBytes and seedBase, so the
 * static initializer must set those fields and key before any decode runs. The static counters
 * stateA, stateB, decodeStep and decodeRound are rewritten modulo 128 by most methods, and their
 * parity picks which branch runs.
 */
package app.strings5;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.codec2.IntPair;
import app.drawable.Converter;
import app.drawable.DrawableLoader;
import app.reflect.PayloadLoader;
import app.source.DecodeSource;
import app.source.Source;
import app.strings6.ConfigStore;
import app.strings6.EntryType;

import java.lang.reflect.Method;
import java.util.Objects;

public final class TextDecoder implements Fetchable {
	/**
	 * Byte table that buildName walks from index offset + 5, subtracting each entry from the
	 * running byte; initTables sets it.
	 */
	public static byte[] encodedBytes = null;
	/**
	 * Only its low two bits are used, as the start byte passed to buildName for the first
	 * reflective method name.
	 */
	public static int seedBase;
	/**
	 * XORed with a fixed constant to form the mask applied to every long returned by the first
	 * reflective call in decode.
	 */
	private static long key;
	private static int decodeStep;
	private static int decodeRound;
	/**
	 * Counters kept in 0..127 by the % 128 updates; an even or odd sum decides the branch taken in
	 * each method.
	 */
	private static int stateA;
	private static int stateB;
	private final DecodeSource decodeSource;

	static {
		seedBase = 0;
		// Must run before initKey and any decode, because buildName reads encodedBytes and decode
		// reads seedBase.
		initTables();
		decodeStep = 0;
		decodeRound = 1;
		stateA = 0;
		stateB = 1;
		initKey();
		TextUtils.getOffsetBefore("", 0);
		int i = stateA + 39;
		stateB = i % 128;
		if ((i % 2 != 0 ? 0 : 1) != 0) {
			int i1 = 93 / 0;
		}
	}

	@Override
	public final Converter getDecoder() {
		int i = stateB + 123;
		stateA = i % 128;
		int i1 = i % 2;
		DrawableLoader drawableLoader = getDrawableLoader();
		int i2 = stateA + 33;
		stateB = i2 % 128;
		if ((i2 % 2 == 0 ? 0 : 1) != 1) {
			int i3 = 6 / 0;
			return drawableLoader;
		}
		return drawableLoader;
	}

	@Override
	public final Source getSource() {
		int i = stateA + 85;
		stateB = i % 128;
		int i1 = i % 2;
		DecodeSource decodeSource = getDecodeSource();
		int i2 = stateA + 25;
		stateB = i2 % 128;
		if ((i2 % 2 == 0 ? 1 : 0) == 0) {
			return decodeSource;
		}
		throw null;
	}

	@Override
	public final ConfigStore getConfig() {
		int i = stateB + 83;
		stateA = i % 128;
		if ((i % 2 != 0 ? 1 : 0) == 0) {
			return entryType();
		}
		entryType();
		throw null;
	}

	/**
	 * The wrapped DecodeSource is the only instance state, and equals compares nothing else.
	 */
	public TextDecoder(String str) {
		this.decodeSource = new DecodeSource(str);
	}

	/**
	 * Both branches pick EntryType.values; the counters are updated around that choice.
	 */
	private static EntryType entryType() {
		int i = stateA + 105;
		stateB = i % 128;
		EntryType entryType;
		if ((i % 2 == 0 ? 0 : 1) != 1) {
			entryType = EntryType.values;
			int i1 = 33 / 0;
		} else {
			entryType = EntryType.values;
		}
		int i1 = stateA + 73;
		stateB = i1 % 128;
		int i2 = i1 % 2;
		return entryType;
	}

	public final DecodeSource getDecodeSource() {
		int i = stateA + 53;
		int i1 = stateB = i % 128;
		int i2 = i % 2;
		DecodeSource decodeSource = this.decodeSource;
		int i3 = i1 + 49;
		stateA = i3 % 128;
		int i4 = i3 % 2;
		return decodeSource;
	}

	/**
	 * Returns the shared DrawableLoader.getLastUserPresentEvent when stateA + 105 is odd.
	 */
	private static DrawableLoader getDrawableLoader() {
		int i = stateA + 105;
		stateB = i % 128;
		if ((i % 2 == 0 ? 1 : 0) == 0) {
			return DrawableLoader.getLastUserPresentEvent;
		}
		DrawableLoader drawableLoader = DrawableLoader.getLastUserPresentEvent;
		((Object) null).hashCode();
		throw null;
	}

	@Override
	public final String getKey() {
		// Returns null when the second sum, (stateA + 47) % 128 + 17, is even.
		int i = stateA + 47;
		int i1 = stateB = i % 128;
		int i2 = i % 2;
		int i3 = i1 + 17;
		stateA = i3 % 128;
		if ((i3 % 2 != 0 ? 52 : 90) != 52) {
			return null;
		}
		((Object) null).hashCode();
		throw null;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		// Each of the three decode calls uses its own seed; the decoded pieces are interned and
		// placed in front of the entry type, the source and the loader text, and a closing brace
		// ends the result.
		int i = TextUtils.getOffsetBefore("", 0) + 16103;
		Object[] os = new Object[1];
		decode("", i, os);
		StringBuilder builder1 = builder.append(((String) os[0]).intern()).append(entryType().toString());
		int i1 = TextUtils.getOffsetAfter("", 0) + 62189;
		Object[] os1 = new Object[1];
		decode("", i1, os1);
		StringBuilder builder2 = builder1.append(((String) os1[0]).intern())
				.append(getDecodeSource().toString());
		int i2 = TextUtils.lastIndexOf("", '0', 0, 0) + 13524;
		Object[] os2 = new Object[1];
		decode("", i2, os2);
		String s = builder2.append(((String) os2[0]).intern()).append(getDrawableLoader().toString()).append('}')
				.toString();
		int i3 = stateB + 119;
		stateA = i3 % 128;
		int i4 = i3 % 2;
		return s;
	}

	@Override
	public final boolean equals(Object obj) {
		int state = TextDecoder.stateA;
		int i = state + 43;
		stateB = i % 128;
		if (i % 2 == 0) {
			int i1 = 15 / 0;
			// A reference match returns true before any class or field check.
			if (this == obj) {
				return true;
			}
		} else if (this == obj) {
			return true;
		}
		// A null argument skips to the final branch and returns false.
		if ((obj != null ? 0 : 1) != 1) {
			state += 93;
			stateB = state % 128;
			if (state % 2 == 0) {
				obj.getClass();
				((Object) null).hashCode();
				throw null;
			}
			// Exact class equality is required, so a subclass instance never counts as equal;
			// equality then rests on Objects.equals of the two DecodeSource values, which also
			// treats two nulls as equal.
			if (getClass() == obj.getClass()) {
				TextDecoder other = (TextDecoder) obj;
				boolean equals = Objects.equals(this.decodeSource, other.decodeSource);
				int i1 = stateA + 37;
				stateB = i1 % 128;
				if (i1 % 2 != 0) {
					return equals;
				}
				throw null;
			}
		}
		int i1 = stateA + 125;
		stateB = i1 % 128;
		int i2 = i1 % 2;
		return false;
	}

	// Decodes an obfuscated string with the given seed and stores the result in out[0].
	private static void decode(String s, int seed, Object[] out) {
		// A null input is kept as is and cast to char[], so cs stays null.
		try {
			int i = decodeRound + 97;
			int i1 = i % 128;
			decodeStep = i1;
			Object source;
			l1: {
				if (i % 2 != 0) {
					int i2;
					int i3 = 68 / 0;
					i2 = s != null ? 0 : 1;
					if (i2 == 1) {
						source = s;
						break l1;
					}
				} else if ((s != null ? 74 : 49) != 74) {
					source = s;
					break l1;
				}
				i1 += 43;
				decodeRound = i1 % 128;
				int i2 = i1 % 2;
				source = s.toCharArray();
			}
			char[] cs = (char[]) source;
			IntPair pair = new IntPair();
			// The seed goes into the shared IntPair so that each reflective call, which receives
			// the pair, can read it.
			pair.peekService = seed;
			int length = cs.length;
			long[] ls = new long[length];
			pair.getLastUserPresentEvent = 0;
			// The loop never raises the index itself; only the second reflective call gets the
			// pair, so it must advance getLastUserPresentEvent or the loop does not end.
			while (pair.getLastUserPresentEvent < cs.length) {
				int index = pair.getLastUserPresentEvent;
				char c = cs[pair.getLastUserPresentEvent];
				long longValue;
				try {
					Object[] args = new Object[3];
					args[2] = pair;
					args[1] = pair;
					args[0] = (int) c;
					// The Method is looked up once per cache key and reused; later calls skip the
					// class load and the name building.
					Object method = PayloadLoader.methodCache.get(-311674080);
					if (method == null) {
						long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
						Class loadedClass = (Class) PayloadLoader.peekService(440
								- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
								(ViewConfiguration.getJumpTapTimeout() >> 16) + 12,
								(char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
						// With seedBase 45, seedBase & 3 is 1, so buildName gets start 1, count 0
						// and offset -1, which gives a one-byte name.
						byte b = (byte) (seedBase & 3);
						byte b1 = (byte) (b - 1);
						Object[] name = new Object[1];
						buildName(b, b1, (byte) (b1 - 1), name);
						method = loadedClass.getMethod((String) name[0], int.class, Object.class, Object.class);
						PayloadLoader.methodCache.put(-311674080, method);
					}
					// The method is static, so the target is null; its boxed Long result is
					// unboxed here.
					longValue = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					// Reflection wraps exceptions thrown by the target, so the cause is rethrown
					// to surface the target's own exception.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Each entry keeps the full 64-bit masked value until the second pass narrows it.
				ls[index] = longValue ^ (key ^ 0x986500ddf4598a4dL);
				try {
					Object[] args = new Object[2];
					args[1] = pair;
					args[0] = pair;
					Object method = PayloadLoader.methodCache.get(624724294);
					if (method == null) {
						// This class argument differs from the first lookup; the name comes from
						// buildName(0, 0, -1), again one byte long.
						int i2 = 291 - ExpandableListView.getPackedPositionType(0L);
						float maxVolume = AudioTrack.getMaxVolume();
						Class loadedClass = (Class) PayloadLoader.peekService(i2,
								12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
								(char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
						byte b = (byte) 0;
						byte b1 = (byte) b;
						Object[] name = new Object[1];
						buildName(b, b1, (byte) (b1 - 1), name);
						method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
						PayloadLoader.methodCache.put(624724294, method);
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
			// Second pass: each masked long is cast to char, keeping its low 16 bits, and the same
			// advancing call moves the shared index.
			char[] cs1 = new char[length];
			pair.getLastUserPresentEvent = 0;
			while (pair.getLastUserPresentEvent < cs.length) {
				int i2 = decodeStep + 9;
				decodeRound = i2 % 128;
				if ((i2 % 2 == 0 ? 1 : 0) != 0) {
					cs1[pair.getLastUserPresentEvent] = (char) (int) ls[pair.getLastUserPresentEvent];
					try {
						Object[] args = new Object[2];
						args[1] = pair;
						args[0] = pair;
						Object method = PayloadLoader.methodCache.get(624724294);
						if (method == null) {
							Class loadedClass = (Class) PayloadLoader.peekService(View.MeasureSpec.getSize(0) + 291,
									Color.rgb(0, 0, 0) + 16777227,
									(char) (ExpandableListView.getPackedPositionChild(0L) + 1));
							byte b = (byte) 0;
							byte b1 = (byte) b;
							Object[] name = new Object[1];
							buildName(b, b1, (byte) (b1 - 1), name);
							method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
							PayloadLoader.methodCache.put(624724294, method);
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
				cs1[pair.getLastUserPresentEvent] = (char) (int) ls[pair.getLastUserPresentEvent];
				try {
					Object[] args = new Object[2];
					args[1] = pair;
					args[0] = pair;
					Object method = PayloadLoader.methodCache.get(624724294);
					if (method == null) {
						int i3 = 291 - (ViewConfiguration.getFadingEdgeLength() >> 16);
						int i4 = TextUtils.indexOf("", "", 0, 0) + 11;
						long uptimeMillis = SystemClock.uptimeMillis();
						Class loadedClass = (Class) PayloadLoader.peekService(i3, i4,
								(char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
						byte b = (byte) 0;
						byte b1 = (byte) b;
						Object[] name = new Object[1];
						buildName(b, b1, (byte) (b1 - 1), name);
						method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
						PayloadLoader.methodCache.put(624724294, method);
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
			// The decoded text is returned through out[0], since the method itself returns
			// nothing.
			out[0] = new String(cs1);
		} catch (Throwable undeclared) {
			// Rethrows any Throwable, checked ones included, without wrapping it.
			throw sneakyThrow(undeclared);
		}
	}

	// Builds a reflective method name from encodedBytes and stores it in out[0].
	private static void buildName(int start, int count, int offset, Object[] out) {
		// The output length is 1 - 2 * count, so count 0 gives one byte and count -1 gives three.
		int i3 = 1 - count * 2;
		byte[] bs = encodedBytes;
		int i4 = offset + 4;
		int i5 = start * 3 + 102;
		byte[] bs1 = new byte[i3];
		int i6 = i3 - 1;
		int i7;
		// With a null table the start byte becomes i4 - i6; for a one-byte name the loop returns
		// before it reads the table.
		if (bs == null) {
			i7 = 0;
			i5 = -i6 + i4;
		} else {
			i7 = 0;
		}
		while (true) {
			// The loop writes the current byte first and stops once the last index i6 is filled,
			// so the table is read only for bytes after the first.
			bs1[i7] = (byte) i5;
			if (i7 == i6) {
				// The hibyte form of the String constructor with hibyte 0 turns each byte into a
				// char whose high byte is zero.
				out[0] = new String(bs1, 0);
				return;
			}
			i4++;
			i7++;
			// Each later byte is the previous byte minus the next table entry, with the table
			// index starting at offset + 5.
			i5 = -bs[i4] + i5;
		}
	}

	static void initKey() {
		key = -3074467582523916570L;
	}

	static void initTables() {
		encodedBytes = new byte[]{};
		seedBase = 45;
	}

	/**
	 * Because of erasure the cast to T is unchecked, so the throwable leaves without being
	 * wrapped; callers write throw sneakyThrow(...) only to satisfy the compiler.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
