/*
 * Turns an org.json object or JSON text into T with a new Gson per call; reified T supplies the
 * target class.
 */
package vn.bradenex.gmap.utils

import com.google.gson.Gson
import org.json.JSONObject

inline fun <reified T> fromJsonObject(jsonObject: JSONObject) : T {
    val jsonString = jsonObject.toString()
    val gson = Gson()
    return gson.fromJson(jsonString, T::class.java)
}

inline fun <reified T> fromJsonString(jsonString: String) : T {
    val gson = Gson()
    return gson.fromJson(jsonString, T::class.java)
}
