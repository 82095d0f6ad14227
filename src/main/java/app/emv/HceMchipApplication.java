/*
 * Models one HCE card application that reports a fixed EmvApplicationType. The constructor picks
 * the transaction provider and installs a hash built from the text that decodeStrings returns. The
 * session factories hand out a SessionProvider bound to this application's id. Each accessor and
 * factory advances two shared static counters, eventCounter and eventState, kept in 0..127, and
 * branches on the parity of the sum; on some parities the method raises NullPointerException or
 * ArithmeticException instead of returning. decodeStrings resolves its helper methods by
 * reflection once, caches them in PayloadLoader.methodCache, and gets their names from
 * buildStringKey and nameData.
 */
package app.emv;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.codec2.IntBox;
import app.codec6.HexCodec;
import app.core.ItemGroup;
import app.core.TokenQueue;
import app.hce.transaction.ApplicationProvider;
import app.reflect.PayloadLoader;
import app.session6.SessionProvider;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationType;

import java.lang.reflect.Method;

/**
 * HceMchipApplication - A card application for HCE card
 * =====================================================================================================================
 */
public final class HceMchipApplication extends EmvApplication5 {
	
	/**
	 * Constructor
	 */
	public HceMchipApplication(String aid, String containerAid, int containerPriority, String labelApp) {
		super(aid, containerAid, containerPriority, labelApp);
		// The provider is set before the hash; copy goes through this constructor, so every copy
		// gets the same provider and hash.
		setProvider(ApplicationProvider.onReceive);
		Object[] strArray1 = new Object[1];
		// The length argument is 37 minus the sign of the elapsed-realtime clock, so it is 36
		// whenever the clock reads above zero; the decoded text comes back in strArray1[0].
		decodeStrings("", 37 - Long.signum(SystemClock.elapsedRealtime()), strArray1);
		// The decoded text is read as hex, and the resulting bytes become the application hash;
		// intern returns the pooled instance of the string.
		setHash(HexCodec.hexToBytes(((String) strArray1[0]).intern()));
	}
	
	/**
	 * getCode() - Return application code
	 * -----------------------------------------------------------------------------------------------------------------
	 * @return code
	 * -----------------------------------------------------------------------------------------------------------------
	 */
	public final int getCode(){
		// With eventState at its start value 1, a is 76, so eventCounter becomes 76 and the even
		// sum lets the stored code through; an odd sum raises NullPointerException instead.
		int a = eventState + 75;
		eventCounter = a % 128;
		if ((a % 2) != 0) {
			throw null;
		}
		return this.code;
	}
	/**
	 * setCode - Set application code
	 * -----------------------------------------------------------------------------------------------------------------
	 * @param code: code
	 * -----------------------------------------------------------------------------------------------------------------
	 */
	public final void setCode(int code){
		// Starting from eventCounter 0, a is 21, so eventState becomes 21 and the code is stored;
		// b is then 87, odd, so the method returns. An even sum at either step ends in
		// NullPointerException, but only after this.code is already written.
		int counter = eventCounter;
		int a = counter + 21;
		eventState = a % 128;
		boolean even = (a % 2) == 0;
		this.code = code;
		if(! even) {
			int b = counter + 87;
			eventState = b % 128;
			if ((b % 2) != 0) {
				return;
			}
			throw null;
		}
		throw null;
	}
	
