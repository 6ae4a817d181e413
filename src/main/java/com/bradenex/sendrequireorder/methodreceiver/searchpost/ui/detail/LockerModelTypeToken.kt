/*
 * Gson type token that lets LockerModel values be decoded from JSON.
 */
package com.bradenex.sendrequireorder.methodreceiver.searchpost.ui.detail

import com.bradenex.sendrequireorder.model.LockerModel
import com.google.gson.reflect.TypeToken

class LockerModelTypeToken : TypeToken<LockerModel>() {
}
