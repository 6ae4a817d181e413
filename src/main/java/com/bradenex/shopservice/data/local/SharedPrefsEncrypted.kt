/*
 * Stores strings and booleans in an encrypted preferences file, shop_shared_encryted_v2, protected
 * by a master key under the default alias. Each public key is first turned into an MD5 hex string,
 * so the same plain key always reaches the same entry. If creating the file fails, the handle
 * stays null and every call silently does nothing or returns its default. One instance is shared
 * through getInstance.
 */
package com.bradenex.shopservice.data.local

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.io.IOException
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class SharedPrefsEncrypted private constructor(context: Context) {
    private var sharedPreferences: SharedPreferences? = null


    init {
        try {

            val masterKey = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            // Key names use the deterministic AES256-SIV scheme, so a given hashed key encrypts to
            // the same stored name on every lookup, while values use AES256-GCM.
            sharedPreferences = EncryptedSharedPreferences.create(
                context,
                SHARED_PREF_NAME,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun saveString(key: String, value: String?) {
        sharedPreferences?.let { sharedPrefs ->
            try {
                val editor = sharedPrefs.edit()
                editor.putString(getMd5(key), value)
                editor.apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun saveBoolean(key: String, value: Boolean) {
        sharedPreferences?.let { sharedPrefs ->
            try {
                val editor = sharedPrefs.edit()
                editor.putBoolean(getMd5(key), value)
                editor.apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean) = sharedPreferences?.let { sharedPrefs ->
        sharedPrefs.getBoolean(getMd5(key), defaultValue)
    } ?: defaultValue

    fun getString(key: String, defaultValue: String) = sharedPreferences?.let { sharedPrefs ->
        sharedPrefs.getString(getMd5(key), defaultValue) ?: ""
    } ?: defaultValue

    fun remove(key: String) {
        sharedPreferences?.edit()?.remove(getMd5(key))?.apply()
    }

    /**
     * Erases every entry of this encrypted file only, doing the same as clear below.
     */
    fun deleteAllSharedPrefs() {
        sharedPreferences?.edit()?.clear()?.apply()
    }

    // Keys are stored as zero-padded MD5 hex of the plain key
    private fun getMd5(input: String): String = try {
        val bytes = MessageDigest.getInstance("MD5").digest(input.toByteArray(Charsets.UTF_8))
        // Signum 1 makes the digest read as a positive number, so toString(16) never emits a minus
        // sign.
        val bigInt = BigInteger(1, bytes)
        var md5 = bigInt.toString(16)

        // toString drops leading zeros, so a digest whose first byte is 0x0A prints 31 hex digits
        // and gets one zero prepended to reach 32.
        while (md5.length < 32)
            md5 = "0$md5"

        md5
    } catch (e: NoSuchAlgorithmException) {
        ""
    }

    fun clear(){
        sharedPreferences?.edit()?.clear()?.apply()
    }


    companion object {
        private const val SHARED_PREF_NAME = "shop_shared_encryted_v2"
        private var instance: SharedPrefsEncrypted? = null
        @JvmStatic
        fun getInstance(context: Context): SharedPrefsEncrypted {
            if(instance == null){
                instance = SharedPrefsEncrypted(context)
            }
            return instance!!
        }
    }
}
