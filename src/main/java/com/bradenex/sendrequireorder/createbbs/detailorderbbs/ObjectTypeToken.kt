/*
 * Captures Any as a Gson TypeToken type for untyped JSON parsing.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any>()
