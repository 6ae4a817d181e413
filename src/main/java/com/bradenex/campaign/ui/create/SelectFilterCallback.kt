package com.bradenex.campaign.ui.create

import com.bradenex.campaign.ui.create.filter.FilterCampaignFragment
import com.bradenex.shopservice.data.model.campaign.CampaignModel

/**
 * Takes back the setting that the filter sheet edited on its copy of the campaign. from is the
 * code the screen opened the sheet with: 1 pages, 2 purchase value, 3 purchase count, 4 products,
 * 5 months without purchase, 6 pages applied, 7 a template scenario.
 */
class SelectFilterCallback(private val fragment: CreateScenarioFragment) :
    FilterCampaignFragment.CallbackSelectFilter {
    override fun update(from: Int, campaign: CampaignModel) {
        val viewModel = fragment.mViewModel
        val setting = viewModel.campaign.settingModel
        when (from) {
            1 -> {
                setting.pages.clear()
                setting.pages.addAll(campaign.settingModel.pages)
                fragment.updatePages(viewModel.campaign)
            }
            2 -> {
                viewModel.setValueCampaign(campaign.settingModel.pkgValue.min, campaign.settingModel.pkgValue.max)
                fragment.updateUIValue(viewModel.campaign)
            }
            3 -> {
                viewModel.setValueRange(campaign.settingModel.packageRangeModel.min, campaign.settingModel.packageRangeModel.max)
                fragment.updatePackageRange(viewModel.campaign)
            }
            4 -> {
                setting.products.clear()
                setting.products.addAll(campaign.settingModel.products)
                fragment.updateProduct(viewModel.campaign, null)
            }
            5 -> {
                // null stands for "all"
                setting.monthNotBuy = campaign.settingModel.monthNotBuy
                fragment.updateUITime(viewModel.campaign)
            }
            6 -> {
                setting.pageApply.clear()
                setting.pageApply.addAll(campaign.settingModel.pageApply)
                fragment.updatePages(viewModel.campaign)
            }
            7 -> {
                // The sheet moved the template's id into temp_campaign_id; the campaign keeps
                // that link.
                viewModel.setSampleSaleCampaign(campaign)
                viewModel.campaign.temp_campaign_id = campaign.temp_campaign_id
                viewModel.campaign.temp_campaign_name = campaign.temp_campaign_name
            }
        }
        fragment.updateBtn()
    }
}
