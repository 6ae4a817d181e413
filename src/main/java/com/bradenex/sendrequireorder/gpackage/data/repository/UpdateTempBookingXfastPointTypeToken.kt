/*
 * Gson token for Any, so no typed model is bound to the booking reply.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.google.gson.reflect.TypeToken

class UpdateTempBookingXfastPointTypeToken : TypeToken<Any>()
