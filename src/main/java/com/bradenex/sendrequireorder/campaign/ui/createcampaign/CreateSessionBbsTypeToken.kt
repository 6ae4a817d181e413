/*
 * Gson TypeToken that captures CampaignPackageDTO so Gson can parse a response into that type.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.sendrequireorder.campaign.remote.scenario.CampaignPackageDTO
import com.google.gson.reflect.TypeToken

class CreateSessionBbsTypeToken : TypeToken<CampaignPackageDTO>()
