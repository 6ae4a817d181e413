package com.bradenex.campaign.ui.create

import com.bradenex.campaign.ui.create.area.GeographicalAreaFragment

/**
 * Takes the provinces picked in the area sheet into the campaign and redraws the province row.
 * An empty list means every province.
 */
class GeoAreaCallback(private val fragment: CreateScenarioFragment) :
    GeographicalAreaFragment.CallbackSelectFilter {
    override fun update(provinceModels: ArrayList<String>) {
        fragment.mViewModel.setProvinces(provinceModels)
        fragment.updateProvince(fragment.mViewModel.campaign)
    }
}
