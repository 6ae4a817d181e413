/*
 * Gson type token that directs parsing of a JSON body into FeeShipOldBBSDTO.
 */
package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.sendrequireorder.createbbs.remote.FeeShipOldBBSDTO
import com.google.gson.reflect.TypeToken

class FeeShipOldBbsTypeToken : TypeToken<FeeShipOldBBSDTO>()
