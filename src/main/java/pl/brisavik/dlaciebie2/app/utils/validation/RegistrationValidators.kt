/*
 * Validates sign-up and contact form input: the text validators return null when the value passes,
 * or the string resource id of the first failing rule, tried in the order written and starting
 * with null or blank input. Phone numbers are instead checked with libphonenumber and give a
 * Boolean.
 */
package pl.brisavik.dlaciebie2.app.utils.validation

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

import pl.brisavik.dlaciebie2.app.R

import timber.log.Timber

private const val CODE_LENGTH = 6
private const val LAST_NAME_MIN_LENGTH = 3
private const val NAME_MIN_LENGTH = 3
private const val PASSWORD_MIN_LENGTH = 8

/**
 * One or more letters of any script, then at most one hyphen or whitespace, then any letters:
 * "Anna-Maria" and "Jean Paul" pass, "Anna--Maria" fails.
 */
private val NAME_REGEX = "^(\\p{L}+)(-?|\\s?)(\\p{L}*)$".toRegex()
private val LAST_NAME_REGEX = "^(\\p{L}+)(-?|\\s?)(\\p{L}*)$".toRegex()
private val WHITESPACE_REGEX = Regex("\\s")
/**
 * Requires a digit, a lowercase and an uppercase letter, no whitespace, and 8 to 250 characters;
 * "Abcdefg1" passes, "abcdefg1" fails.
 */
private val PASSWORD_REGEX = "^(?=.*\\d)(?=.*\\p{Ll})(?=.*\\p{Lu})(?=\\S+$).{8,250}$".toRegex()

private val EMAIL_REGEX = "^[^\\s@]+@[^\\s@]{1,}\\.[^\\s@]+$".toRegex()
private val WHITESPACE_AT_THE_END = "^(\\p{L}+)(\\s+)$".toRegex()
private val WHITESPACE_AT_THE_START = "^(\\s+)(\\p{L}+)$".toRegex()

fun validateRegistrationName(name: String?): Int? {
    return when {
        name == null || name.isBlank() -> R.string.registration_error_empty_name
        // Must run before the pattern check: "Anna " would pass NAME_REGEX, whose optional
        // whitespace may end the name, so only this step rejects it.
        name.matches(WHITESPACE_AT_THE_START) ||
            name.matches(WHITESPACE_AT_THE_END) ->
            R.string.registration_error_whitespaces
        name.length < NAME_MIN_LENGTH -> R.string.registration_error_too_short_name
        !name.matches(NAME_REGEX) -> R.string.registration_error_invalid_name
        else -> null
    }
}

fun validateRegistrationLastName(lastName: String?): Int? {
    return when {
        lastName == null || lastName.isBlank() -> R.string.registration_error_empty_last_name
        lastName.matches(WHITESPACE_AT_THE_START) ||
            lastName.matches(WHITESPACE_AT_THE_END) ->
            R.string.registration_error_last_name_whitespace

        lastName.length < LAST_NAME_MIN_LENGTH -> R.string.registration_error_too_short_last_name
        !lastName.matches(LAST_NAME_REGEX) -> R.string.registration_error_invalid_last_name
        else -> null
    }
}

fun validateRegistrationEmail(email: String?): Int? {
    return when {
        email == null || email.isBlank() -> R.string.registration_error_empty_email
        // Any whitespace anywhere, a tab inside included, gets its own message before the pattern
        // check.
        email.contains(WHITESPACE_REGEX) -> R.string.registration_error_whitespaces_mail
        !email.matches(EMAIL_REGEX) -> R.string.registration_error_invalid_email
        else -> null
    }
}

fun validateContactFormEmail(email: String?): Int? {
    return when {
        email == null || email.isBlank() -> R.string.registration_error_empty_email
        email.contains(WHITESPACE_REGEX) -> R.string.registration_error_whitespaces_mail
        !email.matches(EMAIL_REGEX) -> R.string.contact_form_error_invalid_email_format
        else -> null
    }
}

fun validateRegistrationPassword(password: String?): Int? {
    return when {
        // Blank input and a too short or malformed password share one full-text message; only
        // embedded whitespace gets a separate one.
        password == null || password.isBlank() ->
            R.string.registration_error_empty_password_error_full_text

        password.contains(WHITESPACE_REGEX) -> R.string.registration_error_whitespaces_password
        password.length < PASSWORD_MIN_LENGTH || !password.matches(PASSWORD_REGEX) ->
            R.string.registration_error_empty_password_error_full_text

        else -> null
    }
}

/**
 * Only the confirmation is blank-checked; a null password with a filled confirmation fails the
 * equality test and gives the same message.
 */
fun comparePasswords(password: String?, confirmedPassword: String?): Int? {
    return when {
        confirmedPassword == null || confirmedPassword.isBlank() -> R.string.registration_error_invalid_confirmed_password
        password != confirmedPassword -> R.string.registration_error_invalid_confirmed_password
        else -> null
    }
}

fun validateCode(code: String?): Int? {
    return when {
        code == null || code.isBlank() -> R.string.registration_status_confirmation_code_empty_code
        // Only a minimum length is enforced, so a seven-character code or six letters return null.
        code.length < CODE_LENGTH -> R.string.registration_status_confirmation_code_invalid_code_length
        else -> null
    }
}

/**
 * Returns true only when the space-stripped number is numeric and libphonenumber accepts
 * countryCode followed by it as valid.
 */
fun isPhoneNumberValid(phoneNumber: String?, countryCode: String?): Boolean {
    Timber.d("Phone number = $countryCode $phoneNumber")
    var isPhoneNumberValid = false
    // Spaces are removed and the rest must fit a Long, else the result is false without parsing;
    // twenty or more digits exceed Long.MAX_VALUE and give false.
    val isSendOtpAvailable = phoneNumber?.replace(" ", "")?.toLongOrNull()?.let {
        val phoneUtil = PhoneNumberUtil.getInstance()
        // Parsing uses no default region, so the country comes from this prefix: "+48" with "600
        // 700 800" gives "+48600700800".
        val swissNumberStr = "$countryCode${phoneNumber.replace(" ", "")}"
        Timber.d("Full Phone number = $swissNumberStr")
        try {
            val phoneNumber: Phonenumber.PhoneNumber = phoneUtil.parse(swissNumberStr, null)
            Timber.d("Is Phone number valid = ${phoneUtil.isValidNumber(phoneNumber)}")
            isPhoneNumberValid = phoneUtil.isValidNumber(phoneNumber)
        } catch (e: NumberParseException) {
            System.err.println("NumberParseException was thrown: $e")
        }
        isPhoneNumberValid
    } ?: kotlin.run {
        false
    }
    return isSendOtpAvailable
}

/**
 * Returns the same message resource whatever the arguments.
 */
@Suppress("UNUSED_PARAMETER")
fun phoneNumberValidationErrorMessage(phoneNumber: String?, countryCode: String?): Int {
    return R.string.registration_error_phone_number
}
