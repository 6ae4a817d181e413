/*
 * Captures CampaignPackageDTO as a runtime Type through Gson's TypeToken subclass for parsing a
 * response.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.sendrequireorder.campaign.remote.scenario.CampaignPackageDTO
import com.google.gson.reflect.TypeToken

class DeleteTypeToken : TypeToken<CampaignPackageDTO>() {}
