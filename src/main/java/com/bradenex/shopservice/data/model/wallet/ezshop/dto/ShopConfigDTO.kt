/*
 * Holds the shop configuration read from JSON. Each property is bound by @SerializedName to a
 * snake_case key, and every field is nullable with a null default, so a key missing from the
 * payload stays null.
 */
package com.bradenex.shopservice.data.model.wallet.ezshop.dto

import com.google.gson.annotations.SerializedName

/**
 * The feature switches are not all the same type: some are Int flags and others are Boolean. Each
 * one must be tested by its own type rather than assuming true or 1.
 */
data class ShopConfigDTO(
    @SerializedName("register_v2")
    val registerV2: Int? = null,
    @SerializedName("wallet")
    val wallet: Wallet? = null,
    @SerializedName("active_wallet_to_create_order")
    val activeWalletToCreateOrder: Boolean? = null,
    @SerializedName("is_ff")
    val isFf: Boolean? = null,
    @SerializedName("enable_form_address_level_5")
    val enableFormAddressLevel5: Int? = null,
    @SerializedName("voucher_opm_fee")
    val voucherOpmFee: List<VoucherFeeEz>? = null,
    @SerializedName("enable_map_package")
    val enableMapPackage: Int? = null,
    @SerializedName("limit_c2c_express_weight")
    val limitC2cExpressWeight: Int? = null,
    @SerializedName("enable_return_store_feature")
    val enableReturnStoreFeature: Int? = null,
    @SerializedName("enable_delay_validation")
    val enableDelayValidation: Int? = null,
    @SerializedName("package_policy_v2")
    val packagePolicyV2: Int? = null,
    @SerializedName("enable_package_label")
    val enablePackageLabel: Boolean? = null,
    @SerializedName("enable_wallet")
    val enableWallet: Int? = null,
    @SerializedName("active_wallet_to_audit")
    val activeWalletToAudit: Boolean? = null,
    @SerializedName("policy")
    val policy: Policy? = null
)
