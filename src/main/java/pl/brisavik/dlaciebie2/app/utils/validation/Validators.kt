/*
 * Checks user-entered form text: each validate function returns null when the value passes, or the
 * string resource id of the first rule it breaks, with the rules tested top to bottom. The checks
 * share the precompiled top-level regexes. validateCardId and validateCardNumber strip whitespace
 * through withoutWhitespaces, and validateCardNumber then runs luhnAlgorithm on the digits.
 * validateBirthdate compares the current time with the value from milliseconds before it checks
 * the text format. luhnAlgorithm, isValidURL and isSecurityCodeValid return plain Booleans.
 */
package pl.brisavik.dlaciebie2.app.utils.validation

import androidx.annotation.StringRes
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import pl.brisavik.dlaciebie2.app.R

/**
 * Two digits, a hyphen, then three digits; since validatePostcode uses matches, the whole value
 * must fit, so "12-345" passes and "12345" fails.
 */
private const val POSTCODE_REGEX_PATTERN = "\\d{2}-\\d{3}"
private const val WHITESPACE_REGEX_PATTERN = "\\s"
private const val BIRTHDATE_REGEX_PATTERN = "^\\d{4}-(0[1-9]|1[012])-(0[1-9]|[12][0-9]|3[01])\$" // yyyy-MM-dd

private val WHITESPACE_REGEX = Regex(WHITESPACE_REGEX_PATTERN)
private val MULTIPLE_WHITESPACE_REGEX = Regex("\\s{2,}")
private val POSTCODE_REGEX = Regex(POSTCODE_REGEX_PATTERN)
/**
 * One or more letters, then either one optional hyphen or one optional whitespace, then zero or
 * more letters, so "Anna-Maria" and "Jan Maria" match but "Jan  Maria" (two spaces) or three parts
 * do not.
 */
private val NAME_REGEX = Regex("^(\\p{L}+)(-?|\\s?)(\\p{L}*)$")
private val SURNAME_REGEX = Regex("^(\\p{L}+)(-?|\\s?)(\\p{L}*)$")
private val BIRTHDATE_REGEX = Regex(BIRTHDATE_REGEX_PATTERN)
private val EMAIL_REGEX = Regex("^[^@]+@[^\\s@]{2,}\\.[^\\s@]+\$")
/**
 * Matches only a single run of letters with trailing whitespace; the validators test it before
 * trimming to give a dedicated whitespace error.
 */
private val WHITESPACE_AT_THE_END = Regex("^(\\p{L}+)(\\s+)\$")
private val WHITESPACE_AT_THE_START = Regex("^(\\s+)(\\p{L}+)\$")

private val URL_REGEX = Regex("^(http[s]?:\\/\\/(www\\.)?|ftp:\\/\\/(www\\.)?|www\\.){1}([0-9A-Za-z-\\.@:%_\\+~#=]+)((\\.[a-zA-Z]{2,3})+)(/(.)*)?(\\?(.)*)?")

private val PHONE_NUMBER_REGEXP_PATTERN =
    Regex("^(\\+)(30|31|32|33|34|36|39|40|41|43|44|45|46|47|48|49|350|351|352|353|354|356|357|358|359|370|371|372|375|376|377|378|380|385|386|420|421|423)([0-9]{8,15})\$")

private val WHITESPACE_BEFORE_PLUS = Regex("^(\\s+)+")
private val WHITESPACE_AFTER_NUMBER = Regex("\\d\\s+\$")

/**
 * Removes every whitespace character, not just leading and trailing ones, so "1234 5678" becomes
 * "12345678".
 */
fun String.withoutWhitespaces(): String {
    return this.replace(WHITESPACE_REGEX, "")
}

@StringRes
fun validateName(name: String?): Int? {
    if (name.isNullOrBlank()) {
        return R.string.error_invalid_name
    } else if (name.matches(WHITESPACE_AT_THE_START) || name.matches(WHITESPACE_AT_THE_END)) {
        return R.string.registration_error_whitespaces
    } else if (name.trim().length < 2) {
        return R.string.error_invalid_name_too_short
    } else if (name.trim().length > 256) {
        return R.string.error_invalid_name_too_long
    } else if (!name.matches(NAME_REGEX)) {
        return R.string.registration_error_invalid_name
    }

    return null
}

@StringRes
fun validateSurname(surname: String?): Int? {
    if (surname.isNullOrBlank()) {
        return R.string.error_invalid_surname
    } else if (surname.matches(WHITESPACE_AT_THE_START) || surname.matches(WHITESPACE_AT_THE_END)) {
        return R.string.registration_error_last_name_whitespace
    } else if (surname.trim().length < 2) {
        return R.string.error_invalid_surname_too_short
    } else if (surname.trim().length > 256) {
        return R.string.error_invalid_surname_too_long
    } else if (!surname.matches(SURNAME_REGEX)) {
        return R.string.registration_error_invalid_last_name
    }
    return null
}


