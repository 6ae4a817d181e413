/*
 * Mutable aggregate of settings: products, pages, deal and hide rule strings, interaction rules, a
 * print configuration and a nullable post id, all starting empty or at defaults.
 */
package com.bradenex.gbusiness.xproject.settings.data.model

class OverviewSettingsModel(
    var products: List<ProductSettingModel> = arrayListOf(),
    var pages: List<String> = arrayListOf(),
    var dealAutoRule: List<String> = arrayListOf(),
    var hideAutoRule: List<String> = arrayListOf(),
    var interactionAutoRules: List<ScriptAutoModel> = arrayListOf(),
    var printSetting: PrintSettingModel = PrintSettingModel(),
    var postId: String? = null
)
