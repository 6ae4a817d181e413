/*
 * Request body for a package-order list query, with Gson mapping each property to the JSON key
 * named in its annotation.
 */
package com.bradenex.orderprocess.fragment.ordermanager.`object`

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson omits nulls by default, so only the filters a caller sets
 * are sent. The exception is is_full, which is sent as 1 unless changed.
 */
class PackageOrderRequest (@SerializedName("page") var page: Int? = null,
                            @SerializedName("limit") var limit: Int? = null,
                            @SerializedName("customer_info") var customerInfo: String? = null,
                            @SerializedName("customer_created_from") var fromDate: String? = null,
                            @SerializedName("customer_created_to") var toDate: String? = null,
                            @SerializedName("pick_address_ids") var pickAddressIds: List<String>? = null,
                            @SerializedName("package_status_ids") var packageStatusIds: List<String>? = null,
                            @SerializedName("package_properties") var packageProperties: List<String>? = null,
                            @SerializedName("customer_province_ids") var customerProvinceIds: List<Int>? = null,
                            @SerializedName("object_stt") var objectStt: List<String>? = null,
                            @SerializedName("isEcom") var isEcom: Boolean? = null,
                            @SerializedName("is_full") var isFull: Int? = 1)
