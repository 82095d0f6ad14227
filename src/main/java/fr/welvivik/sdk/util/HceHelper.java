package fr.welvivik.sdk.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;

import fr.welvivik.exposed.WelvivikHostApduService;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.reflect.PayloadLoader;
import app.codec2.CountBox;
import app.log.Bootstrap;
import app.log.DeviceInfo2;
import app.log.Logger2;
import app.emv.format.ApplicationStatus;
import app.crypto5.EventReceiverManager;
import app.batch.WalletController;

public final class HceHelper {
  /**
   * Callback Interface for intercepting NFC Status Changes
   */
  public interface NfcStatusListener {
    /**
     * Callback for when NFC is Activated
     */
    void onNfcActivated();

    /**
     * Callback for when NFC is Deactivated
     */
    void onNfcDeactivated();
  }

  public static byte[] decodeTable;
  public static int decodeVersion;
  private static char[] decodeChars;
  private static long cipherSeed;
  private static int stateSlotA = 0;
  private static int stateSlotB = 1;

  static {
    initDecodeTable();
    initDecodeState();
  }

  private static final String TAG = "HceHelper";

  private static final List<NfcStatusListener> NFC_STATUS_LISTENERS = new CopyOnWriteArrayList<>();

  private static final String NFC_STATUS_BROADCAST_ACTION = "android.nfc.action.ADAPTER_STATE_CHANGED";
  private static final BroadcastReceiver NFC_STATUS_BROADCAST_RECEIVER = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (!NFC_STATUS_BROADCAST_ACTION.equals(intent.getAction())) {
        // Not the event broadcast, ignore
        return;
      }

      if (!(NFC_STATUS_LISTENERS.size() != 0)) {
        // No listeners left, stop listening
        context.unregisterReceiver(NFC_STATUS_BROADCAST_RECEIVER);
        return;
      }

