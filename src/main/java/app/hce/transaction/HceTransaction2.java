/*
 * Holds the shared state of one HCE transaction (Android context, channel session, wallet and lock
 * managers, EMV application wrapper, action type, end callback, response, extended command bytes,
 * a typed transaction context and a command parser) and exposes it to subclasses, which supply the
 * processing through the four abstract methods. The constructor rejects a missing context, channel
 * session or wallet manager and stores every argument as given. Each accessor, setter and clearer
 * also advances the static counters index and counter, which all instances share, and throws
 * instead of completing for some parities of them, so the order of calls decides which calls
 * succeed. transformText and decodeBytes build the constructor's exception message at run time.
 */
package app.hce.transaction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.codec2.TripleInt;
import app.codec9.EmvTransaction;
import app.device.codec.CommandParser;
import app.device.codec.ExtendedCommandBytes;
import app.device.codec.DeviceFilter;
import app.emv.HceEmvApplicationWrapper;
import app.emv.format.WalletManager2;
import app.hce.ChannelSessionHandler;
import app.reflect.PayloadLoader;
import app.log.Logger2;
import app.payment.ActionType;
import app.storage2.Response2;
import app.wallet2.WalletLockManager;

/**
 * HCE transaction base class
 *
 * @param <TransactionContext> The transaction context class
 */

public abstract class HceTransaction2<TransactionContext extends EmvTransaction>
{
	/**
	 * Read by decodeBytes as the source of its running byte sums; initConstants fills it during
	 * class loading.
	 */
	public static byte[] stringBytes = null;
	public static int decodeKey;
	/**
	 * Passed as the second int argument of the per-character reflected call in transformText; set
	 * once by initCacheKey.
	 */
	private static int cacheKey;
	/**
	 * stateA and stateB are stepped only by transformText, while index and counter are stepped by
	 * every instance accessor.
	 */
	private static int stateA = 0, stateB = 1, index = 0, counter = 1;
	private final Context context;
	private final WalletManager2 walletManager;
	private final CallbackListener methodType;
	private final TransactionContext transactionContext;
	private final CommandParser dispatcher;
	private HceEmvApplicationWrapper application;
	private final ActionType actionType;
	private Response2 response;
	private ExtendedCommandBytes extendedCommandBytes;
	private int type;
	public ChannelSessionHandler channelSession;
	private WalletLockManager walletLockManager;

