/*
 * Wraps native key material for messaging. The native secret-key string is rebuilt into a
 * SecretKey to encrypt and decrypt messages, and that same string can be encrypted under the
 * native public key for sending. Algorithms and transformations all come from
 * NativeCertificateLib. encryptMessage and decryptUsingSecretKey use the same transformation, so
 * one's output is the other's input.
 */
package vn.bradenex.repository.local.auth.remote

import android.util.Base64

import com.bradenex.internal.gcrypto.encryptData
import com.bradenex.internal.gcrypto.generateBouncyCastlePublicKey
import com.bradenex.internal.gcrypto.generateSecretKey

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

import vn.bradenex.socnative.NativeCertificateLib

object CryptoHelper {
    /**
     * Byte length of the IV prefix that decryptUsingSecretKey strips off. It must match the IV
     * length the cipher produces in encryptMessage.
     */
    private const val IV_SIZE = 16
    @JvmStatic
    fun getEncryptedKey(): String {
        // Encrypt the secret key with the public key
        val key = NativeCertificateLib.getPublicKey().generateBouncyCastlePublicKey(
            NativeCertificateLib.getEncryptAlgorithm()
        )
        val encryptData = NativeCertificateLib.getSecretKey().encryptData(
            key,
            NativeCertificateLib.getEncryptMode()
        )
        // A null result from encryptData becomes an empty string rather than an error.
        return encryptData ?: ""
    }

    fun encryptMessage(content: String): String {
        val data = content.toByteArray()
        val secretKey = getSecretKey()
        val cipher = Cipher.getInstance(NativeCertificateLib.getDecryptMode())
        // No IV is passed, so the cipher picks one itself. It is read back below and placed in
        // front of the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val encryptData = cipher.doFinal(data)
        val clientIV = cipher.iv
        // The layout is IV then ciphertext; for example, 16 IV bytes plus 32 ciphertext bytes give
        // 48 bytes before Base64.
        return Base64.encodeToString(clientIV + encryptData, Base64.DEFAULT)
    }

    @JvmStatic
    fun decryptUsingSecretKey(data: String): ByteArray {
        val base64Message = data.toByteArray()
        val encryptedMessageWithIV = Base64.decode(base64Message, Base64.DEFAULT)
        val cipher = Cipher.getInstance(NativeCertificateLib.getDecryptMode())
        // Input that decodes to fewer than 16 bytes makes copyOfRange throw. Exactly 16 bytes
        // leaves an empty ciphertext for doFinal.
        val iv = encryptedMessageWithIV.copyOfRange(0, IV_SIZE)
        val messageToDecrypt =
            encryptedMessageWithIV.copyOfRange(IV_SIZE, encryptedMessageWithIV.size)
        val paramSpec = IvParameterSpec(iv)
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), paramSpec)
        return cipher.doFinal(messageToDecrypt)
    }

    /**
     * Rebuilt from the native string on every call; nothing is cached.
     */
    private fun getSecretKey(): SecretKey {
        return NativeCertificateLib.getSecretKey().generateSecretKey(
            NativeCertificateLib.getDecryptAlgorithm()
        )
    }

}
