/*
 * Gson TypeToken that keeps the CampaignPackageDTO type available at runtime for deserialization.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.sendrequireorder.campaign.remote.scenario.CampaignPackageDTO
import com.google.gson.reflect.TypeToken

class CreateAutoPkgTypeToken : TypeToken<CampaignPackageDTO>()
