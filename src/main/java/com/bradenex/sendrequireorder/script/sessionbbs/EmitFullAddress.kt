/*
 * Emits one string, the full address that the customer model builds with getFullAddress.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.emitFullAddress(model: CustomerModel) = emit(model.getFullAddress())
