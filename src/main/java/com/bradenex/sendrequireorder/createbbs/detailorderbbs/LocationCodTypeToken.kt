/*
 * With Any, Gson yields generic maps, lists, strings, numbers or booleans.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.google.gson.reflect.TypeToken

class LocationCodTypeToken : TypeToken<Any>()
