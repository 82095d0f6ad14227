/*
 * Downloads each fetchable's source stream into a file under the app cache directory, converts
 * that file with the fetchable's decoder, and keeps the result in a shared LruCache. The file name
 * and the memory key are the same string, built by cacheKey. download writes the file only when it
 * is absent and then calls loadInto. get calls loadInto and checks the cached object against the
 * decoder's target type. evictStale deletes a config store's files, and their memory entries,
 * whose keys are not in a keep list. Key prefixes and error messages are rebuilt at runtime by
 * decodeString and decodeText, which call methods found by reflection and cached in
 * PayloadLoader.methodCache.
 */
package app.strings5;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.codec2.BitPermuter;
import app.codec2.Offset;
import app.drawable.Converter;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.strings6.ConfigStore;

/**
 * Keeps fetched resources as files in the app cache directory and their converted form in memory.
 */
public final class DiskCache {

  /**
   * Byte deltas that decodeKeyBytes adds to its running value when it builds a string longer than
   * one byte.
   */
  public static byte[] keyBytes;
  public static int keySeed;
  /**
   * Mixed with a constant to seed BitPermuter.permute, and passed as the third argument to the
   * per-character method in decodeText.
   */
  private static long seed;
  /**
   * Source characters for decodeString; every call first maps the whole table through a reflective
   * method, then slices it.
   */
  private static char[] charTable;

  // Counters driving the opaque control-flow checks
  private static int slotA;
  private static int slotB;
  private static int cycleA;
  private static int cycleB;

  /**
   * The single instance, shared by every caller through getInstance; the constructor is private.
   */
  private static final DiskCache INSTANCE;

  /**
   * LruCache's default sizeOf counts each entry as 1, so this caps the number of converted objects
   * at 4194304, not their byte size.
   */
  private final LruCache<String, Object> cache = new LruCache<>(1 << 22);

  static {
    // The key bytes and the character table must be set before any decode runs, so both init calls
    // come first in this block.
    initKeyBytes();
    slotA = 0;
    slotB = 1;
    cycleA = 0;
    cycleB = 1;
    initCharTable();
    Color.alpha(0);
    INSTANCE = new DiskCache();
    int next = cycleB + 27;
    cycleA = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }

  public static DiskCache getInstance() {
    int next = cycleA + 23;
    cycleB = next % 128;
    final DiskCache instance = INSTANCE;
    next = cycleB + 49;
    cycleA = next % 128;
    return instance;
  }

  private DiskCache() {}

  /**
   * Joins a decoded prefix, the config name, a decoded separator and the source key, then appends
   * a separator and getKey() only when that key is non-null. The same string names the cache file
   * and keys the memory entry, which lets evictStale match file names against it.
   */
  private static String cacheKey(Fetchable<?, ?, ?, ?> fetchable) {
    final String suffix = fetchable.getKey();
    final StringBuilder key = new StringBuilder();
    Object[] out = new Object[1];
    decodeString(new int[]{}, "", false, out);
    key.append(((String) out[0]).intern()).append(fetchable.getConfig().getName());
    out = new Object[1];
    decodeString(new int[]{}, "", false, out);
    key.append(((String) out[0]).intern()).append(fetchable.getSource().getKey());
    final String tail;
    if (suffix != null) {
      out = new Object[1];
      decodeString(new int[]{}, "", true, out);
      tail = ((String) out[0]).intern() + suffix;
    } else {
      int next = cycleB + 31;
      cycleA = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
      tail = "";
    }
    final String result = key.append(tail).toString();
    int next = cycleA + 21;
    cycleB = next % 128;
    return result;
  }

  /**
   * Gives the name prefix that evictStale uses to pick out one store's files.
   */
  private static String configKey(ConfigStore store) {
    final Object[] out = new Object[1];
    decodeString(new int[]{}, "", false, out);
    final String result = ((String) out[0]).intern() + store.getName();
    int next = cycleA + 111;
    cycleB = next % 128;
    return result;
  }

