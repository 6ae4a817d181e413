/*
 * Gson model of the whole settings payload: products, pages, the deal, hide and interaction auto
 * rules, print settings and a post id, with every field nullable.
 */
package com.bradenex.gbusiness.xproject.settings.data.remote

import com.google.gson.annotations.SerializedName

class OverviewSettingsDTO(
    @SerializedName("products")
    var products: List<ProductSettingsDTO>?,
    @SerializedName("pages")
    var pages: List<String>?,
    @SerializedName("deal_auto_rule")
    var dealAutoRule: DealAutoRuleDTO?,
    @SerializedName("hide_auto_rule")
    var hideAutoRule: HideAutoRuleDTO?,
    @SerializedName("interaction_auto_rules_v2")
    var interactionAutoRules: List<InteractionAutoRuleDTO>?,
    @SerializedName("print_setting")
    var printSetting: PrintSettingDTO?,
    @SerializedName("post_id")
    var postId: String?,
)
