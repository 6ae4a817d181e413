/*
 * Top-level scenario body that nests one SettingRequest and a list of ActionRequest, serialized
 * together by Gson.
 */
package com.bradenex.shopservice.data.remote.request.scenario

import com.google.gson.annotations.SerializedName

class ScenarioRequest {
    @SerializedName("id")
    var id: String = ""
    @SerializedName("name")
    var name: String = ""
    @SerializedName("sample_name")
    var sample_name: String = ""
    @SerializedName("sample_id")
    var sample_id: String = ""
    @SerializedName("setting")
    var setting: SettingRequest = SettingRequest()
    /**
     * The JSON key is "actions"; it defaults to an empty list, so an empty array is sent.
     */
    @SerializedName("actions")
    var listAction: ArrayList<ActionRequest> = arrayListOf()
    @SerializedName("status")
    var status: String = ""
}
