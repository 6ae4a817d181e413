/*
 * Converts order-related server data into the app's order models: tags, report colours, filter
 * settings, error text, timeline logs and order list rows. Each function builds new models through
 * no-argument constructors and copies or translates fields. Inputs are only read, except in the
 * log mapper, which also writes isActive back onto each log item. List conversions keep the input
 * order, and an empty input yields an empty list. The error helper turns a Result<CommonResponse>
 * into a message to show: it parses the error body with org.json and Gson and falls back to a
 * fixed text.
 */
package com.bradenex.shopservice.data.mapper.order

import com.bradenex.shopservice.data.model.customer.Tag
import com.bradenex.shopservice.data.model.order.ColorModel
import com.bradenex.shopservice.data.model.order.FeedType
import com.bradenex.shopservice.data.model.order.LabelModel
import com.bradenex.shopservice.data.model.order.OrderModel
import com.bradenex.shopservice.data.model.order.ProductModel
import com.bradenex.shopservice.data.model.order.TimelineMetadata
import com.bradenex.shopservice.data.model.order.TimelineOrderModel
import com.bradenex.shopservice.data.model.order.filter.FilterConfigModel
import com.bradenex.shopservice.data.model.order.filter.StatusOrderModel
import com.bradenex.shopservice.data.model.order.filter.TagOrderModel
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.order.OrderDTO
import com.bradenex.shopservice.data.remote.response.order.PackageColorData
import com.bradenex.shopservice.data.remote.response.order.filter.FilterConfigData
import com.bradenex.shopservice.data.remote.response.order.logs.PackageLogOrder
import com.bradenex.shopservice.data.utils.DateTimeUtils
import com.bradenex.shopservice.data.utils.Result
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Copies tagName, tagId and tagType into name, id and type; parseToModel below does the same
 * mapping with an explicit loop.
 */
fun List<Tag>.convertToModel(): ArrayList<TagOrderModel> {
    val listModel = ArrayList<TagOrderModel>()
    forEach {
        val model = TagOrderModel().apply {
            this.name = it.tagName
            this.id = it.tagId
            this.type = it.tagType
        }
        listModel.add(model)
    }
    return listModel
}

/**
 * Reads the colour flags straight from this object's own fields. Unlike covertColorByPhoneToModel,
 * it does not set phone.
 */
fun PackageColorData.covertColorToModel(): ColorModel {
    return ColorModel().apply {
        this.isBadReport = this@covertColorToModel.isBadReport
        this.isBlue = this@covertColorToModel.isBlue
        this.isRed = this@covertColorToModel.isRed
        this.isGoodReport = this@covertColorToModel.isGoodReport
        this.isSuperred = this@covertColorToModel.isSuperred
        this.isYellow = this@covertColorToModel.isYellow
        this.isPurple = this@covertColorToModel.isPurple
    }
}

/**
 * Takes the flags from the nested colorData instead and tags them with customerTel. When colorData
 * is null, the model keeps all its defaults and gets no phone either.
 */
fun PackageColorData.covertColorByPhoneToModel(): ColorModel {
    return ColorModel().apply {
        this@covertColorByPhoneToModel.colorData?.let { colorData ->
            this.isBadReport = colorData.isBadReport
            this.isBlue = colorData.isBlue
            this.isRed = colorData.isRed
            this.isGoodReport = colorData.isGoodReport
            this.isSuperred = colorData.isSuperred
            this.isYellow = colorData.isYellow
            this.isPurple = colorData.isPurple
            this.phone = this@covertColorByPhoneToModel.customerTel
        }
    }
}

/**
 * A null list gives an empty list. Otherwise it returns one ColorModel per entry, in order, each
 * built by the single-item version above.
 */
fun List<PackageColorData>?.covertColorByPhoneToModel(): List<ColorModel> {
    val colors = ArrayList<ColorModel>()
    this?.let {
        it.forEach { model ->
            colors.add(model.covertColorByPhoneToModel())
        }
    }
    return colors
}

/**
 * Each status entry becomes a StatusOrderModel with its code as id and its description as name,
 * and is appended to the model's matching list. Null lists are skipped.
 */
fun FilterConfigData.convertToModel(): FilterConfigModel {
    return FilterConfigModel().apply {
        this@convertToModel.dealFilterConfigs?.let {
            if (it.isNotEmpty()) {
                this@convertToModel.dealFilterConfigs?.forEach { statusOrder ->
                    this.dealFilterConfigs.add(StatusOrderModel().apply {
                        this.id = statusOrder.code
                        this.name = statusOrder.description
                    })
                }
                this@convertToModel.dealingFilterConfigs?.forEach { statusOrder ->
                    this.dealingFilterConfigs.add(StatusOrderModel().apply {
                        this.id = statusOrder.code
                        this.name = statusOrder.description
                    })
                }
            }
        }
    }
}

/**
 * Picks the text to show for a request outcome. A Success is examined only through its isSuccess
 * flag, and a failed one returns the server's message. Every other path reaches the fixed fallback
 * text at the end, including a Success whose flag is true and any Result subtype other than
 * Success and Error.
 */
fun Result<CommonResponse>.covertErrorMessage(): String {
    when (this) {
        is Result.Success -> {
            if (!this.value.isSuccess) {
                return this.value.message
            }
        }
        is Result.Error -> {
            // Code 9999 returns the error's string form unchanged, without trying to parse it as
            // JSON.
            return if (this.code == 9999) {
                this.error.toString()
            } else {
                // Other codes treat the error text as a JSON body. JSONObject throws on text that
                // is not a JSON object, and Gson then reads the text as a CommonResponse. Either
                // failure, or a body without a message, yields the fallback text.
                try {
                    Gson().fromJson(
                        JSONObject(this.error.toString()).toString(),
                        CommonResponse::class.java
                    )?.message ?: "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ShopCare để được hỗ trợ."
                } catch (e: Exception) {
                    // Nếu parse json ở trên bị crash thì vào đây
                    "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ShopCare để được hỗ trợ."
                }
            }
        }
        else -> {

        }
    }
    return "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ShopCare để được hỗ trợ."
}

