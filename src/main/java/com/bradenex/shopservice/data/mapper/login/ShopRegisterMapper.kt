/*
 * Extension functions that map login, shop, marketplace and eKYC responses into app models, and
 * upload images into request DTOs. Each builds a fresh target object and copies fields across,
 * turning null text into empty strings and null numbers into -1 or 0 depending on the field. The
 * functions share no state, so call order does not matter.
 */
package com.bradenex.shopservice.data.mapper.login

import com.bradenex.shopservice.data.model.login.EkycDataModel
import com.bradenex.shopservice.data.model.login.LoginModel
import com.bradenex.shopservice.data.model.login.ShopLoginModel
import com.bradenex.shopservice.data.model.loginmkp.LoginShopMkpModel
import com.bradenex.shopservice.data.model.loginmkp.ShopMkpInfoModel
import com.bradenex.shopservice.data.remote.response.login.LoginDTO
import com.bradenex.shopservice.data.remote.response.login.LoginShopMkpDTO
import com.bradenex.shopservice.data.remote.response.login.ShopDTO
import com.bradenex.shopservice.data.remote.response.login.ShopTempDTO
import com.bradenex.shopservice.data.remote.response.register.EkycProfileDTO
import com.bradenex.shopservice.data.remote.response.register.ImageUploadDTO
import com.bradenex.shopservice.data.remote.response.register.ShopMkpInfoDTO
import com.bradenex.shopservice.data.remote.response.wallet.upload.ImageItem

/**
 * Absent name, id or URL become empty strings, so these three DTO fields are not null.
 */
fun ImageItem.convertToDTO() : ImageUploadDTO {
    return ImageUploadDTO(
        fileName = this.originName ?: "",
        fileid = this.imageId ?: "",
        url = this.url ?: ""
    )
}

fun LoginDTO.convertToModel(): LoginModel {
    val data = LoginModel()
    data.shopCode = shopCode ?: ""
    data.shopId = shopId ?: ""
    data.shopToken = shopToken ?: ""
    // Missing numeric fields such as staffId, shopStatusId and shopType fall back to -1, while
    // missing strings fall back to empty.
    data.staffId = staffId ?: -1
    data.accessToken = accessToken ?: ""
    data.session = session ?: ""
    data.jwt = jwt ?: ""
    data.role = role ?: ""
    data.shopStatusId = shopStatusId ?: -1
    data.shopType = shopType ?: -1
    return data
}

fun ShopDTO.convertToModel(): ShopLoginModel {
    val data = ShopLoginModel()

    data.id = id ?: ""
    data.email = email ?: ""
    data.code = code ?: ""
    data.name = name ?: ""
    // Missing flag fields isB2C, changedPass and isPro default to -1.
    data.isB2C = isB2c ?: -1
    data.changedPass = changedPass ?: -1
    data.tel = tel ?: ""
    data.isPro = isPro ?: -1
    data.marketplace = marketplace ?: ""
    data.selfieUrl = selfieUrl ?: ""
    return data
}

fun ShopTempDTO.convertToModel(): ShopLoginModel {
    val data = ShopLoginModel()

    data.id = id ?: ""
    data.email = email ?: ""
    // Here the activation flags default to 0 rather than -1, and fields not copied keep whatever
    // ShopLoginModel() sets.
    data.isActiveTel = isActiveTel ?: 0
    data.isActiveEmail = isActiveEmail ?: 0
    data.tel = tel ?: ""
    data.selfieUrl = selfieUrl ?: ""
    return data
}

fun ShopMkpInfoDTO.convertToModel(): ShopMkpInfoModel {
    val data = ShopMkpInfoModel()

    data.last_logged_in = last_logged_in ?: ""
    data.changed_pass = changed_pass ?: 0
    data.username = username ?: ""
    data.marketplace = marketplace ?: ""
    return data
}

fun LoginShopMkpDTO.convertToModel(): LoginShopMkpModel {
    val data = LoginShopMkpModel()
    // Shop fields are only filled in when the response carries a shop
    if (shop != null) {
        data.id = shop?.id ?: ""
        data.shopCode = shop?.code ?: ""
        data.shopName = shop?.name ?: ""
        data.email = shop?.email ?: ""
        data.shopType = shop?.shopType ?: -1
        data.statusId = shop?.statusId ?: -1
        // username takes the shop's tel, the same value copied into tel below.
        data.username = shop?.tel ?: ""
        data.accessKey = shop?.accessKey ?: ""
        data.marketplace = shop?.marketplace ?: ""
        data.parentOrder = shop?.parentOrder ?: 0
        data.changed_pass = shop?.changedPass ?: 0
        data.tel = shop?.tel ?: ""
    }
    // The token is copied even when shop is null, so a shop-less response still yields a token.
    data.accessToken = accessToken ?: ""
    return data
}

fun EkycProfileDTO.convertToModel(): EkycDataModel {
    var cardImgFront: String? = null
    var cardImgBack: String? = null
    // Card images are read only when the list has at least two entries. With one entry or none,
    // both card URLs stay null.
    if(!listCardImage.isNullOrEmpty() && listCardImage!!.size > 1) {
        // imageOrder 2 is taken as the front and 1 as the back. If several images match, the first
        // one wins.
        val imgFront = listCardImage?.filter { it.imageOrder == 2 }?.firstOrNull()
        val imgBack = listCardImage?.filter { it.imageOrder == 1 }?.firstOrNull()
        cardImgFront = imgFront?.url
        cardImgBack = imgBack?.url
    }

    var selfice: String? = null
    if(!listFaceData.isNullOrEmpty()) {
        // Each selfie entry with images overwrites selfice, so the last such entry wins.
        // return@forEach skips only entries whose images are null or empty.
        listFaceData?.forEach {
            if(it.type == "selfie") {
                if(it.images.isNullOrEmpty()) return@forEach
                selfice = it.images?.firstOrNull()?.imageUrl
            }
        }
    }
    // ekycId and status default to empty, while card data fields stay null when cardData is
    // absent.
    return EkycDataModel(
        ekycId = ekycId ?: "",
        cardType = cardType,
        kycStatus = status ?: "",
        cardImageBack = cardImgBack,
        cardImageFront = cardImgFront
        , address = cardData?.address
        , id = cardData?.id
        , dob = cardData?.dob
        , expiredDate = cardData?.expiredDate
        , gender = cardData?.gender
        , hometown = cardData?.hometown
        , name = cardData?.name
        , nationality = cardData?.nationality
        , date = cardData?.date
        , source = cardData?.source,
        avatar = selfice
    )
}
