/*
 * Converts server DTOs for campaign packages, warehouses, products, images and time-of-day
 * settings into the app's model objects. convertToCampaignModel is the main entry point: for each
 * package it copies fields, substitutes defaults for nulls, hands products and images to the
 * helpers below, and sorts the message text into preset notes and a free-text message. Every list
 * mapper returns a new, possibly empty list when its input is null, so callers never receive null.
 * The two TimeInDayDTO extensions build a TimeInDayModel from either the flat time ranges or the
 * per-session range lists.
 */
package com.bradenex.sendrequireorder.campaign.mapper

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.request.NoteDefaultOrder
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductResponse
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.TimeInDayDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.warehourse.WareHouseData
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import com.bradenex.sendrequireorder.campaign.model.TimeInDayModel
import com.bradenex.sendrequireorder.campaign.model.TimeRangeModel
import com.bradenex.sendrequireorder.campaign.model.WareHouseModel
import com.bradenex.sendrequireorder.campaign.remote.scenario.CampaignPackageDTO
import com.bradenex.sendrequireorder.campaign.remote.scenario.ImageResponse
import com.bradenex.sendrequireorder.createbbs.mapper.toModel
import com.bradenex.sendrequireorder.createbbs.model.TypeVehicleWeight
import com.bradenex.utils.StringUtils
import org.apache.commons.lang3.math.NumberUtils

/**
 * Holds no state, so its mappers can be called in any order and from anywhere.
 */
object ParseCampaignUtils {

    /**
     * Produces one CampaignModel per DTO, in input order.
     */
    fun convertToCampaignModel(campaignResponse: ArrayList<CampaignPackageDTO>?): ArrayList<CampaignModel> {
        val result = arrayListOf<CampaignModel>()
        if (campaignResponse != null) {
            for (item in campaignResponse) {
                val model = CampaignModel()
                model.id = item.id
                model.isDefault = item.isDefault
                model.isEnable = item.isEnable
                model.customerRegion = item.customerRegion
                item.customers?.let {
                    for (itemScenario in it) {
                        // Every customer is converted, but its id is recorded only when non-null,
                        // so customerIds can end up shorter than customer and its entries need not
                        // line up by index.
                        model.customer.add(itemScenario.convertToModel())
                        itemScenario.customerId?.let {
                            model.customerIds.add(it)
                        }
                    }
                }

                model.timeRange = item.timeRange ?: ""
                model.timeRangeText = item.timeRangeText
                // A missing isDaily is treated as daily.
                model.isDaily = item.isDaily ?: true
                model.dayOfWeeks = item.dayOfWeeks ?: ArrayList()
                model.days = item.days ?: ArrayList()

                model.pickAddressId = item.pickAddressId
                model.pickAddressName = item.pickAddressText

                // Only a value of exactly 1 switches to TYPE_BBS; any other value, including null,
                // leaves whatever transportOptionType the new CampaignModel already holds.
                if (item.isBigSize == 1) {
                    model.transportOptionType = TransportOptionType.TYPE_BBS
                }

                model.isFreeShip = item.isFreeShip ?: 0
                model.pickMoney = item.pickMoney
                model.valueMoney = item.value
                model.totalWeight = item.totalWeight
                model.mHeight = item.height ?: 0.0
                model.mLong = item.length ?: 0.0
                model.mWidth = item.width ?: 0.0

                model.tags = item.tags ?: ArrayList()

                model.productModels.addAll(covertProductToModel(item.products))
                // The same image list is split by content: entries tagged "pkg_high_value" go only
                // to imageHighValues and all others only to images, so each image lands in exactly
                // one of the two lists.
                model.images.addAll(covertImagesToModel(item.images))
                model.imageHighValues.addAll(covertImagesHighValueToModel(item.images))

                model.notDeliveredFee = item.not_delivered_fee
                model.scenarioType = item.scenarioType ?: 0
                model.sessionTags = item.sessionTags ?: arrayListOf()
                model.packages = item.packages?.map { it.toModel() }?.toMutableList() ?: arrayListOf()
                // A missing session weight falls back to the weight of TypeVehicleWeight.BBS_1_KG.
                model.sessionWeight = item.sessionWeight ?: TypeVehicleWeight.BBS_1_KG.weight

                /* MESSAGE */
                val listMessage = item.message

                // Each line of the message that exactly equals one of the four preset note texts
                // is stored in mNoteMaps under that note's id. Any other non-empty line overwrites
                // message, so only the last free-text line survives. For example, "X\nY", with
                // neither line a preset, leaves message = "Y".
                if (!listMessage.isNullOrEmpty()) {
                    val listStr = listMessage.split("\n")
                    // This loop variable shadows the outer package item, so inside the when block
                    // `item` is a single message line.
                    for (item in listStr) {
                        when (item) {
                            NoteDefaultOrder.NOTE_1.value -> {
                                model.mNoteMaps[NoteDefaultOrder.NOTE_1.id] = NoteDefaultOrder.NOTE_1.value
                            }
                            NoteDefaultOrder.NOTE_2.value -> {
                                model.mNoteMaps[NoteDefaultOrder.NOTE_2.id] = NoteDefaultOrder.NOTE_2.value
                            }
                            NoteDefaultOrder.NOTE_3.value -> {
                                model.mNoteMaps[NoteDefaultOrder.NOTE_3.id] = NoteDefaultOrder.NOTE_3.value
                            }
                            NoteDefaultOrder.NOTE_4.value -> {
                                model.mNoteMaps[NoteDefaultOrder.NOTE_4.id] = NoteDefaultOrder.NOTE_4.value
                            }
                            else -> {
                                // Lines that StringUtils.isEmpty reports as empty are skipped, so
                                // they cannot overwrite a message taken from an earlier line.
                                if (!StringUtils.isEmpty(item)) {
                                    model.message = item
                                }
                            }
                        }
                    }
                }

                result.add(model)
            }
        }
        return result
    }

