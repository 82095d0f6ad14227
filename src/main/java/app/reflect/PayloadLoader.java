package app.reflect;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry to the SDK's hidden payload classes. The payload is not part of this source tree, so every
 * lookup reports it absent (callers catch Throwable and pass the cause on); the caches stay empty.
 */
public final class PayloadLoader {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static final Map<Integer, Object> cache = new HashMap<>();
    public static final Map<Integer, Object> access$000 = new HashMap<>();
    public static final Map<Integer, Object> counterA = new HashMap<>();
    public static final Map<Integer, Object> values = new HashMap<>();
    public static final Map<Integer, Object> setMaxVisiblePackages = new HashMap<>();

    private PayloadLoader() {
    }

    private static Object absent(int index, int length, char key) {
        throw new IllegalStateException("hidden payload class " + index + "/" + length + " is absent");
    }

    public static Object loadClass(int index, int length, char key) { return absent(index, length, key); }

    public static Object peekService(int index, int length, char key) { return absent(index, length, key); }

    public static Object resolveClass(int index, int length, char key) { return absent(index, length, key); }

    public static Object lookupClass(int index, int length, char key) { return absent(index, length, key); }

    public static Object findClass(int index, int length, char key) { return absent(index, length, key); }

    public static Object load(int index, int length, char key) { return absent(index, length, key); }

    public static Object codesign(int index, int length, char key) { return absent(index, length, key); }
}
