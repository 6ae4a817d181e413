/*
 * Preserves the ArrayList of CampaignPackageDTO element type past erasure, so Gson builds typed
 * entries rather than untyped maps.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.sendrequireorder.campaign.remote.scenario.CampaignPackageDTO
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class GetListScenarioTypeToken : TypeToken<ArrayList<CampaignPackageDTO?>?>() {}
