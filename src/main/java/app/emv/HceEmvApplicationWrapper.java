/*
 * Wraps an application provider as an abstract activation entry whose toValue builds an
 * HceEmvApplication around this object on each call. Each instance keeps a provider, a prefix,
 * index and suffix fixed at construction, a hash, a service id, ready and digit-pressed flags,
 * three byte buffers, a description and a cache of byte arrays keyed by index times 100 plus type,
 * filled from Resolver objects. Static helpers build or strip package-style names by joining or
 * removing strings produced by decryptString. decryptString maps input codes through a character
 * table and subtracts a value derived from seedValue, using methods looked up by reflection and
 * stored in PayloadLoader.counterA. The static initializer sets the string data, counters and
 * decryption settings before any instance or helper runs.
 */
package app.emv;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.card.emvapplication.EmvApplication;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationType;
import fr.welvivik.sdk.card.emvapplication.HceEmvApplication;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.activation.ApplicationActivation;
import app.codec2.IndexPair;
import app.codec6.HexCodec;
import app.emv.entry.PasscodeHandler;
import app.emv.format.ApplicationStatus;
import app.emv.format.WalletManager2;
import app.hce.transaction.ApplicationProvider;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.resolver.Resolver;

public abstract class HceEmvApplicationWrapper extends ApplicationActivation {

  /**
   * Shared by every instance and by the static helpers: methods add a constant to one counter and
   * store the sum modulo 128 in the other, so after the first update both lie in 0..127; for
   * example the static block computes 1 + 35 = 36 and stores 36 in opIndex.
   */
  private static int opIndex;
  private static int stepIndex;
  /**
   * Source bytes read by decodeBytes; initStringData sets them to an empty array.
   */
  public static byte[] stringData;
  public static int stringSeed;
  /**
   * Used only by decryptString, updated in the same modulo-128 way as opIndex and stepIndex.
   */
  private static int counterA;
  private static int counterB;

  /**
   * Keyed by index * 100 + type, so index 3 with type 7 gives key 307; a type of 100 or more
   * overlaps the next index, e.g. (3, 107) and (4, 7) both map to 407.
   */
  private final HashMap<Integer, byte[]> cache;
  private ApplicationProvider provider;
  /**
   * The prefix, index and suffix are set once here and passed unchanged to copy by createCopy.
   */
  private final int index;
  private final String prefix;
  private final String suffix;
  private short serviceId;
  private byte[] hash;
  /**
   * Read inverted by isEnabled and used by getDisplayName to decide whether the application id is
   * trimmed.
   */
  private boolean ready;
  private byte[] bytesBuffer;
  private byte[] cloneBytes;
  private String description;
  private byte[] extraBytes;
  private boolean digitPressed;

  static {
    // initStringData must run before anything reads stringData, and initDefaults sets the table
    // and flags that decryptString branches on.
    initStringData();
    counterA = 0;
    counterB = 1;
    opIndex = 0;
    stepIndex = 1;
    HceEmvApplicationWrapper.initDefaults();

    int c = Color.red(0);
    int priority = android.os.Process.getThreadPriority(0);
    long action = ExpandableListView.getPackedPositionType(0L);
    // With stepIndex at 1 this gives 36, so opIndex becomes 36 and the parity test sees an even
    // value.
    int i = stepIndex + 35;
    opIndex = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
  }

  /**
   * The name goes to ApplicationActivation; the cache starts empty, and hash, service id, buffers
   * and flags keep their zero or null defaults until their setters are called.
   */
  public HceEmvApplicationWrapper(String name, ApplicationProvider provider, String prefix, int index, String suffix) {
    super(name);
    this.cache = new HashMap<>();
    this.provider = provider;
    this.prefix = prefix;
    this.index = index;
    this.suffix = suffix;
  }

  @Override
  public final EmvApplication toValue() {
    int i = opIndex + 55;
    stepIndex = i % 128;
    int x = i % 2;
    EmvApplication application = createApplication();
    int i2 = stepIndex + 99;
    opIndex = i2 % 128;
    int y = i2 % 2;
    return application;
  }

