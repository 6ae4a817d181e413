/*
 * Extension helpers for Android cryptography. An RSA key pair lives in the Android keystore under
 * the app's package name: getOrCreateKeyStore creates it on first use, and getPublicKey and
 * getPrivateKey read it back. Strings are encrypted with that RSA pair or with an AES key built
 * from a string, and the results are Base64 text. Parsers turn Base64 key text into key objects.
 * The file also sets up EncryptedSharedPreferences and EncryptedFile around one default MasterKey.
 * Several helpers log failures and return null, while the key parsers and the Jetpack Security
 * helpers throw.
 */
@file:JvmName("CryptoUtilKt")

package com.bradenex.internal.gcrypto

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

import com.bradenex.internal.gcrypto.CryptoUtil.ALGORITHM_AES
import com.bradenex.internal.gcrypto.CryptoUtil.ALGORITHM_RSA
import com.bradenex.internal.gcrypto.CryptoUtil.ANDROID_KEY_STORE
import com.bradenex.internal.gcrypto.CryptoUtil.CA
import com.bradenex.internal.gcrypto.CryptoUtil.RSA_MODE

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPublicKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

import org.bouncycastle.asn1.pkcs.RSAPublicKey

/**
 * Returns the loaded Android keystore, generating an RSA key pair under the package-name alias
 * only when that alias is absent, so later calls reuse the same pair; any exception is logged and
 * yields null, which the key getters pass on as a null key.
 */
internal fun Context.getOrCreateKeyStore(): KeyStore? {
   return try {
      KeyStore.getInstance(ANDROID_KEY_STORE).apply {
         // The Android keystore must be loaded before it can be queried; a null parameter means
         // there is no input stream or password to supply.
         load(null)
      }.also {
         if (!it.containsAlias(this.packageName)) {
            val kpg = KeyPairGenerator.getInstance(ALGORITHM_RSA, ANDROID_KEY_STORE)
            val start: Calendar = Calendar.getInstance(Locale.ENGLISH)
            val end: Calendar = Calendar.getInstance(Locale.ENGLISH)
            // The certificate for the legacy spec is valid for one calendar year from the moment
            // of creation.
            end.add(Calendar.YEAR, 1)

            // Below API 23 only the older KeyPairGeneratorSpec is available; from API 23 the key
            // is limited to encrypt/decrypt with PKCS1 padding, which matches RSA_MODE used by
            // encryptData and decryptData.
            val spec: AlgorithmParameterSpec = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
               KeyPairGeneratorSpec.Builder(this)
                  .setAlias(this.packageName)
                  .setSubject(X500Principal(CA))
                  .setSerialNumber(BigInteger.TEN)
                  .setStartDate(start.time)
                  .setEndDate(end.time)
                  .build()
            } else {
               KeyGenParameterSpec.Builder(
                  this.packageName,
                  KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
               )
                  .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                  .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).run {
                     // The attestation setter exists only from API 31; run returns the builder
                     // itself either way, so build() always receives a builder.
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        setDevicePropertiesAttestationIncluded(true)
                     } else {
                        this
                     }
                  }.build()
            }
            try {
               kpg.initialize(spec)
            } catch (e: InvalidAlgorithmParameterException) {
               Log.e("getKeyStore", e.stackTraceToString())
            }

            // The returned pair is not kept because the provider stores it in the keystore under
            // the alias.
            kpg.generateKeyPair()
         }
      }
   } catch (e: Exception) {
      Log.e("getKeyStore", e.stackTraceToString())
      null
   }
}

/**
 * From API 28 the public key is read from the alias's certificate; on older versions it comes from
 * the PrivateKeyEntry. Either path yields null when the store is null or the entry is missing or
 * of another kind.
 */
internal fun Context.getPublicKey(): PublicKey? {
   return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      getOrCreateKeyStore()?.getCertificate(this.packageName)?.publicKey
   } else {
      val privateKeyEntry =
         getOrCreateKeyStore()?.run {
            this.getEntry(this@getPublicKey.packageName, null)
         } as? KeyStore.PrivateKeyEntry
      privateKeyEntry?.certificate?.publicKey
   }
}

/**
 * Mirrors getPublicKey: getKey returns a generic Key, so a result that is not a PrivateKey becomes
 * null.
 */
internal fun Context.getPrivateKey(): PrivateKey? {
   return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      getOrCreateKeyStore()?.run { this.getKey(this@getPrivateKey.packageName, null) }
         ?.let { it as? PrivateKey }
   } else {
      val privateKeyEntry =
         getOrCreateKeyStore()?.run {
            this.getEntry(this@getPrivateKey.packageName, null)
         } as? KeyStore.PrivateKeyEntry
      privateKeyEntry?.privateKey
   }
}

/**
 * Encrypts the UTF-8 bytes in a single doFinal and returns Base64 text (DEFAULT flags add line
 * breaks). A null key or a plaintext over the RSA limit makes the cipher fail, which yields null.
 * With PKCS1 padding the limit is the key length minus 11 bytes, so a 2048-bit key holds at most
 * 245 bytes.
 */
