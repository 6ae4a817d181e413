/*
 * Holds a shop's profile, identity-document paths and payout bank fields as mutable nullable
 * strings, and decides whether an edited copy can be submitted. clone copies seven editable fields
 * from another instance. validate requires those seven fields to be non-empty on this instance.
 * Through isChange, it also requires that at least one of them differs from the given reference or
 * that a password has been entered.
 */
package com.bradenex.shopservice.data.model.manageshop

class ShopModel {
    var id: String? = null
    var shareLink: String? = null
    var qrCode: String? = null
    var code: String? = null
    var name: String? = null
    var tel: String? = null
    var email: String? = null
    var individualPhoto: String? = null
    var filePathIdentityCardAfter: String? = null
    var filePathIdentityCardBefore: String? = null
    var filePathIndividual: String? = null
    var password: String? = null
    var ignoreUpdateIdcard: Boolean? = null

    var againstBankName: String? = null
    var againstBankFullName: String? = null
    var againstBankOwn: String? = null
    var againstBankAccount: String? = null
    var againstBankBrand: String? = null
    var againstBrandFullName: String? = null
    var againstFullname: String? = null
    var againstTel: String? = null
    var againstEmail: String? = null
    var avatar: String? = null
    var filePathAvatar: String? = null
    var createAt: String? = null
    /**
     * An empty string fails just as null does, so a cleared field blocks submission. The argument
     * serves only as the reference for isChange.
     */
    fun validate(shopModel: ShopModel):Boolean{
        return !name.isNullOrEmpty() && !email.isNullOrEmpty()
                && !tel.isNullOrEmpty() && !againstBankFullName.isNullOrEmpty()
                && !againstBrandFullName.isNullOrEmpty() && !againstBankOwn.isNullOrEmpty()
                && !againstBankAccount.isNullOrEmpty() && isChange(shopModel)
    }

    /**
     * Kotlin's nullable equals treats two nulls as equal, so null against null counts as
     * unchanged. Example: if all seven fields match and password is "", the result is false;
     * setting password to "x" makes it true.
     */
    fun isChange(shopModel: ShopModel): Boolean{
        return !(name.equals(shopModel.name) &&
                email.equals(shopModel.email) &&
                tel.equals(shopModel.tel) &&
                againstBankFullName.equals(shopModel.againstBankFullName) &&
                againstBrandFullName.equals(shopModel.againstBrandFullName) &&
                againstBankOwn.equals(shopModel.againstBankOwn) &&
                againstBankAccount.equals(shopModel.againstBankAccount) &&
                password.isNullOrEmpty())
    }

    fun clone(response: ShopModel) {
        this.name = response.name
        this.email = response.email
        this.tel = response.tel
        this.againstBankFullName = response.againstBankFullName
        this.againstBrandFullName = response.againstBrandFullName
        this.againstBankOwn = response.againstBankOwn
        this.againstBankAccount = response.againstBankAccount
    }
}
