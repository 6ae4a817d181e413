package com.bradenex.shopservice.data.mapper.wallet

import com.bradenex.shopservice.data.model.wallet.KycDataModel
import com.bradenex.shopservice.data.remote.response.wallet.ekyc.UploadCardDTO

object KycMapper {
    private const val SELFIE = "selfie"
    private const val FRONT = 1
    private const val BACK = 2

    /**
     * The card photos are picked by their order (1 front, 2 back) and the avatar is the first
     * image of the last "selfie" face entry. A null dto gives an empty model.
     */
    @JvmStatic
    fun parserDTOToModel(dto: UploadCardDTO?): KycDataModel {
        val model = KycDataModel()
        if (dto == null) return model
        model.ekycId = dto.ekycId
        model.kycStatus = dto.status
        model.cardType = dto.cardType
        dto.listCardImage?.forEach {
            when (it.imageOrder) {
                FRONT -> model.cardImageFront = it.url
                BACK -> model.cardImageBack = it.url
            }
        }
        dto.listFaceData?.filter { it.type == SELFIE }?.lastOrNull()?.images?.firstOrNull()?.let {
            model.avatar = it.imageUrl
        }
        dto.cardData?.let {
            model.id = it.id
            model.name = it.name
            model.dob = it.dob
            model.gender = it.gender
            model.nationality = it.nationality
            model.hometown = it.hometown
            model.address = it.address
            model.date = it.date
            model.source = it.source
            model.expiredDate = it.expiredDate
        }
        return model
    }
}
