/*
 * Builds a card's transaction-control set and hands it to an OperationCallback, using records
 * cached in the wallet store or fetching them again. getTransactionControls first checks that the
 * card application reports Active and that the session's active flag is set; if either check
 * fails, it throws WalletValidationException with WrongState and a message produced by
 * unpackString. Each record is rebuilt with an enabled state taken from the RuleMatcher held as
 * the session's first flag. buildTransactionControls then sorts the records by
 * TransactionControlType into grouped controls. unpackString and unpackBytes produce strings at
 * run time from static tables filled by the static initializer, resolving helper methods by
 * reflection and caching them in PayloadLoader.methodCache.
 */
package app.wallet5;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.action.TransactionControlType;
import app.action.TransactionRecord;
import app.codec2.CountBox;
import app.reflect.PayloadLoader;
import app.log.Logger2;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.card.CardStatus;
import fr.welvivik.sdk.digitalcard.transactioncontrol.TransactionControl;
import fr.welvivik.sdk.digitalcard.transactioncontrol.TransactionControls;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.util.OperationCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class TransactionControlSession extends BaseSession {
  /**
   * Only delegates to BaseSession. getTransactionControls uses the result to choose between
   * building controls and throwing WrongState.
   */
  @Override public final boolean hasActiveFlag() {
    return super.hasActiveFlag();
  }

  public TransactionControlSession(app.wallet6.CardApplication cardApplication, app.activation.PasscodeViewBase passcodeView) {
    super(cardApplication, passcodeView);
  }

  /**
   * Returns a new one-element array on every call, holding the passcode view's display value.
   * Callers index [0] and cast it to RuleMatcher, so a display value of any other type fails with
   * ClassCastException.
   */
  @Override public final FlagBase[] getFlags() {
    return new FlagBase[]{passcodeView.getDisplayValue()};
  }

  /**
   * Reads the value straight from the display value without going through getFlags.
   */
  public final String getFlagValue() throws WalletValidationException {
    return passcodeView.getDisplayValue()
        .getValue();
  }

  /**
   * The checks run in a fixed order: a card whose onStart() is not Active gets WrongState even
   * when the flag is set. With a fresh cache the callback fires before this method returns.
   * Otherwise it fires later from the fetch callback, and fetch errors are passed to
   * callback.onError unchanged.
   */
  public final void getTransactionControls(Context context, OperationCallback<TransactionControls> callback) throws WalletValidationException {
    Logger2.trace();
    if (cardApplication.onStart() == CardStatus.Active) {
      if (hasActiveFlag()) {
        // The store is looked up once and reused both here and inside the fetch callback.
        var walletManager2 = app.emv.format.WalletManager2.getInstance().getWalletStore();
        // Records come from the bundle keyed by cardApplication.valueOf(), the same key used for
        // the timestamp and the date below.
        List<TransactionRecord<?>> localTransactions =
            walletManager2.getServices().getBundle(cardApplication.valueOf()).records().getItems();
        // A fetch is the default; it is skipped only when the cache is non-empty and its timestamp
        // is recent.
        boolean shouldFetch = true;
        if (localTransactions.isEmpty()) {
          Logger2.trace();
        } else {
          // The timestamp is a Number that may be null; a null timestamp counts as stale.
          Number lastSyncTime = walletManager2.getServices().getBundle(cardApplication.valueOf()).records().getTimestamp();
          // Cached controls older than ten seconds are fetched again
          if (lastSyncTime == null || lastSyncTime.longValue() < (System.currentTimeMillis() - 10 *
              1000)) {
            Logger2.trace();
          } else {
            // Reached only when the timestamp is no more than 10000 ms old, boundary included.
            // With the clock at 100000, a timestamp of 90000 keeps the cache while 89999 triggers
            // a fetch.
            shouldFetch = false;
          }
        }
        if (shouldFetch) {
          Logger2.trace();
          // The fetched list, not localTransactions, feeds the controls built in onSuccess.
          walletManager2.fetchTransactionRecords(
              context,
              cardApplication.valueOf(),
              new app.wallet4.WalletManager2.ResultCallback<TransactionRecord<?>>() {
                @Override public final void onSuccess(List<TransactionRecord<?>> list) {
                  // The date is read from the bundle inside the callback, after the fetch has
                  // completed, not before it starts.
                  var date = walletManager2.getServices().getBundle(cardApplication.valueOf()).records().equals();
                  RuleMatcher ruleMatcher = (RuleMatcher) getFlags()[0];
                  List<TransactionRecord<?>> transactionControlList = new ArrayList<>();
                  // Each record keeps its value and action and gains the enabled state that
                  // ruleMatcher.isControlEnabled gives for that action, plus the card application.
                  for (TransactionRecord<?> transaction : list) {
                    transactionControlList.add(new TransactionRecord<>(
                        transaction.getValue(), transaction.getAction(),
                        ruleMatcher.isControlEnabled(transaction.getAction()), cardApplication));
                  }
                  var transactionControls =
                      buildTransactionControls(transactionControlList, date, cardApplication);
                  callback.onSuccess(transactionControls);
                }

                @Override public final void onError(WelvivikError error) {
                  callback.onError(error);
                }
              });
        } else {
          Logger2.trace();
          // Mirrors onSuccess but iterates the cached records, so the result is delivered
          // synchronously.
          var date = walletManager2.getServices().getBundle(cardApplication.valueOf()).records().equals();
          RuleMatcher ruleMatcher = (RuleMatcher) getFlags()[0];
          List<TransactionRecord<?>> transactionControlList = new ArrayList<>();
          for (TransactionRecord<?> transaction : localTransactions) {
            transactionControlList.add(new TransactionRecord<>(
                transaction.getValue(), transaction.getAction(),
                ruleMatcher.isControlEnabled(transaction.getAction()), cardApplication));
          }
          var transactionControls =
              buildTransactionControls(transactionControlList, date, cardApplication);
          callback.onSuccess(transactionControls);
        }
      } else {
        // Reached when the card is Active but the session flag is not set. The message text is
        // produced by unpackString from arguments derived from platform calls, and intern()
        // returns the pooled copy of that text.
        int offset = (ViewConfiguration.getTouchSlop() >> 8) + 41;
        float minVolume = AudioTrack.getMinVolume();
        char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int length = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] message = new Object[1];
        unpackString(offset, key, length, message);
        throw new WalletValidationException(
            WalletValidationErrorCode.WrongState, ((String) message[0]).intern());
      }
    } else {
      // Reached when onStart() is not Active; this message is produced the same way with its own
      // arguments.
      int offset = MotionEvent.axisFromString("") + 42;
      char key = (char) Color.red(0);
      int length = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
      Object[] message = new Object[1];
      unpackString(offset, key, length, message);
      throw new WalletValidationException(
          WalletValidationErrorCode.WrongState, ((String) message[0]).intern());
    }
  }

  /**
   * Every one of the 27 slots starts as a TransactionControl wrapping null, so a control type with
   * no matching record still gets a placeholder. When several records map to the same type, the
   * last one in list order wins. If the first flag is not flagged, every slot stays a placeholder.
   */
  private TransactionControls buildTransactionControls(
      List<TransactionRecord<?>> list,
      Date terminalDate,
      app.wallet6.CardApplication cardApplicationInterface) {
    TransactionControl globalFirst = new TransactionControl<>(null);
    TransactionControl globalSecond = new TransactionControl<>(null);
    TransactionControl globalThird = new TransactionControl<>(null);
    TransactionControl globalFourth = new TransactionControl<>(null);
    TransactionControl atmFirst = new TransactionControl<>(null);
    TransactionControl atmSecond = new TransactionControl<>(null);
    TransactionControl recurringFirst = new TransactionControl<>(null);
    TransactionControl recurringSecond = new TransactionControl<>(null);
    TransactionControl brickAndMortarFirst = new TransactionControl<>(null);
    TransactionControl brickAndMortarSecond = new TransactionControl<>(null);
    TransactionControl crossBorderFirst = new TransactionControl<>(null);
    TransactionControl crossBorderSecond = new TransactionControl<>(null);
    TransactionControl ecommerceFirst = new TransactionControl<>(null);
    TransactionControl ecommerceSecond = new TransactionControl<>(null);
    TransactionControl contactlessFirst = new TransactionControl<>(null);
    TransactionControl contactlessSecond = new TransactionControl<>(null);
    TransactionControl geolocationFirst = new TransactionControl<>(null);
    TransactionControl geolocationSecond = new TransactionControl<>(null);
    TransactionControl geolocationThird = new TransactionControl<>(null);
    TransactionControl geolocationFourth = new TransactionControl<>(null);
    TransactionControl merchantTypeFirst = new TransactionControl<>(null);
    TransactionControl merchantTypeSecond = new TransactionControl<>(null);
    TransactionControl merchantTypeThird = new TransactionControl<>(null);
    TransactionControl velocityFirst = new TransactionControl<>(null);
    TransactionControl velocitySecond = new TransactionControl<>(null);
    TransactionControl velocityThird = new TransactionControl<>(null);
    TransactionControl velocityFourth = new TransactionControl<>(null);
    for (TransactionRecord<?> record : list) {
      // getFlags() runs again for each record, so the display value is read once per record.
      // Records whose action maps to no TransactionControlType are skipped before the switch.
      if (getFlags()[0].isFlagged() && TransactionControlType.of(record.getAction()) != null) {
        switch (TransactionControlType.of(record.getAction())) {
          case GLOBAL_FIRST:
            globalFirst = new TransactionControl<>(record);
            break;
          case GLOBAL_SECOND:
            globalSecond = new TransactionControl<>(record);
            break;
          case GLOBAL_THIRD:
            globalThird = new TransactionControl<>(record);
            break;
          case GLOBAL_FOURTH:
            globalFourth = new TransactionControl<>(record);
            break;
          case ATM_FIRST:
            atmFirst = new TransactionControl<>(record);
            break;
          case ATM_SECOND:
            atmSecond = new TransactionControl<>(record);
            break;
          case RECURRING_FIRST:
            recurringFirst = new TransactionControl<>(record);
            break;
          case RECURRING_SECOND:
            recurringSecond = new TransactionControl<>(record);
            break;
          case BRICK_AND_MORTAR_FIRST:
            brickAndMortarFirst = new TransactionControl<>(record);
            break;
          case BRICK_AND_MORTAR_SECOND:
            brickAndMortarSecond = new TransactionControl<>(record);
            break;
          case CROSS_BORDER_FIRST:
            crossBorderFirst = new TransactionControl<>(record);
            break;
          case CROSS_BORDER_SECOND:
            crossBorderSecond = new TransactionControl<>(record);
            break;
          case ECOMMERCE_FIRST:
            ecommerceFirst = new TransactionControl<>(record);
            break;
          case ECOMMERCE_SECOND:
            ecommerceSecond = new TransactionControl<>(record);
            break;
          case CONTACTLESS_FIRST:
            contactlessFirst = new TransactionControl<>(record);
            break;
          case CONTACTLESS_SECOND:
            contactlessSecond = new TransactionControl<>(record);
            break;
          case GEOLOCATION_FIRST:
            geolocationFirst = new TransactionControl<>(record);
            break;
          case GEOLOCATION_SECOND:
            geolocationSecond = new TransactionControl<>(record);
            break;
          case GEOLOCATION_THIRD:
            geolocationThird = new TransactionControl<>(record);
            break;
          case GEOLOCATION_FOURTH:
            geolocationFourth = new TransactionControl<>(record);
            break;
          case MERCHANT_TYPE_FIRST:
            merchantTypeFirst = new TransactionControl<>(record);
            break;
          case MERCHANT_TYPE_SECOND:
            merchantTypeSecond = new TransactionControl<>(record);
            break;
          case MERCHANT_TYPE_THIRD:
            merchantTypeThird = new TransactionControl<>(record);
            break;
          case VELOCITY_FIRST:
            velocityFirst = new TransactionControl<>(record);
            break;
          case VELOCITY_SECOND:
            velocitySecond = new TransactionControl<>(record);
            break;
          case VELOCITY_THIRD:
            velocityThird = new TransactionControl<>(record);
            break;
          case VELOCITY_FOURTH:
            velocityFourth = new TransactionControl<>(record);
            break;
          // Types without a slot here leave every control unchanged.
          default:
            break;
        }
      }
    }
    // The slots are grouped in the order the constructors take them: first to fourth, or first to
    // second.
    var globalControls =
        new TransactionControls.GlobalControls(globalFirst, globalSecond,
            globalThird, globalFourth);
    var atmTransactionControls = new TransactionControls.TransactionTypeControls.AtmTransactionControls(
        atmFirst, atmSecond);
    var recurringControls = new TransactionControls.TransactionTypeControls.RecurringTransactionControls(
        recurringFirst, recurringSecond);
    var brickAndMortarControls = new TransactionControls.TransactionTypeControls.BrickAndMortarTransactionControls(
        brickAndMortarFirst, brickAndMortarSecond);
    var crossBorderControls = new TransactionControls.TransactionTypeControls.CrossBorderTransactionControls(
        crossBorderFirst, crossBorderSecond);
    var ecommerceControls = new TransactionControls.TransactionTypeControls.EcommerceTransactionControls(
        ecommerceFirst, ecommerceSecond);
    var contactlessControls = new TransactionControls.TransactionTypeControls.ContactlessTransactionControls(
        contactlessFirst, contactlessSecond);
    // The six transaction-type groups are combined into one TransactionTypeControls in this order.
    var transactionTypeControls = new TransactionControls.TransactionTypeControls(
        atmTransactionControls, recurringControls, brickAndMortarControls, crossBorderControls,
        ecommerceControls, contactlessControls);
    var transactionGeolocationControls = new TransactionControls.TransactionGeolocationControls(
        geolocationFirst, geolocationSecond, geolocationThird, geolocationFourth);
    var merchantTypeControls = new TransactionControls.MerchantTypeControls(merchantTypeFirst, merchantTypeSecond,
        merchantTypeThird);
    var velocityControls =
        new TransactionControls.VelocityControls(velocityFirst, velocitySecond, velocityThird,
            velocityFourth);
    // The result also carries the card's valueOf(), the date read by the caller and a new
    // TransactionControlCollector for the same card application.
    return new TransactionControls(cardApplicationInterface.valueOf(), terminalDate,
        new app.action.TransactionControlCollector(cardApplicationInterface), globalControls,
        transactionTypeControls, transactionGeolocationControls, merchantTypeControls,
        velocityControls);
  }

  /**
   * Read by unpackBytes as the table of increments. initDecodeTable sets it to an empty array.
   */
  public static byte[] decodeTable = null;
  /**
   * The low three bits of this value set the seed for unpackString's first method lookup; the
   * value is 225 after initDecodeTable.
   */
  public static int decodeKey = 0;
  /**
   * Chars that unpackString reads from, starting at each caller's offset.
   */
  private static char[] decodeChars;
  /**
   * Passed as the third argument of unpackString's second reflected step.
   */
  private static long decodeSeedLong;

  static {
    // Runs once at class load, so the tables are set before any call to unpackString or
    // unpackBytes.
    initDecodeTable();
    initDecodeChars();
  }

  /**
   * The cast to T is erased, so any Throwable, checked or not, is rethrown without being declared.
   * The RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler sees
   * that path end.
   */
  @SuppressWarnings("all")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T { throw (T) throwable; }

  // Decodes length chars of decodeChars starting at offset into out[0]; the per-char steps are resolved by reflection and cached.
  private static void unpackString(final int offset, final char key, final int length, final Object[] out) {
    // Any Throwable from the steps below, including reflection failures, reaches the caller
    // through sneakyThrow.
    try {
      // The loop bodies never increment counter.count themselves. Progress depends on the third
      // reflected call, which receives counter as both of its arguments.
      final CountBox counter = new CountBox();
      final long[] letters = new long[length];
      counter.count = 0;
      while (counter.count < length) {
        int index = counter.count;
        // offset plus length must stay within decodeChars, or the read throws
        // ArrayIndexOutOfBoundsException.
        char encoded = decodeChars[offset + counter.count];
        long decoded;
        try {
          Object[] args = {(int) encoded};
          // On the first call the class is loaded through PayloadLoader and the method name built
          // by unpackBytes. The Method is then cached under this key, so later calls skip
          // resolution.
          Object method = PayloadLoader.methodCache.get(1642956616);
          if (method == null) {
            Class type = (Class) PayloadLoader.loadClass(View.resolveSizeAndState(0, 0, 0) + 439,
                (ViewConfiguration.getScrollBarSize() >> 8) + 12,
                (char) TextUtils.getOffsetAfter("", 0));
            byte seed = (byte) (decodeKey & 7);
            byte lengthFactor = (byte) (seed - 1);
            Object[] name = new Object[1];
            unpackBytes(seed, lengthFactor, (byte) (lengthFactor - 1), name);
            method = type.getMethod((String) name[0], int.class);
            PayloadLoader.methodCache.put(1642956616, method);
          }
          // A null receiver means a static method is invoked; its boxed Long result is unboxed.
          decoded = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Reflection wraps a thrown exception in InvocationTargetException, so the underlying
          // cause is rethrown; without a cause, the original Throwable is rethrown.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        long position = counter.count;
        long seedLong = decodeSeedLong;
        long letter;
        try {
          Object[] args = new Object[4];
          args[3] = (int) key;
          args[2] = seedLong;
          args[1] = position;
          args[0] = decoded;
          // The four arguments are passed in this order: decoded value, position, decodeSeedLong
          // and key, matching the long, long, long, int signature resolved below.
          Object method = PayloadLoader.methodCache.get(-742196087);
          if (method == null) {
            Class type = (Class) PayloadLoader.loadClass(TextUtils.lastIndexOf("", '0') + 521,
                TextUtils.indexOf("", '0') + 13, (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
            byte seed = (byte) 0;
            byte lengthFactor = (byte) seed;
            Object[] name = new Object[1];
            unpackBytes(seed, lengthFactor, (byte) (lengthFactor - 1), name);
            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
            PayloadLoader.methodCache.put(-742196087, method);
          }
          letter = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // index was captured before the reflected calls, so the result lands in this iteration's
        // slot however counter changes.
        letters[index] = letter;
        try {
          Object[] args = new Object[2];
          args[1] = counter;
          args[0] = counter;
          // This key is shared with the second loop, so whichever loop resolves the method first
          // caches it for the other.
          Object method = PayloadLoader.methodCache.get(-561576784);
          if (method == null) {
            method = ((Class) PayloadLoader.loadClass(553 - TextUtils.getOffsetBefore("", 0),
                (KeyEvent.getMaxKeyCode() >> 16) + 11, (char) TextUtils.indexOf("", "", 0, 0)))
                .getMethod("", Object.class, Object.class);
            PayloadLoader.methodCache.put(-561576784, method);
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
      // The second pass narrows each long to a char by keeping its low 16 bits; for example,
      // 0x10041 becomes 0x0041.
      final char[] chars = new char[length];
      // The counter is reset and again advanced only by the reflected call.
      counter.count = 0;
      while (counter.count < length) {
        chars[counter.count] = (char) (int) letters[counter.count];
        try {
          Object[] args = new Object[2];
          args[1] = counter;
          args[0] = counter;
          Object method = PayloadLoader.methodCache.get(-561576784);
          if (method == null) {
            method = ((Class) PayloadLoader.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 553,
                11 - TextUtils.getTrimmedLength(""), (char) (android.os.Process.myTid() >> 22)))
                .getMethod("", Object.class, Object.class);
            PayloadLoader.methodCache.put(-561576784, method);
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
      // Callers cast out[0] back to String.
      out[0] = new String(chars);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds a short string from decodeTable, used as a reflected method name.
  private static void unpackBytes(final int seed, final byte lengthFactor, final byte offset, final Object[] out) {
    // The output length is lengthFactor * 4 + 1 bytes. The first byte is the starting key, and
    // each later byte adds the next decodeTable entry, read from offset + 5 onward. For example,
    // with lengthFactor 2 the output is 9 bytes, built from table entries offset + 5 through
    // offset + 12.
    final byte[] localDecodeTable = decodeTable;
    final int bLen = lengthFactor * 4 + 1;
    int pos = offset + 4;
    // The starting key falls by 6 for each unit of seed; for example, seed 2 gives 91.
    int key = 103 - seed * 6;
    final byte[] bytes = new byte[bLen];
    final int lastIndex = bLen - 1;
    int resultPos = 0;
    // With no table, the starting key is raised by offset + 4.
    if (localDecodeTable == null) {
      key += pos;
    }
    while (true) {
      pos++;
      bytes[resultPos] = (byte) key;
      if (resultPos == lastIndex) {
        // The hibyte form of the String constructor maps each byte to a char in the range 0 to
        // 255, since the high byte is 0.
        out[0] = new String(bytes, 0);
        return;
      }
      key += localDecodeTable[pos];
      resultPos++;
    }
  }

  /**
   * Calling this again resets both fields.
   */
  static void initDecodeTable() {
    decodeTable = new byte[]{};
    decodeKey = 225;
  }

  /**
   * Calling this again resets both fields that unpackString reads.
   */
  static void initDecodeChars() {
    decodeChars = new char[]{};
    decodeSeedLong = 2393968771155738004L;
  }
}
