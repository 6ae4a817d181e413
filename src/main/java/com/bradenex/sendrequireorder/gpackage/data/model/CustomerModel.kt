/*
 * Holds one customer's contact details and five-level address, and turns them into display text,
 * validation results and request parameter maps. The display builders join the non-empty name
 * parts with commas, and take the ward name over the street name at the same level. The validators
 * check different subsets of the same id fields. Some return a Boolean, isValidFullCustomer
 * returns the first error or null, and isValidate and isValidateOrderDraft collect every error
 * into one newline-joined string that is empty when all checks pass. Several methods read
 * SharedPrefGChat when they are called, so the same object can give different checks or parameter
 * keys depending on the shop type stored there. Top-level extension functions map the fields to
 * request keys for address search, booking checks and the post office lookup.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import android.text.TextUtils
import com.bradenex.orderprocess.common.PhoneUtils
import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate
import com.bradenex.utils.StringUtils
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice.OfficeRequest

/**
 * Every property is a constructor property, so the generated equals, hashCode and copy also cover
 * the UI flags; two models that differ only in isExpandViewCustomer are unequal. Only descPoId and
 * descPoName are read-only. Ids are nullable strings checked for null or empty, while
 * customerCornerId defaults to 0 and isValidLv5 treats any non-zero value as a chosen corner.
 */
