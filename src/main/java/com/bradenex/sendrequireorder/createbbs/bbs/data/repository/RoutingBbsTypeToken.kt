/*
 * Gives Gson BbsRoutingDto as its target type, kept at runtime through this TypeToken subclass.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data.repository

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsRoutingDto
import com.google.gson.reflect.TypeToken

class RoutingBbsTypeToken : TypeToken<BbsRoutingDto>()
