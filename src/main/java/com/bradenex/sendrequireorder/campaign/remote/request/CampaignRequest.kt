/*
 * Builds the JSON body for a campaign from a CampaignModel and a list of selected tags. setData
 * copies the schedule and address fields and sets missing money values to "0". It then sets the
 * big-size flag and walks the tags to collect tag ids, the not-delivered fee and high-value
 * images. Last, it appends the campaign's own images and products. Gson writes each field under
 * its SerializedName key.
 */
package com.bradenex.sendrequireorder.campaign.remote.request

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.ImageOrderMoshop
import com.bradenex.orderprocess.neworderv3.model.TagModel
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import com.google.gson.annotations.SerializedName
import gchat.ghtk.gservice.utils.Utils

class CampaignRequest {
    @SerializedName("original_weight")
    var originalWeight: String? = null
    @SerializedName("pick_address_id")
    var pickAddressId: String? = null

    @SerializedName("pick_money")
    var pickMoney: String? = null

    @SerializedName("value")
    var value: String? = null

    @SerializedName("is_freeship")
    var isFreeship: String? = null

    @SerializedName("is_fragile")
    var isFragile: String? = null

    @SerializedName("scenario_type")
    var scenario_type: String? = null

    @SerializedName("is_bigsize")
    var isBigsize: Int? = null

    @SerializedName("length")
    var length: String? = null

    @SerializedName("width")
    var width: String? = null

    @SerializedName("height")
    var height: String? = null

    @SerializedName("customer_region")
    var customerRegion: String? = null

    @SerializedName("day_of_weeks")
    var dayOfWeeks: List<String>? = null

    @SerializedName("days")
    var days: List<String>? = null

    @SerializedName("time_range")
    var timeRange: String? = null

    /**
     * Holds tag ids as strings. For example, a tag whose id is 12 is stored as "12".
     */
    @SerializedName("tags")
    var tags: ArrayList<String> = arrayListOf()

    /**
     * This field is private and has no accessor, so it reaches the JSON only through Gson's field
     * reflection. Tag images come first, then campaign images.
     */
    @SerializedName("images")
    private val image: ArrayList<ImageOrderMoshop> = arrayListOf()

    @SerializedName("products")
    var products: ArrayList<ProductRequest> = arrayListOf();

    @SerializedName("is_daily")
    var isDaily: Boolean = false

    @SerializedName("total_weight")
    var totalWeight: String? = null

    @SerializedName("customer_ids")
    var customerIds: List<String>? = null

    @SerializedName("not_delivered_fee")
    var not_delivered_fee: String? = null

    @SerializedName("message")
    var message: String? = null

    /**
     * Call this once per instance. tags, image and products are only appended to, so a second call
     * repeats their entries.
     */
    fun setData(campaign: CampaignModel, tagModel: ArrayList<TagModel>) {
        this.customerIds = campaign.customerIds
        // The scenario is always "1", whatever the campaign holds.
        this.scenario_type = "1"
        this.pickAddressId = campaign.pickAddressId
        this.timeRange = campaign.timeRange
        this.customerRegion = campaign.customerRegion
        this.isDaily = campaign.isDaily
        this.dayOfWeeks = campaign.dayOfWeeks
        this.days = campaign.days

        // The flag starts at 0, and only TYPE_BBS turns it into 1. The tag loop below reads this
        // value, so it must be set before the loop runs.
        isBigsize = 0
        when (campaign.transportOptionType) {
            TransportOptionType.TYPE_BBS -> isBigsize = 1
            else -> {}

        }
        isFreeship = campaign.isFreeShip.toString() + ""
        // A null or blank amount is sent as "0". For example, "" or "  " becomes "0", while
        // "150000" is kept as it is.
        pickMoney = when (campaign.pickMoney.isNullOrBlank()) {
            true -> "0"
            else -> campaign.pickMoney
        }
        value = when (campaign.valueMoney.isNullOrBlank()) {
            true -> "0"
            else -> campaign.valueMoney
        }
        message = campaign.getAllNotes()
        totalWeight = campaign.totalWeight //Tổng khối lượng
        length = campaign.mLong.toString() + ""
        width = campaign.mWidth.toString() + ""
        height = campaign.mHeight.toString() + ""

        // For each tag, its id is added unless the big-size rule excludes it. Then any extra data
        // tied to that tag kind is applied.
        for (item in tagModel) {
            // tag 40 is left out for big-size orders
            val isCannotBigsize =
                item.tagOrder.id == TagOrder.HANG_NHO.id && isBigsize != null && isBigsize == 1
            if (!isCannotBigsize) {
                tags.add(item.tagOrder.id.toString() + "")
            }
            // Only these two tag kinds carry extra data. Every other tag adds just its id.
            when (item.tagOrder) {
                TagOrder.KHONG_GIAO_DUOC_THU_PHI -> {
                    not_delivered_fee = Utils.replaceSpaceMoney(campaign.notDeliveredFee)
                }
                TagOrder.GIA_TRI_CAO -> {

                    // Each bill image attached to the tag becomes one image entry with content
                    // "pkg_high_value".
                    image.addAll(item.imageBills.map {
                        ImageOrderMoshop().apply {
                            url = it.image
                            imageId = it.imageId
                            content = "pkg_high_value"
                        }
                    })
                }
                else -> {}
            }
        }

        // The campaign's images are added after any tag images, each with content
        // "cod_pickup_done".
        this.image.addAll(
            campaign.images.map {
                ImageOrderMoshop().apply {
                    url = it.image
                    imageId = it.imageId
                    content = "cod_pickup_done"
                }
            }
        )

        // Each product model is mapped to one ProductRequest, with its fields copied unchanged.
        this.products.addAll(
            campaign.productModels.map {
                ProductRequest().apply {
                    productName = it.productName
                    productId = it.id
                    quantity = it.quantity
                    weight = it.weight
                    money = it.money
                    length = it.length
                    height = it.height
                    width = it.width
                }
            }
        )
    }
}
