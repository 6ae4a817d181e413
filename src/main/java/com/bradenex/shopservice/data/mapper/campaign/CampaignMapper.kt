/*
 * Converts the campaign (scenario) endpoints' response DTOs into fresh model objects and returns
 * them, keeping no state between calls, so the functions can be called in any order. parseCampaign
 * builds each CampaignModel, writes the settings into the model's own setting object through
 * parseSetting, and adds actions through parseAction only when asked. Every other function copies
 * one DTO shape into one model shape. A nullable input list gives an empty list rather than null,
 * and parseProductDTO reuses parseProductFromIdDTO so both product lookups produce the same
 * ProductDTO shape.
 */
package com.bradenex.shopservice.data.mapper.campaign

import com.bradenex.shopservice.data.model.campaign.ActionsModel
import com.bradenex.shopservice.data.model.campaign.CampaignModel
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.bradenex.shopservice.data.model.campaign.InfoModel
import com.bradenex.shopservice.data.model.campaign.PaidRangeModel
import com.bradenex.shopservice.data.model.campaign.ProductModelV2
import com.bradenex.shopservice.data.model.campaign.RelationModel
import com.bradenex.shopservice.data.model.campaign.SpendingModel
import com.bradenex.shopservice.data.model.campaign.TimeInteracModel
import com.bradenex.shopservice.data.model.campaign.message_templates.MessageTemplateModel
import com.bradenex.shopservice.data.model.campaign.province.ProvinceModel
import com.bradenex.shopservice.data.model.customer.PercentCusModel
import com.bradenex.shopservice.data.remote.response.campaign.ActionDTO
import com.bradenex.shopservice.data.remote.response.campaign.InfoDTO
import com.bradenex.shopservice.data.remote.response.campaign.ListCampaignDTO
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO
import com.bradenex.shopservice.data.remote.response.campaign.ProductFromIdDTO
import com.bradenex.shopservice.data.remote.response.campaign.ProductSearchDTO
import com.bradenex.shopservice.data.remote.response.campaign.ProductSearchDTOV2
import com.bradenex.shopservice.data.remote.response.campaign.RelationDTO
import com.bradenex.shopservice.data.remote.response.campaign.SettingDTO
import com.bradenex.shopservice.data.remote.response.campaign.TimeInteracDTO
import com.bradenex.shopservice.data.remote.response.customer.ProvinceDTO
import com.bradenex.shopservice.data.remote.response.customer.SpendingDTO
import com.bradenex.shopservice.data.remote.response.customer.TopProvinceDTO

/** Turns the scenario (campaign) endpoints' DTOs into the models the campaign screens use. */
object CampaignMapper {

    /**
     * Lists carry a scenario's name and settings; with [withActions] (a scenario's detail, or the
     * answer to a create or update) its actions are read too.
     */
    @JvmStatic
    fun parseCampaign(data: List<ListCampaignDTO>?, withActions: Boolean): List<CampaignModel> {
        // Output order follows input order; a null data list skips the loop and returns this empty
        // list.
        val list = ArrayList<CampaignModel>()
        data?.forEach { dto ->
            val model = CampaignModel()
            model.id = dto.id
            model.name = dto.name
            model.temp_campaign_id = dto.sampleId
            model.temp_campaign_name = dto.sampleName
            // The setting is written into the model's existing settingModel, not swapped for a new
            // object; a scenario with no setting keeps whatever that object starts with.
            dto.setting?.let { parseSetting(it, model.settingModel) }
            if (withActions) {
                // Actions are appended in server order, and list calls pass false so their models
                // get none.
                dto.actions?.forEach { model.actionsModel.add(parseAction(it)) }
            }
            list.add(model)
        }
        return list
    }

    private fun parseSetting(dto: SettingDTO, setting: CampaignModel.SettingModel) {
        setting.target = dto.target
        // Each list is appended to rather than replaced, and a null list from the server leaves
        // the matching model list as it was.
        dto.tags?.let { setting.tags.addAll(it) }
        dto.pages?.let { setting.pages.addAll(it) }
        dto.apply_pages?.let { setting.pageApply.addAll(it) }
        dto.provinces?.let { setting.provinces.addAll(it) }
        dto.products?.let { setting.products.addAll(it) }
        setting.monthNotBuy = dto.monthNotBuy
        // The package value and package count ranges are copied bound by bound into the model's
        // own range objects.
        setting.pkgValue.min = dto.pkgValueDTO.min
        setting.pkgValue.max = dto.pkgValueDTO.max
        setting.packageRangeModel.min = dto.packageRangeDTO.min
        setting.packageRangeModel.max = dto.packageRangeDTO.max
    }