      int nfcExtraStatus = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, 0);
      switch (nfcExtraStatus) {
        case NfcAdapter.STATE_ON:
          for (NfcStatusListener listener : NFC_STATUS_LISTENERS) {
            if (listener == null) {
              continue;
            }
            listener.onNfcActivated();
          }
          break;
        case NfcAdapter.STATE_OFF:
          for (NfcStatusListener listener : NFC_STATUS_LISTENERS) {
            if (listener == null) {
              continue;
            }
            listener.onNfcDeactivated();
          }
          break;
        // Ignore transition states
        case NfcAdapter.STATE_TURNING_ON:
          break;
        case NfcAdapter.STATE_TURNING_OFF:
          break;
        case 0:
          Logger2.log();
          break;
      }
    }
  };

  /**
   * @param context Any Android Context
   * @return ComponentName that can be passed to
   * {@link android.nfc.cardemulation.CardEmulation#isDefaultServiceForCategory}
   */
  public static ComponentName getDefaultServiceComponent(Context context) {
    return new ComponentName(context, getHceServiceClass().getName());
  }

  /**
   * Will request foreground payment priority.
   *
   * Foreground payment priority will be automatically unset if the target activity loses focus.
   *
   * If this method is successful, {@link #releaseForegroundPaymentPriority(Activity)} should be
   * called whenever you want to drop foreground payment priority.
   *
   * @param activity The caller activity
   * @return Whether or not this operation succeeded
   */
  public static boolean requestForegroundPaymentPriority(Activity activity) {
    Bootstrap.ensureInitialized();
    NfcAdapter nfcAdapter = DeviceInfo2.getNfcAdapter(activity);
    if (nfcAdapter == null) {
      return false;
    }

    CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
    if (cardEmulation == null) {
      return false;
    }

    // Service class to prefer while in the foreground
    Class<?> target = ApplicationStatus.HCE_SERVICE.getServiceClass();
    if (!(target != null)) {
      return false;
    }

    ComponentName component = new ComponentName(activity, target);
    // Only possible when the payment category allows a foreground preference
    if (!cardEmulation.categoryAllowsForegroundPreference(CardEmulation.CATEGORY_PAYMENT)) return false;

    try {
      // Make sure the HCE service component is enabled
      PackageManager packageManager = activity.getPackageManager();
      packageManager.setComponentEnabledSetting(new ComponentName(activity, getHceServiceClass()),
          PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
      WalletController.toggleReady();
      return cardEmulation.setPreferredService(activity, component);
    } catch (Exception e) {
      Logger2.log();
    }

    return false;
  }

  /**
   * Will drop foreground payment priority.
   *
   * @param activity The caller activity
   * @return Whether or not this operation succeeded
   */
  public static boolean releaseForegroundPaymentPriority(Activity activity) {
    Bootstrap.ensureInitialized();
    NfcAdapter nfcAdapter = DeviceInfo2.getNfcAdapter(activity);
    if ((nfcAdapter != null ? 'Y' : '/') != 'Y') {
      return false;
    }

    CardEmulation cm = CardEmulation.getInstance(nfcAdapter);
    if (cm == null) {
      return false;
    }

    try {
      WalletController.toggleReady();
      return cm.unsetPreferredService(activity);
    } catch (Exception e) {
      Logger2.log();
    }

    return false;
  }

  /**
   * Checks hardware compatibility
   *
   * @param context Any Android Context
   * @return Whether or not the device features the NFC hardware
   */
  public static boolean hasNfcFeature(Context context) {
    Bootstrap.ensureInitialized();
    return DeviceInfo2.hasNfcAdapter(context);
  }

  /**
   * Checks Host Card Emulation compatibility
   *
   * @param context Any Android Context
   * @return Whether or not the device supports Host Card Emulation
   */
  public static boolean hasHceFeature(Context context) {
    Bootstrap.ensureInitialized();
    return DeviceInfo2.hasFeature(context);
  }

  /**
   * @param context Any Android Context
   * @return Whether or not NFC is enabled
   */
  public static boolean isNfcActivated(Context context) {
    Bootstrap.ensureInitialized();
    return DeviceInfo2.isNfcEnabled(context);
  }

  /**
   * @param context Any Android Context
   * @return Whether or not the NFC Settings Activity could be launched
   */
  public static boolean launchNfcActivationSettings(Context context) {
    Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Logger2.log();
      return false;
    }

    return true;
  }

  /**
   * @param context Any Android Context
   * @return Whether or not the NFC Payment Settings Activity could be launched
   */
  public static boolean launchNfcPaymentSettings(Context context) {
    try {
      context.startActivity(new Intent(Settings.ACTION_NFC_PAYMENT_SETTINGS));
    } catch (ActivityNotFoundException e) {
      Logger2.log();
      return false;
    }
    return true;
  }

  /**
   * Launch the NFC Payment settings Activity for result
   *
   * @param activity    The calling activity
   * @param requestCode The request code
   * @return Whether or not the NFC Payment Settings Activity could be launched
   */
  public static boolean launchNfcPaymentSettingsForResult(Activity activity, int requestCode) {
    try {
      activity.startActivityForResult(new Intent(Settings.ACTION_NFC_PAYMENT_SETTINGS), requestCode);
    } catch (ActivityNotFoundException e) {
      Logger2.log();
      return false;
    }
    return true;
  }

  private static Intent buildDefaultAppIntent(Context context) {
    Intent intent = new Intent(CardEmulation.ACTION_CHANGE_DEFAULT);
    Object[] results0 = new Object[1];
    long elapsedRealtime = SystemClock.elapsedRealtime();
    decodeString(View.getDefaultSize(0, 0), (char) (26544 + TextUtils.indexOf("", "")), 9 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)), results0);
    intent.putExtra(((String)results0[0]).intern(), CardEmulation.CATEGORY_PAYMENT);
    intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, getDefaultServiceComponent(context));
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    return intent;
  }

  /**
   * @param context Any Android Context
   * @return Whether or not the Default Payment App Settings Activity could be launched
   */
  public static boolean launchDefaultPaymentAppSettings(Context context) {
    try {
      context.startActivity(HceHelper.buildDefaultAppIntent(context));
    } catch (ActivityNotFoundException e) {
      Logger2.log();
      return false;
    }
    return true;
  }

  /**
   * Launch the Default Payment App Settings Activity for result
   *
   * @param activity    The calling activity
   * @param requestCode The request code
   * @return Whether or not the Default Payment App Settings Activity could be launched
   */
  public static boolean launchDefaultPaymentAppSettingsForResult(Activity activity,
      int requestCode) {
    try {
      activity.startActivityForResult(HceHelper.buildDefaultAppIntent(activity), requestCode);
    } catch (ActivityNotFoundException e) {
      Logger2.log();
      return false;
    }
    return true;
  }

  /**
   * Launch the Default Payment App Settings Activity for result
   *
   * @param fragment    The calling fragment
   * @param requestCode The request code
   * @return Whether or not the Default Payment App Settings Activity could be launched
   */
  public static boolean launchDefaultPaymentAppSettingsForResult(Fragment fragment,
      int requestCode) {
    try {
      fragment.startActivityForResult(HceHelper.buildDefaultAppIntent(fragment.requireContext()), requestCode);
    } catch (ActivityNotFoundException e) {
      Logger2.log();
      return false;
    }
    return true;
  }

  /**
   * @return The Java class used as a Host Card Emulation Service
   */
  public static Class<?> getHceServiceClass() {
    return WelvivikHostApduService.class;
  }

  /**
   *
   * @param context Any Android Context
   * @return {@link HceStatus}
   */
  public static HceStatus getStatus(Context context) {
    if (!(context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION))) {
      return HceStatus.HceNotPresent;
    }
    Bootstrap.ensureInitialized();
    NfcAdapter nfcAdapter = DeviceInfo2.getNfcAdapter(context);
    if (!(nfcAdapter != null)) {
      return HceStatus.NfcNotPresent;
    }

    CardEmulation cm = CardEmulation.getInstance(nfcAdapter);
    if (!(cm != null)) {
      Logger2.log();
      return HceStatus.NfcNotActivated;
    }

    if (!(nfcAdapter.isEnabled())) {
      return HceStatus.NfcNotActivated;
    }
    if (!(cm.isDefaultServiceForCategory(getDefaultServiceComponent(context), CardEmulation.CATEGORY_PAYMENT))) {
      return HceStatus.AppNotDefault;
    }

    return HceStatus.AppDefault;
  }

  /**
   * @param context Any Android Context
   * @return Whether or not foreground payment priority is enabled
   */
  public static boolean isForegroundPriorityEnabled(Context context) {
    try {
      if (!(Settings.Secure.getInt(context.getContentResolver(), "nfc_payment_foreground") != 0)) {
        return false;
      }
    } catch (Settings.SettingNotFoundException e) {
      Logger2.log();
      return false;
    }

    return true;
  }

  /**
   * @param context Any Android Context
   * @return Whether or not the current app is the Default Payment App
   */
  public static boolean isAppDefaultPaymentApp(Context context) {
    Bootstrap.ensureInitialized();
    NfcAdapter nfcAdapter = DeviceInfo2.getNfcAdapter(context);
    if (!(nfcAdapter != null)) {
      return false;
    }
    CardEmulation cm = CardEmulation.getInstance(nfcAdapter);

    return cm != null && cm.isDefaultServiceForCategory(getDefaultServiceComponent(context), CardEmulation.CATEGORY_PAYMENT);
  }

  /**
   * Does the necessary operations to disable the HCE Service regardless of whether or not NFC is
   * activated or not.
   *
   * @param context Any Android Context
   */
  public static void disableHceService(Context context) {
    ApplicationStatus service = ApplicationStatus.HCE_SERVICE;
    EventReceiverManager.disableService(context, service);
  }

  /**
   * Does the necessary operations to enable the HCE Service regardless of whether or not NFC is
   * activated or not.
   *
   * @param context Any Android Context
   */
  public static void enableHceService(Context context) {
    ApplicationStatus service = ApplicationStatus.HCE_SERVICE;
    EventReceiverManager.enableService(context, service);
  }

  /**
   * @param context Any Android Context
   * @return Whether or not Secure NFC is available (and enabled)
   */
  public final boolean isSecureNfcEnabled(Context context) {
    // {@link NfcAdapter#isSecureNfcEnabled} is only available from API 29
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      return false;
    }

    Bootstrap.ensureInitialized();
    NfcAdapter adapter = DeviceInfo2.getNfcAdapter(context);
    if ((!(adapter != null) ? '<' : 'B') == 'B') {
      return adapter.isSecureNfcEnabled();
    }

    return false;
  }

  /**
   * Registers a callback to be notified of NFC status changes: it allows to handle UI operations
   * when NFC gets enabled/disabled without having to create a BroadcastReceiver in the calling
   * activity.
   *
   * The listener should be unregistered as soon as it is not used anymore. The same listener
   * may be registered more than once, so callers should check that it is not already registered.
   *
   * The NFC adapter state broadcast receiver is registered when the first listener is added.
   *
   * @param context  Any Android Context
   * @param listener The listener that will be notified of NFC Status changes
   */
  public static void registerNfcStatusListener(Context context, NfcStatusListener listener) {
    boolean shouldRegisterReceiver = true;
    Logger2.log();
    if ((!(NFC_STATUS_LISTENERS.size() == 0) ? 'N' : '<') == 'N') {
      shouldRegisterReceiver = false;
    }

    NFC_STATUS_LISTENERS.add(listener);
    if (shouldRegisterReceiver) {
      context.registerReceiver(NFC_STATUS_BROADCAST_RECEIVER, new IntentFilter(NFC_STATUS_BROADCAST_ACTION));
    }
  }

  /**
   * Unregisters listener to intercept status changes
   *
   * @param context  Any Android Context
   * @param listener Callback of type {@link NfcStatusListener}
   */
  public static void unregisterNfcStatusListener(Context context, NfcStatusListener listener) {
    Logger2.log();
    NFC_STATUS_LISTENERS.remove(listener);
    if (!(NFC_STATUS_LISTENERS.size() == 0)) {
      return;
    }

    // No more listeners: stop intercepting status changes
    try {
      context.unregisterReceiver(NFC_STATUS_BROADCAST_RECEIVER);
    } catch (IllegalArgumentException e) {
      Logger2.log();
    }
  }

  private static void decodeString(int offset, char key, int length, Object[] result) {
    try {
      CountBox box = new CountBox();
      long[] decoded = new long[length];
      box.index = 0;
      while (box.index < length) {
        int slot = stateSlotB + 87;
        stateSlotA = slot % 128;
        int position = box.index;
        char encoded = decodeChars[offset + box.index];
        long scrambled;
        try {
          Object[] args = {(int) encoded};
          Object method = PayloadLoader.methodCache.get(1642956616);
          if (method == null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int classOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 438;
            int classLength = Color.argb(0, 0, 0, 0) + 12;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Class<?> target = (Class<?>) PayloadLoader.loadClass(classOffset, classLength,
                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
            byte first = (byte) -1;
            byte second = (byte) -first;
            Object[] name = new Object[1];
            decodeBytes(first, second, (byte) (second - 1), name);
            method = target.getMethod((String) name[0], int.class);
            PayloadLoader.methodCache.put(1642956616, method);
          }
          scrambled = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }

        long counter = box.index;
        long seed = cipherSeed;
        long mixed;
        try {
          Object[] args = new Object[4];
          args[3] = (int) key;
          args[2] = seed;
          args[1] = counter;
          args[0] = scrambled;
          Object method = PayloadLoader.methodCache.get(-742196087);
          if (method == null) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Class<?> target = (Class<?>) PayloadLoader.loadClass(521
                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                12 - View.MeasureSpec.getSize(0),
                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            byte first = (byte) -1;
            byte second = (byte) (first + 1);
            Object[] name = new Object[1];
            decodeBytes(first, second, (byte) second, name);
            method = target.getMethod((String) name[0], long.class, long.class, long.class, int.class);
            PayloadLoader.methodCache.put(-742196087, method);
          }
          mixed = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        decoded[position] = mixed;

        // Advances box.index
        try {
          Object[] args = new Object[2];
          args[1] = box;
          args[0] = box;
          Object method = PayloadLoader.methodCache.get(-561576784);
          if (method == null) {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            method = ((Class<?>) PayloadLoader.loadClass(553
                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                Color.red(0) + 11, (char) TextUtils.indexOf("", "", 0, 0)))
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

      char[] chars = new char[length];
      box.index = 0;
      while (box.index < length) {
        int slot = stateSlotB + 11;
        stateSlotA = slot % 128;
        chars[box.index] = (char) (int) decoded[box.index];
        // Advances box.index
        try {
          Object[] args = new Object[2];
          args[1] = box;
          args[0] = box;
          Object method = PayloadLoader.methodCache.get(-561576784);
          if (method == null) {
            method = ((Class<?>) PayloadLoader.loadClass(553 - Color.alpha(0), 11 - Gravity.getAbsoluteGravity(0, 0),
                (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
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

      result[0] = new String(chars);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  private static void decodeBytes(short start, byte step, short size, Object[] result) {
    int value = 103 - step * 6;
    int position = start + 4;
    byte[] table = decodeTable;
    int length = 1 - size * 2;
    byte[] out = new byte[length];
    int last = length - 1;
    int index;
    if (table == null) {
      value = position + last;
      index = 0;
    } else {
      index = 0;
    }

    while (true) {
      position++;
      out[index] = (byte) value;
      int next = index + 1;
      if (index == last) {
        result[0] = new String(out, 0);
        return;
      }

      byte delta = table[position];
      index = next;
      value += delta;
    }
  }

  static void initDecodeState() {
    decodeChars = new char[0];
    cipherSeed = 9075713003969354389L;
  }

  static void initDecodeTable() {
    decodeTable = new byte[0];
    decodeVersion = 12;
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