  /**
   * Only resolves the path under getCacheDir(); the file is neither created nor checked here.
   */
  public static File cacheFile(Context context, Fetchable<?, ?, ?, ?> fetchable) {
    final File file = new File(context.getCacheDir(), cacheKey(fetchable));
    int next = cycleA + 89;
    cycleB = next % 128;
    if (next % 2 == 0) {
      int trap = 76 / 0;
    }
    return file;
  }

  /**
   * Returns at once on a memory hit. Otherwise a present file is converted and put under the lock.
   * A FetchException from convert is only logged, so the entry stays absent and get then returns
   * null. A missing file throws. The lock is not held while converting, so two threads can convert
   * the same file, and the later put replaces the earlier one.
   */
  private <ObjRes> void loadInto(Context context, Fetchable<?, ?, ? extends Converter<ObjRes>, ObjRes> fetchable)
      throws FetchException {
    final String cacheKey = cacheKey(fetchable);
    synchronized (cache) {
      if (cache.get(cacheKey) != null) {
        return;
      }
    }
    final File file = cacheFile(context, fetchable);
    if (file.exists() && file.isFile()) {
      try {
        final ObjRes res = fetchable.getDecoder().convert(file);
        synchronized (cache) {
          cache.put(cacheKey, res);
        }
      } catch(FetchException e) {
        Logger2.trace();
      }
    } else {
      final Object[] out = new Object[1];
      decodeText("", AndroidCharacter.getMirror('0') - 48, out);
      throw new FetchException(((String) out[0]).intern());
    }
  }

  /**
   * Returns false without loading anything into memory when the file already exists. Otherwise it
   * copies the source stream into a new file in 8192-byte chunks, converts it through loadInto and
   * returns true.
   */
  public final boolean download(Context context, Fetchable<?, ?, ?, ?> fetchable) throws FetchException {
    int next = cycleA + 105;
    cycleB = next % 128;
    Logger2.trace();
    final File file = cacheFile(context, fetchable);
    if (file.isFile() && file.exists()) {
      next = cycleA + 3;
      cycleB = next % 128;
      Logger2.trace();
      return false;
    }
    final InputStream is = fetchable.getSource().getSource().openStream();
    OutputStream os = null;
    try {
      // A false result means the file appeared after the existence check; that case becomes an
      // IOException and then a FetchException.
      if (file.createNewFile()) {
        os = new FileOutputStream(file);
        byte[] tmpBuf = new byte[8192];
        int read;
        while ((read = is.read(tmpBuf)) != -1) {
          os.write(tmpBuf, 0, read);
          next = cycleB + 25;
          cycleA = next % 128;
        }
        Logger2.trace();
      } else {
        final Object[] out = new Object[1];
        decodeString(new int[]{}, "", true, out);
        throw new IOException(((String) out[0]).intern());
      }
    } catch(IOException e) {
      Logger2.trace();
      // A non-null stream means this call created the file, so only a partial file of its own is
      // deleted, never one made by another caller.
      if (os != null) file.delete();
      throw new FetchException(e.getMessage());
    } finally {
      // Both streams are closed in every case; errors on close are ignored so that they cannot
      // hide the original exception.
      try {
        is.close();
      } catch (IOException e) {
        // skip
      }
      try {
        if (os != null) os.close();
      } catch (IOException e) {
        // skip
      }
    }
    // This runs after the finally block has closed the output, so the decoder reads a fully
    // written file.
    loadInto(context, fetchable);
    return true;
  }

  /**
   * Throws when the file is missing, returns null when conversion failed, and throws when the
   * cached object is not an instance of decoder.targetType(). The unchecked cast below relies on
   * that isAssignableFrom check.
   */
  final <ObjRes> ObjRes get(Context context, Fetchable<?, ?, ? extends Converter<ObjRes>, ObjRes> fetchable)
      throws FetchException {
    Logger2.trace();
    loadInto(context, fetchable);
    final Object res;
    synchronized (cache) {
      res = cache.get(cacheKey(fetchable));
      if (res == null) {
        return null;
      }
      if (!fetchable.getDecoder().targetType().isAssignableFrom(res.getClass())) {
        Logger2.trace();
        final Object[] out = new Object[1];
        decodeText("", ViewConfiguration.getDoubleTapTimeout() >> 16, out);
        throw new FetchException(((String) out[0]).intern());
      } else {
        Logger2.trace();
      }
    }
    return (ObjRes) res;
  }

