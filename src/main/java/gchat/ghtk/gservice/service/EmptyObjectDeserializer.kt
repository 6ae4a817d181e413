package gchat.ghtk.gservice.service

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

import java.lang.reflect.Type

/**
 * Gson deserializer that turns every value that is not a JSON object into null, including arrays,
 * strings, numbers and JSON null, and hands JSON objects back to the context to be deserialized as
 * typeOfT.
 */
class EmptyObjectDeserializer<T> : JsonDeserializer<T> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T? {
        // Only JSON objects are deserialized; anything else yields null
        if (json is JsonObject) {
            // Check if JSON is an empty string
            if (json.isJsonPrimitive) {
                val jsonPrimitive = json.asJsonPrimitive
                if (jsonPrimitive.isString && jsonPrimitive.asString.isEmpty()) {
                    return null
                }
            }
            // Objects, including empty ones, are deserialized as usual.
            return context.deserialize(json, typeOfT)
        }
        return null
    }
}
