/*
 * Groups the settings for a live session: two auto flags, the products, three lists of
 * SettingRequestAutoRule, the print fields and size, and the interaction rules.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto

import com.bradenex.gbusiness.xproject.model.OrderItem
import com.bradenex.gbusiness.xproject.settings.data.remote.InteractionAutoRuleDTO

class SettingLiveDTO {
    var autoDetectProduct = false
    var autoFillProduct = false
    /**
     * Each list starts empty rather than null, so callers can iterate without a null check.
     */
    var products: List<OrderItem> = arrayListOf()

    var printAutoRule: List<SettingRequestAutoRule> = arrayListOf()

    var commentAutoRules: List<SettingRequestAutoRule> = arrayListOf()

    var hideCommentAutoRule: List<SettingRequestAutoRule> = arrayListOf()

    var printFields: List<String> = arrayListOf()
    var printSize: String = ""

    var interactionAutoRules: List<InteractionAutoRuleDTO> = arrayListOf()
}
