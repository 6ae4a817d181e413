/*
 * Gson type token that directs parsing of a session response into SessionBBSDTO.
 */
package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.sendrequireorder.createbbs.remote.SessionBBSDTO
import com.google.gson.reflect.TypeToken

class CreateSessionTypeToken : TypeToken<SessionBBSDTO>()
