package app.crypto4;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.codec10.RequestPayload;
import app.codec2.BitPermuter;
import app.codec2.IntBox;
import app.lockout.ActionType;
import app.lockout.Holder;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.session8.ServiceState;
import app.session8.SessionState;
import app.wallet2.LockState;
import app.wallet2.WalletLockManager;
import ui.passcode.ActionSet;

final class StringDecoder2 extends Resolver {
  public static byte[] keyBytes = null;
  public static int seed;
  private static char charKeyA;
  private static long longKey;
  private static char charKeyD;
  private static char charKeyC;
  private static char charKeyB;
  private static int stateA;
  private static int stateB;
  private static int slotA;
  private static int slotB;

  static {
    seed = 0;
    initKeys();
    stateA = 0;
    stateB = 1;
    slotA = 0;
    slotB = 1;
    initCharKeys();
    AudioTrack.getMinVolume();
    int i = slotB + 111;
    slotA = i % 128;
    int j = i % 2;
  }

  @Override
  public final RequestOptions resolve(
      Context context, RequestPayload paramConfig, Long paramLong) {
    int i = 0;
    View.combineMeasuredStates(0, 0);
    if (paramConfig == null) {
      Logger2.trace();
      return new RequestOptions(false);
    }
    int j = (ViewConfiguration.getTouchSlop() >> 8) + 14;
    Object[] aobj = new Object[1];
    decodeWithKey("", j, aobj);
    RequestOptions obj;
    int matched;
    if (paramConfig.has(((String) aobj[0]).intern())) {
      Logger2.trace();
      obj =
          new RequestOptions(
              true, false, null, new Holder(ActionSet.DEFAULT, ActionType.DEFAULT));
      matched = 1;
    } else {
      float f = AudioTrack.getMaxVolume();
      int k = f > 0.0F ? 1 : f == 0.0F ? 0 : -1;
      Object[] aobj1 = new Object[1];
      decodeWithLongKey("", k, aobj1);
      if (paramConfig.has(((String) aobj1[0]).intern())) {
        Logger2.trace();
        int i1 = 12 - TextUtils.getOffsetAfter("", 0);
        Object[] aobj2 = new Object[1];
        decodeWithKey("", i1, aobj2);
        boolean flag = paramConfig.getBoolean(((String) aobj2[0]).intern(), Boolean.FALSE);
        if (flag) {
          int k2 = slotA + 57;
          slotB = k2 % 128;
          int k3 = k2 % 2;
          Logger2.trace();
          int k4 = slotA + 37;
          slotB = k4 % 128;
          int k5 = k4 % 2;
        }
        boolean locked = WalletLockManager.check(context, flag);
        obj = new RequestOptions(true);
        if (locked) {
          int k6 = slotA + 99;
          slotB = k6 % 128;
          int k7 = k6 % 2;
          obj.getActions().addWalletAction();
        }
        int k8 = slotB + 25;
        slotA = k8 % 128;
        int k9 = k8 % 2;
      } else {
        Logger2.trace();
        obj = new RequestOptions(false);
      }
      matched = 0;
    }
    int byte0 = 13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    Object[] aobj3 = new Object[1];
    decodeWithKey("", byte0, aobj3);
    if (paramConfig.getBoolean(((String) aobj3[0]).intern(), Boolean.FALSE)) {
      Logger2.trace();
      if (matched == 0 && SessionState.check(context, ServiceState.DEFAULT)) {
        obj.getActions().addSessionAction();
      }
      if (WalletLockManager.getState(context) == LockState.ENABLED) {
        int k5 = slotB + 39;
        slotA = k5 % 128;
        int even = k5 % 2 == 0 ? 1 : i;
        obj.getActions().addWalletAction();
        if (even == 0) {
          try {
            ((Object) null).hashCode();
            throw null;
          } catch (Throwable e) {
            throw e;
          }
        }
      }
    }
    return obj;
  }

