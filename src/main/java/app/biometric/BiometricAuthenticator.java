/*
 * Shows a BiometricPrompt limited to strong biometrics, backed by a cipher from the key store
 * helper, and on success unwraps a key with the authenticated cipher and reports it to an
 * AuthCallback as a biometric CipherRecord. onAuthenticate starts a dedicated HandlerThread whose
 * looper runs the prompt callbacks, and each result is posted back through a handler bound to the
 * calling thread's looper. The thread is quit once an error or a success arrives. Prompt error
 * codes are mapped onto AuthError values. decryptString and decodeName build strings at run time
 * from helper methods looked up by reflection and cached in PayloadLoader.methodCache, using key
 * fields that the static initializer fills first.
 */
package app.biometric;

import android.content.Context;
import android.graphics.Color;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricPrompt.AuthenticationCallback;
import androidx.biometric.BiometricPrompt.AuthenticationResult;
import androidx.biometric.BiometricPrompt.CryptoObject;
import androidx.biometric.BiometricPrompt.PromptInfo;
import androidx.fragment.app.FragmentActivity;

import fr.welvivik.sdk.R;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.concurrent.Executor;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import app.auth2.AuthCallback;
import app.auth2.AuthError;
import app.auth2.AuthSession;
import app.cipher.AuthResult;
import app.cipher.CipherRecord;
import app.cipher.RecordHeader;
import app.codec2.MixedPair;
import app.keystore.KeyStoreHelper2;
import app.keystore.StorageException;
import app.log.AppUtils;
import app.log.LooperHandler;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.session9.DeviceBiometricHandler;

/**
 * An Authenticator implementation of AuthSession for biometric authentication.
 */
public final class BiometricAuthenticator extends AuthSession
{
	/**
	 * Byte table read by decodeName, which subtracts successive entries from a running byte value;
	 * set by initNameData.
	 */
	public static byte[] nameData;
	
	/**
	 * Masked with 0xe or 0xf in decryptString to derive the start and offset arguments passed to
	 * decodeName.
	 */
	public static int nameSeed;
	
	/**
	 * keyInt, keyLong and keyChar are each XORed with the same 64-bit constant and folded into
	 * every character that decryptString produces.
	 */
	private static int keyInt;
	
	private static long keyLong;
	
	private static char keyChar;
	
	/**
	 * Resource ids are resolved against the supplied Context only in the constructor, so the
	 * strings follow the locale in force at construction time.
	 */
	private static final int titleRes = R.string.welvivikDeviceBiometricPromptName;
	
	private static final int defaultTitleRes = R.string.welvivikDeviceBiometricPromptDefaultTitle;
	
	private static final int defaultSubtitleRes = R.string.welvivikDeviceBiometricPromptDefaultSubtitle;
	
	private static final int cancelLabelRes = R.string.welvivikDeviceBiometricPromptCancelButtonLabel;
	
	private static final int iconRes = R.drawable.welvivikDeviceBiometricPromptIcon;
	
	/**
	 * Title and subtitle are normalized once in the constructor and reused for every prompt this
	 * instance shows.
	 */
	private final String title;
	
	private final String subtitle;
	
	private final String cancelLabel;
	
	/**
	 * Supplies the storage; onAuthenticate casts it to KeyStoreHelper2 to unwrap the key after a
	 * successful scan.
	 */
	private final DeviceBiometricHandler handler;
	
	/**
	 * Runs before any static use, so decryptString and decodeName never see unset key fields or
	 * name data.
	 */
	static
	{
		initNameData();
		initKeys();
	}

	@Override
	public final boolean isReady()
	{
		return false;
	}
	
	/**
	 * Get the display name of this authenticator.
	 */
	private static final String titleText(Context context)
	{
		return context.getResources().getString(titleRes);
	}
	
	/**
	 * Get a default title for the authentication prompt.
	 */
	private static final String defaultTitleText(Context context)
	{
		return context.getResources().getString(defaultTitleRes);
	}
	
