/*
 * Supplies no configuration: whenever its getters return normally they return null, and init keeps
 * nothing from its Context. Each call instead advances the shared static counters stateA and
 * stateC modulo 128. getUrlParts, getEndpoint and init then branch on the parity of the new value,
 * so their outcome depends on the sequence of earlier calls across every instance. The static
 * initializer fills the seed fields and sets stateC from stateA before any instance method runs.
 */
package app.config;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewConfiguration;

import app.uri.Endpoint;
import app.uri.UrlParts;

public final class NoOpConfigProvider implements ConfigProvider {

    // Opaque counters; the parity of their sums decides which branch is taken.
    private static int stateC = 1;

    private static byte[] table;

    private static int seedB;

    private static int stateA;

    private static int seedA;

    private static int seedC;

    static {
        // Runs first, before stateC is derived at the end of this block.
        initTable();

        ViewConfiguration.getEdgeSlop();

        ViewConfiguration.getMaximumFlingVelocity();
        final int ts1 = Drawable.resolveOpacity(0, 0);
        final int ms1 = View.MeasureSpec.getSize(0);

        ViewConfiguration.getGlobalActionKeyTimeout();
        // stateA is still 0 here, so stateC starts at 23. A first getApplicationId call then sets
        // stateA to (23 + 37) % 128 = 60 and stateC to 61.
        stateC = (stateA + 23) % 128;
    }



    @Override
    public Long getApplicationId() {
        Long result = null;
        stateA = (stateC + 37) % 128;
        stateC = (stateA + 1) % 128;
        return result;
    }

    @Override
    public String getIssuerId() {
        String result = null;
        stateA = (stateC + 67) % 128;
        stateC = (stateA + 103) % 128;
        return result;
    }

    @Override
    public UrlParts getUrlParts() {
        UrlParts result = null;
        // stateA is derived from stateC, and the next line derives stateC from the new stateA, so
        // one call moves both counters forward.
        stateA = (stateC + 7) % 128;

        stateC = (stateA + 77) % 128;
        if (stateC % 2 == 0) {
            // Fails with an ArithmeticException on an even state.
            int scaleFactor = 95 / 0;
        }
        return result;
    }

    @Override
    public Endpoint getEndpoint() {
        Endpoint result = null;

        // Only stateA is written here and stateC is left unchanged, so the next method's sum still
        // starts from the earlier stateC.
        stateA = (stateC + 69) % 128;
        if (stateA % 2 != 0) {
            throw null;
        }
        return result;
    }



    @Override
    public void init(Context context) {
        stateA = (stateC + 109) % 128;
        if (stateA % 2 == 0) {
            return;
        }
        throw null;
    }

    static void initTable() {
        seedB = -123829315;
        seedA = -1715968054;
        table = new byte[]{};
        seedC = 1077343699;
    }
}
