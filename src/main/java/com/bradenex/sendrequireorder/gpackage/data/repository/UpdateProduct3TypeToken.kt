/*
 * Type token for Any, so the reply is parsed as Gson's untyped maps, lists or primitives.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.google.gson.reflect.TypeToken

class UpdateProduct3TypeToken : TypeToken<Any>()
