package vn.bradenex.epay.wallet.home.model.advancemoney

import com.bradenex.model.remote.BaseRemoteObject
import com.google.gson.annotations.SerializedName

// response of get advance packages request
class AdvancePackagesResponse: BaseRemoteObject() {
    /**
     * Stays null when the response carries no data object.
     */
    @SerializedName("data")
    var data: AdvancePackages? = null
}
