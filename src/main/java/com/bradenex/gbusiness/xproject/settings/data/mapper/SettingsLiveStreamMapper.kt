/*
 * Converts live stream settings between remote DTOs and the screen's models, with a default for
 * every missing piece. convertOverviewSettingsDTO accepts a null DTO. When the DTO has no page
 * list, it falls back to pages stored as JSON in SharedPrefGChat. It rebuilds interaction rules
 * into ScriptAutoModel options. Within one rule, once an option holds the message, reply or print
 * action, the other options have that action's enable flag turned off. Product conversion runs in
 * both directions: type "1" uses the single product fields and any other type uses the combo
 * fields.
 */
package com.bradenex.gbusiness.xproject.settings.data.mapper

import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.gbusiness.xproject.settings.data.model.OverviewSettingsModel
import com.bradenex.gbusiness.xproject.settings.data.model.OptionModel
import com.bradenex.gbusiness.xproject.settings.data.model.PrintSettingModel
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.gbusiness.xproject.settings.data.model.ScriptAutoModel
import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.ProductSettingsDTO
import com.bradenex.gbusiness.xproject.settings.script.adapter.OptionSettingAdapter
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.pref.SharedPrefGChat

object SettingsLiveStreamMapper {
    /**
     * A null dto still yields a full model: empty products and rules, pages from preferences,
     * default print settings and an empty postId.
     */
    fun convertOverviewSettingsDTO(dto: OverviewSettingsDTO?): OverviewSettingsModel {
        val data = OverviewSettingsModel()
        val dtoProducts = dto?.products
        val products = if (dtoProducts != null) {
            dtoProducts.map {
                val item = ProductSettingModel()
                item.id = it.id ?: ""
                item.imageLink = it.image ?: ""
                item.price = it.price ?: 0.0
                item.name = it.name ?: ""
                item.code = it.code ?: ""
                // Every product that arrives from the server is marked selected, and a missing
                // type defaults to "1".
                item.isSelected = true
                item.type = it.type ?: "1"
                item
            }
        } else {
            ArrayList<ProductSettingModel>()
        }
        // Gson returns null for a null or empty stored string, so the elvis gives an empty list in
        // that case.
        val dataPages: List<PageDTO> = Gson().fromJson(
            SharedPrefGChat.getUserSocialPagesV3(),
            object : TypeToken<List<PageDTO?>?>() {}.type
        ) ?: ArrayList<PageDTO>()
        val dtoPages = dto?.pages
        // Only a null page list triggers the fallback; an empty list from the server stays empty.
        val pages = if (dtoPages != null) {
            dtoPages.map { it }
        } else {
            // fall back to the user's Facebook pages
            dataPages.filter {
                it.type == SettingsConstant.SocialNetworkType.FACEBOOK.value
                        || it.type == SettingsConstant.SocialNetworkType.FACEBOOK_PERSONAL.value
            }.map {
                it.id
            }
        }
        data.products = products
        data.pages = pages
        data.dealAutoRule = dto?.dealAutoRule?.commentTypes ?: ArrayList()
        data.hideAutoRule = dto?.hideAutoRule?.commentTypes ?: ArrayList()

        val dtoRules = dto?.interactionAutoRules
        val interactionAutoRulesData = if (dtoRules != null) {
            dtoRules.map { item ->
                val data = ScriptAutoModel()
                // Marks the matching entries in the model's own commentTypes list; a type that
                // list does not contain is ignored.
                item?.commentTypes?.forEach { itemS ->
                    data.commentTypes.find { it.type == itemS }?.isSelected = true
                }
                // With exactly one rule, a rule with a non-null expand starts shown; with several
                // rules, such rules start hidden. A null expand leaves isShow at its default.
                if (dtoRules.size == 1) {
                    if (item?.expand != null) {
                        data.isShow = true
                    }
                } else {
                    if (item?.expand != null) {
                        data.isShow = false
                    }
                }
                //select option
                item?.interactionTypes?.forEach { itemOption ->
                    val optionData = OptionModel()
                    itemOption.interactionType?.let { type ->
                        optionData.listSelectOption.add(type)
                    }
                    val optionMessages = itemOption.messages
                    if (optionMessages != null && optionMessages.isNotEmpty()) {
                        // The last non-empty text becomes the option's message. Entries with only
                        // a url add an image, and entries with both text and url contribute only
                        // the text.
                        optionMessages.forEach { messages ->
                            val text = messages.text
                            val msgUrl = messages.url
                            if (text != null && text.isNotEmpty()) {
                                optionData.message = text
                            } else if (msgUrl != null && msgUrl.isNotEmpty()) {
                                optionData.listImage.add(ImageItemModel().apply {
                                    url = messages.url
                                })
                            }
                        }
                    }
                    // Only the first interaction type decides the option's role. Taking a role
                    // turns that action's enable flag off on each earlier option that does not
                    // hold it.
                    if (optionData.listSelectOption.isNotEmpty()) {
                        if (optionData.listSelectOption[0] == OptionSettingAdapter.MESSENGER) {
                            optionData.isMessage = true
                            data.listOption.filter { !it.isMessage }.forEach { option ->
                                option.enableMessage = false
                            }
                        } else if (optionData.listSelectOption[0] == OptionSettingAdapter.REPLY) {
                            optionData.isReply = true
                            data.listOption.filter { !it.isReply }.forEach { option ->
                                option.enableReply = false
                            }
                        } else if (optionData.listSelectOption[0] == OptionSettingAdapter.PRINT) {
                            optionData.isPrint = true
                            data.listOption.filter { !it.isPrint }.forEach { option ->
                                option.enablePrint = false
                            }
                        }
                    }
                    // If an earlier option already holds a role, this option cannot enable it.
                    // Example with options [MESSENGER] then [REPLY]: the first gets isMessage. The
                    // second gets isReply, so the first loses enableReply, and the second loses
                    // enableMessage because the first holds the message role.
                    if (data.listOption.find { it.isMessage } != null) {
                        optionData.enableMessage = false
                    }
                    if (data.listOption.find { it.isReply } != null) {
                        optionData.enableReply = false
                    }
                    if (data.listOption.find { it.isPrint } != null) {
                        optionData.enablePrint = false
                    }
                    data.listOption.add(optionData)
                }
                data
            }
        } else {
            ArrayList()
        }
        data.interactionAutoRules = interactionAutoRulesData

        val printSettingModel = PrintSettingModel().apply {
            bluetoothPrints = dto?.printSetting?.bluetoothPrints?.toMutableList() ?: ArrayList()
            ipPrints = dto?.printSetting?.ipPrints?.toMutableList() ?: ArrayList()

            // The !! is only reached after the size was found to be non-empty; otherwise the
            // default is TYPE_80.
            printSize = if (!dto?.printSetting?.printSize?.size.isNullOrEmpty()) {
                dto?.printSetting?.printSize?.size!!
            } else {
                SettingsConstant.PrinterSizeType.TYPE_80.value
            }


            isCustomize = dto?.printSetting?.printSize?.customize ?: false

            // With no fields from the server, printing defaults to the single comment sample type.
            printFields = dto?.printSetting?.printFields?.toMutableList()
                ?: (mutableListOf(SettingsConstant.PrintSampleType.TYPE_COMMENT.value))
        }

        data.printSetting = printSettingModel
        data.postId = dto?.postId ?: ""


        return data
    }

