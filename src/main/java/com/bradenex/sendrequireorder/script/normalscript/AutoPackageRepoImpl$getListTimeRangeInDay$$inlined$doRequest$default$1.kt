/*
 * Captures TimeInDayDTO as a runtime Type through Gson's TypeToken subclass, letting Gson
 * deserialize a response into it.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.TimeInDayDTO
import com.google.gson.reflect.TypeToken

class GetListTimeRangeInDayTypeToken : TypeToken<TimeInDayDTO>() {}