	static {
		// initConstants and initCacheKey run here so that stringBytes and cacheKey are set before
		// any text can be built.
		initConstants();
		stateA = 0;
		stateB = 1;
		index = 0;
		counter = 1;
		initCacheKey();
		ViewConfiguration.getTapTimeout();
		ViewConfiguration.getJumpTapTimeout();
		TextUtils.indexOf("", '0', 0, 0);
		// With counter reset to 1 just above, index becomes (1 + 5) % 128 = 6, which is even, so
		// class loading completes without the throw below.
		index = (counter + 5) % 128;
		if (index % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Constructor
	 *
	 * @param context              Android context
	 * @param type                 Type value
	 * @param channelSession       Channel session
	 * @param walletLockManager    Wallet lock manager
	 * @param walletManager        Wallet manager
	 * @param application          EMV application
	 * @param actionType           Action type
	 * @param endCallback          Callback listener
	 * @param response             Response
	 * @param extendedCommandBytes Extended command data
	 * @param transactionContext   Transaction context
	 * @param dispatcher           Command dispatcher
	 * @throws IllegalArgumentException if the context, channel session or wallet manager is null
	 */

	public HceTransaction2(Context context, int type, ChannelSessionHandler channelSession, WalletLockManager walletLockManager, WalletManager2 walletManager, HceEmvApplicationWrapper application, ActionType actionType, CallbackListener endCallback, Response2 response, ExtendedCommandBytes extendedCommandBytes, TransactionContext transactionContext, CommandParser dispatcher) throws IllegalArgumentException {
		super();

		// Only these three collaborators are required; the application, callback, response,
		// extended bytes, transaction context and parser may be null.
		if (channelSession == null || context == null || walletManager == null) {
			Logger2.trace();
			int rotation = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20;
			int length = 36 - Drawable.resolveOpacity(0, 0);
			float scrollFriction = ViewConfiguration.getScrollFriction();
			Object[] objArr = new Object[1];
			// Builds the message into objArr[0] from a length and rotation derived from framework
			// calls, then throws it.
			transformText(rotation, false, length, "", 301 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), objArr);
			String str = ((String) objArr[0]).intern();
			throw new IllegalArgumentException(str);
		}

		this.context = context;
		this.type = type;
		this.channelSession = channelSession;
		this.walletLockManager = walletLockManager;
		this.walletManager = walletManager;
		this.application = application;
		this.actionType = actionType;
		this.methodType = endCallback;
		this.response = response;
		this.extendedCommandBytes = extendedCommandBytes;
		this.transactionContext = transactionContext;
		this.dispatcher = dispatcher;
	}

	/**
	 * Get the type
	 *
	 * @return Type value
	 */

	protected final int getType() {
		// Both updates read the static counters, so the result of a call depends on earlier calls.
		// For example, with counter = 1, index = 58 and counter = (58 + 89) % 128 = 19, which is
		// odd, so the field is returned.
		index = (counter + 57) % 128;
		int type = this.type;
		counter = (index + 89) % 128;
		if (counter % 2 == 0) {
			int i = 77 / 0;
		}

		return type;
	}

	/**
	 * Get the channelSession
	 *
	 * @return the channelSession
	 */

	public final ChannelSessionHandler channelSession() {
		// Both counter updates start from the same snapshot of index, so the first is overwritten.
		// With index = 6, counter = 79, which is odd, and the session is returned.
		int i = index;
		counter = (i + 57) % 128;
		ChannelSessionHandler channelSessionHandler = this.channelSession;
		counter = (i + 73) % 128;
		if (counter % 2 == 0) {
			int i2 = 24 / 0;
		}
		return channelSessionHandler;
	}

	/**
	 * Get the wallet manager
	 *
	 * @return the walletManager
	 */

	protected final WalletManager2 walletManager() {
		// Returns only when index is even on entry: counter is then odd, and index = counter + 105
		// is even. With index = 6, counter = 55 and index = 32.
		counter = (index + 49) % 128;
		if ((counter % 2 != 0) ? false : true) {
			((Object)null).hashCode();
			throw null;
		}
		WalletManager2 walletManager = this.walletManager;
		index = (counter + 105) % 128;
		if ((index % 2 != 0)) {
			throw null;
		}
		return walletManager;
	}

	/**
	 * Get the application
	 *
	 * @return the application
	 */

	public final HceEmvApplicationWrapper application() {
		// Never throws; it only moves index forward from the current counter.
		int i = counter;
		index = (i + 77) % 128;
		HceEmvApplicationWrapper hceEmvApplication = this.application;
		index = (i + 67) % 128;
		return hceEmvApplication;
	}

	/**
	 * Get the actionType
	 *
	 * @return the actionType
	 */

	public final ActionType actionType() {
		// As with walletManager, it returns only when index is even on entry, because an odd
		// counter makes counter + 91 even.
		counter = (index + 73) % 128;
		if (counter % 2 == 0) {
			throw null;
		}
		ActionType actionType = this.actionType;
		index = (counter + 91) % 128;
		if ((index % 2 != 0)) {
			int i2 = 23 / 0;
		}
		return actionType;
	}

	/**
	 * Get the methodType
	 *
	 * @return the methodType
	 */

	public final CallbackListener methodType() {
		// Throws when index + 53 is even, that is, when index is odd on entry.
		counter = (index + 53) % 128;
		if (!(counter % 2 != 0)) {
			((Object)null).hashCode();
			throw null;
		}
		return this.methodType;
	}

	/**
	 * Get the response
	 *
	 * @return the response
	 */

	public final Response2 response() {
		// Throws when counter + 17 is odd, that is, when counter is even on entry.
		int i = counter;
		index = (i + 23) % 128;
		Response2 response2 = this.response;
		index = (i + 17) % 128;
		if (index % 2 != 0) {
			throw null;
		}
		return response2;
	}

	/**
	 * Get the extendedCommandBytes
	 *
	 * @return the extendedCommandBytes
	 */

	public final ExtendedCommandBytes extendedCommandBytes() {
		// Divides by zero, raising ArithmeticException, when counter is even on entry.
		int i = counter;
		index = (i + 37) % 128;
		ExtendedCommandBytes extendedCommandBytes = this.extendedCommandBytes;
		index = (i + 123) % 128;
		if (index % 2 != 0) {
			int i3 = 29 / 0;
		}

		return extendedCommandBytes;
	}

	/**
	 * Get the dispatcher
	 *
	 * @return the dispatcher
	 */

	protected final CommandParser dispatcher() {
		index = (counter + 105) % 128;
		// Both branches read the same field, so only the parity check below affects the outcome,
		// which throws when counter is even.
		CommandParser dispatcher = (index % 2 != 0) ? this.dispatcher : this.dispatcher;
		if ((index % 2 != 0)) {
			int i = 65 / 0;
		}

		return dispatcher;
	}

	/**
	 * Set the type
	 *
	 * @param type Type value
	 */

	protected final void setType(int type) {
		int i = counter;
		index = (i + 79) % 128;
		boolean odd = index % 2 != 0;
		// The field is assigned before the parity check, so the new type is kept even when the
		// call then throws.
		this.type = type;
		if (odd) {
			((Object) null).hashCode();
			throw null;
		}
		// counter + 43 has the same parity as counter + 79, so when the first check passes this
		// one never throws.
		index = (i + 43) % 128;
		if (index % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
	}

	/**
	 * Clear the channelSession
	 */

	protected final void clearChannelSession() {
		int i = counter;
		index = (i + 19) % 128;
		boolean odd = index % 2 != 0;
		// The session is cleared before the check, so it is null afterwards even if the call
		// throws.
		channelSession = null;
		if (odd) {
			((Object) null).hashCode();
			throw null;
		}
		index = (i + 97) % 128;
	}

	/**
	 * Clear the application
	 */

	protected final void clearApplication() {
		index = (counter + 29) % 128;
		boolean odd = index % 2 != 0;
		// As with clearChannelSession, the application is cleared before the parity check can
		// throw.
		application = null;
		if (odd) {
			throw null;
		}
	}

	/**
	 * Get the transaction context
	 *
	 * @return the transactionContext
	 */

	public final TransactionContext transactionContext() {
		int i = counter;
		index = (i + 65) % 128;
		// Returns only when counter is odd on entry. counter + 33 then has the same parity as
		// counter + 65, so the inner check never throws.
		boolean higherBound = !(index % 2 != 0);
		if (higherBound) {
			TransactionContext transactionContext = this.transactionContext;
			index = (i + 33) % 128;
			if ((index % 2 != 0)) {
				throw null;
			}
			return transactionContext;
		}

		throw null;
	}

	/**
	 * The base class never calls these four methods itself; each concrete transaction supplies its
	 * own processing.
	 */
	public abstract boolean process(DeviceFilter stringDecoder);

	public abstract void executeStep();

	public abstract void process(byte[] data);

	public abstract boolean isValid();

	// ------------------------------------------------------------------------

	@Override
	protected final Object clone()
			throws CloneNotSupportedException {
		// Instances can never be copied, so each transaction keeps sole hold of its session,
		// application and callback fields.
		throw new CloneNotSupportedException();
	}

	// ------------------------------------------------------------------------

	@Override
	protected final void finalize()
			throws Throwable {
		// Only steps the shared counter; the runtime ignores any exception thrown from finalize.
		counter = (index + 53) % 128;
		if ((counter % 2 == 0)) {
			int i1 = 55 / 0;
		}
	}

	/**
	 * Decodes an obfuscated string and stores the result in textArray[0]
	 */

	private static void transformText(int rotation, boolean reverse, int arraySize, String text, int customKey, Object[] textArray) {
		try {
			// Throws when stateB + 31 is odd, before any text is built.
			stateA = (stateB + 31) % 128;
			if (stateA % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			char[] chars;
			if (text != null) {
				stateB = (stateA + 7) % 128;
				chars = text.toCharArray();
			} else {
				chars = null;
			}
			TripleInt ti = new TripleInt();
			char[] chars2 = new char[arraySize];
			ti.index = 0;

			// The loop has no increment of its own; it ends only because the second reflected
			// call, given the TripleInt twice, advances ti.index.
			while (ti.index < arraySize) {
				ti.value = chars[ti.index];
				// Each character is shifted by customKey, then replaced below by the result of a
				// static (int, int) method given the character and cacheKey.
				chars2[ti.index] = (char) (customKey + ti.value);
				int resultEncodingKey = cacheKey;
				char[] results = chars2;
				int index = ti.index;
				try {
					Object[] objArr10 = new Object[2];
					objArr10[1] = (int) resultEncodingKey;
					objArr10[0] = (int) results[index];
					// The resolved Method is cached under a fixed key in
					// PayloadLoader.methodCache, so reflection lookup happens once per key.
					Object objArr11 = (Object) PayloadLoader.methodCache.get(-94186748);
					if (objArr11 == null) {
						long elapsedRealtimeNanos;
						objArr11 = (Method) ((Class) PayloadLoader.loadClass(585 - TextUtils.getOffsetAfter("", 0), 11 - Color.blue(0), (char) (62140 - ((elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()) < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1))))).getMethod("", new Class[]{Integer.TYPE, Integer.TYPE});
						PayloadLoader.methodCache.put(-94186748, objArr11);
					}
					results[index] = (char) ((Character) ((Method) objArr11).invoke(null, objArr10)).charValue();
				} catch (Throwable e) {
					// Reflective invocation wraps failures, so the cause is rethrown when present
					// to surface the real exception.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					} else {
						throw e;
					}
				}
				try {
					Object[] objArr10 = new Object[2];
					// fill with ti twice
					objArr10[1] = (Object) ti;
					objArr10[0] = (Object) ti;

					Object objArr11 = (Object) PayloadLoader.methodCache.get(-441572938);
					if (objArr11 == null) {
						Class clsA = (Class) PayloadLoader.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 439, TextUtils.indexOf("", '0') + 13, (char) (-1 - MotionEvent.axisFromString("")));
						byte b = (byte) 0;
						Object[] nameArray = new Object[1];
						decodeBytes(b, b, b, nameArray);
						objArr11 = (Method) clsA.getMethod((String) nameArray[0], new Class[]{Object.class, Object.class});
						PayloadLoader.methodCache.put(-441572938, objArr11);
					}
					((Method) objArr11).invoke(null, objArr10);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					} else {
						throw e;
					}
				}
			}
			// Rotates left by rotation positions. With arraySize 5, rotation 2 and "abcde", the
			// first two characters move to the end, giving "cdeab".
			if (rotation > 0) {
				ti.rotation = rotation;
				char[] copy = new char[arraySize];
				System.arraycopy(chars2, 0, copy, 0, arraySize);
				System.arraycopy(copy, 0, chars2, arraySize - ti.rotation, ti.rotation);
				System.arraycopy(copy, ti.rotation, chars2, 0, arraySize - ti.rotation);
				stateA = (stateB + 121) % 128;
			}

			char[] first;
			// When reverse is set, the characters are copied back to front, again relying on the
			// reflected call to advance ti.index.
			if (reverse) {
				char[] reversed = new char[arraySize];
				ti.index = 0;
				while (ti.index < arraySize) {
					reversed[ti.index] = chars2[(arraySize - ti.index - 1)];
					try {
						Object[] objArr10 = new Object[2];
						// fill with ti twice
						objArr10[1] = (Object) ti;
						objArr10[0] = (Object) ti;
						Object objArr11 = (Object) PayloadLoader.methodCache.get(-441572938);
						if (objArr11 == null) {
							float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							float complexToFloat = TypedValue.complexToFloat(0);
							Class clsA = (Class) PayloadLoader.loadClass(439 - (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)), (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1)) + 12, (char) Color.alpha(0));
							byte b = (byte) 0;
							Object[] nameArray = new Object[1];
							decodeBytes(b, b, b, nameArray);
							objArr11 = (Method) clsA.getMethod((String) nameArray[0], new Class[]{Object.class, Object.class});
							PayloadLoader.methodCache.put(-441572938, objArr11);
						}
						((Method) objArr11).invoke(null, objArr10);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						} else {
							throw e;
						}
					}
					stateA = (stateB + 103) % 128;
				}
				first = reversed;
			} else {
				first = chars2;
			}

			textArray[0] = new String(first);
		} catch (Throwable thrown) {
			// Rethrows any failure, checked or not, without declaring it.
			throw sneakyThrow(thrown);
		}
	}

	static void initCacheKey() {
		cacheKey = -1524952828;
	}

	private static void decodeBytes(short offset, short length, int key, Object[] decodedArray) {
		// Output length is 1 - 2 * offset, the start position in stringBytes is 3 * length + 4,
		// and the first byte is 122 - 3 * key.
		int size = 1 - offset * 2;
		int i = (length * 3) + 4;
		int k = 122 - (3 * key);
		byte[] locBytes = HceTransaction2.stringBytes;
		byte[] bArr = new byte[size];
		// When stringBytes has not been set, both the start position and the running value shift
		// before decoding.
		if (locBytes == null) {
			int prev = i;
			i++;
			k += prev;
		}
		int idx = 0;
		// Each output byte is the running sum k; after each byte is written, the next stringBytes
		// entry is added, until size bytes exist.
		while (true) {
			int next = idx + 1;
			bArr[idx] = (byte) k;
			if (next == size) {
				// The hibyte constructor turns each byte into a char whose high byte is zero.
				decodedArray[0] = new String(bArr, 0);
				return;
			}
			byte add = locBytes[i];
			i++;
			k += add;
			idx = next;
		}
	}

	static void initConstants(){
		stringBytes = new byte[] {};
		decodeKey = 118;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