    /**
     * isSetCode applies to every item; false leaves each code at the model's default.
     */
    fun convertListProductSettingsDTO(
        dtoList: List<ProductSettingsDTO>,
        isSetCode: Boolean = true
    ): List<ProductSettingModel> {
        return dtoList.map { convertProductSettingsDTO(it, isSetCode) }
    }

    /**
     * Maps a model back to a DTO, filling product fields for type "1" and combo fields, taken from
     * name and id, for any other type.
     */
    fun convertProductSettingsModelToDTO(dto: ProductSettingModel): ProductSettingsDTO {
        val data = ProductSettingsDTO()
        data.name = dto.name
        if (dto.type == "1") {
            data.productName = dto.productName
            data.id = dto.productId
            data.weight = dto.weight
            data.quantity = dto.quantity
        } else {
            data.comboName = dto.name
            data.comboId = dto.id
            data.comboWeight = dto.comboWeight
            data.comboQuantity = dto.comboQuantity
        }
        data.code = dto.code
        data.price = dto.money
        data.price = dto.price
        data.type = dto.type
        // The image list holds at most the single imageLink and is empty when that link is empty.
        val imageList = java.util.ArrayList<String>()
        if (dto.imageLink.isNotEmpty()) {
            imageList.add(dto.imageLink)
        }
        data.imageList = imageList
        // For type "1" this replaces the id taken from productId above, so the DTO always carries
        // the model's id.
        data.id = dto.id
        return data
    }

    /**
     * For type "1", productName is taken from the DTO's name. Both money and price come from the
     * DTO's price, defaulting to 0.0.
     */
    private fun convertProductSettingsDTO(
        dto: ProductSettingsDTO,
        isSetCode: Boolean = true
    ): ProductSettingModel {
        val data = ProductSettingModel()
        data.name = dto.name ?: ""
        if (dto.type == "1") {
            data.productName = dto.name ?: ""
            data.productId = dto.id ?: ""
            data.weight = dto.weight ?: 0.0
            data.quantity = dto.quantity ?: 0
        } else {
            data.comboName = dto.name ?: ""
            data.comboId = dto.id ?: ""
            data.comboWeight = dto.comboWeight ?: 0.0
            data.comboQuantity = dto.comboQuantity ?: 0
        }
        if (isSetCode) {
            data.code = dto.code ?: ""
        }
        data.money = dto.price ?: 0.0
        data.price = dto.price ?: 0.0
        data.type = dto.type ?: "1"
        // The first imageList entry takes precedence over image. When both are null or empty,
        // imageLink keeps the model's default.
        if (dto.imageList.isNullOrEmpty()) {
            if (!dto.image.isNullOrEmpty()) {
                data.imageLink = dto.image ?: ""
            }
        } else {
            data.imageLink = dto.imageList!![0]
        }
        data.id = dto.id ?: ""
        return data
    }
}