	/**
	 * Get a default subtitle for the authentication prompt.
	 */
	private static final String defaultSubtitleText(Context context)
	{
		return context.getResources().getString(defaultSubtitleRes);
	}
	
	/**
	 * Get a default label to use for the cancel button.
	 */
	private static final String cancelLabelText(Context context)
	{
		return context.getResources().getString(cancelLabelRes);
	}
	
	/**
	 * Construct an authenticator that uses the device's biometric keys.
	 * A null title or subtitle falls back to the default resource text.
	 */
	public BiometricAuthenticator(
			Context context,
			String title,
			String subtitle,
			DeviceBiometricHandler handler
	)
	{
		// The superclass receives the resource display name and icon, which stay separate from the
		// prompt title given here.
		super(titleText(context), iconRes);
		
		if (title == null)
			this.title = AppUtils.normalize(defaultTitleText(context));
		else this.title = AppUtils.normalize(title);
		
		if (subtitle == null)
			this.subtitle = AppUtils.normalize(defaultSubtitleText(context));
		else this.subtitle = AppUtils.normalize(subtitle);
		
		// The cancel label always comes from resources and is used only when no following session
		// supplies a button label.
		cancelLabel = cancelLabelText(context);
		this.handler = handler;
	}
	
	private String fallbackCancelLabel() { return cancelLabel; }
	