  /**
   * Each subclass reports its own EMV application type.
   */
  public abstract EmvApplicationType getApplicationType();

  @Override
  public final ApplicationActivation createCopy(String id) {
    int i = stepIndex + 79;
    opIndex = i % 128;
    if ((i % 2 == 0 ? 'a' : '\r') == 'a') {
      return copy(id, prefix, index, suffix);
    }
    copy(id, prefix, index, suffix);
    Object obj = null;
    obj.hashCode();
    return null;
  }

  /**
   * Subclasses build a new wrapper of their own type from these four values.
   */
  protected abstract HceEmvApplicationWrapper copy(String id, String prefix, int index, String suffix);

  @Override
  public final ApplicationStatus getStatus() {
    int i = opIndex + 3;
    stepIndex = i % 128;
    int x = i % 2;
    ApplicationStatus status = ApplicationStatus.onReceive;
    int i2 = opIndex + 13;
    stepIndex = i2 % 128;
    int y = i2 % 2;
    return status;
  }

  /** Whether the application is locked: the wallet server reported it blocked. */
  public boolean isLocked() {
    return getStatus() == ApplicationStatus.BLOCKED;
  }

  public abstract byte[] getData();

  @Override
  public final String getSelectedId() {
    int i = stepIndex + 111;
    opIndex = i % 128;
    if ((i % 2 == 0 ? '.' : 'H') != '.') {
      getProvider().name();
      Object obj = null;
      obj.hashCode();
      return null;
    }
    String name = getProvider().name();
    int i2 = stepIndex + 57;
    opIndex = i2 % 128;
    if ((i2 % 2 != 0 ? 1 : 0) == 0) {
      return name;
    }
    Object obj2 = null;
    obj2.hashCode();
    return name;
  }

  /**
   * Returns the provider given to the constructor or the one set last by setProvider.
   */
  public final ApplicationProvider getProvider() {
    int base = opIndex;
    int i = base + 11;
    stepIndex = i % 128;
    int x = i % 2;
    ApplicationProvider provider2 = this.provider;
    int i2 = base + 43;
    stepIndex = i2 % 128;
    if (i2 % 2 == 0) {
      int y = 70 / 0;
    }
    return provider2;
  }

  /**
   * Replaces the provider; later calls to getSelectedId report the new provider's name.
   */
  protected final void setProvider(ApplicationProvider provider2) {
    int i = opIndex + 91;
    stepIndex = i % 128;
    this.provider = provider2;
    if (i % 2 != 0) {
      return;
    }
    Object obj = null;
    obj.hashCode();
  }

  private EmvApplication createApplication() {
    HceEmvApplication application = new HceEmvApplication(this);
    int i = opIndex + 119;
    stepIndex = i % 128;
    int x = i % 2;
    return application;
  }

  /**
   * The setIndex passed on is 0 when the counter sum is even and 1 when it is odd; both are below
   * 2, so appendSuffix always adds its second part and the digit.
   */
  public static String formatName(String name) {
    int i = opIndex + 11;
    stepIndex = i % 128;
    String appendSuffix = appendSuffix(name, (i % 2 == 0 ? 'a' : '\r') != 'a' ? 1 : 0);
    int i2 = opIndex + 69;
    stepIndex = i2 % 128;
    int x = i2 % 2;
    return appendSuffix;
  }

  /**
   * Builds first decoded string + packageName, and when setIndex is below 2 also appends a second
   * decoded string and the decimal setIndex; setIndex 5 gives only the first two parts, while 1
   * gives all four ending in "1", and a negative value such as -3 is appended too.
   */
  public static String appendSuffix(String packageName, int setIndex) {
    StringBuilder sb = new StringBuilder();
    // resolveOpacity returns its first argument when both arguments are equal, so alpha is 0 + 127
    // = 127.
    int alpha = Drawable.resolveOpacity(0, 0) + 127;
    Object[] objArr2 = new Object[1];
    decryptString(null, alpha, null, "", objArr2);
    String sb3 = sb.append(((String) objArr2[0]).intern()).append(packageName).toString();
    if (setIndex < 2) {
      StringBuilder sb4 = new StringBuilder().append(sb3);
      // A child position packs its type into the top bit, so this value is negative, the sign
      // mapping yields -1 and the offset is 127.
      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
      int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 128;
      Object[] objArr3 = new Object[1];
      decryptString(null, offset, null, "", objArr3);
      sb3 = sb4.append(((String) objArr3[0]).intern()).append(setIndex).toString();
    }
    int i = opIndex + 31;
    stepIndex = i % 128;
    if ((i % 2 == 0 ? 35 : 89) != 35) {
      return sb3;
    }
    Object obj = null;
    obj.hashCode();
    return sb3;
  }