@StringRes
fun validateEmail(email: String?): Int? {
    if (email.isNullOrBlank()) {
        return R.string.registration_error_empty_email
    } else if (WHITESPACE_REGEX.containsMatchIn(email)) {
        return R.string.registration_error_whitespaces_mail
    } else if (!email.matches(EMAIL_REGEX)) {
        return R.string.registration_error_invalid_email
    }

    return null
}

@StringRes
fun validateIssue(issue: String?): Int? {
    if (issue.isNullOrBlank()) {
        return R.string.contact_form_error_invalid_issue_description_too_short
    } else if (issue.trim().length < 1) {
        return R.string.contact_form_error_invalid_issue_description_too_short
    } else if (issue.trim().length > 3000) {
        return R.string.contact_form_error_invalid_issue_description_too_long
    }
    return null
}

@StringRes
fun validateCompany(company: String?): Int? {
    if (company.isNullOrBlank()) {
        return R.string.contact_form_error_invalid_company
    } else if (company.trim().length > 50) {
        return R.string.contact_form_error_invalid_company_too_long
    }
    return null
}

@StringRes
fun validateMaskedCardNumber(cardNumber: String?): Int? {
    if (cardNumber.isNullOrBlank()) {
        return R.string.contact_form_error_invalid_card_number
    } else if (cardNumber.trim().length != 19) {
        return R.string.contact_form_error_invalid_card_number
    }
    return null
}

@StringRes
fun validateSimplePassword(password: String?): Int? {
    if (password.isNullOrBlank()) {
        return R.string.error_invalid_password_empty
    }

    return null
}

@StringRes
fun validatePhone(phone: String?): Int? {
    if (phone.isNullOrBlank()) {
        return R.string.error_invalid_phone_nr_empty
    } else if (!phone.matches(PHONE_NUMBER_REGEXP_PATTERN)) {
        return R.string.add_phone_error_number_invalid_format
    }

    return null
}

@StringRes
fun validatePhoneWithSeparator(phone: String?): Int? {
    if (phone.isNullOrBlank()) {
        return R.string.error_invalid_phone_nr_empty
    } else if (phone.contains(WHITESPACE_BEFORE_PLUS) ||
        phone.contains(WHITESPACE_AFTER_NUMBER) ||
        phone.contains(MULTIPLE_WHITESPACE_REGEX)
    ) {
        return R.string.add_phone_error_number_invalid_format
    } else {
        val newPhoneValue = phone.replace(WHITESPACE_REGEX, "")
        if (newPhoneValue.matches(PHONE_NUMBER_REGEXP_PATTERN)) {
            return null
        }
    }

    return R.string.add_phone_error_number_invalid_format
}

@StringRes
fun validateStreetNumber(streetNumber: String?): Int? {
    if (streetNumber.isNullOrBlank()) {
        return R.string.error_invalid_street_number_empty
    }
    return null
}

@StringRes
fun validateStreet(streetNumber: String?): Int? {
    if (streetNumber.isNullOrBlank()) {
        return R.string.error_invalid_street_empty
    }
    return null
}

@StringRes
fun validateCity(city: String?): Int? {
    if (city.isNullOrBlank()) {
        return R.string.error_invalid_street_empty
    }
    return null
}

@StringRes
fun validatePostcode(postalCode: String?): Int? {
    if (postalCode.isNullOrBlank()) {
        return R.string.error_no_post_code
    } else if (!postalCode.matches(POSTCODE_REGEX)) {
        return R.string.error_invalid_post_code
    }

    return null
}

@StringRes
fun validateCardName(cardName: String?): Int? {
    if (cardName.isNullOrBlank()) {
        return R.string.add_card_error_card_name_required
    } else if (cardName.trim().length < 2) {
        return R.string.add_card_error_card_name_length_invalid
    } else if (cardName.trim().length > 20) {
        return R.string.add_card_error_card_name_too_long
    }
    return null
}

@StringRes
fun validateCardId(cardId: String?): Int? {
    if (cardId.isNullOrBlank()) {
        return R.string.add_card_error_card_id_length_invalid
    }
    if (cardId.withoutWhitespaces().length != 9) {
        return R.string.add_card_error_card_id_length_invalid
    }
    return null
}

@StringRes
fun validateCardNumber(cardNumber: String?): Int? {
    if (cardNumber.isNullOrBlank()) {
        return R.string.add_card_error_card_number_length_invalid
    }
    if (cardNumber.withoutWhitespaces().length != 16) {
        return R.string.add_card_error_card_number_length_invalid
    }
    if (cardNumber.withoutWhitespaces().length == 16) {
        cardNumber.withoutWhitespaces().let { if (!luhnAlgorithm(it)) return R.string.add_card_error_card_number_invalid }
    }
    return null
}

