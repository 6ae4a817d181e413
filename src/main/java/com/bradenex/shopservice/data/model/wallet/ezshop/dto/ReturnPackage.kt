/*
 * Holds return-package settings: two integer flags plus a nested auto-store object, each read by
 * Gson from its snake_case key and null when absent.
 */
package com.bradenex.shopservice.data.model.wallet.ezshop.dto

import com.google.gson.annotations.SerializedName

data class ReturnPackage (
    @SerializedName("not_auto_store_return_immediately")
    val notAutoStoreReturnImmediately : Int? = null,
    @SerializedName("not_receive_return_package")
    val notReceiveReturnPackage : Int? = null,
    @SerializedName("auto_store_package")
    val autoStorePackage : AutoStorePackage? = null
)
