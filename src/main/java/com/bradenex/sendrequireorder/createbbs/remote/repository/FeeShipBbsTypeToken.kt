/*
 * Gson type token that directs parsing of JSON into FeeShipBBSDTO.
 */
package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.sendrequireorder.createbbs.remote.FeeShipBBSDTO
import com.google.gson.reflect.TypeToken

class FeeShipBbsTypeToken : TypeToken<FeeShipBBSDTO>()
