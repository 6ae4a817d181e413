/*
 * Subclassing Gson's TypeToken captures PrepaidModel as a runtime type for deserialization.
 */
package com.bradenex.sendrequireorder.pillar.data.repository

import com.bradenex.sendrequireorder.pillar.data.PrepaidModel
import com.google.gson.reflect.TypeToken

class PrepaidModelTypeToken : TypeToken<PrepaidModel>()
