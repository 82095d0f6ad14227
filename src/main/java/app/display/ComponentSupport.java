package app.display;

import android.content.Context;

import app.log.Logger2;

/**
 * <p>Provides utility methods to check security components support.</p>
 */
public final class ComponentSupport {

    /**
     * Currently selected strategy, or null before one is set.
     */
    private static ComponentStrategy strategy;

    /**
     * Selects the strategy used by the checks.
     * @param checker Kind of check to use.
     */
    public static void setStrategy(final CheckResult checker) {
        Logger2.preventObfuscationOfType();

        // A null checker makes this switch throw NullPointerException. Any value other than the
        // three cases leaves the previously selected strategy in place.
        switch (checker)
        {
            case CONSTANT:
                strategy = new ConstantChecker();
                break;
            case KEYGUARD:
                strategy = new KeyguardChecker();
                break;
            case DISPLAY:
                strategy = new DisplayChecker();
                break;
            default:
                break;
        }
    }


    /**
     * Asks the selected strategy whether the components are supported.
     * @param context The application context.
     * @return True if the components are supported, false otherwise or when no strategy is set.
     */
    public static boolean isSupported(final Context context) {

        boolean result;
        // Reports false instead of failing while setStrategy has not picked a strategy.
        if (strategy == null)
        {
            Logger2.preventObfuscationOfType();
            return false;
        }
        result = strategy.isAvailable(context);

        Logger2.preventObfuscationOfType();

        return result;
    }

    /**
     * Gets the result of the selected strategy.
     * @return Result of the strategy, or null when no strategy is set.
     */
    public static CheckResult getResult() {
        CheckResult result;

        // Unlike isSupported, an unset strategy yields null here, so callers must check for null.
        if (!(strategy != null)) {
            result = null;
        } else {
            result = strategy.check();
        }

        return result;
    }
}
