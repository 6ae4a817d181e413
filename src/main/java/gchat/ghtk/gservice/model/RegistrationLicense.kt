/*
 * Wraps one file path, filled either by Gson or by hand through parseData.
 */
package gchat.ghtk.gservice.model

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

data class RegistrationLicense(
    @SerializedName("file_path")
    var filePath : String? = null
) {

    /**
     * Returns a new instance and leaves this one untouched; getString throws JSONException when
     * file_path is missing.
     */
    fun parseData(obj : JSONObject): RegistrationLicense {
        val registrationLicense = RegistrationLicense()
        registrationLicense.filePath = obj.getString("file_path")
        return registrationLicense
    }
}
