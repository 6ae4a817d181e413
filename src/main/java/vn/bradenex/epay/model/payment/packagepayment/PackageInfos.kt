/*
 * Holds a paged list of package records read from JSON with Gson, each property bound to the JSON
 * key named in its @SerializedName. The outer class carries the page figures beside a content
 * list, and each PackageContent item adds a derived one-line customer summary. Every property is
 * nullable and defaults to null, so a key missing from the JSON is left null.
 */
package vn.bradenex.epay.model.payment.packagepayment

import com.google.gson.annotations.SerializedName

data class PackageInfos (

    @SerializedName("content")
    var content: List<PackageContent>? = null,
    @SerializedName("number")
    var number: Int? = null,
    @SerializedName("size")
    var size: Int? = null,
    @SerializedName("totalElements")
    var totalElements: Int? = null,
    @SerializedName("totalPages")
    var totalPages: Int? = null
) {

    /**
     * Amounts use Long or Int as declared, so a JSON number beyond the Int range in an Int field
     * fails parsing.
     */
    data class PackageContent (

        @SerializedName("amount")
        var amount: Long? = null,
        @SerializedName("package_order")
        var packageOrder: Long? = null,
        @SerializedName("alias")
        var alias: String? = null,
        @SerializedName("cod_paid_amount")
        var codPaidAmount: Int? = null,
        @SerializedName("customer_district")
        var customerDistrict: String? = null,
        @SerializedName("customer_fullname")
        var customerFullname: String? = null,
        @SerializedName("customer_last_address")
        var customerLastAddress: String? = null,
        @SerializedName("customer_province")
        var customerProvince: String? = null,
        @SerializedName("customer_street")
        var customerStreet: String? = null,
        @SerializedName("customer_tel")
        var customerTel: String? = null,
        @SerializedName("customer_ward")
        var customerWard: String? = null,
        @SerializedName("discount")
        var discount: Int? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("need_to_collect")
        var needToCollect: Int? = null,
        @SerializedName("order")
        var order: Long? = null,
        @SerializedName("package_status_id")
        var packageStatusId: Int? = null,
        @SerializedName("paid_by_cod")
        var paidByCod: String? = null,
        @SerializedName("paid_via_wallet")
        var paidViaWallet: Int? = null,
        @SerializedName("pick_money")
        var pickMoney: Int? = null,
        @SerializedName("shop_id")
        var shopId: String? = null
    ){
        // Recomputed on every read and never stored, so it tracks later changes to the three
        // fields.
        val customerInfo: String
            get() {
                // Kotlin templates print null as "null", so fullname "An", tel null and province
                // "Hue" give "An, null, Hue".
                return "$customerFullname, $customerTel, $customerProvince"
            }
    }
}
