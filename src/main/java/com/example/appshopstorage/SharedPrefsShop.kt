package com.example.appshopstorage

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.io.IOException
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Wraps two preference files: a plain one that always exists after construction, and an encrypted
 * one that may be absent.
 */
class SharedPrefsShop(context: Context) {
    private var sharedPreferences: SharedPreferences? = null
    private var sharedPreferencesEncrypt: SharedPreferences? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        // Below API 23 the encrypted file is never created, so every encrypted call saves nothing
        // and reads the default.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            sharedPreferences = context.getSharedPreferences(SHARED_PREF_NORMAL_NAME, Context.MODE_PRIVATE)
            Log.d("tesstss", "create nor...done ")
        } else {
            // Both security and I/O failures are caught. sharedPreferencesEncrypt stays null, and
            // encrypted writes save nothing and reads return the default.
            try {
                val masterKeyAlias: MasterKey = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build()

                sharedPreferencesEncrypt = EncryptedSharedPreferences.create(
                    context,
                    SHARED_PREF_ENCRYTED_NAME,
                    masterKeyAlias,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
                Log.d("tesstss", "create encry...done ")
            } catch (e: GeneralSecurityException) {
                e.printStackTrace()
                Log.d("tesstss", "create encry...err ")
            } catch (e: IOException) {
                e.printStackTrace()
                Log.d("tesstss", "create encry...err2 ")
            }
            // Runs after the try, so the plain file exists even when the encrypted setup failed.
            sharedPreferences = context.getSharedPreferences(SHARED_PREF_NORMAL_NAME, Context.MODE_PRIVATE)
        }
    }

    /**
     * get sharedPreference normal
     *
     * @return the shared preferences
     */
    private val sharedPNormal: SharedPreferences?
        get() {
            return sharedPreferences
        }

    /**
     * Supply shared preference encrypt.
     *
     * @return the shared preference encrypt
     */
    private val sharedPEncrypt: SharedPreferences?
        get() {
            // Null below API 23 or when creating the encrypted file threw: values asked to be
            // encrypted are never written to the plain file.
            return sharedPreferencesEncrypt
        }

    /**
     * Save string.
     *
     * @param key        the key
     * @param value      the value
     * @param isEncrypt  is encrypt mode
     */
    fun saveString(key: String, value: String?, isEncrypt: Boolean = false) {
        // Write failures are caught and only printed. apply() writes asynchronously, so the caller
        // cannot tell whether the save succeeded.
        val sharedPreferences = if (isEncrypt) sharedPEncrypt else sharedPNormal
        if (null != sharedPreferences) {
            try {
                val edit = sharedPreferences.edit()
                // The key is hashed whenever isEncrypt is set. Reads must pass the same flag as
                // the write or they will miss the entry.
                val eKey = if (isEncrypt) getMd5(key) else key
                // A null value removes the entry, so a later getString returns the default.
                edit.putString(eKey, value)
                edit.apply()
            } catch (err: Exception) {
                err.printStackTrace()
            }

        }
    }

    /**
     * Save boolean.
     *
     * @param key        the key
     * @param value      the value
     * @param isEncrypt  is encrypt mode
     */
    fun saveBoolean(key: String, value: Boolean, isEncrypt: Boolean = false) {
        val sharedPreferences = if (isEncrypt) sharedPEncrypt else sharedPNormal
        if (null != sharedPreferences) {
            try {
                val edit = sharedPreferences.edit()
                val eKey = if (isEncrypt) getMd5(key) else key
                edit.putBoolean(eKey, value)
                edit.apply()
            } catch (err: Exception) {
                err.printStackTrace()
            }

        }
    }

    /**
     * Save long.
     *
     * @param key        the key
     * @param value      the value
     * @param isEncrypt  is encrypt mode
     */
    fun saveLong(key: String, value: Long, isEncrypt: Boolean = false) {
        val sharedPreferences = if (isEncrypt) sharedPEncrypt else sharedPNormal
        if (null != sharedPreferences) {
            try {
                val edit = sharedPreferences.edit()
                val eKey = if (isEncrypt) getMd5(key) else key
                edit.putLong(eKey, value)
                edit.apply()
            } catch (err: Exception) {
                err.printStackTrace()
            }

        }
    }

    /**
     * Save int.
     *
     * @param key        the key
     * @param value      the value
     * @param isEncrypt  is encrypt mode
     */
    fun saveInt(key: String, value: Int, isEncrypt: Boolean = false) {
        val sharedPreferences = if (isEncrypt) sharedPEncrypt else sharedPNormal
        if (null != sharedPreferences) {
            try {
                val edit = sharedPreferences.edit()
                val eKey = if (isEncrypt) getMd5(key) else key
                edit.putInt(eKey, value)
                edit.apply()
            } catch (err: Exception) {
                err.printStackTrace()
            }

        }
    }

    /**
     * Save float.
     *
     * @param key        the key
     * @param value      the value
     * @param isEncrypt  is encrypt mode
     */
    fun saveFloat(key: String, value: Float, isEncrypt: Boolean = false) {
        val sharedPreferences = if (isEncrypt) sharedPEncrypt else sharedPNormal
        if (null != sharedPreferences) {
            try {
                val edit = sharedPreferences.edit()
                val eKey = if (isEncrypt) getMd5(key) else key
                edit.putFloat(eKey, value)
                edit.apply()
            } catch (err: Exception) {
                err.printStackTrace()
            }

        }
    }

    /**
     * Gets boolean.
     *
     * @param key          the key
     * @param defaultValue the default value
     * @param isEncrypt    is encrypt mode
     * @return the boolean
     */
    fun getBoolean(key: String, defaultValue: Boolean, isEncrypt: Boolean = false): Boolean {
        // Reads are not wrapped in a try. Reading a key stored with a different type throws.
        val sharedPreferences = if (isEncrypt) sharedPEncrypt else sharedPNormal
        return if (null != sharedPreferences) {
            val eKey = if (isEncrypt) getMd5(key) else key
            sharedPreferences.getBoolean(eKey, defaultValue)
        } else {
            defaultValue
        }
    }

    /**
     * Gets string.
     *
     * @param key          the key
     * @param defaultValue the default value
     * @param isEncrypt    is encrypt mode
     * @return the string
     */
    fun getString(key: String, defaultValue: String, isEncrypt: Boolean = false): String {
        val sharedPreferences = if (isEncrypt) sharedPEncrypt else sharedPNormal
        return if (null != sharedPreferences) {
            val eKey = if (isEncrypt) getMd5(key) else key
            // The platform getString result is nullable, so the default is applied again to keep
            // the non-null return type.
            sharedPreferences.getString(eKey, defaultValue) ?: defaultValue
        } else {
            defaultValue
        }
    }

    /**
     * Gets long.
     *
     * @param key          the key
     * @param defaultValue the default value
     * @param isEncrypt    is encrypt mode
     * @return the long
     */
    fun getLong(key: String, defaultValue: Long, isEncrypt: Boolean = false): Long {
        val sharedPreferences = if (isEncrypt) sharedPEncrypt else sharedPNormal
        return if (null != sharedPreferences) {
            val eKey = if (isEncrypt) getMd5(key) else key
            sharedPreferences.getLong(eKey, defaultValue)
        } else {
            defaultValue
        }
    }

    /**
     * Gets int.
     *
     * @param key          the key
     * @param defaultValue the default value
     * @param isEncrypt    is encrypt mode
     * @return the int
     */
    fun getInt(key: String, defaultValue: Int, isEncrypt: Boolean = false): Int {
        val sharedPreferences = if (isEncrypt) sharedPEncrypt else sharedPNormal
        return if (null != sharedPreferences) {
            val eKey = if (isEncrypt) getMd5(key) else key
            sharedPreferences.getInt(eKey, defaultValue)
        } else {
            defaultValue
        }
    }

    /**
     * Gets float.
     *
     * @param key          the key
     * @param defaultValue the default value
     * @param isEncrypt    is encrypt mode
     * @return the float
     */
    fun getFloat(key: String, defaultValue: Float, isEncrypt: Boolean = false): Float {
        val sharedPreferences = if (isEncrypt) sharedPEncrypt else sharedPNormal
        return if (null != sharedPreferences) {
            val eKey = if (isEncrypt) getMd5(key) else key
            sharedPreferences.getFloat(eKey, defaultValue)
        } else {
            defaultValue
        }
    }

    /**
     * Remove.
     *
     * @param key the key
     */
    fun remove(key: String) {
        // Removes the raw and hashed keys from the plain file and the hashed key from the encrypted file.
        // Values that an earlier version saved with isEncrypt in the plain file sit there under
        // the hashed key.
        val editor_normal = sharedPreferences?.edit()
        editor_normal?.remove(key)?.remove(getMd5(key))
        editor_normal?.apply()
        val editor_encryp = sharedPreferencesEncrypt?.edit()
        editor_encryp?.remove(getMd5(key))
        editor_encryp?.apply()
    }

    /**
     * Delete all shared prefs.
     */
    fun deleteAllSharedPrefs() {
        // Clears both files. Unlike clear(), nothing stored by this class survives.
        var editor = sharedPreferences?.edit()
        editor?.clear()
        editor?.apply()
        editor = sharedPreferencesEncrypt?.edit()
        editor?.clear()
        editor?.apply()
    }

    /**
     * Gets md 5.
     *
     * @param input the input
     * @return the md 5
     */
    private fun getMd5(input: String): String {
        try {
            val md = MessageDigest.getInstance("MD5")
            val messageDigest = md.digest(input.toByteArray())
            // Signum 1 keeps the number non-negative, so the hex form has no minus sign.
            val no = BigInteger(1, messageDigest)
            var hashText = no.toString(16)
            // toString(16) drops leading zeros. A digest starting with byte 0x0a would give 31
            // characters. Padding restores a fixed 32 characters, so the same key always maps to
            // the same stored name.
            while (hashText.length < 32) {
                hashText = "0$hashText"
            }
            return hashText
        } catch (err: NoSuchAlgorithmException) {
            // If MD5 is unavailable, every hashed key becomes the same empty string.
            return ""
        }

    }

    /**
     * Clear.
     */
    fun clear() {
        // Touches only the plain file. Entries in the encrypted file remain.
        sharedPreferences?.let {
            val editor = it.edit()
            editor.clear()
            editor.apply()
        }
    }

    /**
     * Holds the lazily created shared instance and the two file names.
     */
    companion object {
        /**
         * The single instance.
         */
        private var instance: SharedPrefsShop? = null

        /**
         * The constant SHARED_PREF_NORMAL_NAME.
         */
        private val SHARED_PREF_NORMAL_NAME = "shop_shared_normal"

        /**
         * The constant SHARED_PREF_ENCRYTED_NAME.
         */
        private val SHARED_PREF_ENCRYTED_NAME = "shop_shared_encryted"

        /**
         * Gets instance.
         *
         * @param context the context
         * @return the instance
         */
        fun getInstance(context: Context): SharedPrefsShop {
            // Only the first call's context is used. Later calls return the existing instance and
            // ignore their argument.
            if (null == instance) {
                instance = SharedPrefsShop(context)
            }
            return instance!!
        }
    }
}
