package com.bradenex.shopservice.data.remote.request.campaign

import com.bradenex.shopservice.data.remote.request.scenario.ActionRequest
import com.bradenex.shopservice.data.remote.request.scenario.SettingRequest
import com.google.gson.annotations.SerializedName

/** The body of the first create-campaign call: a name, who it targets and what it sends. */
class CreateCampaignRequest {
    @SerializedName("name")
    var name: String = ""

    @SerializedName("setting")
    var setting: SettingRequest = SettingRequest()

    @SerializedName("actions")
    var actions: ArrayList<ActionRequest> = arrayListOf()
}
