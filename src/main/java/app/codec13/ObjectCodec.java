package app.codec13;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.codec2.IndexPair;
import app.codec2.IntPair;
import app.codec6.HexCodec;
import app.codec10.JsonArray;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.core.BaseChannelFactory;
import app.core.ItemGroup;
import app.emv.entry.BasePasscodeHandler;
import app.emv.entry.Mode;
import app.reflect.PayloadLoader;
import app.session7.Session;

/**
 * A BaseChannelFactory whose groups are CookieStore objects and whose handlers are Session
 * objects. Each override delegates to a private reader, writer or constructor helper, and the JSON
 * keys used are produced at runtime by decodeChars or decodeIndexed.
 */
public final class ObjectCodec extends BaseChannelFactory {
	/**
	 * Byte source that decodeBytes reads when a name is longer than one byte; initKeyBytes assigns
	 * it during class initialization.
	 */
	public static byte[] keyBytes = null;
	/**
	 * Masked with 0x7b to give the first byte of a method name in decodeIndexed; initKeyBytes sets
	 * it to 149, so the mask gives 149 & 0x7b = 17.
	 */
	public static int keySeed;
	/**
	 * Combined by XOR with a fixed constant, and that result is then combined with each
	 * per-character value in decodeChars.
	 */
	private static long seedLong;
	/**
	 * Selects the byte-array path of decodeIndexed. It is checked before useForward, so while it
	 * is true the other two paths are not reached.
	 */
	private static boolean reverseFlag;
	/**
	 * Passed to a reflectively resolved function in decodeIndexed; the int it returns is
	 * subtracted from every table character.
	 */
	private static int keyInt;
	/**
	 * Lookup table for decodeIndexed. When non-null, each entry is first mapped through a
	 * reflective char function into a new array, and this array is left unchanged.
	 */
	private static char[] keyChars;
	private static boolean useForward;
	// Counters stepped on every call; their parity only selects equivalent branches.
	private static int guardCounter;
	private static int guardIndex;
	private static int guardA;
	private static int guardB;
	/**
	 * Ten key fields, each set once in the constructor from a decodeChars or decodeIndexed result
	 * and interned, so equal keys share one instance.
	 */
	private final String keyValues;
	private final String keyPresent;
	private final String keyValueOf;
	private final String keyReceive;
	private final String keyService;
	private final String keyClone;
	private final String keyEquals;
	private final String keyToString;
	private final String keyHash;
	private final String keyFinalize;

	static {
		// initKeyBytes runs before initFlags, so keyBytes and keySeed are ready before any decode
		// helper is called; keySeed is zeroed first and then overwritten by initKeyBytes.
		keySeed = 0;
		initKeyBytes();
		guardCounter = 0;
		guardIndex = 1;
		guardA = 0;
		guardB = 1;
		initFlags();
		Color.alpha(0);
		int guard = guardB + 71;
		guardA = guard % 128;
		int parity = guard % 2;
	}

