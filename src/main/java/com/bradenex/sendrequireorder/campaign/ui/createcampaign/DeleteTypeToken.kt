/*
 * Gson TypeToken that captures CampaignPackageDTO as the target type for parsing a response.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.sendrequireorder.campaign.remote.scenario.CampaignPackageDTO
import com.google.gson.reflect.TypeToken

class DeleteTypeToken : TypeToken<CampaignPackageDTO>()
