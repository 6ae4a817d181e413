/*
 * Converts nullable network DTOs and response objects into the app's model objects, filling
 * missing values with empty strings, zeros, fresh objects or empty lists. Id fields are turned
 * into strings for the pick-address model. Most conversions are extension functions. Plain
 * wrappers at the end delegate to them, so callers can use either form. The object holds no state,
 * and every call builds and returns a new model.
 */
package com.bradenex.orderprocess.utils

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.OrderItemMoshop
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.PackageItemMoshop
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductResponse
import com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model.ExtraInfoModel
import com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model.HoldOrderModel
import com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model.HoldOrderResponse
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.orderprocess.`object`.DetailsChannelDTO
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.`object`.order.PickAddressDTO
import com.bradenex.orderprocess.`object`.PickAdressModel
import com.bradenex.orderprocess.`object`.dto.CountSeenDTO
import com.bradenex.orderprocess.`object`.dto.EventShopRegisterDTO
import com.bradenex.orderprocess.`object`.dto.LinkReferralDTO
import com.bradenex.orderprocess.`object`.model.CountSeenModel
import com.bradenex.orderprocess.`object`.model.EventShopRegisterModel
import com.bradenex.orderprocess.`object`.model.LastMessageModel
import com.bradenex.orderprocess.`object`.model.LinkReferralModel

import gchat.ghtk.gservice.model.BaseObject

import org.json.JSONObject

object MapperUtils {
    /**
     * A null numeric id becomes 0, but a null id among the string-typed ids becomes "". A present
     * value keeps only its toString() text, so a province id of 79 is stored as "79".
     */
    fun parserPickAddressDTOToModel(dto: PickAddressDTO): PickAdressModel{
        return PickAdressModel().apply {
            id = dto.id?:0
            fullname = dto.fullname?:""
            first_address = dto.firstAddress?:""
            province_id = (dto.provinceId?:"").toString()
            province = dto.province?:""
            district_id = (dto.districtId?:"").toString()
            district = dto.district?:""
            ward_id = (dto.wardId?:"").toString()
            ward = dto.ward?:""
            street_id = (dto.streetId?:"").toString()
            street = dto.street?:""
            hamlet = dto.hamlet?:""
            hamlet_id = (dto.hamletId?:"").toString()
            last_address = dto.lastAddress?:""
            tel = dto.tel?:""
        }
    }

    /**
     * Yields at most one tag per product and uses only the first entry of tagDTO. Products with a
     * null or empty tagDTO are skipped, and a null list gives an empty result.
     */
    fun covertProductToListTag(responses: ArrayList<ProductResponse>?): ArrayList<TagProductModel>{
        val list = ArrayList<TagProductModel>()
        responses?.forEach {
           val item = it.tagDTO?.firstOrNull()
            // Inside this lambda `it` is still the product from forEach, because the tag is bound
            // to dto. Name and code come from the tag, while the fee numbers and product ids come
            // from the product, each defaulting to 0 when subFee or the field is null.
            item?.let {dto->
                val i = TagProductModel(
                    tagName = dto.name?:"",
                    tagCode = dto.code?:"",
                    tagID = it.subFee?.tagId?:0,
                    value = it.subFee?.value?:0,
                    b2CGt = it.subFee?.b2CGt?:0,
                    c2CGte = it.subFee?.c2CGte?:0,
                    productId = it.productId,
                    productCode = it.productCode)
                list.add(i)
            }
        }
        return list
    }

    /**
     * A null dto returns a model with LinkReferralModel's own defaults, while a present dto maps
     * its null fields to "".
     */
    fun parserLinkReferralDTOToModel(dto:LinkReferralDTO?) : LinkReferralModel{
        val model = LinkReferralModel()
        dto?.let {
            model.url = it.url?:""
            model.code = it.code?:""
        }
        return model
    }

    fun CountSeenDTO.pasreModel() : CountSeenModel{
        return CountSeenModel().apply {
            // The qualified `this@pasreModel` reads the DTO, because plain `this` here is the new
            // model; counter is copied without a default.
            this.uri = this@pasreModel.uri?:""
            this.counter = this@pasreModel.counter
        }
    }

    fun DetailsChannelDTO.pasreModel(): LastMessageModel{
        val model = LastMessageModel()
        model.channel_id = this.channelId?:""
        model.count_message_unread = this.countMessageUnread?:0
        model.channel_name = this.channelName?:""
        // msg is set only when a last message exists, and otherwise keeps the model's default.
        this.lastMessage?.let { model.msg = it.text ?:"" }
        return model
    }

