/*
 * Validates the inputs for a passcode check and then runs it as a network task. values stores the
 * processor and service proxy and resolves a Customizer from the device data. It then either calls
 * start() or throws a WalletValidationException whose message is built by decode. createTask gives
 * the TaskPresenter a new Session, which supplies the request key, the HTTP task, the request body
 * and the result routing to the Listener. Both classes build strings at run time from static
 * tables, resolving helper methods by reflection and caching them in PayloadLoader.access$000.
 */
package app.screen;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.passcode.AsyncValueTask;
import app.passcode.PasscodeFlow;
import app.passcode.TaskPresenter;
import app.reflect.PayloadLoader;
import app.codec2.IndexPair;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.HeaderEncoder;
import app.crypto.strings.PasscodeCheckFlow;
import app.codec10.DataException;
import app.codec10.DataObject;
import app.codec10.JSONObject;
import app.session9.AuthMethodType;
import app.session9.AuthenticationManager;
import app.base.ProviderRegistry;
import app.receiver.ServiceProxy;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;
import app.log.Logger2;
import app.uri.ViewException;
import app.wallet.pass.Customizer;
import app.emv.format.WalletManager2;

/**
 * The type Passcode validator.
 */
public final class PasscodeValidator extends TaskPresenter<PasscodeValidator.Listener> {

  /**
   * Bytes read by decodeName when it builds a reflected method name; the static initializer sets
   * this to an empty array.
   */
  public static byte[] encodedBytes;
  /**
   * Only consulted when useBytesInput is false: true selects the char path of decode, false
   * selects the int[] path.
   */
  private static boolean useCharsInput;
  private static char[] charTable;
  /**
   * When true, decode reads its input from the bytes of byteInput and ignores the other two
   * inputs.
   */
  private static boolean useBytesInput;
  /**
   * Passed through a reflected int-to-int method; that method's result is subtracted from every
   * decoded char.
   */
  private static int baseKey;

  static {
    encodedBytes = new byte[]{};
    useBytesInput = true;
    baseKey = 451464663;
    charTable = new char[]{};
    useCharsInput = true;
  }

  /**
   * Set by values and read by Session.loadData and Session.onAttached, so values must run before
   * the task starts.
   */
  private Processor processor;

  private ServiceProxy serviceProxy;

  /**
   * Resolved in values and read by Session.createTask and Session.onSessionData; it stays null
   * until values has run.
   */
  private Customizer customizer;

  /**
   * Instantiates a new Passcode validator.
   *
   * @param context the context
   * @param listener the listener
   * @param walletManager the wallet manager
   */
  public PasscodeValidator(Context context, Listener listener, WalletManager2 walletManager) {
    super(context, listener, walletManager, AccessState.onDigitRemoved);
  }

  /**
   * Checks the inputs and starts the passcode check.
   *
   * @param deviceData the device data
   * @param serviceProxy the service proxy
   * @param processor the processor
   * @throws WalletValidationException the wallet validation exception
   */
  public final void values(ProviderRegistry deviceData, ServiceProxy serviceProxy, Processor processor) throws WalletValidationException {

    this.processor = processor;
    this.serviceProxy = serviceProxy;
    // The customizer is resolved before clearResults runs, so it is built from the registry data
    // as it stood on entry.
    this.customizer = new ScreenMonitor(getContext(), serviceProxy).resolve(deviceData);
    if (deviceData != null) {
      deviceData.clearResults();
    }

    // Readiness needs peekService() true and isNotReady() false, otherwise the error is Mandatory.
    // Once ready, the check starts only when neither isUnavailable() nor isRefreshRequired()
    // holds; either one gives an Unexpected error.
    if (this.customizer.peekService() && !this.customizer.isNotReady()) {
      if (!this.customizer.isUnavailable() && !this.customizer.isRefreshRequired()) {

        start();

        return;
      }
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      // The nested comparison maps the packed long to -1, 0 or 1 by its sign, so offset is 127
      // minus that, from 126 to 128.
      int offset = 127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
      Object[] decoded = new Object[1];
      // With useBytesInput true, decode reads from the empty byteInput string; the null codes and
      // charInput are not used on that path.
      decode(null, null, offset, "", decoded);
      String message = ((String) decoded[0]).intern();
      throw new WalletValidationException(WalletValidationErrorCode.Unexpected, message);
    }
    float scrollFriction = ViewConfiguration.getScrollFriction();
    // The sign of the scroll friction adds -1, 0 or 1 to 126, so offset lies between 125 and 127.
    int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
    Object[] decoded = new Object[1];
    decode(null, null, offset, "", decoded);
    String message = ((String) decoded[0]).intern();
    throw new WalletValidationException(WalletValidationErrorCode.Mandatory, message);
  }

