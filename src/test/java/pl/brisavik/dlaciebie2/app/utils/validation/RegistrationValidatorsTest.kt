package pl.brisavik.dlaciebie2.app.utils.validation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.brisavik.dlaciebie2.app.R

/** The registration form's rules (job A3): which message each refused field gets. */
class RegistrationValidatorsTest {

    @Test
    fun namesRefuseEmptyEdgeSpacesShortAndDigitsInThatOrder() {
        assertEquals(R.string.registration_error_empty_name, validateRegistrationName(" "))
        assertEquals(R.string.registration_error_whitespaces, validateRegistrationName("Anna "))
        assertEquals(R.string.registration_error_too_short_name, validateRegistrationName("An"))
        assertEquals(R.string.registration_error_invalid_name, validateRegistrationName("Anna--Maria"))
        assertNull(validateRegistrationName("Anna-Maria"))
        assertEquals(R.string.registration_error_invalid_last_name, validateRegistrationLastName("Nowak2"))
    }

    @Test
    fun emailAndPasswordRules() {
        assertEquals(R.string.registration_error_whitespaces_mail, validateRegistrationEmail("a b@x.pl"))
        assertEquals(R.string.registration_error_invalid_email, validateRegistrationEmail("anna@x"))
        assertNull(validateRegistrationEmail("anna@x.pl"))
        assertEquals(R.string.registration_error_whitespaces_password, validateRegistrationPassword("Pass w0rd"))
        assertEquals(R.string.registration_error_empty_password_error_full_text, validateRegistrationPassword("password1"))
        assertNull(validateRegistrationPassword("Passw0rd"))
        assertEquals(R.string.registration_error_invalid_confirmed_password, comparePasswords("Passw0rd", "Passw0rD"))
        assertNull(comparePasswords("Passw0rd", "Passw0rd"))
    }

    @Test
    fun codeNeedsSixCharactersAndPhoneMustBeValidForItsCountry() {
        assertEquals(R.string.registration_status_confirmation_code_invalid_code_length, validateCode("12345"))
        assertNull(validateCode("123456"))
        assertTrue(isPhoneNumberValid("600 100 200", "+48"))
        assertFalse(isPhoneNumberValid("600 100", "+48"))
        assertFalse(isPhoneNumberValid("60O100200", "+48"))
    }
}