    /** Text messages become the action's text, images and videos its media, products its products. */
    private fun parseAction(dto: ActionDTO): ActionsModel {
        val model = ActionsModel()
        // A delay read from the server stays as sent, even 0.
        model.setFirstInit(false)
        // The top-level message is set first, so a "text" entry below overwrites it; with two text
        // entries the later one wins, and with none this value stays.
        model.message = dto.message
        model.type = dto.type
        model.timeInMinute = dto.timeInMinute
        model.sample_id = dto.sampleId
        // Entries whose type is none of the handled strings are skipped, so unknown message kinds
        // add nothing.
        dto.messages?.forEach { message ->
            when (message.type) {
                "text" -> model.message = message.text
                "image", "video" -> model.images.add(ImageItemModel().apply {
                    id = message.file_id
                    url = message.url
                    type = message.type
                })
                "product" -> model.productModels.add(
                    ProductDTO(productId = message.product_id?.toLongOrNull(), productName = null)
                )
            }
        }
        return model
    }

    /**
     * A null list gives an empty list; each day and hour bucket keeps its counts unchanged.
     */
    @JvmStatic
    fun parseTimeInteract(data: List<TimeInteracDTO>?): List<TimeInteracModel> =
        data?.map { dto ->
            TimeInteracModel().apply {
                day = dto.day
                hour = dto.hour
                sentCount = dto.sentCount
                readCount = dto.readCount
                responseCount = dto.responseCount
                viewedCount = dto.viewedCount
                boughtCount = dto.boughtCount
                deliveredCount = dto.deliveredCount
            }
        } ?: arrayListOf()

    /**
     * A plain field-for-field copy; the percent values are taken as sent, not recomputed from the
     * counts.
     */
    @JvmStatic
    fun parseRelation(dto: RelationDTO): RelationModel = RelationModel().apply {
        visitShop = dto.visitShop
        newVisitShop = dto.newVisitShop
        backVisitShop = dto.backVisitShop
        createOrder = dto.createOrder
        newCreateOrder = dto.newCreateOrder
        backCreateOrder = dto.backCreateOrder
        repurchase = dto.repurchase
        createOrderPercent = dto.createOrderPercent
        repurchasePercent = dto.repurchasePercent
    }

    /**
     * A missing id or name becomes an empty string, while both ratios are passed through as they
     * are.
     */
    @JvmStatic
    fun parsePaidRange(data: List<SpendingDTO>): SpendingModel = SpendingModel().apply {
        list = data.map { PaidRangeModel(it.id ?: "", it.name ?: "", it.ratio, it.ratioDelta) }
    }

    /**
     * The province id is turned into text for the shared percent model, and a missing province
     * name becomes an empty string.
     */
    @JvmStatic
    fun parseTopProvince(data: List<TopProvinceDTO>): List<PercentCusModel> =
        data.map { dto ->
            PercentCusModel().apply {
                id = dto.provinceId.toString()
                name = dto.province_name ?: ""
                ratio = dto.percent
                ratioDelta = dto.percent_delta
            }
        }

    @JvmStatic
    fun parseInfo(dto: InfoDTO): InfoModel = InfoModel().apply { name = dto.name ?: "" }

    /**
     * Image paths that are null are dropped, so images with paths a, null and b give [a, b]; a
     * null image list leaves imageUrls null.
     */
    @JvmStatic
    fun parseProductFromIdDTO(data: List<ProductFromIdDTO>?): List<ProductDTO> =
        data?.map { dto ->
            ProductDTO(
                itemMoney = dto.itemMoney,
                packageId = dto.packageId,
                productId = dto.productId,
                productName = dto.productName,
                quantity = dto.quantity,
                weight = dto.weight,
                imageUrls = dto.images?.mapNotNull { it.path }?.toMutableList(),
                tags = dto.tags,
                retailPrices = dto.retailPrices,
                shopId = dto.shopId,
                shopCode = dto.shopCode
            )
        } ?: arrayListOf()

    /**
     * The search answer's product list goes through the same conversion as a lookup by id; a null
     * product list gives an empty result.
     */
    @JvmStatic
    fun parseProductDTO(data: ProductSearchDTO): List<ProductDTO> = parseProductFromIdDTO(data.products)

    /**
     * Every item carries the whole search's total, so three items from a search with total 40 each
     * hold 40; a null product id stays null instead of turning into text.
     */
    @JvmStatic
    fun parseProductDTOV2(data: ProductSearchDTOV2): List<ProductModelV2> =
        data.list.map { dto ->
            ProductModelV2(
                total = data.total,
                productId = dto.productId?.toString(),
                name = dto.name,
                productImages = dto.productImages,
                status = dto.status,
                fullName = dto.fullName
            )
        }

    /**
     * Same shape as the customer province lists: the id is turned into text and a missing name
     * becomes an empty string.
     */
    @JvmStatic
    fun parseProvince(data: List<ProvinceDTO>): List<ProvinceModel> =
        data.map { dto ->
            ProvinceModel().apply {
                id = dto.provinceId.toString()
                name = dto.provinceName ?: ""
            }
        }

    /** Copies, so marking a template selected on one screen leaves the answer untouched. */
    @JvmStatic
    fun parseMessageTemplate(data: List<MessageTemplateModel>): List<MessageTemplateModel> =
        data.map { dto ->
            MessageTemplateModel().apply {
                // Only key and name are copied; every other field of the new template keeps its
                // default, so a selection flag from the input does not carry over.
                key = dto.key
                name = dto.name
            }
        }
}