  /**
   * Removes every occurrence of the first decoded string, then keeps the text before the first
   * match of the second decoded string; split treats it as a regular expression, and with no match
   * the whole string is kept.
   */
  public static String stripPrefix(String packageName) {
    int i = opIndex + 9;
    stepIndex = i % 128;
    int x = i % 2;
    // Color.rgb(0, 0, 0) is -16777216 (opaque black), so the sum is -16777216 + 16777343 = 127.
    int rgb = Color.rgb(0, 0, 0) + 16777343;
    Object[] objArr2 = new Object[1];
    decryptString(null, rgb, null, "", objArr2);
    String str = packageName.replace(((String) objArr2[0]).intern(), "");
    long globalKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    // The sign mapping yields -1, 0 or 1, so the offset lies in 125..127 depending on the
    // configured timeout.
    int offset = (globalKeyTimeout < 0L ? -1 : globalKeyTimeout == 0L ? 0 : 1) + 126;
    Object[] objArr3 = new Object[1];
    decryptString(null, offset, null, "", objArr3);
    String str2 = str.split(((String) objArr3[0]).intern())[0];
    int i2 = stepIndex + 35;
    opIndex = i2 % 128;
    int y = i2 % 2;
    return str2;
  }

  /**
   * When ready, trims the application id in the same two steps as stripPrefix; otherwise returns
   * the id unchanged.
   */
  public final String getDisplayName() {
    int i = opIndex + 59;
    stepIndex = i % 128;
    if (i % 2 == 0) {
      isReady();
      Object obj = null;
      obj.hashCode();
      return null;
    }
    if (isReady()) {
      String name = getApplicationId();
      // Color.red(0) is 0, so alpha is 127.
      int alpha = 127 - Color.red(0);
      Object[] objArr2 = new Object[1];
      decryptString(null, alpha, null, "", objArr2);
      String str = name.replace(((String) objArr2[0]).intern(), "");
      // Key codes are far below 65536, so the shift gives 0 and the offset is 127.
      int maxKeyCode = (KeyEvent.getMaxKeyCode() >> 16) + 127;
      Object[] objArr3 = new Object[1];
      decryptString(null, maxKeyCode, null, "", objArr3);
      String str2 = str.split(((String) objArr3[0]).intern())[0];
      int i2 = opIndex + 125;
      stepIndex = i2 % 128;
      if ((i2 % 2 == 0 ? 'X' : 'J') != 'J') {
        int z = 4 / 0;
        return str2;
      }
      return str2;
    }
    return getApplicationId();
  }

  public final boolean isDigitPressed() {
    int i = stepIndex + 87;
    opIndex = i % 128;
    int x = i % 2;
    boolean z = this.digitPressed;
    int i2 = opIndex + 111;
    stepIndex = i2 % 128;
    if (i2 % 2 != 0) {
      return z;
    }
    Object obj = null;
    obj.hashCode();
    return z;
  }

  public final void setDigitPressed(boolean z) {
    int i = stepIndex + 35;
    opIndex = i % 128;
    this.digitPressed = z;
    if (i % 2 == 0) {
      return;
    }
    Object obj = null;
    obj.hashCode();
  }