	@Override
	public final void onAuthenticate(
			FragmentActivity activity,
			int flags,
			CancellationSignal signal,
			AuthCallback callback)
	{
		Logger2.isEnabled();
		final Cipher cipher;
		// A StorageException from either call reports FAILED at once, and no prompt, thread or
		// callback is created.
		try
		{
			handler.getStorage();
			
			cipher = KeyStoreHelper2.getCipher();
		}
		catch (StorageException e)
		{
			callback.onError(AuthError.FAILED, this);
			return;
		}
		
		// Captures the calling thread's looper so that every callback is delivered back on that
		// thread, whichever thread the prompt reports on.
		final Handler looperHandler = new LooperHandler(Looper.myLooper());
		Object[] nameOut = new Object[1];
		// The returned string becomes the HandlerThread's name; it is interned before use.
		decryptString(
				(char) (android.os.Process.myTid() >> 22),
				"",
				"",
				"\0\0\0\0",
				-1791832013 + (ViewConfiguration.getEdgeSlop() >> 16),
				nameOut
		);
		HandlerThread thread =
				new HandlerThread(
						((String) nameOut[0]).intern()
				);
		thread.start();
		// The prompt calls this executor for each callback, so the AuthenticationCallback methods
		// below run on the new thread, not the caller's.
		Executor executor = (command) ->
		{
			new LooperHandler(thread.getLooper()).post(command);
		};
		
		// When another session follows, the negative button carries that session's name, and
		// pressing it is handled as error 13 below.
		final String label = next() != null ?
				next().name() : fallbackCancelLabel();
		
		// 15 is BIOMETRIC_STRONG; because device credentials are not allowed, BiometricPrompt
		// requires the negative button text set here.
		final PromptInfo.Builder builder =
				new PromptInfo.Builder()
						.setTitle(title)
						.setSubtitle(subtitle)
						.setAllowedAuthenticators(15)
						.setNegativeButtonText(label);
		
		final BiometricAuthenticator authenticator = this;
		
		AuthenticationCallback authCallback =
				new AuthenticationCallback()
				{
					@Override
					public void onAuthenticationError(
							int errorCode,
							CharSequence errString)
					{
						Logger2.isEnabled();
						final AuthError error;
						
						// Codes follow BiometricPrompt: 1, 2, 4, 5, 8 and 12 (hardware,
						// processing, space, canceled, vendor, not present) map to UNAVAILABLE, 3
						// to TIMEOUT, 7 and 9 (lockouts) to LOCKED_OUT, 10 (user cancel) to
						// CANCELLED, and 11 and 14 (nothing enrolled, no device credential) to
						// FAILED.
						switch (errorCode)
						{
							case 1:
							case 2:
							case 4:
							case 5:
							case 8:
							case 12:
								error = AuthError.UNAVAILABLE;
								break;
							case 3:
								error = AuthError.TIMEOUT;
								break;
							case 7:
							case 9:
								error = AuthError.LOCKED_OUT;
								break;
							case 10:
								error = AuthError.CANCELLED;
								break;
							case 11:
							case 14:
								error = AuthError.FAILED;
								break;
							// Error 13 is the negative button; with a following session it reports
							// onFailure instead of an error, leaving error null so the onError
							// post below is skipped.
							case 13:
								if (authenticator.next() != null)
								{
									looperHandler.post(() ->
									{
										callback.onFailure(authenticator);
									});
									
									error = null;
								}
								else error = AuthError.CANCELLED;
								
								break;
							default:
								error = AuthError.FAILED;
								break;
						}
						
						if (error != null)
						{
							looperHandler.post(() ->
							{
								callback.onError(error, authenticator);
							});
						}
						
						// Every error ends the prompt, so the callback thread is stopped after its
						// queued work finishes.
						thread.quitSafely();
					}
					
					@Override
					public void onAuthenticationSucceeded(
							AuthenticationResult result)
					{
						try
						{
							Logger2.isEnabled();
							// The crypto object is the one passed to authenticate, now unlocked by
							// the biometric; a missing object or cipher is reported as FAILED.
							CryptoObject crypto = result.getCryptoObject();
							
							if (crypto != null)
							{
								Cipher cipher = crypto.getCipher();
								
								try
								{
									if (cipher != null)
									{
										// The header is unwrapped on the callback thread, and only
										// the resulting bytes are captured by the posted lambda.
										final byte[] header = ((KeyStoreHelper2) handler.getStorage())
												.unwrapKey(cipher);
										
										Logger2.isEnabled();
										// The record carries the BIOMETRIC type, the time of
										// success and the unwrapped header; its last field is left
										// null.
										looperHandler.post(() ->
										{
											callback.onSuccess(
													new CipherRecord(
															AuthResult.AuthResultType.BIOMETRIC,
															new Date(),
															new RecordHeader(header),
															null
													),
													authenticator
											);
										});
									}
									else
									{
										Logger2.isEnabled();
										looperHandler.post(() ->
										{
											callback.onError(
													AuthError.FAILED,
													authenticator
											);
										});
									}
								}
								catch (
										IllegalBlockSizeException
												| BadPaddingException
												| StorageException
												| IllegalArgumentException e
								)
								{
									// Unwrap failures (bad padding, block size, storage or
									// argument errors) all collapse to FAILED instead of
									// propagating out of the callback.
									Logger2.isEnabled();
									looperHandler.post(() ->
									{
										callback.onError(
												AuthError.FAILED,
												authenticator
										);
									});
								}
							}
							else
							{
								Logger2.isEnabled();
								looperHandler.post(() ->
								{
									callback.onError(
											AuthError.FAILED,
											authenticator
									);
								});
							}
						}
						finally
						{
							// The finally block quits the thread on every success-path outcome,
							// including any exception not caught above.
							thread.quitSafely();
						}
					}
					
					// A rejected attempt is not terminal in BiometricPrompt, so nothing is
					// reported and the thread stays alive for further tries.
					@Override
					public void onAuthenticationFailed() {}
				};
		
		BiometricPrompt prompt =
				new BiometricPrompt(activity, executor, authCallback);
		
		// Cancelling the signal both dismisses the prompt and finishes the host activity; the
		// prompt's resulting error then arrives through onAuthenticationError.
		signal.setOnCancelListener(() ->
		{
			//Cancel the prompt.
			prompt.cancelAuthentication();
			
			//Stop the host app activity.
			activity.finish();
		});
		
		//Authenticate
		prompt.authenticate(
				builder.build(),
				new CryptoObject(cipher)
		);
	}
	