data class CustomerModel(
    var uId: String? = null,
    var customerTel: String? = null,
    var customerFullName: String? = null,

    var customerProvinceId: String? = null,
    var customerProvinceName: String? = null,

    var customerDistrictId: String? = null,
    var customerDistrictName: String? = null,

    var customerWardName: String? = null,
    var customerWardId: String? = null,

    var customerStreetName: String? = null,
    var customerStreetId: String? = null,

    var customerSpecificId: String? = null,
    var customerSpecificName: String? = null,

    var customerFirstAddress: String? = null,

    var customerLastAddress: String? = null,

    var customerCornerId: Int = 0,
    var customerCornerType: Int = 0,
    var customerCornerAddress: String? = null,
    var customerCornerLat: Double? = null,
    var customerCornerLng: Double? = null,

    var customerIsGlobal: Boolean = false,
    var customer_addressForceEdited: Boolean = false,
    var customer_coordinate_id: Int = 0,
    var customer_coordinate_key: String = "",
    var isLoadingSearchSortTel: Boolean? = false,

    //for UI
    var isExpandViewCustomer: Boolean? = false,
    var isValidGgold: Boolean? = false,
    var isShowPopup: Boolean? = false,

    var colorModel: ColorModel? = null,

    var isBlockAddress: Boolean? = null,


    var isGlobal: Boolean? = null,
    var titleHeader: String? = null,

    var orderDuplicate: OrderDuplicate? = null,
    var customerAddressId: String? = null,

    val descPoId: String? = null,
    val descPoName: String? = null,

    var receiveAtOffice: Boolean? = false,
    var receiveAtOfficeName: String? = null,
    var receiveAtOfficeId: String? = null
) {
    // Builds a one-line summary: a label chosen by isOPM, then the index, name, tel and full
    // address, each preceded by a space and followed by " /", skipping any that are null or empty.
    // With index 2, name N, tel T and address "W, D", the result is the label followed by " 2 / N
    // / T / W, D /", trailing slash included.
    fun getShortViewText(index: Int?, isOPM: Boolean): String {
        val spannableString = StringBuilder()
        spannableString.append(if (isOPM) "Người nộp tiền" else "Giao")
        if (index != null) spannableString.append(" $index /")
        if (!customerFullName.isNullOrEmpty()) spannableString.append(" $customerFullName /")
        if (!customerTel.isNullOrEmpty()) spannableString.append(" $customerTel /")
        // The named argument selects the overload with the flag, which stops at province and never
        // uses customerLastAddress.
        val fullAddress = getFullAddress(isShowFirstAddress = true)
        if (!fullAddress.isNullOrEmpty()) spannableString.append(" $fullAddress /")
        return spannableString.toString()
    }

    // Joins the first address (only when isShowFirstAddress is true), specific, ward or street,
    // district and province with ", ". A separator is added only when the builder already has
    // text, so no leading comma appears. For example, first "12 A", empty specific, ward W,
    // district D and province P give "12 A, W, D, P"; with the flag false they give "W, D, P". A
    // call to getFullAddress() with no arguments resolves to the parameterless overload, not this
    // one.
    fun getFullAddress(isShowFirstAddress: Boolean = true): String {
        val fullAddress = StringBuilder()
        if (!customerFirstAddress.isNullOrEmpty() && isShowFirstAddress) fullAddress.append(customerFirstAddress)
        if (!customerSpecificName.isNullOrEmpty()) {
            if (fullAddress.isNotEmpty()) {
                fullAddress.append(", ")
            }
            fullAddress.append(customerSpecificName)
        }
        // Ward and street are alternatives at the same level: the street name is used only when
        // the ward name is null or empty.
        if (!customerWardName.isNullOrEmpty()) {
            if (fullAddress.isNotEmpty()) {
                fullAddress.append(", ")
            }
            fullAddress.append(customerWardName)
        } else if (!customerStreetName.isNullOrEmpty()) {
            if (fullAddress.isNotEmpty()) {
                fullAddress.append(", ")
            }
            fullAddress.append(customerStreetName)
        }

        if (!customerDistrictName.isNullOrEmpty()) {
            if (fullAddress.isNotEmpty()) {
                fullAddress.append(", ")
            }
            fullAddress.append(customerDistrictName)
        }

        if (!customerProvinceName.isNullOrEmpty()) {
            if (fullAddress.isNotEmpty()) {
                fullAddress.append(", ")
            }
            fullAddress.append(customerProvinceName)
        }

        return fullAddress.toString()
    }

    // Uses the same joining rule as getFullAddress, but only for the specific name plus the ward
    // or street name, so district and province are left out. If all three are empty, the result is
    // an empty string.
    fun getShortAddress(): String {
        val fullAddress = StringBuilder()
        if (!customerSpecificName.isNullOrEmpty()) {
            if (fullAddress.isNotEmpty()) {
                fullAddress.append(", ")
            }
            fullAddress.append(customerSpecificName)
        }
        if (!customerWardName.isNullOrEmpty()) {
            if (fullAddress.isNotEmpty()) {
                fullAddress.append(", ")
            }
            fullAddress.append(customerWardName)
        } else if (!customerStreetName.isNullOrEmpty()) {
            if (fullAddress.isNotEmpty()) {
                fullAddress.append(", ")
            }
            fullAddress.append(customerStreetName)
        }
        return fullAddress.toString()
    }

    // The last address, when present, replaces the specific/ward/district/province parts
    fun getFullAddress(): String {
        // The first address is always kept as its own part. When customerLastAddress is non-empty,
        // it becomes the only other part: first F and last L give "F, L" even if ward and district
        // are set.
        val listAddress = mutableListOf<String>()
        if (!customerFirstAddress.isNullOrEmpty()) {
            listAddress.add(customerFirstAddress!!)
        }
        if (!customerLastAddress.isNullOrEmpty()) {
            listAddress.add(customerLastAddress!!)
        } else {
            if (!customerSpecificName.isNullOrEmpty()) {
                listAddress.add(customerSpecificName!!)
            }
            if (!customerWardName.isNullOrEmpty()) {
                listAddress.add(customerWardName!!)
            } else if (!customerStreetName.isNullOrEmpty()) {
                listAddress.add(customerStreetName!!)
            }
            if (!customerDistrictName.isNullOrEmpty()) {
                listAddress.add(customerDistrictName!!)
            }
            if (!customerProvinceName.isNullOrEmpty()) {
                listAddress.add(customerProvinceName!!)
            }
        }
        // TextUtils.join puts ", " only between parts, so an empty list gives an empty string and
        // a single part comes back alone.
        return TextUtils.join(", ", listAddress)
    }

    // Returns the message of the first failing check, or null when every check passes, so a caller
    // sees only one problem at a time. The phone check runs first, and its rule depends on
    // SharedPrefGChat.isShopType(): shop type uses the create-order customer screen rule, other
    // types use the general phone rule. Every later failure maps to the same ERROR_CUSTOMER
    // message, so a missing name and a missing district cannot be told apart from the result.
    fun isValidFullCustomer(): String? {
        if (SharedPrefGChat.isShopType()) {
            if (!PhoneUtils.isValidPhoneCustomerScreenCreateOrder(
                    customerTel
                )
            ) return com.bradenex.orderprocess.neworderv3.constant.OrderError
                .fromException(
                    com.bradenex.orderprocess.neworderv3.constant.OrderError.ERROR_CUSTOMER_PHONE
                )
        } else {
            if (!com.bradenex.orderprocess.common.PhoneUtils.isValidPhoneNumber(customerTel)) return com.bradenex.orderprocess.neworderv3.constant.OrderError
                .fromException(
                    com.bradenex.orderprocess.neworderv3.constant.OrderError.ERROR_CUSTOMER_PHONE
                )
        }

        if (customerFirstAddress.isNullOrEmpty()) return com.bradenex.orderprocess.neworderv3.constant.OrderError
            .fromException(com.bradenex.orderprocess.neworderv3.constant.OrderError.ERROR_CUSTOMER)
        if (customerProvinceId.isNullOrEmpty()) return com.bradenex.orderprocess.neworderv3.constant.OrderError
            .fromException(com.bradenex.orderprocess.neworderv3.constant.OrderError.ERROR_CUSTOMER)
        if (customerFullName.isNullOrEmpty()) return com.bradenex.orderprocess.neworderv3.constant.OrderError
            .fromException(com.bradenex.orderprocess.neworderv3.constant.OrderError.ERROR_CUSTOMER)
        if (customerDistrictId.isNullOrEmpty()) return com.bradenex.orderprocess.neworderv3.constant.OrderError
            .fromException(com.bradenex.orderprocess.neworderv3.constant.OrderError.ERROR_CUSTOMER)

        // Either a street id or a ward id is enough; the check fails only when both are missing.
        if (customerStreetId.isNullOrEmpty() && customerWardId.isNullOrEmpty()) return com.bradenex.orderprocess.neworderv3.constant.OrderError
            .fromException(com.bradenex.orderprocess.neworderv3.constant.OrderError.ERROR_CUSTOMER)

        // Fails when the specific id is null or empty; any non-empty value, "-1" included, passes.
        if (customerSpecificId.isNullOrEmpty() && customerSpecificId != "-1") return com.bradenex.orderprocess.neworderv3.constant.OrderError
            .fromException(com.bradenex.orderprocess.neworderv3.constant.OrderError.ERROR_CUSTOMER)
        return null
    }

    // validate action order when fill customer
    fun isValidFillCustomer(): Boolean {
        // Only tel and name must be non-empty here; no phone format or address check is made.
        if (customerTel.isNullOrEmpty()) return false
        if (customerFullName.isNullOrEmpty()) return false

        return true
    }

    // Passing false or null for isValidFull skips only the first address check; the province,
    // district, ward-or-street and specific id checks still apply.
    fun isValidAddress(isValidFull: Boolean? = true): Boolean {
        if (isValidFull == true && customerFirstAddress.isNullOrEmpty()) return false
        if (customerProvinceId.isNullOrEmpty()) return false
        if (customerDistrictId.isNullOrEmpty()) return false

        if (customerStreetId.isNullOrEmpty() && customerWardId.isNullOrEmpty()) return false

        if (customerSpecificId.isNullOrEmpty() && customerSpecificId != "-1") return false

        return true
    }

    // Checks only the three top levels (province, district, and ward or street ids); the first
    // address and specific id are not required.
    fun isValidAddress3LV(): Boolean {
        if (customerProvinceId.isNullOrEmpty()) return false
        if (customerDistrictId.isNullOrEmpty()) return false

        if (customerStreetId.isNullOrEmpty() && customerWardId.isNullOrEmpty()) return false


        return true
    }

    // Same as isValidAddress3LV plus a non-empty first address, still without requiring the
    // specific id.
    fun isValidAddressDeliverTime(): Boolean {
        if (customerFirstAddress.isNullOrEmpty()) return false
        if (customerProvinceId.isNullOrEmpty()) return false
        if (customerDistrictId.isNullOrEmpty()) return false

        if (customerStreetId.isNullOrEmpty() && customerWardId.isNullOrEmpty()) return false

        return true
    }

    // This check also requires coordinates, through isValidLocation.
    fun isValidBbsAddress(): Boolean {
        // Same checks as isValidAddress with the first address required, then coordinates. Every
        // failure simply returns false, so reordering the checks would not change the result.
        if (customerFirstAddress.isNullOrEmpty()) return false
        if (customerProvinceId.isNullOrEmpty()) return false
        if (customerDistrictId.isNullOrEmpty()) return false

        if (customerStreetId.isNullOrEmpty() && customerWardId.isNullOrEmpty()) return false

        if (customerSpecificId.isNullOrEmpty() && customerSpecificId != "-1") return false
        if (!isValidLocation()) return false
        return true
    }

    // Both the office id and the office name must be non-empty. isValidate and
    // isValidateOrderDraft call this only when office delivery applies.
    private fun isValidPostOffice(): Boolean {
        if (receiveAtOfficeId.isNullOrEmpty()) return false
        if (receiveAtOfficeName.isNullOrEmpty()) return false
        return true
    }


    // A coordinate of exactly 0.0 counts as unset, the same as null, so lat 21.0 with lng 0.0
    // returns false.
    fun isValidLocation(): Boolean {
        if (customerCornerLat == null || customerCornerLat == 0.0) return false
        if (customerCornerLng == null || customerCornerLng == 0.0) return false
        return true
    }

    // Returns false whenever this model's own province, district or ward-or-street ids are
    // missing, whatever customer holds. Otherwise it reports a change when the specific, ward or
    // street id differs from customer's. Province and district ids are not compared, and null on
    // both sides counts as equal.
    fun isChangeLV4AddressData(customer: CustomerModel): Boolean {
        if (customerProvinceId.isNullOrEmpty()) return false
        if (customerDistrictId.isNullOrEmpty()) return false

        if (customerWardId.isNullOrEmpty() && customerStreetId.isNullOrEmpty()) return false
        return customerSpecificId != customer.customerSpecificId || customerWardId != customer.customerWardId || customerStreetId != customer.customerStreetId
    }

    // If this model has a province name but no district name, a matching province id with model is
    // enough to return true. Otherwise, when a province name is set, this model needs a district
    // name, and model needs a province name plus a ward or street name. With no province name
    // here, it returns true without looking at model. Example: province P, empty district, equal
    // province ids gives true at the first branch.
    fun isValidToParse(model: CustomerModel): Boolean {
        if (customerDistrictName.isNullOrEmpty()) {
            if (!customerProvinceName.isNullOrEmpty()) {
                if (customerProvinceId == model.customerProvinceId) {
                    return true
                }
            }
        }

        if (!customerProvinceName.isNullOrEmpty()) {
            if (customerProvinceName.isNullOrEmpty()) return false
            if (customerDistrictName.isNullOrEmpty()) return false
            if (model.customerProvinceName.isNullOrEmpty()) return false
            if (model.customerStreetName.isNullOrEmpty() && model.customerWardName.isNullOrEmpty()) return false
        }
        return true
    }

    // Returns a copy that keeps this model's name, tel, uId, first and last address and flags, but
    // takes every administrative id and name and all corner fields from model.
    // customer_coordinate_key is not taken from model. The copy is marked expanded when model
    // fails isValidFullCustomer or has no level-5 choice.
    fun cloneNewParseCustomer(model: CustomerModel): CustomerModel {
        return copy(
            customerProvinceId = model.customerProvinceId,
            customerProvinceName = model.customerProvinceName,
            customerDistrictId = model.customerDistrictId,
            customerDistrictName = model.customerDistrictName,
            customerWardName = model.customerWardName,
            customerWardId = model.customerWardId,
            customerStreetName = model.customerStreetName,
            customerStreetId = model.customerStreetId,
            customerSpecificId = model.customerSpecificId,
            customerSpecificName = model.customerSpecificName,
            customerCornerId = model.customerCornerId,
            customerCornerType = model.customerCornerType,
            customerCornerAddress = model.customerCornerAddress,
            customerCornerLat = model.customerCornerLat,
            customerCornerLng = model.customerCornerLng,
            customer_coordinate_id = model.customer_coordinate_id,
            isExpandViewCustomer = !model.isValidFullCustomer().isNullOrEmpty() || !model.isValidLv5()
        )
    }

    // lv4 is always sent. For shop type, the search text goes under address_name with limit 1000,
    // and id_dcc3 carries the ward id, or the street id when the ward id is empty. For other types
    // it goes under key_word with limit 50 and no id_dcc3. Empty search text is not sent in either
    // case.
    fun getSearchLv5Param(searchText: String = ""): RequestParam {
        val data = RequestParam()
        data.addParam("lv4", customerSpecificId)
        val isShopType = SharedPrefGChat.isShopType()
        if (isShopType) {
            if (!StringUtils.isEmpty(searchText)) data.addParam(
                "address_name", searchText
            )
            data.addParam("limit_lv5", "1000")
            data.addParam("id_dcc3", if (customerWardId.isNullOrEmpty()) customerStreetId else customerWardId)
        } else {
            if (!StringUtils.isEmpty(searchText)) data.addParam(
                "key_word", searchText
            )
            data.addParam("limit_lv5", "50")
        }
        return data
    }

    // True when the specific id is "-1" or when a corner has been chosen, meaning a non-zero
    // corner id.
    fun isValidLv5() = customerSpecificId == "-1" || customerCornerId != 0

    // Sums the hash codes of the ids and coordinates that describe a picked address; null fields
    // add 0 and the Int sum wraps on overflow. Name, tel and first address are not included, so
    // changing them leaves the value unchanged.
    fun hashCodePickAddress(): Int = (customerProvinceId.hashCode() + customerDistrictId.hashCode()
            + customerWardId.hashCode() + customerStreetId.hashCode() + customerSpecificId.hashCode()
            + customerCornerLat.hashCode() + customerCornerLng.hashCode())

    // Requires the first address, province, district, specific id, ward or street id, and non-zero
    // coordinates from isValidLocation.
    fun isValidFullAddress(): Boolean {
        if (customerFirstAddress.isNullOrEmpty()) return false
        if (customerProvinceId.isNullOrEmpty()) return false
        if (customerDistrictId.isNullOrEmpty()) return false

        if (customerSpecificId.isNullOrEmpty()) return false

        if (customerWardId.isNullOrEmpty() && customerStreetId.isNullOrEmpty()) return false

        if (!isValidLocation()) return false
        return true
    }

    private fun validateTel(): Boolean {
        // The non-null assertion relies on the null check earlier in the same expression.
        return customerTel != null && customerTel!!.isValidPhoneNumber()
    }

    // Gives at most one line: the fixed incomplete-address message when isValidFullAddress fails,
    // or null when it passes.
    fun msgErrorAddress(): String? {
        val erList = mutableListOf<String>()
        if (!isValidFullAddress()) {
            erList.add("- Thông tin địa chỉ nhận hàng chưa đầy đủ")
        }

        return if (erList.isNullOrEmpty()) null else TextUtils.join("\n", erList)
    }

    fun validateName(): Boolean = !customerFullName.isNullOrEmpty()

    // Unlike isValidFullCustomer, this runs every check and joins all failure descriptions with
    // newlines, and the empty string means valid. An empty tel gives only the missing-phone error
    // and skips the format check. The post office fields are required when the caller passes
    // isBlockDeliver true or receiveAtOffice is true; a null receiveAtOffice counts as false.
    fun isValidate(isBlockDeliver: Boolean): String {
        val erList = mutableListOf<String?>()

        if (customerTel.isNullOrEmpty()) {
            erList.add(OrderError.ERROR_CUSTOMER_PHONE_NONE.getDescription())
        } else if (!validateTel()) {
            erList.add(OrderError.ERROR_CUSTOMER_PHONE.getDescription())
        }
        if (!validateName()) {
            erList.add(OrderError.ERROR_CUSTOMER_NAME_EMPTY.getDescription())
        }
        if (!isValidBbsAddress()) {
            erList.add(OrderError.ERROR_CUSTOMER_ADDRESS.getDescription())
        }
        if ((isBlockDeliver || receiveAtOffice == true) && !isValidPostOffice()) {
            erList.add(OrderError.ERROR_POST_OFFICE_DELIVER.getDescription())
        }
        return if (erList.isEmpty()) "" else erList.joinToString("\n")
    }

    // The draft check does not validate tel or name, and requires the post office only when
    // receiveAtOffice is true, since it has no isBlockDeliver input.
    fun isValidateOrderDraft(): String {
        val erList = mutableListOf<String?>()
        if (!isValidBbsAddress()) {
            erList.add(OrderError.ERROR_CUSTOMER_ADDRESS.getDescription())
        }
        if (receiveAtOffice == true && !isValidPostOffice()) {
            erList.add(OrderError.ERROR_POST_OFFICE_DELIVER.getDescription())
        }
        return if (erList.isEmpty()) "" else erList.joinToString("\n")
    }
}

