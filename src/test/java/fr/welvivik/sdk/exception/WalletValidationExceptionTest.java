package fr.welvivik.sdk.exception;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The message a validation error shows: the given text, else the cause's, else domain and code. */
public class WalletValidationExceptionTest {

    @Test
    public void messageFallsBackFromGivenTextToCauseToDomainAndCode() {
        WalletValidationErrorCode code = WalletValidationErrorCode.InvalidFormat;
        String card = WalletValidationDomain.CARD;

        assertEquals("bad PAN", new WalletValidationException(code, card, "bad PAN").getMessage());
        assertEquals("Card - InvalidFormat", new WalletValidationException(code, card).getMessage());
        assertEquals("Card - InvalidFormat", new WalletValidationException(code, card, (String) null).getLocalizedMessage());
        assertEquals("no key", new WalletValidationException(code, card, new IllegalStateException("no key")).getMessage());
        assertEquals("java.lang.IllegalStateException",
                new WalletValidationException(code, card, new IllegalStateException()).getMessage());

        assertEquals("WalletValidationException{domain='Card', code=InvalidFormat}",
                new WalletValidationException(code, card).toString());
        assertEquals("WalletValidationException{domain='Card', code=InvalidFormat, message=bad PAN}",
                new WalletValidationException(code, card, "bad PAN").toString());
    }
}