  // Decodes a string literal in 16 rounds over pairs of chars; the round function
  // and the index step are looked up reflectively and cached.
  private static void decodeWithKey(String paramString, int paramInt, Object[] paramArrayOfObject) {
    try {
      Object source;
      if (paramString != null) {
        int i1 = stateA + 125;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        source = paramString.toCharArray();
      } else {
        source = paramString;
      }
      char[] data = (char[]) source;

      IntBox intRef = new IntBox();

      char[] keyA = new char[data.length];
      intRef.index = 0;
      char[] keyB = new char[2];
      while (intRef.index < data.length) {

        keyB[0] = data[intRef.index];
        keyB[1] = data[intRef.index + 1];
        int delta = 58224;

        int round = 0;
        while (round < 16) {
          int i3 = stateA + 53;
          stateB = i3 % 128;
          int i2 = i3 % 2;
          char c1 = keyB[1];
          char c0 = keyB[0];
          int temp1 = c0 + delta ^ (c0 << 4) + (char) (int) (charKeyC ^ 0x3dcbcf1fb125be59L);
          int temp4 = c0 >>> 5;
          char value2 = charKeyD;
          char charValue;
          try {
            Object[] args = new Object[4];
            args[3] = (int) value2;
            args[2] = temp4;
            args[1] = temp1;
            args[0] = (int) c1;
            Object method = PayloadLoader.methodCache.get(-1795362261);
            if (method == null) {
              Class cls = (Class) PayloadLoader.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 207,
                  TextUtils.lastIndexOf("", '0', 0) + 11,
                  (char) View.MeasureSpec.makeMeasureSpec(0, 0));
              byte b = (byte) (seed & 0x15);
              byte b1 = (byte) (b - 5);
              Object[] nameOut = new Object[1];
              buildMethodName(b, b1, (byte) b1, nameOut);
              method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
              PayloadLoader.methodCache.put(-1795362261, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          keyB[1] = charValue;
          char c2 = keyB[0];
          int c5 = charValue + delta
              ^ (charValue << 4) + (char) (int) (charKeyA ^ 0x3dcbcf1fb125be59L);
          int c4 = charValue >>> 5;
          char c7 = charKeyB;
          char charValue1;
          try {
            Object[] args = new Object[4];
            args[3] = (int) c7;
            args[2] = c4;
            args[1] = c5;
            args[0] = (int) c2;
            Object method = PayloadLoader.methodCache.get(-1795362261);
            if (method == null) {
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              Class cls = (Class) PayloadLoader.loadClass((currentThreadTimeMillis < -1L ? -1
                  : currentThreadTimeMillis == -1L ? 0 : 1) + 206,
                  View.resolveSizeAndState(0, 0, 0) + 10, (char) KeyEvent.keyCodeFromString(""));
              byte b = (byte) (seed & 0x15);
              byte b1 = (byte) (b - 5);
              Object[] nameOut = new Object[1];
              buildMethodName(b, b1, (byte) b1, nameOut);
              method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
              PayloadLoader.methodCache.put(-1795362261, method);
            }
            charValue1 = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          keyB[0] = charValue1;
          delta -= 40503;
          round++;
          int i6 = stateA + 65;
          stateB = i6 % 128;
          int i7 = i6 % 2;
        }
        keyA[intRef.index] = keyB[0];
        keyA[intRef.index + 1] = keyB[1];
        try {
          Object[] args = new Object[2];
          args[1] = intRef;
          args[0] = intRef;
          Object method = PayloadLoader.methodCache.get(-1826043161);
          if (method == null) {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            long uptimeMillis = SystemClock.uptimeMillis();
            Class cls = (Class) PayloadLoader.loadClass(363
                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10,
                (char) (36295 - (KeyEvent.getMaxKeyCode() >> 16)));
            byte b = (byte) (seed & 1);
            byte b1 = (byte) (b - 1);
            Object[] nameOut = new Object[1];
            buildMethodName(b, b1, (byte) b1, nameOut);
            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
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
      String s1 = new String(keyA, 0, paramInt);
      int i8 = stateA + 125;
      stateB = i8 % 128;
      int i9 = i8 % 2;
      paramArrayOfObject[0] = s1;
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  // Decodes a string literal with a long key; the first four chars of the result are a header.
  private static void decodeWithLongKey(String paramString, int paramInt, Object[] paramArrayOfObject) {
    try {
      Object source;
      if (paramString != null) {
        int i1 = stateA + 41;
        stateB = i1 % 128;
        if (i1 % 2 == 0) {
          paramString.toCharArray();
          try {
            ((Object) null).hashCode();
            throw null;
          } catch (Throwable e) {
            throw e;
          }
        }
        source = paramString.toCharArray();
      } else {
        source = paramString;
      }
      char[] data = (char[]) source;
      BitPermuter permuter = new BitPermuter();
      char[] keyArray = BitPermuter.decode(longKey ^ 0xa1aefd821f6b49e3L, data, paramInt);
      permuter.index = 4;
      int i10 = stateA + 71;
      stateB = i10 % 128;
      int i11 = i10 % 2;
      while (true) {
        if (permuter.index >= keyArray.length) {
          paramArrayOfObject[0] = new String(keyArray, 4, keyArray.length - 4);
          return;
        }
        int i12 = stateA + 117;
        stateB = i12 % 128;
        int i13 = i12 % 2;
        permuter.offset = permuter.index - 4;
        int position = permuter.index;
        long from = keyArray[permuter.index] ^ keyArray[permuter.index % 4];
        long value1 = permuter.offset;
        long longValue = longKey;
        char result;
        try {
          Object[] args = new Object[3];
          args[2] = longValue;
          args[1] = value1;
          args[0] = from;
          Object method = PayloadLoader.methodCache.get(-2076653421);
          if (method == null) {
            long packed = ExpandableListView.getPackedPositionForGroup(0);
            method = ((Class) PayloadLoader.loadClass(8
                - (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                TextUtils.indexOf("", "", 0, 0) + 11, (char) Color.green(0)))
                .getMethod("", long.class, long.class, long.class);
            PayloadLoader.methodCache.put(-2076653421, method);
          }
          result = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        keyArray[position] = result;
        try {
          Object[] args = new Object[2];
          args[1] = permuter;
          args[0] = permuter;
          Object method = PayloadLoader.methodCache.get(536655305);
          if (method == null) {
            int i5 = 52 - (android.os.Process.myPid() >> 22);
            int i6 = 10 - TextUtils.lastIndexOf("", '0', 0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Class cls = (Class) PayloadLoader.loadClass(i5, i6,
                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
            byte b = (byte) 0;
            byte b1 = (byte) b;
            Object[] nameOut = new Object[1];
            buildMethodName(b, b1, (byte) b1, nameOut);
            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
            PayloadLoader.methodCache.put(536655305, method);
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
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  // Builds the name of a method looked up by reflection from keyBytes.
  private static void buildMethodName(short keyShort, short delta, byte length, Object[] aobj) {
    int tempInt = 112 - keyShort;
    byte[] tempByteArray = keyBytes;
    int lengthInt = 1 - length * 2;
    int positionInt = delta * 4 + 4;
    byte[] buffer = new byte[lengthInt];
    int startInt = lengthInt - 1;
    int index;
    if (tempByteArray == null) {
      tempInt += startInt;
      positionInt++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      buffer[index] = (byte) tempInt;
      int next = index + 1;
      if (index == startInt) {
        aobj[0] = new String(buffer, 0);
        return;
      }
      tempInt = tempByteArray[positionInt] + tempInt;
      positionInt++;
      index = next;
    }
  }

  static void initCharKeys() {
    charKeyA = '\u53e0';
    charKeyB = '\u30c6';
    charKeyC = '\ubb4f';
    charKeyD = '\uf30c';
    longKey = -1703702481548145216L;
  }

  static void initKeys() {
    keyBytes = new byte[] {};
    seed = 47;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