  @Override
  public final AsyncValueTask createTask() {
    // Each call returns a new Session bound to this presenter; no session state carries over
    // between tasks.
    return resetPasscode();
  }

  private Session resetPasscode() {
    return new Session(this);
  }

  /**
   * Decodes an encoded string into decoded[0].
   */
  private static void decode(int[] codes, String charInput, int offset, String byteInput, Object[] decoded) {
    try {
      byte[] bytes = (byteInput != null) ? byteInput.getBytes("") : null;
      char[] chars = (charInput != null) ? charInput.toCharArray() : null;
      IndexPair pair = new IndexPair();
      char[] table = PasscodeValidator.charTable;
      if (table != null) {
        int length = table.length;
        char[] mapped = new char[length];
        for (int index = 0; index < length; index++) {
          char current = table[index];
          try {
            Object[] args = {(int) current};
            // Lookups are cached in PayloadLoader.access$000 under fixed int keys. Session.decode
            // uses the same keys, so whichever class resolves a method first fills the cache for
            // both.
            Object method = PayloadLoader.access$000.get(-1027096614);
            if (method == null) {
              method = ((Class<?>) PayloadLoader.peekService(574 - Color.argb(0, 0, 0, 0),
                  TextUtils.getTrimmedLength("") + 11, (char) (android.os.Process.myPid() >> 22)))
                  .getMethod("", int.class);
              PayloadLoader.access$000.put(-1027096614, method);
            }
            mapped[index] = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Reflection wraps failures in an InvocationTargetException; throwing its cause
            // surfaces the original throwable, and the throwable itself is rethrown only when
            // there is no cause.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Only the local reference is replaced; the static charTable array keeps its unmapped
        // contents for later calls.
        table = mapped;
      }
      int key;
      try {
        Object[] args = {baseKey};
        Object method = PayloadLoader.access$000.get(-1706948314);
        if (method == null) {
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          Class<?> type = (Class<?>) PayloadLoader.peekService(240
              - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
              (ViewConfiguration.getPressedStateDuration() >> 16) + 11,
              (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 23973));
          byte first = (byte) 0;
          byte second = (byte) (first + 1);
          Object[] name = new Object[1];
          // With countFactor 0, decodeName builds a one-byte name and returns before it reads
          // encodedBytes.
          decodeName(first, second, (byte) -second, name);
          method = type.getMethod((String) name[0], int.class);
          PayloadLoader.access$000.put(-1706948314, method);
        }
        key = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      if (!useBytesInput) {
        if (useCharsInput) {
          pair.peekService = chars.length;
          char[] result = new char[pair.peekService];
          pair.values = 0;
          // There is no increment in this loop body; pair.values only advances through the
          // reflected two-argument call that receives pair twice.
          while (pair.values < pair.peekService) {
            result[pair.values] = (char) (table[chars[pair.peekService - 1 - pair.values] - offset] - key);
            try {
              Object[] args = new Object[2];
              args[1] = pair;
              args[0] = pair;
              Object method = PayloadLoader.access$000.get(-833831694);
              if (method == null) {
                Class<?> type = (Class<?>) PayloadLoader.peekService(485 - (ViewConfiguration.getTouchSlop() >> 8),
                    View.combineMeasuredStates(0, 0) + 12,
                    (char) (-1 - TextUtils.indexOf("", '0', 0)));
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeName(first, second, (byte) (second - 1), name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                PayloadLoader.access$000.put(-833831694, method);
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
          decoded[0] = new String(result);
          return;
        }
        pair.peekService = codes.length;
        char[] result = new char[pair.peekService];
        pair.values = 0;
        // This int[] path advances the counter directly and makes no reflected call per element.
        while (pair.values < pair.peekService) {
          result[pair.values] = (char) (table[codes[pair.peekService - 1 - pair.values] - offset] - key);
          pair.values++;
        }
        decoded[0] = new String(result);
        return;
      }
      pair.peekService = bytes.length;
      char[] result = new char[pair.peekService];
      pair.values = 0;
      while (pair.values < pair.peekService) {
        // Bytes are signed, so values above 127 index the table from a negative base before offset
        // is added.
        result[pair.values] = (char) (table[bytes[pair.peekService - 1 - pair.values] + offset] - key);
        try {
          Object[] args = new Object[2];
          args[1] = pair;
          args[0] = pair;
          Object method = PayloadLoader.access$000.get(-833831694);
          if (method == null) {
            Class<?> type = (Class<?>) PayloadLoader.peekService(485 - (ViewConfiguration.getEdgeSlop() >> 16),
                12 - Color.green(0), (char) (ViewConfiguration.getScrollBarSize() >> 8));
            byte first = (byte) 0;
            byte second = (byte) first;
            Object[] name = new Object[1];
            decodeName(first, second, (byte) (second - 1), name);
            method = type.getMethod((String) name[0], Object.class, Object.class);
            PayloadLoader.access$000.put(-833831694, method);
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
      decoded[0] = new String(result);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Builds a method name from {@link #encodedBytes} into decoded[0].
   */
  private static void decodeName(int countFactor, int start, int position, Object[] decoded) {
    byte[] data = encodedBytes;
    int count = 1 - countFactor * 2;
    int pos = position + 4;
    int value = start + 119;
    byte[] result = new byte[count];
    int last = count - 1;
    int index = 0;
    if (data == null) {
      // Reached only when encodedBytes is null, which replaces the first value with last - value.
      value = last + -value;
    }
    while (true) {
      result[index] = (byte) value;
      pos++;
      if (index == last) {
        decoded[0] = new String(result, 0);
        return;
      }
      index++;
      value += -data[pos];
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * The interface Listener.
   */
  public interface Listener {
    /**
     * Called by Session.onResult when the check succeeds.
     */
    void values();

    /**
     * Called by Session.onFailure with the failed transaction's details.
     */
    void values(Response2 transactionInfo);
  }

  /**
   * The type Session.
   */
  static final class Session extends PasscodeFlow<PasscodeValidator> {

    public static byte[] encodedBytes;
    private static boolean useBytesInput;
    /**
     * Differs from the outer baseKey, so the two decode methods use different keys even though
     * they share cached methods.
     */
    private static int baseKey;
    private static char[] charTable;
    /**
     * Read only when useBytesInput is false: true takes the char path and false takes the int[]
     * path.
     */
    private static boolean reverseOrder;

    static {
      encodedBytes = new byte[]{};
      useBytesInput = true;
      baseKey = 451464577;
      charTable = new char[]{};
      reverseOrder = true;
    }

    /**
     * Filled by onSessionData and handed to AuthenticationManager in onAttached. The list is never
     * cleared, so each further onSessionData call on the same session appends again.
     */
    private final List<AuthMethodType> authMethods = new ArrayList<>();

    /**
     * Instantiates a new Session.
     *
     * @param owner the owner
     */
    Session(PasscodeValidator owner) {
      super(owner, true);
    }

    @Override
    public final String currentKey() {
      double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      // The sign of the converted value adds -1, 0 or 1 to 127, giving an offset from 126 to 128.
      int offset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 127;
      Object[] decoded = new Object[1];
      // The argument order differs from the outer decode: input string, offset, int array, then
      // the string whose bytes are read when useBytesInput is true.
      decode(null, offset, null, "", decoded);
      return ((String) decoded[0]).intern();
    }

    /**
     * @param context the context
     * @return the http task
     * @throws ViewException the view exception
     */
    @Override
    public final AbstractHttpTask createTask(Context context) throws ViewException {
      // Offset is 127 plus the index that TextUtils.indexOf returns for an empty search in an
      // empty string.
      int offset = TextUtils.indexOf("", "", 0, 0) + 127;
      Object[] decoded = new Object[1];
      decode(null, offset, null, "", decoded);
      String description = ((String) decoded[0]).intern();
      AbstractHttpTask httpTask = new PasscodeCheckFlow(context, 4, description);
      // Both parameters come from values, so createTask depends on values having stored them
      // first; a null serviceProxy is still added as given.
      httpTask.addParameter(getPresenter().customizer);
      httpTask.addParameter(getPresenter().serviceProxy);
      return httpTask;
    }

    /**
     * @return the auth object built from the processor's data
     * @throws DataException the data exception
     */
    @Override
    public final JSONObject loadData() throws DataException {
      // Copies every top-level key and value from processor.parse() into a new object; a null
      // parse result yields an empty JSONObject.
      JSONObject authObject = new JSONObject();
      DataObject repoObject = getPresenter().processor.parse();
      if (repoObject != null) {
        Iterator<String> iterator = repoObject.keys();
        while (iterator.hasNext()) {
          String key = iterator.next();
          authObject.put(key, repoObject.get(key));
        }
      }
      return authObject;
    }

    @Override
    public final HeaderEncoder createEncoder() {
      return null;
    }

    @Override
    public final byte[][] getKeyChunks() {
      return null;
    }

    /**
     * @param uniqueId the event code
     * @return the event type
     */
    @Override
    public final EventType getErrorEvent(int uniqueId) {
      // Event code 2052 is logged through Logger2 and mapped to EventType.getFileStreamPath; every
      // other code is resolved by the superclass.
      if (uniqueId == 2052) {
        Logger2.peekService();
        return EventType.getFileStreamPath;
      }
      return super.getErrorEvent(uniqueId);
    }

    /**
     * Collects the auth methods to report.
     *
     * @param repoObject the repo object
     * @throws DataException the data exception
     */
    @Override
    public final void onSessionData(JSONObject repoObject) throws DataException {
      // Adds the customizer's auth result type when there is one, then the service proxy's entry
      // when a proxy was given, so zero to two entries are added per call.
      if (getPresenter().customizer.getAuthResult() != null) {
        authMethods.add(getPresenter().customizer.getAuthResult().getType());
      }
      if (getPresenter().serviceProxy != null) {
        authMethods.add(getPresenter().serviceProxy.peekService());
      }
    }

    @Override
    public final void onAttached() {
      // prepareMethods is skipped when nothing was collected; the processor still post-processes
      // the response either way.
      if (!authMethods.isEmpty()) {
        AuthenticationManager.getInstance().prepareMethods(getContext(), authMethods);
      }
      // The presenter's response is replaced by what processor.process returns for it, so later
      // getResponse calls see the processed value.
      getPresenter().setResponse(getPresenter().processor.process(getPresenter().getResponse()));
    }

    @Override
    public final void onResult(Response2 transactionInfo) {
      getPresenter().getCallback().values();
    }

    /**
     * On receive error.
     *
     * @param transactionInfo the transaction info
     */
    @Override
    public final void onFailure(Response2 transactionInfo) {
      getPresenter().getCallback().values(transactionInfo);
    }

    /**
     * Decodes an encoded string into decoded[0].
     */
    private static void decode(String setBackgroundDrawable, int minIncrement, int[] bytes, String digestKey, Object[] decoded) {
      try {
        byte[] keyBytes = (digestKey != null) ? digestKey.getBytes("") : null;
        char[] encoded = (setBackgroundDrawable != null) ? setBackgroundDrawable.toCharArray() : null;
        IndexPair pair = new IndexPair();
        char[] table = Session.charTable;
        if (table != null) {
          int length = table.length;
          char[] mapped = new char[length];
          for (int index = 0; index < length; index++) {
            char current = table[index];
            try {
              Object[] args = {(int) current};
              Object method = PayloadLoader.access$000.get(-1027096614);
              if (method == null) {
                int first = (ViewConfiguration.getScrollBarSize() >> 8) + 574;
                int second = (android.os.Process.myTid() >> 22) + 11;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                method = ((Class<?>) PayloadLoader.peekService(first, second,
                    (char) (-1
                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                    .getMethod("", int.class);
                PayloadLoader.access$000.put(-1027096614, method);
              }
              mapped[index] = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          table = mapped;
        }
        final int KEY;
        try {
          Object[] args = {Session.baseKey};
          Object method = PayloadLoader.access$000.get(-1706948314);
          if (method == null) {
            int first = 239 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            float minVolume = AudioTrack.getMinVolume();
            Class<?> type = (Class<?>) PayloadLoader.peekService(first,
                11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                (char) (23972 - (byte) KeyEvent.getModifierMetaStateMask()));
            byte levelCount = (byte) 0;
            byte start = (byte) levelCount;
            Object[] name = new Object[1];
            // All three arguments are 0, so decodeName builds a single byte and never indexes
            // encodedBytes.
            decodeName(levelCount, start, (byte) start, name);
            method = type.getMethod((String) name[0], int.class);
            PayloadLoader.access$000.put(-1706948314, method);
          }
          KEY = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        if (Session.useBytesInput) {
          pair.peekService = keyBytes.length;
          char[] result = new char[pair.peekService];
          pair.values = 0;
          while (pair.values < pair.peekService) {
            result[pair.values] = (char) (table[keyBytes[pair.peekService - 1 - pair.values] + minIncrement] - KEY);
            try {
              Object[] args = new Object[2];
              args[1] = pair;
              args[0] = pair;
              Object method = PayloadLoader.access$000.get(-833831694);
              if (method == null) {
                Class<?> type = (Class<?>) PayloadLoader.peekService(484 - android.os.Process.getGidForName(""),
                    12 - ExpandableListView.getPackedPositionType(0L),
                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                byte levelCount = (byte) 0;
                byte start = (byte) (levelCount + 1);
                Object[] name = new Object[1];
                // Passing levelCount 0 again yields a one-byte name, here starting from 120 minus
                // start.
                decodeName(levelCount, start, (byte) (start - 1), name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                PayloadLoader.access$000.put(-833831694, method);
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
          decoded[0] = new String(result);
          return;
        }
        if (Session.reverseOrder) {
          pair.peekService = encoded.length;
          char[] result = new char[pair.peekService];
          pair.values = 0;
          while (pair.values < pair.peekService) {
            result[pair.values] = (char) (table[encoded[pair.peekService - 1 - pair.values] - minIncrement] - KEY);
            try {
              Object[] args = new Object[2];
              args[1] = pair;
              args[0] = pair;
              Object method = PayloadLoader.access$000.get(-833831694);
              if (method == null) {
                int first = MotionEvent.axisFromString("") + 486;
                long uptimeMillis = SystemClock.uptimeMillis();
                Class<?> type = (Class<?>) PayloadLoader.peekService(first,
                    13 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                byte levelCount = (byte) 0;
                byte start = (byte) (levelCount + 1);
                Object[] name = new Object[1];
                decodeName(levelCount, start, (byte) (start - 1), name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                PayloadLoader.access$000.put(-833831694, method);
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
          decoded[0] = new String(result);
          return;
        }
        pair.peekService = bytes.length;
        char[] result = new char[pair.peekService];
        pair.values = 0;
        while (pair.values < pair.peekService) {
          // Only this fallback path advances pair.values itself; the other two paths rely on the
          // reflected call.
          result[pair.values] = (char) (table[bytes[pair.peekService - 1 - pair.values] - minIncrement] - KEY);
          pair.values++;
        }
        decoded[0] = new String(result);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Builds a method name from {@link #encodedBytes} into decoded[0].
     */
    private static void decodeName(byte levelCount, int start, int levelMultiplier, Object[] decoded) {
      byte[] encoded = Session.encodedBytes;
      int pos = (levelMultiplier * 4) + 4;
      int levelBase = 120 - start;
      int len = (levelCount * 4) + 1;
      byte[] levels = new byte[len];
      int idx = -1;
      len = len - 1;
      if (encoded == null) {
        // With a null table the first byte becomes pos - len, and pos moves one step on.
        levelBase = -len + pos++;
      }
      for (; ; ) {
        idx++;
        levels[idx] = (byte) levelBase;
        if (idx == len) {
          decoded[0] = new String(levels, 0);
          return;
        }
        byte current = encoded[pos];
        pos++;
        levelBase = -current + levelBase;
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