    /**
     * Copies a warehouse field by field. Only streetId gets a default (0); every other field keeps
     * the source value as it is.
     */
    fun covertToModel(wareHouseResponse: ArrayList<WareHouseData>?): ArrayList<WareHouseModel> {
        val result = ArrayList<WareHouseModel>()
        wareHouseResponse?.let {
            for (item in it) {
                val wareHouseModel = WareHouseModel()
                wareHouseModel.id = item.id
                wareHouseModel.fullname = item.fullname
                wareHouseModel.firstAddress = item.firstAddress
                wareHouseModel.provinceId = item.provinceId
                wareHouseModel.province = item.province
                wareHouseModel.districtId = item.districtId
                wareHouseModel.district = item.district
                wareHouseModel.wardId = item.wardId
                wareHouseModel.ward = item.ward
                wareHouseModel.streetId = item.streetId ?: 0
                wareHouseModel.street = item.street
                wareHouseModel.hamlet = item.hamlet
                wareHouseModel.hamletId = item.hamletId
                wareHouseModel.lastAddress = item.lastAddress
                wareHouseModel.tel = item.tel
                wareHouseModel.email = item.email
                wareHouseModel.shopId = item.shopId
                wareHouseModel.isPrefered = item.isPrefered
                wareHouseModel.lat = item.lat
                wareHouseModel.lng = item.lng
                wareHouseModel.pickCusLat = item.pickCusLat
                wareHouseModel.pickCusLng = item.pickCusLng
                wareHouseModel.deleted = item.deleted
                result.add(wareHouseModel)
            }
        }

        return result
    }

    /**
     * Returns every image whose content is not "pkg_high_value"; it is the complement of
     * covertImagesHighValueToModel below.
     */
    private fun covertImagesToModel(imagesResponse: ArrayList<ImageResponse>?): ArrayList<ImagePackageCrash> {
        val result = arrayListOf<ImagePackageCrash>()
        imagesResponse?.let {
            for (item in it) {
                if (item.content != "pkg_high_value") {
                    val sub = ImagePackageCrash()
                    sub.image = item.url
                    sub.imageId = item.imageId
                    sub.content = item.content
                    result.add(sub)
                }
            }
        }
        return result
    }