    fun EventShopRegisterDTO.pasreModel() : EventShopRegisterModel{
        val model = EventShopRegisterModel()
        model.id = this.id ?: ""
        model.channel_id = this.channelId ?: ""
        model.mode = this.mode ?: ""
        model.action = this.action ?: ""
        model.created_at = this.createdAt ?: ""
        model.created_ts = this.createdTs ?: 0
        model.sender_id = this.senderId ?: 0
        model.sender_key = this.senderKey ?: ""
        model.sender_type = this.senderType?:""
        model.status = this.status?:0
        model.content = this.content?:""

        // The content must be cleaned before parsing, so every backslash is removed; the escaped
        // text {\"shop_name\":\"A\"} becomes {"shop_name":"A"}.
        model.content =  model.content.replace("\\", "")

        // JSONObject throws JSONException when the text is not a JSON object, and that exception
        // reaches the caller before any sender field is set.
        val json = JSONObject(model.content)

        model.shop_name = BaseObject.getStringFromJSON("shop_name", json)
        model.avatar = BaseObject.getStringFromJSON("avatar", json)

        // Sender fields keep their defaults when there is no sender
        this.sender?.let { sender ->
            model.user_key = sender.userKey ?: ""
            model.user_type = sender.userType ?: ""
            model.user_id = sender.userId ?: ""
            model.username = sender.username ?: ""
            model.fullname = sender.fullname ?: ""
            model.status_id = sender.statusId ?: 0
        }

        return model
    }

    fun HoldOrderResponse.toModel() : HoldOrderModel{
        val model = HoldOrderModel()
        // A null extraInfo yields a new, empty ExtraInfoModel; otherwise the nested object's own
        // toModel is used.
        model.extraInfo = if (this.extraInfo == null) ExtraInfoModel() else this.extraInfo?.toModel()!!
        // Each content element is mapped through its toModel, and null content gives an empty
        // list.
        model.listItems = this.content?.map { it.toModel() } ?: ArrayList()
        return model
    }

    fun Package.covertToPackageGiaoKHMoi(): PackageItemMoshop{
        val packge = PackageItemMoshop()
        packge.pickMoney = pick_money
        packge.value = packageValue
        packge.isFreeship = is_freeship
        packge.total_weight = weight.toString()
        packge.id = id
        packge.pickAddressId = pick_address_id
        // pkgOrder receives the package's own order value, while the item list in packge.order is
        // filled in the loop below.
        packge.pkgOrder = order

        productList?.forEach {
            val pItem = OrderItemMoshop()
            pItem.productName = it.full_name
            pItem.product_id = it.productId.toString()
            pItem.weight = it.weight.toString()
            pItem.quantity = it.quantity.toString()
            pItem.images = it.images
            val p = it.retail_prices
            // A price of 0 or less leaves money at its default, while 150000 becomes "150000".
            if(p > 0){
                pItem.money = p.toString()
            }
            packge.order.add(pItem)
        }
        return packge
    }

    // Callers also call the mappers above as plain functions, e.g. MapperUtils.pasreModel(dto).
    @JvmName("countSeenToModel")
    fun pasreModel(dto: CountSeenDTO): CountSeenModel = dto.pasreModel()

    /**
     * Each wrapper and its extension compile to the same JVM method, an instance method of the
     * object taking the DTO, so a distinct JvmName is what lets both exist.
     */
    @JvmName("channelToModel")
    fun pasreModel(dto: DetailsChannelDTO): LastMessageModel = dto.pasreModel()

    /**
     * Forwards to the extension that parses the content JSON, so it can throw the same way.
     */
    @JvmName("eventToModel")
    fun pasreModel(dto: EventShopRegisterDTO): EventShopRegisterModel = dto.pasreModel()

    /**
     * Gives Java and other non-extension callers a plain entry point to the hold-order mapping.
     */
    @JvmName("holdOrderToModel")
    fun toModel(response: HoldOrderResponse): HoldOrderModel = response.toModel()

    /**
     * Returns a new package whose item list holds one entry per product.
     */
    @JvmName("packageToMoshop")
    fun covertToPackageGiaoKHMoi(pkg: Package): PackageItemMoshop = pkg.covertToPackageGiaoKHMoi()
}
