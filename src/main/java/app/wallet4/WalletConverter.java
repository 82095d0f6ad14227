/*
 * Converts stored authentication sessions to and from JSON objects for a list-backed store, and
 * starts a loader that fetches sessions and saves them. The list overrides delegate to the base
 * class. encodeItem and decodeItem send each item through toJsonObject and fromJsonObject, which
 * use thirteen keys in matching order. Every key and error text is produced at run time by
 * decryptChars or decryptPairs into a one-slot array. Those helpers look up character-mapping
 * methods by reflection and cache them in PayloadLoader.methodCache, so the static initializer
 * must fill their tables before any of this runs.
 */
package app.wallet4;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;

import app.codec2.Offset;
import app.codec2.KeyRecord;
import app.log.Logger2;
import app.log.AppUtils;
import app.codec10.JSONObject;
import app.codec10.DataException;
import app.strings5.TextDecoder;
import app.storage2.Response2;
import app.batch.SdkErrorDetails;
import app.reflect.PayloadLoader;
import app.fetch.Loader;
import app.emv.format.WalletManager2;
import app.wallet6.AuthSession;

/**
 * Fixes the item type of the base mapper to AuthSession; the sequence counters stepped in each
 * method change no returned value.
 */
public final class WalletConverter extends BundleListMapper {

	/**
	 * Returns the base class's list unchanged; the counter arithmetic around the call only updates
	 * the shared sequence fields.
	 */
	@Override
	public final List getItems() {
		int tmp = sequence + 35;
		sequenceNext = tmp % 128;
		if (tmp % 2 != 0) {
			;
		}
		List result = super.getItems();
		tmp = sequence + 23;
		sequenceNext = tmp % 128;
		if (tmp % 2 == 0) {
			int fault = 91 / 0;
		}
		return result;
	}
	/**
	 * Casts the item to AuthSession, so any other type fails with ClassCastException before
	 * encoding starts.
	 */
	@Override
	protected final JSONObject encodeItem(Object a) throws DataException {
		int tmp = sequence + 97;
		sequenceNext = tmp % 128;
		if (tmp % 2 != 0) {
			;
		}
		JSONObject result = toJsonObject((AuthSession) a);
		tmp = sequenceNext + 27;
		sequence = tmp % 128;
		if (tmp % 2 != 0) {
			;
		}
		return result;
	}
	/**
	 * Rebuilds one AuthSession from its JSON form; a DataException from a missing required key or
	 * an unknown enum key passes up to the caller.
	 */
	@Override
	protected final Object decodeItem(JSONObject a) throws DataException {
		int tmp = sequence + 117;
		sequenceNext = tmp % 128;
		if (tmp % 2 == 0) {
			;
		}
		AuthSession result = fromJsonObject(a);
		tmp = sequence + 9;
		sequenceNext = tmp % 128;
		if (tmp % 2 != 0) {
			;
		}
		return result;
	}
	/**
	 * Empties the stored items through the base class.
	 */
	@Override
	public final void clear() {
		int tmp = sequenceNext + 105;
		sequence = tmp % 128;
		boolean odd = tmp % 2 != 0;
		super.clear();
		if (odd) {
			int fault = 7 / 0;
		}
		tmp = sequenceNext + 1;
		sequence = tmp % 128;
		if (tmp % 2 != 0) {
			((Object) null).hashCode();
		}
	}
	/**
	 * Reports the base class's timestamp, which onReceive sets to the fetch time when it stores
	 * new sessions.
	 */
	@Override
	public final long getTimestamp() {
		int tmp = sequence + 85;
		sequenceNext = tmp % 128;
		long result = super.getTimestamp();
		tmp = sequenceNext + 113;
		sequence = tmp % 128;
		if (tmp % 2 != 0) {
			((Object) null).hashCode();
		}
		return result;
	}