  /**
   * Keeps every file whose name equals the cacheKey of a given fetchable. It deletes every other
   * cache-directory file whose name starts with configKey(store), and drops the matching memory
   * entry.
   */
  public final <Type extends ConfigStore> void evictStale(Context context,
                                                          Type store,
                                                          Collection<Fetchable<Type, ?, ?, ?>> fetchables) {
    Logger2.trace();
    final List<String> keepKeys = new ArrayList<>(fetchables.size());
    for (Fetchable<Type, ?, ?, ?> fetchable : fetchables) {
      int next = cycleB + 15;
      cycleA = next % 128;
      keepKeys.add(cacheKey(fetchable));
      if (next % 2 != 0) {
        throw null;
      }
    }
    final FileFilter filter = new FileFilter() {
      @Override
      public boolean accept(File pathname) {
        int next = cycleB + 79;
        cycleA = next % 128;
        // configKey is rebuilt for each file the filter sees, and keepKeys.contains is a linear
        // scan, so the cost grows with files times fetchables.
        if (!pathname.getName().startsWith(configKey(store))) {
          return false;
        }
        if (keepKeys.contains(pathname.getName())) {
          return false;
        }
        next = cycleA + 15;
        cycleB = next % 128;
        return true;
      }
    };
    final File[] files = context.getCacheDir().listFiles(filter);
    // listFiles returns null when the directory cannot be listed, and then nothing is evicted.
    if (files != null) {
      int next = cycleA + 3;
      cycleB = next % 128;
      for (File file : files) {
        next = cycleA + 97;
        cycleB = next % 128;
        Logger2.trace();
        cache.remove(file.getName());
        // A failed delete is only logged; the memory entry is already gone, and the next get
        // converts the file again.
        if (!file.delete()) {
          Logger2.trace();
          next = cycleA + 51;
          cycleB = next % 128;
        }
      }
    }
  }

