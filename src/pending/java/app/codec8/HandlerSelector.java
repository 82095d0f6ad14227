/*
 * Chooses which authentication session should handle a transaction. select walks the manager's
 * sorted sessions, asks the prompt decision service about each one against the record, and for
 * each chosen session looks up a matching unexpired AuthResult in the provider registry. Required
 * sessions that find no result are collected separately, and the last qualifying session and its
 * result go into the returned RequestState. The static counter and state fields are shared by
 * every method and by the static initializer, and each update is taken modulo 128.
 */
package app.codec8;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.session9.AuthMethodType;
import app.session9.AuthenticationSession;
import app.session9.MatchResult2;
import app.session9.PromptDecisionBase;
import app.session9.ScreenUnlockAuthenticator;
import app.session9.AuthenticationManager;
import app.codec9.TransactionRecord;
import app.codec11.AmountValue;
import app.base.ProviderRegistry;
import app.cipher.AuthResult;
import app.log.Logger2;

final class HandlerSelector {
    /**
     * Compared with the record's amount value in matches to decide whether the remaining-amount
     * limit applies.
     */
    private final AmountValue amount;
    private Context context;
    private final PromptDecisionBase service;
    private final AuthenticationManager manager;
    /**
     * Passed to both service.decide and matches for every session that select examines.
     */
    private final TransactionRecord record;

    public HandlerSelector(AmountValue _amount, PromptDecisionBase _service, TransactionRecord _record) {
        this.amount= _amount;
        this.service = _service;
        this.manager= AuthenticationManager.getInstance();
        this.record= _record;
    }

    /**
     * Later qualifying sessions overwrite earlier ones, so the last in sorted order wins. Example:
     * A (required, no result), B (optional, no result), C (required, result R) gives arraySponsor
     * [A] and sponsor C with result R. B is picked first with a null result, then replaced by C.
     */
    final RequestState select(ProviderRegistry _registry) {
        boolean found;
        Drawable.resolveOpacity(0, 0);
        KeyEvent.getModifierMetaStateMask();
        android.os.Process.getElapsedCpuTime();
        Logger2.getInstance();
        Logger2.getInstance();
        List<AuthenticationSession> sessionsMethods = manager.getSortedMethods();
        List<AuthenticationSession> arraySponsor = new ArrayList<>();
        // Captured once, so every session's results are checked for expiry against the same
        // instant.
        Date time = new Date();
        AuthenticationSession sponsor = null;
        AuthResult result = null;
        for (AuthenticationSession each: sessionsMethods) {
            Logger2.getInstance();
            MatchResult2 agreement= service.decide(each,record);
            // A MATCH decision qualifies the session only when matches returns false.
            // FIRST_CHECK_MATCH qualifies it directly, and any other decision skips it.
            if (agreement == MatchResult2.MATCH ? !matches(each, record) : agreement == MatchResult2.FIRST_CHECK_MATCH) {
                 Logger2.getInstance();
                AuthResult _result = findResult(context, each, _registry, time);
                // Optional sessions still become the sponsor when no result exists, so the
                // returned result can be null while found is true.
                if (each.methodType() != AuthMethodType.OPTIONAL) {
                    if (_result == null) {
                        Logger2.getInstance();
                        arraySponsor.add(each);
                        continue;
                    }
                }
                Logger2.getInstance();
                sponsor = each;
                result= _result;
            }
        }
        if (sponsor != null) {
            Logger2.getInstance();
        } else {
            Logger2.getInstance();
        }
        if (sponsor != null) {
            found = true;
        } else {
            found = false;
        }
        // found is true exactly when a sponsor was set. arraySponsor keeps the required sessions
        // without a result in iteration order.
        return new RequestState(found, result, sponsor, arraySponsor);
    }

