/*
 * Subclassing Gson's TypeToken captures ConfigMQTTModel as a runtime type for deserialization.
 */
package com.bradenex.sendrequireorder.pillar.data.repository

import com.bradenex.sendrequireorder.pillar.data.ConfigMQTTModel
import com.google.gson.reflect.TypeToken

class ConfigMQTTModelTypeToken : TypeToken<ConfigMQTTModel>()
