/*
 * Flat Gson model of one shop record, holding contact details, bank fields, avatar and
 * identity-card file paths, a QR code and a share link. Each snake_case JSON key is bound to a
 * camelCase property through SerializedName, so a property can be renamed freely, but changing a
 * key string stops that field from parsing. Every field is nullable and starts as null, so callers
 * must handle absent keys.
 */
package com.bradenex.shopservice.data.remote.response.manageshop

import com.google.gson.annotations.SerializedName

class Shop {
    @SerializedName("against_bank_account")
    var againstBankAccount: String? = null

    @SerializedName("against_bank_brand")
    var againstBankBrand: String? = null

    @SerializedName("against_bank_full_name")
    var againstBankFullName: String? = null

    @SerializedName("against_bank_name")
    var againstBankName: String? = null

    @SerializedName("against_bank_own")
    var againstBankOwn: String? = null

    @SerializedName("against_brand_full_name")
    var againstBrandFullName: String? = null

    @SerializedName("against_email")
    var againstEmail: String? = null

    @SerializedName("against_fullname")
    var againstFullname: String? = null

    @SerializedName("against_tel")
    var againstTel: String? = null

    @SerializedName("avatar")
    var avatar: String? = null

    @SerializedName("code")
    var code: String? = null

    /**
     * The JSON key is "created" while the property is createdAt, so searches by either name alone
     * miss the other.
     */
    @SerializedName("created")
    var createdAt: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("file_path_avatar")
    var filePathAvatar: String? = null

    @SerializedName("file_path_identity_card_after")
    var filePathIdentityCardAfter: String? = null

    @SerializedName("file_path_identity_card_before")
    var filePathIdentityCardBefore: String? = null

    @SerializedName("file_path_individual")
    var filePathIndividual: String? = null

    @SerializedName("id")
    var id: String? = null

    /**
     * Unlike the other fields this is a Boolean, so a missing key leaves null rather than false.
     */
    @SerializedName("ignore_update_idcard")
    var ignoreUpdateIdcard: Boolean? = null

    @SerializedName("individual_photo")
    var individualPhoto: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("qr_code")
    var qrCode: String? = null

    @SerializedName("share_link")
    var shareLink: String? = null

    @SerializedName("tel")
    var tel: String? = null
}
