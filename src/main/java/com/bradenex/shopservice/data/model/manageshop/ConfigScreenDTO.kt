/*
 * Carries per-screen feature flags that Gson reads from JSON keys such as "package.view", and
 * turns them into a ConfigScreenModel through toModel. Every field is a nullable Boolean, so a key
 * missing from the JSON stays null rather than becoming false. toModel replaces each null with
 * true and copies explicit values unchanged.
 */
package com.bradenex.shopservice.data.model.manageshop

import com.google.gson.annotations.SerializedName

data class ConfigScreenDTO(
    @SerializedName("package.view")
    val packageView: Boolean? = null,
    @SerializedName("notification.all")
    val notificationAll: Boolean? = null,
    @SerializedName("shop.info")
    val shopInfo: Boolean? = null,
    @SerializedName("ticket.all")
    val ticketAll: Boolean? = null,
    @SerializedName("social_1001.all")
    val social1001All: Boolean? = null,
    @SerializedName("wallet.all")
    val walletAll: Boolean? = null,
    @SerializedName("rate.all")
    val rateAll: Boolean? = null,
    @SerializedName("package.create")
    val packageCreate: Boolean? = null,
    @SerializedName("referral_program.all")
    val referralProgramAll: Boolean? = null,
    @SerializedName("report.all")
    val reportAll: Boolean? = null,
    @SerializedName("order_default")
    val orderDefault: Boolean? = null,
    @SerializedName("e_vat.all")
    val eVatAll: Boolean? = null,
    @SerializedName("chat.all")
    val chatAll: Boolean? = null,
    @SerializedName("money_flow.all")
    val moneyFlowAll: Boolean? = null,
    @SerializedName("warehouse.fulfillment")
    val warehouseFulfillment: Boolean? = null,
    @SerializedName("business_efficiency.all")
    val businessEfficiencyAll: Boolean? = null,
    @SerializedName("warehouse.view")
    val warehouseView: Boolean? = null,
) {
    // Missing permissions default to enabled
    fun toModel() = ConfigScreenModel().apply {
        // For example, a payload without "package.view" leaves packageView null, so the model gets
        // true, while an explicit false stays false.
        packageView = this@ConfigScreenDTO.packageView ?: true
        notificationAll = this@ConfigScreenDTO.notificationAll ?: true
        shopInfo = this@ConfigScreenDTO.shopInfo ?: true
        ticketAll = this@ConfigScreenDTO.ticketAll ?: true
        social1001All = this@ConfigScreenDTO.social1001All ?: true
        walletAll = this@ConfigScreenDTO.walletAll ?: true
        rateAll = this@ConfigScreenDTO.rateAll ?: true
        packageCreate = this@ConfigScreenDTO.packageCreate ?: true
        referralProgramAll = this@ConfigScreenDTO.referralProgramAll ?: true
        reportAll = this@ConfigScreenDTO.reportAll ?: true
        // The JSON key order_default fills isSelectListOrder, the only target whose name differs
        // from its source property.
        isSelectListOrder = this@ConfigScreenDTO.orderDefault ?: true
        eVatAll = this@ConfigScreenDTO.eVatAll ?: true
        chatAll = this@ConfigScreenDTO.chatAll ?: true
        moneyFlowAll = this@ConfigScreenDTO.moneyFlowAll ?: true
        warehouseFulfillment = this@ConfigScreenDTO.warehouseFulfillment ?: true
        businessEfficiencyAll = this@ConfigScreenDTO.businessEfficiencyAll ?: true
        warehouseView = this@ConfigScreenDTO.warehouseView ?: true
    }
}