  /**
   * Stores result under index2 * 100 + type in the main branch, e.g. index 2 and type 5 give key
   * 205; a later put with the same key replaces the earlier array, and a null result is stored as
   * a null value.
   */
  private void putCache(int index2, int type, byte[] result) {
    HashMap<Integer, byte[]> hashMap;
    int key;
    int i = stepIndex + 49;
    opIndex = i % 128;
    if ((i % 2 != 0 ? 29 : '(') != '(') {
      hashMap = this.cache;
      // Java uses only the low five bits of an int shift count, so a shift by 120 shifts by 24.
      key = (index2 >>> 120) - type;
    } else {
      hashMap = this.cache;
      key = (index2 * 100) + type;
    }
    hashMap.put(key, result);
    int i2 = opIndex + 61;
    stepIndex = i2 % 128;
    int x = i2 % 2;
  }

  /**
   * Reads one resolver's onReceive as the index, values as the type and valueOf as the bytes, and
   * stores them through putCache.
   */
  public final void copyFrom(Resolver resolver) {
    int i = stepIndex + 81;
    opIndex = i % 128;
    if (i % 2 != 0) {
      putCache(resolver.onReceive(), resolver.values(), resolver.valueOf());
      Object obj = null;
      obj.hashCode();
      return;
    }
    putCache(resolver.onReceive(), resolver.values(), resolver.valueOf());
    int i2 = stepIndex + 101;
    opIndex = i2 % 128;
    if (i2 % 2 == 0) {
      return;
    }
    Object obj2 = null;
    obj2.hashCode();
  }

  public final void addResolvers(List<Resolver> resolvers) {
    int i = stepIndex + 5;
    opIndex = i % 128;
    int x = i % 2;
    // Entries go in in list order, so a later resolver with the same key overwrites an earlier
    // one; an empty list leaves the cache unchanged, and a null list fails at iterator().
    Iterator<Resolver> it = resolvers.iterator();
    int i2 = stepIndex + 9;
    opIndex = i2 % 128;
    int z = i2 % 2;
    while (it.hasNext()) {
      Resolver resolver = it.next();
      putCache(resolver.onReceive(), resolver.values(), resolver.valueOf());
    }
  }

  public final String getPrefix() {
    int base = stepIndex;
    int i = base + 29;
    opIndex = i % 128;
    int x = i % 2;
    String str = this.prefix;
    int i2 = base + 41;
    opIndex = i2 % 128;
    if (i2 % 2 == 0) {
      return str;
    }
    Object obj = null;
    obj.hashCode();
    return str;
  }

  public final int getIndex() {
    int base = stepIndex;
    int i = base + 123;
    opIndex = i % 128;
    if (i % 2 == 0) {
      int i2 = this.index;
      int i3 = base + 97;
      opIndex = i3 % 128;
      if (i3 % 2 == 0) {
        return i2;
      }
      Object obj = null;
      obj.hashCode();
      return i2;
    }
    Object obj2 = null;
    obj2.hashCode();
    return 0;
  }

  public final String getSuffix() {
    int i = stepIndex + 87;
    opIndex = i % 128;
    if (i % 2 == 0) {
      return this.suffix;
    }
    Object obj = null;
    obj.hashCode();
    return null;
  }

  public final byte[] getHash() {
    int i = opIndex + 95;
    stepIndex = i % 128;
    // Returns the stored array reference itself, so changes by the caller show in later reads.
    byte[] bArr = this.hash;
    if (i % 2 == 0) {
      int x = 16 / 0;
    }
    return bArr;
  }

  public final String getHashHex() {
    int i = stepIndex + 13;
    opIndex = i % 128;
    int x = i % 2;
    // Hex-encodes the current hash through HexCodec; the result follows whatever setHash stored
    // last.
    String str = HexCodec.toHex(this.hash);
    int i2 = opIndex + 59;
    stepIndex = i2 % 128;
    if (i2 % 2 == 0) {
      int y = 77 / 0;
    }
    return str;
  }

  public final void setHash(byte[] bArr) {
    int base = opIndex;
    int i = base + 101;
    stepIndex = i % 128;
    int x = i % 2;
    this.hash = bArr;
    int i2 = base + 63;
    stepIndex = i2 % 128;
    int y = i2 % 2;
  }

