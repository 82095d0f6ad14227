/*
 * Shows a screen-unlock check and, once the user passes it, decrypts a stored record into an
 * authentication result for the caller. onAuthenticate gets the keyguard service and starts a
 * dedicated HandlerThread. It wraps the caller's callback so that each outcome is posted to the
 * caller's looper, after which the thread quits. The lock state and API level choose between a
 * fragment, a keyguard dismissal request and the androidx BiometricPrompt, and every success path
 * ends in authenticateWith. The service and thread names come from decodeString, which reads
 * static tables that the static initializer fills first.
 */
package app.unlock;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import fr.welvivik.sdk.R;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.auth2.AuthCallback;
import app.auth2.AuthError;
import app.auth2.AuthSession;
import app.cipher.AuthResult;
import app.cipher.ObfuscatedCipher;
import app.cipher.RecordHeader;
import app.codec2.CharState;
import app.keystore.InvalidDataException;
import app.keystore.StorageException;
import app.log.AppUtils;
import app.log.LooperHandler;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.session9.ScreenUnlockAuthenticator;

final public class BiometricAuthenticator extends AuthSession {

  /**
   * Resource IDs read through the Context passed to the constructor, so the resulting text follows
   * that Context's current resources.
   */
  @StringRes
  private static final int promptNameRes = R.string.welvivikScreenUnlockPromptName;

  @StringRes
  private static final int defaultTitleRes = R.string.welvivikScreenUnlockPromptDefaultTitle;

  @StringRes
  private static final int defaultSubtitleRes = R.string.welvivikScreenUnlockPromptDefaultSubtitle;

  @StringRes
  private static final int submitLabelRes = R.string.welvivikScreenUnlockPromptSubmitButtonLabel;

  @DrawableRes
  private static final int iconRes = R.drawable.welvivikScreenUnlockPromptIcon;

  /**
   * Fixed at construction and always normalized. title and subtitle feed PromptInfo on API 30 and
   * above, while buttonLabel is only exposed through its getter here.
   */
  final private String title;
  final private String subtitle;
  final private String buttonLabel;

  /**
   * Supplies the encrypted storage that authenticateWith decrypts once the user has passed the
   * unlock check.
   */
  final private ScreenUnlockAuthenticator authenticator;

  static {
    // Runs once at class load, before any constructor or decode call, so the key and byte tables
    // that decodeString and decodeBytes read are already assigned.
    initCipher();
    initKeys();
  }

  // region Values

  @NonNull
  static private String resolvePromptName(@NonNull Context context) {
    // These resolvers are static because resolvePromptName is evaluated as an argument to the
    // super constructor call, where instance methods cannot yet be used.
    Resources resources = context.getResources();
    return resources.getString(promptNameRes);
  }

  @NonNull
  static private String resolveDefaultTitle(@NonNull Context context) {
    Resources resources = context.getResources();
    return resources.getString(defaultTitleRes);
  }

  @NonNull
  static private String resolveDefaultSubtitle(@NonNull Context context) {
    Resources resources = context.getResources();
    return resources.getString(defaultSubtitleRes);
  }

  @NonNull
  static private String resolveButtonLabel(@NonNull Context context) {
    Resources resources = context.getResources();
    return resources.getString(submitLabelRes);
  }

  // endregion

  // region Initializing

  public BiometricAuthenticator(@NonNull Context context, @Nullable String title, @Nullable String subtitle, @NonNull ScreenUnlockAuthenticator authenticator) {
    // The prompt name and icon go to the base session, so they are fixed before any field of this
    // class is set.
    super(resolvePromptName(context), iconRes);

    // A null title falls back to the resource default. Both branches normalize, so getTitle
    // returns text in the same form whichever source was used.
    if (title == null) {
      this.title = AppUtils.normalize(resolveDefaultTitle(context));
    } else {
      this.title = AppUtils.normalize(title);
    }

    // Same fallback rule as the title, using the default subtitle resource.
    if (subtitle == null) {
      this.subtitle = AppUtils.normalize(resolveDefaultSubtitle(context));
    } else {
      this.subtitle = AppUtils.normalize(subtitle);
    }

    // Unlike title and subtitle, the button label always comes from resources and cannot be
    // supplied by the caller.
    this.buttonLabel = AppUtils.normalize(resolveButtonLabel(context));

    this.authenticator = authenticator;
  }

