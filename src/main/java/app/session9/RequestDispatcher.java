/*
 * Saves one authentication request into the JSON object held by AuthenticationManager, keyed by
 * this dispatcher's AuthMethodType. dispatch loads the current object, puts the request under
 * authType.toString() and saves the whole object back. Static counters are updated as shared state
 * along the way.
 */
package app.session9;

import android.content.Context;
import android.view.View;

import app.codec10.DataException;
import app.codec10.JSONObject;
import app.log.Logger2;

public final class RequestDispatcher {
    private static int counterA = 1;
    private static int counterB = 0;
    private static int magicValue;
    private static char[] emptyChars;
    private static boolean flagA;
    private static boolean flagB;
    /**
     * Its toString() value is the key under which each request is stored.
     */
    private final AuthMethodType authType;
    private final AuthenticationManager authManager;

    public RequestDispatcher(AuthenticationManager manager, AuthMethodType type) {
        this.authManager = manager;
        this.authType = type;
    }

    public final void dispatch(Context context, JSONObject request) {
        // A null request is ignored, and nothing is loaded or saved.
        if (request == null) {
            return;
        }

        JSONObject authResult = authManager.loadJson(context);
        try {
            authResult.put(authType.toString(), request);
        } catch (DataException e) {
            Logger2.logError();
            return;
        }

        int slot = counterB + 39;
        counterA = slot % 128;
        int weirdSlot = counterB + 61;
        counterA = weirdSlot % 128;
        if (weirdSlot % 2 == 0) {
            // Both branches save the updated object.
            authManager.saveJson(context, authResult);
            try {
                int x = 27 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            authManager.saveJson(context, authResult);
        }
    }

    static void initStatics() {
        flagA = true;
        magicValue = 451464500;
        emptyChars = new char[]{};
        flagB = true;
    }

    static {
        initStatics();
        View.MeasureSpec.getSize(0);
        int mask = counterA + 61;
        counterB = mask % 128;
        if (mask % 2 != 0) {
            try {
                int x = 6 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
    }
}