	/**
	 * getValue() - Get the value of payment system
	 * -----------------------------------------------------------------------------------------------------------------
	 * @return value
	 * -----------------------------------------------------------------------------------------------------------------
	 */
	public final int getValue(){
		int a = eventState + 99;
		eventCounter = a % 128;
		int parity = a % 2;
		// The value is read between the two counter updates and is returned only when eventCounter
		// plus 25 is odd; otherwise NullPointerException.
		int value = this.value;
		int b = eventCounter + 25;
		eventState = b % 128;
		if (b % 2 != 0) {
			return value;
		}
		throw null;
	}
	/**
	 * setValue - Set the value of payment system
	 * -----------------------------------------------------------------------------------------------------------------
	 * @param id
	 * -----------------------------------------------------------------------------------------------------------------
	 */
	public final void setValue(int id){
		int a = eventCounter + 121;
		eventState = a % 128;
		int parity = a % 2;
		// The field is written before the second parity check, so a NullPointerException from an
		// odd b still leaves the new value stored.
		this.value = id;
		int b = eventState + 121;
		eventCounter = b % 128;
		if (b % 2 == 0) {
			return;
		}
		throw null;
		
	}
	/**
	 * getFlag - Get the flag of sub application
	 * -----------------------------------------------------------------------------------------------------------------
	 * @return flag
	 * -----------------------------------------------------------------------------------------------------------------
	 */
	public final byte getFlag(){
		int a = eventCounter + 49;
		int b = a % 128;
		eventState = b;
		// The flag is read only on the odd branch; the follow-up update of eventCounter adds 97 to
		// the already reduced sum b.
		if (a % 2 != 0) {
			byte c = this.flag;
			b += 97;
			eventCounter = b % 128;
			int parity = b % 2;
			return c;
		}
		throw null;
	}
	/**
	 * setFlag - Set the flag of sub application
	 * -----------------------------------------------------------------------------------------------------------------
	 * @param flag
	 * -----------------------------------------------------------------------------------------------------------------
	 */
	public final void setFlag(byte flag){
		int a = eventState + 99;
		eventCounter = a % 128;
		int parity = a % 2;
		// As in setValue, the flag is stored before the parity check that can end in
		// NullPointerException.
		this.flag = flag;
		int b = eventCounter + 101;
		eventState = b % 128;
		if (b % 2 != 0) {
			return;
		}
		throw null;
		
	}
	/**
	 * createSession
	 * @param applicationName 
	 * @return application data
	 */
	private SessionProvider buildSession(String applicationName){
		// Both getItemGroup and createSession come through here, so every session is built from
		// getApplicationId() with false as the third argument; the parity check runs after
		// construction and drops the session on an even sum.
		SessionProvider session = new SessionProvider(getApplicationId(), applicationName, false);
		int index = eventCounter + 111;
		eventState = index % 128;
		if(index % 2 == 0){
			throw null;
		}
		return session;
	}

	@Override
	public final EmvApplicationType getApplicationType() {
		// With eventCounter at 0, y is 123, odd, so the else branch returns the type; an even sum
		// assigns it and then raises NullPointerException.
		int y = eventCounter + 123;
		boolean b = (y % 2) == 0;
		eventState = y % 128;
		EmvApplicationType result = null;
		if (b) {
			result = EmvApplicationType.HceIdemiaMchip;
			throw null;
		} else {
			result = EmvApplicationType.HceIdemiaMchip;
		}
		
		return result;
	}

	/**
	* createSession
	* @param emvApplicationName 
	* @return application data
	*/
	@Override
	public final ItemGroup getItemGroup(String emvApplicationName) {
		int a = eventState + 113;
		eventCounter = a % 128;
		boolean b = (a % 2) != 0;
		// The session is built before the parity test, so on an odd sum it is created and then
		// dropped when 37 / 0 raises ArithmeticException. The same SessionProvider type serves as
		// the ItemGroup here and as the TokenQueue in createSession.
		SessionProvider session = buildSession(emvApplicationName);
		if (b) {
			int c = 37 / 0;
		}
		int x = eventState + 71;
		eventCounter = x % 128;
		int parity = x % 2;
			return session;
	}

	@Override
	public final TokenQueue createSession(String context) {
		int b = eventCounter + 93;
		eventState = b % 128;
		int x = b % 2;
		// No branch here depends on parity; the method only advances eventState before and after
		// building the session.
		SessionProvider result4 = buildSession(context);
		int c = eventCounter + 29;
		eventState = c % 128;
		int a = c % 2;
		return result4;

	}
	
	/**
	 * Create a new application of this kind with the given values
	 */
	@Override
	protected final HceEmvApplicationWrapper copy(String aid, String containerAid, int containerPriority, String labelApp) {
		// The new instance runs the full constructor, so it gets the same provider and a freshly
		// decoded hash instead of sharing this object's state.
		HceMchipApplication result = new HceMchipApplication(aid, containerAid, containerPriority, labelApp);
		int d = eventCounter + 95;
		eventState = d % 128;
		if(d % 2 == 0){
			throw null;
		}
		return result;
	}

