/*
 * Reads the JSON object in raw resource R.raw.mine into a string-to-string map and looks up which
 * key a given MIME type is stored under. initData must succeed before getExtension can return
 * anything but its input. Once the map is non-empty, initData reports true right away, and a
 * failure to read or parse reports false. getInstance hands out one shared object, created on
 * first use.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import android.content.res.Resources

import com.bradenex.gbusiness.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter

class MineTypeConvert {

    /**
     * Typed as a read-only Map, and initData replaces the whole map rather than adding to it.
     */
    var mineType = LinkedHashMap<String, String>() as Map<String, String>

    fun initData(res: Resources, callback: (result: Boolean) -> Unit) {
        if (mineType.isNotEmpty()) {
            callback.invoke(true)
            return
        }
        val writer = StringWriter()
        try {
            val inputStream = res.openRawResource(R.raw.mine)
            inputStream.use {
                val bufferedReader = BufferedReader(InputStreamReader(it, "UTF-8"))
                val buffer = CharArray(1024)
                var n: Int
                // Reads 1024 chars at a time; n holds the count read, and -1 marks the end of the
                // stream.
                while (bufferedReader.read(buffer).also { size -> n = size } != -1) {
                    writer.write(buffer, 0, n)
                }
            }
        } catch (ex: Exception) {
            // A read failure stops here, so no parse is attempted and the map stays unchanged.
            callback.invoke(false)
            return
        }

        try {
            val jsonString = writer.toString()
            val listType = object : TypeToken<Map<String, String>>() {}.type
            mineType = Gson().fromJson(jsonString, listType)
            callback.invoke(true)
        } catch (ex: Exception) {
            callback.invoke(false)
        }
    }

    private fun <K, V> getKey(map: Map<K, V>, value: V): K? {
        // A linear scan over every entry; if several keys share the value, the first in iteration
        // order wins.
        return map.entries.firstOrNull { it.value == value }?.key
    }

    // Finds the extension mapped to the given MIME type, falling back to the input itself
    fun getExtension(value: String?): String {

        if (value == null) {
            return ""
        }
        // For example "Text/Comma-Separated-Values" is looked up as "text/csv"; if no key matches,
        // the original string comes back unchanged.
        val csv = if (value.equals(NEW_CSV_TYPE, ignoreCase = true)) {
            CSV_TYPE
        } else value

        val key = getKey(mineType, csv)
        return key ?: value
    }

    companion object {
        private var instance: MineTypeConvert? = null
        const val NEW_CSV_TYPE = "text/comma-separated-values"
        const val CSV_TYPE = "text/csv"

        /**
         * Creates the instance on the first call and returns that same object after that.
         */
        fun getInstance(): MineTypeConvert {
            if (instance == null) {
                instance = MineTypeConvert()
            }
            return instance!!
        }
    }
}