  // endregion

  // region Getters

  public final String getTitle() { return title; }

  public final String getSubtitle() {
    return subtitle;
  }

  public final String getButtonLabel() {
    return buttonLabel;
  }

  // endregion

  // region Authenticating

  @Override
  public final void onAuthenticate(@NonNull FragmentActivity activity, @IdRes int container, @NonNull CancellationSignal cancellationSignal, @NonNull AuthCallback callback) {

    // decodeString returns its text through out[0], so a one-element array collects it. The
    // decoded text is used as the system service name on the next line.
    Object[] serviceName = new Object[1];
    decodeString((short) (Color.red(0) - 17), TextUtils.indexOf("", "", 0, 0) - 57, -1237113168 - ExpandableListView.getPackedPositionGroup(0L), 381164502 - View.resolveSize(0, 0), (byte) (-1 - TextUtils.lastIndexOf("", '0')), serviceName);
    KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(((String) serviceName[0]).intern());
    // On this early failure the worker thread has not been created yet, so the caller's callback
    // is invoked directly on the calling thread and nothing needs quitting.
    if (keyguardManager == null) {
      Logger2.trace();

      // Keyguard service is unavailable
      callback.onError(AuthError.UNSUPPORTED, this);
      return;
    }

    // The prompt runs on a dedicated thread; results are posted back to the calling looper

    Object[] threadName = new Object[1];
    // The thread name is produced through the same decode step as the service name.
    decodeString((short) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6), (android.os.Process.myPid() >> 22) - 25, (android.os.Process.myPid() >> 22) - 1237113120, (ViewConfiguration.getFadingEdgeLength() >> 16) + 381164492, (byte) (android.os.Process.getGidForName("") + 1), threadName);
    HandlerThread thread = new HandlerThread(((String) threadName[0]).intern());
    // The thread is started before any getLooper call below; HandlerThread.getLooper waits until
    // the started thread has prepared its looper.
    thread.start();

    // Captures the calling thread's looper so that every result is delivered back on the thread
    // that called onAuthenticate.
    Looper looper = Looper.myLooper();
    Handler handler = new LooperHandler(looper);

    // Lock state is read once, here, and fixes which prompt path is taken for this whole call.
    boolean locked = keyguardManager.isDeviceLocked();
    Logger2.trace();

    // Adapter handed to every path. Each method posts the outcome to the caller's handler and then
    // calls quitSafely, which lets messages already queued on the worker thread run before its
    // looper stops.
    AuthCallback listener = new AuthCallback() {

      @Override
      public void onError(@NonNull AuthError error, @NonNull AuthSession session) {
        handler.post(() -> {
          callback.onError(error, session);
        });

        thread.quitSafely();
      }

      @Override
      public void onFailure(@NonNull AuthSession session) {
        handler.post(() -> {
          callback.onFailure(session);
        });

        thread.quitSafely();
      }

      @Override
      public void onSuccess(@NonNull AuthResult result, @NonNull AuthSession session) {
        handler.post(() -> {
          callback.onSuccess(result, session);
        });

        thread.quitSafely();
      }

    };

