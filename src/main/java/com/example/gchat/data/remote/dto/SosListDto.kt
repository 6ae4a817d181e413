package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/*
* En cas khẩn cấp
* */
data class SosListDto(
    @SerializedName("sos_incident") var sosIncidentList: List<SosDto>?,
    @SerializedName("sos_me") var sosMeList: List<SosDto>?,
)
