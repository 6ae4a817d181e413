/*
 * Converts eKYC response DTOs into domain entities. Each mapper is an extension on a nullable
 * receiver, so a null DTO gives an entity whose fields are all null instead of throwing.
 * toEkycProfile builds the nested entities through toCardData, toCardImage and toFaceData, and
 * toFaceData uses toFaceImage for its images. A null list stays null rather than becoming empty.
 * toImageData and toImageSelfie stand alone and are not called from the profile mapping.
 */
package com.bradenex.glogin.mm.data.mapper

import com.bradenex.glogin.mm.data.reponse.CardDataDto
import com.bradenex.glogin.mm.data.reponse.CardImageDto
import com.bradenex.glogin.mm.data.reponse.EkycProfileDto
import com.bradenex.glogin.mm.data.reponse.FaceDataDto
import com.bradenex.glogin.mm.data.reponse.FaceImageDto
import com.bradenex.glogin.mm.data.reponse.ImageDataDto
import com.bradenex.glogin.mm.data.reponse.ImageSelfieDto
import com.bradenex.glogin.mm.domain.entity.CardData
import com.bradenex.glogin.mm.domain.entity.CardImage
import com.bradenex.glogin.mm.domain.entity.EkycProfile
import com.bradenex.glogin.mm.domain.entity.FaceData
import com.bradenex.glogin.mm.domain.entity.FaceImage
import com.bradenex.glogin.mm.domain.entity.ImageData
import com.bradenex.glogin.mm.domain.entity.ImageSelfie

fun FaceImageDto?.toFaceImage(): FaceImage {
    return FaceImage(
        imageUrl = this?.imageUrl
    )
}

fun CardImageDto?.toCardImage(): CardImage {
    return CardImage(
        url = this?.url,
        imageOrder = this?.imageOrder
    )
}

fun FaceDataDto?.toFaceData(): FaceData {
    return FaceData(
        type = this?.type,
        images = this?.images?.map {
            it.toFaceImage()
        }
    )
}


fun CardDataDto?.toCardData(): CardData {
    return CardData(
        address = this?.address,
        id = this?.id,
        dob = this?.dob,
        expiredDate = this?.expiredDate,
        gender = this?.gender,
        hometown = this?.hometown,
        name = this?.name,
        nationality = this?.nationality,
        date = this?.date,
        source = this?.source
    )
}

fun EkycProfileDto?.toEkycProfile(): EkycProfile {
    return EkycProfile(
        ekycId = this?.ekycId,
        cardType = this?.card_type,
        status = this?.status,
        forceUpdateEkyc = this?.forceUpdateEkyc,
        cardData = this?.cardData?.toCardData(),
        cardImages = this?.cardImages?.map {
            it.toCardImage()
        },
        faceData = this?.faceData?.map {
            it.toFaceData()
        }
    )
}



fun ImageDataDto?.toImageData(): ImageData {
    return ImageData(
        filename = this?.filename,
        fileId = this?.fileId,
        url = this?.url
    )
}

fun ImageSelfieDto?.toImageSelfie(): ImageSelfie {
    return ImageSelfie(
        url = this?.url,
        id = this?.id
    )
}
