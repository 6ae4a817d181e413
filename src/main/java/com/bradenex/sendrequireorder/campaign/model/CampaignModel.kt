/*
 * Holds one campaign's settings for repeated orders: pickup address, time range, weekly or dated
 * schedule, region, products, money, notes and images. The screen reads its display labels, calls
 * isValid to get all error messages joined into one string, and calls getTotalWeightFee to get the
 * weight that is charged. Images follow a fixed order: getImageUpload lists local paths, the
 * caller uploads them, and setFile then swaps in the returned URLs and ids. Products, images and
 * notes are mutable lists and maps that these methods change in place.
 */
package com.bradenex.sendrequireorder.campaign.model

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.orderprocess.neworderv3.model.TagModel
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.orderprocess.utils.isLocalImage
import com.bradenex.sendrequireorder.createbbs.model.PackageDraftModel
import com.bradenex.sendrequireorder.createbbs.model.TypeVehicleWeight
import com.bradenex.utils.StringUtils

import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.FileUploadDTO
import gchat.ghtk.gservice.utils.Utils

import org.apache.commons.lang3.math.NumberUtils

/**
 * A data class, so equals and hashCode cover every constructor property, and all of them are
 * mutable vars.
 */
data class CampaignModel(

    var id: String? = null,

    var isDefault: Boolean? = null,

    var isEnable: Boolean? = null,

    var customerRegion: String? = null,

    var customerIds: ArrayList<String> = ArrayList(),

    var customer: ArrayList<CustomerModel> = ArrayList(),

    // Khung giờ bắt đầu - kết thúc
    var timeRange: String = "",

    var timeRangeText: String? = null,

    // Lặp lại hằng ngày
    var isDaily: Boolean = true,

    var dayOfWeeks: ArrayList<String> = ArrayList(),

    var days: ArrayList<String> = ArrayList(),

    var pickAddressId: String? = null,

    var pickAddress: WareHouseModel? = null,

    var pickAddressName: String? = null,

    var pickProvinceId: String? = null,

    var hubType: String? = null,

    var transportOptionType: TransportOptionType = TransportOptionType.TYPE_NORMAL,

    var productModels: ArrayList<ProductModel> = ArrayList(),

    var isFreeShip: Int = 0,

    var images: ArrayList<ImagePackageCrash> = ArrayList(),

    var imageHighValues: ArrayList<ImagePackageCrash> = ArrayList(),

    var totalWeight: String? = null,

    var mLong: Double = 0.0,

    var mWidth: Double = 0.0,

    var mHeight: Double = 0.0,

    // Tiền hàng
    var pickMoney: String? = null,

    // Giá trị hàng
    var valueMoney: String? = null,

    var message: String? = null,

    var tags: ArrayList<String> = ArrayList(),

    var notDeliveredFee: String? = null,

    var scenarioType: Int = 0,

    var sessionTags: List<Int> = ArrayList(),

    var sessionWeight: Int = TypeVehicleWeight.BBS_1_KG.weight,

    var mNoteMaps: HashMap<Int, String> = HashMap(),

    var timeRangeModel: TimeRangeModel? = null,

    var packages: List<PackageDraftModel> = mutableListOf()
) {

    // Maps each day name to a Vietnamese weekday number and shows at most three, then a separator
    // and "…". For MONDAY, WEDNESDAY, FRIDAY, SUNDAY the label is "Thứ 2,4,6,…". An unknown name
    // gives an empty entry, so MONDAY plus an unknown name gives "Thứ 2,".
    val displayDayOfWeekLabel: String
        get() = this.dayOfWeeks
            .joinToString(",", "Thứ ", limit = 3, truncated = "…") {
                when (it) {
                    "MONDAY" -> "2"
                    "TUESDAY" -> "3"
                    "WEDNESDAY" -> "4"
                    "THURSDAY" -> "5"
                    "FRIDAY" -> "6"
                    "SATURDAY" -> "7"
                    "SUNDAY" -> "CN"
                    else -> ""
                }
            }

    // Adds a blank ProductModel when the list is empty, so the caller always has a row to edit.
    // After this call validProduct no longer sees an empty list.
    fun getProducts(): ArrayList<ProductModel> {

        if (productModels.isEmpty()) {
            productModels.add(ProductModel())
        }
        return productModels
    }

    fun getTotalWeightFee(): Double {
        // A totalWeight that is null or not a number counts as 0.
        val declaredWeight = NumberUtils.toDouble(totalWeight, 0.0)

        // Small parcels keep their declared weight: below 3 for B2C shops, below 1 otherwise. For
        // example, 2 for a B2C shop returns 2 and skips the volume check.
        if (declaredWeight < if (SharedPrefOrder.isTypeShopB2C()) 3 else 1) {
            return declaredWeight
        }

        // BBS reads its volume divisor from ConfigServiceProvider; every other transport type uses
        // 6000.
        val divisor = if (transportOptionType == TransportOptionType.TYPE_BBS) {

            val servicePref = ConfigServiceProvider(
                GchatApplicationContext.getInstance().applicationContext
            )
            servicePref.getDivisorBBS()
        } else {
            6000
        }

        // Charges the larger of declared and volume weight. For 30 × 40 × 50 with divisor 6000 the
        // volume weight is 10, so a declared 2 becomes 10.
        val tmpWeight = declaredWeight.coerceAtLeast((mHeight * mLong * mWidth) / divisor)
        return when (transportOptionType) {
            TransportOptionType.TYPE_NORMAL -> {
                val prohibitionData = UtilsCreateOrder.getProhibitionConfigForExpress()
                        ?: return tmpWeight
                // A result of -1.0 keeps the computed weight; any other value replaces it. With no
                // prohibition config the computed weight is returned.
                val setDataWeight = prohibitionData.checkAvailableWeight(tmpWeight)
                if (setDataWeight == -1.0) {
                    tmpWeight
                } else {
                    setDataWeight
                }
            }

            TransportOptionType.TYPE_BBS -> {
                val prohibitionData = UtilsCreateOrder.getProhibitionConfigForBBS()
                        ?: return tmpWeight
                val setDataWeight = prohibitionData.checkAvailableWeight(tmpWeight)
                if (setDataWeight == -1.0) {
                    tmpWeight
                } else {
                    setDataWeight
                }
            }

            else -> tmpWeight
        }
    }

    // Each entry must split on "-" into at least three parts, with the day third and the month
    // second; fewer parts throw. Leading zeros are dropped and only the first entry is shown.
    // Parts "03" and "05" give "Ngày 5/3", and a second entry adds ",…".
    val displayListDateLabel: String
        get() = this.days.joinToString(",", "Ngày", limit = 1, truncated = "…") {
            val dateParts = it.split("-")
            val day = if (dateParts[2][0] == '0') "" + dateParts[2][1] else dateParts[2]
            " $day/" + if (dateParts[1][0] == '0') "" + dateParts[1][1] else dateParts[1]
        }

    // A null or unknown region gives an empty string.
    val regionText: String
        get() = when (customerRegion) {
            "THREE_SIDES" -> "3 miền"
            "HN" -> "Hà Nội"
            "ALL" -> "Toàn quốc"
            "HCM" -> "Hồ Chí Minh"

            else -> ""
        }

    // Returns an empty string when everything passes. Otherwise it returns one message per failed
    // check, joined by newlines in this fixed order. validProduct also sets showError on bad
    // products as it runs.
    fun isValid(): String {

        val stringBuilder = StringBuilder()
        append(validPickAddress(), stringBuilder)
        append(validTimeRange(), stringBuilder)
        append(validProduct(), stringBuilder)
        append(validPickMoney(), stringBuilder)
        append(validCustomer(), stringBuilder)
        append(validProductBBS, stringBuilder)
        return stringBuilder.toString()

    }

    private fun validPickAddress(): String? {
        return if (StringUtils.isEmpty(pickAddressId)) {
            OrderError.fromException(OrderError.ERROR_PICK_ADDRESS)
        } else {
            null
        }
    }

    private fun validTimeRange(): String? {
        // timeRange defaults to "", so this check fails until a range is set.
        return if (StringUtils.isEmpty(timeRange)) {
            OrderError.fromException(OrderError.ERROR_TIME_RANGE)
        } else {
            null
        }
    }

    private fun validProduct(): String? {

        if (productModels.isEmpty()) {
            return OrderError.fromException(OrderError.ERROR_PRODUCT)
        }

        var valid = true

        // Checks every product and does not stop at the first failure, so each invalid row gets
        // showError. Only one ERROR_PRODUCT message is returned however many rows fail.
        for (item in productModels) {
            if (!item.valid(transportOptionType == TransportOptionType.TYPE_BBS)) {
                item.showError = true
                valid = false
            }
        }

        return if (!valid) {
            OrderError.fromException(OrderError.ERROR_PRODUCT)
        } else {
            null
        }
    }

    private val validProductBBS: String?
        get() {
            // The minimum comes from getMaxWeightEx and the maximum from the BBS limit for this
            // province and hub type. Both ends are inclusive.
            val totalWeightNumber = NumberUtils.toDouble(totalWeight, 0.0)

            val maxWeight = UtilsCreateOrder.getLimitWeightBBS(
                GchatApplicationContext.getInstance().applicationContext, pickProvinceId, hubType
            )

            val minWeight = UtilsCreateOrder.getMaxWeightEx(
                GchatApplicationContext.getInstance().applicationContext
            )

            // Only the BBS transport type is checked. A missing or non-numeric totalWeight counts
            // as 0 here, so it fails whenever the minimum is above 0.
            if (transportOptionType == TransportOptionType.TYPE_BBS
                && (totalWeightNumber.compareTo(maxWeight) > 0
                        || totalWeightNumber.compareTo(minWeight) < 0)
            ) {
                StringBuilder().apply {
                    append(
                        String.format(
                            "- Tổng khối lượng đơn hàng Big Size phải từ %1skg đến %2skg",
                            minWeight,
                            maxWeight
                        )
                    )
                }.toString().apply {
                    return this
                }
            }

            return null
        }

    private fun validCustomer(): String? {
        // Checks customerIds, not the customer list.
        if (customerIds.isEmpty()) {
            return OrderError.fromException(OrderError.ERROR_CUSTOMER)
        }

        return null
    }

    private fun validPickMoney(): String? {

        // The local valueMoney shadows the property of the same name. It holds the parsed number,
        // with spaces removed first.
        val valueMoney = Utils.parseDouble(Utils.replaceSpaceMoney(valueMoney))
        val pickMoneyRp = Utils.parseDouble(Utils.replaceSpaceMoney(this.pickMoney))
        // A nonzero amount below 10000, such as 5000, returns the range message. Amounts of 0 or
        // at least 10000 go on to require a nonzero goods value.
        return if (pickMoneyRp < 10000 && pickMoneyRp != 0.0) {
            "- Tiền thu hộ " + "phải ≥ 10. 000đ và ≤ " +
                    Utils.formatMoney(
                        UtilsCreateOrder.getMaxMoneyNormal(
                            false
                        )
                    ) + "đ hoặc bằng 0"
        } else {
            if (valueMoney == 0.0) OrderError.fromException(OrderError.ERROR_VALUE_MONEY) else null
        }

    }

    fun getAllNotes(): String? {
        // Returns null only when message is null and mNoteMaps is empty. With no message, the
        // result is just the notes.
        var allNotes = message
        if (mNoteMaps.isNotEmpty()) {
            if (!StringUtils.isEmpty(allNotes)) {
                // Notes are added to a copy, so message itself is left as it is. HashMap values
                // come in no fixed key order.
                allNotes += "\n"
            }
            for (value in mNoteMaps.values) {
                allNotes = (allNotes ?: "") + "$value\n"
            }
        }
        // The trim removes the trailing newline left by the last note, and any leading or trailing
        // spaces and control characters.
        return allNotes?.trim { it <= ' ' }
    }

    // Empty messages are skipped. A newline is added only between messages, so the result has no
    // leading or trailing break.
    private fun append(msg: String?, stringBuilder: StringBuilder?) {
        if (stringBuilder == null) {
            return
        }
        if (!StringUtils.isEmpty(msg)) {
            if (!StringUtils.isEmpty(stringBuilder)) {
                stringBuilder.append("\n")
            }
            stringBuilder.append(msg)
        }
    }

    fun getImageUpload(): ArrayList<String> {
        val result = ArrayList<String>()

        // Only local paths are collected. Product images are checked for duplicates; campaign
        // images below are not, so a path already taken from a product can be added again.
        productModels.forEach {
            it.images.forEach { i ->
                if (i.isLocalImage() && !result.contains(i)) {
                    result.add(i)
                }
            }
        }

        images.forEach {
            it.image?.let { image ->
                if (!image.isEmpty() && image.isLocalImage()) {
                    result.add(image)
                }
            }
        }

        return result
    }

    fun setFile(result: List<FileUploadDTO>, listTagModel: ArrayList<TagModel>) {

        // set package images
        productModels.forEach { product ->
            product.images.filter {
                it.isLocalImage()
            }.let { listImage ->
                listImage.forEach { image ->
                    val fileResponse = result.firstOrNull { it.localPath == image }
                    // Files are matched by localPath. Each matched URL is appended to the end of
                    // the list, so product images change order.
                    if (fileResponse != null) {
                        product.images.add("${fileResponse.url}")
                    }
                }
                // Removes every local path in the list, including ones with no upload result, so
                // those images are dropped from the product.
                product.images.removeAll(listImage.toSet())
            }
        }

        // set images
        images.filter { !it.image.isNullOrEmpty() && it.image?.isLocalImage() == true }.forEach { image ->
            result.firstOrNull { it.localPath == image.image }?.let {
                image.image = it.url
                image.imageId = it.imageId
            }
        }

        // set high value bill images
        listTagModel.firstOrNull { it.tagOrder == TagOrder.GIA_TRI_CAO }?.imageBills?.filter {
            !it.image.isNullOrEmpty() && it.image?.isLocalImage() == true
        }?.forEach { image ->
            result.firstOrNull { it.localPath == image.image }?.let {
                image.image = it.url
                image.imageId = it.imageId
            }
        }
    }
}