	/**
	 * Each key comes from a base number plus a sign term (-1, 0 or 1) or a shifted platform value.
	 * The same seeds recur in readSession and writeSession: when scroll friction is positive,
	 * 22768 + 1 gives 22769, the seed of the first session field.
	 */
	public ObjectCodec() {
		float scrollFriction = ViewConfiguration.getScrollFriction();
		int seed0 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 22768;
		Object[] decoded0 = new Object[1];
		decodeChars("", seed0, decoded0);
		keyValues = ((String) decoded0[0]).intern();
		int offset1 = KeyEvent.keyCodeFromString("") + 127;
		Object[] decoded1 = new Object[1];
		decodeIndexed(null, null, offset1, "", decoded1);
		keyPresent = ((String) decoded1[0]).intern();
		float complexToFloat = TypedValue.complexToFloat(0);
		int seed2 = 62497 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
		Object[] decoded2 = new Object[1];
		decodeChars("", seed2, decoded2);
		keyValueOf = ((String) decoded2[0]).intern();
		int offset3 = KeyEvent.keyCodeFromString("") + 127;
		Object[] decoded3 = new Object[1];
		decodeIndexed(null, null, offset3, "", decoded3);
		keyReceive = ((String) decoded3[0]).intern();
		int seed4 = TextUtils.indexOf("", '0') + 5954;
		Object[] decoded4 = new Object[1];
		decodeChars("", seed4, decoded4);
		keyService = ((String) decoded4[0]).intern();
		int offset5 = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
		Object[] decoded5 = new Object[1];
		decodeIndexed(null, null, offset5, "", decoded5);
		keyClone = ((String) decoded5[0]).intern();
		int offset6 = 127 - ExpandableListView.getPackedPositionType(0L);
		Object[] decoded6 = new Object[1];
		decodeIndexed(null, null, offset6, "", decoded6);
		keyEquals = ((String) decoded6[0]).intern();
		long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		int seed7 = 36344 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
		Object[] decoded7 = new Object[1];
		decodeChars("", seed7, decoded7);
		keyToString = ((String) decoded7[0]).intern();
		long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
		int offset8 = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
		Object[] decoded8 = new Object[1];
		decodeIndexed(null, null, offset8, "", decoded8);
		keyHash = ((String) decoded8[0]).intern();
		int seed9 = (ViewConfiguration.getLongPressTimeout() >> 16) + 26801;
		Object[] decoded9 = new Object[1];
		decodeChars("", seed9, decoded9);
		keyFinalize = ((String) decoded9[0]).intern();
	}

	/**
	 * Restores a Session from JSON through readSession; the guard arithmetic around the call
	 * leaves the result unchanged.
	 */
	@Override
	public final BasePasscodeHandler getHandler(JSONObject data) throws DataException {
		int guard = guardA + 89;
		guardB = guard % 128;
		int parity = guard % 2;
		Session session = readSession(data);
		int guard2 = guardA + 17;
		guardB = guard2 % 128;
		if ((guard2 % 2 == 0 ? 1 : 0) != 0) {
			try {
				int trap = 6 / 0;
				return session;
			} catch (Throwable e) {
				throw e;
			}
		}
		return session;
	}

	/**
	 * Builds a new Session for the given mode and short value through newSession.
	 */
	@Override
	public final BasePasscodeHandler getHandler(Mode mode, short s) {
		int guard = guardB + 45;
		guardA = guard % 128;
		if (guard % 2 != 0) {}
		return newSession(false, mode, s);
	}

