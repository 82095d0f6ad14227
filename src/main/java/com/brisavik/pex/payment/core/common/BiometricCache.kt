package com.brisavik.pex.payment.core.common

/**
 * Class to manage and cache biometric authentication state for a specific user.
 * It stores the biometric authentication status in shared preferences.
 */
object BiometricCache {
    /**
     * Prefix definition: It will be used to delimiter the cached biometric authentication state.
     */
    enum class Prefix(val value: String) {
        LOGIN("brisavik-login-biometric"),

        WELVIVIK("brisavik-welvivik-biometric")
    }

    /**
     * A function to save the biometric state in shared preferences.
     *
     * @param prefix The prefix for the shared preference key.
     * @param userCpf CPF of the user.
     * @param flag The biometric state to be saved.
     */
    fun save(
        prefix: Prefix,
        userCpf: String,
        flag: BiometricFlag,
        sharedPreferencesHelper: SharedPreferencesHelper
    ) {
        // The key is the prefix followed directly by the CPF, so each user and feature has its own
        // entry. For example, LOGIN and CPF "1" give "brisavik-login-biometric1".
        val key = prefix.value + userCpf
        // Stored as the enum constant's name so that restore can read it back with valueOf.
        sharedPreferencesHelper.save(key, flag.toString())
    }

    /**
     * A function to restore the biometric state from shared preferences.
     *
     * @param prefix The prefix for the shared preference key.
     * @param userCpf CPF of the user.
     * @return The biometric state for the specified user and prefix.
     */
    fun restore(
        prefix: Prefix,
        userCpf: String,
        sharedPreferencesHelper: SharedPreferencesHelper
    ): BiometricFlag {
        val key = prefix.value + userCpf
        // A missing entry defaults to ABLE, and a stored string that matches no BiometricFlag
        // makes valueOf throw.
        val state = sharedPreferencesHelper.getString((key))?.toString() ?: BiometricFlag.ABLE.toString()
        return BiometricFlag.valueOf(state)
    }
}
