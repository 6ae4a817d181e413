/*
 * Gson TypeToken for Any, for parsing a response whose body stays untyped.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.google.gson.reflect.TypeToken

class ChangeEnableScenarioTypeToken : TypeToken<Any>()
