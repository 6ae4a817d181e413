package com.bradenex.sendrequireorder.gpackage.data.model

import com.google.gson.annotations.SerializedName

/**
 * A customer address the shop has sent to before, as the customer-address search answers it
 * (short keys) or as a MoShop package history answers it (customer_* keys).
 */
data class OldCustomerDTO(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName(value = "tel", alternate = ["customer_tel"])
    var tel: String? = null,
    @SerializedName(value = "name", alternate = ["customer_fullname"])
    var name: String? = null,
    @SerializedName(value = "add", alternate = ["customer_first_address"])
    var address: String? = null,
    @SerializedName("customer_last_address")
    var lastAddress: String? = null,
    @SerializedName(value = "prv_id", alternate = ["customer_province_id"])
    var provinceId: String? = null,
    @SerializedName(value = "prv", alternate = ["customer_province"])
    var provinceName: String? = null,
    @SerializedName(value = "dsc_id", alternate = ["customer_district_id"])
    var districtId: String? = null,
    @SerializedName(value = "dsc", alternate = ["customer_district"])
    var districtName: String? = null,
    @SerializedName(value = "wrd_id", alternate = ["customer_ward_id"])
    var wardId: String? = null,
    @SerializedName(value = "wrd", alternate = ["customer_ward"])
    var wardName: String? = null,
    @SerializedName(value = "str_id", alternate = ["customer_street_id"])
    var streetId: String? = null,
    @SerializedName(value = "str", alternate = ["customer_street"])
    var streetName: String? = null,
    @SerializedName(value = "hml_id", alternate = ["customer_specific_id", "customer_hamlet_id"])
    var hamletId: String? = null,
    @SerializedName(value = "hml", alternate = ["customer_specific", "customer_hamlet"])
    var hamletName: String? = null,
    @SerializedName("is_global")
    var isGlobal: Boolean? = null,
    @SerializedName("pick_money")
    var pickMoney: String? = null
)