/**
 * Level 5 reuses the parameters from getSearchLv5Param. Any other level, null included, builds a
 * map whose province, district and search keys are snake_case (province_id, district_id, keyword)
 * when SharedPrefGChat.isMoShop() is true and camelCase otherwise, while wardId and streetId keep
 * one spelling. The level key is added only when level and its level value are both non-null.
 * Empty ids are left out, but the search text is always put, even when empty.
 */
fun CustomerModel.getParamSearchAddress(level: TypeLevelAddress?, keySearch: String): Map<String, String> {
    return if (level == TypeLevelAddress.LEVEL_5) {
        getSearchLv5Param(keySearch).param
    } else {
        mutableMapOf<String, String>().apply {
            level?.level?.let {
                this["level"] = it
            }
            if (!customerProvinceId.isNullOrEmpty()) {
                if (SharedPrefGChat.isMoShop()) {
                    this["province_id"] =  customerProvinceId.toString()
                } else {
                    this["provinceId"] = customerProvinceId.toString()
                }
            }
            if (!customerDistrictId.isNullOrEmpty()) {
                if (SharedPrefGChat.isMoShop()) {
                    this["district_id"] =  customerDistrictId.toString()
                } else {
                    this["districtId"] = customerDistrictId.toString()
                }
            }
            if (SharedPrefGChat.isMoShop()) {
                this["keyword"] = keySearch
            } else {
                this["search"] = keySearch
            }

            if (!customerWardId.isNullOrEmpty()) {
                this["wardId"] = customerWardId.toString()
            }
            if (!customerStreetId.isNullOrEmpty()) {
                this["streetId"] = customerStreetId.toString()
            }
        }
    }

}

