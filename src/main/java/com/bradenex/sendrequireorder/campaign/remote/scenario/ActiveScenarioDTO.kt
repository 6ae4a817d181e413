/*
 * Gson maps the JSON "active" count here; it stays null when the key is absent.
 */
package com.bradenex.sendrequireorder.campaign.remote.scenario

import com.google.gson.annotations.SerializedName

data class ActiveScenarioDTO(
    @SerializedName("active")
    val activeCount: Int? = null
) {

}
