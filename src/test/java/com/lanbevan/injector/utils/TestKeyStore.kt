package com.lanbevan.injector.utils

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's "AndroidKeyStore" provider, which Robolectric lacks (test code only): its keys are kept in a JDK
 * keystore in memory, and its AES KeyGenerator stores each key under its KeyGenParameterSpec's alias, as the device's does.
 */
object TestKeyStore : Provider("AndroidKeyStore", "1.0", "AndroidKeyStore on a JDK keystore, for tests") {
    private val password = "test".toCharArray()
    private val jdk: KeyStore = KeyStore.getInstance("PKCS12").apply { load(null, null) }

    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    /** Registers it for the test (TestApp takes it out after each). */
    fun install() = Security.addProvider(this)

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = jdk.getKey(alias, TestKeyStore.password)
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = jdk.getCertificateChain(alias)
        override fun engineGetCertificate(alias: String): Certificate? = jdk.getCertificate(alias)
        override fun engineGetCreationDate(alias: String) = jdk.getCreationDate(alias)
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) =
            jdk.setKeyEntry(alias, key, TestKeyStore.password, chain)
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = jdk.setKeyEntry(alias, key, chain)
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = jdk.setCertificateEntry(alias, cert)
        override fun engineDeleteEntry(alias: String) = jdk.deleteEntry(alias)
        override fun engineAliases() = jdk.aliases()
        override fun engineContainsAlias(alias: String) = jdk.containsAlias(alias)
        override fun engineSize() = jdk.size()
        override fun engineIsKeyEntry(alias: String) = jdk.isKeyEntry(alias)
        override fun engineIsCertificateEntry(alias: String) = jdk.isCertificateEntry(alias)
        override fun engineGetCertificateAlias(cert: Certificate): String? = jdk.getCertificateAlias(cert)
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class Generator : KeyGeneratorSpi() {
        private lateinit var spec: KeyGenParameterSpec
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("AndroidKeyStore takes a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = engineInit(random)
        override fun engineGenerateKey(): SecretKey = KeyGenerator.getInstance("AES").apply { init(spec.keySize) }.generateKey()
            .also { jdk.setKeyEntry(spec.keystoreAlias, it, password, null) }
    }
}