    // Each branch gets a fresh handler on the worker looper, so authenticateWith's decryption runs
    // off the caller's thread. For example, an unlocked device on API 28 takes showFragment, while
    // a locked device on API 29 takes showKeyguardDialog.
    if (locked) {

      // Device is locked

      if (Build.VERSION.SDK_INT < 26) showFragmentTop(activity, container, listener, new LooperHandler(thread.getLooper()));
      else showKeyguardDialog(activity, listener, new LooperHandler(thread.getLooper()));

    } else {

      // Device is not locked

      if (Build.VERSION.SDK_INT < 30) showFragment(activity, container, listener, new LooperHandler(thread.getLooper()));
      else showBiometricPrompt(activity, cancellationSignal, listener, new LooperHandler(thread.getLooper()));

    }

  }

  // API 26
  private void showKeyguardDialog(@NonNull Activity activity, @NonNull AuthCallback callback, @NonNull Handler handler) {

    Logger2.trace();

    // The timeout only contributes a sign term (-1, 0 or 1) to one decode argument.
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    Object[] serviceName = new Object[1];
    // The keyguard service is looked up again through the same decode step instead of being passed
    // in from onAuthenticate.
    decodeString((short) (Color.argb(0, 0, 0, 0) - 17), Color.red(0) - 57, -1237113167 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 381164502 + KeyEvent.keyCodeFromString(""), (byte) (MotionEvent.axisFromString("") + 1), serviceName);
    KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(((String) serviceName[0]).intern());
    if (keyguardManager != null) {
      // Show the keyguard asynchronously

      keyguardManager.requestDismissKeyguard(activity, new KeyguardManager.KeyguardDismissCallback() {

        @Override
        public void onDismissError() {
          Logger2.trace();

          callback.onError(AuthError.TECHNICAL_ERROR, BiometricAuthenticator.this);
        }

        @Override
        public void onDismissSucceeded() {
          Logger2.trace();

          // Only success needs the worker handler, because only success leads to the storage
          // decryption in authenticateWith.
          handler.post(() -> {
            authenticateWith(callback);
          });
        }

        @Override
        public void onDismissCancelled() {
          Logger2.trace();

          callback.onError(AuthError.CANCELLED, BiometricAuthenticator.this);
        }
      });

      return;
    }

    // Keyguard service is unavailable
    Logger2.trace();

    // Unlike the same case in onAuthenticate, which reports UNSUPPORTED, an unavailable keyguard
    // here is reported as TECHNICAL_ERROR.
    callback.onError(AuthError.TECHNICAL_ERROR, BiometricAuthenticator.this);
  }

  private void showFragmentTop(@NonNull FragmentActivity activity, @IdRes int container, @NonNull AuthCallback callback, @NonNull Handler handler) {
    Logger2.trace();

    // Differs from showFragment only in passing true as the fragment's boolean flag. The listener
    // from createListener moves decryption onto the worker handler.
    ScreenUnlockPromptFragment instance = new ScreenUnlockPromptFragment(this, true, createListener(callback, handler));

    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();

    // replace swaps out whatever occupies the container, and addToBackStack lets back navigation
    // restore it. commit is asynchronous and throws IllegalStateException if the activity has
    // already saved its state.
    transaction.replace(container, instance);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  private void showFragment(@NonNull FragmentActivity activity, @IdRes int container, @NonNull AuthCallback callback, @NonNull Handler handler) {
    Logger2.trace();

    // Passes false where showFragmentTop passes true. Otherwise both methods build and commit the
    // same transaction.
    ScreenUnlockPromptFragment instance = new ScreenUnlockPromptFragment(this, false, createListener(callback, handler));

    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();

    transaction.replace(container, instance);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  // API 30
  @RequiresApi(Build.VERSION_CODES.R)
  private void showBiometricPrompt(@NonNull FragmentActivity activity, @NonNull CancellationSignal cancellationSignal, @NonNull AuthCallback callback, @NonNull Handler handler) {
    Logger2.trace();

    // Fails fast on a null handler before the executor lambda captures it, rather than failing
    // later inside a prompt callback.
    Objects.requireNonNull(handler);

    // Routes every BiometricPrompt callback onto the worker thread, so authenticateWith can be
    // called directly in onAuthenticationSucceeded without another post.
    Executor executor = (command) -> {
      handler.post(command);
    };

    BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
      .setTitle(title)
      .setSubtitle(subtitle)
      .setAllowedAuthenticators(BIOMETRIC_STRONG | DEVICE_CREDENTIAL)
      .build();

    BiometricPrompt prompt = new BiometricPrompt(activity, executor, new BiometricPrompt.AuthenticationCallback() {

      @Override
      public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Logger2.trace();

        authenticateWith(callback);
      }

      // A single rejected attempt leaves the prompt open for another try. Only
      // onAuthenticationError ends the session.
      @Override
      public void onAuthenticationFailed() {
      }

      @Override
      public void onAuthenticationError(int code, @NonNull CharSequence message) {
        Logger2.trace();

        AuthError error;
        // Maps platform codes to AuthError. For example, ERROR_LOCKOUT becomes LOCKED_OUT,
        // ERROR_USER_CANCELED becomes CANCELLED, and ERROR_CANCELED becomes TECHNICAL_ERROR.
        switch (code) {
          case BiometricPrompt.ERROR_HW_UNAVAILABLE:
          case BiometricPrompt.ERROR_UNABLE_TO_PROCESS:
          case BiometricPrompt.ERROR_NO_SPACE:
          case BiometricPrompt.ERROR_CANCELED:
          case BiometricPrompt.ERROR_VENDOR:
          case BiometricPrompt.ERROR_HW_NOT_PRESENT:
            error = AuthError.TECHNICAL_ERROR;
            break;
          case BiometricPrompt.ERROR_TIMEOUT:
            error = AuthError.TIMEOUT;
            break;
          case BiometricPrompt.ERROR_LOCKOUT:
          case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
            error = AuthError.LOCKED_OUT;
            break;
          case BiometricPrompt.ERROR_USER_CANCELED:
            error = AuthError.CANCELLED;
            break;
          case BiometricPrompt.ERROR_NO_BIOMETRICS:
          case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
          case BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL:
            error = AuthError.FAILED;
            break;
          // Codes not listed above are reported as FAILED, the same as the three explicitly listed
          // credential cases.
          default:
            error = AuthError.FAILED;
        }

        callback.onError(error, BiometricAuthenticator.this);
      }

    });

    // Cancelling the caller's signal dismisses the prompt and also finishes the hosting activity.
    CancellationSignal.OnCancelListener cancelListener = () -> {
      prompt.cancelAuthentication();

      activity.finish();
    };

    // CancellationSignal invokes the listener at once if the signal was already cancelled, so a
    // session cancelled before this point closes immediately.
    cancellationSignal.setOnCancelListener(cancelListener);

    prompt.authenticate(info);
  }

  /**
   * Called on the worker thread from every success path. It reports exactly one outcome, either a
   * success or one of the two mapped errors.
   */
  private void authenticateWith(@NonNull AuthCallback callback) {
    try {
      // Decryption is the real credential step: the unlock check only gates whether it runs.
      byte[] recordBytes = authenticator.getStorage().decrypt();
      Logger2.trace();

      RecordHeader record = new RecordHeader(recordBytes);
      // Stamps the result as biometric with the current time, whichever prompt path actually
      // succeeded.
      AuthResult result = new ObfuscatedCipher(AuthResult.AuthResultType.BIOMETRIC, new Date(), record);

      callback.onSuccess(result, BiometricAuthenticator.this);
    }
    catch (StorageException error) {
      Logger2.trace();

      callback.onError(AuthError.FAILED, BiometricAuthenticator.this);
      return;
    }
    catch (InvalidDataException error) {
      Logger2.trace();

      callback.onError(AuthError.UNSUPPORTED, BiometricAuthenticator.this);
      return;
    }

  }

  /**
   * Adapts the fragment's listener to AuthCallback. Errors and cancels are forwarded straight
   * away, while success posts decryption onto the given worker handler.
   */
  private ScreenUnlockPromptFragment.ScreenUnlockListener createListener(@NonNull AuthCallback callback, @NonNull Handler handler) {
    return new ScreenUnlockPromptFragment.ScreenUnlockListener() {

      @Override
      public void onError(AuthError error) {
        Logger2.trace();

        callback.onError(error, BiometricAuthenticator.this);
      }

      @Override
      public void onSuccess() {
        Logger2.trace();

        handler.post(() -> {
          authenticateWith(callback);
        });
      }

      @Override
      public void onCancel() {
        Logger2.trace();

        callback.onError(AuthError.CANCELLED, BiometricAuthenticator.this);
      }

    };
  }

  // endregion

  @Override
  public final boolean isReady() {
    // Always false in this class.
    return false;
  }

  @Override
  public final boolean link(@Nullable AuthSession other) {
    // Returns true only when no other session is given. Any non-null session is refused.
    return other == null ? true : false;
  }

  /**
   * Assigned by initCipher during class load and read by decodeBytes.
   */
  public static byte[] cipherBytes;
  public static int cipherSeed;

  // Builds a short string from the cipher bytes, starting at a fixed value and adding successive offsets
  private static void decodeBytes(int index, byte base, byte sizeKey, Object[] out) {
      // Builds a string of size = 1 - 3 * sizeKey bytes. The first byte is 66 - base, and each
      // later byte adds table[position] to the previous value, starting from position 4 - 4 *
      // index. Every caller shown passes sizeKey 0, so size is 1, and the loop returns after
      // writing one byte without reading the table.
      int value = 66 - base;
      byte[] table = cipherBytes;
      int position = 3 - index * 4;
      int size = 1 - sizeKey * 3;
      byte[] bytes = new byte[size];
      int i;
      // With no table, the starting position is folded into the first value instead.
      if (table == null) {
          i = 0;
          value = position + value;
      } else {
          i = 0;
      }
      while (true) {
          int next = i + 1;
          position++;
          bytes[i] = (byte) value;
          if (next == size) {
              // The hibyte-0 String constructor turns each byte into a char whose high byte is
              // zero.
              out[0] = new String(bytes, 0);
              return;
          }
          byte step = table[position];
          i = next;
          value += step;
      }
  }

  /**
   * Assigned by initKeys, except shortTable, which decodeString reads only on its short-table
   * branch.
   */
  private static short[] shortTable;
  private static byte[] byteTable;
  private static int keyA;
  private static int keyB;
  private static int keyC;

  // Decodes a string from the key tables; helper methods are resolved by reflection and cached
  private static void decodeString(short delta, int lengthKey, int indexKey, int seed, byte mask, Object[] out) {
      try {
          CharState state = new CharState();
          StringBuilder builder = new StringBuilder();
          int firstKey = keyA;
          int length;
          try {
              Object[] args = new Object[2];
              args[1] = firstKey;
              args[0] = lengthKey;
              Object method = PayloadLoader.methodCache.get(-279486775);
              if (method == null) {
                  int classKey = (ViewConfiguration.getTouchSlop() >> 8) + 451;
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class type = (Class) PayloadLoader.loadClass(classKey, 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                          (char) (TextUtils.indexOf("", '0') + 33977));
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  PayloadLoader.methodCache.put(-279486775, method);
              }
              length = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                  throw cause;
              }
              throw e;
          }
          int fromTable;
          // -1 is the only signal for table-derived length. Any other value is used as the length
          // directly.
          if (length == -1) {
              fromTable = 1;
          } else {
              fromTable = 0;
          }
          if (fromTable != 0) {
              byte[] table = byteTable;
              if (table != null) {
                  int size = table.length;
                  byte[] converted = new byte[size];
                  // Each byte is passed through a reflected single-int method, which produces the
                  // converted copy.
                  for (int j = 0; j < size; j++) {
                      byte value = table[j];
                      byte result;
                      try {
                          Object[] args = {(int) value};
                          Object method = PayloadLoader.methodCache.get(-557063686);
                          if (method == null) {
                              Class type = (Class) PayloadLoader.loadClass(280 - Drawable.resolveOpacity(0, 0),
                                      TextUtils.indexOf("", "", 0) + 11, (char) (33453 - Color.green(0)));
                              byte first = (byte) 0;
                              byte second = (byte) (first + 1);
                              Object[] name = new Object[1];
                              decodeBytes(first, second, (byte) (second - 1), name);
                              method = type.getMethod((String) name[0], int.class);
                              PayloadLoader.methodCache.put(-557063686, method);
                          }
                          result = (Byte) ((Method) method).invoke(null, args);
                      } catch (Throwable e) {
                          Throwable cause = e.getCause();
                          if (cause != null) {
                              throw cause;
                          }
                          throw e;
                      }
                      converted[j] = result;
                  }
                  table = converted;
              }
              if (table != null) {
                  byte[] rawTable = byteTable;
                  int secondKey = keyB;
                  int index;
                  try {
                      Object[] args = new Object[2];
                      args[1] = secondKey;
                      args[0] = indexKey;
                      Object method = PayloadLoader.methodCache.get(-279486775);
                      if (method == null) {
                          long elapsedRealtime = SystemClock.elapsedRealtime();
                          Class type = (Class) PayloadLoader.loadClass((elapsedRealtime < 0L ? -1
                                  : elapsedRealtime == 0L ? 0 : 1) + 450, 11 - Drawable.resolveOpacity(0, 0),
                                  (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 33976));
                          byte first = (byte) 0;
                          byte second = (byte) first;
                          Object[] name = new Object[1];
                          decodeBytes(first, second, (byte) second, name);
                          method = type.getMethod((String) name[0], int.class, int.class);
                          PayloadLoader.methodCache.put(-279486775, method);
                      }
                      index = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                      Throwable cause = e.getCause();
                      if (cause != null) {
                          throw cause;
                      }
                      throw e;
                  }
                  // Both operands are narrowed from the XOR with the long constant, first to int
                  // and then to byte, so only the low eight bits of each contribute. The sum is
                  // narrowed to byte again.
                  length = (byte) ((byte) (int) (rawTable[index] ^ 0xa2424b30f89e83f5L)
                          + (int) (keyA ^ 0xa2424b30f89e83f5L));
              } else {
                  length = (short) ((short) (int) (shortTable[indexKey + (int) (keyB ^ 0xa2424b30f89e83f5L)]
                          ^ 0xa2424b30f89e83f5L) + (int) (keyA ^ 0xa2424b30f89e83f5L));
              }
          }
          // A length of zero or less skips decoding, so out[0] receives an empty string.
          if (length > 0) {
              // The start index combines indexKey, the length and keyB, plus one more when the
              // length came from the tables, because the loop below reads the table backwards.
              state.index = indexKey + length - 2 + (int) (keyB ^ 0xa2424b30f89e83f5L) + (fromTable != 0 ? 1 : 0);
              int thirdKey = keyC;
              Object result;
              try {
                  Object[] args = new Object[4];
                  args[3] = builder;
                  args[2] = thirdKey;
                  args[1] = seed;
                  args[0] = state;
                  Object method = PayloadLoader.methodCache.get(-385017202);
                  if (method == null) {
                      method = ((Class) PayloadLoader.loadClass(Color.blue(0) + 542, View.resolveSizeAndState(0, 0, 0) + 11,
                              (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 34934)))
                              .getMethod("", Object.class, int.class, int.class, Object.class);
                      PayloadLoader.methodCache.put(-385017202, method);
                  }
                  // The reflected call fills state.current with the first character and returns
                  // the same builder, which the next line appends to.
                  result = ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                      throw cause;
                  }
                  throw e;
              }
              ((StringBuilder) result).append(state.current);
              state.previous = state.current;
              byte[] table = byteTable;
              if (table != null) {
                  int size = table.length;
                  byte[] converted = new byte[size];
                  for (int j = 0; j < size; j++) {
                      converted[j] = (byte) (int) (table[j] ^ 0xa2424b30f89e83f5L);
                  }
                  table = converted;
              }
              int useBytes;
              if (table != null) {
                  useBytes = 1;
              } else {
                  useBytes = 0;
              }
              state.position = 1;
              // Each character is the previous one plus ((value + delta) ^ mask), with values read
              // backwards through state.index--. For example, a previous char of 'a' and a term of
              // 1 gives 'b'.
              while (state.position < length) {
                  if (useBytes == 0) {
                      short value = (short) (int) (shortTable[state.index--] ^ 0xa2424b30f89e83f5L);
                      state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                  } else {
                      byte value = (byte) (int) (byteTable[state.index--] ^ 0xa2424b30f89e83f5L);
                      state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                  }
                  builder.append(state.current);
                  state.previous = state.current;
                  state.position++;
              }
          }
          out[0] = builder.toString();
      } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
      }
  }

  /**
   * The unchecked cast to E is erased at runtime, so checked exceptions escape undeclared. The
   * RuntimeException return type only lets callers write throw sneakyThrow(...).
   */
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws E {
      throw (E) ex;
  }

  /**
   * Called from the static initializer. Calling it again would reset the table that decodeBytes
   * reads.
   */
  static void initCipher() {
            cipherBytes = new byte[] {};
            cipherSeed = 140;
    }

     /**
      * Sets the three keys and the byte table that decodeString combines. Like initCipher, it must
      * run before any decode call.
      */
     static void initKeys() {
                    keyA = -123829324;
                    keyB = -1323148635;
                    byteTable = new byte[] {};
                    keyC = 299460448;
           }

}