	/**
	 * Decodes an obfuscated string with a 16-round block cipher whose round function is looked up reflectively.
	 * @param str encoded characters
	 * @param len length of the decoded string
	 * @param retArray receives the decoded string at index 0
	 */
	private static void decodeStrings(String str, int len, Object[] retArray){
		try {
			char[] data;
			if (str != null) {
				// With stateQ at its start value 1, a is 118, even, so the characters are copied;
				// an odd sum raises NullPointerException before decoding starts.
				int a = stateQ + 117;
				stateP = a % 128;
				if (a % 2 != 0) {
					str.toCharArray();
					throw null;
				}
				data = str.toCharArray();
			} else {
				data = null;
			}
			IntBox boxedInt = new IntBox();
			char[] buf = new char[data.length];
			boxedInt.value = 0;
			char[] bufA = new char[2];
			// Input is consumed two characters per block, data[value] and data[value + 1], so the
			// encoded text needs an even length; the position moves only through the reflected
			// call after each block.
			while (boxedInt.value < data.length) {
				bufA[0] = data[boxedInt.value];
				bufA[1] = data[boxedInt.value + 1];
				int b = stateQ + 49;
				stateP = b % 128;
				int parityB = b % 2;
				// key restarts at 58224 for every block and drops by 40503 per round, reaching
				// 58224 - 16 × 40503 = -589824 after the sixteenth round; it is an int, so it goes
				// negative rather than staying in char range.
				int key = 58224;
				for (int y = 0; y < 16; y++) {
					int c = stateQ + 123;
					stateP = c % 128;
					int parityC = c % 2;
					char right = bufA[1];
					char left = bufA[0];
					// Since + binds tighter than ^, this is (left + key) XOR ((left << 4) + a char
					// derived from key2); with left >>> 5, right and key3, it feeds the reflected
					// round function that yields the new right half.
					int mixed = left + key ^ (left << 4) + (char) (int) (key2 ^ 0x3dcbcf1fb125be59L);
					int shifted = left >>> 5;
					char roundKey = key3;
					char newRight;
					try {
						Object[] args = new Object[4];
						args[3] = (int) roundKey;
						args[2] = shifted;
						args[1] = mixed;
						args[0] = (int) right;
						// The round method is looked up once and cached under this integer key;
						// later rounds and blocks reuse the cached Method and skip the class
						// lookup and name building.
						Object method = PayloadLoader.methodCache.get(-1795362261);
						if (method == null) {
							int classIndex = TextUtils.indexOf("", "") + 207;
							long threadTime = SystemClock.currentThreadTimeMillis();
							Class loaded = (Class) PayloadLoader.peekService(classIndex,
									(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 9,
									(char) (android.os.Process.myPid() >> 22));
							byte zero = (byte) 0;
							byte minusOne = (byte) (zero - 1);
							Object[] name = new Object[1];
							buildStringKey(zero, minusOne, (byte) -minusOne, name);
							method = loaded.getMethod((String) name[0], int.class, int.class, int.class, int.class);
							PayloadLoader.methodCache.put(-1795362261, method);
						}
						newRight = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						// Method.invoke wraps exceptions from the callee in
						// InvocationTargetException, so the cause is rethrown to surface the
						// original error; failures without a cause are rethrown as they are.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The new right half is stored before the second half-round, which mixes it
					// with key and key0 and passes key1 to produce the new left half: two
					// half-rounds per pass, as in a Feistel network.
					bufA[1] = newRight;
					char oldLeft = bufA[0];
					int mixed2 = newRight + key
							^ (newRight << 4) + (char) (int) (key0 ^ 0x3dcbcf1fb125be59L);
					int shifted2 = newRight >>> 5;
					char roundKey2 = key1;
					char newLeft;
					try {
						Object[] args = new Object[4];
						args[3] = (int) roundKey2;
						args[2] = shifted2;
						args[1] = mixed2;
						args[0] = (int) oldLeft;
						// Same cache key as the first half-round, so whichever half-round resolves
						// the method first fills the cache for both.
						Object method = PayloadLoader.methodCache.get(-1795362261);
						if (method == null) {
							Class loaded = (Class) PayloadLoader.peekService(207 - (android.os.Process.myPid() >> 22),
									10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
									(char) (android.os.Process.myPid() >> 22));
							byte zero = (byte) 0;
							byte minusOne = (byte) (zero - 1);
							Object[] name = new Object[1];
							buildStringKey(zero, minusOne, (byte) -minusOne, name);
							method = loaded.getMethod((String) name[0], int.class, int.class, int.class, int.class);
							PayloadLoader.methodCache.put(-1795362261, method);
						}
						newLeft = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					bufA[0] = newLeft;
					key -= 40503;
				}
				// The pair is written to the output at its input position only after all 16
				// rounds.
				buf[boxedInt.value] = bufA[0];
				buf[boxedInt.value + 1] = bufA[1];
				// advances the position held by boxedInt
				try {
					Object[] args = new Object[2];
					args[1] = boxedInt;
					args[0] = boxedInt;
					// A separate cache key holds the two-argument method that moves the position
					// forward.
					Object method = PayloadLoader.methodCache.get(-1826043161);
					if (method == null) {
						Class loaded = (Class) PayloadLoader.peekService(362 - TextUtils.indexOf("", '0'),
								(KeyEvent.getMaxKeyCode() >> 16) + 11,
								(char) (36295 - (ViewConfiguration.getTouchSlop() >> 8)));
						byte zero = (byte) 0;
						byte minusOne = (byte) (zero - 1);
						Object[] name = new Object[1];
						buildStringKey(zero, minusOne, (byte) (minusOne + 1), name);
						method = loaded.getMethod((String) name[0], Object.class, Object.class);
						PayloadLoader.methodCache.put(-1826043161, method);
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
			// The output is cut to len characters, so len must not exceed the decoded buffer
			// length.
			retArray[0] = new String(buf, 0, len);
		} catch (Throwable undeclared) {
			// rethrow lets a checked Throwable leave this method without a throws clause.
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * Builds a method name from the name data table.
	 */
	private static void buildStringKey(byte sizeFactor, short offset, byte start, Object[] strArray) {
		// The first byte is 111 minus four times start; each later byte is the previous one minus
		// the next nameData entry, read from index offset + 5 onward.
		int current = 111 - start * 4;
		byte[] data = nameData;
		int index = offset + 4;
		// The name has sizeFactor * 4 + 1 bytes, so sizeFactor 0 gives a single byte.
		int length = sizeFactor * 4 + 1;
		byte[] result = new byte[length];
		int last = length - 1;
		int pos;
		if (data == null) {
			pos = 0;
			current = index + -current;
		} else {
			pos = 0;
		}
		while (true) {
			result[pos] = (byte) current;
			if (pos == last) {
				// String(byte[], int) uses the second argument as the high byte of every char, so
				// with 0 each byte maps to one char in 0..255.
				strArray[0] = new String(result, 0);
				return;
			}
			index++;
			byte next = data[index];
			pos++;
			current += -next;
		}
	}
	
	static void initData() {
		// Runs from the static block, which follows the field initializers, so it replaces the
		// null given to nameData at its declaration.
		nameData = new byte[]{};
		tableOffset = 165;
	}

	/**
	 * The cast to T is erased, so the original Throwable passes through unchanged while the
	 * compiler sees no checked exception; the RuntimeException return type only lets callers write
	 * throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Attributes
	 */
	private int code;
	private byte flag;
	private int value;
	public static byte[] nameData = null;
	public static int tableOffset;
	/**
	 * stateP and stateQ belong to decodeStrings, while eventCounter and eventState belong to the
	 * instance methods; all are static, so calls on any instance move the same counters.
	 */
	private static int stateP = 0, stateQ = 1;
	private static int eventCounter = 0, eventState = 1;
	/* Round keys of the string cipher */
	private static char key0 = '\u4891', key1 = '\u7e00', key2 = '\u71c8', key3 = '\u5403';

	static {
		initData();
	}
}
