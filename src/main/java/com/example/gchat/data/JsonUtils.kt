/*
 * Turns a JSON object whose values are JSON arrays into a map from each key to a list of
 * ReportDTO, using one shared Gson instance. jsonToMap checks the input against the
 * JSONObject.NULL sentinel and otherwise hands it to toMap, which walks every key.
 */
package com.example.gchat.data

import com.example.gchat.data.remote.dto.ReportDTO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

object JsonUtils {
    val gson = Gson()
    fun jsonToMap(json: JSONObject): Map<String, List<ReportDTO>> {
        val reports: Map<String, List<ReportDTO>> = HashMap()
        if (json != JSONObject.NULL) {
            return toMap(json)
        }
        return reports
    }

    fun toMap(reportsJson: JSONObject): Map<String, List<ReportDTO>> {
        val reports: MutableMap<String, List<ReportDTO>> = HashMap()
        val keys = reportsJson.keys()

        while (keys.hasNext()) {
            val key = keys.next()
            val value = reportsJson[key]
            // Each value is turned back into text with toString and parsed by Gson against a
            // List<ReportDTO> type token, so a value that is not an array of report objects makes
            // Gson throw here.
            val reportDTOs: List<ReportDTO> = gson.fromJson<List<ReportDTO>>(
                value.toString(), object : TypeToken<List<ReportDTO>?>() {}.type
            )
            reports[key] = reportDTOs
        }

        return reports
    }
}
