/*
 * Error details from a remote response. Each field is mapped by both Moshi's @Json and Gson's
 * @SerializedName, so either library fills these fields from the same snake_case keys.
 */
package com.bradenex.model.remote;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

public class DetailError {

    @Json(name = "error_id")
    @SerializedName("error_id")
    public String errorId;

    @Json(name = "error_summary")
    @SerializedName("error_summary")
    public String errorSummary;

    @Json(name = "error_code")
    @SerializedName("error_code")
    public String errorCode;
}
