/*
 * Targets Any, so Gson builds untyped maps, lists, strings, numbers or booleans from the reply.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.google.gson.reflect.TypeToken

class RemoveTempBookingXfastPointTypeToken : TypeToken<Any>()
