/*
 * Gson type token that directs parsing of a JSON body into PhoneColor.
 */
package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.orderprocess.neworderv3.connectpoint.model.PhoneColor
import com.google.gson.reflect.TypeToken

class PhoneColorTypeToken : TypeToken<PhoneColor>()
