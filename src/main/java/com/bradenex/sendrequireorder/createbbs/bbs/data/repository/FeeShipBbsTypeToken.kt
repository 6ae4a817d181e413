/*
 * Gives Gson the BbsFeeServiceDto target type, kept at runtime through this TypeToken subclass.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data.repository

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsFeeServiceDto
import com.google.gson.reflect.TypeToken

class FeeShipBbsTypeToken : TypeToken<BbsFeeServiceDto>()
