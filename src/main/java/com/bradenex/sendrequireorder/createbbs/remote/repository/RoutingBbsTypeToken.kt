/*
 * Gson type token that directs parsing of a body into BbsRoutingDto.
 */
package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsRoutingDto
import com.google.gson.reflect.TypeToken

class RoutingBbsTypeToken : TypeToken<BbsRoutingDto>()