    /**
     * Returns true when the session's reset-passcode limits are exceeded, either by the record
     * amount or by the use count.
     */
    private boolean matches(AuthenticationSession _session, TransactionRecord _record) {
        MotionEvent.axisFromString("");
        Color.blue(0);
        Gravity.getAbsoluteGravity(0, 0);
        if ((_session.resetPasscode() != null ? ')' : '=') != '=') {

            if (_record.amountValue() != null) {
                if (_record.amountValue().equals(this.amount)) {
                    if (_session.resetPasscode().getRemaining() != null) {
                        // The comparison is strict, so an amount equal to the remaining value does
                        // not count as exceeded.
                        if ((_record.amount().compareTo(_session.resetPasscode().getRemaining()) > 0 ? '=' : 'M') == '=') {
                            int i = counter + 47;
                            state = i % 128;
                            if (i % 2 != 0) {
                                Logger2.getInstance();
                                return true;
                            }
                            Logger2.getInstance();
                            return true;
                        }
                    }
                    Logger2.getInstance();
                    int i = counter + 123;
                    state = i % 128;
                    if ((i % 2 != 0 ? 'a' : '[') != 'a') {
                        return false;
                    }
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }
        Logger2.getInstance();
        // The count check applies only when both the passcode data and its limit are present.
        if (_session.resetPasscode() != null && _session.resetPasscode().getCountLimit() != null) {
            int i = state + 89;
            counter = i % 128;
            int parity = i % 2;
            // Counts the pending use. With a limit of 3, a count of 2 gives 3 > 3, which is false,
            // and a count of 3 gives 4 > 3, which returns true.
            if (_session.resetPasscode().getCount().intValue() + 1 > _session.resetPasscode().getCountLimit().intValue()) {
                int next = counter + 121;
                state = next % 128;
                int nextParity = next % 2;
                Logger2.getInstance();
                return true;
            }
        }
        Logger2.getInstance();
        return false;
    }

    // Returns the first unexpired result whose type matches the session's type.
    private static AuthResult findResult(Context _context, AuthenticationSession _each, ProviderRegistry _registry, Date _time) {
        int i = state + 35;
        counter = i % 128;
        int parity = i % 2;
        // Screen-unlock sessions first receive the context and a new decryptor through valueOf,
        // before the registry scan runs.
        if (_each.methodType().equals(AuthMethodType.SCREEN_UNLOCK)) {
            Logger2.getInstance();
            StringDecryptor2 decryptor = new StringDecryptor2();
            ((ScreenUnlockAuthenticator) _each).valueOf(_context, decryptor, StringDecryptor2.getRegistry());
            int next = state + 109;
            counter = next % 128;
            int nextParity = next % 2;
        }
        // Registry order decides which result is returned. Expiry is judged with the session's
        // customizeView value and the shared time from select.
        for (AuthResult result : _registry.getResults()) {
            if ((result.getType().equals(_each.methodType()) ? (char) 14 : 'J') == 14) {
                if ((result.isExpired(_each.customizeView(), _time) ? (char) 20 : 25) != 20) {
                    return result;
                }
            }
        }
        int last = state + 73;
        counter = last % 128;
        if (last % 2 != 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static {
        // Set before initTable and before the parity check below reads state.
        counter = 1;
        initTable();
        View.resolveSizeAndState(0, 0, 0);
        KeyEvent.getMaxKeyCode();
        TextUtils.lastIndexOf("", '0');
        int i = HandlerSelector.state + 47;
        counter = i % 128;
        if ((i % 2 != 0 ? 'a' : '=') == '=') {
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Fills decodedChars with 1178 chars read as a char view of the encoded bytes and sets seed.
     * Any failure is rethrown unchecked.
     */
    static void initTable() {
        try {
            char[] chars = new char[1178];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1178);
            decodedChars = chars;
            seed = 3616699115374640183L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast lets the original throwable escape undeclared. The RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) th;
    }

    private static long seed;
    /**
     * Shared with state across all methods. Each update adds a constant to the other field and
     * keeps the result modulo 128.
     */
    private static int counter;
    private static int state;
    private static char[] decodedChars;
}
