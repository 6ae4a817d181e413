package com.bradenex.shopservice.data.remote.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * For fields the server sends either as an object or as something empty ("", [], false): only a
 * JSON object is read into the field's type, anything else leaves the field null.
 */
class EmptyObjectDeserializer<T> : JsonDeserializer<T> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T? {
        return if (json is JsonObject) context.deserialize(json, typeOfT) else null
    }
}
