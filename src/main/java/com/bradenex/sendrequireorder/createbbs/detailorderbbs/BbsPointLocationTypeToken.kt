/*
 * Subclassing Gson's TypeToken keeps BbsPointLocationDTO available at runtime for deserializing
 * JSON.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.sendrequireorder.dto.BbsPointLocationDTO
import com.google.gson.reflect.TypeToken

class BbsPointLocationTypeToken : TypeToken<BbsPointLocationDTO>()