internal fun String.encryptData(
   publicKey: PublicKey?,
   transformation: String = RSA_MODE
): String? {
   try {
      val cipher = Cipher.getInstance(transformation)
      cipher.init(Cipher.ENCRYPT_MODE, publicKey)
      val textBytes = this.toByteArray(Charsets.UTF_8)
      val encodedBytes = cipher.doFinal(textBytes)
      return Base64.encodeToString(encodedBytes, Base64.DEFAULT)

   } catch (e: Exception) {
      e.localizedMessage?.let { Log.e("encryptData", it) }
      return null
   }
}

/**
 * Reverses encryptData by decoding Base64, decrypting and decoding UTF-8. The input must have been
 * made with the matching public key and the same transformation, or the result is null.
 */
internal fun String.decryptData(
   privateKey: PrivateKey?,
   transformation: String = RSA_MODE
): String? {
   try {
      val cipher = Cipher.getInstance(transformation)
      cipher.init(Cipher.DECRYPT_MODE, privateKey)
      val textEncryptByte = this.toByteArray(Charsets.UTF_8)
      return cipher.doFinal(Base64.decode(textEncryptByte, Base64.DEFAULT)).decodeToString()
   } catch (e: Exception) {
      e.localizedMessage?.let { Log.e("decryptData", it) }
      return null
   }
}

/**
 * Looks up the keystore public key on every call, which may create the key pair first.
 */
internal fun String.encryptUsingKeyStore(
   context: Context,
   transformation: String = RSA_MODE
): String? {
   val publicKey = context.getPublicKey()
   return encryptData(publicKey, transformation)
}

/**
 * Decrypts with the keystore private key; if the key pair was regenerated since encryption, the
 * result is null.
 */
internal fun String.decryptUsingKeyStore(
   context: Context,
   transformation: String = RSA_MODE
): String? {
   val privateKey = context.getPrivateKey()
   return decryptData(privateKey, transformation)
}

/**
 * Expects Base64 of a DER X.509 SubjectPublicKeyInfo; malformed Base64 throws
 * IllegalArgumentException from the decoder.
 */
@Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
internal fun String.generatePublicKey(algorithm: String = ALGORITHM_RSA): PublicKey {
   val publicBytes = Base64.decode(this, Base64.DEFAULT)
   val keySpec = X509EncodedKeySpec(publicBytes)
   return KeyFactory.getInstance(algorithm).generatePublic(keySpec)
}

/**
 * Expects Base64 of a bare PKCS#1 RSAPublicKey (modulus and exponent without the X.509 wrapper).
 * It rebuilds the key from those two numbers, and on a parse error it rethrows with the input
 * added to the message.
 */
@Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
internal fun String.generateBouncyCastlePublicKey(algorithm: String): PublicKey {
   val pubKeyArray: ByteArray = this.toByteArray(Charsets.UTF_8)
   return try {
      val publicBytes = Base64.decode(pubKeyArray, Base64.DEFAULT)
      val deticReqSigPubKey = RSAPublicKey.getInstance(publicBytes)
      val keySpec = RSAPublicKeySpec(deticReqSigPubKey.modulus, deticReqSigPubKey.publicExponent)
      KeyFactory.getInstance(algorithm).generatePublic(keySpec)
   } catch (e: IllegalArgumentException) {
      throw IllegalArgumentException(
         "initialMessage: ${e.message} ___ pubKey: "
            + this
            + " ___ pubKeyArray: "
            + pubKeyArray
      )
   }
}

/**
 * Uses the raw UTF-8 bytes as key material without decoding or hashing, so the string length fixes
 * the key size: 16 ASCII characters give AES-128 and 32 give AES-256.
 */
internal fun String.generateSecretKey(
   algorithm: String = ALGORITHM_AES
): SecretKey {
   val pubKeyArray: ByteArray = this.toByteArray(Charsets.UTF_8)
   return SecretKeySpec(pubKeyArray, algorithm)
}

@Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
internal fun String.generatePrivateKey(algorithm: String = ALGORITHM_RSA): PrivateKey {
   val privateBytes = Base64.decode(this, Base64.DEFAULT)
   val keySpec = PKCS8EncodedKeySpec(privateBytes)
   return KeyFactory.getInstance(algorithm).generatePrivate(keySpec)
}

/**
 * String.cipherEncrypt - Encrypt this string with a key built from encryptionKey.
 * The key bytes are also used as the IV.
 *
 * @param algorithm The algorithm of the secret key.
 * @param encryptionKey The key to use for the encryption.
 * @param transformation The cipher transformation.
 * @return The Base64 encrypted string, or null if an error occurred.
 */
