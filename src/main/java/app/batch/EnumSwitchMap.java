package app.batch;

import app.cipher.AuthResult2;
import app.keypad.AuthError;

/** Switch tables of WalletController: the case number each authentication outcome and error goes to. */
final class EnumSwitchMap {
    /** 1 = go on, 2 and 3 = refused, 4 = no provider for the method, 5 = no session for the method. */
    static final int[] authResult = new int[AuthResult2.values().length];
    /** 1 = credentials refused, 2 = credentials not usable in their form. */
    static final int[] authError = new int[AuthError.values().length];

    static {
        authResult[AuthResult2.CONTINUE.ordinal()] = 1;
        authResult[AuthResult2.peekService.ordinal()] = 1;
        authResult[AuthResult2.getLastUserPresentEvent.ordinal()] = 2;
        authResult[AuthResult2.onReceive.ordinal()] = 3;
        authResult[AuthResult2.valueOf.ordinal()] = 4;
        authResult[AuthResult2.NOT_FOUND.ordinal()] = 5;
        authError[AuthError.ACCESS_DENIED.ordinal()] = 1;
        authError[AuthError.UNSUPPORTED.ordinal()] = 2;
    }

    private EnumSwitchMap() {
    }
}
