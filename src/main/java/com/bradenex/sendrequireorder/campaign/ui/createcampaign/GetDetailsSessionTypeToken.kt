/*
 * Gson TypeToken that captures SessionBBSDTO as the runtime target type for parsing.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.sendrequireorder.createbbs.remote.SessionBBSDTO
import com.google.gson.reflect.TypeToken

class GetDetailsSessionTypeToken : TypeToken<SessionBBSDTO>()
