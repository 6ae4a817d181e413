/*
 * Gson-mapped product tag whose fields Gson fills by reflection, so the private setters leave
 * callers read-only access.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.order

import com.google.gson.annotations.SerializedName

class Tags {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("special")
    private var special: String? = null

    /**
     * The JSON key code is read into url.
     */
    @SerializedName("code")
    var url: String? = null
        private set
}
