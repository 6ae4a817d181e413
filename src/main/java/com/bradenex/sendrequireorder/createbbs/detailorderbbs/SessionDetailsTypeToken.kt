/*
 * Gson TypeToken capturing SessionBBSDTO so JSON session data can be parsed into it.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.sendrequireorder.createbbs.remote.SessionBBSDTO
import com.google.gson.reflect.TypeToken

class SessionDetailsTypeToken : TypeToken<SessionBBSDTO>()
