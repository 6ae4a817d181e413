/*
 * Captures CampaignPackageDTO as a runtime Type through Gson's TypeToken subclass pattern for
 * deserialization.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.sendrequireorder.campaign.remote.scenario.CampaignPackageDTO
import com.google.gson.reflect.TypeToken

class CreateAutoPkgTypeToken : TypeToken<CampaignPackageDTO>() {}
