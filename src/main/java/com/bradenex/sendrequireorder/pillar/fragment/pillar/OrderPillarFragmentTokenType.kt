/*
 * Gson TypeToken capturing List<Package>, so the generic element type survives for
 * deserialization.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.google.gson.reflect.TypeToken
import com.bradenex.orderprocess.`object`.Package

class OrderPillarFragmentTokenType internal constructor() : TypeToken<List<Package>>() {

}