@StringRes
fun validateNik(nik: String?): Int? {
    if (nik.isNullOrBlank()) {
        return R.string.add_card_error_nik_required
    } else if (nik.length < 6) {
        return R.string.add_card_error_nik_length_invalid
    }
    return null
}

@StringRes
fun validatePositiveAmount(amount: String?): Int? {
    amount?.let {
        return try {
            when {
                amount.toDouble() <= 0.0 -> R.string.errors_not_greater_than_zero
                amount.toDouble() > 999999999.99 -> R.string.errors_calculator_maximum_amount
                else -> null
            }
        } catch (e: NumberFormatException) {
            R.string.errors_not_greater_than_zero
        }
    }
    return null
}

@StringRes
fun validateAmount(amount: String?): Int? {
    amount?.let {
        return try {
            if (amount.toDouble() > 999999999.99) {
                R.string.errors_calculator_maximum_amount
            } else {
                null
            }
        } catch (e: NumberFormatException) {
            R.string.card_transaction_history_filter_amount_prompt
        }
    }
    return null
}

@StringRes
fun validatePin(pin: String?): Int? {
    if (!pin.isNullOrBlank()) {
        if (pin.length != 4) {
            return R.string.add_card_error_pin_length_invalid
        }
    }
    return null
}

@StringRes
fun comparePins(pin: String?, confirmedPin: String?): Int? {
    if (!confirmedPin.isNullOrBlank()) {
        if (pin != confirmedPin) {
            return R.string.add_card_error_pins_different
        }
    } else {
        return R.string.add_card_error_pins_different
    }

    return null
}

@StringRes
fun validateBirthdate(birthdate: String?): Int? {
    val currentDate = Calendar.getInstance().time
    currentDate?.let {
        val currentTimestamp = currentDate.time
        val birthdateTimestamp = milliseconds(birthdate)
        if (currentTimestamp < birthdateTimestamp) {
            // Handle case when birth date is in the future
            return R.string.profile_birthdate_in_the_future_error
        }
    }

    // Handle the rest of birth date validation
    if (birthdate.isNullOrBlank()) {
        return null
    } else if (birthdate.matches(BIRTHDATE_REGEX)) {
        return null
    }

    return R.string.profile_birthdate_error
}

private fun milliseconds(date: String?): Long {
    // Uses the device default locale; a null date or a ParseException makes the function return 0.
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    try {
        val mDate = if (date != null) sdf.parse(date) else null
        val timeInMilliseconds = mDate?.time
        println("Date in milliseconds: $timeInMilliseconds")
        return timeInMilliseconds ?: 0
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return 0
}

/**
 * Walks the digits from the rightmost one and doubles every second digit, replacing a doubled
 * value above 9 with its two digits summed (n % 10 + 1); for example "79927398713" sums to 70,
 * which is divisible by 10, so it passes.
 */
fun luhnAlgorithm(cardNumber: String): Boolean {
    val digits = cardNumber.toCharArray()
    var sum = 0
    var alternate = false

    for (i in digits.size - 1 downTo 0) {
        var n = Character.getNumericValue(digits[i])
        if (alternate) {
            n *= 2
            if (n > 9) {
                n = (n % 10) + 1
            }
        }
        sum += n
        alternate = !alternate
    }

    return sum % 10 == 0
}

fun isValidURL(url: String?): Boolean {
    // The whole string must match: an http, https or ftp scheme with optional www, or a bare www,
    // then host characters and one or more dot-suffixes of 2 or 3 letters, then an optional path
    // and query; null returns false.
    val p = Pattern.compile(URL_REGEX.toString())
    if (url == null) {
        return false
    }
    val m = p.matcher(url)

    return m.matches()
}

/**
 * Any non-digit character makes toInt throw, and the exception leaves the result false. A code
 * also fails when all digits are equal or each step is exactly +1 or -1, so "1234" and "4321" fail
 * while "1357" and "9012" pass. Empty and one-digit codes count as all equal and fail.
 */
fun isSecurityCodeValid(securityCode: String): Boolean {
    var result = false
    try {
        // return false for possible invalid input - digits only codes
        // check for: "1111", "2222", "0000" cases
        val dig = securityCode.map { it.toString().toInt() }
        val test = dig.count { it == dig.first() } == dig.size
        if (!test) {
            val increasingSequence = dig.zipWithNext().all { it.second - it.first == 1 }
            val decreasingSequence = dig.zipWithNext().all { it.first - it.second == 1 }
            if (!increasingSequence && !decreasingSequence) {
                result = true
            }
        }
    } catch (e: Exception) {
    }

    return result
}
