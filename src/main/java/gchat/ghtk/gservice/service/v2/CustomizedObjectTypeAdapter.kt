/*
 * Reads arbitrary JSON into plain Kotlin values by recursing over the token stream: arrays become
 * lists, objects become insertion-ordered maps, and numbers are split into Long or Double instead
 * of all being Double. Writing is handed to a stock Gson adapter.
 */
package gchat.ghtk.gservice.service.v2

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CustomizedObjectTypeAdapter : TypeAdapter<Any>() {
    /**
     * Built from a fresh Gson without this adapter registered, so values are written with Gson's
     * default Object handling.
     */
    private val delegate = Gson().getAdapter(Any::class.java)

    override fun write(out: JsonWriter?, value: Any) = delegate.write(out, value)

    override fun read(`in`: JsonReader): Any? = when (`in`.peek()) {
        JsonToken.BEGIN_ARRAY -> {
            val list: MutableList<Any?> = ArrayList()
            `in`.beginArray()
            while (`in`.hasNext()) {
                list.add(this.read(`in`))
            }
            `in`.endArray()
            list
        }
        JsonToken.BEGIN_OBJECT -> {
            val map: MutableMap<String, Any?> = LinkedTreeMap()
            `in`.beginObject()
            while (`in`.hasNext()) {
                map[`in`.nextName()] = this.read(`in`)
            }
            `in`.endObject()
            map
        }
        JsonToken.STRING -> `in`.nextString()
        JsonToken.NUMBER -> {
            /**
             * Numbers with a decimal point, an exponent or beyond Long range become Double,
             * all others become Long
             */
            val number = `in`.nextString()
            // For example "42" gives 42L, "3.0" gives 3.0, and "1e3" fails toLongOrNull and gives
            // 1000.0.
            if (number.indexOf('.') != -1) number.toDouble() else number.toLongOrNull() ?: number.toDouble()
        }
        JsonToken.BOOLEAN -> `in`.nextBoolean()
        JsonToken.NULL -> {
            `in`.nextNull()
            null
        }
        else -> throw IllegalStateException()
    }
}