  /**
   * Builds a string from a slice of the character table, optionally masked, rotated, reversed and shifted.
   */
  private static void decodeString(int[] params, String mask, boolean reverse, Object[] out) {
    try {
      int next = slotA + 49;
      slotB = next % 128;
      byte[] maskBytes = null;
      if (mask != null) {
        next = slotB + 37;
        slotA = next % 128;
        maskBytes = mask.getBytes("");
      }
      final Offset position = new Offset();
      // params holds start, length, shift and rotation in that order, and start + length must lie
      // within the character table.
      final int start = params[0];
      final int length = params[1];
      final int shift = params[2];
      final int rotation = params[3];
      char[] table = charTable;
      if (table != null) {
        final int tableLength = table.length;
        final char[] mapped = new char[tableLength];
        for (int i = 0; i < tableLength; i++) {
          next = slotA + 65;
          slotB = next % 128;
          final char current = table[i];
          char value;
          try {
            Object[] args = {(int) current};
            // The reflective method is cached under a fixed integer id. Only the first call loads
            // the class and looks up the method, and later calls reuse it.
            Object method = PayloadLoader.methodCache.get(391017094);
            if (method == null) {
              long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class type = (Class) PayloadLoader.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 82,
                  Long.signum(keyTimeout) + 18,
                  (char) (38529 - View.MeasureSpec.getMode(0)));
              Object[] name = new Object[1];
              decodeKeyBytes(0, 0, (short) 2, name);
              method = type.getMethod((String) name[0], int.class);
              PayloadLoader.methodCache.put(391017094, method);
            }
            value = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Unwraps InvocationTargetException so that callers see the target method's own
            // exception instead of the reflection wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          mapped[i] = value;
        }
        table = mapped;
      }
      char[] chars = new char[length];
      System.arraycopy(table, start, chars, 0, length);
      if (maskBytes != null) {
        final char[] decoded = new char[length];
        position.index = 0;
        char previous = '\0';
        while (position.index < length) {
          // A mask byte of 1 selects one two-argument method; any other value selects a different
          // one. Both take the current character and the previously decoded one.
          if (maskBytes[position.index] == 1) {
            next = slotA + 61;
            slotB = next % 128;
            if (next % 2 == 0) {
              final int index = position.index;
              final char current = chars[position.index];
              char value;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = PayloadLoader.methodCache.get(86460742);
                if (method == null) {
                  method = ((Class) PayloadLoader.loadClass((android.os.Process.myTid() >> 22) + 19,
                      11 - Gravity.getAbsoluteGravity(0, 0),
                      (char) (56013 - ExpandableListView.getPackedPositionChild(0L))))
                      .getMethod("", int.class, int.class);
                  PayloadLoader.methodCache.put(86460742, method);
                }
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              decoded[index] = value;
              int trap = 65 / 0;
            } else {
              final int index = position.index;
              final char current = chars[position.index];
              char value;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = PayloadLoader.methodCache.get(86460742);
                if (method == null) {
                  method = ((Class) PayloadLoader.loadClass(TextUtils.lastIndexOf("", '0', 0) + 20,
                      10 - MotionEvent.axisFromString(""),
                      (char) (56014 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                      .getMethod("", int.class, int.class);
                  PayloadLoader.methodCache.put(86460742, method);
                }
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              decoded[index] = value;
            }
            next = slotB + 23;
            slotA = next % 128;
          } else {
            final int index = position.index;
            final char current = chars[position.index];
            char value;
            try {
              Object[] args = new Object[2];
              args[1] = (int) previous;
              args[0] = (int) current;
              Object method = PayloadLoader.methodCache.get(695435583);
              if (method == null) {
                long uptime = SystemClock.elapsedRealtimeNanos();
                Class type = (Class) PayloadLoader.loadClass(196 - Color.argb(0, 0, 0, 0),
                    Long.signum(uptime) + 10,
                    (char) (TextUtils.getCapsMode("", 0, 0) + 11263));
                Object[] name = new Object[1];
                decodeKeyBytes(0, 0, (short) 1, name);
                method = type.getMethod((String) name[0], int.class, int.class);
                PayloadLoader.methodCache.put(695435583, method);
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decoded[index] = value;
          }
          // Each decoded character feeds the next step, so the mask pass runs strictly left to
          // right.
          previous = decoded[position.index];
          // The loop ends only because this reflective call moves position.index forward.
          try {
            Object[] args = new Object[2];
            args[1] = position;
            args[0] = position;
            Object method = PayloadLoader.methodCache.get(861138337);
            if (method == null) {
              Class type = (Class) PayloadLoader.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 353,
                  Drawable.resolveOpacity(0, 0) + 10, (char) (-1 - ImageFormat.getBitsPerPixel(0)));
              Object[] name = new Object[1];
              decodeKeyBytes(0, 0, (short) 0, name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              PayloadLoader.methodCache.put(861138337, method);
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
        next = slotB + 45;
        slotA = next % 128;
        chars = decoded;
      }
      // Left rotation example: with length 5, rotation 2 and "abcde", split is 3; "ab" moves to
      // positions 3 and 4, "cde" to positions 0 to 2, giving "cdeab".
      if (rotation > 0) {
        // Rotate the characters left by the given count
        final char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        final int split = length - rotation;
        System.arraycopy(copy, 0, chars, split, rotation);
        System.arraycopy(copy, rotation, chars, 0, split);
      }
      // Applied after rotation, so "cdeab" becomes "baedc".
      if (reverse) {
        final char[] reversed = new char[length];
        position.index = 0;
        while (position.index < length) {
          reversed[position.index] = chars[length - position.index - 1];
          position.index++;
        }
        chars = reversed;
      }
      // Subtracts shift from each char; with shift 3, 'd' becomes 'a'.
      if (shift > 0) {
        next = slotA + 39;
        slotB = next % 128;
        position.index = 0;
        while (position.index < length) {
          chars[position.index] = (char) (chars[position.index] - shift);
          position.index++;
        }
      }
      out[0] = new String(chars);
    } catch (Throwable undeclared) {
      // Rethrows any checked throwable from the reflective calls without declaring it.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Decodes a string whose first four characters hold the key for the rest.
   */
  private static void decodeText(String input, int offset, Object[] out) {
    try {
      int next = slotB + 35;
      slotA = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
      char[] chars = null;
      if (input != null) {
        chars = input.toCharArray();
        next = slotA + 31;
        slotB = next % 128;
      }
      // state.index walks the decoded array and state.offset holds the matching output position.
      final BitPermuter state = new BitPermuter();
      // The seed is mixed with a constant and the offset chosen by the caller; the permuted
      // array's first four characters act as the key for the rest.
      final char[] decoded = BitPermuter.permute(seed ^ 0xa1aefd821f6b49e3L, chars, offset);
      // Starts after the four key characters, so an array of four characters or fewer yields the
      // empty string.
      state.index = 4;
      while (state.index < decoded.length) {
        next = slotB + 81;
        slotA = next % 128;
        state.offset = state.index - 4;
        final int index = state.index;
        // Each character is XORed with key character index % 4; for example index 5 pairs with
        // index 1, and its output position is 1.
        final long mixed = decoded[state.index] ^ decoded[state.index % 4];
        final long position = state.offset;
        final long key = seed;
        char value;
        try {
          Object[] args = new Object[3];
          args[2] = key;
          args[1] = position;
          args[0] = mixed;
          Object method = PayloadLoader.methodCache.get(-2076653421);
          if (method == null) {
            method = ((Class) PayloadLoader.loadClass(8 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (char) TextUtils.indexOf("", "", 0)))
                .getMethod("", long.class, long.class, long.class);
            PayloadLoader.methodCache.put(-2076653421, method);
          }
          value = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        decoded[index] = value;
        // As in decodeString, this reflective call advances state.index, and the loop relies on it
        // to end.
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = PayloadLoader.methodCache.get(536655305);
          if (method == null) {
            float minVolume = AudioTrack.getMinVolume();
            int classIndex = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 52;
            int classLength = android.os.Process.getGidForName("") + 12;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Class type = (Class) PayloadLoader.loadClass(classIndex, classLength,
                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
            Object[] name = new Object[1];
            decodeKeyBytes(0, 0, (short) 0xe, name);
            method = type.getMethod((String) name[0], Object.class, Object.class);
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
      // Drops the four key characters; a 6-character array gives a 2-character result.
      out[0] = new String(decoded, 4, decoded.length - 4);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Builds a short string from a running sum over the key bytes.
   */
  private static void decodeKeyBytes(int lengthSeed, int indexSeed, short valueSeed, Object[] out) {
    final int length = 1 - lengthSeed * 3;
    final byte[] key = keyBytes;
    int value = valueSeed + 98;
    int index = 4 - indexSeed * 2;
    final byte[] result = new byte[length];
    final int last = length - 1;
    int i;
    if (key == null) {
      final int start = index;
      i = 0;
      index++;
      value = last + start;
    } else {
      i = 0;
    }
    while (true) {
      result[i] = (byte) value;
      if (i == last) {
        // The hibyte-0 String constructor turns each byte into the char with the same low eight
        // bits.
        out[0] = new String(result, 0);
        return;
      }
      final byte delta = key[index];
      i++;
      index++;
      value += delta;
    }
  }

  /**
   * Sets the key bytes and seed that decodeKeyBytes reads; the static initializer calls it before
   * INSTANCE is built.
   */
  static void initKeyBytes() {
    keyBytes = new byte[]{};
    keySeed = 236;
  }

  /**
   * Sets the table and the seed that decodeString and decodeText read; it must run before either
   * decoder.
   */
  static void initCharTable() {
    charTable = new char[]{};
    seed = -6441912159493058759L;
  }

  /**
   * T is inferred as RuntimeException at the call site, so a checked throwable passes through
   * undeclared. Callers write throw sneakyThrow(x) so the compiler treats the call as ending the
   * path; the method never returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
