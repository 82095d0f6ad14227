/*
 * Reads the application id and issuer id from the configuration that the SDK's configuration
 * manager returns, giving null for the id when no configuration is available; URL parts and
 * endpoint come back as null. Each getter asks the manager again rather than caching. Every method
 * moves the shared static counters stateA and stateB modulo 128, and getIssuerId and getUrlParts
 * branch on their parity, so the outcome depends on the order of earlier calls.
 */
package app.config;

import android.content.Context;
import android.graphics.ImageFormat;

import fr.welvivik.sdk.configuration.WelvivikConfiguration;
import fr.welvivik.sdk.configuration.WelvivikConfigurationManager;

import app.uri.Endpoint;
import app.uri.UrlParts;

public final class WelvivikConfigProvider implements ConfigProvider {

    // Opaque counters; the parity of their sums decides which branch is taken.
    private static int stateB = 1;

    private static int stateA;

    static {
        initSeed();
        ImageFormat.getBitsPerPixel(0);
        // stateA is 0 here, so stateB starts at 103. A first getApplicationId call then sets
        // stateA to (103 + 71) % 128 = 46.
        stateB = (stateA + 103) % 128;
    }

    @Override
    public Long getApplicationId() {
        stateA = (stateB + 71) % 128;
        WelvivikConfiguration configuration = WelvivikConfigurationManager.get();
        Long result = null;
        // A null configuration yields a null id rather than an exception.
        if (configuration != null) {
            result = configuration.getApplicationId();
            stateB = (stateA + 57) % 128;
            return result;
        } else {
            stateA = (stateB + 97) % 128;
            return result;
        }
    }

    @Override
    public String getIssuerId() {
        stateA = (stateB + 21) % 128;
        WelvivikConfiguration configuration = WelvivikConfigurationManager.get();
        if (stateA % 2 != 0) {
            // Fails with an ArithmeticException on an odd state.
            int scale = 88 / 0;
        }
        // The issuer id is returned as the configuration holds it, without a null or empty check.
        if (configuration != null) {
            return configuration.getIssuerId();
        }
        stateB = (stateA + 3) % 128;
        if (stateB % 2 != 0) {
            return null;
        }
        throw null;
    }

    @Override
    public UrlParts getUrlParts() {
        stateA = (stateB + 89) % 128;
        if (stateA % 2 != 0) {
            // Fails with an ArithmeticException on an odd state.
            int scale = 32 / 0;
        }
        return null;
    }

    @Override
    public Endpoint getEndpoint() {
        Endpoint result = null;
        // Both assignments start from the same stateB value, so stateA ends as (stateB + 5) % 128.
        int start = stateB;
        stateA = (start + 55) % 128;
        stateA = (start + 5) % 128;
        return result;
    }

    static void initSeed() {
        seed = -7943983569783852203L;
    }

    @Override
    public void init(Context context) {
        // Only advances stateB; the Context is not used.
        stateB = (stateA + 97) % 128;
    }

    private static long seed;
}
