/*
 * Describes one logged user-interaction event (screen, button, tap coordinates, device and app
 * details) as a mutable set of nullable fields whose JSON keys come from the annotations, not the
 * Kotlin property names. Every parameter defaults to null, so callers can build an instance with
 * no arguments and fill fields later through the var properties.
 */
package gchat.ghtk.gservice.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class LogEventRequest(@SerializedName("version") var version: String?=null,
                           @SerializedName("timestamp") var timestamp: String?=null,
                           @SerializedName("request_time") var requestTime: String?=null,
                           @SerializedName("shop_code") var shopCode: String?=null,
                           @SerializedName("user_id") var userId: String?=null,
                           @Json(name = "os") var os: Int?=null,
                           @SerializedName("platform_info") var platformInfo: String?=null,
                           @SerializedName("app_name") var appName: String?=null,
                           @SerializedName("app_version") var appVersion: String?=null,
                           @SerializedName("device_model") var deviceModel: String?=null,
                           @SerializedName("device_id") var deviceId: String?=null,
                           @SerializedName("device_os") var deviceOs: String?=null,
                           @SerializedName("action") var action: String?=null,
                           @SerializedName("coordinate_x") var coordinateX: Long?=null,
                           @SerializedName("coordinate_y") var coordinateY: Long?=null,
                           @SerializedName("previous_screen_id") var previousScreenId: String?=null,
                           @SerializedName("previous_button_id") var previousButtonId: String?=null,
                           @SerializedName("screen_id") var screenId: String?=null,
                           @SerializedName("button_name") var buttonName: String?=null,
                           @SerializedName("button_id") var buttonId: String?=null,
                           @SerializedName("event") var event: String?=null,
                           @SerializedName("object") var objectShop: String?=null,
                           @SerializedName("extra_info") var extraInfo: String?=null)
