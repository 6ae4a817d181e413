/*
 * Extension functions for three encryption schemes: RSA with a key pair kept in the Android key
 * store under the app's package name alias, AES with a caller-supplied string key, and Jetpack
 * Security preferences and files protected by the default master key. getKeyStore creates the pair
 * lazily, getPublicKey and getPrivateKey read it, and encryptUsingKeyStore and
 * decryptUsingKeyStore pass those keys to encryptData and decryptData. Ciphertext travels as
 * Base64 strings. The encrypt, decrypt, key store load and file read functions log failures and
 * return null, while key parsing, master key and encrypted file creation and writing let
 * exceptions reach the caller.
 */
@file:JvmName("CryptoUtilKt")

package com.bradenex.ktxlibrary.crypto

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log

import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.InvalidAlgorithmParameterException
import java.security.UnrecoverableEntryException
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

// Loads the Android key store, generating an RSA key pair under the package name alias on first use.
@Suppress("SpellCheckingInspection")
fun Context.getKeyStore(): KeyStore? = try {
    val keyStore = KeyStore.getInstance(CryptoUtil.ANDROID_KEY_STORE)
    // The Android key store is loaded with a null parameter because it has no backing stream.
    keyStore.load(null)
    // The pair is generated only when the alias is missing, so later calls reuse the same keys.
    if (!keyStore.containsAlias(packageName)) {
        val keyPairGenerator =
                KeyPairGenerator.getInstance(
                        CryptoUtil.ALGORITHM_RSA,
                        CryptoUtil.ANDROID_KEY_STORE
                )
        // The validity from now to one year later is applied only by the pre-API-23 spec.
        val start = Calendar.getInstance(Locale.ENGLISH)
        val end = Calendar.getInstance(Locale.ENGLISH)
        end.add(Calendar.YEAR, 1)
        val spec: AlgorithmParameterSpec = when {
            // API 23 and above use KeyGenParameterSpec, while older devices need the legacy spec
            // with an explicit subject, serial number and dates.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                KeyGenParameterSpec.Builder(
                        packageName,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                ).setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).apply {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                                setDevicePropertiesAttestationIncluded(true)
                        }.build()
            else -> KeyPairGeneratorSpec.Builder(this)
                    .setAlias(packageName)
                    .setSubject(X500Principal(CryptoUtil.CA))
                    .setSerialNumber(BigInteger.TEN)
                    .setStartDate(start.time)
                    .setEndDate(end.time)
                    .build()
        }
        // An InvalidAlgorithmParameterException is only logged, so generateKeyPair still runs.
        try {
            keyPairGenerator.initialize(spec)
        } catch (e: InvalidAlgorithmParameterException) {
            Log.e("getKeyStore", e.stackTraceToString())
        }
        // The provider stores the new pair under the alias, so the returned pair is not kept.
        keyPairGenerator.generateKeyPair()
    }
    keyStore
} catch (e: Exception) {
    // Any failure, including loading the store, yields null, so the key getters below also return
    // null.
    Log.e("getKeyStore", e.stackTraceToString())
    null
}

/**
 * Each call reloads the key store through getKeyStore. From API 28 the certificate is read
 * directly, and before that the entry must be a PrivateKeyEntry or the result is null.
 */
@Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class)
fun Context.getPublicKey(): PublicKey? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        getKeyStore()?.getCertificate(packageName)?.publicKey
    else getKeyStore()?.getEntry(packageName, null)
            ?.let { it as? KeyStore.PrivateKeyEntry }?.certificate?.publicKey
}

/**
 * Uses the same API 28 split as getPublicKey, returning null when the key is not a PrivateKey or
 * the entry has another type.
 */
@Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class)
fun Context.getPrivateKey(): PrivateKey? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        getKeyStore()?.getKey(packageName, null) as? PrivateKey
    else getKeyStore()?.getEntry(packageName, null)
            ?.let { it as? KeyStore.PrivateKeyEntry }?.privateKey
}

/**
 * The text is encoded as UTF-8, encrypted and Base64 encoded. PKCS#1 v1.5 padding uses 11 bytes,
 * so a 256-byte modulus accepts at most 245 plaintext bytes, and longer input fails in doFinal.
 */
fun String.encryptData(
        publicKey: PublicKey?,
        transformation: String = CryptoUtil.RSA_MODE
) = try {
    val cipher = Cipher.getInstance(transformation)
    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
    val encodeBytes = cipher.doFinal(this.toByteArray(charset(CryptoUtil.UTF_8)))
    Base64.encodeToString(encodeBytes, Base64.DEFAULT)
} catch (e: Exception) {
    // Any exception from getInstance, init or doFinal ends here, and the function returns null.
    e.localizedMessage?.let { Log.e("encryptData", it) }
    null
}

/**
 * Reverses encryptData by decoding Base64, decrypting and decoding the result as UTF-8. It needs
 * the same transformation and the matching private key, and otherwise the failure is logged and
 * the function returns null.
 */
fun String.decryptData(
        privateKey: PrivateKey?,
        transformation: String = CryptoUtil.RSA_MODE
) = try {
    val cipher = Cipher.getInstance(transformation)
    cipher.init(Cipher.DECRYPT_MODE, privateKey)
    cipher.doFinal(
            Base64.decode(
                    this.toByteArray(charset(CryptoUtil.UTF_8)),
                    Base64.DEFAULT
            )
    ).decodeToString()
} catch (e: Exception) {
    e.localizedMessage?.let { Log.e("decryptData", it) }
    null
}

/**
 * Key lookup exceptions propagate, while encryption failures return null.
 */
@Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class)
fun String.encryptUsingKeyStore(
    context: Context,
    transformation: String = CryptoUtil.RSA_MODE
) = encryptData(context.getPublicKey(), transformation)

@Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class)
fun String.decryptUsingKeyStore(
    context: Context,
    transformation: String = CryptoUtil.RSA_MODE
) = decryptData(context.getPrivateKey(), transformation)

/**
 * Expects Base64 of an X.509-encoded public key. Bad Base64 or key bytes throw to the caller.
 */
@Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
fun String.generatePublicKey(algorithm: String = CryptoUtil.ALGORITHM_RSA): PublicKey =
    X509EncodedKeySpec(
            Base64.decode(
                    this,
                    Base64.DEFAULT
            )
    ).let { KeyFactory.getInstance(algorithm).generatePublic(it) }

/**
 * Expects Base64 of a PKCS#8-encoded private key. It is not wrapped in try either.
 */
@Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
fun String.generatePrivateKey(algorithm: String = CryptoUtil.ALGORITHM_RSA): PrivateKey =
    PKCS8EncodedKeySpec(
            Base64.decode(
                    this,
                    Base64.DEFAULT
            )
    ).let { KeyFactory.getInstance(algorithm).generatePrivate(it) }

// The key bytes also serve as the IV.
fun String.cipherEncrypt(
        algorithm: String = "AES",
        encryptionKey: String,
        transformation: String = "AES/CBC/PKCS5Padding"
) = try {
    // With AES/CBC the IV must be 16 bytes, so the default transformation only succeeds with a key
    // of 16 UTF-8 bytes. A 32-character ASCII key gives a valid AES-256 key but a 32-byte IV,
    // which makes init throw and the function return null.
    val secretKey = SecretKeySpec(encryptionKey.toByteArray(charset(CryptoUtil.UTF_8)), algorithm)
    val algorithmParameterSpec: AlgorithmParameterSpec =
            IvParameterSpec(encryptionKey.toByteArray(charset(CryptoUtil.UTF_8)))
    val cipher = Cipher.getInstance(transformation)
    cipher.init(Cipher.ENCRYPT_MODE, secretKey, algorithmParameterSpec)
    // Kotlin's toByteArray defaults to UTF-8, which matches decodeToString in cipherDecrypt.
    val cipherText = cipher.doFinal(this.toByteArray())
    Base64.encodeToString(cipherText, Base64.DEFAULT)
} catch (e: Exception) {
    // A null message skips logging, but the result is still null.
    e.message?.let { Log.e("cipherEncrypt", it) }
    null
}

/**
 * Needs the same key string and transformation used by cipherEncrypt.
 */
fun String.cipherDecrypt(
        algorithm: String = "AES",
        encryptionKey: String,
        transformation: String = "AES/CBC/PKCS5Padding"
) = try {
    val secretKey = SecretKeySpec(encryptionKey.toByteArray(charset(CryptoUtil.UTF_8)), algorithm)
    val algorithmParameterSpec: AlgorithmParameterSpec =
            IvParameterSpec(encryptionKey.toByteArray(charset(CryptoUtil.UTF_8)))
    val cipher = Cipher.getInstance(transformation)
    cipher.init(Cipher.DECRYPT_MODE, secretKey, algorithmParameterSpec)
    // A wrong key usually fails the padding check here, which makes the function return null.
    cipher.doFinal(
            Base64.decode(
                    this,
                    Base64.DEFAULT
            )
    ).decodeToString()
} catch (e: Exception) {
    e.message?.let { Log.e("cipherDecrypt", it) }
    null
}

/**
 * The default alias gives every caller the same AES-256-GCM master key.
 */
@Throws(IOException::class, GeneralSecurityException::class)
fun Context.getDefaultMasterKey() = MasterKey.Builder(
    this,
    MasterKey.DEFAULT_MASTER_KEY_ALIAS
)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .setRequestStrongBoxBacked(true)
        .build()

/**
 * Reading the values back needs the same file name and master key.
 */
@Throws(IOException::class, GeneralSecurityException::class)
fun Context.createEncryptedSharedPreferences(
        fileName: String = packageName,
        masterKey: MasterKey = getDefaultMasterKey()
): SharedPreferences = EncryptedSharedPreferences.create(
        this,
        fileName,
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
)

/**
 * EncryptedFile refuses to open an output stream on an existing file, so a rewrite needs
 * shouldDeleteExisting set to true.
 */
@Throws(IOException::class, GeneralSecurityException::class)
fun Context.getOrCreateEncryptedFile(
        shouldDeleteExisting: Boolean = false,
        dir: File = filesDir,
        fileName: String = packageName
) = let {
    val file = File(dir, fileName)
    // The result of delete is ignored.
    if (file.exists() && shouldDeleteExisting) file.delete()
    EncryptedFile.Builder(
        it,
        file,
        it.getDefaultMasterKey(),
        EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
    ).build()
}

/**
 * Returns the decrypted bytes, or null when the file is missing or cannot be decrypted.
 */
fun Context.readEncryptedFile(encryptedFile: EncryptedFile) = try {
    encryptedFile.openFileInput().use { inputStream ->
        val byteArrayOutputStream = ByteArrayOutputStream()
        // read returns -1 at end of stream, which ends the copy loop.
        var nextByte: Int = inputStream.read()
        while (nextByte != -1) {
            byteArrayOutputStream.write(nextByte)
            nextByte = inputStream.read()
        }
        byteArrayOutputStream.toByteArray()
    }
} catch (e: Exception) {
    Log.e("readEncryptedFile", e.stackTraceToString())
    null
}

@Throws(IOException::class, GeneralSecurityException::class)
fun Context.writeEncryptedFile(fileContent: ByteArray, encryptedFile: EncryptedFile) {
        // use closes the stream, which completes the encrypted output.
        encryptedFile.openFileOutput().use {
            it.write(fileContent)
            it.flush()
        }
}
