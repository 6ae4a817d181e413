/*
 * Gson token for Any; the routing reply is parsed into untyped maps, lists or primitives.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.google.gson.reflect.TypeToken

class SubmitRoutingBbsTypeToken : TypeToken<Any>()
