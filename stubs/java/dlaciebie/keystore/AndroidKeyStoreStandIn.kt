// Stand-in for the device's Android Keystore (the "AndroidKeyStore" JCA provider), which the JVM and
// Robolectric lack: an in-memory KeyStore with AES key generation (MasterKey of
// EncryptedSharedPreferences, behind Keyring's preferences) and RSA key pair generation with a
// certificate holding the public key (cryptography.IdentityGenerator). Keys are plain JCA keys, so
// the standard providers encrypt and sign with them. install() registers it before the app starts.
package dlaciebie.keystore

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

object AndroidKeyStoreStandIn {
    private class Entry(val key: Key, val chain: Array<Certificate>?, val created: Date = Date())

    private val entries = ConcurrentHashMap<String, Entry>()

    /** Registers the provider (once) under the name the Android platform uses. */
    @Synchronized
    fun install() {
        if (Security.getProvider(NAME) == null) Security.addProvider(StandInProvider())
    }

    /** Forgets every key, as a reinstalled app would. */
    fun clear() = entries.clear()

    private const val NAME = "AndroidKeyStore"

    class StandInProvider : Provider(NAME, "1.0", "Android Keystore stand-in") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
            put("KeyGenerator.HmacSHA256", HmacGenerator::class.java.name)
            put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
            put("KeyPairGenerator.EC", EcGenerator::class.java.name)
        }
    }

    /** A certificate that only carries the public key of the generated pair. */
    class StandInCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) = Unit
        override fun verify(key: PublicKey, sigProvider: String) = Unit
        override fun toString(): String = "StandInCertificate(${key.algorithm})"
        override fun getPublicKey(): PublicKey = key
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias]?.key
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = entries[alias]?.chain
        override fun engineGetCertificate(alias: String): Certificate? = entries[alias]?.chain?.firstOrNull()
        override fun engineGetCreationDate(alias: String): Date? = entries[alias]?.created
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            entries[alias] = Entry(key, chain)
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException("Encoded keys are not imported")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) {
            entries[alias] = Entry(cert.publicKey, arrayOf(cert))
        }
        override fun engineDeleteEntry(alias: String) { entries.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = entries.containsKey(alias)
        override fun engineSize(): Int = entries.size
        override fun engineIsKeyEntry(alias: String): Boolean = entries[alias]?.key !is PublicKey && entries.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = entries[alias]?.key is PublicKey
        override fun engineGetCertificateAlias(cert: Certificate): String? =
            entries.entries.firstOrNull { it.value.chain?.firstOrNull() == cert }?.key
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    abstract class SecretGenerator(private val algorithm: String, private val defaultBits: Int) : KeyGeneratorSpi() {
        private var alias: String? = null
        private var bits = defaultBits
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom?) { random?.let { this.random = it } }
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            val spec = params as? KeyGenParameterSpec ?: throw java.security.InvalidAlgorithmParameterException("KeyGenParameterSpec required")
            alias = spec.keystoreAlias
            if (spec.keySize > 0) bits = spec.keySize
            random?.let { this.random = it }
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) { bits = keysize; random?.let { this.random = it } }
        override fun engineGenerateKey(): SecretKey {
            val key = SecretKeySpec(ByteArray(bits / 8).also { random.nextBytes(it) }, algorithm)
            alias?.let { entries[it] = Entry(key, null) }
            return key
        }
    }

    class AesGenerator : SecretGenerator("AES", 256)
    class HmacGenerator : SecretGenerator("HmacSHA256", 256)

    abstract class PairGenerator(private val algorithm: String, private val defaultBits: Int) : KeyPairGeneratorSpi() {
        private var alias: String? = null
        private var params: AlgorithmParameterSpec? = null
        private var bits = defaultBits
        private var random = SecureRandom()

        override fun initialize(keysize: Int, random: SecureRandom?) { bits = keysize; random?.let { this.random = it } }
        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            val spec = params as? KeyGenParameterSpec ?: throw java.security.InvalidAlgorithmParameterException("KeyGenParameterSpec required")
            alias = spec.keystoreAlias
            if (spec.keySize > 0) bits = spec.keySize
            this.params = spec.algorithmParameterSpec
            random?.let { this.random = it }
        }
        override fun generateKeyPair(): KeyPair {
            val generator = java.security.KeyPairGenerator.getInstance(algorithm)
            params?.let { generator.initialize(it, random) } ?: generator.initialize(bits, random)
            val pair = generator.generateKeyPair()
            alias?.let { entries[it] = Entry(pair.private, arrayOf(StandInCertificate(pair.public))) }
            return pair
        }
    }

    class RsaGenerator : PairGenerator("RSA", 2048)
    class EcGenerator : PairGenerator("EC", 256)
}
