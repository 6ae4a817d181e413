/*
 * String constants for the profile and identity-check flow: gender codes with the display text
 * paired to each, date-field kinds, info-screen actions, status values, and relative API paths.
 * Each profile, confirm, selfie and image-upload endpoint comes twice, once plain and once
 * suffixed MOSHOP under a fulfilment prefix, so a caller picks one set for its flow.
 */
package com.bradenex.glogin.utils

internal object GloginConstant {

    internal object Gender {
        const val FEMALE = "FEMALE"
        const val MALE = "MALE"
        const val FEMALE_TEXT = "nữ"
        const val MALE_TEXT = "nam"
    }

    internal object TypeDate {
        const val START_DATE = "START_DATE"
        const val EXPIRE_DATE = "EXPIRE_DATE"
        const val DOB_DATE = "DOB_DATE"
    }

    internal object EkycInfoAction {
        const val REFRESH = "REFRESH"
        const val CLOSE = "CLOSE"
    }

    /**
     * Unlike the uppercase keys elsewhere, these values are lowercase strings, and CARD_PENDING
     * holds "confirm_pending", so compare against the value rather than the name.
     */
    internal object StatusEkyc {
        const val INITIAL = "initial"
        const val CARD_PENDING = "confirm_pending"
        const val CONFIRM_MATCHED = "confirm_matched"
    }

	/**
	 * Paths carry no host and no leading slash.
	 */
	const val UPDATE_PROFILE_STORE = "api/v1/shop/profiles/store"

	// Fulfillment api
	const val UPDATE_PROFILE_STORE_MOSHOP = "api/fulfilment/fancy/shop/profiles/store"
	const val GET_PROFILES_SHOW = "api/v1/shop/profiles/show"
	const val CONFIRM_EKYC = "api/v1/shop/profiles/confirm"
	const val UPDATE_SELFIE = "api/ekyc/v1/shop/selfie-image"
	// Đưa hình ảnh vào kiểm duyệt
	const val UPLOAD_IMAGE_CENSOR = "api/v1/services/images/upload-censor-gs"

	// cấu hình luồng K-yc ở Moshop
	const val UPDATE_SELFIE_MOSHOP = "api/fulfilment/cws/ekyc/v1/shop/selfie-image"
	const val GET_PROFILES_SHOW_MOSHOP = "api/fulfilment/fancy/shop/profiles/show"
	const val CONFIRM_EKYC_MOSHOP = "api/fulfilment/fancy/shop/profiles/confirm"
	const val UPLOAD_IMAGE_CENSOR_MOSHOP = "api/fulfilment/v2/upload/file"

}
