/*
 * Wraps one private SharedPreferences file with typed save overloads, getters that return fixed
 * defaults for absent keys, and a shared table of key names. Every instance opens the same file,
 * so a value saved through one helper is visible to any other, which is why
 * SDXWelvivikWalletProvisioning can create a new helper per read. Saves use apply, which returns
 * at once and persists in the background; removeKey and clear use commit, which blocks and reports
 * success.
 */
package com.brisavik.pex.payment.core.common

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesHelper(context: Context) {
    /**
     * Android keeps one SharedPreferences object per file name in the process, so extra helpers do
     * not reload the file.
     */
    private val shared: SharedPreferences = context.getSharedPreferences("SharedPrefSdx2", Context.MODE_PRIVATE)


    /**
     * Stored under INTERNAL_WALLET_ID_KEY, not WALLET_ID, so it is separate from the walletId that
     * launch reads.
     */
    fun saveWalletId(walletId: String) {
        shared.edit().putString(INTERNAL_WALLET_ID_KEY, walletId).apply()
    }

    fun clearWalletId() {
        shared.edit().remove(INTERNAL_WALLET_ID_KEY).apply()
    }

    fun getWalletId(): String? {
        return shared.getString(INTERNAL_WALLET_ID_KEY, null)
    }

    /**
     * A null value makes the editor remove the key, so a later getString returns null as if it had
     * never been saved.
     */
    fun save(key: String, value: String?) {
        shared.edit().putString(key, value).apply()
    }

    fun save(key: String, value: Int) {
        shared.edit().putInt(key, value).apply()
    }

    /**
     * Narrowed to a float, which keeps about seven significant digits: 1234567.89 is stored as
     * 1234567.875.
     */
    fun save(key: String, value: Double) {
        shared.edit().putFloat(key, value.toFloat()).apply()
    }
    fun save(key: String, value: Long) {
        shared.edit().putLong(key, value).apply()
    }

    fun save(key: String, value: Boolean) {
        shared.edit().putBoolean(key, value).apply()
    }

    fun getString(key: String): String? {
        return shared.getString(key, null)
    }

    /**
     * Returns 0 for an absent key and, like the other typed getters, throws ClassCastException if
     * the key holds another type.
     */
    fun getInt(key: String): Int {
        return shared.getInt(key, 0)
    }
    /**
     * The -1 default lets callers tell an absent count from a stored 0, which getInt cannot.
     */
    fun getIntNumberOfPayments(key: String): Int {
        return shared.getInt(key, -1)
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return shared.getBoolean(key, default)
    }

    fun getLong(key: String):Long{
        return shared.getLong(key, 0L)
    }

    fun contains(key: String): Boolean {
        return shared.contains(key)
    }

    /**
     * Writes synchronously on the calling thread and returns whether the write succeeded.
     */
    fun removeKey(key: String): Boolean {
        return shared.edit().remove(key).commit()
    }

    /**
     * Changes on the returned editor are saved only once the caller applies or commits it.
     */
    fun getEditor(): SharedPreferences.Editor {
        return shared.edit()
    }

    /**
     * Removes every key in the file, including the internal wallet id.
     */
    fun clear(): Boolean {
        return getEditor().clear().commit()
    }

    /**
     * The constant values are the stored key strings, so changing one leaves data saved under the
     * old string unreachable.
     */
    companion object {
        const val ENV = "currentEnv"
        const val COUNTRY = "currentCountry"
        const val DISCOVERY_ITEMS = "discoveryItems"
        const val CARD_THEME = "cardTheme"
        const val CARD_BACKGROUND = "cardBackground"
        const val SCHEMA = "schema"
        const val TOGGLE_3_DS = "toggle3DS"
        const val BIN = "bin"
        const val CURRENCY = "currency"
        const val CLIENT_ID = "clientId"
        const val ALREADY_PROV = "ALREADY_PROV"
        const val URL_IMAGE = "URL_IMAGE"
        const val DISPLAY_TYPE = "displayType"
        const val E_CARD_UNIQUE_ID = "uniqueCardId"
        const val E_CARD_NAME = "eCardName"
        const val E_CARD_LAST_DIGITS = "eCardLastDigits"
        const val E_CARD_VALIDITY_DURATION = "validityDuration"
        const val E_CARD_MAX_NUMBER_OF_PAYMENTS = "maxNumberOfPayments"
        const val EXPIRY_DATE = "expiryDate"
        const val LAST_DIGITS = "lastDigits"
        const val AMOUNT = "amount"
        const val G_PAY_VIEW = "G_PAY_VIEW"
        const val SHOW_PAYMENT_NFC = "SHOW_PAYMENT_NFC"
        const val SHOW_SETTINGS_BRISAVIK_PAY = "SHOW_SETTINGS_BRISAVIK_PAY"
        const val PIN_CHANGE_VIEW = "PIN_CHANGE_VIEW"
        const val ISSUER_ID = "issuerId"
        const val LOGO_ISSUER = "logoIssuer"
        const val LOGO_BRISAVIK_PRODUCT = "logoBrisavikProduct"
        const val E_CARD_VIEW = "E_CARD_VIEW"
        const val TOKEN_LAST_DIGITS = "tokenLastDigits"
        const val G_PAY_SCHEME = "G_PAY_SCHEME"
        const val ID = "id"
        const val FULL_NUMBER = "fullCard"
        const val PERMISSION_GRANTED = "PERMISSION_GRANTED"
        const val CREDEMTIALS_REQUIRED_REASON = "CREDEMTIALS_REQUIRED_REASON"
        const val REQUIRE_AUTHENTICATION = "REQUIRE_AUTHENTICATION"
        const val STATUS = "STATUS"
        const val IS_PAYMENT = "isPayment"
        const val IS_PROVISIONING = "isProvisioning"
        const val APPLICATION_ID = "applicationId"
        const val VTS_CLIENT_ID = "vtsClientId"
        const val TIMES_TRYIED = "TIMES_TRYIED"
        const val CREATE_WALLET = "CREATE_WALLET"
        const val AUTHORIZATION = "AUTH"
        const val TOUR_PAYMENT_NFC = "TOUR_PAYMENT_NFC"
        const val CELL_PHONE = "CELL_PHONE"
        const val PROVISIONING_OK = "PROVISIONING_OK"
        const val CUSTOM_SCHEME = "CUSTOM_SCHEME"
        const val WALLET_ID = "walletId"
        const val PHONE_NUMBER = "phoneNumber"
        const val DEBUG_MODE = "debugMode"
        const val NO_FINGER = "NO_FINGER"
        const val BALANCE = "balance"
        const val FINGER_NOT_ALLOWED = "FINGER_NOT_ALLOWED"

        const val FINISH = "finish"
        const val PRE_CIAM_HAS_VALIDATE = "PRE_CIAM_HAS_VALIDATE"
        const val WALLET_CREATED= "WALLET_CREATED"
        const val CHOOSE_BIOMETRIC_LOGIN = "CHOOSE_BIOMETRIC_LOGIN"
        const val BIOMETRIC_LOGIN_USER = "BIOMETRIC_LOGIN_USER"
        const val BIOMETRIC_LOGIN_PASSWORD = "BIOMETRIC_LOGIN_PASSWORD"
        const val WELVIVIK_ACTIVE_AUTH_BIOMETRIC = "WELVIVIK_ACTIVE_AUTH_BIOMETRIC"
        const val BIOMETRIC_LOGIN_TYPE = "BIOMETRIC_SOCIAL_LOGIN_TYPE"
        const val LINK_BENEFIT_SHOWCASE_KEY= "LINK_BENEFIT_SHOWCASE_KEY"
        const val WALLET_DELETING_BY_METHOD= "WALLET_DELETING_BY_METHOD"
        const val THEME_SELECTED= "THEME_SELECTED"
        const val CARD_DATA_REMINDER = "CARD_DATA_REMINDER"
        const val CARD_ID = "CARD_ID"
        private const val SHOW_FIDELITY_PERMISSION = "SHOW_FIDELITY_PERMISSION"

        /**
         * Builds one key per cpf by joining the private prefix and the cpf with the escaped
         * separator; since the prefix is private, callers reach these keys only through this
         * function.
         */
        fun fidelityPermissionKey(cpf: String) = "$SHOW_FIDELITY_PERMISSION\u005F$cpf"
        const val WALLET_SETTING_PROFILE = "walletSettingProfile"
        const val INTERNAL_WALLET_ID_KEY = "INTERNAL_WALLET_ID"
    }
}
