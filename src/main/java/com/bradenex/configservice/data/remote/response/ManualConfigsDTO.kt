/*
 * Holds the parsed "tags" map and answers yes/no checks by scanning its values.
 */
package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName
import org.apache.commons.lang3.math.NumberUtils
import java.util.ArrayList

data class ManualConfigsDTO(
    @SerializedName("tags") val tags: Map<String, ConfigTagDTO>? = null,
) {
    /**
     * True only when some value's first component parses to 40 and its fourth is true; unparsable
     * names become -1, and null or empty maps give false.
     */
    fun isSupportSmallPackage() = tags?.takeIf { it.isNotEmpty() }?.let {
        val list = ArrayList(it.values)
        list.any { (tagName, _, _, isOn) ->
            NumberUtils.toInt(tagName, -1) == 40 && isOn == true
        }
    } ?: false

    fun isSupportHighValue() = tags?.takeIf { it.isNotEmpty() }?.let {
        val list = ArrayList(it.values)
        list.any { (tagName, _, _, isOn) ->
            NumberUtils.toInt(tagName, -1) == 2 && isOn == true
        }
    } ?: false

}
