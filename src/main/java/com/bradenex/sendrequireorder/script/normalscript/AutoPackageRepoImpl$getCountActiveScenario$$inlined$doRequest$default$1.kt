/*
 * Captures ActiveScenarioDTO as a runtime Type, letting Gson deserialize a response into that
 * class.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.sendrequireorder.campaign.remote.scenario.ActiveScenarioDTO
import com.google.gson.reflect.TypeToken

class GetCountActiveScenarioTypeToken : TypeToken<ActiveScenarioDTO>() {}
