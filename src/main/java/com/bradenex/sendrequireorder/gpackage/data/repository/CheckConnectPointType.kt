/*
 * Wraps CheckConnectPointDTO in a TypeToken so Gson knows the target type.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointDTO
import com.google.gson.reflect.TypeToken

class CheckConnectPointType : TypeToken<CheckConnectPointDTO>()
