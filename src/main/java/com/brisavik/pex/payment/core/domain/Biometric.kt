/*
 * Runs biometric authentication through a BiometricCompat chosen by Android version, giving it a
 * Cipher that comes either from the wallet SDK's customer authentication method or from an AES key
 * made in the Android Keystore. Each authenticate entry point checks availability, registers the
 * listener, starts the prompt with a cipher, then keeps that cipher in the cipher field. When
 * biometrics are unavailable, it reports AUTH_UNAVAILABLE with a message. generateCrypto creates
 * the key and sets the cipher field, and initCrypto calls it first because it re-initialises that
 * same field. Failures reach callers as an integer code from the companion object plus a text
 * message.
 */
package com.brisavik.pex.payment.core.domain

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.security.keystore.UserNotAuthenticatedException
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.callback.BiometricListener
import com.brisavik.pex.payment.core.api.FingerprintManagerAPI
import com.brisavik.pex.payment.core.common.BiometricCompat
import com.brisavik.pex.payment.core.common.BiometricPromptAPI
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class Biometric(
    var context: Context,
    var title: String = "",
    var message: String = ""

) {

    /**
     * API 28 (P) and newer use the BiometricPromptAPI wrapper, and older devices use
     * FingerprintManagerAPI. The choice is made once, when the object is built.
     */
    var biometric: BiometricCompat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        BiometricPromptAPI(
            context
        ) else FingerprintManagerAPI(context)

    /**
     * Set only after a prompt has started, or by generateCrypto. Reading it before either has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cipher: Cipher

    fun authenticate(
        listener: BiometricListener,
        wallet: Wallet
    ) {
        if (isAuthAvailable()) {
            biometric.setBiometricListener(listener)
            // Looks up the DeviceBiometric entry in the wallet's security settings. If the entry
            // is missing, the value is null and fails the is-check below, so no prompt starts and
            // the listener gets no callback.
            val customerAuthenticationMethod = wallet.settings().security().customerAuthenticationMethods.value[CustomerAuthenticationMethodType.DeviceBiometric]
            when (customerAuthenticationMethod) {
                is CustomerAuthenticationMethod -> {
                    val authenticationCryptoObject = customerAuthenticationMethod.authenticationCryptoObject
                    // If there is no crypto object, nothing happens and the listener is never
                    // called.
                    if (authenticationCryptoObject != null) {
                        biometric.authenticate(
                            authenticationCryptoObject.cipher,
                            title,
                            message
                        )
                        cipher = authenticationCryptoObject.cipher
                    }
                }
            }
        } else {
            // Theme.CODENAME gets the plx unavailable message, and every other theme gets the sdx
            // one.
            when (ThemeChooser.getCurrentTheme()) {
                Theme.CODENAME -> {
                    listener.onError(
                        AUTH_UNAVAILABLE, context.getString(R.string.plx_payment_biometric_unavailable)
                    )
                }
                else -> listener.onError(
                    AUTH_UNAVAILABLE, context.getString(R.string.sdx_payment_biometric_unavailable)
                )
            }
        }
    }

    /**
     * Follows the same flow as the wallet variant, but the caller passes the authentication method
     * directly, so there is no settings lookup.
     */
    fun authenticate3Ds(
        listener: BiometricListener,
        customerAuthenticationMethod: CustomerAuthenticationMethod
    ) {
        if (isAuthAvailable()) {
            biometric.setBiometricListener(listener)
            val authenticationCryptoObject = customerAuthenticationMethod.authenticationCryptoObject
            if (authenticationCryptoObject != null) {
                biometric.authenticate(
                    authenticationCryptoObject.cipher,
                    title,
                    message
                )
                cipher = authenticationCryptoObject.cipher
            }
        } else {
            when (ThemeChooser.getCurrentTheme()) {
                Theme.CODENAME -> {
                    listener.onError(
                        AUTH_UNAVAILABLE, context.getString(R.string.plx_payment_biometric_unavailable)
                    )
                }
                else -> listener.onError(
                    AUTH_UNAVAILABLE, context.getString(R.string.sdx_payment_biometric_unavailable)
                )
            }
        }
    }

    /**
     * Uses a locally generated Keystore key instead of an SDK crypto object. The unavailable
     * message here does not depend on the theme.
     */
    fun authenticate(
            listener: BiometricListener
    ) {
        if (isAuthAvailable()) {
            biometric.setBiometricListener(listener)
            // On success, the freshly initialised cipher starts the prompt. Every initCrypto
            // error, including KEY_NOT_GEN, reaches the listener as INVALID_CIPHER with
            // initCrypto's message.
            initCrypto(
                    success = {
                        biometric.authenticate(
                                it,
                                title,
                                message
                        )
                        cipher = it
                    },
                    error = { _, message ->
                        listener.onError(
                                INVALID_CIPHER,
                                message
                        )
                    }
            )
        } else {
            listener.onError(
                    AUTH_UNAVAILABLE,
                    context.getString(R.string.biometric_unavailable)
            )
        }
    }

    fun isAuthAvailable(): Boolean {
        return biometric.isAvailable()
    }

    fun cancel() {
        biometric.cancel()
    }

    /**
     * Makes an AES key under the alias "Brisavik" that needs user authentication, then sets the
     * cipher field to AES/CBC/PKCS7 in encrypt mode with that key. Callbacks are optional; a null
     * callback means the outcome goes unreported.
     */
    fun generateCrypto(success: ((Cipher) -> Unit)? = null, error: ((Int, String) -> Unit)? = null) {

        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        try {

            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            // The Android Keystore has no backing file or password, so it is loaded with null.
            keyStore.load(null)

            val keyGenParameterSpecBuilder =
                KeyGenParameterSpec.Builder("Brisavik", KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            // Enrolling a new biometric makes this key permanently invalid, and a later init on it
            // throws KeyPermanentlyInvalidatedException.
            keyGenParameterSpecBuilder.setInvalidatedByBiometricEnrollment(true)

            val keyGenSpec = keyGenParameterSpecBuilder.build()
            keyGenerator.init(keyGenSpec)

            val secretKey = keyGenerator.generateKey()

            val cipher  = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // initCrypto later re-initialises this same Cipher object with the key it reads back.
            this.cipher = cipher

            this.cipher.init(Cipher.ENCRYPT_MODE, secretKey)

            success?.invoke(cipher)
        } catch (e: Exception) {
            // The message depends on the theme and on whether the exception's cause is an
            // IllegalStateException. Any other failure passes on the raw exception message.
            when (ThemeChooser.getCurrentTheme()) {
                Theme.CODENAME -> {
                    if (e.cause is IllegalStateException) {
                        error?.invoke(AUTH_UNAVAILABLE, context.getString(R.string.sdx_payment_biometric_not_found))
                    } else {
                        error?.invoke(AUTH_UNAVAILABLE, "Erro: ${e.message}")
                    }
                }
                else -> {
                    if (e.cause is IllegalStateException) {
                        error?.invoke(AUTH_UNAVAILABLE, context.getString(R.string.plx_payment_biometric_not_found))
                    } else {
                        error?.invoke(AUTH_UNAVAILABLE, "Erro: ${e.message}")
                    }
                }
            }
            e.printStackTrace()
        }
    }

    /**
     * Returns false only for KeyPermanentlyInvalidatedException or UserNotAuthenticatedException.
     * It returns true in every other case, including a missing key or an exception that was only
     * printed. It calls generateCrypto without callbacks, so failures during key generation are
     * not reported here.
     */
    fun initCrypto(success: ((Cipher) -> Unit)? = null, error: ((Int, String) -> Unit)? = null): Boolean {

        // Always regenerates the "Brisavik" key first, replacing any earlier key under that alias
        // before it is read back.
        generateCrypto()

        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        try {
            keyStore.load(null)

            val key = keyStore.getKey("Brisavik", null)
            if (key != null) {
                // Depends on generateCrypto having set the cipher field. If it never got that far,
                // this line throws, and the exception is caught and printed below.
                cipher.init(Cipher.ENCRYPT_MODE, key as SecretKey)
                success?.invoke(this.cipher)
            } else {
                error?.invoke(KEY_NOT_GEN, "Chave não gerada")
            }
        } catch (e: Exception) {
            if (e is KeyPermanentlyInvalidatedException || e is UserNotAuthenticatedException) {
                error?.invoke(INVALID_CIPHER, "Erro: ${e.message}")
                return false
            } else {
                e.printStackTrace()
            }
        }
        return true
    }

    /**
     * Error codes count down from 999 and arrive as the first argument of onError or the error
     * callbacks.
     */
    companion object {
        const val AUTH_UNAVAILABLE = 999
        const val INVALID_CIPHER = 998
        const val KEY_NOT_GEN = 997
    }

}
