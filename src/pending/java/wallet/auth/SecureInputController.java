package wallet.auth;

import android.content.Context;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.MutableLiveData;

import fr.welvivik.sdk.R;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.auth.flow.AuthCallback;
import app.codec2.IntOps;
import app.data.EventData;
import app.data.EventType;
import app.emv2.EmvTerminalConfig;
import app.emv2.EntityBase;
import app.input.SecureInputSession;
import app.passcode6.AuthStatus2;
import app.reflect.PayloadLoader;
import app.storage2.Response2;

/**
 * Controller for the secure card input flow.
 */
public final class SecureInputController extends WalletRequest {
static {
	initStringTables();
	stateCounter = 0;
	stateIndex = 1;
	initKeyWords();
}

public SecureInputController(String service) {
super(service);
}

private EmvTerminalConfig config;

private String value;

private Class<?> dataClass;

@Override
public String describe() {
Object[] decoded = new Object[1];
decodeString(new int[]{}, KeyEvent.normalizeMetaState(0) + 15, decoded);
return ((String) decoded[0]).intern();
}

@Override
public AuthStatus2 createStatus() {
return AuthStatus2.peekService;
}

@Override
public String getPatternName() {
return "";
}

@Override
public boolean isPending() {
return true;
}

/**
 * Starts the secure input session and posts its result or error to the live data
 * handed over by the session.
 */
public void valueOf(Context ctx, AuthCallback cb) throws WalletValidationException {
	final AtomicReference<DataSource2.DataListener> ldListener = new AtomicReference<>();
	final AtomicReference<MutableLiveData> ld = new AtomicReference<>();
	final SecureInputSession impl = new SecureInputSession(config, cb,
			(ldIn, outcome) -> {
				final Map<String, Object> m = new HashMap<>();
				if ((ldIn.getLastUserPresentEvent() != null ? 'J' : ' ') != ' ') {
					Object[] key = new Object[1];
					decodeString(new int[]{-207088041, -1285130483}, 2 - (byte) KeyEvent.getModifierMetaStateMask(), key);
					m.put(((String) key[0]).intern(), ldIn.getLastUserPresentEvent());
				}
				if (ldIn.onReceive() != null) {
					Object[] key = new Object[1];
					decodeString(new int[]{2038633241, -590004271}, (ViewConfiguration.getEdgeSlop() >> 16) + 4, key);
					m.put(((String) key[0]).intern(), ldIn.onReceive());
				}
				if ((ldIn.peekService() != null
						? '\0' : '\u0001') != '\u0001') {
					Object[] key = new Object[1];
					decodeString(new int[]{}, View.MeasureSpec.getSize(0) + 6, key);
					m.put(((String) key[0]).intern(), ldIn.peekService());
				}
				ldListener.get().onData(new EventData(
						1, EventType.valueOf.peekService(), m));
				ld.set(outcome);
				outcome.setValue(new EntityBase.Empty());
			}, dataClass);

	start(ctx, created -> {
		// Keep the listener so the session result can be forwarded to it.
		ldListener.set(created);
		impl.peekService(ctx);
	}, new WalletCallback() {
		@Override
		public void onError(String pin) {
			value = pin;
			if (ld.get() != null) {
				ld.get().postValue(new EntityBase.Blank());
			}
		}

		@Override
		public void onSuccess(Response2 failure) {
			if (ld.get() != null) {
				final String title = ctx.getResources().getString(R.string.welvivikCardSecureInputErrorTitle);
				final String message = ctx.getResources().getString(R.string.welvivikCardSecureInputErrorMessage);
				ld.get().postValue(new EntityBase.NamedPair(title, message));
			}
		}
	}, cb);
}

public String valueOf() {
return value;
}

public void valueOf(EmvTerminalConfig config) {
this.config = config;
}

public void onReceive(Class<?> dataModel) {
this.dataClass = dataModel;
}

public static byte[] stringBytes;
public static int stringKey;
static void initStringTables() {
	stringBytes = new byte[]{};
	stringKey = -1 + 1 + 149;
}
private static int stateCounter;
private static int stateIndex;
private static int[] keyWords;
static void initKeyWords() {
	keyWords = new int[]{};
}

/**
 * Decodes a string packed as pairs of ints; each pair is run through 16 rounds keyed by
 * the transformed key words and yields four chars.
 */
private static void decodeString(int[] encoded, int length, Object[] out) {
	try {
		IntOps mBlock = new IntOps();
		char[] charBuffer = new char[4];
		char[] resultBuffer = new char[encoded.length * 2];
		int[] localKeyWords = keyWords;
		if (localKeyWords != null) {
			stateIndex = (stateCounter + 65) % 128;
			int count = localKeyWords.length;
			int[] mapped = new int[count];
			for (int j = 0; j < count; j++) {
				int intValue;
				try {
					Object[] args = {localKeyWords[j]};
					Object method = PayloadLoader.methodCache.get(1316691876);
					if (method == null) {
						float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						Class<?> type = (Class<?>) PayloadLoader.peekService((KeyEvent.getMaxKeyCode() >> 16) + 269,
								10 - TextUtils.indexOf("", '0', 0, 0),
								(char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
						byte zero = (byte) 0;
						byte one = (byte) (zero + 1);
						Object[] name = new Object[1];
						decodeName(zero, one, (byte) (one - 1), name);
						method = type.getMethod((String) name[0], int.class);
						PayloadLoader.methodCache.put(1316691876, method);
					}
					intValue = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				mapped[j] = intValue;
			}
			localKeyWords = mapped;
		}
		{
			final int nKeys = localKeyWords.length;
			final int[] keys = new int[nKeys];
			int[] sourceKeyWords = keyWords;
			if (sourceKeyWords != null) {
				int count = sourceKeyWords.length;
				int[] mapped = new int[count];
				int j = 0;
				while (j < count) {
					int state = stateCounter + 91;
					stateIndex = state % 128;
					if (state % 2 == 0) {
						int intValue;
						try {
							Object[] args = {sourceKeyWords[j]};
							Object method = PayloadLoader.methodCache.get(1316691876);
							if (method == null) {
								float pointLength = PointF.length(0.0F, 0.0F);
								Class<?> type = (Class<?>) PayloadLoader.peekService(317 - AndroidCharacter.getMirror('0'),
										KeyEvent.normalizeMetaState(0) + 11,
										(char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
								byte zero = (byte) 0;
								byte one = (byte) (zero + 1);
								Object[] name = new Object[1];
								decodeName(zero, one, (byte) (one - 1), name);
								method = type.getMethod((String) name[0], int.class);
								PayloadLoader.methodCache.put(1316691876, method);
							}
							intValue = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						mapped[j] = intValue;
						j--;
					} else {
						int intValue;
						try {
							Object[] args = {sourceKeyWords[j]};
							Object method = PayloadLoader.methodCache.get(1316691876);
							if (method == null) {
								Class<?> type = (Class<?>) PayloadLoader.peekService(TextUtils.getCapsMode("", 0, 0) + 269,
										10 - (byte) KeyEvent.getModifierMetaStateMask(),
										(char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
								byte zero = (byte) 0;
								byte one = (byte) (zero + 1);
								Object[] name = new Object[1];
								decodeName(zero, one, (byte) (one - 1), name);
								method = type.getMethod((String) name[0], int.class);
								PayloadLoader.methodCache.put(1316691876, method);
							}
							intValue = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						mapped[j] = intValue;
						j++;
					}
				}
				sourceKeyWords = mapped;
			}
			System.arraycopy(sourceKeyWords, 0, keys, 0, nKeys);
			mBlock.peekService = 0;

			while (mBlock.peekService < encoded.length) {
				charBuffer[0] = (char) (encoded[mBlock.peekService] >> 16);
				charBuffer[1] = (char) encoded[mBlock.peekService];
				charBuffer[2] = (char) (encoded[mBlock.peekService + 1] >> 16);
				charBuffer[3] = (char) encoded[mBlock.peekService + 1];

				mBlock.getLastUserPresentEvent = (charBuffer[0] << 16) + charBuffer[1];
				mBlock.values = (charBuffer[2] << 16) + charBuffer[3];
				IntOps.reverse(keys);
				for (int round = 0; round < 16; round++) {
					mBlock.getLastUserPresentEvent ^= keys[round];
					int mixed = IntOps.substitute(mBlock.getLastUserPresentEvent);
					int intValue;
					try {
						Object[] args = new Object[4];
						args[3] = mBlock;
						args[2] = mBlock;
						args[1] = mixed;
						args[0] = mBlock;
						Object method = PayloadLoader.methodCache.get(1195283109);
						if (method == null) {
							Class<?> type = (Class<?>) PayloadLoader.peekService(TextUtils.getOffsetBefore("", 0) + 332,
									AndroidCharacter.getMirror('0') - 38,
									(char) ExpandableListView.getPackedPositionType(0L));
							byte zero = (byte) 0;
							byte same = (byte) zero;
							Object[] name = new Object[1];
							decodeName(zero, same, (byte) same, name);
							method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
							PayloadLoader.methodCache.put(1195283109, method);
						}
						intValue = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					mBlock.getLastUserPresentEvent = mBlock.values;
					mBlock.values = intValue;
				}
				int temp = mBlock.getLastUserPresentEvent;
				mBlock.getLastUserPresentEvent = mBlock.values;
				mBlock.values = temp;
				mBlock.values ^= keys[16];
				mBlock.getLastUserPresentEvent ^= keys[17];
				charBuffer[0] = (char) (mBlock.getLastUserPresentEvent >>> 16);
				charBuffer[1] = (char) mBlock.getLastUserPresentEvent;
				charBuffer[2] = (char) (mBlock.values >>> 16);
				charBuffer[3] = (char) mBlock.values;

				IntOps.reverse(keys);

				resultBuffer[mBlock.peekService * 2] = charBuffer[0];
				resultBuffer[mBlock.peekService * 2 + 1] = charBuffer[1];
				resultBuffer[mBlock.peekService * 2 + 2] = charBuffer[2];
				resultBuffer[mBlock.peekService * 2 + 3] = charBuffer[3];

				// Advances the block position.
				try {
					Object[] args = new Object[2];
					args[1] = mBlock;
					args[0] = mBlock;
					Object method = PayloadLoader.methodCache.get(629693925);
					if (method == null) {
						Class<?> type = (Class<?>) PayloadLoader.peekService(View.resolveSize(0, 0) + 311,
								10 - View.getDefaultSize(0, 0),
								(char) (17934 - View.combineMeasuredStates(0, 0)));
						byte zero = (byte) 0;
						Object[] name = new Object[1];
						decodeName(zero, (byte) (zero | 0x33), zero, name);
						method = type.getMethod((String) name[0], Object.class, Object.class);
						PayloadLoader.methodCache.put(629693925, method);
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
			out[0] = new String(resultBuffer, 0, length);
		}
	} catch (Throwable thrown) {
		throw (RuntimeException)rethrowUnchecked(thrown);
	}
}

/**
 * Decodes a member name from the string table, one byte per step.
 */
private static void decodeName(int sizeSeed, short startSeed, byte offsetSeed, Object[] out) {
	int current = 118 - startSeed;
	int size = 1 - sizeSeed * 3;
	int index = 3 - offsetSeed * 4;
	byte[] source = stringBytes;
	byte[] result = new byte[size];
	int pos = 0;
	if (source == null) {
		current = -size + index;
	}
	while (true) {
		index++;
		int next = pos + 1;
		result[pos] = (byte) current;
		if (next == size) {
			out[0] = new String(result, 0);
			return;
		}
		byte delta = source[index];
		pos = next;
		current = -delta + current;
	}
}

private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
	throw (T) th;
}
}
