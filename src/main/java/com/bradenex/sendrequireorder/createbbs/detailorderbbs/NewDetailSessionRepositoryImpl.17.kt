package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.AvatarDTO
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.service.v2.ServiceUtils
import org.json.JSONObject

class NewDetailSessionRepositoryImpl : INewDetailSessionRepository {

    fun jsonToMap(json: JSONObject): Map<String, AvatarDTO> {
        var map: Map<String, AvatarDTO> = HashMap()
        // A JSONObject.NULL input yields the empty map instead of being parsed.
        map = if (json != JSONObject.NULL) toMap(json) else map
        return map
    }

    fun toMap(reportsJson: JSONObject): Map<String, AvatarDTO> {
        val reports: MutableMap<String, AvatarDTO> = java.util.HashMap()
        val it: Iterator<String> = reportsJson.keys()
        while (it.hasNext()) {
            val key = it.next()
            val `object`: Any = reportsJson.get(key)
            // Each value is turned back into JSON text so Gson can parse it as one AvatarDTO,
            // stored under its original key.
            val userReport: AvatarDTO =
                ServiceUtils.gson.fromJson(
                    `object`.toString(),
                    object : TypeToken<AvatarDTO>() {}.type
                )
            reports[key] = userReport
        }
        return reports
    }

}