	/**
	 * Wraps name, value and flag in a new CookieStore; toPayload relies on this type when it casts
	 * the group back.
	 */
	@Override
	public final ItemGroup getGroup(String name, String value, boolean flag) {
		int guard = guardB + 17;
		guardA = guard % 128;
		int parity = guard % 2;
		CookieStore item = newCookieStore(name, value, flag);
		int guard2 = guardB + 9;
		guardA = guard2 % 128;
		if ((guard2 % 2 != 0 ? 1 : 0) != 1) {
			return item;
		}
		try {
			int trap = 16 / 0;
			return item;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Reads a CookieStore through readCookieStore, which adds one integer field on top of what the
	 * base factory restores.
	 */
	@Override
	public final ItemGroup getGroup(JSONObject data) throws DataException {
		int guard = guardB + 21;
		guardA = guard % 128;
		if ((guard % 2 != 0 ? 44 : 24) != 44) {
			CookieStore item = readCookieStore(data);
			int guard2 = guardB + 15;
			guardA = guard2 % 128;
			int parity = guard2 % 2;
			return item;
		}
		readCookieStore(data);
		try {
			((Object) null).hashCode();
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * The cast means a group that is not a CookieStore fails with ClassCastException before any
	 * JSON is produced.
	 */
	@Override
	public final JSONObject toPayload(ItemGroup group) throws DataException {
		int guard = guardA + 97;
		guardB = guard % 128;
		int branch = guard % 2 == 0 ? 40 : 38;
		CookieStore item = (CookieStore) group;
		if (branch == 38) {
			return decodeCookie(item);
		}
		decodeCookie(item);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Serializes through writeSession; the cast accepts only Session instances.
	 */
	@Override
	public final JSONObject toPayloadFromHandler(BasePasscodeHandler handler) throws DataException {
		int guard = guardA + 41;
		guardB = guard % 128;
		int branch = guard % 2 == 0 ? 40 : 20;
		JSONObject data = writeSession((Session) handler);
		if (branch == 40) {
			try {
				int trap = 52 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		return data;
	}

	/**
	 * Returns the peekService channel state constant, which depends on no stored data.
	 */
	@Override
	public final BaseChannelFactory.ChannelState getState() {
		int guard = guardA + 75;
		guardB = guard % 128;
		int parity = guard % 2;
		BaseChannelFactory.ChannelState state = BaseChannelFactory.ChannelState.peekService;
		int guard2 = guardB + 119;
		guardA = guard2 % 128;
		int parity2 = guard2 % 2;
		return state;
	}

	/**
	 * The base factory writes its fields first, then the cookie's integer is added under the key
	 * decoded at offset 127. View.getDefaultSize(0, 0) returns 0 for an unspecified spec, and
	 * readCookieStore uses the same offset, so the value round-trips.
	 */
	private JSONObject decodeCookie(CookieStore item) throws DataException {
		int guard = guardA + 9;
		guardB = guard % 128;
		int parity = guard % 2;
		JSONObject data = super.toPayload(item);
		int offset = 127 - View.getDefaultSize(0, 0);
		Object[] decoded = new Object[1];
		decodeIndexed(null, null, offset, "", decoded);
		data.put(((String) decoded[0]).intern(), item.getIntValue());
		int guard2 = guardB + 57;
		guardA = guard2 % 128;
		if ((guard2 % 2 != 0 ? 12 : 16) != 12) {
			return data;
		}
		try {
			int trap = 10 / 0;
			return data;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Mirror of decodeCookie. The base factory builds the group, it is cast to CookieStore, and it
	 * then receives the integer stored under the key decoded at offset 127 (PointF.length(0, 0) is
	 * 0, so its sign term adds nothing).
	 */
	private CookieStore readCookieStore(JSONObject data) throws DataException {
		int guard = guardB + 57;
		guardA = guard % 128;
		int parity = guard % 2;
		CookieStore item = (CookieStore) super.getGroup(data);
		float length = PointF.length(0.0F, 0.0F);
		int offset = 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
		Object[] decoded = new Object[1];
		decodeIndexed(null, null, offset, "", decoded);
		item.onReceive(data.getInteger(((String) decoded[0]).intern()).intValue());
		int guard2 = guardB + 9;
		guardA = guard2 % 128;
		int parity2 = guard2 % 2;
		return item;
	}

	/**
	 * The guard update after construction does not touch the returned object.
	 */
	private static CookieStore newCookieStore(String name, String value, boolean flag) {
		CookieStore item = new CookieStore(name, value, flag);
		int guard = guardB + 13;
		guardA = guard % 128;
		int parity = guard % 2;
		return item;
	}

	/**
	 * The flag parameter is not read; the Session is built with false whatever value is passed.
	 */
	private static Session newSession(boolean flag, Mode mode, short s) {
		Session session = new Session(false, mode, s);
		int guard = guardA + 103;
		guardB = guard % 128;
		if ((guard % 2 == 0 ? 1 : 0) == 0) {
			return session;
		}
		try {
			((Object) null).hashCode();
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Reads session fields in the same order and under the same keys that writeSession uses, so
	 * the two must change together. The base factory restores the common part first, since the
	 * cast and every later setter act on its result.
	 */
	private Session readSession(JSONObject data) throws DataException {
		int guard = guardA + 15;
		guardB = guard % 128;
		int parity = guard % 2;
		Session session = (Session) super.getHandler(data);
		// For the unknown format 0, getBitsPerPixel returns -1, giving seed 22769; writeSession
		// gets the same seed from 22768 - (-1), so both use one key.
		int seed0 = ImageFormat.getBitsPerPixel(0) + 22770;
		Object[] decoded0 = new Object[1];
		decodeChars("", seed0, decoded0);
		session.peekService(data.getInteger(((String) decoded0[0]).intern()).intValue());
		int offset1 = (android.os.Process.myPid() >> 22) + 127;
		Object[] decoded1 = new Object[1];
		// Stays null unless the entries key is present, and that null is what valueOf receives at
		// the end.
		List<Session.Entry> entries = null;
		decodeIndexed(null, null, offset1, "", decoded1);
		session.onReceive(data.getShort(((String) decoded1[0]).intern()).shortValue());
		// While the long-press timeout is below 65536 ms the shift yields 0, so the seed is 5953,
		// the same seed writeSession computes for this field.
		int seed2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 5953;
		Object[] decoded2 = new Object[1];
		decodeChars("", seed2, decoded2);
		session.valueOf(data.getString(((String) decoded2[0]).intern()));
		int seed3 = TextUtils.lastIndexOf("", '0', 0) + 62498;
		Object[] decoded3 = new Object[1];
		decodeChars("", seed3, decoded3);
		session.onReceive(data.getByte(((String) decoded3[0]).intern()).byteValue());
		int offset4 = TextUtils.indexOf("", "", 0, 0) + 127;
		Object[] decoded4 = new Object[1];
		decodeIndexed(null, null, offset4, "", decoded4);
		// The entries array is optional; when its key is absent the loop is skipped and the
		// session is given null instead of an empty list.
		if (data.has(((String) decoded4[0]).intern())) {
			int offset5 = 127 - ExpandableListView.getPackedPositionGroup(0L);
			Object[] decoded5 = new Object[1];
			decodeIndexed(null, null, offset5, "", decoded5);
			JsonArray array = data.getJsonArray(((String) decoded5[0]).intern());
			entries = new ArrayList<>();
			int guard2 = guardA + 109;
			guardB = guard2 % 128;
			int parity2 = guard2 % 2;
			// Runs once per array element, so an empty array yields an empty list. Each element
			// must carry the name, long, bytes, int and mode fields read below.
			for (int index = 0; (index < array.size() ? 0 : 1) == 0; index++) {
				JSONObject item = array.getJsonObject(index);
				int offset6 = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
				Object[] decoded6 = new Object[1];
				decodeIndexed(null, null, offset6, "", decoded6);
				String name = item.getString(((String) decoded6[0]).intern());
				int offset7 = Gravity.getAbsoluteGravity(0, 0) + 127;
				Object[] decoded7 = new Object[1];
				decodeIndexed(null, null, offset7, "", decoded7);
				long longValue = item.getLongValue(((String) decoded7[0]).intern()).longValue();
				int seed8 = 36343 - Gravity.getAbsoluteGravity(0, 0);
				Object[] decoded8 = new Object[1];
				decodeChars("", seed8, decoded8);
				byte[] bytes = item.getBytes(((String) decoded8[0]).intern());
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				int offset9 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
				Object[] decoded9 = new Object[1];
				decodeIndexed(null, null, offset9, "", decoded9);
				int intValue = item.getInteger(((String) decoded9[0]).intern()).intValue();
				Mode mode;
				try {
					long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
					int seed10 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 26801;
					Object[] decoded10 = new Object[1];
					decodeChars("", seed10, decoded10);
					// Mode.valueOf matches the stored text against enum constant names, which is
					// the form writeSession stores through name(); any other text throws
					// IllegalArgumentException.
					mode = Mode.valueOf(item.getString(((String) decoded10[0]).intern()));
				} catch (IllegalArgumentException e) {
					int seed10 = TextUtils.lastIndexOf("", '0') + 64662;
					Object[] decoded10 = new Object[1];
					decodeChars("", seed10, decoded10);
					String message = ((String) decoded10[0]).intern();
					throw new DataException(message);
				}
				entries.add(new Session.Entry(name, longValue, bytes, intValue, mode));
			}
		}
		// Reached on both paths, passing either the parsed list or null.
		session.valueOf(entries);
		int guard3 = guardA + 75;
		guardB = guard3 % 128;
		if ((guard3 % 2 == 0 ? 88 : 54) != 88) {
			return session;
		}
		try {
			int trap = 41 / 0;
			return session;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Writes the base factory's fields, then each session value under the key readSession reads it
	 * from.
	 */
	private JSONObject writeSession(Session session) throws DataException {
		int guard = guardB + 25;
		guardA = guard % 128;
		int parity = guard % 2;
		JSONObject data = super.toPayloadFromHandler(session);
		int seed0 = 22768 - ImageFormat.getBitsPerPixel(0);
		int oddResult = 1;
		Object[] decoded0 = new Object[1];
		decodeChars("", seed0, decoded0);
		data.put(((String) decoded0[0]).intern(), session.onDigitPressed());
		float scrollFriction = ViewConfiguration.getScrollFriction();
		int offset1 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
		Object[] decoded1 = new Object[1];
		decodeIndexed(null, null, offset1, "", decoded1);
		data.put(((String) decoded1[0]).intern(), session.customizeView());
		int seed2 = Gravity.getAbsoluteGravity(0, 0) + 5953;
		Object[] decoded2 = new Object[1];
		decodeChars("", seed2, decoded2);
		data.put(((String) decoded2[0]).intern(), session.initializeView());
		int seed3 = 62497 - Color.blue(0);
		Object[] decoded3 = new Object[1];
		decodeChars("", seed3, decoded3);
		String key = ((String) decoded3[0]).intern();
		long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		int seed4 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 31686;
		Object[] decoded4 = new Object[1];
		decodeChars("", seed4, decoded4);
		// The byte from onDigitRemoved is boxed and formatted with a decoded pattern, so this
		// field is stored as text.
		data.put(key, String.format(((String) decoded4[0]).intern(), Byte.valueOf(session.onDigitRemoved())));
		JsonArray array;
		// resetPasscode() is called twice here. A null result leaves array null, and that null is
		// still passed to put under the entries key.
		if (session.resetPasscode() != null) {
			array = new JsonArray();
			for (Session.Entry entry : session.resetPasscode()) {
				JSONObject item = new JSONObject();
				long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
				int offset5 = 128 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1);
				Object[] decoded5 = new Object[1];
				decodeIndexed(null, null, offset5, "", decoded5);
				item.put(((String) decoded5[0]).intern(), entry.values());
				int seed6 = View.resolveSize(0, 0) + 36343;
				Object[] decoded6 = new Object[1];
				decodeChars("", seed6, decoded6);
				// Entry bytes are stored as hex text produced by HexCodec.
				item.put(((String) decoded6[0]).intern(), HexCodec.toHex(entry.peekService()));
				int offset7 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
				Object[] decoded7 = new Object[1];
				decodeIndexed(null, null, offset7, "", decoded7);
				item.put(((String) decoded7[0]).intern(), entry.getLastUserPresentEvent());
				int offset8 = 127 - Color.argb(0, 0, 0, 0);
				Object[] decoded8 = new Object[1];
				decodeIndexed(null, null, offset8, "", decoded8);
				item.put(((String) decoded8[0]).intern(), entry.equals());
				int seed9 = 26800 - TextUtils.lastIndexOf("", '0');
				Object[] decoded9 = new Object[1];
				decodeChars("", seed9, decoded9);
				// The mode is stored by its enum name so readSession can restore it with
				// Mode.valueOf.
				item.put(((String) decoded9[0]).intern(), entry.onReceive().name());
				array.add(item);
			}
		} else {
			array = null;
		}
		int offset10 = KeyEvent.normalizeMetaState(0) + 127;
		Object[] decoded10 = new Object[1];
		decodeIndexed(null, null, offset10, "", decoded10);
		data.put(((String) decoded10[0]).intern(), array);
		int guard2 = guardB + 123;
		guardA = guard2 % 128;
		if ((guard2 % 2 == 0 ? 0 : oddResult) != 0) {
			try {
				int trap = 56 / 0;
				return data;
			} catch (Throwable e) {
				throw e;
			}
		}
		return data;
	}

	// Decodes an obfuscated string into out[0] using helpers looked up by reflection.
	private static void decodeChars(String chars, int seed, Object[] out) {
		try {
			int counter = guardCounter;
			int guard = counter + 99;
			guardIndex = guard % 128;
			int parity = guard % 2;
			Object source;
			// A null input stays null and fails at input.length with NullPointerException, which
			// the outer catch rethrows.
			if (chars != null) {
				counter += 107;
				guardIndex = counter % 128;
				int parity2 = counter % 2;
				source = chars.toCharArray();
			} else {
				source = chars;
			}
			char[] input = (char[]) source;
			IndexPair state = new IndexPair();
			state.peekService = seed;
			int length = input.length;
			long[] values = new long[length];
			state.getLastUserPresentEvent = 0;
			// The loop body never advances the position itself. It relies on the second reflective
			// call, which receives the state, to move getLastUserPresentEvent forward; otherwise
			// the loop would not end.
			while ((state.getLastUserPresentEvent < input.length ? 1 : 0) != 0) {
				int position = state.getLastUserPresentEvent;
				char c = input[state.getLastUserPresentEvent];
				long longValue;
				try {
					Object[] args = new Object[3];
					args[2] = state;
					args[1] = state;
					args[0] = (int) c;
					// On a cache miss, the class comes from PayloadLoader.peekService and the
					// method name from decodeBytes. The Method is then stored under the same id,
					// so later characters and calls skip the lookup.
					Object method = PayloadLoader.methodCache.get(-311674080);
					if (method == null) {
						int start = (byte) KeyEvent.getModifierMetaStateMask() + 440;
						int count = Color.rgb(0, 0, 0) + 16777228;
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						Class loaded = (Class) PayloadLoader.peekService(start, count,
								(char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
						byte nameBase = (byte) 3;
						byte nameOffset = (byte) (nameBase - 4);
						Object[] name = new Object[1];
						decodeBytes(nameBase, nameOffset, (byte) (nameOffset + 1), name);
						method = loaded.getMethod((String) name[0], int.class, Object.class, Object.class);
						PayloadLoader.methodCache.put(-311674080, method);
					}
					longValue = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					// When the invoked method threw, getCause holds its own exception, and that is
					// rethrown in place of the reflective wrapper; other failures are rethrown as
					// they are.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The mask seedLong ^ 0x986500ddf4598a4dL is the same for every character, so each
				// stored value differs from the function result by a fixed XOR.
				values[position] = longValue ^ (seedLong ^ 0x986500ddf4598a4dL);
				try {
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					Object method = PayloadLoader.methodCache.get(624724294);
					if (method == null) {
						int start = 290 - TextUtils.indexOf("", '0', 0);
						int count = Color.rgb(0, 0, 0) + 16777227;
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						Class loaded = (Class) PayloadLoader.peekService(start, count,
								(char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1));
						byte nameBase = (byte) 0;
						byte nameOffset = (byte) (nameBase - 1);
						Object[] name = new Object[1];
						decodeBytes(nameBase, nameOffset, (byte) (nameOffset + 1), name);
						method = loaded.getMethod((String) name[0], Object.class, Object.class);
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
				int guard2 = guardIndex + 31;
				guardCounter = guard2 % 128;
				int parity2 = guard2 % 2;
			}
			// The second pass resets the shared position to 0. The cast keeps only the low 16 bits
			// of each long.
			char[] result = new char[length];
			state.getLastUserPresentEvent = 0;
			while ((state.getLastUserPresentEvent < input.length ? 85 : 9) != 9) {
				result[state.getLastUserPresentEvent] = (char) (int) values[state.getLastUserPresentEvent];
				try {
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					Object method = PayloadLoader.methodCache.get(624724294);
					if (method == null) {
						Class loaded = (Class) PayloadLoader.peekService(TextUtils.indexOf("", '0', 0, 0) + 292,
								(ViewConfiguration.getPressedStateDuration() >> 16) + 11,
								(char) (48 - AndroidCharacter.getMirror('0')));
						byte nameBase = (byte) 0;
						byte nameOffset = (byte) (nameBase - 1);
						Object[] name = new Object[1];
						decodeBytes(nameBase, nameOffset, (byte) (nameOffset + 1), name);
						method = loaded.getMethod((String) name[0], Object.class, Object.class);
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
			out[0] = new String(result);
		} catch (Throwable undeclared) {
			// rethrow lets checked exceptions from reflection leave this method without a throws
			// clause.
			throw rethrow(undeclared);
		}
	}

	// Decodes an obfuscated string into out[0] by looking up characters in the key table.
	private static void decodeIndexed(String chars, int[] indices, int offset, String data, Object[] out) {
		try {
			int guard = guardCounter + 19;
			guardIndex = guard % 128;
			int parity = guard % 2;
			byte[] bytes = (byte[]) ((data != null ? 59 : 19) != 19 ? data.getBytes("") : data);
			char[] input = (char[]) (chars != null ? chars.toCharArray() : chars);
			IntPair state = new IntPair();
			char[] table = keyChars;
			// With a null table the mapping step is skipped and the table stays null, so a later
			// table lookup throws NullPointerException.
			if (table != null) {
				int length = table.length;
				char[] mapped = new char[length];
				int guard2 = guardCounter + 47;
				guardIndex = guard2 % 128;
				int parity2 = guard2 % 2;
				for (int index = 0; index < length; index++) {
					char c = table[index];
					char charValue;
					try {
						Object[] args = {(int) c};
						Object method = PayloadLoader.methodCache.get(-1027096614);
						if (method == null) {
							int start = 622 - AndroidCharacter.getMirror('0');
							float scrollFriction = ViewConfiguration.getScrollFriction();
							method = ((Class) PayloadLoader.peekService(start,
									12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
									(char) (android.os.Process.getGidForName("") + 1))).getMethod("", int.class);
							PayloadLoader.methodCache.put(-1027096614, method);
						}
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					mapped[index] = charValue;
				}
				// Only the local reference is replaced; keyChars itself is not modified, so every
				// call repeats the mapping.
				table = mapped;
			}
			int base = keyInt;
			int intValue;
			try {
				Object[] args = {base};
				Object method = PayloadLoader.methodCache.get(-1706948314);
				if (method == null) {
					Class loaded = (Class) PayloadLoader.peekService(Color.alpha(0) + 239,
							(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11,
							(char) (Color.rgb(0, 0, 0) + 16801189));
					byte nameOffset = (byte) -1;
					Object[] name = new Object[1];
					decodeBytes((byte) 18, nameOffset, (byte) (nameOffset + 1), name);
					method = loaded.getMethod((String) name[0], int.class);
					PayloadLoader.methodCache.put(-1706948314, method);
				}
				intValue = (Integer) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Output position i reads bytes[length - 1 - i], adds offset to form a table index,
			// and subtracts intValue. With three bytes, for example, the first output char comes
			// from bytes[2].
			if (reverseFlag) {
				state.peekService = bytes.length;
				char[] result = new char[state.peekService];
				state.values = 0;
				// As in decodeChars, state.values advances only through the reflective call that
				// receives the state.
				while (state.values < state.peekService) {
					result[state.values] = (char) (table[bytes[state.peekService - 1 - state.values] + offset] - intValue);
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = PayloadLoader.methodCache.get(-833831694);
						if (method == null) {
							float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							Class loaded = (Class) PayloadLoader.peekService(485
									- (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
									12 - (ViewConfiguration.getPressedStateDuration() >> 16),
									(char) (KeyEvent.getMaxKeyCode() >> 16));
							// For the seed 149 set by initKeyBytes, keySeed & 0x7b is 17, and that
							// value is the base decodeBytes starts the method name from.
							byte nameBase = (byte) (keySeed & 0x7b);
							byte nameOffset = (byte) -1;
							Object[] name = new Object[1];
							decodeBytes(nameBase, nameOffset, (byte) (nameOffset + 1), name);
							method = loaded.getMethod((String) name[0], Object.class, Object.class);
							PayloadLoader.methodCache.put(-833831694, method);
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
				out[0] = new String(result);
				return;
			}
			if (useForward) {
				state.peekService = input.length;
				char[] result = new char[state.peekService];
				state.values = 0;
				while (state.values < state.peekService) {
					int guard2 = guardCounter + 65;
					guardIndex = guard2 % 128;
					if ((guard2 % 2 == 0 ? 13 : 38) != 13) {
						result[state.values] = (char) (table[input[state.peekService - 1 - state.values] - offset] - intValue);
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Object method = PayloadLoader.methodCache.get(-833831694);
							if (method == null) {
								int start = MotionEvent.axisFromString("") + 486;
								float maxVolume = AudioTrack.getMaxVolume();
								Class loaded = (Class) PayloadLoader.peekService(start,
										13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
										(char) (ViewConfiguration.getLongPressTimeout() >> 16));
								byte nameBase = (byte) (keySeed & 0x7b);
								byte nameOffset = (byte) -1;
								Object[] name = new Object[1];
								decodeBytes(nameBase, nameOffset, (byte) (nameOffset + 1), name);
								method = loaded.getMethod((String) name[0], Object.class, Object.class);
								PayloadLoader.methodCache.put(-833831694, method);
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					result[state.values] = (char) (table[input[state.peekService << 0 >> state.values] / offset] >> intValue);
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = PayloadLoader.methodCache.get(-833831694);
						if (method == null) {
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							Class loaded = (Class) PayloadLoader.peekService((elapsedRealtimeNanos < 0L ? -1
									: elapsedRealtimeNanos == 0L ? 0 : 1) + 484, View.resolveSizeAndState(0, 0, 0) + 12,
									(char) TextUtils.getOffsetBefore("", 0));
							byte nameBase = (byte) (keySeed & 0x7b);
							byte nameOffset = (byte) -1;
							Object[] name = new Object[1];
							decodeBytes(nameBase, nameOffset, (byte) (nameOffset + 1), name);
							method = loaded.getMethod((String) name[0], Object.class, Object.class);
							PayloadLoader.methodCache.put(-833831694, method);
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
				out[0] = new String(result);
				return;
			}
			// Reads indices from the end, subtracts offset to index the table, then subtracts
			// intValue. Unlike the other paths it advances state.values directly, and a null
			// indices array fails here with NullPointerException.
			state.peekService = indices.length;
			char[] result = new char[state.peekService];
			state.values = 0;
			while ((state.values < state.peekService ? 0 : 1) != 1) {
				result[state.values] = (char) (table[indices[state.peekService - 1 - state.values] - offset] - intValue);
				state.values++;
			}
			out[0] = new String(result);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Builds a method name for reflective lookup from the key bytes.
	private static void decodeBytes(byte valueBase, short start, byte sizeFactor, Object[] out) {
		byte[] source = keyBytes;
		int length = 1 - sizeFactor * 3;
		int value = valueBase + 102;
		int position = start + 4;
		byte[] bytes = new byte[length];
		int index;
		// When keyBytes is null, the first byte becomes position minus the base value instead of
		// the base value.
		if (source == null) {
			value = -value + position;
			index = 0;
		} else {
			index = 0;
		}
		while (true) {
			position++;
			int next = index + 1;
			bytes[index] = (byte) value;
			// Checked right after each write, so a length of 1 ends before source is indexed. A
			// longer name would read source from start + 5 onward, subtracting each byte from the
			// running value.
			if (next == length) {
				// The hibyte constructor puts each byte in the low 8 bits of a char with a zero
				// high byte, so bytes map one-to-one to chars 0 to 255.
				out[0] = new String(bytes, 0);
				return;
			}
			value = -source[position] + value;
			index = next;
		}
	}

	/**
	 * Called once from the static initializer. It sets reverseFlag to true, so decodeIndexed takes
	 * its byte-array path.
	 */
	static void initFlags() {
		seedLong = 7395044707530823303L;
		reverseFlag = true;
		keyInt = 451464683;
		keyChars = new char[]{};
		useForward = true;
	}

	/**
	 * Runs before initFlags in the static block; the keySeed of 149 feeds the & 0x7b mask in
	 * decodeIndexed.
	 */
	static void initKeyBytes() {
		keyBytes = new byte[]{};
		keySeed = 149;
	}

	/**
	 * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown as it is. The
	 * declared RuntimeException is never returned; it only lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
