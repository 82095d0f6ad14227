/*
 * Manages RSA signing key pairs in the Android Keystore, one per alias. getPublicKey creates the
 * pair on first use and returns its public key as text, and withPublicKey chains a further Single
 * onto that value. signData signs with the stored private key, so a key pair must exist before
 * signing. removeKeyPair deletes the entry, so the next getPublicKey generates a new one.
 */
package pl.brisavik.dlaciebie2.app.cryptography

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import io.reactivex.Single
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.RSAKeyGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.security.auth.x500.X500Principal

class IdentityGenerator {

    private val keyStore = KeyStore.getInstance(PROVIDER)

    /**
     * The Android Keystore must be loaded, here with a null parameter, before aliases or keys can
     * be read.
     */
    init {
        keyStore.load(null)
    }

    private val keyPairGenerator = KeyPairGenerator.getInstance(ALGORITHM, PROVIDER)

    fun <T> withPublicKey(alias: String, action: (publicKey: String) -> Single<T>): Single<T> =
            getPublicKey(alias)
                    .flatMap { datumPublicKey -> action.invoke(datumPublicKey) }

    /**
     * Does its work on subscription, and an exception thrown inside reaches the subscriber as an
     * error.
     */
    fun getPublicKey(alias: String): Single<String> = Single.create {
        if (keyPairNotExists(alias)) {
            generateKeyPair(alias)
        }

        val publicKey = keyStore.getCertificate(alias).publicKey
        val keySpec = KeyFactory.getInstance(ALGORITHM).getKeySpec(publicKey, X509EncodedKeySpec::class.java)

        // The X.509-encoded key bytes are Base64-encoded, and the resulting text is then
        // Base64-encoded a second time.
        val base64PublicKey = Base64.encodeToString(Base64.encodeToString(keySpec.encoded, Base64.NO_WRAP).toByteArray(), Base64.NO_WRAP)

        it.onSuccess(base64PublicKey)
    }

    fun signData(data: String, alias: String): String {
        // Precondition: the alias must hold a key pair, otherwise the null key fails the cast.
        val privateKey = keyStore.getKey(alias, null) as PrivateKey
        val signature = Signature.getInstance(SIGNATURE_ALGORITHM)
        signature.initSign(privateKey)
        signature.update(data.toByteArray())
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
    }

    fun removeKeyPair(alias: String) {
        if (keyStore.containsAlias(alias)) {
            keyStore.deleteEntry(alias)
        }
    }

    /**
     * An alias that has no certificate also counts as missing, so that entry gets regenerated.
     */
    private fun keyPairNotExists(alias: String) =
            !keyStore.containsAlias(alias) || keyStore.getCertificate(alias) == null

    private fun generateKeyPair(alias: String) {
        val builder = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)

        // Certificate serial number derived from the alias
        builder.setCertificateSerialNumber(BigInteger.valueOf(Math.abs(alias.hashCode()).toLong()))

        builder.setAlgorithmParameterSpec(RSAKeyGenParameterSpec(KEY_SIZE, RSAKeyGenParameterSpec.F4))
        builder.setCertificateSubject(X500Principal("CN=" + Base64.encodeToString(alias.toByteArray(), Base64.NO_WRAP)))
        builder.setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
        builder.setDigests(KeyProperties.DIGEST_SHA512)
        keyPairGenerator.initialize(builder.build())
        keyPairGenerator.genKeyPair()
    }

    companion object {
        const val KEY_SIZE = 2048
        const val ALGORITHM = KeyProperties.KEY_ALGORITHM_RSA
        const val SIGNATURE_ALGORITHM = "SHA512withRSA"
        const val PROVIDER = "AndroidKeyStore"
    }

}
