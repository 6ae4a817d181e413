/*
 * Gson TypeToken that keeps the ArrayList of CampaignPackageDTO element type at runtime for
 * deserialization.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.sendrequireorder.campaign.remote.scenario.CampaignPackageDTO
import com.google.gson.reflect.TypeToken

class GetListScenarioTypeToken : TypeToken<ArrayList<CampaignPackageDTO>>()