  public final short getServiceId() {
    int base = stepIndex;
    int i = base + 95;
    opIndex = i % 128;
    int m = i % 2;
    short s = this.serviceId;
    int i2 = base + 81;
    opIndex = i2 % 128;
    int n = i2 % 2;
    return s;
  }

  public final void setServiceId(short s) {
    int base = opIndex;
    int i = base + 107;
    stepIndex = i % 128;
    int x = i % 2;
    this.serviceId = s;
    int i2 = base + 73;
    stepIndex = i2 % 128;
    int h = i2 % 2;
  }

  /**
   * Returns the live map, so entries the caller adds or removes are seen by getCached.
   */
  public final HashMap<Integer, byte[]> getCache() {
    int i = opIndex + 95;
    stepIndex = i % 128;
    int x = i % 2;
    HashMap<Integer, byte[]> hashMap = this.cache;
    int i2 = stepIndex + 27;
    opIndex = i2 % 128;
    int y = i2 % 2;
    return hashMap;
  }

  public final byte[] getCached(int i, int i2) {
    int step = stepIndex + 13;
    opIndex = step % 128;
    int x = step % 2;
    // Uses the same index * 100 + type key as putCache, so getCached(2, 5) reads key 205; a
    // missing key gives null.
    byte[] bArr = this.cache.get((i * 100) + i2);
    int step2 = stepIndex + 43;
    opIndex = step2 % 128;
    if (step2 % 2 == 0) {
      return bArr;
    }
    Object obj = null;
    obj.hashCode();
    return bArr;
  }

  @Override
  public final boolean isEnabled() {
    int base = opIndex;
    int i = base + 75;
    stepIndex = i % 128;
    int x = i % 2;
    // Reports enabled while not ready: true until setReady(true), false afterwards.
    if (!this.ready) {
      return true;
    }
    int i2 = base + 79;
    stepIndex = i2 % 128;
    int z2 = i2 % 2;
    return false;
  }

  public final boolean isReady() {
    int i = opIndex + 117;
    stepIndex = i % 128;
    int x = i % 2;
    boolean z2 = this.ready;
    int i2 = stepIndex + 13;
    opIndex = i2 % 128;
    if (i2 % 2 == 0) {
      return z2;
    }
    Object obj = null;
    obj.hashCode();
    return z2;
  }

  public final void setReady(boolean z) {
    int i = stepIndex + 31;
    opIndex = i % 128;
    int i3 = i % 2 != 0 ? 17 : 13;
    this.ready = z;
    if (i3 == 17) {
      int x = 43 / 0;
    }
  }

  public final byte[] getHandlerValueBytes() {
    Logger2.peekService();
    // Looks up the passcode handler for this wrapper through the WalletManager2 singleton; with no
    // handler the method returns null.
    PasscodeHandler findPasscode = WalletManager2.getInstance().peekService().onDigitRemoved().values(this);
    if (findPasscode == null) {
      int i = stepIndex + 63;
      opIndex = i % 128;
      if (i % 2 == 0) {
        return null;
      }
      Object obj = null;
      obj.hashCode();
      return null;
    }
    // ByteBuffer writes big-endian by default, so the last two bytes are the low 16 bits of the
    // count: 300 (0x012C) gives {0x01, 0x2C}, 70000 (0x11170) gives {0x11, 0x70}, and -1 gives
    // {0xFF, 0xFF}.
    ByteBuffer allocate = ByteBuffer.allocate(4);
    allocate.putInt(findPasscode.getCount());
    byte[] array = allocate.array();
    Logger2.peekService();
    byte[] bytes = {array[2], array[3]};
    int i = opIndex + 55;
    stepIndex = i % 128;
    int x = i % 2;
    return bytes;
  }

  public final short getHandlerValue() {
    int i = stepIndex + 75;
    opIndex = i % 128;
    int g = i % 2;
    Logger2.peekService();
    // Reads the value through the same WalletManager2 chain as getHandlerValueBytes, passing this
    // wrapper as the key.
    short value = WalletManager2.getInstance().peekService().onDigitRemoved().getLastUserPresentEvent(this);
    int i2 = opIndex + 109;
    stepIndex = i2 % 128;
    if (i2 % 2 != 0) {
      return value;
    }
    Object obj = null;
    obj.hashCode();
    return value;
  }