    /**
     * Returns only the images whose content is "pkg_high_value", keeping their url, id and
     * content.
     */
    private fun covertImagesHighValueToModel(imagesResponse: ArrayList<ImageResponse>?): ArrayList<ImagePackageCrash> {
        val result = arrayListOf<ImagePackageCrash>()
        imagesResponse?.let {
            for (item in it) {
                if (item.content == "pkg_high_value") {
                    val sub = ImagePackageCrash()
                    sub.image = item.url
                    sub.imageId = item.imageId
                    sub.content = item.content
                    result.add(sub)
                }
            }
        }
        return result
    }

    /**
     * Maps products one to one, in input order.
     */
    fun covertProductToModel(productsResponse: ArrayList<ProductResponse>?): ArrayList<ProductModel> {
        val result = arrayListOf<ProductModel>()
        productsResponse?.let {
            for (item in it) {
                val product = ProductModel()
                product.id = item.productId
                product.productName = item.productName
                product.weight = item.weight
                product.quantity = item.quantity
                product.money = item.price
                product.images = item.productImages
                product.width = NumberUtils.toDouble(item.width).toInt().toString()
                product.length = NumberUtils.toDouble(item.length).toInt().toString()
                product.height = NumberUtils.toDouble(item.height).toInt().toString()
                product.weightBigSize = product.getWeightCalculatorWeightFee()

                val listTagProduct = item.tagDTO
                if (listTagProduct != null) {
                    // Tag ids are converted to Int and a null id becomes 0. When tagDTO is null,
                    // tagProduct is left as ProductModel initialises it.
                    product.tagProduct = ArrayList(listTagProduct.map { it.id?.toInt() ?: 0 })
                }

                result.add(product)
            }
        }
        return result
    }

    /**
     * Uses only the first tag of each product. Products with no tags add nothing, so the result
     * can be shorter than the input and is not index-aligned with it. Missing subFee values become
     * 0.
     */
    fun covertProductToListTag(productsResponse: ArrayList<ProductResponse>?): ArrayList<TagProductModel> {
        val result = arrayListOf<TagProductModel>()
        productsResponse?.let {
            for (item in it) {
                val tagProductDTO = item.tagDTO?.firstOrNull()
                tagProductDTO?.let { tagProduct ->
                    val tagProductModel = TagProductModel(
                        tagName = tagProduct.name ?: "",
                        tagCode = tagProduct.code ?: "",
                        tagID = item.subFee?.tagId ?: 0,
                        value = item.subFee?.value ?: 0,
                        b2CGt = item.subFee?.b2CGt ?: 0,
                        c2CGte = item.subFee?.c2CGte ?: 0,
                        productId = item.productId,
                        productCode = item.productCode
                    )
                    result.add(tagProductModel)
                }
            }
        }
        return result
    }


    /**
     * Wraps the flat timeRange list, with a null list giving an empty one and a null key or
     * description giving "".
     */
    fun TimeInDayDTO.toModel(): TimeInDayModel {
        return TimeInDayModel(ArrayList(this.timeRange?.map { TimeRangeModel(key = it.key ?: "", description = it.description ?: "") } ?: emptyList()))
    }


    /**
     * Flattens the time ranges of every session config, in order, into one list.
     */
    fun TimeInDayDTO.toModelBBSNC(): TimeInDayModel {
        val result = TimeInDayModel()
        val listTimeRange = ArrayList<TimeRangeModel>()
        this.bbsSessionConfigTime?.forEach { bbsSessionConfigTimeItem ->
            bbsSessionConfigTimeItem.timeRange?.forEach {
                listTimeRange.add(
                    TimeRangeModel(
                        key = it.key ?: "",
                        description = it.description ?: ""
                    )
                )
            }
        }
        // Clearing first means timeRange holds only the filtered ranges, whatever the default
        // constructor put there. distinctBy keeps the first range seen for each key: for keys "a",
        // "b", "a" the result is "a" (with its first description) followed by "b". Because null
        // keys were turned into "", all ranges with no key collapse into one.
        result.timeRange.clear()
        /**
         * Lọc duplicate value
         */
        result.timeRange.addAll(listTimeRange.distinctBy { it.key })
        return result
    }

}