/**
 * Sends each field under a customer_ key. Nullable ids and coordinates go through toString(), so a
 * null becomes the text "null", whereas a null first address or tel becomes an empty string.
 * customerCornerId is always sent, as 0 when unset.
 */
fun CustomerModel.getParamCheckBookingXFast(): Map<String, String> {
    val params = mutableMapOf<String, String>()
    params["form_id"] = this.uId.toString()
    params["customer_district_id"] = this.customerDistrictId.toString()
    params["customer_province_id"] = this.customerProvinceId.toString()
    params["customer_ward_id"] = this.customerWardId.toString()
    params["customer_street_id"] = this.customerStreetId.toString()
    params["customer_specific_id"] = this.customerSpecificId.toString()
    params["customer_corner_id"] = this.customerCornerId.toString()
    params["customer_lat"] = this.customerCornerLat.toString()
    params["customer_lng"] = this.customerCornerLng.toString()
    params["customer_first_address"] = this.customerFirstAddress ?: ""
    params["customer_tel"] = this.customerTel ?: ""
    return params
}

fun CustomerModel.getParamCheckBookingPickForShopXFast(): Map<String, String> {
    val params = mutableMapOf<String, String>()
    // Works like getParamCheckBookingXFast but uses pick_ keys and sends no form id or corner id.
    // Null ids other than the hamlet id become the text "null".
    params["pick_district_id"] = this.customerDistrictId.toString()
    params["pick_province_id"] = this.customerProvinceId.toString()
    params["pick_ward_id"] = this.customerWardId.toString()
    params["pick_first_address"] = this.customerFirstAddress ?: ""
    params["pick_tel"] = this.customerTel ?: ""
    params["pick_street_id"] = this.customerStreetId.toString()
    // -1 is sent when the specific id is null or empty.
    params["pick_hamlet_id"] = if (customerSpecificId.isNullOrEmpty()
    ) "-1" else this.customerSpecificId.toString()
    params["pick_lat"] = this.customerCornerLat.toString()
    params["pick_lng"] = this.customerCornerLng.toString()
    return params
}

/**
 * Passes the province, district, ward and street ids positionally, so they must stay in the order
 * of OfficeRequest's constructor parameters. The specific id and coordinates are not included.
 */
fun CustomerModel.getPostOfficeRequest(): OfficeRequest {
    return OfficeRequest(this.customerProvinceId, this.customerDistrictId, this.customerWardId,
        this.customerStreetId)
}
