/*
 * Despite its name, this token captures a single MapRouteDTO, not a list.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.google.gson.reflect.TypeToken

class RouteListTypeToken : TypeToken<MapRouteDTO>()
