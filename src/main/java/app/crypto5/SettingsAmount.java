package app.crypto5;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.settings.WalletSettingsRights;
import fr.welvivik.sdk.settings.WalletSettingsValue;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import app.codec2.MethodComparator;
import app.log.AppUtils;
import app.emv.format.SettingsException;
import app.reflect.PayloadLoader;
import app.log.Logger2;
import app.session9.AuthenticationManager;

/**
 * Settings holding an amount and its related integer values.
 * 
 * @see Settings2
 */
public final class SettingsAmount
extends CardCallback<SettingsAmount> {
	
	
	/**
	 * The main constructor.
	 * 
	 * @param amount - the amount (can be <code>null</code>).
	 * @param code - the code (0 is replaced by 1).
	 * @param count - the count.
	 * @param rate - the rate.
	 * @param limit - the limit.
	 * @param step - the step.
	 * @param mask - the mask.
	 */
	public
	SettingsAmount(final BigDecimal amount, final int code, final int count, final int rate, final int limit, final int step, final int mask) {
		super(true);
		
		this.amount = amount;
		this.code = code != 0 ? code : 1;
		this.count = count;
		this.rate = rate;
		this.limit = limit;
		this.step = step;
		this.mask = mask;
		
		AuthenticationManager.getInstance();
		
		return;
	}
	
	
	/**
	 * The default constructor.
	 */
	public
	SettingsAmount() {
		super(false);
		
		amount = null;
		code = 0;
		count = 0;
		rate = 0;
		limit = 0;
		step = 0;
		mask = 0;
	}
	
	
	/**
	 * Returns the amount value.
	 * 
	 * @return the amount value, <code>null</code> if it cannot be read.
	 */
	public final WalletSettingsValue<BigDecimal> getAmount() {
		
		BigDecimal tmpAmount;
		try {
			tmpAmount = readAmount();
		} catch (SettingsException e) {
			tmpAmount = null;
		}
		
		return new WalletSettingsValue<BigDecimal>(
			tmpAmount,
			WalletSettingsRights.ReadOnly);
	}
	
	
	/**
	 * This method reads the amount.
	 * 
	 * @return the amount.
	 * @throws SettingsException if the store is not accessible.
	 */
	public final
	BigDecimal readAmount()
	        throws SettingsException {
		
		final int[] params = {};
		final Object[] key = new Object[1];
		decode(params, "", false, key);
		requireEnabled(((String) key[0]).intern());
		
		return amount;
	}
	
	
	/**
	 * This method reads the code.
	 * 
	 * @return the code.
	 * @throws SettingsException if the store cannot be accessed.
	 */
	private
	int readCode()
	        throws SettingsException {
		
		final int result;
		
		final int[] params = {};
		final Object[] key = new Object[1];
		decode(params, "", false, key);
		requireEnabled(((String) key[0]).intern());
		result = code;
		
		return result;
	}
	
	
	/**
	 * This method reads the code, falling back to the value found through the
	 * context and then to 60 when the store cannot be accessed.
	 * 
	 * @param context - the context.
	 * @return The code.
	 */
	public final
	int readCodeFrom(final Context context) {
		
		int fromSettings;
		try {
			fromSettings = readCode();
		} catch (SettingsException e) {
			Logger2.logError();
			try {
				final int[] params = {};
				final Object[] key = new Object[1];
				decode(params, "", false, key);
				final String defaultIntegerAsString =
					AppUtils.resolveAppName(context, ((String) key[0]).intern());
				fromSettings = Integer.parseInt(defaultIntegerAsString);
			} catch (PackageManager.NameNotFoundException e2) {
				Logger2.logError();
				fromSettings = 60;
			}
		}
		
		return fromSettings;
	}
	
	
	/**
	 * This method reads the count.
	 * 
	 * @return the count.
	 * @throws SettingsException If the store cannot be accessed.
	 */
	public final
	int readCount()
	        throws SettingsException {
		
		int result;
		
		final int[] params = {};
		final Object[] key = new Object[1];
		decode(params, "", false, key);
		requireEnabled(((String) key[0]).intern());
		result = count;
		
		return result;
	}
	
	
	/**
	 * This method reads the limit.
	 * 
	 * @return the limit.
	 * @throws SettingsException If the store cannot be accessed.
	 */
	public final
	int readLimit()
	        throws SettingsException {
		
		final int[] params = {};
		final Object[] key = new Object[1];
		decode(params, "", false, key);
		requireEnabled(((String) key[0]).intern());
		
		return limit;
	}
	
	
	/**
	 * This method reads the step.
	 * 
	 * @return the step.
	 * @throws SettingsException If the store cannot be accessed.
	 */
	public final
	int readStep()
	        throws SettingsException {
		
		int result;
		
		final int[] params = {};
		final Object[] key = new Object[1];
		decode(params, "", false, key);
		requireEnabled(((String) key[0]).intern());
		result = step;
		
		return result;
	}
	
	
	/**
	 * This method reads the mask.
	 * 
	 * @return the mask.
	 * @throws SettingsException If the store cannot be accessed.
	 */
	public final
	int readMask()
	        throws SettingsException {
		
		int result;
		
		final int[] params = {};
		final Object[] key = new Object[1];
		decode(params, "", false, key);
		requireEnabled(((String) key[0]).intern());
		result = mask;
		
		return result;
	}
	
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see Settings2#sameAs(Settings2)
	 */
	@Override
	public final
	boolean sameAs(SettingsAmount settings) {
		
		boolean result;
		
		{
			boolean isSameAmount;
			if (amount != null) {
				isSameAmount = amount.equals(settings.amount);
			} else {
				if (settings.amount != null) {
					isSameAmount = false;
				} else {
					isSameAmount = true;
				}
			}
			
			boolean isSameCode = false;
			if (isSameAmount) {
				isSameCode = code == settings.code;
			}
			
			boolean isSameCount = false;
			if (isSameCode) {
				isSameCount = count == settings.count;
			}
			
			boolean isSameRate = false;
			if (isSameCount) {
				isSameRate = rate == settings.rate;
			}
			
			boolean isSameLimit = false;
			if (isSameRate) {
				isSameLimit = limit == settings.limit;
			}
			
			boolean isSameStep = false;
			if (isSameLimit) {
				isSameStep = step == settings.step;
			}
			
			result = false;
			if (isSameStep) {
				result = mask == settings.mask;
			}
		}
		
		
		return result;
	}
	
	
	private final BigDecimal amount;
	private final int code;
	private final int count;
	private final int rate;
	private final int limit;
	private final int step;
	private final int mask;
	
	public static byte[] decoderBytes = null;
	public static int decoderSize = 0;
	private static char[] encodedChars;
	
	static {
		initDecoderBytes();
		initEncodedChars();
	}

	
	/**
	 * Decodes a string from the encoded character table.
	 *
	 * @param params
	 *            – offset, length, shift and rotation
	 * @param mask
	 *            – selects the mapping applied to each character
	 * @param reverse
	 *            – reverse flag
	 * @param result
	 *            – [0] = result
	 */
	private static void decode(final int[] params, final String mask, final boolean reverse, final Object[] result) {
		try {
			final byte[] maskBytes = mask != null ? mask.getBytes("") : null;
			final MethodComparator cursor = new MethodComparator();
			final int offset = params[0];
			final int length = params[1];
			final int shift = params[2];
			final int rotation = params[3];
			
			char[] table = encodedChars;
			if (table != null) {
				final int tableLength = table.length;
				final char[] mappedTable = new char[tableLength];
				for (int i = 0; i < tableLength; i++) {
					final char encoded = table[i];
					char mapped;
					try {
						final Object[] arguments = {(int) encoded};
						Object method = PayloadLoader.methodCache.get(391017094);
						if (method == null) {
							final int classId = 82 - TextUtils.indexOf("", "", 0);
							final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							final Class type = (Class) PayloadLoader.loadClass(classId,
								(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 18,
								(char) (View.resolveSize(0, 0) + 38529));
							final byte seed = (byte) 0;
							final byte seedCopy = seed;
							final Object[] methodName = new Object[1];
							decodeName(seed, seedCopy, seedCopy, methodName);
							method = type.getMethod((String) methodName[0], int.class);
							PayloadLoader.methodCache.put(391017094, method);
						}
						mapped = (Character) ((Method) method).invoke(null, arguments);
					} catch (Throwable e) {
						final Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					mappedTable[i] = mapped;
				}
				table = mappedTable;
			}
			
			char[] chars = new char[length];
			System.arraycopy(table, offset, chars, 0, length);
			
			if (maskBytes != null) {
				final char[] decoded = new char[length];
				cursor.position = 0;
				char previous = '\0';
				while (cursor.position < length) {
					if (maskBytes[cursor.position] == 1) {
						final int position = cursor.position;
						final char current = chars[cursor.position];
						char value;
						try {
							final Object[] arguments = new Object[2];
							arguments[1] = (int) previous;
							arguments[0] = (int) current;
							Object method = PayloadLoader.methodCache.get(86460742);
							if (method == null) {
								method = ((Class) PayloadLoader.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 19,
									11 - TextUtils.getOffsetBefore("", 0),
									(char) (56014 - TextUtils.getTrimmedLength(""))))
									.getMethod("", int.class, int.class);
								PayloadLoader.methodCache.put(86460742, method);
							}
							value = (Character) ((Method) method).invoke(null, arguments);
						} catch (Throwable e) {
							final Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						decoded[position] = value;
					} else {
						final int position = cursor.position;
						final char current = chars[cursor.position];
						char value;
						try {
							final Object[] arguments = new Object[2];
							arguments[1] = (int) previous;
							arguments[0] = (int) current;
							Object method = PayloadLoader.methodCache.get(695435583);
							if (method == null) {
								final Class type = (Class) PayloadLoader.loadClass(196 - (ViewConfiguration.getJumpTapTimeout() >> 16),
									11 - View.MeasureSpec.getMode(0),
									(char) (11263 - ExpandableListView.getPackedPositionGroup(0L)));
								final byte seed = (byte) 0;
								final byte seedCopy = seed;
								final Object[] methodName = new Object[1];
								decodeName(seed, seedCopy, (byte) (seedCopy + 1), methodName);
								method = type.getMethod((String) methodName[0], int.class, int.class);
								PayloadLoader.methodCache.put(695435583, method);
							}
							value = (Character) ((Method) method).invoke(null, arguments);
						} catch (Throwable e) {
							final Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						decoded[position] = value;
					}
					previous = decoded[cursor.position];
					
					// advances the cursor
					try {
						final Object[] arguments = new Object[2];
						arguments[1] = cursor;
						arguments[0] = cursor;
						Object method = PayloadLoader.methodCache.get(861138337);
						if (method == null) {
							final Class type = (Class) PayloadLoader.loadClass(353 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
								9 - (byte) KeyEvent.getModifierMetaStateMask(),
								(char) ExpandableListView.getPackedPositionType(0L));
							final byte seed = (byte) 0;
							final byte seedCopy = seed;
							final Object[] methodName = new Object[1];
							decodeName(seed, seedCopy, (byte) (seedCopy + 2), methodName);
							method = type.getMethod((String) methodName[0], Object.class, Object.class);
							PayloadLoader.methodCache.put(861138337, method);
						}
						((Method) method).invoke(null, arguments);
					} catch (Throwable e) {
						final Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				chars = decoded;
			}
			
			if (rotation > 0) {
				final char[] copy = new char[length];
				System.arraycopy(chars, 0, copy, 0, length);
				final int split = length - rotation;
				System.arraycopy(copy, 0, chars, split, rotation);
				System.arraycopy(copy, rotation, chars, 0, split);
			}
			
			if (reverse) {
				final char[] reversed = new char[length];
				for (cursor.position = 0; cursor.position < length; cursor.position++) {
					reversed[cursor.position] = chars[length - cursor.position - 1];
				}
				chars = reversed;
			}
			
			if (shift > 0) {
				for (cursor.position = 0; cursor.position < length; cursor.position++) {
					chars[cursor.position] = (char) (chars[cursor.position] - params[2]);
				}
			}
			
			result[0] = new String(chars);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	
	/**
	 * Decodes a method name from the decoder bytes.
	 *
	 * @param lengthSeed
	 *            – gives the name length
	 * @param offsetSeed
	 *            – gives the start position in the decoder bytes
	 * @param valueSeed
	 *            – gives the first byte value
	 * @param result
	 *            – [0] = result
	 */
	private static void decodeName(final short lengthSeed, final int offsetSeed, final short valueSeed, final Object[] result) {
		final int length = lengthSeed * 3 + 1;
		int value = 100 - valueSeed;
		int index = 3 - offsetSeed * 4;
		final byte[] source = decoderBytes;
		final byte[] decoded = new byte[length];
		final int last = length - 1;
		int position = 0;
		if (source == null) {
			value = last - index;
		}
		
		while (true) {
			decoded[position] = (byte) value;
			if (position == last) {
				result[0] = new String(decoded, 0);
				return;
			}
			index++;
			final byte delta = source[index];
			position++;
			value -= delta;
		}
	}

	
	/**
	 * Init the decoder bytes.
	 */
	static void initDecoderBytes() {
		decoderBytes = new byte[] {};
		decoderSize = 192;
	}

	
	/**
	 * Init the encoded character table.
	 */
	static void initEncodedChars() {
		encodedChars = new char[] {};
	}

 
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
