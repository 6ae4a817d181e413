/*
 * Wraps report lists keyed by string; Gson would use map as the JSON key.
 */
package com.example.gchat.data.remote.dto

class MultipleReportDTO(
    val map: Map<String, MutableList<ReportDTO>>
) {
}