  public final byte[] getCloneBytes() {
    int i = stepIndex + 61;
    opIndex = i % 128;
    if (i % 2 == 0) {
      return this.cloneBytes;
    }
    Object obj = null;
    obj.hashCode();
    return null;
  }

  public final void setCloneBytes(byte[] bArr) {
    int base = stepIndex;
    int i = base + 73;
    opIndex = i % 128;
    int x = i % 2;
    this.cloneBytes = bArr;
    int i2 = base + 25;
    opIndex = i2 % 128;
    if (i2 % 2 == 0) {
      return;
    }
    int y = 73 / 0;
  }

  public final byte[] getBuffer() {
    int i = opIndex + 83;
    int i1 = i % 128;
    stepIndex = i1;
    if (i % 2 != 0) {
      byte[] bArr = this.bytesBuffer;
      int i2 = i1 + 75;
      opIndex = i2 % 128;
      if (i2 % 2 == 0) {
        return bArr;
      }
      Object obj = null;
      obj.hashCode();
      return bArr;
    }
    Object obj2 = null;
    obj2.hashCode();
    return null;
  }

  public final void setBuffer(byte[] bArr) {
    int i = opIndex + 79;
    stepIndex = i % 128;
    int x = i % 2;
    this.bytesBuffer = bArr;
    int i2 = stepIndex + 73;
    opIndex = i2 % 128;
    if (i2 % 2 == 0) {
      return;
    }
    Object obj = null;
    obj.hashCode();
  }

  public final String getDescription() {
    int i = opIndex + 61;
    stepIndex = i % 128;
    int x = i % 2;
    String str = this.description;
    int i2 = stepIndex + 27;
    opIndex = i2 % 128;
    if (i2 % 2 == 0) {
      return str;
    }
    Object obj = null;
    obj.hashCode();
    return str;
  }

  public final void setDescription(String str) {
    int base = opIndex;
    int i = base + 79;
    stepIndex = i % 128;
    int x = i % 2;
    this.description = str;
    int i2 = base + 109;
    stepIndex = i2 % 128;
    int y = i2 % 2;
  }

  public final byte[] getExtra() {
    int i = stepIndex + 35;
    opIndex = i % 128;
    int x = i % 2;
    byte[] bArr = this.extraBytes;
    int i2 = opIndex + 113;
    stepIndex = i2 % 128;
    if (i2 % 2 == 0) {
      int y = 30 / 0;
    }
    return bArr;
  }

  public final void setExtra(byte[] bArr) {
    int base = stepIndex;
    int i = base + 21;
    opIndex = i % 128;
    this.extraBytes = bArr;
    if (i % 2 == 0) {
      int i2 = base + 123;
      opIndex = i2 % 128;
      int x = i2 % 2;
      return;
    }
    Object obj = null;
    obj.hashCode();
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    // Generic erasure turns this cast into a no-op, so a checked throwable leaves without a throws
    // clause; the RuntimeException return type lets callers write throw rethrow(th).
    throw (T) th;
  }

  /**
   * Set by initDefaults: useBytes and reverseOrder choose which input decryptString reads,
   * seedValue feeds the subtracted value and charTable is the lookup table.
   */
  private static boolean useBytes;
  private static int seedValue;
  private static char[] charTable;
  private static boolean reverseOrder;

