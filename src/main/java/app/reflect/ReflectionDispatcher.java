package app.reflect;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry to hidden payload classes, like PayloadLoader: the payload is not part of this source
 * tree, so every lookup reports it absent (callers catch Throwable); the cache stays empty.
 */
public final class ReflectionDispatcher {
    public static final Map<Integer, Object> cache = new HashMap<>();

    private ReflectionDispatcher() {
    }

    public static Object loadClass(int index, int length, char key) {
        throw new IllegalStateException("hidden payload class " + index + "/" + length + " is absent");
    }
}