/**
 * Returns a new list even for empty input; each Tag becomes a TagOrderModel with its id, name and
 * type copied.
 */
fun List<Tag>.parseToModel(): ArrayList<TagOrderModel> {
    val listTag = ArrayList<TagOrderModel>()
    if (isNotEmpty()) {
        val items: List<Tag> = this
        for (item: Tag in items) {
            val tag = TagOrderModel()
            tag.id = item.tagId
            tag.name = item.tagName
            tag.type = item.tagType
            listTag.add(tag)
        }
    }
    return listTag
}

/**
 * Builds one timeline entry per log, in input order, copying the avatar, author name and action,
 * and storing the log id as channelId.
 */
fun List<PackageLogOrder>.parseLogsToModel(): ArrayList<TimelineOrderModel> {
    val logModels = ArrayList<TimelineOrderModel>()
    if (isNotEmpty()) {
        for (item: PackageLogOrder in this) {
            val log = TimelineOrderModel()
            log.avatar = item.avatar
            log.createdUsername = item.createdUsername
            log.action = item.action
            log.channelId = item.id
            // Regular actions show desc as the content and get a timestamp in seconds, parsed from
            // created with the given pattern. Integer division drops the remainder, so a parsed
            // time of 1,700,000,000,500 ms becomes 1,700,000,000.
            if (item.action != "estimate") {
                log.content = item.desc
                log.timestamp = DateTimeUtils.convertStringToDate(
                    item.created,
                    "yyyy-MM-dd HH:mm:ss"
                ).time / 1000
                // The flag is written onto the input item and not just the model, so the caller's
                // log list changes too; it also feeds metadata.latest below.
                item.isActive = true
            } else {
                // An estimate entry gets no timestamp. Instead, its created text is prefixed to
                // desc: created "X" and desc "Y" give "X: Y".
                item.isActive = false
                log.content = "${item.created}: ${item.desc}"
            }
            // metadata is always a fresh TimelineMetadata whose latest mirrors isActive: true for
            // regular actions and false for estimates.
            log.metadata = TimelineMetadata()
            log.metadata?.latest = item.isActive
            logModels.add(log)
        }

    }
    return logModels
}

/**
 * Produces one OrderModel per order, in input order. Nested labels, tags, customer tags and
 * products are appended to the model's own lists.
 */
fun ArrayList<OrderDTO>.convertOrderToModel(): List<OrderModel> {
    val models = ArrayList<OrderModel>()
    forEach { order ->
        val model = OrderModel()
        model.customerName = order.customerName
        model.customerAvatar = order.avatar
        model.customerTel = order.customerTel
        // feedTypeValue 1, 2 and 3 select DANG_CHAT, DANG_CHOT and DA_CHOT. Any other value, or a
        // null feedType, leaves feedType at the model's default.
        when (order.feedType?.feedTypeValue) {
            1 -> model.feedType = FeedType.DANG_CHAT
            2 -> model.feedType = FeedType.DANG_CHOT
            3 -> model.feedType = FeedType.DA_CHOT
        }
        model.statusId = order.status?.statusValue
        model.statusText = order.status?.statusText
        model.pId = order.pid
        model.uId = order.uid
        // pkgOrder fills both id and pkgOrder, so the package order also serves as the model's id.
        model.id = order.pkgOrder
        model.feedId = order.feedId
        model.pkgOrder = order.pkgOrder
        model.codMoney = order.codMoney
        model.hasAddress = order.hasAddress
        model.hasPhone = order.hasPhone
        model.after = order.after
        model.proPkgDraftId = order.proPkgDraftId
        model.clientId = order.clientId
        // packageType takes the raw objectTypeValue, or null when objectType is missing.
        model.packageType = order.objectType?.objectTypeValue
        model.packageStatusId = order.packageStatusId
        model.firstAddress = order.customerFirstAddress
        model.lastAddress = order.customerLastAddress
        model.transportTyoe = order.transportTyoe
        model.deliverCartAlias = order.deliverCartAlias
        model.transferStationName = order.transferStationName
        model.packageJson = order.packageJson
        model.note = order.pkgNote
        model.timeOrder = order.feedCreated

        // A null sub-list is skipped, leaving the model's list as constructed. Package tags and
        // customer tags copy tagColor into color, while labels carry no colour.
        order.pkgLabels?.forEach {
            val labelModel = LabelModel().apply {
                this.tagId = it.tagId
                this.tagName = it.tagName
                this.pkgOrder = it.pkgOrder
            }
            model.tagLabel.add(labelModel)
        }
        order.pkgTags?.forEach {
            val tagModel = TagOrderModel().apply {
                this.name = it.name
                this.id = it.id
                this.color = it.tagColor
            }
            model.pkgTags.add(tagModel)
        }
        order.customerTags?.forEach {
            val customerTagModel = TagOrderModel().apply {
                this.name = it.name
                this.id = it.id
                this.color = it.tagColor
            }
            model.customerTags.add(customerTagModel)
        }

        // productId is turned into text with toString(), and only the id, name and quantity of
        // each product are kept.
        order.products?.forEach {
            val productModel = ProductModel().apply {
                this.productId = it.productId.toString()
                this.productName = it.name
                this.quantity = it.quantity
            }
            model.listProduct.add(productModel)
        }
        models.add(model)
    }
    return models
}
