/*
 * Gson TypeToken that captures OnlyRoutingDTO as the runtime target type for parsing.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.sendrequireorder.campaign.remote.scenario.OnlyRoutingDTO
import com.google.gson.reflect.TypeToken

class GetRountingScenarioTypeToken : TypeToken<OnlyRoutingDTO>()