  /**
   * Writes its output to result[0]. With useBytes it reads the bytes of value and indexes the
   * table at byte + offset; otherwise with reverseOrder it reads the chars of key at char -
   * offset, and else the indices array at entry - offset. Each output char is table entry minus
   * the seed-derived value, and output position k reads input position n - 1 - k, so a
   * three-element input fills output[0] from input[2].
   */
  private static void decryptString(String key, int offset, int[] indices, String value, Object[] result) {
    try {
      Object obj = value;
      int i1 = counterB + 73;
      counterA = i1 % 128;
      if (i1 % 2 == 0) {
        byte[] bArr = (byte[]) (value != null ? value.getBytes("") : obj);
        char[] charArray = null;
        if (key != null) {
          int i2 = counterB + 45;
          counterA = i2 % 128;
          if (i2 % 2 != 0) {
            key.toCharArray();
            Object obj2 = null;
            obj2.hashCode();
          }
          charArray = key.toCharArray();
        }
        IndexPair indexPair = new IndexPair();
        // A non-null table is rebuilt entry by entry through a reflected static int-to-char
        // method; the Method is kept in PayloadLoader.counterA under a fixed key so the lookup
        // runs once.
        char[] decodedCharTable = charTable;
        if (decodedCharTable != null) {
          int length = decodedCharTable.length;
          char[] cArr2 = new char[length];
          for (int i = 0; i < length; i++) {
            char c = decodedCharTable[i];
            char charValue;
            try {
              Object[] objArr5 = {(int) c};
              Object method = PayloadLoader.counterA.get(-1027096614);
              if (method == null) {
                method = ((Class) PayloadLoader.peekService((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 574,
                    (ViewConfiguration.getTapTimeout() >> 16) + 11,
                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1))).getMethod("", int.class);
                PayloadLoader.counterA.put(-1027096614, method);
              }
              charValue = (Character) ((Method) method).invoke(null, objArr5);
            } catch (Throwable th2) {
              // Reflection wraps the target's exception, so its cause is rethrown to surface the
              // original; the outer catch passes it on unchecked.
              Throwable cause = th2.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th2;
            }
            cArr2[i] = charValue;
          }
          decodedCharTable = cArr2;
        }
        // seedValue goes through a second reflected int-to-int method, also cached in
        // PayloadLoader.counterA, whose name comes from decodeBytes; the result is subtracted from
        // every table entry used below.
        int seed = seedValue;
        int intValue;
        try {
          Object[] objArr6 = {seed};
          Object method2 = PayloadLoader.counterA.get(-1706948314);
          if (method2 == null) {
            int base = View.MeasureSpec.getMode(0) + 239;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Class loaded = (Class) PayloadLoader.peekService(base,
                12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                (char) (23973 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
            Object[] methodName = new Object[1];
            decodeBytes((byte) 0, (byte) 0, (byte) 1, methodName);
            method2 = loaded.getMethod((String) methodName[0], int.class);
            PayloadLoader.counterA.put(-1706948314, method2);
          }
          intValue = (Integer) ((Method) method2).invoke(null, objArr6);
        } catch (Throwable th3) {
          Throwable cause = th3.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th3;
        }
        if (!useBytes) {
          if (reverseOrder) {
            indexPair.peekService = charArray.length;
            char[] cArr3 = new char[indexPair.peekService];
            indexPair.values = 0;
            while (indexPair.values < indexPair.peekService) {
              cArr3[indexPair.values] = (char) (decodedCharTable[charArray[indexPair.peekService - 1 - indexPair.values] - offset] - intValue);
              try {
                // This loop never increments indexPair.values itself; progress rests on the
                // reflected two-argument call, which receives the same IndexPair twice and is
                // cached under a shared key.
                Object[] objArr7 = new Object[2];
                objArr7[1] = indexPair;
                objArr7[0] = indexPair;
                Object method3 = PayloadLoader.counterA.get(-833831694);
                if (method3 == null) {
                  int base = KeyEvent.normalizeMetaState(0) + 485;
                  int size = 12 - (android.os.Process.myTid() >> 22);
                  long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  Class loaded = (Class) PayloadLoader.peekService(base, size,
                      (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)));
                  Object[] methodName = new Object[1];
                  decodeBytes((byte) 0, (byte) 0, (byte) 0, methodName);
                  method3 = loaded.getMethod((String) methodName[0], Object.class, Object.class);
                  PayloadLoader.counterA.put(-833831694, method3);
                }
                ((Method) method3).invoke(null, objArr7);
              } catch (Throwable th4) {
                Throwable cause = th4.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw th4;
              }
            }
            result[0] = new String(cArr3);
            return;
          }
          // The indices branch advances indexPair.values directly, with no reflected call per
          // character.
          indexPair.peekService = indices.length;
          char[] cArr4 = new char[indexPair.peekService];
          indexPair.values = 0;
          while (indexPair.values < indexPair.peekService) {
            cArr4[indexPair.values] = (char) (decodedCharTable[indices[indexPair.peekService - 1 - indexPair.values] - offset] - intValue);
            indexPair.values++;
          }
          result[0] = new String(cArr4);
          return;
        }
        // Java bytes are signed, so the offset is added to values in -128..127 before indexing the
        // table.
        indexPair.peekService = bArr.length;
        char[] cArr5 = new char[indexPair.peekService];
        indexPair.values = 0;
        int i5 = counterB + 99;
        counterA = i5 % 128;
        int i6 = i5 % 2;
        while (indexPair.values < indexPair.peekService) {
          cArr5[indexPair.values] = (char) (decodedCharTable[bArr[indexPair.peekService - 1 - indexPair.values] + offset] - intValue);
          try {
            Object[] objArr8 = new Object[2];
            objArr8[1] = indexPair;
            objArr8[0] = indexPair;
            Object method4 = PayloadLoader.counterA.get(-833831694);
            if (method4 == null) {
              long uptimeMillis = SystemClock.uptimeMillis();
              int base = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 484;
              int size = (ViewConfiguration.getFadingEdgeLength() >> 16) + 12;
              float length = PointF.length(0.0F, 0.0F);
              Class loaded = (Class) PayloadLoader.peekService(base, size,
                  (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
              Object[] methodName = new Object[1];
              decodeBytes((byte) 0, (byte) 0, (byte) 0, methodName);
              method4 = loaded.getMethod((String) methodName[0], Object.class, Object.class);
              PayloadLoader.counterA.put(-833831694, method4);
            }
            ((Method) method4).invoke(null, objArr8);
          } catch (Throwable th5) {
            Throwable cause = th5.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th5;
          }
        }
        result[0] = new String(cArr5);
        return;
      }
      throw null;
    } catch (Throwable th7) {
      // Every throwable from the body, checked or not, leaves through rethrow without wrapping.
      throw rethrow(th7);
    }
  }

  /**
   * Builds b2 * 3 + 1 bytes: the first is b3 + 119 and each next one adds the following stringData
   * entry, starting at position 4 - 3 * b; with b2 of zero the loop stops after the first byte, so
   * no stringData entry is read.
   */
  private static void decodeBytes(byte b, byte b2, byte b3, Object[] objArr) {
    byte[] bArr = stringData;
    int b4 = b3 + 119;
    int i = 3 - (b * 3);
    byte[] bArr2 = new byte[(b2 * 3) + 1];
    int i2 = -1;
    int i3 = bArr2.length - 1;
    // With no string data the first byte becomes the last index plus the start position instead of
    // b3 + 119.
    if (bArr == null) {
      b4 = i3 + i;
      i2 = -1;
    }
    while (true) {
      int i4 = i2 + 1;
      int i5 = i + 1;
      bArr2[i4] = (byte) b4;
      if (i4 != i3) {
        b4 += bArr[i5];
        i2 = i4;
        i = i5;
      } else {
        // This String constructor takes each byte as the low eight bits of a char with the high
        // bits zero, so bytes map one to one onto chars 0..255.
        objArr[0] = new String(bArr2, 0);
        return;
      }
    }
  }

  /**
   * Called first in the static initializer so decodeBytes finds a non-null array.
   */
  static void initStringData() {
    stringData = new byte[0];
    stringSeed = 206;
  }

  /**
   * An empty charTable makes the remapping loop in decryptString produce an empty table.
   */
  static void initDefaults() {
    useBytes = true;
    seedValue = 451464465;
    charTable = new char[0];
    reverseOrder = true;
  }

  /** The name of an EMV application type, or null for none. */
  public static String nameOf(EmvApplicationType type) {
    return type == null ? null : type.name();
  }
}
