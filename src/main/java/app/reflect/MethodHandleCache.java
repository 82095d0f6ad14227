package app.reflect;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry to hidden payload classes used by app.codec6's string decoder, like PayloadLoader: the
 * payload is not part of this source tree, so every lookup reports it absent (callers catch
 * Throwable and pass the cause on); the cache of looked-up methods stays empty.
 */
public final class MethodHandleCache {
    public static final Map<Integer, Object> methodHandleCache = new HashMap<>();

    private MethodHandleCache() {
    }

    public static Object loadClass(int index, int length, char key) {
        throw new IllegalStateException("hidden payload class " + index + "/" + length + " is absent");
    }
}
