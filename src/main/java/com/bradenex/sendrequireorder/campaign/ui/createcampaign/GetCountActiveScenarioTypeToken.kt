/*
 * Gson TypeToken that captures ActiveScenarioDTO so a response body can be deserialized into it.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.sendrequireorder.campaign.remote.scenario.ActiveScenarioDTO
import com.google.gson.reflect.TypeToken

class GetCountActiveScenarioTypeToken : TypeToken<ActiveScenarioDTO>()
