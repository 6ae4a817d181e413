/*
 * Reads and writes app preferences through DataStoreManager under string, int and long preference
 * keys, and maps an AppType to client id and secret values taken from SData. Token lookup first
 * tries a key built from the request URL's scheme and host, then falls back to the shared token
 * key that getGHTKIdToken also reads. A value round-trips only when the writer and the reader use
 * the same key name and the same key type. clearAllData delegates to clearAllPreference.
 */
package com.bradenex.internal.gnetwork.persistence

import android.content.Context
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.bradenex.internal.gnetwork.constant.AppType
import com.bradenex.internal.gpersistence.gdatasore.DataStoreManager
import com.bradenex.internal.logger.LogUtils
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.flow.Flow
import vn.bradenex.socnative.SData

object PrefHelper {

    // Token lưu theo domain, nếu không có thì dùng token chung
    suspend fun getTokenByDomain(context: Context, host: String?): String? {
        // The domain is the scheme plus the host, so tokens are stored per origin; the path, query
        // and port are not part of the key. It is empty when the URL fails to parse.
        val domain = getDomainFromUrl(host)
        val token = if (domain.isNotEmpty()) {
            DataStoreManager.getFirstPreference<String>(
                context,
                stringPreferencesKey("PREF_KEY_TOKEN" + domain),
                ""
            )
        } else {
            null
        }

        // Null or the empty default means there is no per-domain token, so the shared
        // "PREF_KEY_TOKEN" value is returned instead.
        if (token.isNullOrEmpty()) {
            return DataStoreManager.getFirstPreference<String>(
                context,
                stringPreferencesKey("PREF_KEY_TOKEN"),
                ""
            )
        }
        return token
    }

    suspend fun getShopToken(context: Context): String? {
        return DataStoreManager.getFirstPreference<String>(
            context,
            stringPreferencesKey("KEY_SHOP_TOKEN"),
            ""
        )
    }

    /**
     * The caller supplies the full key name, and nothing is prefixed to it.
     */
    suspend fun getCookie(context: Context, prefKey: String): String? {
        return DataStoreManager.getFirstPreference<String>(
            context,
            stringPreferencesKey(prefKey),
            ""
        )
    }

    // Access Token và Refresh token
    suspend fun getGHTKIdToken(context: Context): String {
        return DataStoreManager.getFirstPreference<String>(
            context,
            stringPreferencesKey("PREF_KEY_TOKEN"),
            ""
        )
    }

    suspend fun getGHTKIdRefreshToken(context: Context): String {
        return DataStoreManager.getFirstPreference<String>(
            context,
            stringPreferencesKey("PREF_KEY_REFRESH_TOKEN"),
            ""
        )
    }

    /**
     * Hàm dùng để lấy Client Secret Token cho ứng dụng
     * @param appType loại ứng dụng
     * @return client secret ứng với loại ứng dụng, rỗng nếu không có
     */
    fun getClientSecretToken(appType: AppType?): String {
        // Only these four types map to values; null and any other type give an empty string, so
        // callers must treat "" as missing.
        return when (appType) {
            AppType.DRIVER -> SData.getClientSecretDriverStage()
            AppType.NOIBO -> SData.getClientSecretNoiBoStage()

            AppType.GCHAT -> SData.getClientSecretGchatStage()
            AppType.QA_NB_TEST -> SData.getClientSecretNoiBoDevStage()

            else -> ""
        }
    }

    /**
     * This follows the same rule as getClientSecretToken: a null or unmapped type yields "".
     */
    fun getClientId(appType: AppType?): String {
        return when (appType) {
            AppType.DRIVER -> SData.getClientIdDriverStage()
            AppType.NOIBO -> SData.getClientIdNoiBoStage()

            AppType.GCHAT -> SData.getClientIdGchatStage()
            AppType.QA_NB_TEST -> SData.getClientIdNoiBoDevStage()

            else -> ""
        }
    }

    suspend fun clearAllData(context: Context) {
        DataStoreManager.clearAllPreference(context)
    }

    // Các hàm phục vụ mục đích chung
    suspend fun getStringValue(context: Context, key: String): String? {
        return DataStoreManager.getFirstPreference(context, stringPreferencesKey(key), "")
    }
    /**
     * This is the Flow form of getStringValue, with the same key and "" default, for observing
     * changes instead of reading once.
     */
    fun getString(context: Context, key: String): Flow<String> {
        return DataStoreManager.getPreference(context, stringPreferencesKey(key), "")
    }

    suspend fun putStringValue(context: Context, key: String, value: String) {
        DataStoreManager.putPreference(context, stringPreferencesKey(key), value)
    }

    /**
     * -1 is passed as the default, so a stored -1 cannot be told apart from a missing value.
     * getLongValue has the same issue with -1L.
     */
    suspend fun getIntValue(context: Context, key: String): Int? {
        return DataStoreManager.getFirstPreference(context, intPreferencesKey(key), -1)
    }
    fun getIntString(context: Context, key: String): Flow<Int> {
        return DataStoreManager.getPreference(context, intPreferencesKey(key), -1)
    }

    suspend fun putIntValue(context: Context, key: String, value: Int) {
        DataStoreManager.putPreference(context, intPreferencesKey(key), value)
    }

    suspend fun putLongValue(context: Context, key: String, value: Long) {
        DataStoreManager.putPreference(context, longPreferencesKey(key), value)
    }

    suspend fun getLongValue(context: Context, key: String): Long? {
        return DataStoreManager.getFirstPreference(context, longPreferencesKey(key), -1L)
    }

    // Lấy phần scheme + host của url, rỗng nếu url không hợp lệ
    private fun getDomainFromUrl(urlString: String?): String {
        return try {
            val url = URL(urlString)
            val host = url.host

            return urlString?.substring(0, urlString.indexOf("://") + 3) + host
        } catch (e: MalformedURLException) {
            LogUtils.e(e.toString())
            ""
        }
    }
}