	/**
	 * Writes thirteen fields, each under a key decoded just before its put; out is reused, so each
	 * key must be read and interned before the next decode overwrites out[0].
	 */
	private static JSONObject toJsonObject(AuthSession a) throws DataException {
		JSONObject o = new JSONObject();
		Object[] out = new Object[1];
		int v;
		String key;
		String text;
		decryptChars("", new int[] {}, false, out);
		// Nested values are written as the string their peekService returns, or null when the
		// nested object is absent, and fromJsonObject reads them back in that same string form.
		o.put(((String) out[0]).intern(), a.valueOf() != null ? a.valueOf().peekService() : null);
		decryptChars("", new int[] {}, false, out);
		o.put(((String) out[0]).intern(), a.getLastUserPresentEvent());
		decryptChars("", new int[] {}, true, out);
		o.put(((String) out[0]).intern(), a.values());
		long elapsedRealtime = SystemClock.elapsedRealtime();
		// The key length comes from the clock: elapsedRealtime is positive on a running device, so
		// the length is 10 - 1 = 9, and getBitsPerPixel of format 0 returns -1, so the byte is
		// 120; fromJsonObject derives the same 9 and 120 for the matching read.
		decryptPairs("", 10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (byte) (ImageFormat.getBitsPerPixel(0) + 121), out);
		o.put(((String) out[0]).intern(), a.onReceive());
		// getTrimmedLength of an empty string is 0, giving length 19, and the double-tap timeout
		// shifted right by 16 is 0 for any timeout below 65536 ms, giving byte 122.
		decryptPairs("", 19 - TextUtils.getTrimmedLength(""), (byte) (122 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), out);
		o.put(((String) out[0]).intern(), a.peekService());
		// Thread time is never below -1, and for nonnegative values the byte is 77 - 1 = 76, the
		// same byte the reader gets from lastIndexOf on an empty string.
		int pairLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18;
		long threadTime = SystemClock.currentThreadTimeMillis();
		decryptPairs("", pairLength, (byte) (77 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), out);
		o.put(((String) out[0]).intern(), a.equals());
		decryptChars("", new int[] {}, false, out);
		o.put(((String) out[0]).intern(), a.onDigitPressed());

		// Each nullable nested object is checked before reading its text, so an absent value
		// becomes a JSON null instead of a failure.
		decryptChars(null, new int[] {}, true, out);
		key = ((String) out[0]).intern();
		if (a.resetPasscode() != null) {
			v = sequenceNext + 97;
			sequence = v % 128;
			text = a.resetPasscode().peekService();
			if (v % 2 != 0) {
				int fault = 50 / 0;
			}
		} else {
			text = null;
		}
		o.put(key, text);

		decryptChars("", new int[] {}, true, out);
		key = ((String) out[0]).intern();
		if (a.onDigitRemoved() != null) {
			text = a.onDigitRemoved().peekService();
			v = sequence + 87;
			sequenceNext = v % 128;
		} else {
			text = null;
		}
		o.put(key, text);

		decryptChars("", new int[] {}, false, out);
		key = ((String) out[0]).intern();
		if (a.initializeView() != null) {
			v = sequence + 37;
			sequenceNext = v % 128;
			if (v % 2 == 0) {
				a.initializeView().peekService();
				((Object) null).hashCode();
			}
			text = a.initializeView().peekService();
		} else {
			text = null;
		}
		o.put(key, text);

		decryptChars(null, new int[] {}, true, out);
		// The cast to Object selects the generic put overload, so the long value is stored boxed.
		o.put(((String) out[0]).intern(), (Object) a.getLongValue());
		decryptChars("", new int[] {}, false, out);
		o.put(((String) out[0]).intern(), a.setNotSelected());
		decryptChars("", new int[] {}, false, out);
		o.put(((String) out[0]).intern(), a.getTextValue());
		return o;
	}
	/**
	 * Reads keys in the order toJsonObject writes them; getEnum and getString make the kind and
	 * the three labels required, while optString and optLong leave the other fields null when
	 * absent.
	 */
	private static AuthSession fromJsonObject(JSONObject json) throws DataException {
		int v = sequence + 79;
		sequenceNext = v % 128;
		if (v % 2 == 0) {
			;
		}
		Object[] out = new Object[1];
		decryptChars("", new int[] {}, false, out);
		AuthSession.ItemKind kind = json.getEnum(AuthSession.ItemKind.class, ((String) out[0]).intern());
		decryptChars("", new int[] {}, false, out);
		String label = json.getString(((String) out[0]).intern());
		decryptChars("", new int[] {}, true, out);
		String value = json.optString(((String) out[0]).intern());
		// resolveSizeAndState(0, 0, 0) returns 0, and getPackedPositionChild(0L) returns -1 for a
		// packed group position, so this key decodes with length 9 and byte 120, exactly as on the
		// writing side.
		int resolved = View.resolveSizeAndState(0, 0, 0);
		decryptPairs("", 9 - resolved, (byte) (ExpandableListView.getPackedPositionChild(0L) + 121), out);
		String secondValue = json.optString(((String) out[0]).intern());
		int pairLength = 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
		double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		// convertQuartSecToDecDegrees(0) is 0.0, so the comparison adds nothing and the byte stays
		// 122.
		decryptPairs("", pairLength, (byte) (122 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)), out);
		String secondLabel = json.getString(((String) out[0]).intern());
		long nanos = SystemClock.elapsedRealtimeNanos();
		// elapsedRealtimeNanos is positive, so the length is 18, and lastIndexOf on an empty
		// string returns -1, giving byte 76.
		decryptPairs("", 19 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1), (byte) (TextUtils.lastIndexOf("", '0', 0) + 77), out);
		String thirdValue = json.optString(((String) out[0]).intern());

		decryptChars("", new int[] {}, false, out);
		String decoderText = json.optString(((String) out[0]).intern());
		// A decoder is built only when the text is present; an absent key leaves it null.
		TextDecoder decoder = decoderText != null ? new TextDecoder(decoderText) : null;

		decryptChars(null, new int[] {}, true, out);
		String sourceName = json.optString(((String) out[0]).intern());
		AuthSession.CardRecordSource source = null;
		// An absent source stays null, but a present name that matches no CardRecordSource key is
		// rejected with a DataException instead of being dropped.
		if (sourceName != null) {
			source = AppUtils.findEnumByKey(AuthSession.CardRecordSource.class, sourceName);
			if (source == null) {
				decryptChars("", new int[] {}, false, out);
				throw new DataException(((String) out[0]).intern());
			}
		}

		decryptChars("", new int[] {}, true, out);
		String infoName = json.optString(((String) out[0]).intern());
		AuthSession.ItemInfo info = null;
		// Same rule as for the source: a missing name is allowed, an unknown one is an error.
		if (infoName != null) {
			info = AppUtils.findEnumByKey(AuthSession.ItemInfo.class, infoName);
			if (info == null) {
				decryptChars("", new int[] {}, true, out);
				throw new DataException(((String) out[0]).intern());
			}
		}

		decryptChars("", new int[] {}, false, out);
		String callbackName = json.optString(((String) out[0]).intern());
		AuthSession.CardCallback cardCallback = null;
		if (callbackName != null) {
			v = sequence + 121;
			sequenceNext = v % 128;
			cardCallback = AppUtils.findEnumByKey(AuthSession.CardCallback.class, callbackName);
			if (cardCallback == null) {
				decryptChars("", new int[] {}, false, out);
				throw new DataException(((String) out[0]).intern());
			}
		}

		decryptChars(null, new int[] {}, true, out);
		// optLong yields a boxed value here, so a missing number can reach the constructor as
		// null.
		Long longValue = json.optLong(((String) out[0]).intern());
		decryptChars("", new int[] {}, false, out);
		String lastValue = json.optString(((String) out[0]).intern());
		decryptChars("", new int[] {}, false, out);
		String lastLabel = json.getString(((String) out[0]).intern());
		// The constructor arguments must stay in this order, lined up with the fields that
		// toJsonObject writes.
		AuthSession session = new AuthSession(kind, label, value, secondValue, secondLabel, thirdValue, decoder, source, info, cardCallback, longValue, lastValue, lastLabel);
		v = sequence + 19;
		sequenceNext = v % 128;
		if (v % 2 == 0) {
			((Object) null).hashCode();
		}
		return session;
	}



	/**
	 * Fetches sessions for input only when the shared WalletManager2 reports it is initialized,
	 * and otherwise throws a WrongState validation error with decoded message and detail texts.
	 * Results arrive later through the listener, not through the return value.
	 */
	public final void onReceive(Context context, String input, final ResultCallback<AuthSession> callback) throws WalletValidationException {
		int v = sequenceNext + 109;
		sequence = v % 128;
		WalletManager2 manager;
		boolean ready;
		if (v % 2 != 0) {
			Logger2.peekService();
			manager = WalletManager2.getInstance();
			ready = manager.isInitialized();
			int fault = 78 / 0;
		} else {
			Logger2.peekService();
			manager = WalletManager2.getInstance();
			ready = manager.isInitialized();
		}
		// The converter reference lets the listener store results in this instance before the
		// caller's callback sees them.
		if (ready) {
			WalletConverter converter = this;
			new Loader(context, new Loader.Listener() {
				private static int seed = 1;
				private static int state;

				@Override
				public final void valueOf(List<AuthSession> sessions) {
					// Stores the list with the current wall-clock time first, so a caller reacting
					// to onSuccess already finds the sessions and timestamp in place.
					converter.setContents(sessions, new Date().getTime());
					callback.onSuccess(sessions);
					int count = seed + 115;
					state = count % 128;
					if (count % 2 != 0) {
						((Object) null).hashCode();
					}
				}
				@Override
				public final void values(Response2 response) {
					int count = seed + 18 - 1;
					state = count % 128;
					// A failed response is turned into the SDK's error form and passed to onError;
					// nothing is stored, so earlier contents remain.
					callback.onError(SdkErrorDetails.fromResponse(response).toWelvivikError());
					count = seed + 121;
					state = count % 128;
				}
			}, manager).getLastUserPresentEvent(input);
			v = sequenceNext + 105;
			sequence = v % 128;
			if (v % 2 != 0) {
				((Object) null).hashCode();
			}
			return;
		}
		// Reached only when the manager is not initialized; no loader is created.
		WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
		Object[] out = new Object[1];
		// getPackedPositionChild(0L) is -1, so the length is 6, and indexOf on an empty string is
		// -1, so the byte is 25.
		decryptPairs("", 5 - ExpandableListView.getPackedPositionChild(0L), (byte) (24 - TextUtils.indexOf("", '0', 0)), out);
		String message = ((String) out[0]).intern();
		// getOffsetAfter("", 0) is 0 and lastIndexOf("", '0') is -1, so the details text decodes
		// with length 42 and byte 119.
		decryptPairs("", TextUtils.getOffsetAfter("", 0) + 42, (byte) (TextUtils.lastIndexOf("", '0') + 120), out);
		String details = ((String) out[0]).intern();
		throw new WalletValidationException(code, message, details);
	}



	// Decodes a string from the char table, using reflected helpers; result goes to out[0].
	private static void decryptChars(String secret, int[] key, boolean more, Object[] out) {
		// Reads offset, length, an adjustment value and a rotation amount from the first four key
		// entries, so key needs at least four entries.
		try {
			int u;
			byte[] secret2 = secret == null ? null : secret.getBytes("");
			Offset j = new Offset();
			int offset = key[0];
			int len = key[1];
			int sum = key[2];
			int length = key[3];
			char[] tab = tableChars;
			// Each table char is first mapped through a one-argument static method found by
			// reflection; the Method is cached in PayloadLoader.methodCache under a fixed id, so
			// the lookup runs once per process.
			if (tab != null) {
				int tableLength = tab.length;
				char[] tmpTab = new char[tableLength];
				u = stateA + 95;
				stateB = u % 128;
				for (int i = 0; i < tableLength; i++) {
					char a = tab[i];
					try {
						Object[] array = new Object[] { (int) a };
						Object c = PayloadLoader.methodCache.get(391017094);
						if (c == null) {
							Class cls = (Class) PayloadLoader.peekService(82 - (android.os.Process.myPid() >> 22), 19 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (38528 - (byte) KeyEvent.getModifierMetaStateMask()));
							byte zero = 0;
							Object[] name = new Object[1];
							readTableString(zero, zero, (byte) (zero | 9), name);
							c = cls.getMethod((String) name[0], int.class);
							PayloadLoader.methodCache.put(391017094, c);
						}
						a = (Character) ((Method) c).invoke(null, array);
					} catch (Throwable z) {
						// Reflection wraps failures in InvocationTargetException, so the cause is
						// rethrown to surface the mapped method's own exception; a failure during
						// lookup has no cause and is rethrown as is.
						Throwable z3 = z.getCause();
						if (z3 != null) {
							throw z3;
						} else {
							throw z;
						}
					}
					tmpTab[i] = a;
				}
				tab = tmpTab;
			}
			// Keeps only the slice starting at offset with length len; an offset plus len beyond
			// the table length makes arraycopy throw.
			char[] tmpTab = new char[len];
			System.arraycopy(tab, offset, tmpTab, 0, len);
			tab = tmpTab;
			// With a secret, each char is rewritten by one of two reflected two-argument methods,
			// chosen by whether the secret byte at that position is 1, and each call also gets the
			// previously produced char, so every output depends on the one before it.
			if (secret2 != null) {
				tmpTab = new char[len];
				j.peekService = 0;
				char a = 0;
				while (j.peekService < len) {
					u = stateA + 115;
					stateB = u % 128;
					if (secret2[j.peekService] == 1) {
						final int ind = j.peekService;
						final char val = tab[j.peekService];
						try {
							Object[] array = new Object[] { (int) val, (int) a };
							Object c = PayloadLoader.methodCache.get(86460742);
							if (c == null) {
								c = ((Class) PayloadLoader.peekService(TextUtils.indexOf("", "", 0) + 19, KeyEvent.normalizeMetaState(0) + 11, (char) (56014 - (ViewConfiguration.getEdgeSlop() >> 16)))).getMethod("", int.class, int.class);
								PayloadLoader.methodCache.put(86460742, c);
							}
							tmpTab[ind] = (Character) ((Method) c).invoke(null, array);
						} catch (Throwable z) {
							Throwable z2 = z.getCause();
							if (z2 != null) {
								throw z2;
							} else {
								throw z;
							}
						}
					} else {
						final int ind = j.peekService;
						final char val = tab[j.peekService];
						try {
							Object[] array = new Object[] { (int) val, (int) a };
							Object c = PayloadLoader.methodCache.get(695435583);
							if (c == null) {
								Class cls = (Class) PayloadLoader.peekService((android.os.Process.myTid() >> 22) + 196, TextUtils.lastIndexOf("", '0') + 12, (char) (11263 - View.getDefaultSize(0, 0)));
								byte zero = 0;
								Object[] name = new Object[1];
								readTableString(zero, zero, (byte) (zero | 0xa), name);
								c = cls.getMethod((String) name[0], int.class, int.class);
								PayloadLoader.methodCache.put(695435583, c);
							}
							tmpTab[ind] = (Character) ((Method) c).invoke(null, array);
						} catch (Throwable z) {
							Throwable z2 = z.getCause();
							if (z2 != null) {
								throw z2;
							} else {
								throw z;
							}
						}
					}
					// The index is not incremented here: the third reflected call receives the
					// Offset holder twice and is what moves j.peekService along, so the loop ends
					// only through that call.
					a = tmpTab[j.peekService];
					try {
						Object[] array = new Object[] { j, j };
						Object c = PayloadLoader.methodCache.get(861138337);
						if (c == null) {
							float minVolume = AudioTrack.getMinVolume();
							Class cls = (Class) PayloadLoader.peekService(353 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 10 - KeyEvent.getDeadChar(0, 0), (char) View.MeasureSpec.makeMeasureSpec(0, 0));
							byte zero = 0;
							Object[] name = new Object[1];
							readTableString(zero, zero, (byte) (zero | 0xb), name);
							c = cls.getMethod((String) name[0], Object.class, Object.class);
							PayloadLoader.methodCache.put(861138337, c);
						}
						((Method) c).invoke(null, array);
					} catch (Throwable z) {
						Throwable z2 = z.getCause();
						if (z2 != null) {
							throw z2;
						} else {
							throw z;
						}
					}
					u = stateB + 47;
					stateA = u % 128;
				}
				tab = tmpTab;
			}
			// Rotates left by length: with len 5 and length 2, "abcde" becomes "cdeab", because
			// the first two chars move to the end and the rest shift to the front.
			if (length > 0) {
				tmpTab = new char[len];
				System.arraycopy(tab, 0, tmpTab, 0, len);
				System.arraycopy(tmpTab, 0, tab, len - length, length);
				System.arraycopy(tmpTab, length, tab, 0, len - length);
			}
			// Reverses the chars when more is set; this runs after the rotation, so the two steps
			// do not commute.
			if (more) {
				char[] t = new char[len];
				for (j.peekService = 0; j.peekService < len; j.peekService++) {
					t[j.peekService] = tab[len - j.peekService - 1];
				}
				tab = t;
			}
			if (sum > 0) {
				j.peekService = 0;
				while (j.peekService < len) {
					u = stateB + 119;
					stateA = u % 128;
					if (u % 2 == 0) {
						tab[j.peekService] = (char) (tab[j.peekService] - key[2]);
						j.peekService++;
					} else {
						tab[j.peekService] = (char) (tab[j.peekService] * key[5]);
						j.peekService--;
					}
				}
			}
			out[0] = new String(tab);
		} catch (Throwable undeclared$) {
			// rethrowUnchecked lets checked exceptions from reflection leave this method without a
			// throws clause.
			throw rethrowUnchecked(undeclared$);
		}
	}
	// Decodes a string by character pairs against the buffer table; result goes to out[0].
	private static void decryptPairs(String secret, int k, byte a, Object[] out) {
		try {
			int u = stateB + 59;
			stateA = u % 128;
			if (u % 2 != 0) {
				((Object) null).hashCode();
			} else {
				// Decodes pairs of input chars against a grid held in bufferChars whose row width
				// is the mapped separator; as in decryptChars, the table is first passed through a
				// cached reflected mapping.
				char[] secret2 = secret == null ? null : secret.toCharArray();
				KeyRecord record = new KeyRecord();
				char[] tab = bufferChars;
				if (tab != null) {
					int tableLength = tab.length;
					char[] tmpTab = new char[tableLength];
					u = stateB + 21;
					stateA = u % 128;
					for (int ind = 0; ind < tableLength; ind++) {
						final char val = tab[ind];
						try {
							Object[] array = new Object[] { (int) val };
							Object c = PayloadLoader.methodCache.get(-1762293150);
							if (c == null) {
								int classIndex = 51 - TextUtils.indexOf("", '0');
								long packed = ExpandableListView.getPackedPositionForGroup(0);
								float friction = ViewConfiguration.getScrollFriction();
								Class cls = (Class) PayloadLoader.peekService(classIndex, (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 11, (char) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) - 1));
								byte zero = 0;
								Object[] name = new Object[1];
								readTableString(zero, zero, (byte) (zero + 3), name);
								c = cls.getMethod((String) name[0], int.class);
								PayloadLoader.methodCache.put(-1762293150, c);
							}
							tmpTab[ind] = (Character) ((Method) c).invoke(null, array);
						} catch (Throwable z) {
							Throwable z2 = z.getCause();
							if (z2 != null) {
								throw z2;
							} else {
								throw z;
							}
						}
					}
					tab = tmpTab;
				}
				// The separator goes through the same cached mapping to become fillChar, the grid
				// width used in every row-and-column index below.
				final char sep = separator;
				char fillChar;
				try {
					Object[] array = new Object[] { (int) sep };
					Object c = PayloadLoader.methodCache.get(-1762293150);
					if (c == null) {
						int classIndex = 52 - (ViewConfiguration.getScrollBarSize() >> 8);
						int classLength = TextUtils.getOffsetAfter("", 0) + 11;
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						Class cls = (Class) PayloadLoader.peekService(classIndex, classLength, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
						byte zero = 0;
						Object[] name = new Object[1];
						readTableString(zero, zero, (byte) (zero + 3), name);
						c = cls.getMethod((String) name[0], int.class);
						PayloadLoader.methodCache.put(-1762293150, c);
					}
					fillChar = (Character) ((Method) c).invoke(null, array);
				} catch (Throwable z) {
					Throwable z2 = z.getCause();
					if (z2 != null) {
						throw z2;
					} else {
						throw z;
					}
				}
				// An odd k leaves the last char without a partner, so it is decoded alone by
				// subtracting a.
				char[] tmpTab = new char[k];
				int length = k;
				if (k % 2 != 0) {
					--length;
					tmpTab[length] = (char) (secret2[length] - a);
				}
				// Pairs are walked two at a time using the record's index field; a pair of equal
				// chars is shifted back by a without touching the grid.
				if (length > 1) {
					u = stateA + 111;
					stateB = u % 128;
					record.getLastUserPresentEvent = 0;
					while (record.getLastUserPresentEvent < length) {
						u = stateA + 73;
						stateB = u % 128;
						record.values = secret2[record.getLastUserPresentEvent];
						record.onReceive = secret2[record.getLastUserPresentEvent + 1];
						if (record.values == record.onReceive) {
							tmpTab[record.getLastUserPresentEvent] = (char) (record.values - a);
							tmpTab[record.getLastUserPresentEvent + 1] = (char) (record.onReceive - a);
						} else {
							// For unequal chars a reflected call returns a selector value, and the
							// record fields are then used as rows (peekService, valueOf) and
							// columns (toString, hashCode), each position computed as row times
							// fillChar plus column.
							int pairIndex;
							try {
								Object[] array = new Object[] { record, record, (int) fillChar, record, record, (int) fillChar, record, record, (int) fillChar, record, record, (int) fillChar, record };
								Object c = PayloadLoader.methodCache.get(1249747243);
								if (c == null) {
									long elapsedRealtime = SystemClock.elapsedRealtime();
									c = ((Class) PayloadLoader.peekService((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 563, View.MeasureSpec.getMode(0) + 10, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 53997))).getMethod("", Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
									PayloadLoader.methodCache.put(1249747243, c);
								}
								pairIndex = (Integer) ((Method) c).invoke(null, array);
							} catch (Throwable z) {
								Throwable z2 = z.getCause();
								if (z2 != null) {
									throw z2;
								} else {
									throw z;
								}
							}
							// When the selector equals the second column, another reflected call
							// gives the first position while the second comes from the valueOf row
							// and hashCode column.
							if (pairIndex == record.hashCode) {
								int firstIndex;
								try {
									Object[] array = new Object[] { record, record, (int) fillChar, (int) fillChar, record, record, (int) fillChar, (int) fillChar, record, (int) fillChar, record };
									Object c = PayloadLoader.methodCache.get(1041954389);
									if (c == null) {
										long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
										Class cls = (Class) PayloadLoader.peekService((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 184, Color.red(0) + 11, (char) (14144 - TextUtils.getTrimmedLength("")));
										byte zero = 0;
										Object[] name = new Object[1];
										readTableString(zero, zero, zero, name);
										c = cls.getMethod((String) name[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
										PayloadLoader.methodCache.put(1041954389, c);
									}
									firstIndex = (Integer) ((Method) c).invoke(null, array);
								} catch (Throwable z) {
									Throwable z2 = z.getCause();
									if (z2 != null) {
										throw z2;
									} else {
										throw z;
									}
								}
								final int secondIndex = record.valueOf * fillChar + record.hashCode;
								tmpTab[record.getLastUserPresentEvent] = tab[firstIndex];
								tmpTab[record.getLastUserPresentEvent + 1] = tab[secondIndex];
							} else if (record.peekService == record.valueOf) {
								record.toString = (record.toString + fillChar - 1) % fillChar;
								record.hashCode = (record.hashCode + fillChar - 1) % fillChar;
								final int pos1 = record.peekService * fillChar + record.toString;
								final int pos2 = record.valueOf * fillChar + record.hashCode;
								tmpTab[record.getLastUserPresentEvent] = tab[pos1];
								tmpTab[record.getLastUserPresentEvent + 1] = tab[pos2];
							} else {
								final int pos1 = record.peekService * fillChar + record.hashCode;
								final int pos2 = record.valueOf * fillChar + record.toString;
								tmpTab[record.getLastUserPresentEvent] = tab[pos1];
								tmpTab[record.getLastUserPresentEvent + 1] = tab[pos2];
							}
						}
						record.getLastUserPresentEvent += 2;
					}
				}
				// Every output char, including an odd last one, is XORed with 0x359a as the final
				// step.
				for (int j = 0; j < k; j++) {
					tmpTab[j] ^= 0x359a;
				}
				out[0] = new String(tmpTab);
			}
		} catch (Throwable undeclared$) {
			throw rethrowUnchecked(undeclared$);
		}
	}
	// Builds a method name from the byte table; result goes to out[0].
	private static void readTableString(final short j, final byte m, final byte a, Object[] out) {
		// With j and m both 0, as every call here passes, start is 3, len is 1 and end is 0, so
		// the loop stores one byte, 109 - a, and breaks before reading the table.
		int start = 3 - (j << 2);
		byte[] tab = stringTable;
		int fixPos = 109 - a;
		int len = 1 - (m << 2);
		byte[] tmpTab = new byte[len];
		int end = len - 1;
		int ind = 0;
		// When the table is null, the single byte becomes start + end instead of 109 - a.
		if (tab == null) {
			fixPos = start + end;
		}
		while (true) {
			tmpTab[ind] = (byte) fixPos;
			++start;
			if (ind++ == end) {
				break;
			}
			fixPos += tab[start];
		}
		// The high-byte String constructor with high byte 0 turns each byte into the char with the
		// same unsigned value.
		out[0] = new String(tmpTab, 0);
	}



	static {
		// The byte table is set first; readTableString checks it whenever a reflected method name
		// is built on a cache miss.
		initStringTable();
		stateA = 0;
		stateB = 1;
		sequence = 0;
		sequenceNext = 1;
		// Must run before any decode, since decryptChars and decryptPairs read tableChars,
		// separator and bufferChars.
		initChars();
		CdmaCellLocation.convertQuartSecToDecDegrees(0);
		ViewConfiguration.getScrollBarFadeDuration();
		int v = WalletConverter.sequence + 101;
		sequenceNext = v % 128;
		if (v % 2 == 0) {
			((Object) null).hashCode();
		}
	}
	/**
	 * Replaces the whole byte table each time it is called.
	 */
	static void initStringTable() {
		stringTable = new byte[] {};
	}
	/**
	 * Sets the char table, the grid separator and the pair table together.
	 */
	static void initChars() {
		tableChars = new char[] {};
		separator = '\ue098';
		bufferChars = new char[] {};
	}



	/**
	 * Byte table checked by readTableString; public and not final, so other code can replace it.
	 */
	public static byte[] stringTable;
	public static final int tableOffset = 59;
	/**
	 * Grid read by decryptPairs, mapped char by char before use.
	 */
	private static char[] bufferChars;
	/**
	 * Source chars for decryptChars, sliced by the key's offset and length.
	 */
	private static char[] tableChars;
	/**
	 * Mapped into the grid width fillChar by decryptPairs.
	 */
	private static char separator;
	/**
	 * Counters stepped modulo 128 by the decode helpers, whose parity picks between branches.
	 */
	private static int stateA;
	private static int stateB;
	/**
	 * Counters stepped modulo 128 by the public methods and the JSON converters.
	 */
	private static int sequence;
	private static int sequenceNext;
	/**
	 * The cast to T is erased at run time, so x is thrown unchanged while the compiler treats the
	 * call as unchecked; the return type lets callers write throw in front of the call.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable x) throws T {
		throw (T) x;
	}
}
