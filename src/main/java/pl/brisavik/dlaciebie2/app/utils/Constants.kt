/*
 * Compile-time constants shared across the app: date and time patterns, sign-in scopes, card and
 * PIN lengths, storage names, timeouts, client identifiers, store link, scheduling intervals and
 * input length limits. As const val they are inlined into every caller.
 */
package pl.brisavik.dlaciebie2.app.utils

/**
 * Patterns in SimpleDateFormat letters; MM is month and mm is minutes, so swapping them silently
 * breaks parsing.
 */
const val DATE_FORMAT = "yyyy-MM-dd"
const val FILTER_DATE_FORMAT = "dd.MM.yyyy"
const val CURRENCY_CONVERTER_DATE_FORMAT = "dd.MM.yyyy HH:mm"
/**
 * Same as DATE_TIME_FORMAT but without the .SSS milliseconds part; a string must match the pattern
 * it is parsed with.
 */
const val DATE_TIME_FORMAT_WITHOUT_MS = "yyyy-MM-dd'T'HH:mm:ss"
const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
/**
 * A single d prints days below 10 without a leading zero, unlike dd in FILTER_DATE_FORMAT.
 */
const val DATE_TIME_FORMAT_SLASHES = "d/MM/yyyy HH:mm"
const val DATE_FORMAT_DOTS = "d.MM.yyyy"
const val DATE_FORMAT_SLASHES = "d/MM/yyyy"
const val UPDATE_DATE_TIME_FORMAT = "dd/MM/yyyy HH:mm:ss"
const val DATE_MONTH_YEAR_FORMAT = "MM/yy"

/**
 * openid and profile are standard OpenID Connect scopes.
 */
const val SCOPE_OPENID = "openid"
const val SCOPE_PROFILE = "profile"
const val SCOPE_REGISTER = "register"

const val CARD_NUMBER_LENGTH_IMAGOR = 9
const val CARD_NUMBER_LENGTH_ALIOR = 16
const val MASKED_CARD_NUMBER_LENGTH = 19
const val NIK_LENGTH = 6
const val PIN_LENGTH = 4
const val AUTH_STATE = "AUTH_STATE"
/**
 * Passed by startSecurityCodeValidation and matched against the request code in result handling.
 */
const val REQUEST_CODE_VALIDATE_SECURITY_CODE = 123
const val NOT_ENCRYPTED_PREFERENCES_NAME = "pl.brisavik.dlaciebie2.keyring"
const val ENCRYPTED_PREFERENCES_NAME = "pl.brisavik.dlaciebie2.preferences"
const val ROOM_DATABASE_NAME = "brisavik_dla_ciebie_database"

/**
 * Unit is seconds, not milliseconds.
 */
const val NETWORK_TIMEOUT_S = 50L

const val CLIENT_ID_HUAWEI_PREPROD: String = "YOUR_HUAWEI_PREPROD_CLIENT_ID"
const val CLIENT_ID_ANDROID_PREPROD: String = "YOUR_ANDROID_PREPROD_CLIENT_ID"

const val CLIENT_ID_HUAWEI_PROD: String = ""
const val CLIENT_ID_ANDROID_PROD: String = ""

const val GOOGLE_PLAY_WEBSITE = "https://play.google.com/store/apps/details?id=pl.brisavik.dlaciebie2.app"

// 1 day
const val ENTRUST_WALLET_START_INTERVAL_MS: Long = 86400000L
// 90 days
const val APP_REVIEW_WINDOW_START_INTERVAL_MS: Long = 7776000000L

// Input validation constants
const val NAME_MIN_LENGTH = 2
/**
 * Length bounds are inclusive limits used to validate user input.
 */
const val NAME_MAX_LENGTH = 256
const val SURNAME_MIN_LENGTH = 2
const val SURNAME_MAX_LENGTH = 256

const val CARD_NAME_MIN_LENGTH = 2
const val CARD_NAME_MAX_LENGTH = 20

const val PASSWORD_MIN_LENGTH = 8
const val PASSWORD_MAX_LENGTH = 250

const val ISSUE_MIN_LENGTH = 1
const val ISSUE_MAX_LENGTH = 3000

const val COMPANY_MAX_LENGTH = 50

const val SERVER_TIME_MAX_DIFFERENCE = 15000
