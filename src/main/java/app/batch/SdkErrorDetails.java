/*
 * Holds an SDK error as an immutable code, sub-code and message, and turns it into a WelvivikError
 * either directly or through the Activatable toValue hook. fromResponse builds one from a
 * Response2, taking the code and sub-code from its event type and, for the GENERIC type, swapping
 * the message for text produced by decodeString. decodeString rebuilds text from the static
 * charTable by unmasking, chaining, rotating, reversing and shifting characters, calling helper
 * methods found by reflection and cached in PayloadLoader.methodCache. decodeText builds those
 * method names from the static payload bytes. The static counters are shared by every instance and
 * stepped modulo 128 on most calls, and the static initializer runs init before anything reads
 * payload.
 */
package app.batch;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.WelvivikErrorCode;

import java.lang.reflect.Method;

import app.codec2.Offset;
import app.log.Activatable;
import app.reflect.PayloadLoader;
import app.storage2.EventType;
import app.storage2.Response2;

public final class SdkErrorDetails
  implements Activatable
{
  /**
   * Byte source read by decodeText; assigned by init.
   */
  public static byte[] payload;
  public static int seed;
  /**
   * guardIndex and guardStep are stepped only inside decodeString; each write keeps the value in
   * 0..127 through % 128.
   */
  private static int guardIndex;
  private static int guardStep;
  /**
   * counter and spare are stepped by the public methods; their parity decides which branch several
   * of them take.
   */
  private static int counter;
  private static int spare;
  /**
   * Source characters for decodeString, which copies a slice from it after unmasking every entry.
   */
  private static char[] charTable;
  /**
   * The three instance fields are final and set once, by the three-argument constructor that the
   * other two delegate to.
   */
  private final WelvivikErrorCode code;
  private final int subCode;
  private final String message;
  
  static
  {
    // init runs before the counters are reset, so payload and seed are set as soon as the class
    // loads.
    init();
    guardIndex = 0;
    guardStep = 1;
    counter = 0;
    spare = 1;
    charTable = new char[] {};
  }
  
  @Override
  public final Object toValue()
  {
    int i = counter + 109;
    spare = i % 128;
    int j = i % 2;
    WelvivikError localWelvivikError = getWelvivikError();
    int k = spare + 37;
    counter = k % 128;
    // Returns the error when k is even; for example, spare 1 gives k 38, which selects 68.
    if ((k % 2 != 0 ? 70 : 68) == 68) {
      return localWelvivikError;
    }
    try
    {
      ((Object) null).hashCode();
      throw null;
    }
    catch (Throwable localThrowable)
    {
      throw localThrowable;
    }
  }
  
  /**
   * Stores the arguments as given; neither the code nor the message is checked for null.
   */
  public SdkErrorDetails(WelvivikErrorCode paramWelvivikErrorCode, int paramInt, String paramString)
  {
    this.code = paramWelvivikErrorCode;
    this.subCode = paramInt;
    this.message = paramString;
  }
  
  public SdkErrorDetails(WelvivikErrorCode paramWelvivikErrorCode, String paramString)
  {
    // Uses -1 as the sub-code when none is supplied.
    this(paramWelvivikErrorCode, -1, paramString);
  }
  
  public SdkErrorDetails(WelvivikErrorCode paramWelvivikErrorCode)
  {
    // Uses -1 as the sub-code and an empty message.
    this(paramWelvivikErrorCode, -1, "");
  }
  
  public static SdkErrorDetails fromResponse(Response2 paramResponse2)
  {
    int i = spare + 27;
    counter = i % 128;
    String str;
    resolveMessage:
    {
      // The two branches both read the message and test the event type against GENERIC; a
      // non-GENERIC type leaves the block and keeps the response's own message.
      if ((i % 2 != 0 ? 1 : 0) != 0)
      {
        str = paramResponse2.getMessage();
        EventType localEventType = paramResponse2.getEventType();
        EventType genericType = EventType.GENERIC;
        int j;
        try
        {
          int k = 11 / 0;
          j = localEventType == genericType ? 1 : 0;
        }
        catch (Throwable localThrowable)
        {
          throw localThrowable;
        }
        if (j == 0) {
          break resolveMessage;
        }
      }
      else
      {
        str = paramResponse2.getMessage();
        // Enum constants are compared by identity.
        if (paramResponse2.getEventType() != EventType.GENERIC) {
          break resolveMessage;
        }
      }
      // the generic type replaces the response message with a fixed text
      int[] arrayOfInt = {};
      Object[] arrayOfObject = new Object[1];
      // The decoded text comes back in slot 0 of the one-element array.
      decodeString(arrayOfInt, "", false, arrayOfObject);
      // intern returns the canonical instance, so equal decoded texts share one String.
      str = ((String)arrayOfObject[0]).intern();
    }
    // Code and sub-code always come from the event type, not from the message, and getEventType is
    // read again here.
    SdkErrorDetails localSdkErrorDetails = new SdkErrorDetails(paramResponse2.getEventType().getErrorCode(), paramResponse2.getEventType().getSubCode(), str);
    int m = counter + 91;
    spare = m % 128;
    int n = m % 2;
    return localSdkErrorDetails;
  }
  
  public final WelvivikErrorCode getCode()
  {
    int i = spare + 119;
    int j = counter = i % 128;
    int k = i % 2;
    WelvivikErrorCode localCode = this.code;
    int m = j + 39;
    spare = m % 128;
    // Returns the code when m is odd.
    if ((m % 2 == 0 ? 1 : 0) == 0) {
      return localCode;
    }
    try
    {
      ((Object) null).hashCode();
      throw null;
    }
    catch (Throwable localThrowable)
    {
      throw localThrowable;
    }
  }
  
  public final int getSubCode()
  {
    int i = spare + 57;
    int j = i % 128;
    counter = j;
    // Returns the sub-code when i is even; for example, spare 1 gives i 58, which selects 63.
    if ((i % 2 != 0 ? 62 : 63) != 62)
    {
      int localSubCode = this.subCode;
      j += 67;
      spare = j % 128;
      int k = j % 2;
      return localSubCode;
    }
    try
    {
      ((Object) null).hashCode();
      throw null;
    }
    catch (Throwable localThrowable)
    {
      throw localThrowable;
    }
  }
  
  public final String getMessage()
  {
    int i = spare + 59;
    int j = counter = i % 128;
    int k = i % 2;
    String localMessage = this.message;
    int m = j + 5;
    spare = m % 128;
    // Returns the message when m is odd.
    if ((m % 2 == 0 ? 0 : 1) == 1) {
      return localMessage;
    }
    try
    {
      ((Object) null).hashCode();
      throw null;
    }
    catch (Throwable localThrowable)
    {
      throw localThrowable;
    }
  }
  
  @Override
  public final String toString()
  {
    // Joins three decoded labels with the code, sub-code and message; the second label passes
    // true, which turns on the reversal step in decodeString.
    StringBuilder localStringBuilder1 = new StringBuilder();
    int[] arrayOfInt1 = {};
    Object[] arrayOfObject1 = new Object[1];
    decodeString(arrayOfInt1, "", false, arrayOfObject1);
    StringBuilder localStringBuilder2 = localStringBuilder1.append(((String)arrayOfObject1[0]).intern()).append(this.code);
    int[] arrayOfInt2 = {};
    Object[] arrayOfObject2 = new Object[1];
    decodeString(arrayOfInt2, "", true, arrayOfObject2);
    StringBuilder localStringBuilder3 = localStringBuilder2.append(((String)arrayOfObject2[0]).intern()).append(this.subCode);
    int[] arrayOfInt3 = {};
    Object[] arrayOfObject3 = new Object[1];
    decodeString(arrayOfInt3, "", false, arrayOfObject3);
    String str = localStringBuilder3.append(((String)arrayOfObject3[0]).intern()).append(this.message).append("").toString();
    int i = spare + 97;
    counter = i % 128;
    int j = i % 2;
    return str;
  }
  
  public final WelvivikError toWelvivikError()
  {
    // The error is built from this whole instance; it is returned when i is odd.
    WelvivikError localWelvivikError = new WelvivikError(this);
    int i = counter + 51;
    spare = i % 128;
    if ((i % 2 == 0 ? 74 : 3) == 3) {
      return localWelvivikError;
    }
    try
    {
      ((Object) null).hashCode();
      throw null;
    }
    catch (Throwable localThrowable)
    {
      throw localThrowable;
    }
  }
  
  public final WelvivikError getWelvivikError()
  {
    int i = counter + 5;
    spare = i % 128;
    int j = i % 2;
    // Delegates to toWelvivikError, stepping the counters before and after.
    WelvivikError localWelvivikError = toWelvivikError();
    int k = spare + 69;
    counter = k % 128;
    int m = k % 2;
    return localWelvivikError;
  }
  
  /**
   * Decodes a slice of the character table into a string, stored in
   * paramArrayOfObject[0]. The int array holds start, length, shift and rotation.
   */
  private static void decodeString(int[] paramArrayOfInt, String paramString, boolean paramBoolean, Object[] paramArrayOfObject)
  {
    try
    {
      Object localObject = paramString;
      // When a string is given, its bytes act as per-character flags that pick the chaining
      // method; a null string skips chaining entirely.
      if (paramString != null)
      {
        int i = guardStep + 103;
        guardIndex = i % 128;
        if ((i % 2 != 0 ? 56 : 25) != 25)
        {
          paramString.getBytes("");
          try
          {
            throw null;
          }
          catch (Throwable localThrowable)
          {
            throw localThrowable;
          }
        }
        localObject = paramString.getBytes("");
      }
      byte[] arrayOfByte = (byte[])localObject;
      Offset localOffset = new Offset();
      // start plus length must lie inside the table, or the copy below throws
      // IndexOutOfBoundsException.
      int start = paramArrayOfInt[0];
      int length = paramArrayOfInt[1];
      int shift = paramArrayOfInt[2];
      int rotation = paramArrayOfInt[3];
      char[] table = charTable;
      if ((table != null ? 64 : 91) == 64)
      {
        // unmask every table entry through a reflectively loaded method
        int tableLength = table.length;
        char[] arrayOfChar1 = new char[tableLength];
        for (int j = 0; (j < tableLength ? 34 : 99) != 99; j++)
        {
          char c1 = table[j];
          char c2;
          try
          {
            Object[] arrayOfObject1 = {(int) c1};
            // The lookup and class load run only on a cache miss; later calls reuse the stored
            // Method.
            Object localMethod = PayloadLoader.methodCache.get(391017094);
            if (localMethod == null)
            {
              Class localClass = (Class)PayloadLoader.loadClass(KeyEvent.normalizeMetaState(0) + 82,
                      19 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                      (char)(38529 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
              byte byte1 = (byte)0;
              byte byte2 = (byte)(byte1 - 1);
              Object[] arrayOfObject2 = new Object[1];
              decodeText(byte1, byte2, (byte)(byte2 + 1), arrayOfObject2);
              localMethod = localClass.getMethod((String)arrayOfObject2[0], int.class);
              PayloadLoader.methodCache.put(391017094, localMethod);
            }
            // The target is static, so the receiver is null; the boxed Character result is unboxed
            // to a char.
            c2 = (Character)((Method)localMethod).invoke(null, arrayOfObject1);
          }
          catch (Throwable localThrowable)
          {
            // Method.invoke wraps the callee's exception in InvocationTargetException, so the
            // cause is rethrown to surface the original error.
            Throwable cause = localThrowable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw localThrowable;
          }
          arrayOfChar1[j] = c2;
        }
        table = arrayOfChar1;
      }
      char[] arrayOfChar2 = new char[length];
      System.arraycopy(table, start, arrayOfChar2, 0, length);
      if ((arrayOfByte != null ? 30 : 76) != 76)
      {
        // chain every character with the previous decoded one
        char[] arrayOfChar3 = new char[length];
        localOffset.offset = 0;
        char previous = '\0';
        while (localOffset.offset < length)
        {
          // Flag byte 1 picks one two-argument method and any other value picks a second one; both
          // receive the current character and the previous decoded character.
          if (arrayOfByte[localOffset.offset] == 1)
          {
            int k = localOffset.offset;
            char c3 = arrayOfChar2[localOffset.offset];
            char c4;
            try
            {
              Object[] arrayOfObject3 = new Object[2];
              arrayOfObject3[1] = (int) previous;
              arrayOfObject3[0] = (int) c3;
              Object localMethod = PayloadLoader.methodCache.get(86460742);
              if (localMethod == null)
              {
                int m = View.resolveSize(0, 0) + 19;
                float pointLength = PointF.length(0.0F, 0.0F);
                localMethod = ((Class)PayloadLoader.loadClass(m, 11 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                        (char)(MotionEvent.axisFromString("") + 56015)))
                        .getMethod("", int.class, int.class);
                PayloadLoader.methodCache.put(86460742, localMethod);
              }
              c4 = (Character)((Method)localMethod).invoke(null, arrayOfObject3);
            }
            catch (Throwable localThrowable)
            {
              Throwable cause = localThrowable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw localThrowable;
            }
            arrayOfChar3[k] = c4;
          }
          else
          {
            int k = localOffset.offset;
            char c3 = arrayOfChar2[localOffset.offset];
            char c4;
            try
            {
              Object[] arrayOfObject3 = new Object[2];
              arrayOfObject3[1] = (int) previous;
              arrayOfObject3[0] = (int) c3;
              Object localMethod = PayloadLoader.methodCache.get(695435583);
              if (localMethod == null)
              {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class localClass = (Class)PayloadLoader.loadClass(197
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        10 - android.os.Process.getGidForName(""),
                        (char)(TextUtils.lastIndexOf("", '0', 0, 0) + 11264));
                byte byte1 = (byte)0;
                byte byte2 = (byte)(byte1 - 1);
                Object[] arrayOfObject4 = new Object[1];
                decodeText(byte1, byte2, (byte)-byte2, arrayOfObject4);
                localMethod = localClass.getMethod((String)arrayOfObject4[0], int.class, int.class);
                PayloadLoader.methodCache.put(695435583, localMethod);
              }
              c4 = (Character)((Method)localMethod).invoke(null, arrayOfObject3);
            }
            catch (Throwable localThrowable)
            {
              Throwable cause = localThrowable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw localThrowable;
            }
            arrayOfChar3[k] = c4;
          }
          // previous holds the decoded output, so each character depends on the one decoded before
          // it.
          previous = arrayOfChar3[localOffset.offset];
          // advances the offset
          try
          {
            // The loop relies on this call to move localOffset.offset forward, because nothing
            // else in the loop changes it; the same Offset is passed as both arguments.
            Object[] arrayOfObject5 = new Object[2];
            arrayOfObject5[1] = localOffset;
            arrayOfObject5[0] = localOffset;
            Object localMethod = PayloadLoader.methodCache.get(861138337);
            if (localMethod == null)
            {
              int n = 353 - (ViewConfiguration.getPressedStateDuration() >> 16);
              long uptimeMillis = SystemClock.uptimeMillis();
              Class localClass = (Class)PayloadLoader.loadClass(n,
                      (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9,
                      (char)(TextUtils.indexOf("", '0', 0, 0) + 1));
              byte byte1 = (byte)0;
              byte byte2 = (byte)(byte1 - 1);
              Object[] arrayOfObject6 = new Object[1];
              decodeText(byte1, byte2, (byte)(byte2 + 3), arrayOfObject6);
              localMethod = localClass.getMethod((String)arrayOfObject6[0], Object.class, Object.class);
              PayloadLoader.methodCache.put(861138337, localMethod);
            }
            ((Method)localMethod).invoke(null, arrayOfObject5);
          }
          catch (Throwable localThrowable)
          {
            Throwable cause = localThrowable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw localThrowable;
          }
        }
        arrayOfChar2 = arrayOfChar3;
      }
      // Moves the first rotation characters to the end: with length 5 and rotation 2, "abcde"
      // gives i1 3, so positions 3 and 4 get "ab" and positions 0 to 2 get "cde", giving "cdeab".
      // rotation must not exceed length, or i1 goes negative and the copy throws.
      if ((rotation > 0 ? 0 : 1) != 1)
      {
        char[] arrayOfChar4 = new char[length];
        System.arraycopy(arrayOfChar2, 0, arrayOfChar4, 0, length);
        int i1 = length - rotation;
        System.arraycopy(arrayOfChar4, 0, arrayOfChar2, i1, rotation);
        System.arraycopy(arrayOfChar4, rotation, arrayOfChar2, 0, i1);
      }
      // Reverses the characters; for example, "cdeab" becomes "baedc".
      if (paramBoolean)
      {
        int i2 = guardStep + 95;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        char[] arrayOfChar5 = new char[length];
        int i4 = 0;
        while (true)
        {
          localOffset.offset = i4;
          if (localOffset.offset >= length) {
            break;
          }
          int i5 = guardStep + 31;
          guardIndex = i5 % 128;
          int i6 = i5 % 2;
          arrayOfChar5[localOffset.offset] = arrayOfChar2[length - localOffset.offset - 1];
          i4 = localOffset.offset + 1;
        }
        arrayOfChar2 = arrayOfChar5;
      }
      // Subtracts shift from each character, so 'd' (100) with shift 3 becomes 'a' (97); the char
      // cast wraps values below zero modulo 65536.
      if (shift > 0)
      {
        int i7 = 0;
        while (true)
        {
          localOffset.offset = i7;
          if ((localOffset.offset < length ? 1 : 0) != 1) {
            break;
          }
          arrayOfChar2[localOffset.offset] = (char)(arrayOfChar2[localOffset.offset] - paramArrayOfInt[2]);
          i7 = localOffset.offset + 1;
        }
      }
      paramArrayOfObject[0] = new String(arrayOfChar2);
    }
    catch (Throwable localThrowable)
    {
      // rethrow lets checked exceptions, such as the encoding exception from getBytes, escape
      // without a throws clause.
      throw rethrow(localThrowable);
    }
  }
  
  /** Builds a string from the payload bytes, stored in paramArrayOfObject[0]. */
  private static void decodeText(short paramShort1, byte paramByte, short paramShort2, Object[] paramArrayOfObject)
  {
    // Each output byte is a running sum: the first is 100 minus paramShort2, and each later one
    // adds the next payload byte, reading from index paramByte + 5 upward.
    byte[] arrayOfByte = payload;
    int i = paramByte + 4;
    int j = 100 - paramShort2;
    // The output always has an odd length, 2 * paramShort1 + 1; for example, paramShort1 1 gives k
    // 3, producing j0, j0 + payload[p+5] and that value plus payload[p+6], where p is paramByte.
    int k = paramShort1 * 2 + 1;
    byte[] arrayOfByte1 = new byte[k];
    int m;
    if (arrayOfByte == null)
    {
      m = 0;
      j = i + j;
    }
    else
    {
      m = 0;
    }
    while (true)
    {
      int n = m + 1;
      arrayOfByte1[m] = (byte)j;
      i++;
      if (n == k)
      {
        // The hibyte constructor maps each byte b to the char (0 << 8) | (b & 0xff), so every char
        // lies in 0..255.
        paramArrayOfObject[0] = new String(arrayOfByte1, 0);
        return;
      }
      byte b = arrayOfByte[i];
      m = n;
      j = b + j;
    }
  }
  
  static void init()
  {
    // Sets the static payload and seed, and must run before decodeText reads payload.
    payload = new byte[] {};
    seed = 86;
  }
  
  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
  {
    // The cast to T is erased, so the original throwable propagates unchanged; the
    // RuntimeException return type lets callers write throw rethrow(t).
    throw (T)paramThrowable;
  }
}