internal fun String.cipherEncrypt(
   algorithm: String = ALGORITHM_AES,
   encryptionKey: String,
   transformation: String = "AES/CBC/PKCS5Padding"
): String? {
   // Because the IV must be one AES block (16 bytes), only a 16-byte key string passes init in CBC
   // mode. A 32-character key gives a 32-byte IV that init rejects, so the result is null.
   try {
      val encryptionKeyBytes = encryptionKey.toByteArray(Charsets.UTF_8)
      val secretKey = SecretKeySpec(encryptionKeyBytes, algorithm)
      val ivKey = encryptionKey.toByteArray(Charsets.UTF_8)
      val iv = IvParameterSpec(ivKey)
      val cipher = Cipher.getInstance(transformation)
      cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv)
      val textBytes = this.toByteArray(Charsets.UTF_8)
      return Base64.encodeToString(cipher.doFinal(textBytes), Base64.DEFAULT)
   } catch (ex: Exception) {
      ex.message?.let { Log.e("cipherEncrypt", it) }
   }
   return null
}

/**
 * String.cipherDecrypt - Decrypt this Base64 string with a key built from encryptionKey.
 * The key bytes are also used as the IV.
 *
 * @param algorithm The algorithm of the secret key.
 * @param encryptionKey The key to use for the decryption.
 * @param transformation The cipher transformation.
 * @return The decrypted string, or null if an error occurred.
 */
internal fun String.cipherDecrypt(
   algorithm: String = ALGORITHM_AES,
   encryptionKey: String,
   transformation: String = "AES/CBC/PKCS5Padding"
): String? {
   // Needs the same key string and transformation as cipherEncrypt; a wrong key or corrupted input
   // usually fails the padding check, and any such error yields null.
   try {
      val encryptionKeyBytes = encryptionKey.toByteArray(Charsets.UTF_8)
      val secretKey = SecretKeySpec(encryptionKeyBytes, algorithm)
      val ivKey = encryptionKey.toByteArray(Charsets.UTF_8)
      val iv = IvParameterSpec(ivKey)
      val cipher = Cipher.getInstance(transformation)
      cipher.init(Cipher.DECRYPT_MODE, secretKey, iv)
      val decryptedBytes = cipher.doFinal(Base64.decode(this, Base64.DEFAULT))
      return decryptedBytes.decodeToString()
   } catch (ex: Exception) {
      ex.message?.let { Log.e("cipherDecrypt", it) }
   }
   return null
}

/**
 * Builds or reuses the AES256-GCM master key under the library's default alias; StrongBox backing
 * is only requested.
 */
@Throws(IOException::class, GeneralSecurityException::class)
internal fun Context.getDefaultMasterKey(): MasterKey {
   return MasterKey.Builder(this, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
      .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
      .setRequestStrongBoxBacked(true)
      .build()
}

/**
 * Pref keys use deterministic AES256-SIV so the same name always encrypts alike and lookups work;
 * values use AES256-GCM. Both are wrapped by the master key.
 */
@Throws(IOException::class, GeneralSecurityException::class)
internal fun Context.createEncryptedSharedPreferences(
   fileName: String = this.packageName,
   masterKey: MasterKey = getDefaultMasterKey()
): SharedPreferences {
   return EncryptedSharedPreferences.create(
      this,
      fileName,
      masterKey,
      EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
      EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
   )
}

/**
 * EncryptedFile will not open an output stream over an existing file, so pass shouldDeleteExisting
 * = true before writing to a file that already exists; reading needs the existing file kept.
 */
@Throws(IOException::class, GeneralSecurityException::class)
internal fun Context.getOrCreateEncryptedFile(
   shouldDeleteExisting: Boolean = false,
   dir: File = this.filesDir,
   fileName: String = this.packageName
): EncryptedFile {

   //Create internal file
   val file = File(dir, fileName)
   // The result of delete is ignored, so a failed delete only shows up later when writing.
   if (file.exists() && shouldDeleteExisting) file.delete()
   return EncryptedFile.Builder(
      this,
      file,
      this.getDefaultMasterKey(),
      EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
   ).build()
}

/**
 * Decrypts the whole file into memory; a missing file, a wrong master key or corrupted data is
 * logged and yields null.
 */
internal fun Context.readEncryptedFile(encryptedFile: EncryptedFile): ByteArray? {
   return try {
      encryptedFile.openFileInput().use { inputStream ->
      val outputStream = ByteArrayOutputStream()
      // Copies one byte at a time until read returns -1 at the end of the decrypted stream.
      var nextByte: Int = inputStream.read()
      while (nextByte != -1) {
         outputStream.write(nextByte)
         nextByte = inputStream.read();
      }
      outputStream.toByteArray()
      }
   } catch (e: Exception) {
      Log.e("readEncryptedFile", e.stackTraceToString())
      null
   }
}

/**
 * Opening the stream sits outside the try, so an existing file or key error propagates to the
 * caller. The finally block closes the stream even if the write throws.
 */
@Throws(IOException::class, GeneralSecurityException::class)
internal fun Context.writeEncryptedFile(fileContent: ByteArray, encryptedFile: EncryptedFile) {
   val encryptedOutputStream = encryptedFile.openFileOutput()
   try {
      encryptedOutputStream.write(fileContent)
      encryptedOutputStream.flush()
   } finally {
      encryptedOutputStream.close()
   }
}
