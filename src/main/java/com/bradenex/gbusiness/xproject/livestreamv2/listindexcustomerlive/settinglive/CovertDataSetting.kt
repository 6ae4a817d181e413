/*
 * Converts live-stream setting data between three shapes: the server's response objects, the
 * screen-side SettingLiveDTO, and the outgoing SettingLiveStreamRequest.
 * convertDataSettingResponse and convertDataOverviewSettings build a SettingLiveDTO from either
 * one stream's detail response or the general overview settings. In both, rule lists pass through
 * convertSettingConfigResponse, and products become OrderItem values, where combos also carry
 * their contained items. convertDataSettingRequest goes the other way: it collapses each rule list
 * into one request rule and turns OrderItems back into ProductSettingRequest through
 * convertProductRequest. The class keeps no fields, so calls can be made in any order and each
 * builds new objects.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.ImageUploadedDTO
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingRequestAutoRule
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.request.HideCommentAutoRule
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.request.PrintAutoRule
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.request.Product
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.request.ProductSettingRequest
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.request.SettingLiveStreamRequest
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.response.ImageUploadResponse.ImageUploadResponse
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.response.requestsetting.CommentAutoRule
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.response.requestsetting.DataDetailSettingLiveStream
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.response.requestsetting.ProductInComboResponse
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.response.requestsetting.ProductSettingResponse
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingobjectinterface.Autorule
import com.bradenex.gbusiness.xproject.model.ImageProductInLiveStream
import com.bradenex.gbusiness.xproject.model.OrderItem
import com.bradenex.shopservice.data.remote.response.order.base.OrderItemInComboMoshop as OrderItemInCombo
import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.ProductSettingsDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.ProductSettingsItemDTO
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import kotlin.reflect.KClass
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.request.CommentAutoRule as RequestCommentAutoRule

class CovertDataSetting {

    /**
     * Chuyển đổi data từ mã phiên phát truyền lên settinglive DTO
     */
    fun convertDataSettingResponse(dataSetting: DataDetailSettingLiveStream): SettingLiveDTO {
        val settingDTO = SettingLiveDTO()
        // Null flags from the server default to false, so the DTO never holds a null here.
        settingDTO.autoDetectProduct = dataSetting.autoDetectProduct ?: false
        settingDTO.autoFillProduct = dataSetting.autoFillProduct ?: false

        // A missing rule list becomes an empty ArrayList, so later code such as
        // convertDataSettingRequest can test emptiness without a null case.
        settingDTO.commentAutoRules = dataSetting.commentAutoRules?.map { convertSettingConfigResponse(it) } ?: ArrayList()
        settingDTO.hideCommentAutoRule = dataSetting.hideCommentAutoRules?.map { convertSettingConfigResponse(it) } ?: ArrayList()
        settingDTO.printAutoRule = dataSetting.printAutoRules?.map { convertSettingConfigResponse(it) } ?: ArrayList()
        // A product whose type is neither 1 nor 2 is not dropped; convertProductResponse returns a
        // blank OrderItem for it.
        settingDTO.products = dataSetting.products?.map { convertProductResponse(it) } ?: ArrayList()
        settingDTO.printFields = dataSetting.printFields ?: ArrayList()
        return settingDTO
    }

    fun convertDataOverviewSettings(dataSetting: OverviewSettingsDTO): SettingLiveDTO {
        val settingDTO = SettingLiveDTO()
        // Overview settings carry no per-stream rules, so the three rule lists start empty while
        // product detection and filling are switched on.
        settingDTO.autoDetectProduct = true
        settingDTO.autoFillProduct = true
        settingDTO.commentAutoRules = ArrayList()
        settingDTO.hideCommentAutoRule = ArrayList()
        settingDTO.printAutoRule = ArrayList()
        settingDTO.products = dataSetting.products?.map { convertProductSettingsDTO(it) } ?: ArrayList()
        // Without a print setting, only the comment field is printed and the paper size falls back
        // to "80".
        settingDTO.printFields = dataSetting.printSetting?.printFields ?: mutableListOf(SettingsConstant.PrintSampleType.TYPE_COMMENT.value)
        settingDTO.printSize = dataSetting.printSetting?.printSize?.size ?: "80"
        settingDTO.interactionAutoRules = dataSetting.interactionAutoRules ?: emptyList()
        return settingDTO
    }


    /**
     * Chuyển đổi data từ setting DTO lên request setting
     */
    fun convertDataSettingRequest(setting: SettingLiveDTO): SettingLiveStreamRequest {
        // Each of these lists ends with at most one element, because each rule list below is
        // merged into a single request rule.
        val printAutoRules = ArrayList<PrintAutoRule>()
        val settingAlertAutoRule = ArrayList<RequestCommentAutoRule>()
        val hideCommentAutoRule = ArrayList<HideCommentAutoRule>()
        val productsSetting = ArrayList<ProductSettingRequest>()
        // Conditions from every print rule are concatenated in order, but charsCondition and
        // conditionFilter come from the first rule only; for example, rules with conditions [a]
        // and [b, c] become one rule with [a, b, c].
        if (!setting.printAutoRule.isNullOrEmpty()) {
            val list = ArrayList<String>()
            for (data in setting.printAutoRule!!) {
                for (s in data.conditions)
                    list.add(s)
            }
            printAutoRules.add(
                PrintAutoRule(
                    setting.printAutoRule!![0].charsCondition,
                    setting.printAutoRule!![0].conditionFilter,
                    list
                )
            )
        }
        // Unlike print rules, a comment rule whose conditions contain "all" adds none of its
        // conditions, so if every rule has "all" the request rule goes out with an empty list. The
        // first rule's inbox is force-unwrapped, so a null there throws a NullPointerException.
        if (!setting.commentAutoRules.isNullOrEmpty()) {
            val list = ArrayList<String>()
            for (data in setting.commentAutoRules!!) {
                if (!data.conditions.contains("all")) {
                    for (s in data.conditions)
                        list.add(s)
                }
            }
            settingAlertAutoRule.add(
                RequestCommentAutoRule(
                    setting.commentAutoRules!![0].charsCondition,
                    setting.commentAutoRules!![0].conditionFilter,
                    list,
                    setting.commentAutoRules!![0].replyMessage,
                    setting.commentAutoRules!![0].inboxMessage,
                    setting.commentAutoRules!![0].inbox!!
                )
            )
        }
        // Hide rules are merged the same way as comment rules, skipping rules that contain "all",
        // but they carry no messages or inbox flag.
        if (!setting.hideCommentAutoRule.isNullOrEmpty()) {
            val list = ArrayList<String>()
            for (data in setting.hideCommentAutoRule!!) {
                if (!data.conditions.contains("all")) {
                    for (s in data.conditions)
                        list.add(s)
                }
            }
            hideCommentAutoRule.add(
                HideCommentAutoRule(
                    setting.hideCommentAutoRule!![0].charsCondition,
                    setting.hideCommentAutoRule!![0].conditionFilter,
                    list
                )
            )
        }
        // Products are sent only while auto detection is on; otherwise the request's product list
        // stays empty even if the DTO holds products.
        if (setting.autoDetectProduct)
            productsSetting.addAll((setting.products.map { convertProductRequest(it) }))
        // Auto detection is sent as true or null, never false, and auto fill is true only when
        // detection is also on. Lists that stayed empty above are sent as empty lists, not null.
        return SettingLiveStreamRequest(
            if (setting.autoDetectProduct) true else null,
            setting.autoFillProduct && setting.autoDetectProduct,
            settingAlertAutoRule.toMutableList<RequestCommentAutoRule?>(),
            hideCommentAutoRule.toMutableList<HideCommentAutoRule?>(),
            printAutoRules.toMutableList<PrintAutoRule?>(),
            productsSetting.toMutableList<ProductSettingRequest?>(),
            setting.printFields.toMutableList<String?>()
        )
    }

    /**
     * Copies one response rule into the DTO form. Only a rule that is the response CommentAutoRule
     * type also brings reply text, inbox text and the inbox flag; other rule types leave those at
     * the DTO's defaults. The chars list is added through a safe call, so it is copied only when
     * the new DTO's charsCondition is non-null.
     */
    private fun convertSettingConfigResponse(settingRequestAutoRule: Autorule): SettingRequestAutoRule {
        var autoRule = SettingRequestAutoRule()
        settingRequestAutoRule.charsCondition?.let { autoRule.charsCondition?.addAll(it) }
        settingRequestAutoRule.conditions?.let { autoRule.conditions.addAll(it) }
        autoRule.conditionFilter = settingRequestAutoRule.conditionFilter
        if (settingRequestAutoRule is CommentAutoRule) {
            var item = settingRequestAutoRule
            // A null message leaves the DTO's default value in place rather than overwriting it
            // with null.
            item.replyMessage?.let { autoRule.replyMessage = it }
            item.inboxMessage?.let { autoRule.inboxMessage = it }
            autoRule.setisInbox(item.isInbox)
        }
        return autoRule
    }



    /**
     * Type 1 fills the single-product fields, and type 2 fills the combo fields plus the contained
     * items. Any other type returns an OrderItem with none of these fields set. Numbers are stored
     * as strings, which convertProductRequest parses back later.
     */
    private fun convertProductResponse(productData: ProductSettingResponse): OrderItem {
        val order = OrderItem()
        if (productData.type == 1) {
            order.code = productData.code ?: ""
            order.productName = productData.name ?: ""
            order.primaryName = productData.name ?: ""
            order.weight = productData.weight.toString()
            order.price = productData.price.toString()
            order.product_id = productData.id.toString()
            val imageProduct = ImageProductInLiveStream()
            imageProduct.url = productData.image ?: ""
            // The image is marked type 1, which convertProductRequest reads as "use url rather
            // than path".
            imageProduct.type = 1
            order.listImageProduct.add(imageProduct)
        } else if (productData.type == 2) {
            order.comboCode = productData.code ?: ""
            order.comboName = productData.name ?: ""
            order.primaryComboName = productData.name ?: ""
            order.comboWeight = productData.weight.toString()
            order.comboMoney = productData.price.toString()
            order.comboId = productData.id.toString()
            val imageProduct = ImageProductInLiveStream()
            imageProduct.url = productData.image ?: ""
            imageProduct.type = 1
            order.listImageProduct.add(imageProduct)
            // A new list is assigned so the item holds only this combo's contained products.
            order.itemProductInCombo = ArrayList()
            productData.productInComboResponses?.forEach {
                order.itemProductInCombo.add(convertProductInComboResponse(it))
            }
        }
        return order
    }

    /**
     * Same mapping as convertProductResponse, but the overview DTO gives the type as the strings
     * "1" and "2" instead of numbers.
     */
    private fun convertProductSettingsDTO(productData: ProductSettingsDTO): OrderItem {
        val order = OrderItem()
        if (productData.type == "1") {
            order.code = productData.code ?: ""
            order.productName = productData.name ?: ""
            order.primaryName = productData.name ?: ""
            order.weight = productData.weight.toString()
            order.price = productData.price.toString()
            order.product_id = productData.id.toString()
            val imageProduct = ImageProductInLiveStream()
            imageProduct.url = productData.image ?: ""
            imageProduct.type = 1
            order.listImageProduct.add(imageProduct)
        } else if (productData.type == "2") {
            order.comboCode = productData.code ?: ""
            order.comboName = productData.name ?: ""
            order.primaryComboName = productData.name ?: ""
            order.comboWeight = productData.weight.toString()
            order.comboMoney = productData.price.toString()
            order.comboId = productData.id.toString()
            val imageProduct = ImageProductInLiveStream()
            imageProduct.url = productData.image ?: ""
            imageProduct.type = 1
            order.listImageProduct.add(imageProduct)
            order.itemProductInCombo = ArrayList()
            productData.products?.forEach {
                order.itemProductInCombo.add(convertProductInComboDTO(it))
            }
        }
        return order
    }

    /**
     * Null names and codes become empty strings, and quantity and weight are kept as their string
     * form.
     */
    private fun convertProductInComboDTO(productInComboResponse: ProductSettingsItemDTO): OrderItemInCombo {
        val orderProductInCombo = OrderItemInCombo()
        orderProductInCombo.productName = productInComboResponse.productName ?: ""
        orderProductInCombo.quantity = productInComboResponse.quantity.toString()
        orderProductInCombo.weight = productInComboResponse.weight.toString()
        orderProductInCombo.product_code = productInComboResponse.productCode ?: ""
        return orderProductInCombo
    }

    /**
     * Mirrors convertProductInComboDTO for the per-stream response type, so both sources produce
     * the same OrderItemInCombo shape.
     */
    private fun convertProductInComboResponse(productInComboResponse: ProductInComboResponse): OrderItemInCombo {
        val orderItemInCombo = OrderItemInCombo()
        orderItemInCombo.productName = productInComboResponse.productName ?: ""
        orderItemInCombo.quantity = productInComboResponse.quantity.toString()
        orderItemInCombo.weight = productInComboResponse.weight.toString()
        orderItemInCombo.product_code = productInComboResponse.productCode ?: ""
        return orderItemInCombo
    }





    /**
     * Builds a request rule of the requested class from a DTO rule. Conditions and chars are
     * copied into new lists, so the result does not share lists with the DTO. Only the comment
     * rule takes the messages, and its inbox flag is force-unwrapped. A class not listed goes to
     * the else branch, which builds a PrintAutoRule and casts it to T.
     */
    private fun <T : Autorule> convertSettingConfigRequest(
        settingRequestAutoRule: SettingRequestAutoRule,
        classType: KClass<T>
    ): T {
        val conditions = ArrayList<String>()
        conditions.addAll(settingRequestAutoRule.conditions)
        val conditionFilter = settingRequestAutoRule.conditionFilter
        val charsCondition = ArrayList<String>()
        charsCondition.addAll(settingRequestAutoRule.charsCondition)
        val replyMessage = settingRequestAutoRule.replyMessage
        val inboxMessage = settingRequestAutoRule.inboxMessage
        val isInbox = settingRequestAutoRule.inbox
        return when (classType) {
            RequestCommentAutoRule::class -> RequestCommentAutoRule(
                charsCondition, conditionFilter, conditions, replyMessage, inboxMessage, isInbox!!
            ) as T
            HideCommentAutoRule::class -> HideCommentAutoRule(
                charsCondition, conditionFilter, conditions
            ) as T
            PrintAutoRule::class -> PrintAutoRule(
                charsCondition, conditionFilter, conditions
            ) as T
            else -> PrintAutoRule(
                charsCondition, conditionFilter, conditions
            ) as T
        }
    }

    /**
     * Every number is parsed from a string, and a parse failure is swallowed, leaving that value
     * at 0. For example, a price of "12.5" fails toLong and stays 0L.
     */
    private fun convertProductRequest(orderItem: OrderItem): ProductSettingRequest {
        var price = 0L
        try {
            price = orderItem.price.toLong()
        } catch (e: Exception) {
        }
        // An item is sent as a single product only when its type is 1 and it has no combo items.
        // Any other item, including type 1 with contained items, takes the combo branch.
        val isProduct = (orderItem.type == 1 && orderItem.itemProductInCombo.isNullOrEmpty())
        if (isProduct) {
            // A zero or unparsable price falls back to money; if that also fails, the price stays
            // 0.
            if (price == 0L) {
                try {
                    price = orderItem.money.toLong()
                } catch (e: Exception) {
                }
            }
            var product_id = 0
            try {
                product_id = orderItem.product_id.toInt()
            } catch (e: Exception) {
            }
            var weight = 0f
            try {
                weight = orderItem.weight.toFloat()
            } catch (e: Exception) {
            }
            var path = ""
            // Only the first image is used: type 1 images, like those built in
            // convertProductResponse, give their url, and others give their path.
            if (orderItem.listImageProduct.isNotEmpty()) {
                val imageLive = orderItem.listImageProduct[0]
                path = if (imageLive.type == 1) imageLive.url else imageLive.path
            }
            // A single product sends null for the contained-product list, which marks it apart
            // from a combo.
            return ProductSettingRequest(
                orderItem.code,
                product_id,
                path,
                orderItem.productName, price, null, orderItem.type, weight
            )
        } else {
            // The combo branch reads the combo fields instead of the product fields, so a combo's
            // price, id, weight and name come from comboMoney, comboId, comboWeight and comboName.
            var comboMoney = 0L
            try {
                comboMoney = orderItem.comboMoney.toLong()
            } catch (e: Exception) {
            }
            val products = ArrayList<Product>()
            // Each contained item's quantity and weight default to 0 on their own when unparsable,
            // without affecting the other items.
            orderItem.itemProductInCombo.forEach {
                var quantity = 0
                try {
                    quantity = it.quantity.toInt()
                } catch (e: Exception) {
                }
                var weight = 0f
                try {
                    weight = it.weight.toFloat()
                } catch (e: Exception) {
                }
                products.add(
                    Product(
                        it.product_code,
                        it.productName,
                        quantity,
                        weight
                    )
                )
            }
            var product_id = 0
            try {
                product_id = orderItem.comboId.toInt()
            } catch (e: Exception) {
            }
            var weight = 0f
            try {
                weight = orderItem.comboWeight.toFloat()
            } catch (e: Exception) {
            }
            var path = ""
            if (orderItem.listImageProduct.isNotEmpty()) {
                val imageLive = orderItem.listImageProduct[0]
                path = if (imageLive.type == 1) imageLive.url else imageLive.path
            }
            // The item's own type is passed through unchanged, even when the combo branch was
            // chosen because of a nonempty item list.
            return ProductSettingRequest(
                orderItem.comboCode,
                product_id,
                path,
                orderItem.comboName,
                comboMoney,
                products,
                orderItem.type, weight
            )
        }
    }

    /**
     * Copies each field of the upload response into the DTO unchanged, with no conversion or
     * defaults.
     */
    fun convertImageUploaded(image: ImageUploadResponse): ImageUploadedDTO {
        val result = ImageUploadedDTO()
        result.created = image.created
        result.ext = image.ext
        result.id = image.id
        result.mine = image.mine
        result.name = image.name
        result.url = image.url
        result.size = image.size
        result.recureUrl = image.recureUrl
        return result
    }

}
