/*
 * Wraps the PackageData that Gson reads from the JSON key "Package".
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

class OrderInfoData {
    @SerializedName("Package")
    var packageDataData: PackageData? = null
        /**
         * Other code can only read it; Gson sets the field by reflection.
         */
        private set
}
