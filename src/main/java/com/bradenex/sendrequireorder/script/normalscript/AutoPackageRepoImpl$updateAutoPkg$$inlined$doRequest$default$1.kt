/*
 * Captures CampaignPackageDTO as a runtime Type, the same target type that the create and delete
 * tokens use.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.sendrequireorder.campaign.remote.scenario.CampaignPackageDTO
import com.google.gson.reflect.TypeToken

class UpdateAutoPkgTypeToken : TypeToken<CampaignPackageDTO>() {}