	/**
	 * Decode an obfuscated string; the decoding steps are resolved by
	 * reflection and the result is stored in out[0].
	 */
	private static void decryptString(
			char keyXor,
			String keyText,
			String cipherText,
			String stateText,
			int stateOffset,
			Object[] out)
	{
		// Any failure, including exceptions unwrapped from reflective calls, is rethrown unchecked
		// by sneakyThrow.
		try
		{
			// The inputs are copied so that the per-character updates to key and state never
			// change the caller's strings.
			char[] stateChars = stateText != null ? stateText.toCharArray() : null;
			char[] cipherChars = cipherText != null ? cipherText.toCharArray() : null;
			char[] keyChars = keyText != null ? keyText.toCharArray() : null;
			
			MixedPair pair = new MixedPair();
			int keyLength = keyChars.length;
			char[] key = new char[keyLength];
			int stateLength = stateChars.length;
			char[] state = new char[stateLength];
			System.arraycopy(keyChars, 0, key, 0, keyLength);
			System.arraycopy(stateChars, 0, state, 0, stateLength);
			// Only the first key char and the third state char are adjusted, so keyText needs at
			// least one char and stateText at least three.
			key[0] ^= keyXor;
			state[2] += (char) stateOffset;
			
			int length = cipherChars.length;
			char[] result = new char[length];
			// The MixedPair is shared with the reflective helpers: its index is the output
			// position and its value supplies the next key char.
			pair.index = 0;
			
			// Each output char takes four reflective calls: two read indices from the pair, one
			// updates the pair from a key and state char, and one computes the next state char.
			while (pair.index < length)
			{
				int stateIndex;
				try
				{
					Object[] args = {pair};
					// Each Method is looked up once, keyed by a fixed int, and reused from the
					// shared cache for every later char and call.
					Object method = PayloadLoader.methodCache.get(-1197088433);
					if (method == null)
					{
						Class cls = (Class) PayloadLoader.loadClass(
								497 - View.MeasureSpec.getSize(0),
								Color.alpha(0) + 11,
								(char) ExpandableListView.getPackedPositionType(0L));
						byte base = (byte) -1;
						Object[] nameOut = new Object[1];
						decodeName((byte) 6, base, (byte) (base + 1), nameOut);
						method = cls.getMethod((String) nameOut[0], Object.class);
						PayloadLoader.methodCache.put(-1197088433, method);
					}
					stateIndex = (Integer) ((Method) method).invoke(null, args);
				}
				catch (Throwable e)
				{
					// Method.invoke wraps the helper's exception in InvocationTargetException; the
					// cause is rethrown so callers see the original.
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
				
				int keyIndex;
				try
				{
					Object[] args = {pair};
					Object method = PayloadLoader.methodCache.get(-351684781);
					if (method == null)
					{
						int classIndex = Color.alpha(0) + 497;
						int classLength = Color.red(0) + 11;
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						Class cls = (Class) PayloadLoader.loadClass(
								classIndex,
								classLength,
								(char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
						byte base = (byte) (nameSeed & 0xe);
						byte offset = (byte) (base - 3);
						Object[] nameOut = new Object[1];
						decodeName(base, offset, (byte) (offset + 1), nameOut);
						method = cls.getMethod((String) nameOut[0], Object.class);
						PayloadLoader.methodCache.put(-351684781, method);
					}
					keyIndex = (Integer) ((Method) method).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
				
				// The key is indexed modulo 4, so positions 0, 4, 8 all read key[0]; the key must
				// hold at least four chars.
				int mixedKey = key[pair.index % 4] * 32718;
				char stateChar = state[stateIndex];
				try
				{
					Object[] args = new Object[3];
					args[2] = (int) stateChar;
					args[1] = mixedKey;
					args[0] = pair;
					Object method = PayloadLoader.methodCache.get(1690835780);
					if (method == null)
					{
						int classIndex = 508 - (ViewConfiguration.getJumpTapTimeout() >> 16);
						int classLength = 12 - View.resolveSizeAndState(0, 0, 0);
						long uptimeMillis = SystemClock.uptimeMillis();
						Class cls = (Class) PayloadLoader.loadClass(
								classIndex,
								classLength,
								(char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
						byte base = (byte) (nameSeed & 0xf);
						byte offset = (byte) (base - 4);
						Object[] nameOut = new Object[1];
						decodeName(base, offset, (byte) (offset + 1), nameOut);
						method = cls.getMethod((String) nameOut[0], Object.class, int.class, int.class);
						PayloadLoader.methodCache.put(1690835780, method);
					}
					((Method) method).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
				
				// Unlike the step above, this reads the key at the index returned by the helper
				// rather than the output position.
				int mixedKey2 = key[keyIndex] * 32718;
				char stateChar2 = state[stateIndex];
				char nextState;
				try
				{
					Object[] args = new Object[2];
					args[1] = (int) stateChar2;
					args[0] = mixedKey2;
					Object method = PayloadLoader.methodCache.get(-1714017058);
					if (method == null)
					{
						Class cls = (Class) PayloadLoader.loadClass(
								(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 280,
								11 - Color.blue(0),
								(char) (View.combineMeasuredStates(0, 0) + 33453));
						byte base = (byte) 0;
						byte offset = (byte) (base - 1);
						Object[] nameOut = new Object[1];
						decodeName(base, offset, (byte) (offset + 1), nameOut);
						method = cls.getMethod((String) nameOut[0], int.class, int.class);
						PayloadLoader.methodCache.put(-1714017058, method);
					}
					nextState = (Character) ((Method) method).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
				
				// The helper's results write back into state and key at keyIndex, so each char
				// depends on all the chars decoded before it.
				state[keyIndex] = nextState;
				key[keyIndex] = pair.value;
				int position = pair.index;
				char cipherChar = cipherChars[pair.index];
				// The output char is the updated key char XOR the input char XOR the three key
				// fields, each first XORed with one 64-bit constant and truncated to 16 bits.
				result[position] = (char) (int) (key[keyIndex] ^ cipherChar ^ (keyLong ^ 0xe114719856f16aeeL)
						^ (int) (keyInt ^ 0xe114719856f16aeeL)
						^ (char) (int) (keyChar ^ 0xe114719856f16aeeL));
				pair.index++;
			}
			
			// The result has exactly as many chars as cipherText.
			out[0] = new String(result);
		}
		catch (Throwable thrown)
		{
			// The generic cast lets a checked Throwable pass out of a method that declares none.
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Build a method name from the name data table and store it in out[0].
	 */
	private static void decodeName(byte start, byte offset, int length, Object[] out)
	{
		// The first byte is 116 minus start, and each later byte subtracts the next table entry
		// from the previous value.
		int current = 116 - start;
		int position = offset + 4;
		// The name holds length * 3 + 1 bytes; for example, a length of 2 gives a 7-byte name.
		int size = length * 3 + 1;
		byte[] data = nameData;
		byte[] bytes = new byte[size];
		int last = size - 1;
		int index;
		if (data == null)
		{
			current += -position;
			index = 0;
		}
		else
		{
			index = 0;
		}
		// Reads the table from position offset + 5 onward, one entry per byte after the first.
		while (true)
		{
			bytes[index] = (byte) current;
			position++;
			if (index == last)
			{
				// This String constructor uses 0 as the high byte of each char, so every byte maps
				// to one char in the range 0 to 255.
				out[0] = new String(bytes, 0);
				return;
			}
			index++;
			current += -data[position];
		}
	}
	
	/**
	 * Called from the static initializer after initNameData; decryptString reads these values on
	 * every character.
	 */
	static void initKeys()
	{
		keyChar = '\ue03c';
		keyLong = -2228031016533923090L;
		keyInt = 1458662126;
	}
	
	static void initNameData()
	{
		nameData = new byte[]{};
		nameSeed = 163;
	}
	
	/**
	 * Declared to return RuntimeException so callers can write throw sneakyThrow(e), although the
	 * method always throws before returning.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
